/*
 * Declares an empty class; instances carry no fields, state or behaviour.
 */
package com.weather.lowaltitude.toc.bean;

public class LevelChangeBean {
}
