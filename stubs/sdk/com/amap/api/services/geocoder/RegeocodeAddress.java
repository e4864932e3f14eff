// Stand-in for AMap's search SDK (com.amap.api.services), a geocoding server not served here: the
// parts of a reverse-geocoded address, taken from an android.location.Address ("" for a part it
// lacks; Android has no township, neighbourhood or administrative code).
package com.amap.api.services.geocoder;

import android.location.Address;

import com.amap.api.services.core.AddressParts;

public class RegeocodeAddress {
    private final String formatAddress, country, province, city, district, township, neighborhood, adCode;
    private final StreetNumber streetNumber;

    /** a: the address found, or null for a point with no address (all parts ""). */
    RegeocodeAddress(Address a) {
        AddressParts p = new AddressParts(a);
        formatAddress = p.line;
        country = p.country;
        province = p.province;
        city = p.city;
        district = p.district;
        township = "";
        neighborhood = "";
        adCode = "";
        streetNumber = new StreetNumber(p.street, p.number);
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

    public String getTownship() {
        return township;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getAdCode() {
        return adCode;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }
}
