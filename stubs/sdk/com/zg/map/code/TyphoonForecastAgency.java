// Stand-in for the weather map engine's com.zg.map.code.TyphoonForecastAgency (the engine can't be
// had here): the agency whose typhoon forecast track is meant. The app only passes it through
// (IKmap.toggleTyphoonVisibility) and names none, so it has no constants.
package com.zg.map.code;

public enum TyphoonForecastAgency {
}
