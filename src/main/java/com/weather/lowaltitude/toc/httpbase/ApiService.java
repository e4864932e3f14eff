/*
 * Declares the endpoints the app calls, grouped as weather, airspace, drone, login and phone
 * rebinding. Retrofit turns each method into a Call, which the caller runs with execute or
 * enqueue. GET methods send their arguments as query parameters. POST methods send a RequestBody
 * that the caller builds, so the field names in each body are set there, not here. When a service
 * is created through RetrofitClient, Gson parses each reply into the named bean type. The
 * exceptions are getRegionFly and logOff, which return a raw JsonObject for the caller to read by
 * field name.
 */
package com.weather.lowaltitude.toc.httpbase;

import com.google.gson.JsonObject;
import com.weather.lowaltitude.toc.bean.BindMobilePhoneNewBean;
import com.weather.lowaltitude.toc.bean.ChangePhoneResponseBean;
import com.weather.lowaltitude.toc.bean.DroneResponse;
import com.weather.lowaltitude.toc.bean.EmptyResponseBean;
import com.weather.lowaltitude.toc.bean.FlyStatusResponse;
import com.weather.lowaltitude.toc.bean.FlyWeatherResponse;
import com.weather.lowaltitude.toc.bean.GlowSkyBean;
import com.weather.lowaltitude.toc.bean.LoginOutRespone;
import com.weather.lowaltitude.toc.bean.MinuteWeatherResponse;
import com.weather.lowaltitude.toc.bean.ModeTimeResponse;
import com.weather.lowaltitude.toc.bean.MoonInfoResponse;
import com.weather.lowaltitude.toc.bean.RainForecastResponse;
import com.weather.lowaltitude.toc.bean.SSOLoginSendSmsBean;
import com.weather.lowaltitude.toc.bean.SunInfoResponse;
import com.weather.lowaltitude.toc.bean.TimeAxisDataBean;
import com.weather.lowaltitude.toc.bean.UserCodeLoginPhoneNum;
import com.weather.lowaltitude.toc.bean.UserInfoResponseBean;
import com.weather.lowaltitude.toc.bean.UserLoginPhoneNum;
import com.weather.lowaltitude.toc.bean.WeatherAlertResponse;
import com.weather.lowaltitude.toc.bean.WeatherHourCompareRespone;
import com.weather.lowaltitude.toc.login.WXLoginUserInfo;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server API, relative to BuildConfig.API_URL. A location is "lon,lat"; getFlyStatus also
 * takes several, joined by ';'. Every request carries the HeadBuilder headers (RetrofitClient).
 */
public interface ApiService {

    // 天气
    @GET("v1/lowaltitude/weather/minute")
    Call<MinuteWeatherResponse> getWeather(@Query("location") String location, @Query("drone") String drone);

    /**
     * Sends only the location, unlike getWeather, which also sends the chosen drone.
     */
    @GET("v1/lowaltitude/weather/nowcast")
    Call<RainForecastResponse> getNowcast(@Query("location") String location);

    @GET("v1/lowaltitude/weather/alerts")
    Call<WeatherAlertResponse> getWarnList(@Query("location") String location);

    @GET("v1/lowaltitude/weather/glow")
    Call<GlowSkyBean> getGlow(@Query("location") String location);

    @GET("v1/lowaltitude/weather/moon")
    Call<MoonInfoResponse> getMoon(@Query("location") String location);

    @GET("v1/lowaltitude/weather/sun")
    Call<SunInfoResponse> getSunshine(@Query("location") String location);

    /**
     * model and drone are sent as given; Retrofit leaves out any query parameter whose value is
     * null.
     */
    @GET("v1/lowaltitude/weather/fly")
    Call<FlyWeatherResponse> flyWeatherDetail(@Query("location") String location, @Query("model") String model,
                                              @Query("drone") String drone);

    /**
     * Takes no parameters, so the request carries only the common headers.
     */
    @GET("v1/lowaltitude/weather/modelTime")
    Call<ModeTimeResponse> modeUpdateTime();

    /**
     * models is one string parameter; joining several models into it is left to the caller.
     */
    @GET("v1/lowaltitude/weather/hourCompare")
    Call<WeatherHourCompareRespone> hourCompare(@Query("location") String location, @Query("models") String models);

    @GET("v1/lowaltitude/weather/radarTimes")
    Call<TimeAxisDataBean> getRadarTimeAxisData();

    // 空域
    @GET("v1/lowaltitude/zone/flyStatus")
    Call<FlyStatusResponse> getFlyStatus(@Query("locations") String locations);

    @GET("v1/lowaltitude/zone/regions")
    Call<JsonObject> getRegionFly();

    // 无人机
    @GET("v1/lowaltitude/drone/list")
    Call<DroneResponse> troneList();

    /**
     * The caller builds the JSON body, and the reply is read as an EmptyResponseBean.
     */
    @POST("v1/lowaltitude/drone/addModel")
    Call<EmptyResponseBean> troneAddModel(@Body RequestBody body);

    // 登录
    @POST("v1/lowaltitude/user/sendSmsCode")
    Call<SSOLoginSendSmsBean> sendSmsCode(@Body RequestBody body);

    /**
     * Body fields are chosen by the caller; this interface only fixes the path and the reply type.
     */
    @POST("v1/lowaltitude/user/phoneLogin")
    Call<UserCodeLoginPhoneNum> phoneNumLogin(@Body RequestBody body);

    @POST("v1/lowaltitude/user/bindPhone")
    Call<BindMobilePhoneNewBean> userLoginBindPhoneNumNew(@Body RequestBody body);

    @POST("v1/lowaltitude/user/oneKeyLogin")
    Call<UserLoginPhoneNum> getOneKeyLoginInfo(@Body RequestBody body);

    @POST("v1/lowaltitude/user/wxUserInfo")
    Call<WXLoginUserInfo> getWXLoginUserInfo(@Body RequestBody body);

    @POST("v1/lowaltitude/user/loginInfo")
    Call<UserInfoResponseBean> getUserLoginInfo(@Body RequestBody body);

    /**
     * A GET keyed only by userId, with no body.
     */
    @GET("v1/lowaltitude/user/query")
    Call<UserInfoResponseBean> queryLoginInfo(@Query("userId") String userId);

    /**
     * loginOut and logOff take the same two query parameters, the device imei and the userId, but
     * logOff's reply is read as raw JSON.
     */
    @GET("v1/lowaltitude/user/loginOut")
    Call<LoginOutRespone> loginOut(@Query("imei") String imei, @Query("userId") String userId);

    @GET("v1/lowaltitude/user/logOff")
    Call<JsonObject> logOff(@Query("imei") String imei, @Query("userId") String userId);

    /**
     * The WeChat account is named by its openId alone.
     */
    @GET("v1/lowaltitude/user/unbindWechat")
    Call<EmptyResponseBean> unbindWechat(@Query("openId") String openId);

    // 换绑手机号
    @GET("v1/lowaltitude/user/oldPhoneCode")
    Call<EmptyResponseBean> getOriginalPhoneSmsCode(@Query("phone") String phone);

    /**
     * In this group, only this check replies with a ChangePhoneResponseBean rather than an empty
     * bean.
     */
    @GET("v1/lowaltitude/user/checkOldPhoneCode")
    Call<ChangePhoneResponseBean> checkOldPhoneSmsCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * Both new-phone calls take a token parameter alongside the phone.
     */
    @GET("v1/lowaltitude/user/newPhoneCode")
    Call<EmptyResponseBean> getNewPhoneSmsCode(@Query("token") String token, @Query("phone") String phone);

    @GET("v1/lowaltitude/user/checkNewPhoneCode")
    Call<EmptyResponseBean> checkNewPhoneSmsCode(@Query("token") String token, @Query("phone") String phone,
                                                 @Query("code") String code);
}
