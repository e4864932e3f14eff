/*
 * Carries no fields; only its type tells it apart.
 */
package com.weather.lowaltitude.toc.bean;

public class EventLogin {

}
