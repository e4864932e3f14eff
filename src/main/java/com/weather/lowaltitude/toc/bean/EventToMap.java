/*
 * Carries one boolean, isRadar, set at construction and changeable through setRadar.
 */
package com.weather.lowaltitude.toc.bean;

public class EventToMap {

    public boolean isRadar () {
        return isRadar;
    }

    public void setRadar (boolean radar) {
        isRadar = radar;
    }

    private boolean isRadar;

   public EventToMap(boolean isRadar){
       this.isRadar = isRadar;
   }
}
