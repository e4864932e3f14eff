/*
 * Mirrors a GeoJSON feature collection down to each feature's properties, keeping only an id, a
 * name, and each feature's city and county; no geometry field exists, so coordinates are not read.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.List;

/**
 * 起降点（GeoJSON 要素集合）。
 */
public class GeoGsonsBean {

    private String id;
    private String name;
    private List<FeaturesBean> features;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<FeaturesBean> getFeatures() {
        return features;
    }

    public static class FeaturesBean {

        private PropertiesBean properties;

        public PropertiesBean getProperties() {
            return properties;
        }
    }

    public static class PropertiesBean {

        private String city;
        private String county;

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }
    }
}
