/*
 * Turns dates, temperatures, humidity, wind codes and precipitation amounts into display text or
 * numbers for weather views, all as stateless functions on one object. Calendar values go through
 * getYear, getMonth and getMd before reaching the title and day-count helpers. Temperature and
 * humidity values go through chains of ordered range checks that pick a Chinese phrase. Rain
 * amounts become animation levels or piecewise-linear chart scale values.
 */
package com.weather.lowaltitude.toc.utils

import com.weather.lowaltitude.toc.bean.RainForecastResponse
import java.util.Calendar
import kotlin.jvm.JvmStatic

object WeatherHelper {
    /**
     * Base year shared by the title text and getDiffDays, so the year counts in both start from
     * the same year.
     */
    private val startYear: Int = 1991
    @JvmStatic
    fun getExtremeTempTitle(calendar: Calendar, date:String?): String {
        // For a 2024 calendar this yields "1991年以来33个" followed by date; a null date is formatted
        // by String.format as the text "null".
        return String.format("%s年以来%s个%s", startYear, calendar.get(Calendar.YEAR) - startYear, date)
    }

    @JvmStatic
    fun getExtremeTempDesc(extremeLow: Double, extremeHigh: Double): String {
            return String.format("也曾历经%s，也曾感受%s", getExtremeLowTempDesc(extremeLow), getExtremeHighTempDesc(extremeHigh))
    }

    /**
     * 月极端最低气温描述
     * @param extremeLow 月极端最低气温
     * @return 月极端最低气温描述
     */
    @JvmStatic
    fun getExtremeLowTempDesc(extremeLow: Double): String {
        var result = ""
        // Branches are checked from coldest upward and each bound is exclusive, so -10.0 is not "<
        // -10.0" and lands in the "< 0.0" branch. NaN matches no branch and returns "".
        if (extremeLow < -20.0) {
            result = "凛冬极寒"
        } else if (extremeLow < -10.0) {
            result = "刺骨冬寒"
        } else if (extremeLow < 0.0) {
            result = "冰冷寒冬"
        } else if (extremeLow < 10.0) {
            result = "初冬冷意"
        } else if (extremeLow < 15.0) {
            result = "寒凉深秋"
        } else if (extremeLow < 20.0) {
            result = "秋日凉意"
        } else if (extremeLow < 25.0) {
            result = "夏夜舒爽"
        } else if (extremeLow >= 25.0) {
            result = "盛夏之夜"
        }
        return result
    }

    @JvmStatic
    fun getExtremeHighTempDesc(extremeHigh: Double): String {
        var result = ""
        // Checked from hottest downward with strict ">" bounds, so exactly 35.0 falls to the ">
        // 30.0" phrase. NaN matches no branch and returns "".
        if (extremeHigh > 40.0) {
            result = "如火酷暑"
        } else if (extremeHigh > 35.0) {
            result = "烈日高温"
        } else if (extremeHigh > 30.0) {
            result = "炎炎夏日"
        } else if (extremeHigh > 25.0) {
            result = "初夏热情"
        } else if (extremeHigh > 20.0) {
            result = "春日舒暖"
        } else if (extremeHigh > 15.0) {
            result = "温暖仲春"
        } else if (extremeHigh > 10.0) {
            result = "初春暖意"
        } else if (extremeHigh > 0.0) {
            result = "初冬暖阳"
        } else if (extremeHigh <= 0.0) {
            result = "严寒暂缓"
        }
        return result
    }

    @JvmStatic
    fun getDiffDays(calendar: Calendar): Int {
        val md = getMd(calendar)
        var diffYear = getYear(calendar) - startYear
        // This relies on getMd producing the unpadded "M月d日" form. On Feb 29 the year count is
        // reduced by integer division, so 2024 gives 33 and then (33 + 2) / 4 = 8.
        if ("2月29日" == md) {
            diffYear = (diffYear + 2) / 4
        }
        return diffYear
    }

    @JvmStatic
    fun getMd(calendar: Calendar): String {
        return DateUtils.format(calendar.time, "M月d日")
    }

    fun getYear(calendar: Calendar): Int {
        return calendar.get(Calendar.YEAR)
    }

    @JvmStatic
    fun getMonth(calendar: Calendar): Int {
        // Calendar.MONTH is zero-based, which is why getMonthString adds 1: March gives 2 here and
        // "3月" there.
        return calendar.get(Calendar.MONTH)
    }

    fun getMonthString(calendar: Calendar): String {
        return "${(getMonth(calendar) + 1)}月"
    }

    fun getDay(calendar: Calendar): Int {
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    @JvmStatic
    fun formatTemp(temp: Double): String {
        // Only the exact value 999999.0 becomes empty text; every other value, including NaN, is
        // shown through Double.toString.
        return if (999999.0 == temp) "" else temp.toString()
    }

    @JvmStatic
    fun getAvgLowSeriesDesc(temp: Double): String {
        // Upper bounds are inclusive, so 0.0 gives the "<= 0" phrase. Only NaN reaches the final
        // empty branch.
        return if (temp <= -30) {
            "恍若南极冰雪天，我与企鹅肩并肩"
        } else if (temp <= -20) {
            "瀚海阑干百丈冰，覆盆之水瞬时凝"
        } else if (temp <= -10) {
            "大棉裤套二棉裤，全副武装再出户"
        } else if (temp <= 0) {
            "没暖气的日子里，我要如何活下去"
        } else if (temp <= 5) {
            "即便在冰点之上，抵不过湿冷攻击"
        } else if (temp <= 10) {
            "纵有阴雨妨春意，也留春色满人间"
        } else if (temp <= 15) {
            "问世间冬为何物，直教人不穿秋裤"
        } else if (temp > 15) {
            "偶尔还能穿短裤，冬日避寒好去处"
        } else {
            ""
        }
    }

    @JvmStatic
    fun getAvgHighSeriesDesc(temp: Double): String {
        // Lower bounds are inclusive, so 30.0 picks the "30" phrase. Only NaN reaches the final
        // empty branch.
        return if (temp >= 35) {
            "“火炉”本炉，非洲朋友想回家"
        } else if (temp >= 30) {
            "盛夏如火，只有空调能救我"
        } else if (temp >= 25) {
            "热而不炎，盛夏避暑好去处"
        } else if (temp >= 20) {
            "凉爽宜人，夏日终极避暑地"
        } else if (temp >= 15) {
            "无夏之城，一年四季不穿单"
        } else if (temp < 15) {
            "四季如冬，最热月也穿棉袄"
        } else {
            ""
        }
    }

    @JvmStatic
    fun getAvgRhSeriesDesc(temp: Double): String {
        // Anything above 65 falls to the last phrase, and so does NaN, because it fails every
        // comparison.
        return if (temp <= 30) {
            "天干物燥，小心火烛"
        } else if (temp <= 50) {
            "天气较干，居家必备加湿器"
        } else if (temp <= 65) {
            "湿度适宜，不燥不潮刚刚好"
        } else {
            "天气湿润，适当除湿比较好"
        }
    }

    @JvmStatic
    fun getMaxTempDifDesc(temp: Double): String {
        // Inclusive upper bounds: a difference of 9.0 gives the moderate phrase, and anything
        // above 15, or NaN, gives the last one.
        return if (temp <= 6) {
            "昼夜温差小，全天气温稳如狗"
        } else if (temp <= 9) {
            "温差适中，昼夜体感较为分明"
        } else if (temp <= 12) {
            "昼夜温差大，全天气温起伏明显"
        } else if (temp <= 15) {
            "昼夜温差很大，全天气温起伏如换季"
        } else {
            "早穿棉袄午穿纱，抱着火炉吃西瓜"
        }
    }

    fun windDirectText(wdCode: String, wcCode: String): String {
        // Empty codes count as 0; any other non-numeric text makes toInt throw
        // NumberFormatException.
        val wd = if (wdCode.isEmpty()) 0 else wdCode.toInt()
        val wc = if (wcCode.isEmpty()) 0 else wcCode.toInt()
        // Direction 0 is split by the speed code: with no speed it means calm, with speed it means
        // a shifting direction. Direction codes outside 1..9 fall through to "无风".
        if (wd == 0 && wc == 0) {
            return "微风"
        } else if (wd == 0 && wc != 0) {
            return "风向不定"
        } else if (wd == 1) {
            return "东北风"
        } else if (wd == 2) {
            return "东风"
        } else if (wd == 3) {
            return "东南风"
        } else if (wd == 4) {
            return "南风"
        } else if (wd == 5) {
            return "西南风"
        } else if (wd == 6) {
            return "西风"
        } else if (wd == 7) {
            return "西北风"
        } else if (wd == 8) {
            return "北风"
        } else if (wd == 9) {
            return "旋风"
        }
        return "无风"
    }

    fun windSeepNinty(wdCode: String, wcCode: String): String {
        // The parity of the current time in milliseconds picks "1级" or "2级" in the calm case, so
        // repeated calls can return different text.
        val random = System.currentTimeMillis() % 2
        val wd = if (wdCode.isEmpty()) 0 else wdCode.toInt()
        val wc = if (wcCode.isEmpty()) 0 else wcCode.toInt()
        if (wd == 0 && wc == 0) {
            return if (random == 0L) "1级" else "2级"
        } else if (wc == 0) {
            return "<3级"
        } else if (wc == 1) {
            return "3~4级"
        } else if (wc == 2) {
            return "4~5级"
        } else if (wc == 3) {
            return "5~6级"
        } else if (wc == 4) {
            return "6~7级"
        } else if (wc == 5) {
            return "7~8级"
        } else if (wc == 6) {
            return "8~9级"
        } else if (wc == 7) {
            return "9~10级"
        } else if (wc == 8) {
            return "10~11级"
        } else if (wc == 9) {
            return "11~12级"
        }
        return ""
    }

    @JvmStatic
    fun getShortAnimName(rainSnowType: Int, night: Boolean): String? {
        var animName: String? = null
        // Type 1 maps to the rain animations and type 2 to the snow ones, matching the codes
        // returned by getExceptionWeatherType. Type 0 or any other value returns null.
        if (rainSnowType == 1) {
            animName = if (night) "rain_night" else "rain"
        } else if (rainSnowType == 2) {
            animName = if (night) "snow_night" else "snow"
        }
        return animName
    }

    /**
     * 获取非常规天气类型
     * @param resultBean 预报
     * @return 0  其他；1 雨；2 雪
     */
    @JvmStatic
    fun getExceptionWeatherType(resultBean: RainForecastResponse.ResultBean): Int {
        var weatherType = 0;
        // An empty nc_series always gives 0. Otherwise any nc_message containing "雨" counts as
        // rain and every other message counts as snow.
        if (!resultBean.nc_series.isEmpty()){
            weatherType = if (resultBean.nc_message.contains("雨")) 1 else 2
        }
        return weatherType
    }

    @JvmStatic
    fun getRainAnimLevel(prep: Double): Float {
        var level = 0f
        // Amounts map to levels in steps, for example 30.0 falls in [25, 50) and gives 0.4f. NaN
        // fails every check and stays 0f.
        if (prep <= 0.0) {
            level = 0f
        } else if (prep > 0 && prep < 5) {
            level = 0.1f
        } else if (prep >= 5 && prep < 25) {
            level = 0.2f
        } else if (prep >= 25 && prep < 50) {
            level = 0.4f
        } else if (prep >= 50 && prep < 100) {
            level = 0.6f
        } else if (prep >= 100) {
            level = 0.8f
        }
        return level

    }

    /**
     * 降水量分段映射为图表刻度值
     */
    fun covertShortChartBarValue(value: Float): Float {
        // Each band is scaled linearly onto one chart unit, so the bounds 2.5, 8 and 16 map to 1,
        // 2 and 3. For example, 5.25 gives (5.25 - 2.5) * 2/11 + 1 = 1.5. Above 16 the slope is
        // 1/28, so 44 maps to 4.
        return if (value <= 0) {
            // 0
            0f
        } else if (value <= 2.5) { //(0 .. 2.5]  0 ~ 1
            (value - 0) * 0.4f + 0
        } else if (value <= 8f) {  //(2.5 .. 8.0]  1 ~ 2
            (value - 2.5f) * (2f / 11f) + 1f
        } else if (value <= 16f) {  //(8.0 .. 16.0]  2 ~ 3
            (value - 8f) * (1 / 8f) + 2f
        } else {  //> 3
            (value - 16f) * (1 / 28f) + 3f
        }
    }

    fun covertShortChartValue(value:Float): Float {
        // Applies the same piecewise mapping as covertShortChartBarValue, for example 12 gives (12
        // - 8) / 8 + 2 = 2.5.
        return if (value <= 0) {
            // 0
            0f
        } else if (value <= 2.5) { //(0 .. 2.5]  0 ~ 1
            (value - 0f) * 0.4f + 0f
        } else if (value <= 8f) {  //(2.5 .. 8.0]  1 ~ 2
            (value - 2.5f) * (2f / 11f) + 1f
        } else if (value <= 16f) {  //(8.0 .. 16.0]  2 ~ 3
            (value - 8f) * (1 / 8f) + 2f
        } else {  //> 3
            (value - 16f) * (1 / 28f) + 3f
        }
    }


}
