package com.weather.lowaltitude.toc.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.StreetNumber;

/**
 * Builds the short readable name of a place from its address parts, for the place title and the
 * saved address rows. The area is the finest of district, city and province. The detail is the
 * first part present of: the place's own name (a fix: POI, then AOI; a reverse geocode: the
 * neighbourhood), the street with its number, the township. A detail that already holds the area
 * is used alone, otherwise area + detail, e.g. "朝阳区望京SOHO". Without a detail it is the area
 * chain, each name once, e.g. "北京市朝阳区"; without any part the full formatted address. Never
 * null: "" when there is no result, the fix failed or nothing is known.
 */
public class AdvancedAddressBuilder {

    public static String buildPriorityAddress(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            return "";
        }
        String detail = first(location.getPoiName(), location.getAoiName(), street(location.getStreet(), location.getStreetNum()));
        return build(location.getProvince(), location.getCity(), location.getDistrict(), detail, location.getAddress());
    }

    public static String buildPriorityAddressFromRegeocode(RegeocodeAddress address) {
        if (address == null) {
            return "";
        }
        StreetNumber streetNumber = address.getStreetNumber();
        String street = streetNumber == null ? "" : street(streetNumber.getStreet(), streetNumber.getNumber());
        String detail = first(address.getNeighborhood(), street, address.getTownship());
        return build(address.getProvince(), address.getCity(), address.getDistrict(), detail, address.getFormatAddress());
    }

    private static String build(String province, String city, String district, String detail, String full) {
        province = text(province);
        city = text(city);
        district = text(district);
        String area = !district.isEmpty() ? district : !city.isEmpty() ? city : province;
        if (!detail.isEmpty()) {
            return detail.contains(area) ? detail : area + detail;
        }
        // Municipalities repeat the province as the city, e.g. 北京市 北京市 朝阳区.
        String chain = province + (city.equals(province) ? "" : city) + (district.equals(city) ? "" : district);
        return chain.isEmpty() ? text(full) : chain;
    }

    /** A house number alone says nothing, so it only counts with its street. */
    private static String street(String street, String number) {
        return text(street).isEmpty() ? "" : text(street) + text(number);
    }

    private static String first(String... parts) {
        for (String part : parts) {
            if (!text(part).isEmpty()) {
                return part.trim();
            }
        }
        return "";
    }

    private static String text(String s) {
        return s == null ? "" : s.trim();
    }
}
