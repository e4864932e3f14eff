// Stand-in for AMap's search SDK (com.amap.api.services), a geocoding server not served here: an
// input-tip request. The stand-in searches the keyword alone; the city is kept as given.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;
    private final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
