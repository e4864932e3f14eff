/*
 * Styles MPAndroidChart line and bar views as fixed, non-interactive short-range rain charts and
 * loads float series into them. init and initBar set up the view once; the data methods never
 * touch axis settings, so the 0 to 4 vertical range always comes from those calls. setLineData and
 * setForecastData share one pattern: when the chart already holds a data set they replace only its
 * values, otherwise they build, style and attach a new cubic filled set. Raw values go through
 * WeatherHelper conversions before plotting, and setColumnarData turns only odd-indexed items into
 * bars.
 */
package com.weather.lowaltitude.toc.view

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.weather.lowaltitude.toc.R
import com.weather.lowaltitude.toc.base.BaseApplication
import com.weather.lowaltitude.toc.bean.RainForecastResponse
import com.weather.lowaltitude.toc.utils.CustomBarChartRender
import com.weather.lowaltitude.toc.utils.DensityUtil
import com.weather.lowaltitude.toc.utils.WeatherHelper

import kotlin.jvm.JvmStatic

object ShortChartHelper {

    @JvmStatic
    fun init(shortChart: LineChart) {
        // Zero offsets let the plot fill the whole view, since no axis labels are drawn that would
        // need the margin.
        shortChart.setViewPortOffsets(0f, 0f, 0f, 0f)

        shortChart.description.isEnabled = false

        // With touch off the chart cannot be dragged, zoomed or highlighted; the drag, scale and
        // pinch flags below repeat this.
        shortChart.setTouchEnabled(false)
        shortChart.isDragEnabled = false
        shortChart.setScaleEnabled(false)
        shortChart.setPinchZoom(false)
        shortChart.setDrawGridBackground(false)
        shortChart.setMaxHighlightDistance(450f)
        val x: XAxis = shortChart.xAxis
        x.isEnabled = false
        x.setDrawGridLines(false)
        x.position = XAxis.XAxisPosition.BOTTOM
        val y: YAxis = shortChart.axisLeft
        y.setLabelCount(4, false)
        y.zeroLineColor = Color.TRANSPARENT
        y.textColor = Color.WHITE
        y.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        y.setDrawGridLines(true)
        y.axisLineColor = Color.TRANSPARENT
        // A fixed 0 to 4 range keeps the scale from following the data, so the same converted
        // value lands at the same height on every load.
        y.axisMinimum = 0f
        y.axisMaximum = 4f
        y.gridLineWidth = 0.5f
        y.gridColor = Color.parseColor("#33ffffff")
        y.setDrawLabels(false)
        y.setDrawZeroLine(false)
        // Empty no-data text leaves the view blank until data is set.
        shortChart.setNoDataText("")
        shortChart.setNoDataTextColor(Color.parseColor("#BF1A1A1A"))
        /**
         * 关闭右边Y坐标轴
         */
        shortChart.axisRight.isEnabled = false
        shortChart.legend.isEnabled = false
    }

    /**
     * Each item's list position becomes its x value. Items below 1 use the bar conversion and are
     * stored as BarEntry, which is an Entry subclass, so the line set plots them like any other
     * point. For [0.5, 2.0], x 0 takes the bar conversion and x 1 the line conversion.
     */
    fun setLineData(shortChart: LineChart, ncSeries: List<Float>, useAnim: Boolean? = false) {
        val values = ArrayList<Entry>()
        for ((x, item) in ncSeries.withIndex()) {
            if (item < 1f) {
                val valBar = WeatherHelper.covertShortChartBarValue(item)
                values.add(BarEntry(x.toFloat(), valBar))
            } else {
                val value = WeatherHelper.covertShortChartValue(item)
                values.add(Entry(x.toFloat(), value))
            }
        }
        val set1: LineDataSet
        // On the reuse path the set keeps the colours and fill from its first creation, so a chart
        // first filled by setForecastData keeps that styling here. The two notify calls update the
        // data's cached min and max and then the chart's.
        if ((shortChart.data?.dataSetCount ?: 0) > 0) {
            set1 = shortChart.data?.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            shortChart.data?.notifyDataChanged()
            shortChart.notifyDataSetChanged()
            // Any useAnim other than true, null included, gives a zero-length animation, which
            // redraws at once.
            shortChart.animateY(if (useAnim == true) 500 else 0)
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "DataSet 1")
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawCircles(false)
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.color = Color.parseColor("#B5F4F4")
            set1.lineWidth = 0.5f
            set1.cubicIntensity = 0.2f
            set1.setDrawFilled(true)
            set1.fillAlpha = 255
            // When the drawable resolves it becomes the fill; otherwise the set's default fill is
            // used.
            val drawable = ContextCompat.getDrawable(BaseApplication.getContextss(), R.drawable.short_weather_fill)
            if (null != drawable) {
                set1.fillDrawable = drawable
            }
            // create a data object with the data sets
            val data = LineData(set1)
            // set data
            shortChart.data = data
            // The first load always animates for 500 ms, whatever useAnim says.
            shortChart.animateY(500)
        }
    }

    @JvmStatic
    fun setForecastData(shortChart: LineChart, resultBean: RainForecastResponse.ResultBean, useAnim: Boolean? = false) {
        val values = ArrayList<Entry>()
        resultBean.nc_series.forEachIndexed { index, f -> values.add(Entry(index.toFloat(), WeatherHelper.covertShortChartValue(f))) }

        val set1: LineDataSet

        if ((shortChart.data?.dataSetCount ?: 0) > 0) {
            set1 = shortChart.data?.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            shortChart.data?.notifyDataChanged()
            shortChart.notifyDataSetChanged()
            shortChart.animateY(if (useAnim == true) 500 else 0)
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "DataSet 1")
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawCircles(false)
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.color = Color.parseColor("#CBD6FF")

            set1.lineWidth = 0.5f
            set1.cubicIntensity = 0.2f
            set1.setDrawFilled(true)
            set1.fillAlpha = 255
            // When the drawable below loads, it is the fill that gets drawn, so this colour
            // matters only if that lookup returns null.
            set1.fillColor = Color.parseColor("#ff8080")
            val drawable = ContextCompat.getDrawable(BaseApplication.getContextss(), R.drawable.short_weather_fill_v2)
            if (null != drawable) {
                set1.fillDrawable = drawable
            }
            // create a data object with the data sets
            val data = LineData(set1)
            // set data
            shortChart.data = data
            shortChart.animateY(500)
        }
    }

    @JvmStatic
    fun initBar(shortChart: BarChart) {
        shortChart.setViewPortOffsets(0f, 0f, 0f, 0f)
        shortChart.description.isEnabled = false
        shortChart.setTouchEnabled(false)
        shortChart.isDragEnabled = false
        shortChart.setScaleEnabled(false)
        shortChart.setPinchZoom(false)
        shortChart.setDrawGridBackground(false)
        shortChart.setMaxHighlightDistance(450f)
        val x: XAxis = shortChart.xAxis
        x.isEnabled = false
        x.setDrawGridLines(false)
        x.position = XAxis.XAxisPosition.BOTTOM
        val y: YAxis = shortChart.axisLeft
        y.setLabelCount(4, false)
        y.zeroLineColor = Color.TRANSPARENT
        y.textColor = Color.WHITE
        y.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        y.setDrawGridLines(true)
        y.axisLineColor = Color.TRANSPARENT
        y.axisMinimum = 0f
        y.axisMaximum = 4f
        y.gridLineWidth = 0.5f
        y.gridColor = Color.parseColor("#E3E7F6")
        y.setDrawLabels(false)
        y.setDrawZeroLine(false)
        shortChart.setNoDataText("")
        shortChart.setNoDataTextColor(Color.parseColor("#BF1A1A1A"))
        /**
         * 关闭右边Y坐标轴
         */
        shortChart.axisRight.isEnabled = false
        shortChart.legend.isEnabled = false

    }

    /**
     * Always builds a new set with no reuse and no animation, then redraws via invalidate.
     */
    fun setColumnarData(shortChart: BarChart, ncSeries: List<Float>, useAnim: Boolean? = false, context: Context) {
        /**
         * 过滤柱状数据 单数小时
         */
        val values = ArrayList<BarEntry>()
        var index = 0;
        ncSeries.forEach {
            // Only odd indices become bars and they keep their original x. For six items, bars sit
            // at x 1, 3 and 5, leaving gaps at the even positions.
            if (index % 2 != 0) {
                values.add(BarEntry(index.toFloat(), WeatherHelper.covertShortChartBarValue(it)))
            }
            index++
        }
        val set1: BarDataSet
        set1 = BarDataSet(values, "DataSet 1")
        set1.color = Color.parseColor("#AFBCFA")
        set1.setDrawValues(false)
        val data = BarData(set1)
        // A new rounded-corner renderer is installed on each call, with a 2 dp radius converted to
        // pixels.
        shortChart.renderer = CustomBarChartRender(shortChart, shortChart.animator, shortChart.viewPortHandler).apply { setRadius(DensityUtil.dpToPx(BaseApplication.getContextss(), 2f)) }
        shortChart.data = data
        shortChart.invalidate()

    }
}
