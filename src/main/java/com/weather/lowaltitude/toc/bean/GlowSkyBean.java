/*
 * Unwraps the glow and blue-sky forecast as msg holding two lists whose positions carry the day
 * and time meaning, so readers index them by position rather than by a field.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.List;

/**
 * 朝霞/晚霞与蓝天预报响应。
 * glowList：[0] 今天朝霞、[1] 今天晚霞、[2] 明天朝霞、[3] 明天晚霞；blueSkyList：[0] 今天、[1] 明天。
 */
public class GlowSkyBean {

    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        private List<GlowBean> glowList;
        private List<BlueSkyBean> blueSkyList;

        /**
         * With four entries, index 2 is tomorrow's morning glow; a shorter list makes that index
         * throw.
         */
        public List<GlowBean> getGlowList() {
            return glowList;
        }

        public List<BlueSkyBean> getBlueSkyList() {
            return blueSkyList;
        }
    }

    /**
     * level 0-5；无最佳观赏时间时 startTime/endTime 为 "-1" 或 ""。
     */
    public static class GlowBean {

        private String levelDesc;
        private int level;
        /**
         * Check both "-1" and the empty string before parsing, e.g. "" and "-1" both mean no best
         * viewing window; null is also possible when the key is absent.
         */
        private String startTime;
        private String endTime;

        public String getLevelDesc() {
            return levelDesc;
        }

        public int getLevel() {
            return level;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    /**
     * level 0-4。
     */
    public static class BlueSkyBean {

        private String name;
        private int level;

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }
    }
}
