// Stand-in for AMap's search SDK (com.amap.api.services), a geocoding server not served here: one
// suggested place, taken from an android.location.Address. Name: the place's own name, else its
// address line; district: province, city and district joined; point: null when it has no position.
package com.amap.api.services.help;

import android.location.Address;

import com.amap.api.services.core.AddressParts;
import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String name;
    private final String district;
    private final LatLonPoint point;

    Tip(Address a) {
        AddressParts p = new AddressParts(a);
        boolean ownName = !p.feature.isEmpty() && !p.feature.equals(p.number);
        name = ownName ? p.feature : p.line;
        district = p.province + (p.city.equals(p.province) ? "" : p.city) + p.district;
        point = a.hasLatitude() && a.hasLongitude() ? new LatLonPoint(a.getLatitude(), a.getLongitude()) : null;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
