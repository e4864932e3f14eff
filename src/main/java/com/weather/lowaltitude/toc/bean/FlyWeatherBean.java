/*
 * Data holder for a weather entry keyed by an hour string: text fields for the hour, weather code
 * and windDict, double readings for two wind speeds, temperature and rainfall, an Integer for air
 * quality, and four int status fields.
 */
package com.weather.lowaltitude.toc.bean;

public class FlyWeatherBean {
    private String hour;
    //天气编码
    private String weatherCode;
    private String windDict;
    /**
     * Primitive readings hold 0.0 until set, so an unset value cannot be told from a real zero.
     */
    private double windSpeed;
    private double windZSpeed;
    //状态
    private int windSpeedState;
    private int windZSpeedState;
    private int tempStatus;
    private int rainStatus;

    public int getWindSpeedState() {
        return windSpeedState;
    }

    public void setWindSpeedState(int windSpeedState) {
        this.windSpeedState = windSpeedState;
    }

    public int getWindZSpeedState() {
        return windZSpeedState;
    }

    public void setWindZSpeedState(int windZSpeedState) {
        this.windZSpeedState = windZSpeedState;
    }

    public int getTempStatus() {
        return tempStatus;
    }

    public void setTempStatus(int tempStatus) {
        this.tempStatus = tempStatus;
    }

    public int getRainStatus() {
        return rainStatus;
    }

    public void setRainStatus(int rainStatus) {
        this.rainStatus = rainStatus;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }

    public String getWindDict() {
        return windDict;
    }

    public void setWindDict(String windDict) {
        this.windDict = windDict;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public double getWindZSpeed() {
        return windZSpeed;
    }

    public void setWindZSpeed(double windZSpeed) {
        this.windZSpeed = windZSpeed;
    }

    /**
     * temp, rain and pur are declared at the bottom of the class.
     */
    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public double getRain() {
        return rain;
    }

    public void setRain(double rain) {
        this.rain = rain;
    }

    /**
     * pur is an Integer and can be null, unlike the primitive fields; unboxing a null into an int
     * throws NullPointerException.
     */
    public Integer getPur() {
        return pur;
    }

    public void setPur(Integer pur) {
        this.pur = pur;
    }

    //温度
    private double temp;
    //降水量
    private double rain;
    //空气质量
    private Integer pur;
}
