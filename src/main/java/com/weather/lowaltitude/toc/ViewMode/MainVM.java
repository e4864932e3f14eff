/*
 * Wraps one ApiService instance in a ViewModel so screens can fire weather, sun and moon,
 * flight-status, drone and account requests and observe the results. Each public method builds a
 * Retrofit call, enqueues it and returns at once. The callback then posts the body to the LiveData
 * field paired with that method, and observers read it on the main thread. On a failed call the
 * paired field receives null, except with logOff, which posts only from its response callback.
 * getUserLoginInfo and getUserLoginInfoV2 both write to userInfoResponseBean, so an observer of it
 * cannot tell which request produced a value.
 */
package com.weather.lowaltitude.toc.ViewMode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.weather.lowaltitude.toc.bean.DroneResponse;
import com.weather.lowaltitude.toc.bean.EmptyResponseBean;
import com.weather.lowaltitude.toc.bean.FlyStatusResponse;
import com.weather.lowaltitude.toc.bean.GlowSkyBean;
import com.weather.lowaltitude.toc.bean.LoginOutRespone;
import com.weather.lowaltitude.toc.bean.MinuteWeatherResponse;
import com.weather.lowaltitude.toc.bean.MoonInfoResponse;
import com.weather.lowaltitude.toc.bean.RainForecastResponse;
import com.weather.lowaltitude.toc.bean.SSOLoginSendSmsBean;
import com.weather.lowaltitude.toc.bean.SunInfoResponse;
import com.weather.lowaltitude.toc.bean.UserInfoResponseBean;
import com.weather.lowaltitude.toc.bean.WeatherAlertResponse;
import com.weather.lowaltitude.toc.httpbase.ApiService;
import com.weather.lowaltitude.toc.httpbase.RetrofitClient;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainVM extends AndroidViewModel {
    public MainVM(@NonNull Application application) {
        super(application);
        // Built from the Application, which lives as long as this ViewModel. Every request method
        // below relies on this field being set here.
        apiService = RetrofitClient.createService(ApiService.class, application);
    }
    /**
     * Receives the getRegionFly result. Inside this class the simple name JsonObject in an
     * expression resolves to this field, not to the Gson type, which is why getRegionFly can call
     * postValue on it.
     */
    public final MutableLiveData<JsonObject> JsonObject = new MutableLiveData<>();
    /**
     * From here to flyStatusResponse, each field holds the latest result of one request method
     * below. Each gets null when its call fails, and also when the server replies with a non-2xx
     * status, because Retrofit gives a null body then.
     */
    public final MutableLiveData<GlowSkyBean> glowSkyBean = new MutableLiveData<>();
    public final MutableLiveData<MoonInfoResponse> moonBean = new MutableLiveData<>();
    public final MutableLiveData<SunInfoResponse> sunInfoResponse = new MutableLiveData<>();
    public final MutableLiveData<MinuteWeatherResponse> minuteWeatherResponse = new MutableLiveData<>();
    public final MutableLiveData<RainForecastResponse> rainForecastResponse = new MutableLiveData<>();
    public final MutableLiveData<WeatherAlertResponse> weatherAlertResponse = new MutableLiveData<>();
    public final MutableLiveData<FlyStatusResponse> flyStatusResponse = new MutableLiveData<>();

    public final MutableLiveData<LoginOutRespone> loginOutRespone = new MutableLiveData<>();
    public final MutableLiveData<DroneResponse> droneResponse = new MutableLiveData<>();
    /**
     * These two share a body type but are separate fields, so add-drone results and WeChat-unbind
     * results reach different observers.
     */
    public final MutableLiveData<EmptyResponseBean> emptyResponseDrone = new MutableLiveData<>();
    public final MutableLiveData<EmptyResponseBean> emptyResponseUnbind = new MutableLiveData<>();
    /**
     * Written by both getUserLoginInfo and getUserLoginInfoV2. When both are in flight, whichever
     * response arrives last decides the delivered value.
     */
    public final MutableLiveData<UserInfoResponseBean> userInfoResponseBean = new MutableLiveData<>();

    public final MutableLiveData<SSOLoginSendSmsBean> smsCode = new MutableLiveData<>();

    public final MutableLiveData<UserInfoResponseBean> jsonObject = new MutableLiveData<>();

    public final MutableLiveData<JsonObject> logOffResponseBean = new MutableLiveData<>();


    private ApiService apiService;
    //获取全国气象区域
    public void getRegionFly( ){
        // enqueue runs the request off the calling thread and returns immediately, so callers must
        // observe JsonObject rather than expect a value when this method returns.
        Call<JsonObject> listCall = apiService.getRegionFly( );
        listCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // response.body() is null for an error status, so observers see null both here and
                // on failure. postValue may be called from any thread. If several posts land
                // before the main thread runs, only the last is delivered.
                JsonObject.postValue(response.body());
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                JsonObject.postValue(null);
            }
        });
    }

    //获取霞光
    public void getGlow(String locationStr){
        // Same enqueue-then-post pattern as getRegionFly. A null in glowSkyBean means either a
        // failed call or an error status, and the observer cannot tell which.
        Call<GlowSkyBean> listCall = apiService.getGlow( locationStr );
        listCall.enqueue(new Callback<GlowSkyBean>() {
            @Override
            public void onResponse(Call<GlowSkyBean> call, Response<GlowSkyBean> response) {
                glowSkyBean.postValue(response.body());
            }
            @Override
            public void onFailure(Call<GlowSkyBean> call, Throwable t) {
                glowSkyBean.postValue(null);
            }
        });
    }

    //月升和月落
    public void getMoon(String locationStr){
        // The location string goes into the request as given; nothing is checked here.
        Call<MoonInfoResponse> listCall = apiService.getMoon( locationStr );
        listCall.enqueue(new Callback<MoonInfoResponse>() {
            @Override
            public void onResponse(Call<MoonInfoResponse> call, Response<MoonInfoResponse> response) {
                moonBean.postValue(response.body());
            }
            @Override
            public void onFailure(Call<MoonInfoResponse> call, Throwable t) {
                moonBean.postValue(null);
            }
        });
    }

    //日升和日落
    public void getSun(String locationStr){
        // Calls the getSunshine endpoint but publishes to sunInfoResponse; search for getSunshine
        // when tracing the request.
        Call<SunInfoResponse> listCall = apiService.getSunshine( locationStr );
        listCall.enqueue(new Callback<SunInfoResponse>() {
            @Override
            public void onResponse(Call<SunInfoResponse> call, Response<SunInfoResponse> response) {
                sunInfoResponse.postValue( response.body());
            }
            @Override
            public void onFailure(Call<SunInfoResponse> call, Throwable t) {
                sunInfoResponse.postValue( null);
            }
        });
    }

    //登出
    public void loginOut( String authorization, String outToken){
        // Both tokens are passed through unchanged. The result, or null, lands in loginOutRespone.
        Call<LoginOutRespone> responseCall = apiService.loginOut( authorization ,outToken);
        responseCall.enqueue(new Callback<LoginOutRespone>() {
            @Override
            public void onResponse(Call<LoginOutRespone> call, Response<LoginOutRespone> response) {
                loginOutRespone.postValue( response.body());
            }
            @Override
            public void onFailure(Call<LoginOutRespone> call, Throwable t) {
                loginOutRespone.postValue(null);
            }
        });
    }

    /**
     * 获取分钟级天气
     * @param location
     * @param time 分钟例如10分钟就传10
     */
    public void getWeather(String location, String time){
        // time is a minute count as text, for example "10" for ten minutes, and is not parsed
        // here.
        Call<MinuteWeatherResponse> call = apiService.getWeather(location, time);
        call.enqueue(new Callback<MinuteWeatherResponse>() {
            @Override
            public void onResponse(Call<MinuteWeatherResponse> call, Response<MinuteWeatherResponse> response) {
                minuteWeatherResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<MinuteWeatherResponse> call, Throwable t) {
                minuteWeatherResponse.postValue(null);
            }
        });
    }
    /**
     * 获取分钟级降雨信息
     * @param location
     */
    public void getNowcast(String location){
        // Posts to this ViewModel's rainForecastResponse only. SuperComputerVM has its own field
        // of the same name, fed by its own getNowcast.
        Call<RainForecastResponse> call = apiService.getNowcast(location);
        call.enqueue(new Callback<RainForecastResponse>() {
            @Override
            public void onResponse(Call<RainForecastResponse> call, Response<RainForecastResponse> response) {
                rainForecastResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<RainForecastResponse> call, Throwable t) {
                rainForecastResponse.postValue(null);
            }
        });
    }

    /**
     * 获取天气预警
     * @param adcode
     */
    public void getWarnList(String adcode){
        // adcode is passed through as given. A null result means either a failed call or an error
        // status.
        Call<WeatherAlertResponse> call = apiService.getWarnList(adcode);
        call.enqueue(new Callback<WeatherAlertResponse>() {
            @Override
            public void onResponse(Call<WeatherAlertResponse> call, Response<WeatherAlertResponse> response) {
                weatherAlertResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<WeatherAlertResponse> call, Throwable t) {
                weatherAlertResponse.postValue(null);
            }
        });
    }

    /**
     * 获取飞行预警等级
     * @param date
     */
    public void getFlyStatus(String date){
        // date goes out exactly as the caller formatted it; there is no parsing or defaulting
        // here.
        Call<FlyStatusResponse> call = apiService.getFlyStatus(date);
        call.enqueue(new Callback<FlyStatusResponse>() {
            @Override
            public void onResponse(Call<FlyStatusResponse> call, Response<FlyStatusResponse> response) {
                flyStatusResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<FlyStatusResponse> call, Throwable t) {
                flyStatusResponse.postValue(null);
            }
        });
    }

    public void getDroneList(){
        // The ApiService endpoint is named troneList; its DroneResponse lands in droneResponse.
        Call<DroneResponse> call = apiService.troneList();
        call.enqueue(new Callback<DroneResponse>() {
            @Override
            public void onResponse(Call<DroneResponse> call, Response<DroneResponse> response) {
                droneResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<DroneResponse> call, Throwable t) {
                droneResponse.postValue(null);
            }
        });
    }

    public void addDroneBand(RequestBody requestBody){
        // Sends the caller's prebuilt RequestBody unchanged to troneAddModel, so building the
        // body, including its media type, is up to the caller.
        Call<EmptyResponseBean> call = apiService.troneAddModel(requestBody);
        call.enqueue(new Callback<EmptyResponseBean>() {
            @Override
            public void onResponse(Call<EmptyResponseBean> call, Response<EmptyResponseBean> response) {
                emptyResponseDrone.postValue(response.body());
            }

            @Override
            public void onFailure(Call<EmptyResponseBean> call, Throwable t) {
                emptyResponseDrone.postValue(null);
            }
        });
    }

    /**
     * 解绑微信
     * @param openId
     */
    public void unbingWechat(String openId){
        // openId is sent as is. The outcome goes to emptyResponseUnbind, kept apart from the
        // add-drone result.
        Call<EmptyResponseBean> call = apiService.unbindWechat(openId);
        call.enqueue(new Callback<EmptyResponseBean>() {
            @Override
            public void onResponse(Call<EmptyResponseBean> call, Response<EmptyResponseBean> response) {
                emptyResponseUnbind.postValue(response.body());
            }

            @Override
            public void onFailure(Call<EmptyResponseBean> call, Throwable t) {
                emptyResponseUnbind.postValue(null);
            }
        });
    }

    /**
     * 登陆
     * @param requestBody
     */
    public void getUserLoginInfo(RequestBody requestBody){
        // The result is posted to userInfoResponseBean, the same field that getUserLoginInfoV2
        // writes.
        Call<UserInfoResponseBean> call = apiService.getUserLoginInfo(requestBody);
        call.enqueue(new Callback<UserInfoResponseBean>() {
            @Override
            public void onResponse(Call<UserInfoResponseBean> call, Response<UserInfoResponseBean> response) {
                userInfoResponseBean.postValue(response.body());
            }

            @Override
            public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {
                userInfoResponseBean.postValue(null);
            }
        });
    }

    public void getUserLoginInfoV2(String phone){
        // Looks up login info by phone through queryLoginInfo and reports into the same
        // userInfoResponseBean as getUserLoginInfo.
        Call<UserInfoResponseBean> call = apiService.queryLoginInfo(phone);
        call.enqueue(new Callback<UserInfoResponseBean>() {
            @Override
            public void onResponse(Call<UserInfoResponseBean> call, Response<UserInfoResponseBean> response) {
                userInfoResponseBean.postValue(response.body());
            }

            @Override
            public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {
                userInfoResponseBean.postValue(null);
            }
        });
    }

    /**
     * 注销
     * @param token
     * @param userId
     */
    public void logOff(String token, String userId){
        // Nothing is posted when this call fails outright, so logOffResponseBean keeps its earlier
        // value and observers get no callback in that case.
        Call<JsonObject> req = apiService.logOff(token, userId);
        req.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                logOffResponseBean.postValue(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });


    }
}
