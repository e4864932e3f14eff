/*
 * Wraps the AMap location client and geocoder behind one shared singleton that reports to two
 * callback slots: a general one and a home one. startLocation checks that the GPS provider is
 * enabled and fine-location permission is granted, notifies onStart, then restarts continuous
 * positioning. Geocode and reverse-geocode queries run asynchronously. Their results return
 * through the search listener methods here, are converted into CityBeanV2, and are delivered as
 * onResult followed by onFinish. Every caller shares the same callback slots, so each new
 * registration replaces the last. A standalone geohash encoder is also included.
 */
package com.weather.lowaltitude.toc.utils

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.weather.lowaltitude.toc.base.BaseApplication
import com.weather.lowaltitude.toc.bean.CityBeanV2
import com.weather.lowaltitude.toc.bean.CityCommonBean

object LocationHelper : AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    private const val LOCATION_TIME_SPACE: Long = 2000
    /**
     * Used as the client's HTTP timeout, in milliseconds (30 s).
     */
    private const val LOCATION_TIME_OUT: Long = 30000
    /**
     * 12 hours in milliseconds: 12 × 60 × 60 × 1000 = 43,200,000.
     */
    const val FOOT_MARK_SPAN_TIME = 12L * 60 * 60 * 1000

    /**
     * Built on first access through initAMapLocation, so the first startLocation, stopLocation or
     * destroyLocation call creates the client.
     */
    private val locationClient by lazy {
        initAMapLocation()
    }
    private val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    /**
     * Registers this object as the listener, so both query kinds report back to
     * onRegeocodeSearched and onGeocodeSearched.
     */
    private val geocodeSearch by lazy {
        GeocodeSearch(context).apply {
            setOnGeocodeSearchListener(this@LocationHelper)
        }
    }

    /**
     * Single slots rather than lists: a newer registration silently replaces the earlier one.
     */
    private var callback: Callback? = null
    private var callbackFromHome: Callback? = null
    @JvmStatic
    var location: AMapLocation? = null
        private set
    var mockLocation = false

    var loacationCache: Location? = null

    // 定位状态
    const val STATUS_NORMAL = 0                // 正常状态
    /**
     * Error statuses are negative. startLocation returns them and also passes them to onFinish.
     */
    const val STATUS_ERR_SOURCE = -1                 // 未开启定位服务
    const val STATUS_ERR_DENIED = -2                 // 未开启定位权限
    const val STATUS_ERR_FREQUENT = -3
    const val STATUS_ERR_LIMIT = -4

    var locatonTime: Long = 0;

    /**
     * Resolved from the application on every access rather than stored.
     */
    val context: Context
        get() = BaseApplication.getContextss()

    private var locationRetryCount: Int = 0

    private val locationPrefs: SharedPreferences
        get() = context.getSharedPreferences("location_cache", Context.MODE_PRIVATE)

    /**
     * 开始定位
     *
     * @param callback 函数回调
     * @return 定位状态码
     */
    @JvmStatic
    fun startLocation(callback: Callback? = null): Int {
        // Passes no home callback, so an already registered home callback stays in place.
        return startLocation(callback, false)
    }

    /**
     * 开始定位
     *
     * @param callback         函数回调
     * @param callbackFromHome 首页回调，为空时保留已有的首页回调
     * @return 定位状态码
     */
    @JvmStatic
    fun startLocation(callback: Callback? = null, force: Boolean = false, callbackFromHome: Callback? = null): Int {
        // Always overwrites the general slot, even with null, which clears a previous caller. The
        // home slot is only replaced when a non-null value is given.
        addCallback(callback)
        if (callbackFromHome != null) {
            addCallbackFromHome(callbackFromHome)
        }

        // The GPS check runs before the permission check. With GPS off and permission missing, the
        // result is STATUS_ERR_SOURCE (-1), not -2. Callbacks receive onFinish synchronously,
        // before the caller sees the return value, and onStart is never sent on these paths.
        if (!getGpsStatus(context)) {
            log("未开启位置服务")
            onFinish(STATUS_ERR_SOURCE)
            return STATUS_ERR_SOURCE
        }
        if (ActivityCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            log("未开启定位权限")
            onFinish(STATUS_ERR_DENIED)
            return STATUS_ERR_DENIED
        }

        locationRetryCount = 0
        log("正在定位中..")
        onStart(true)
        // Stopping first makes a repeated call restart a running continuous session instead of
        // stacking another one.
        locationClient.stopLocation()
        locationClient.startLocation()
        return STATUS_NORMAL
    }

    /**
     * 逆地理编码，将给定的坐标位置转换为地址
     *
     * @param point    坐标位置
     * @param callback 逆地理编码结果回调
     */
    @JvmStatic
    fun reGeocodeQuery(point: LatLonPoint, callback: Callback? = null) {
        addCallback(callback)

        // Searches within 500 metres of the point, using AMap coordinates. The answer arrives
        // later in onRegeocodeSearched.
        val query = RegeocodeQuery(point, 500f, GeocodeSearch.AMAP)
        LogUtil.d("mmmmmmmmmmmmmmmmmmm逆地理编码1" )
        geocodeSearch.getFromLocationAsyn(query)
    }

    /**
     * 地理编码，将给定的地址转换为坐标位置
     * @param locationName 位置名称
     * @param city         所在城市
     * @param country      所在国家
     */
    @JvmStatic
    fun geocodeQuery(locationName: String, city: String, country: String? = null) {
        val query = GeocodeQuery(locationName, city)
        // A null country is sent as an empty string.
        query.country = country ?: ""
        LogUtil.d("mmmmmmmmmmmmmmmmmmm逆地理编码2" )
        geocodeSearch.getFromLocationNameAsyn(query)
    }

    /**
     * Bisects the longitude and latitude ranges alternately, starting with longitude, and emits
     * one bit per halving until there are precision × 5 bits. A value equal to the midpoint goes
     * to the upper half. Example: (0, 0) with precision 1 gives the bits 11000, which is 24, and
     * maps to 's'. A precision of zero or less gives an empty string.
     */
    fun encodeGeohash(lat: Double, lon: Double, precision: Int): String {
        val base32 = "0123456789bcdefghjkmnpqrstuvwxyz"
        var latInterval = (-90.0 to 90.0)
        var lonInterval = (-180.0 to 180.0)

        val geohashBits = StringBuilder()
        var isEven = true

        // 生成二进制位
        while (geohashBits.length < precision * 5) {
            if (isEven) {
                val mid = (lonInterval.first + lonInterval.second) / 2
                if (lon >= mid) {
                    geohashBits.append('1')
                    lonInterval = mid to lonInterval.second
                } else {
                    geohashBits.append('0')
                    lonInterval = lonInterval.first to mid
                }
            } else {
                val mid = (latInterval.first + latInterval.second) / 2
                if (lat >= mid) {
                    geohashBits.append('1')
                    latInterval = mid to latInterval.second
                } else {
                    geohashBits.append('0')
                    latInterval = latInterval.first to mid
                }
            }
            isEven = !isEven
        }

        // 分组为5位一组并转换为base32
        return geohashBits.chunked(5).map { chunk ->
            val index = chunk.padEnd(5, '0').toInt(2)
            // The bit count is always a multiple of five, so padEnd adds nothing and take keeps
            // every character.
            base32[index]
        }.joinToString("").take(precision)
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        TODO("Not yet implemented")
    }

    // 逆地理编码

    override fun onRegeocodeSearched(result: RegeocodeResult, code: Int) {
        // 1000 is AMap's success code. onFinish always follows with STATUS_NORMAL, whatever the
        // search code, so callers get a finish even when no result was delivered.
        printResult(result, code)
        if (code == 1000) {
            onResult(convertCity(result))
        }
        onFinish(STATUS_NORMAL)
    }

    override fun onGeocodeSearched(result: GeocodeResult, code: Int) {
        printResult(result, code)
        // Also requires a non-empty address list, which convertCity(GeocodeResult) indexes without
        // checking.
        if (code == 1000 && !result.geocodeAddressList.isNullOrEmpty()) {
            onResult(convertCity(result))
        }
        onFinish(STATUS_NORMAL)
    }

    /**
     * The general callback is notified before the home callback. onResult and onFinish keep the
     * same order.
     */
    private fun onStart(force: Boolean) {
        log("开始定位（$force）")
        LogUtil.d("LOCATION_TAG","LocationHelper回调==========onStart")
        callback?.onStart()
        if (callbackFromHome != null) {
            LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmonStart${callbackFromHome}")
            callbackFromHome!!.onStart()
        }
    }

    private fun onResult(cityBean: CityBeanV2) {
        callback?.onResult(cityBean)
        if (callbackFromHome != null) {
            callbackFromHome?.onResult(cityBean)
            LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmonResult${callbackFromHome}")
        }
    }

    private fun onFinish(status: Int) {
        log("定位结束（$status）")
        callback?.onFinish(status)
        if (callbackFromHome != null) {
            callbackFromHome!!.onFinish(status)
            LogUtil.d("mmmmmmmmmmmmmmmmmmmmmmmmmmonFinish${callbackFromHome}")
        }
    }

    // 转换工具

    @JvmStatic
    fun convertCity(result: RegeocodeResult): CityBeanV2 {
        // Township falls back to district when it is empty. adCode fills two fields. The
        // coordinates come from the query point rather than the resolved address, as strings with
        // longitude first.
        val regeocodeAddress = result.regeocodeAddress

        return CityBeanV2(
            regeocodeAddress.province,
            regeocodeAddress.city,
            regeocodeAddress.district,
            regeocodeAddress.formatAddress,
            if (regeocodeAddress.township.isNullOrEmpty()) regeocodeAddress.district else regeocodeAddress.township,
            regeocodeAddress.adCode,
            regeocodeAddress.adCode,
            "",
            result.regeocodeQuery.point.longitude.toString(),
            result.regeocodeQuery.point.latitude.toString(),
            false,
            false,
            0.0f
        )
    }

    @JvmStatic
    fun convertCity(result: GeocodeResult): CityBeanV2 {
        // Throws if the list is empty. onGeocodeSearched calls this only on code 1000 with a
        // non-empty list.
        val geocodeAddress = result.geocodeAddressList[0]

        // A comma-separated name is reversed and stripped of all spaces. Example: "Beijing,
        // Chaoyang" becomes "Chaoyang,Beijing", and the address district is overwritten with
        // "Chaoyang". Because spaces are removed, the space step below then has nothing to split.
        var districtValue = result.geocodeQuery.locationName
        if (districtValue.contains(",")) {
            districtValue = districtValue.split(",").reversed().toString()
                .replace(" ", "")
                .removePrefix("[")
                .removeSuffix("]")
            geocodeAddress.district = districtValue.split(",").getOrNull(0)
        }

        if (districtValue.contains(" ")) {
            // Keeps the second space-separated word: "A B C" gives "B". A trailing space, as in "A
            // ", yields an empty string, which falls back to the address district below.
            districtValue = districtValue.split(" ")[1]
        }

        // Unlike the reverse case, the coordinates are taken from the geocoded address point.
        return CityBeanV2(
            geocodeAddress.province,
            geocodeAddress.city,
            geocodeAddress.district,
            geocodeAddress.formatAddress,
            if (districtValue.isNullOrEmpty()) geocodeAddress.district else districtValue,
            geocodeAddress.adcode,
            geocodeAddress.adcode,
            "",
            geocodeAddress.latLonPoint.longitude.toString(),
            geocodeAddress.latLonPoint.latitude.toString(),
            false,
            false,
            0.0f
        )
    }

    // 日志工具

    private fun printResult(location: AMapLocation?) {
        // Prints every field on its own tab-indented line. A null location logs only a
        // placeholder.
        if (location == null) {
            log("定位结果: null")
            return
        }
        log((("---------------------------------------------"
                + "定位结果:\n\ttime：") + location.time
                + "\n\taddress：" + location.address
                + "\n\tlocationType：" + location.locationType
                + "\n\tlatitude：" + location.latitude
                + "\n\tlongitude：" + location.longitude
                + "\n\taccuracy：" + location.accuracy
                + "\n\tcountry：" + location.country
                + "\n\tprovince：" + location.province
                + "\n\tcity：" + location.city
                + "\n\tdistrict：" + location.district
                + "\n\tstreet：" + location.street
                + "\n\tstreetNum：" + location.streetNum
                + "\n\tcityCode：" + location.cityCode
                + "\n\tadCode：" + location.adCode
                + "\n\tpoiName：" + location.poiName
                + "\n\taoiName：" + location.aoiName
                + "\n\tbuildingId：" + location.buildingId
                + "\n\tfloor：" + location.floor
                + "\n\tgpsAccuracyStatus：" + location.gpsAccuracyStatus
                + "\n\terrorCode：" + location.errorCode
                + "\n\terrorInfo：" + location.errorInfo))
    }

    /**
     * The query point and radius (in metres) are logged before the null check, so the request
     * parameters are recorded even when no address came back.
     */
    private fun printResult(result: RegeocodeResult, code: Int) {
        val query = result.regeocodeQuery
        val address = result.regeocodeAddress
        val point = query.point
        val radius = query.radius
        log("---------------------------------------------"
                + "\n逆地理编码查询参数：\n\t坐标："
                + point
                + "\n\t半径："
                + radius
                + "米")
        if (address == null) {
            log("查询结果（$code）" + "null")
            return
        }
        log((("结果（" + code
                + "）：\n\tcountry："
                ) + address.country
                + "\n\tprovince："
                + address.province
                + "\n\tcity："
                + address.city
                + "\n\tdistrict："
                + address.district
                + "\n\ttownship："
                + address.township
                + "\n\tformatAddress："
                + address.formatAddress
                + "\n\tadCode："
                + address.adCode
                + "\n\tneighborhood："
                + address.neighborhood)
        )
    }

    private fun printResult(result: GeocodeResult, code: Int) {
        val query = result.geocodeQuery
        val addressList = result.geocodeAddressList
        // getOrNull keeps an empty list from throwing here; it is logged as null instead.
        val address = addressList.getOrNull(0)
        log("---------------------------------------------"
                + "\n查询参数："
                + "\n\t参数1："
                + query.locationName
                + "\n\t参数2："
                + query.city
                + "\n\t参数3："
                + query.country)
        if (address == null) {
            log("查询结果（$code）" + "null")
            return
        }
        log("查询结果（" + code + "）"
                + "\n\tcountry："
                + address.country
                + "\n\tprovince："
                + address.province
                + "\n\tcity："
                + address.city
                + "\n\tdistrict："
                + address.district
                + "\n\ttownship："
                + address.township
                + "\n\tlevel："
                + address.level
                + "\n\tformatAddress："
                + address.formatAddress
                + "\n\tadcode："
                + address.adcode
                + "\n\tlatLonPoint："
                + address.latLonPoint
                + "\n\tneighborhood："
                + address.neighborhood)
    }


    // 函数回调

    @JvmStatic
    fun addCallback(callback: Callback?) {
        // Replaces whatever was stored. Passing null clears the general slot.
        LocationHelper.callback = callback
    }

    @JvmStatic
    fun addCallbackFromHome(callback: Callback?) {
        callbackFromHome = callback
    }

    @JvmStatic
    fun removeCallback(callback: Callback) {
        // Clears the general slot whatever callback is passed in; the argument is not compared
        // with the stored one.
        LocationHelper.callback = null
        LogUtil.d("定位结束66${LocationHelper.callback}")
    }

    fun removeCallbackFromHome() {
        callbackFromHome = null
        LogUtil.d("LOCATION_TAG","移除首页定位回调====")
    }

    // 定位工具

    @JvmStatic
    fun stopLocation() {
        // Halts updates but keeps the client, so startLocation can resume it. destroyLocation
        // releases the client itself.
        log("停止定位")
        locationClient.stopLocation()
    }

    @JvmStatic
    fun destroyLocation() {
        log("销毁定位客户端")
        locationClient.onDestroy()
    }

    /**
     * Configures continuous high-accuracy positioning every 1000 ms, with address data, mock
     * positions allowed and cached fixes turned off. Location updates are routed to this object's
     * onLocationChanged.
     */
    internal fun initAMapLocation(): AMapLocationClient {
        //声明AMapLocationClientOption对象
        val option = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 设置是否单次定位
        option.isOnceLocation = false
        //设置定位间隔
        option.interval = 1000
        // 设置是否返回地址信息
        option.isNeedAddress = true
        // 设置是否允许模拟位置
        option.isMockEnable = true
        // 设置网络请求超时时间
        option.httpTimeOut = LOCATION_TIME_OUT
        // 关闭缓存定位
        option.isLocationCacheEnable = false

        //初始化定位
        val locationClient = AMapLocationClient(BaseApplication.getContextss())
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(option)
        //设置定位回调监听
        locationClient.setLocationListener(this)
        return locationClient
    }

    /**
     * Only the GPS provider is checked: a device with only network location enabled still counts
     * as off.
     */
    private fun getGpsStatus(ctx: Context): Boolean {
        val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val isGPSOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return isGPSOpen
    }

    /**
     * Copies an areacode onto the bean only when the lookup returns one. Otherwise the existing
     * value is left unchanged.
     */
    @JvmStatic
    fun findAreacode(cityBean: CityBeanV2) {
        val bean = findAreaCity(cityBean.prov, cityBean.city, cityBean.dist)
        bean?.areacode?.let {
            cityBean.areacode = it
        }
    }

    private fun findAreaCity(prev: String, city: String, dist: String): CityCommonBean? {
        return null
    }

    /**
     * All messages share the "LocationHelper" tag at debug level.
     */
    private fun log(text: String) {
        Log.d("LocationHelper", text)
    }

    /**
     * onStart and onFinish have empty defaults, so implementers need only onResult. For a geocode
     * query, onResult arrives at most once, before onFinish.
     */
    interface Callback {

        fun onStart() {}

        fun onResult(result: CityBeanV2)

        fun onFinish(status: Int) {}

    }
}
