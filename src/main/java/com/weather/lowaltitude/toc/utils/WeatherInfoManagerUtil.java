/*
 * Converts raw weather values into display values. Weather phenomenon codes become Chinese names
 * or icon URLs, wind angles become a compass sector name or that sector's center angle, wind
 * speeds become force levels, warning colour names become Chinese names, and moon phase numbers
 * become mipmap ids. Warning images and warning text are passed on to WarnIconUtils.INSTANCE.
 * Every method is static and the class keeps no state. weatherText and getWeatherIconURLByCode
 * accept the same set of code strings, so a new code has to be added to both.
 */
package com.weather.lowaltitude.toc.utils;

import com.weather.lowaltitude.toc.BuildConfig;
import com.weather.lowaltitude.toc.R;

public class WeatherInfoManagerUtil {


    /**
     * The code is compared as an exact string, so "7" does not match "07" and returns an empty
     * string, just like null and unlisted codes such as "36" to "48". Codes "24" and "25" return
     * the same names as "10" and "11", so a name cannot be turned back into a single code.
     */
    public static String weatherText(String weatherID){
        if(weatherID==null){
            return "";
        }
        if (weatherID.equals("00"))
        {
           return "晴";
        }
        else if (weatherID.equals("01"))
        {
            return "多云";
        }
        else if (weatherID.equals("02"))
        {
            return "阴";
        }
        else if (weatherID.equals("03"))
        {
            return "阵雨";
        }
        else if (weatherID.equals("04"))
        {
            return "雷阵雨";
        }
        else if (weatherID.equals("05"))
        {
            return "雷阵雨伴有冰雹";
        }
        else if (weatherID.equals("06"))
        {
            return "雨夹雪";
        }
        else if (weatherID.equals("07"))
        {
            return "小雨";
        }
        else if (weatherID.equals("08"))
        {
            return "中雨";
        }
        else if (weatherID.equals("09"))
        {
            return "大雨";
        }
        else if (weatherID.equals("10"))
        {
            return "暴雨";
        }
        else if (weatherID.equals("11"))
        {
            return "大暴雨";
        }
        else if (weatherID.equals("12"))
        {
            return "特大暴雨";
        }
        else if (weatherID.equals("13"))
        {
            return "阵雪";
        }
        else if (weatherID.equals("14"))
        {
            return "小雪";
        }
        else if (weatherID.equals("15"))
        {
            return "中雪";
        }
        else if (weatherID.equals("16"))
        {
            return "大雪";
        }
        else if (weatherID.equals("17"))
        {
            return "暴雪";
        }
        else if (weatherID.equals("18"))
        {
            return "雾";
        }
        else if (weatherID.equals("19"))
        {
            return "冻雨";
        }
        else if (weatherID.equals("20"))
        {
            return "沙尘暴";
        }
        else if (weatherID.equals("21"))
        {
            return "小到中雨";
        }
        else if (weatherID.equals("22"))
        {
            return "中到大雨";
        }
        else if (weatherID.equals("23"))
        {
            return "大到暴雨";
        }
        else if (weatherID.equals("24"))
        {
            return "暴雨";
        }
        else if (weatherID.equals("25"))
        {
            return "大暴雨";
        }
        else if (weatherID.equals("26"))
        {
            return "小到中雪";
        }
        else if (weatherID.equals("27"))
        {
            return "中到大雪";
        }
        else if (weatherID.equals("28"))
        {
            return "大到暴雪";
        }
        else if (weatherID.equals("29"))
        {
            return "浮尘";
        }
        else if (weatherID.equals("30"))
        {
            return "扬沙";
        }
        else if (weatherID.equals("31"))
        {
            return "强沙尘暴";
        }
        else if (weatherID.equals("32"))
        {
            return "浓雾";
        }
        else if (weatherID.equals("33"))
        {
            return "龙卷风";
        }
        else if (weatherID.equals("34"))
        {
            return "弱高吹雪";
        }
        else if (weatherID.equals("35"))
        {
            return "轻雾";
        }
        else if (weatherID.equals("49"))
        {
            return "强浓雾";
        }
        else if (weatherID.equals("53"))
        {
            return "霾";
        }
        else if (weatherID.equals("54"))
        {
            return "中度霾";
        }
        else if (weatherID.equals("55"))
        {
            return "重度霾";
        }
        else if (weatherID.equals("56"))
        {
            return "严重霾";
        }
        else if (weatherID.equals("57"))
        {
            return "大雾";
        }
        else if (weatherID.equals("58"))
        {
            return "特强浓雾";
        }else if(weatherID.equals("301"))
        {
            return "雨";
        }else if(weatherID.equals("302"))
        {
            return "雪";
        } else {
            return "";
        }

    }

    /**
     * The compass is split into eight 45-degree sectors, each centered on a compass point, and
     * north wraps across 0 and 360. For example, 100 meets 67.5 <= 100 < 112.5 and gives east, and
     * 350 meets the 337.5..360 test and gives north.
     */
    public static String windDirect(double windAngle){
        //方向
        String direction = "";
        //北
        if ((windAngle >=0&&windAngle<22.5) || (windAngle>=337.5&&windAngle<=360))
        {
            direction = "北";
        }
        //东北
        else if (windAngle >=22.5 &&windAngle<67.5 )
        {
            direction = "东北";
        }
        //东
        else if (windAngle >=67.5&&windAngle<112.5)
        {
            direction = "东";
        }
        //东南
        else if (windAngle >=112.5&&windAngle<157.5)
        {
            direction = "东南";
        }
        //南
        else if (windAngle >=157.5&&windAngle<202.5)
        {
            direction = "南";
        }
        //西南
        else if (windAngle >=202.5&&windAngle<247.5)
        {
            direction = "西南";
        }
        //西
        else if (windAngle >=247.5&&windAngle<292.5)
        {
            direction = "西";
        }
        else if (windAngle < 999)
        {
            direction = "西北";
        }
        else
        {
            direction = "--";
        }
        return direction;
    }

    /**
     * This uses the same sector limits as windDirect but returns the sector's center angle. For
     * example, 30.0 gives 45 and 300.0 gives 315. Values of 999 and above, and NaN, give 0, which
     * is the same as north. A null Float throws NullPointerException when it is unboxed at the
     * first comparison.
     */
    public static int windDirectJ(Float windAngle){
        //方向
        int direction = 0;
        //北
        if ((windAngle >=0&&windAngle<22.5F) || (windAngle>=337.5F&&windAngle<=360F))
        {
            direction = 0;
        }
        //东北
        else if (windAngle >=22.5F &&windAngle<67.5F )
        {
            direction = 45;
        }
        //东
        else if (windAngle >=67.5F&&windAngle<112.5F)
        {
            direction = 90;
        }
        //东南
        else if (windAngle >=112.5F&&windAngle<157.5F)
        {
            direction = 135;
        }
        //南
        else if (windAngle >=157.5F&&windAngle<202.5F)
        {
            direction = 180;
        }
        //西南
        else if (windAngle >=202.5F&&windAngle<247.5F)
        {
            direction = 225;
        }
        //西
        else if (windAngle >=247.5F&&windAngle<292.5F)
        {
            direction = 270;
        }
        //西北
        else if (windAngle < 999F)
        {
            direction = 315;
        }
        else
        {
            direction = 0;
        }
        return direction;
    }



    /**
     * Both the warning and colour strings are passed through unchanged, so the rules for matching
     * them are set by WarnIconUtils.
     */
    public static int getWarningBigImage(String warning, String color) {
        return WarnIconUtils.INSTANCE.getWarningBigImage(warning, color);
    }


    /**
     * The match is case-sensitive on English colour names, so "red" or "RED" returns the unknown
     * label. A null colour throws NullPointerException at the first equals call.
     */
    public static String getWarningColor(String color){
        if (color.equals("White")){
          return "白色";
        }else if (color.equals("Blue")){
            return "蓝色";
        }else if (color.equals("Yellow")){
            return "黄色";
        } else if (color.equals("Orange")){
            return "橙色";
        }else if (color.equals("Red")){
            return "红色";
        }else {
            return "未知";
        }
    }

    public static String getWarningText(String warning) {
        return WarnIconUtils.INSTANCE.getWarningText(warning);
    }

    /**
     * Only codes "00", "01", "03" and "13" have separate day and night icons, and every other
     * matched code ignores the day flag. The chosen icon name becomes the file name in a PNG URL.
     */
    public static  String getWeatherIconURLByCode(String weatherID,boolean day){
        String  icon = "";
        if(weatherID==null){
            return icon;
        }
        if (weatherID.equals("00"))
        {
            if(day){
                icon = "Sunday_00";
            }else{
                icon = "Sunnight_00";
            }
        }
        else if (weatherID.equals("01"))
        {
            if(day){
                icon = "Clouday_01";
            }else{
                icon = "Clounight_01";
            }
        }
        else if (weatherID.equals("02"))
        {
            icon = "Over_02";
        }
        else if (weatherID.equals("03"))
        {
            if(day){
                icon = "Showday_03";
            }else{
                icon = "Shownight_03";
            }
        }
        else if (weatherID.equals("04"))
        {
            icon = "Thund_04";
        }
        else if (weatherID.equals("05"))
        {
            icon = "Thundhail_05";
        }
        else if (weatherID.equals("06"))
        {
            icon = "Sleet_06";
        }
        else if (weatherID.equals("07"))
        {
            icon = "Ligrain_07";
        }
        else if (weatherID.equals("08"))
        {
            icon = "Modrain_08";
        }
        else if (weatherID.equals("09"))
        {
            icon = "Hea_09";
        }
        else if (weatherID.equals("10"))
        {
            icon = "Storm_10";
        }
        else if (weatherID.equals("11"))
        {
            icon = "Heastorm_11";
        }
        else if (weatherID.equals("12"))
        {
            icon = "Sevstorm_12";
        }
        else if (weatherID.equals("13"))
        {
            if(day){
                icon = "Snowday_13";
            }else{
                icon = "Snownight_13";
            }
        }
        else if (weatherID.equals("14"))
        {
            icon = "Ligsnow_14";
        }
        else if (weatherID.equals("15"))
        {
            icon = "Modsnow_15";
        }
        else if (weatherID.equals("16"))
        {
            icon = "Heasnow_16";
        }
        else if (weatherID.equals("17"))
        {
            icon = "Snowstorm_17";
        }
        else if (weatherID.equals("18"))
        {
            icon = "Foggy_18";
        }
        else if (weatherID.equals("19"))
        {
            icon = "Icerain_19";
        }
        else if (weatherID.equals("20"))
        {
            icon = "Dustorm_20";
        }
        else if (weatherID.equals("21"))
        {
            icon = "LTMrain_21";
        }
        else if (weatherID.equals("22"))
        {
            icon = "MTHrain_22";
        }
        else if (weatherID.equals("23"))
        {
            icon = "HTSrain_23";
        }
        else if (weatherID.equals("24"))
        {
            icon = "STHstorm_24";
        }
        else if (weatherID.equals("25"))
        {
            icon = "HTSstom_25";
        }
        else if (weatherID.equals("26"))
        {
            icon = "LTMsnow_26";
        }
        else if (weatherID.equals("27"))
        {
            icon = "MTHsnow_27";
        }
        else if (weatherID.equals("28"))
        {
            icon = "HTSsnow_28";
        }
        else if (weatherID.equals("29"))
        {
            icon = "Dust_29";
        }
        else if (weatherID.equals("30"))
        {
            icon = "Sand_30";
        }
        else if (weatherID.equals("31"))
        {
            icon = "Sandstorm_31";
        }
        else if (weatherID.equals("32"))
        {
            icon = "Dfoggy_32";
        }
        else if (weatherID.equals("33"))
        {
            // Codes "33", "34" and "35" return an empty string with no URL. An unlisted code
            // behaves differently: it leaves icon empty and still goes through the URL formatting
            // below, so the result is a URL with an empty file name.
            return "";
        }
        else if (weatherID.equals("34"))
        {
            return "";
        }
        else if (weatherID.equals("35"))
        {
            return "";
        }
        else if (weatherID.equals("49"))
        {
            icon = "Mfoggy_49";
        }
        else if (weatherID.equals("53"))
        {
            icon = "Haze_53";
        }
        else if (weatherID.equals("54"))
        {
            icon = "Mhaze_54";
        }
        else if (weatherID.equals("55"))
        {
            icon = "Hhaze_55";
        }
        else if (weatherID.equals("56"))
        {
            icon = "Shaze_56";
        }
        else if (weatherID.equals("57"))
        {
            icon = "Hfoggy_57";
        }
        else if (weatherID.equals("58"))
        {
            icon = "Sfoggy_58";
        }else if(weatherID.equals("301"))
        {
            icon = "Rain_301";
        }else if(weatherID.equals("302"))
        {
            icon = "Snow_302";
        }
        String url;
        // Debug builds use a test path prefix and release builds use the production one. The icon
        // file names are the same in both.
        if (BuildConfig.DEBUG) {
            url = String.format("https://files.weather.example/getfile/35/test-kantian/static/view/weather/icon/%s.png", icon);
        } else {
            url = String.format("https://files.weather.example/getfile/35/kantian/static/view/weather/icon/%s.png", icon);
        }
        return url;
    }

    //根据月相状态(1-8)获取对应图片，其他值返回0
    public static int getMoonStatusImg(int moonStatus){
        int resultImg = 0;
        switch (moonStatus){
            case 1:
                resultImg = R.mipmap.moon_1;
                break;
            case 2:
                resultImg = R.mipmap.moon_2;
                break;
            case 3:
                resultImg = R.mipmap.moon_3;
                break;
            case 4:
                resultImg = R.mipmap.moon_4;
                break;
            case 5:
                resultImg = R.mipmap.moon_5;
                break;
            case 6:
                resultImg = R.mipmap.moon_6;
                break;
            case 7:
                resultImg = R.mipmap.moon_7;
                break;
            case 8:
                resultImg = R.mipmap.moon_8;
                break;
        }
        return  resultImg;
    }

    //计算风力
    public static String windSeep(Float windAngle){
        String ws = "";
        // The log line is written on every call, before any check. A null argument logs
        // "windAngle=null" and then throws NullPointerException when it is unboxed on the next
        // line.
        LogUtil.d("windAngle="+windAngle);
        if((windAngle>=0 && windAngle<=0.2F)){
            ws = "无风";
        }else if((windAngle>0.2F && windAngle<=1.5F)){
            ws = "1级";
        }else if((windAngle>1.5F && windAngle<=3.3F)){
            ws = "2级";
        }else if((windAngle>3.3F && windAngle<=5.4F)){
            ws = "3级";
        }else if((windAngle>5.4F && windAngle<=7.9F)){
            ws = "4级";
        }else if((windAngle>7.9F && windAngle<=10.7F)){
            ws = "5级";
        }else if((windAngle>10.7F && windAngle<=13.8F)){
            ws = "6级";
        }else if((windAngle>13.8F && windAngle<=17.1F)){
            ws = "7级";
        }else if((windAngle>17.1F && windAngle<=20.7F)){
            ws = "8级";
        }else if((windAngle>20.7F && windAngle<=24.4F)){
            ws = "9级";
        }else if((windAngle>24.4F && windAngle<=28.4F)){
            ws = "10级";
        }else if((windAngle>28.4F && windAngle<=32.6F)){
            ws = "11级";
        }else if((windAngle>32.6F && windAngle<=36.9F)){
            ws = "12级";
        }else if((windAngle>36.9F && windAngle<=41.4F)){
            ws = "13级";
        }else if((windAngle>41.4F && windAngle<=46.1F)){
            ws = "14级";
        }else if((windAngle>46.1F && windAngle<=50.9F)){
            ws = "15级";
        }else if((windAngle>50.9F && windAngle<=56.0F)){
            ws = "16级";
        }else if((windAngle>56.0F )){
            ws = "17级";
        }else {
            // Negative speeds and NaN fail every range above and reach this branch, so they get
            // the same calm label as values from 0 to 0.2.
            ws = "无风";
        }
        return ws;
    }



}
