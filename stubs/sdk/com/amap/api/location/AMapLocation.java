// Stand-in for AMap's location SDK (com.amap.api.location), which needs Android-only native code:
// one fix, an android.location.Location plus the address parts AMapLocationClient fills through
// android.location.Geocoder, and an error code (0 when the fix is good).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String country = "", province = "", city = "", district = "", street = "", streetNum = "";
    String cityCode = "", adCode = "", poiName = "", aoiName = "", buildingId = "", floor = "", address = "";
    /** 1: GPS fix, 2: network fix, 0: no fix. */
    int locationType;
    /** -1: unknown (Android's last known fix says nothing about GPS signal quality). */
    int gpsAccuracyStatus = -1;
    int errorCode;
    String errorInfo = "success";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(String provider) {
        super(provider);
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

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloor() {
        return floor;
    }

    public String getAddress() {
        return address;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
