// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: a
// small working replacement of what the app's ShortChartHelper calls. The chart's description text (the
// stand-in draws none).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
