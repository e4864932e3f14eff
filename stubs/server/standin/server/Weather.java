/*
 * Part of the stand-in for the app's server (stubs/server), used by tests and the start only; it is
 * no part of the app. The weather answers: a smooth weather field that is a deterministic function
 * of longitude, latitude and time (travelling waves over a climate that depends on latitude, season
 * and hour of day), sampled in the shapes and lengths the app's screens read, and judged against
 * the chosen drone's limits.
 */
package standin.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the weather answers from one function: `at` blends `wave` terms with latitude, season and
 * solar hour into a `Wx` sample for one place, moment and model. The public builders sample `at`
 * on fixed time grids in `ZONE`: 15-minute slots for 3 hours, hourly for 72 or 24 hours, minute by
 * minute for 2 hours, and sunrise, sunset and noon for glow. They put the results into
 * `LinkedHashMap`s, so keys come out in insertion order. The can-fly checks compare values rounded
 * by `r1` against the limits, and `mark` appends one 0/1 entry per sample to each factor's list.
 * All static fields are constants, so results depend only on the arguments and on the `Astro`
 * calls.
 */
final class Weather {

    /** The server's clock zone: the app's times are China Standard Time. */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    /** The seven models, in the order the app lists them, with their lower-case keys. */
    static final String[] MODEL_KEYS = {"gfs", "ecmwf", "arpege", "icon", "ukmo", "kma", "gem"};
    private static final String[] MODEL_NAMES = {"GFS", "ECMWF", "ARPEGE", "DWD ICON", "UKMO", "KMA GDPS", "GEM GLOBAL"};
    /** Hours between runs, and hours from a run's start until it is published. */
    private static final int[] MODEL_INTERVAL = {6, 12, 6, 6, 12, 12, 12};
    private static final int[] MODEL_DELAY = {4, 7, 4, 4, 6, 6, 6};

    /** Upper bounds (m/s) of Beaufort levels 0..16; a speed above the last is level 17. */
    private static final double[] BEAUFORT = {0.2, 1.5, 3.3, 5.4, 7.9, 10.7, 13.8, 17.1, 20.7, 24.4, 28.4,
            32.6, 36.9, 41.4, 46.1, 50.9, 56.0};

    /** Flight limits that do not depend on the model: rain, and the operating temperature range. */
    static final double RAIN_LIMIT = 0.1;
    static final double TEMP_MIN = -10;
    static final double TEMP_MAX = 40;
    /** The highest flight level the can-fly flag weighs (m); higher levels are only marked. */
    static final int CEILING = 120;

    private static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyyMMddHH");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    private Weather() {
    }

    /** The weather at one place and moment, as one model sees it. */
    static final class Wx {
        double t2;
        double wind10;
        double gust10;
        double dir10;
        double rain;       // precipitation rate, mm/h
        double humidity;   // %
        double cloud;      // %
        double visibility; // m
        double pressure;   // hPa
        double kp;

        double windAt(int h) {
            return h <= 10 ? wind10 : wind10 * Math.pow(h / 10.0, 0.14);
        }

        double dirAt(int h) {
            return Astro.norm360(dir10 + (h - 10) * 0.08);
        }

        double tempAt(int h) {
            return t2 - 0.0065 * (h - 2);
        }

        String code() {
            if (rain >= 0.05) {
                if (t2 <= 0) {
                    return rain < 1 ? "14" : rain < 2.5 ? "15" : rain < 5 ? "16" : "17";
                }
                if (t2 <= 2) {
                    return "06";
                }
                return rain < 2.5 ? "07" : rain < 8 ? "08" : rain < 16 ? "09" : "10";
            }
            if (visibility < 1000) {
                return "18";
            }
            return cloud < 30 ? "00" : cloud < 70 ? "01" : "02";
        }
    }

    /** A model's index in MODEL_KEYS from its key or display name, or -1 when it is none of them. */
    static int modelIndex(String model) {
        if (model == null) {
            return -1;
        }
        String m = model.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < MODEL_KEYS.length; i++) {
            if (m.equals(MODEL_KEYS[i]) || m.equals(MODEL_NAMES[i].toLowerCase(Locale.ROOT))) {
                return i;
            }
        }
        return -1;
    }

    /** Mean of four waves travelling over the globe, in [-1, 1]; seed picks the quantity. */
    private static double wave(double lon, double lat, double hours, int seed) {
        double x = Math.toRadians(lon);
        double y = Math.toRadians(lat);
        double tau = 2 * Math.PI;
        return (Math.sin(9 * x + 7 * y - hours * tau / 37 + seed * 1.7)
                + Math.sin(-5 * x + 11 * y + hours * tau / 23 + seed * 2.9)
                + Math.sin(13 * x - 3 * y - hours * tau / 61 + seed * 0.61)
                + Math.sin(40 * x + 37 * y + hours * tau / 11 + seed * 4.3)) / 4;
    }

    /**
     * The weather field. model is an index into MODEL_KEYS, or -1 for the blend the home tab shows;
     * each model sees the same field a little earlier or later and a little stronger or weaker.
     */
    static Wx at(double lon, double lat, long epochMillis, int model) {
        double k = model < 0 ? 0 : model - 3;
        double hours = epochMillis / 3600000.0 + 0.8 * k;
        ZonedDateTime utc = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.of("UTC"));
        double solarHour = Astro.norm360((utc.getHour() + utc.getMinute() / 60.0 + lon / 15) * 15) / 15;
        double season = Math.cos(2 * Math.PI * (utc.getDayOfYear() - 200) / 365.25) * (lat >= 0 ? 1 : -1);
        double absLat = Math.abs(lat);

        Wx w = new Wx();
        double dry = 30 - 0.45 * absLat + 0.35 * absLat * season
                + 5 * Math.cos(2 * Math.PI * (solarHour - 15) / 24)
                + 4 * wave(lon, lat, hours, 1) + 0.2 * k;
        // Wetter in the tropics, and colder air holds less water.
        w.rain = Math.max(0, wave(lon, lat, hours, 4) - 0.35) * 25 * Math.max(0.2, 1.2 - absLat / 75)
                * clamp(Math.exp(0.06 * (dry - 20)), 0.1, 1.3) * (1 + 0.05 * k);
        w.t2 = dry - Math.min(3, w.rain);
        double base = 2 + 0.08 * absLat + 0.6 * Math.max(0, absLat - 50);
        w.wind10 = Math.max(0.2, (base * (1 + 0.6 * wave(lon, lat, hours, 2)) + 1.5 * wave(lon, lat, hours, 3))
                * (1 + 0.15 * Math.cos(2 * Math.PI * (solarHour - 14) / 24)) * (1 + 0.04 * k));
        w.gust10 = w.wind10 * (1.3 + 0.1 * (wave(lon, lat, hours, 8) + 1)) + 0.8;
        w.dir10 = Astro.norm360(Math.toDegrees(Math.atan2(wave(lon, lat, hours, 9), wave(lon, lat, hours, 10))) + 180);
        w.humidity = clamp(60 + 35 * wave(lon, lat, hours, 6) + (w.rain > 0 ? 20 : 0)
                - 8 * Math.cos(2 * Math.PI * (solarHour - 15) / 24), 8, 100);
        w.cloud = clamp(45 + 45 * wave(lon, lat, hours, 5) + 40 * Math.max(0, wave(lon, lat, hours, 4)), 0, 100);
        w.visibility = Math.min(30000, 200 + 30000 * Math.pow((100 - w.humidity) / 60, 1.5)) / (1 + w.rain);
        w.pressure = 1013 + 10 * wave(lon, lat, hours, 7) - 0.2 * k;
        w.kp = clamp(2 + 1.5 * Math.sin(2 * Math.PI * hours / (27 * 24)) + Math.sin(2 * Math.PI * hours / 17), 0, 9);
        return w;
    }

    // ---------------------------------------------------------------- home: every 15 minutes, 3 h

    static Map<String, Object> minute(double lon, double lat, double windLimit, long now) {
        ZonedDateTime start = floor(now, 15);
        List<String> axis = new ArrayList<>();
        List<Object> slots = new ArrayList<>();
        List<Integer> isFairs = new ArrayList<>();
        Map<String, List<Integer>> abnormal = new LinkedHashMap<>();
        int[] heights = {10, 80, 120, 180};
        int[] tempHeights = {2, 80, 120, 180};
        for (int i = 0; i < 12; i++) {
            ZonedDateTime t = start.plusMinutes(15L * i);
            Wx w = at(lon, lat, t.toInstant().toEpochMilli(), -1);
            String time = FULL.format(t);
            axis.add(time);

            Map<String, Object> s = new LinkedHashMap<>();
            s.put("time", time);
            s.put("temperature2m", r1(w.t2));
            s.put("relativeHumidity2m", r1(w.humidity));
            s.put("weatherCode", w.code());
            for (int h : heights) {
                s.put("windSpeed" + h + "m", r1(w.windAt(h)));
                s.put("windLevel" + h + "m", level(w.windAt(h)));
                s.put("windDirection" + h + "m", (int) Math.round(w.dirAt(h)) % 360);
                s.put("windDirection" + h + "mName", dirName(w.dirAt(h)));
            }
            s.put("windGusts10m", r1(w.gust10));
            s.put("windGustsLevel10m", level(w.gust10));
            s.put("cloudCover", (int) Math.round(w.cloud));
            double rain = r1(w.rain / 4);
            s.put("precipitation", rain);
            for (int h : tempHeights) {
                if (h != 2) {
                    s.put("temperature" + h + "m", r1(w.tempAt(h)));
                }
            }
            s.put("kp", r1(w.kp));
            s.put("visibility", (float) Math.round(w.visibility));
            slots.add(s);

            boolean fair = true;
            for (int h : heights) {
                boolean bad = r1(w.windAt(h)) > windLimit;
                mark(abnormal, "windSpeed" + h + "m", bad);
                fair &= !bad || h > CEILING;
            }
            boolean gust = r1(w.gust10) > windLimit;
            mark(abnormal, "windGusts10m", gust);
            boolean wet = rain >= RAIN_LIMIT;
            mark(abnormal, "precipitation", wet);
            fair &= !gust && !wet;
            for (int h : tempHeights) {
                double tc = r1(w.tempAt(h));
                boolean bad = tc < TEMP_MIN || tc > TEMP_MAX;
                mark(abnormal, "temperature" + h + "m", bad);
                fair &= !bad || h > CEILING;
            }
            isFairs.add(fair ? 1 : 0);
        }
        Wx now0 = at(lon, lat, now, -1);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("currentTime", FULL.format(Instant.ofEpochMilli(now).atZone(ZONE)));
        msg.put("isFairs", isFairs);
        msg.put("temperature", r1(now0.t2));
        msg.put("weatherCode", now0.code());
        msg.put("minutely15", slots);
        msg.put("minutelyTimeAxis", axis);
        msg.put("abnormalFactors", abnormal);
        return msg;
    }

    // ---------------------------------------------------------------- fly tab: hourly, 72 h

    /** 72 hours from today's midnight, for one model and the drone's wind limit. */
    static Map<String, Object> fly(double lon, double lat, int model, double windLimit, long now) {
        ZonedDateTime start = Instant.ofEpochMilli(now).atZone(ZONE).truncatedTo(ChronoUnit.DAYS);
        List<String> time = new ArrayList<>();
        List<String> wp = new ArrayList<>();
        List<String> dirName = new ArrayList<>();
        List<Double> temp = new ArrayList<>();
        List<Double> gust = new ArrayList<>();
        List<Double> wind = new ArrayList<>();
        List<Double> rain = new ArrayList<>();
        List<Double> pressure = new ArrayList<>();
        List<Integer> isFairs = new ArrayList<>();
        Map<String, List<Integer>> abnormal = new LinkedHashMap<>();
        for (int i = 0; i < 72; i++) {
            ZonedDateTime t = start.plusHours(i);
            Wx w = at(lon, lat, t.toInstant().toEpochMilli(), model);
            time.add(HOUR.format(t));
            wp.add(w.code());
            dirName.add(dirName(w.dir10));
            temp.add(r1(w.t2));
            gust.add(r1(w.gust10));
            wind.add(r1(w.wind10));
            rain.add(r1(w.rain));
            pressure.add(r1(w.pressure));
            boolean badWind = r1(w.wind10) > windLimit;
            boolean badGust = r1(w.gust10) > windLimit;
            boolean badTemp = r1(w.t2) < TEMP_MIN || r1(w.t2) > TEMP_MAX;
            boolean badRain = r1(w.rain) >= RAIN_LIMIT;
            mark(abnormal, "windSpeed10m", badWind);
            mark(abnormal, "windGusts10m", badGust);
            mark(abnormal, "temperature2m", badTemp);
            mark(abnormal, "precipitation", badRain);
            isFairs.add(badWind || badGust || badTemp || badRain ? 0 : 1);
        }
        Map<String, Object> hourly = new LinkedHashMap<>();
        hourly.put("time", time);
        hourly.put("wp", wp);
        hourly.put("windDirection10mName", dirName);
        hourly.put("temperature2m", temp);
        hourly.put("windGusts10m", gust);
        hourly.put("windSpeed10m", wind);
        hourly.put("precipitation", rain);
        hourly.put("pressure", pressure);
        hourly.put("isFairs", isFairs);
        hourly.put("abnormalFactors", abnormal);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("hourly", hourly);
        return msg;
    }

    /** The same 72 hours for several models, one series per element and model. */
    static Map<String, Object> hourCompare(double lon, double lat, List<Integer> models, long now) {
        ZonedDateTime start = Instant.ofEpochMilli(now).atZone(ZONE).truncatedTo(ChronoUnit.DAYS);
        List<String> time = new ArrayList<>();
        for (int i = 0; i < 72; i++) {
            time.add(HOUR.format(start.plusHours(i)));
        }
        Map<String, Object> byModel = new LinkedHashMap<>();
        for (int m : models) {
            List<Float> wind = new ArrayList<>();
            List<Float> gust = new ArrayList<>();
            List<Float> rain = new ArrayList<>();
            List<Float> temp = new ArrayList<>();
            List<Float> pressure = new ArrayList<>();
            List<Float> dir = new ArrayList<>();
            for (int i = 0; i < 72; i++) {
                Wx w = at(lon, lat, start.plusHours(i).toInstant().toEpochMilli(), m);
                wind.add((float) r1(w.wind10));
                gust.add((float) r1(w.gust10));
                rain.add((float) r1(w.rain));
                temp.add((float) r1(w.t2));
                pressure.add((float) r1(w.pressure));
                dir.add((float) Math.round(w.dir10));
            }
            Map<String, Object> series = new LinkedHashMap<>();
            series.put("windSpeed10m", wind);
            series.put("windGusts10m", gust);
            series.put("precipitation", rain);
            series.put("temperature2m", temp);
            series.put("pressure", pressure);
            series.put("windDirection10m", dir);
            byModel.put(MODEL_KEYS[m], series);
        }
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("time", time);
        msg.put("models", byModel);
        return msg;
    }

    /** How long ago each model's latest run was published, by the display names the app reads. */
    static Map<String, String> modelTimes(long now) {
        Map<String, String> msg = new LinkedHashMap<>();
        long hourMs = 3600000L;
        for (int i = 0; i < MODEL_NAMES.length; i++) {
            long interval = MODEL_INTERVAL[i] * hourMs;
            long delay = MODEL_DELAY[i] * hourMs;
            long published = Math.floorDiv(now - delay, interval) * interval + delay;
            long ago = (now - published) / hourMs;
            msg.put(MODEL_NAMES[i], (ago < 1 ? "不到1" : String.valueOf(ago)) + "小时前更新");
        }
        return msg;
    }

    // ---------------------------------------------------------------- nowcast and radar

    /** Two hours of precipitation, minute by minute (mm/h); an empty series when none falls. */
    static Map<String, Object> nowcast(double lon, double lat, long now) {
        long start = floor(now, 1).toInstant().toEpochMilli();
        List<Float> series = new ArrayList<>();
        int first = -1;
        int last = -1;
        double max = 0;
        for (int i = 0; i < 120; i++) {
            double r = Math.round(at(lon, lat, start + i * 60000L, -1).rain * 100) / 100.0;
            series.add((float) r);
            if (r > 0) {
                if (first < 0) {
                    first = i;
                }
                last = i;
                max = Math.max(max, r);
            }
        }
        boolean snow = at(lon, lat, now, -1).t2 <= 0;
        String kind = snow ? "雪" : "雨";
        Map<String, Object> result = new LinkedHashMap<>();
        if (first < 0) {
            result.put("rainFlag", 0);
            result.put("nc_message", "未来两小时不会下" + kind);
            result.put("nc_series", new ArrayList<Float>());
            return result;
        }
        String grade = snow ? (max < 1 ? "小" : max < 2.5 ? "中" : "大")
                : (max < 2.5 ? "小" : max < 8 ? "中" : max < 16 ? "大" : "暴");
        String message;
        if (first == 0) {
            message = last == 119 ? "正在下" + grade + kind + "，未来两小时将持续"
                    : "正在下" + grade + kind + "，约" + (last + 1) + "分钟后停止";
        } else {
            message = "约" + first + "分钟后开始下" + grade + kind
                    + (last == 119 ? "，未来两小时将持续" : "，约" + (last + 1) + "分钟后停止");
        }
        result.put("rainFlag", 1);
        result.put("nc_message", message);
        result.put("nc_series", series);
        return result;
    }

    /** The radar frames from the current 6-minute step to two hours ahead, every 6 minutes. */
    static List<String> radarTimes(long now) {
        ZonedDateTime first = floor(now, 6);
        List<String> times = new ArrayList<>();
        for (int i = 0; i <= 20; i++) {
            times.add(MINUTE.format(first.plusMinutes(6L * i)));
        }
        return times;
    }

    // ---------------------------------------------------------------- warnings

    /**
     * Warnings issued from the next 24 hours of the place's weather: gale (11B06), rainstorm
     * (11B03), snowstorm (11B04), heat (11B09) and fog (11B17), each at the highest level reached.
     */
    static List<Map<String, Object>> alerts(double lon, double lat, long now) {
        ZonedDateTime issued = Instant.ofEpochMilli(now).atZone(ZONE).truncatedTo(ChronoUnit.HOURS);
        double[] wind = new double[24];
        double[] gust = new double[24];
        double[] rain = new double[24];
        double[] snow = new double[24];
        double maxT = -99;
        double minVis = Double.MAX_VALUE;
        for (int i = 0; i < 24; i++) {
            Wx w = at(lon, lat, issued.plusHours(i).toInstant().toEpochMilli(), -1);
            wind[i] = w.wind10;
            gust[i] = w.gust10;
            rain[i] = w.t2 > 0 ? w.rain : 0;
            snow[i] = w.t2 <= 0 ? w.rain : 0;
            maxT = Math.max(maxT, w.t2);
            if (i < 12 && w.rain < 0.05) {
                minVis = Math.min(minVis, w.visibility);
            }
        }
        double maxWind = max(wind);
        double maxGust = max(gust);
        List<Map<String, Object>> list = new ArrayList<>();

        int galeLevel = maxWind >= 32.7 || maxGust >= 37.0 ? 4 : maxWind >= 24.5 || maxGust >= 28.5 ? 3
                : maxWind >= 17.2 || maxGust >= 20.8 ? 2 : maxWind >= 10.8 || maxGust >= 13.9 ? 1 : 0;
        if (galeLevel > 0) {
            list.add(alert("11B06", "大风", galeLevel, lon, lat, issued,
                    String.format(Locale.ROOT, "预计未来24小时内平均风力可达%d级、阵风%d级（最大平均风速%.1fm/s，最大阵风%.1fm/s），"
                            + "请注意防范，暂停户外飞行。", level(maxWind), level(maxGust), maxWind, maxGust)));
        }

        double rain3 = maxSum(rain, 3);
        double rain6 = maxSum(rain, 6);
        double rain12 = maxSum(rain, 12);
        int stormLevel = rain3 >= 100 ? 4 : rain3 >= 50 ? 3 : rain6 >= 50 ? 2 : rain12 >= 50 ? 1 : 0;
        if (stormLevel > 0) {
            list.add(alert("11B03", "暴雨", stormLevel, lon, lat, issued,
                    String.format(Locale.ROOT, "预计未来24小时内将出现强降雨，3小时最大雨量%.1f毫米，12小时最大雨量%.1f毫米，"
                            + "请注意防范。", rain3, rain12)));
        }

        double snow6 = maxSum(snow, 6);
        double snow12 = maxSum(snow, 12);
        int snowLevel = snow6 >= 15 ? 4 : snow6 >= 10 ? 3 : snow12 >= 6 ? 2 : snow12 >= 4 ? 1 : 0;
        if (snowLevel > 0) {
            list.add(alert("11B04", "暴雪", snowLevel, lon, lat, issued,
                    String.format(Locale.ROOT, "预计未来24小时内将出现较强降雪，12小时降雪量%.1f毫米，请注意防范。", snow12)));
        }

        int heatLevel = maxT >= 40 ? 4 : maxT >= 37 ? 3 : maxT >= 35 ? 2 : 0;
        if (heatLevel > 0) {
            list.add(alert("11B09", "高温", heatLevel, lon, lat, issued,
                    String.format(Locale.ROOT, "预计未来24小时内最高气温将达%.1f℃，请注意防暑降温。", maxT)));
        }

        int fogLevel = minVis < 50 ? 4 : minVis < 200 ? 3 : minVis < 500 ? 2 : 0;
        if (fogLevel > 0) {
            list.add(alert("11B17", "大雾", fogLevel, lon, lat, issued,
                    String.format(Locale.ROOT, "预计未来12小时内将出现能见度低于%d米的雾，请注意防范。",
                            fogLevel == 4 ? 50 : fogLevel == 3 ? 200 : 500)));
        }
        return list;
    }

    private static final String[] LEVELS = {"", "Blue", "Yellow", "Orange", "Red"};
    private static final String[] LEVEL_NAMES = {"", "蓝色", "黄色", "橙色", "红色"};

    private static Map<String, Object> alert(String typeCode, String type, int level, double lon, double lat,
                                             ZonedDateTime issued, String detail) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("alertId", String.format(Locale.ROOT, "%s_%s_%.2f_%.2f", typeCode, HOUR.format(issued), lon, lat));
        a.put("typeCode", typeCode);
        a.put("type", type);
        a.put("level", LEVELS[level]);
        a.put("title", type + LEVEL_NAMES[level] + "预警");
        a.put("detail", HM.format(issued) + "发布" + type + LEVEL_NAMES[level] + "预警：" + detail);
        return a;
    }

    // ---------------------------------------------------------------- sun, moon, glow, blue sky

    static Map<String, Object> sun(double lon, double lat, long now) {
        LocalDate date = Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate();
        double[] rise = Astro.sunCrossings(date, lon, lat, -0.833);
        double[] golden = Astro.sunCrossings(date, lon, lat, 6);
        double[] low = Astro.sunCrossings(date, lon, lat, -4);
        double[] blue = Astro.sunCrossings(date, lon, lat, -6);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("sunrise", hm(rise, 0));
        msg.put("sunset", hm(rise, 1));
        msg.put("goldenDayStart", hm(low, 0));
        msg.put("goldenDayEnd", hm(golden, 0));
        msg.put("goldenNightStart", hm(golden, 1));
        msg.put("goldenNightEnd", hm(low, 1));
        msg.put("blueDayStart", hm(blue, 0));
        msg.put("blueDayEnd", hm(low, 0));
        msg.put("blueNightStart", hm(low, 1));
        msg.put("blueNightEnd", hm(blue, 1));
        return msg;
    }

    private static final String[] PHASE_NAMES = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};

    static Map<String, Object> moon(double lon, double lat, long now) {
        ZonedDateTime midnight = Instant.ofEpochMilli(now).atZone(ZONE).truncatedTo(ChronoUnit.DAYS);
        LocalDate today = midnight.toLocalDate();
        double from = Astro.julian(midnight.toInstant().toEpochMilli());
        double rise = Astro.moonCrossing(from, 2, lon, lat, true);
        double set = Astro.moonCrossing(Double.isNaN(rise) ? from : rise, 2, lon, lat, false);
        double[] phase = Astro.moonPhase(Astro.julian(now));
        int index = (int) Math.floor(phase[1] * 8 + 0.5) % 8;
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("moonrise", Double.isNaN(rise) ? "" : FULL.format(Instant.ofEpochMilli(Astro.epochMillis(rise)).atZone(ZONE)));
        msg.put("moonset", Double.isNaN(set) ? "" : FULL.format(Instant.ofEpochMilli(Astro.epochMillis(set)).atZone(ZONE)));
        msg.put("frac", r1(phase[0] * 100));
        msg.put("phaseName", PHASE_NAMES[index]);
        msg.put("phase", index + 1);
        msg.put("moonriseCross", Double.isNaN(rise) ? 0 : cross(today, Astro.localDate(rise, ZONE)));
        msg.put("moonsetCross", Double.isNaN(set) ? 0 : cross(today, Astro.localDate(set, ZONE)));
        return msg;
    }

    private static final String[] GLOW_NAMES = {"不烧", "微烧", "小烧", "中烧", "大烧", "火烧云"};
    private static final String[] SKY_NAMES = {"灰白", "灰蓝", "浅蓝", "蔚蓝", "湛蓝"};

    /**
     * Morning and evening glow for today and tomorrow (at sunrise and sunset: broken cloud, dry air
     * and clear sight make the best glow), and the colour of the sky at noon.
     */
    static Map<String, Object> glow(double lon, double lat, long now) {
        LocalDate today = Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate();
        List<Object> glowList = new ArrayList<>();
        List<Object> blueSkyList = new ArrayList<>();
        for (int day = 0; day < 2; day++) {
            LocalDate date = today.plusDays(day);
            double[] sunrise = Astro.sunCrossings(date, lon, lat, -0.833);
            double[] twilight = Astro.sunCrossings(date, lon, lat, -6);
            for (int side = 0; side < 2; side++) {
                Map<String, Object> g = new LinkedHashMap<>();
                int level = 0;
                String start = "-1";
                String end = "-1";
                if (sunrise != null) {
                    long at = Astro.epochMillis(sunrise[side]);
                    Wx w = at(lon, lat, at, -1);
                    if (w.rain < 0.05 && w.cloud >= 10 && w.cloud <= 90) {
                        double score = 5 * (1 - Math.abs(w.cloud - 50) / 40) - (w.visibility < 5000 ? 1 : 0)
                                - (w.humidity > 90 ? 1 : 0);
                        level = (int) clamp(Math.round(score), 0, 5);
                    }
                    if (level > 0) {
                        long tenMinutes = 600000L;
                        if (side == 0) {
                            start = hm(twilight != null ? Astro.epochMillis(twilight[0]) : at - 3 * tenMinutes);
                            end = hm(at + tenMinutes);
                        } else {
                            start = hm(at - tenMinutes);
                            end = hm(twilight != null ? Astro.epochMillis(twilight[1]) : at + 3 * tenMinutes);
                        }
                    }
                }
                g.put("levelDesc", GLOW_NAMES[level]);
                g.put("level", level);
                g.put("startTime", start);
                g.put("endTime", end);
                glowList.add(g);
            }
            long noon = date.atTime(12, 0).atZone(ZONE).toInstant().toEpochMilli();
            Wx w = at(lon, lat, noon, -1);
            double km = w.visibility / 1000;
            int level = km >= 20 ? 4 : km >= 15 ? 3 : km >= 10 ? 2 : km >= 5 ? 1 : 0;
            if (w.cloud > 70 || w.rain >= 0.05) {
                level = Math.min(level, 1);
            }
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("name", SKY_NAMES[level]);
            s.put("level", level);
            blueSkyList.add(s);
        }
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("glowList", glowList);
        msg.put("blueSkyList", blueSkyList);
        return msg;
    }

    // ---------------------------------------------------------------- helpers

    /** Beaufort level of a wind speed (m/s). */
    static int level(double speed) {
        for (int i = 0; i < BEAUFORT.length; i++) {
            if (speed <= BEAUFORT[i]) {
                return i;
            }
        }
        return BEAUFORT.length;
    }

    private static final String[] DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    static String dirName(double deg) {
        return DIRECTIONS[(int) Math.floor(Astro.norm360(deg + 22.5) / 45) % 8];
    }

    private static void mark(Map<String, List<Integer>> abnormal, String key, boolean bad) {
        abnormal.computeIfAbsent(key, k -> new ArrayList<>()).add(bad ? 1 : 0);
    }

    private static ZonedDateTime floor(long epochMillis, int minutes) {
        long step = minutes * 60000L;
        return Instant.ofEpochMilli(Math.floorDiv(epochMillis, step) * step).atZone(ZONE);
    }

    private static String hm(double[] jd, int i) {
        return jd == null ? "--" : hm(Astro.epochMillis(jd[i]));
    }

    private static String hm(long epochMillis) {
        return HM.format(Instant.ofEpochMilli(epochMillis).atZone(ZONE));
    }

    private static int cross(LocalDate today, LocalDate day) {
        return (int) Math.max(-1, Math.min(1, ChronoUnit.DAYS.between(today, day)));
    }

    private static double maxSum(double[] values, int window) {
        double best = 0;
        for (int i = 0; i + window <= values.length; i++) {
            double sum = 0;
            for (int j = i; j < i + window; j++) {
                sum += values[j];
            }
            best = Math.max(best, sum);
        }
        return best;
    }

    private static double max(double[] values) {
        double m = values[0];
        for (double v : values) {
            m = Math.max(m, v);
        }
        return m;
    }

    static double r1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
