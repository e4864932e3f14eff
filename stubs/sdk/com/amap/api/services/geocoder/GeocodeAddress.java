// Stand-in for AMap's search SDK (com.amap.api.services), a geocoding server not served here: one
// place found for a name, taken from an android.location.Address. Level names the finest part the
// address has; Android has no township, neighbourhood or administrative code ("").
package com.amap.api.services.geocoder;

import android.location.Address;

import com.amap.api.services.core.AddressParts;
import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String formatAddress, country, province, city, township, neighborhood, adcode, level;
    private String district;
    private final LatLonPoint latLonPoint;

    GeocodeAddress(Address a) {
        AddressParts p = new AddressParts(a);
        formatAddress = p.line;
        country = p.country;
        province = p.province;
        city = p.city;
        district = p.district;
        township = "";
        neighborhood = "";
        adcode = "";
        level = !p.number.isEmpty() ? "门牌号" : !p.street.isEmpty() ? "道路" : !p.district.isEmpty() ? "区县"
                : !p.city.isEmpty() ? "市" : !p.province.isEmpty() ? "省" : "国家";
        latLonPoint = new LatLonPoint(a.getLatitude(), a.getLongitude());
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTownship() {
        return township;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getLevel() {
        return level;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
