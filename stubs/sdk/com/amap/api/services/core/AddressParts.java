// Part of the stand-in for AMap's search SDK (com.amap.api.services), a geocoding server not served
// here; not an AMap class. The parts of an android.location.Address under AMap's names ("" for a
// part it lacks, all "" when there is no address), shared by the geocoder and input-tip answers.
package com.amap.api.services.core;

import android.location.Address;

public final class AddressParts {
    public final String line, country, province, city, district, street, number, feature;

    public AddressParts(Address a) {
        line = a == null || a.getMaxAddressLineIndex() < 0 ? "" : text(a.getAddressLine(0));
        country = a == null ? "" : text(a.getCountryName());
        province = a == null ? "" : text(a.getAdminArea());
        city = a == null ? "" : a.getLocality() != null ? a.getLocality() : text(a.getSubAdminArea());
        district = a == null ? "" : text(a.getSubLocality());
        street = a == null ? "" : text(a.getThoroughfare());
        number = a == null ? "" : text(a.getSubThoroughfare());
        feature = a == null ? "" : text(a.getFeatureName());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
