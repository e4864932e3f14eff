/*
 * Holds a parsed home-page weather payload as plain mutable objects: an int status plus a
 * ResultBean carrying current conditions, one day's summary, precipitation totals, hourly and
 * daily AQI series, a nowcast, tips, hourly forecasts and alerts. Every class here is a
 * field-plus-accessor holder with no validation. Any field never assigned stays at its Java
 * default (null, 0, 0.0), or at the initializer on the aqi and sunType fields. Nested types are
 * static, so each can be built on its own and attached to a ResultBean through its setter. Setters
 * keep the object or list reference they are given rather than a copy.
 */
package com.weather.lowaltitude.toc.bean;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Top-level wrapper: status reads 0 until set and result stays null until a ResultBean is
 * attached, so readers must null-check getResult() before reading any nested value.
 */
public class HomePageWeatherInfoBean {

    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without a HomePageWeatherInfoBean instance. It
     * mixes current-condition fields, one day's summary fields (week, wpDay, wpNight, high, low,
     * wsDay, wdDay, msg, the same names FcDaysBean uses) and nested collections. None of these
     * fields depends on another.
     */
    public static class ResultBean {

        /**
         * Both AQI holders start null. The hourly one pairs an Integer list hourSeries with
         * aqiSeries, while the daily one pairs a String list dateSeries with aqiSeries.
         */
        private DayAirAqi fcDayAqiBean;
        private HourAirAqi fcHourAqiBean;
        private String fcMsg;
        private String wp;
        private String wp2;
        /**
         * tem and feelTem are doubles while high and low are ints, so the current values keep
         * fractions but the day's high and low hold whole numbers only.
         */
        private double tem;
        private String wsDesc;
        private String wdDesc;
        private int rh;
        private int vis;
        private String uv;
        private int prs;
        private String sunrise;
        private String sunset;
        /**
         * The five pre_ fields (1h, 3h, 6h, 12h, 24h) are primitive doubles, so a total that was
         * never set reads 0.0, the same as a value explicitly set to zero.
         */
        private double pre_1h;
        private double pre_3h;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        /**
         * week is declared after its getter and setter; Java resolves instance fields regardless
         * of their textual order, so moving declarations does not change behaviour.
         */
        private String week;
        private String wpDay;

        public String getWpDay() {
            return wpDay;
        }

        public void setWpDay(String wpDay) {
            this.wpDay = wpDay;
        }

        public String getWpNight() {
            return wpNight;
        }

        public void setWpNight(String wpNight) {
            this.wpNight = wpNight;
        }

        public int getHigh() {
            return high;
        }

        public void setHigh(int high) {
            this.high = high;
        }

        public int getLow() {
            return low;
        }

        public void setLow(int low) {
            this.low = low;
        }

        public String getWsDay() {
            return wsDay;
        }

        public void setWsDay(String wsDay) {
            this.wsDay = wsDay;
        }

        public String getWdDay() {
            return wdDay;
        }

        public void setWdDay(String wdDay) {
            this.wdDay = wdDay;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        private String wpNight;
        private int high;
        private int low;
        private String wsDay;
        private String wdDay;
        private String msg;

        private double pre_6h;

        private double pre_12h;
        private double pre_24h;
        /**
         * limitNum is kept as a String, so its text is preserved exactly as received and no
         * numeric parsing happens in this class.
         */
        private String limitNum;
        /**
         * nowcast, tipMetes, tipMsgs, fcHours and alerts all start null, and none is initialized
         * to an empty collection, so each getter needs a null check before use.
         */
        private NowcastBean nowcast;
        /**
         * tipMetes and tipMsgs are separate lists. Nothing here keeps their sizes or order
         * aligned, so code that pairs them by index must check both lengths.
         */
        private List<String> tipMetes;
        private List<String> tipMsgs;
        /**
         * Declared as CopyOnWriteArrayList rather than List, so the getter and setter require that
         * concrete type. Its iterators read a snapshot, so looping over the hours does not throw
         * ConcurrentModificationException when another thread adds or removes entries. The cost is
         * that every write copies the whole backing array.
         */
        private CopyOnWriteArrayList<FcHoursBean> fcHours;
        private List<AlertsBean> alerts;
        private double feelTem;
        /**
         * Starts at -100000 instead of 0 when a ResultBean is constructed, and keeps that value
         * unless setAqi runs. FcHoursBean starts its aqi at +100000, so code comparing against the
         * initial value must use the sign that matches the class.
         */
        private int aqi = -100000;

        public HourAirAqi getFcHourAqiBean() {
            return fcHourAqiBean;
        }

        public void setFcHourAqiBean(HourAirAqi fcHourAqiBean) {
            this.fcHourAqiBean = fcHourAqiBean;
        }

        public DayAirAqi getFcDayAqiBean() {
            return fcDayAqiBean;
        }

        public void setFcDayAqiBean(DayAirAqi fcDayAqiBean) {
            this.fcDayAqiBean = fcDayAqiBean;
        }

        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public String getWp() {
            return wp;
        }

        public void setWp(String wp) {
            this.wp = wp;
        }

        public String getWp2() {
            return wp2;
        }

        public void setWp2(String wp2) {
            this.wp2 = wp2;
        }

        public double getTem() {
            return tem;
        }

        public void setTem(double tem) {
            this.tem = tem;
        }

        public double getFeelTem() {
            return feelTem;
        }

        public void setFeelTem(double feelTem) {
            this.feelTem = feelTem;
        }

        public String getWsDesc() {
            return wsDesc;
        }

        public void setWsDesc(String wsDesc) {
            this.wsDesc = wsDesc;
        }

        public String getWdDesc() {
            return wdDesc;
        }

        public void setWdDesc(String wdDesc) {
            this.wdDesc = wdDesc;
        }

        public int getRh() {
            return rh;
        }

        public void setRh(int rh) {
            this.rh = rh;
        }

        public int getVis() {
            return vis;
        }

        public void setVis(int vis) {
            this.vis = vis;
        }

        public String getUv() {
            return uv;
        }

        public void setUv(String uv) {
            this.uv = uv;
        }

        public int getPrs() {
            return prs;
        }

        public void setPrs(int prs) {
            this.prs = prs;
        }

        public String getSunrise() {
            return sunrise;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public double getPre_1h() {
            return pre_1h;
        }

        public void setPre_1h(double pre_1h) {
            this.pre_1h = pre_1h;
        }

        public double getPre_3h() {
            return pre_3h;
        }

        public void setPre_3h(double pre_3h) {
            this.pre_3h = pre_3h;
        }

        public double getPre_6h() {
            return pre_6h;
        }

        public void setPre_6h(double pre_6h) {
            this.pre_6h = pre_6h;
        }

        public double getPre_12h() {
            return pre_12h;
        }

        public void setPre_12h(double pre_12h) {
            this.pre_12h = pre_12h;
        }

        public double getPre_24h() {
            return pre_24h;
        }

        public void setPre_24h(double pre_24h) {
            this.pre_24h = pre_24h;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public NowcastBean getNowcast() {
            return nowcast;
        }

        public void setNowcast(NowcastBean nowcast) {
            this.nowcast = nowcast;
        }

        public String getFcMsg() {
            return fcMsg;
        }

        public void setFcMsg(String fcMsg) {
            this.fcMsg = fcMsg;
        }

        public List<String> getTipMetes() {
            return tipMetes;
        }

        public void setTipMetes(List<String> tipMetes) {
            this.tipMetes = tipMetes;
        }

        public List<String> getTipMsgs() {
            return tipMsgs;
        }

        public void setTipMsgs(List<String> tipMsgs) {
            this.tipMsgs = tipMsgs;
        }


        /**
         * Returns the stored list itself, not a copy, so adding through it changes this
         * ResultBean's forecast directly.
         */
        public CopyOnWriteArrayList<FcHoursBean> getFcHours() {
            return fcHours;
        }

        public void setFcHours(CopyOnWriteArrayList<FcHoursBean> fcHours) {
            // Keeps the caller's list instance; null is accepted and makes getFcHours() return
            // null.
            this.fcHours = fcHours;
        }

        public List<AlertsBean> getAlerts() {
            return alerts;
        }

        /**
         * Stores the reference as given. An empty list and null are both accepted, and readers
         * must handle each case separately.
         */
        public void setAlerts(List<AlertsBean> alerts) {
            this.alerts = alerts;
        }


        /**
         * Hourly AQI series: startHour is a String, while hourSeries and aqiSeries are Integer
         * lists with no length check between them. Index i of one matches index i of the other
         * only if the producer kept them aligned.
         */
        public static class HourAirAqi {

            private String startHour;
            private List<Integer> hourSeries;
            private List<Integer> aqiSeries;

            public String getStartHour() {
                return startHour;
            }

            public void setStartHour(String startHour) {
                this.startHour = startHour;
            }

            public List<Integer> getHourSeries() {
                return hourSeries;
            }

            public void setHourSeries(List<Integer> hourSeries) {
                this.hourSeries = hourSeries;
            }

            public List<Integer> getAqiSeries() {
                return aqiSeries;
            }

            public void setAqiSeries(List<Integer> aqiSeries) {
                this.aqiSeries = aqiSeries;
            }
        }

        /**
         * Daily counterpart of HourAirAqi: it has the same startHour and aqiSeries, but dateSeries
         * holds String labels instead of Integer values.
         */
        public static class DayAirAqi {

            private String startHour;
            private List<String> dateSeries;
            private List<Integer> aqiSeries;

            public String getStartHour() {
                return startHour;
            }

            public void setStartHour(String startHour) {
                this.startHour = startHour;
            }

            public List<String> getDateSeries() {
                return dateSeries;
            }

            public void setDateSeries(List<String> dateSeries) {
                this.dateSeries = dateSeries;
            }

            public List<Integer> getAqiSeries() {
                return aqiSeries;
            }

            public void setAqiSeries(List<Integer> aqiSeries) {
                this.aqiSeries = aqiSeries;
            }
        }

        /**
         * Nowcast block: it carries its own wp, separate from ResultBean.wp, plus a start time and
         * a message kept as Strings with no parsing. rainFlag reads 0 until set.
         */
        public static class NowcastBean {

            private int rainFlag;
            private String nc_startTime;
            private String nc_message;
            /**
             * Elements are boxed Float, so a null element throws NullPointerException when unboxed
             * to float.
             */
            private List<Float> nc_series;

            private String wp;

            public String getWp() {
                return wp;
            }

            public void setWp(String wp) {
                this.wp = wp;
            }

            public int getRainFlag() {
                return rainFlag;
            }

            public void setRainFlag(int rainFlag) {
                this.rainFlag = rainFlag;
            }

            public String getNc_startTime() {
                return nc_startTime;
            }

            public void setNc_startTime(String nc_startTime) {
                this.nc_startTime = nc_startTime;
            }

            public String getNc_message() {
                return nc_message;
            }

            public void setNc_message(String nc_message) {
                this.nc_message = nc_message;
            }

            public List<Float> getNc_series() {
                return nc_series;
            }

            public void setNc_series(List<Float> nc_series) {
                this.nc_series = nc_series;
            }
        }

        /**
         * The only class here that implements Serializable. All its fields are Strings, so an
         * alert can go through Java serialization on its own, while ResultBean and the other
         * nested classes cannot. No serialVersionUID is declared, so the JVM computes one from the
         * class shape, and adding or removing a field changes it.
         */
        public static class AlertsBean implements Serializable {

            private String type;
            private String level;
            private String title;
            private String detail;

            public String getAlertId() {
                return alertId;
            }

            public void setAlertId(String alertId) {
                this.alertId = alertId;
            }

            /**
             * alertId and typeCode are declared mid-class beside their accessors; like the other
             * four fields, they stay null until set.
             */
            private String alertId;

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            private String typeCode;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }

        /**
         * One hourly forecast entry held in ResultBean.fcHours: fc_time, wp, ws and wd are Strings
         * and tem is a double.
         */
        public static class FcHoursBean {

            private String fc_time;
            private double tem;
            private String wp;
            private String ws;
            private String wd;

            /**
             * The initial value is +100000, the opposite sign of the -100000 used by
             * ResultBean.aqi and FcDaysBean.aqi. It remains until setAqi is called.
             */
            private int aqi = 100000;

            public int getSunType() {
                return sunType;
            }

            public void setSunType(int sunType) {
                this.sunType = sunType;
            }

            /**
             * Starts at -1 rather than 0, so an entry whose sunType was never set reads -1.
             */
            private  int sunType = -1;

            public int getAqi() {
                return aqi;
            }

            public void setAqi(int aqi) {
                this.aqi = aqi;
            }

            public String getFc_time() {
                return fc_time;
            }

            public void setFc_time(String fc_time) {
                this.fc_time = fc_time;
            }

            public double getTem() {
                return tem;
            }

            public void setTem(double tem) {
                this.tem = tem;
            }

            public String getWp() {
                return wp;
            }

            public void setWp(String wp) {
                this.wp = wp;
            }

            public String getWs() {
                return ws;
            }

            public void setWs(String ws) {
                this.ws = ws;
            }

            public String getWd() {
                return wd;
            }

            public void setWd(String wd) {
                this.wd = wd;
            }
        }

        /**
         * Daily forecast entry with the same day fields as ResultBean (week, wpDay, wpNight, high,
         * low, wsDay, wdDay, msg), plus fc_time, categories and an aqi. high and low are ints here
         * as well.
         */
        public static class FcDaysBean {

            private String fc_time;
            private String week;
            private String wpDay;
            private String wpNight;
            private int high;
            private int low;
            private String wsDay;
            private String wdDay;
            private String msg;

            private int aqi = -100000;

            public int getAqi() {
                return aqi;
            }

            public void setAqi(int aqi) {
                this.aqi = aqi;
            }

            /**
             * A list of lists of Strings: inner lists may differ in length, and nothing here
             * checks their size or contents.
             */
            private List<List<String>> categories;

            public String getFc_time() {
                return fc_time;
            }

            public void setFc_time(String fc_time) {
                this.fc_time = fc_time;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getWpDay() {
                return wpDay;
            }

            public void setWpDay(String wpDay) {
                this.wpDay = wpDay;
            }

            public String getWpNight() {
                return wpNight;
            }

            public void setWpNight(String wpNight) {
                this.wpNight = wpNight;
            }

            public int getHigh() {
                return high;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public int getLow() {
                return low;
            }

            public void setLow(int low) {
                this.low = low;
            }

            public String getWsDay() {
                return wsDay;
            }

            public void setWsDay(String wsDay) {
                this.wsDay = wsDay;
            }

            public String getWdDay() {
                return wdDay;
            }

            public void setWdDay(String wdDay) {
                this.wdDay = wdDay;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public List<List<String>> getCategories() {
                return categories;
            }

            public void setCategories(List<List<String>> categories) {
                this.categories = categories;
            }
        }
    }
}
