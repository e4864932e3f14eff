/*
 * Fetches flight weather details, the model update time and an hourly weather comparison through
 * the shared ApiService. Each request runs asynchronously and posts its reply body to its own
 * LiveData, so the three calls are independent and may finish in any order. Only hourCompare posts
 * null on a transport failure. The other two leave their LiveData unchanged when the call fails.
 */
package com.weather.lowaltitude.toc.ViewMode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.weather.lowaltitude.toc.bean.FlyWeatherResponse;
import com.weather.lowaltitude.toc.bean.ModeTimeResponse;
import com.weather.lowaltitude.toc.bean.WeatherHourCompareRespone;
import com.weather.lowaltitude.toc.httpbase.ApiService;
import com.weather.lowaltitude.toc.httpbase.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlyWeatherVM extends AndroidViewModel {
    public FlyWeatherVM(@NonNull Application application) {
        super(application);
    }

    public ApiService getApiService() {
        return apiService;
    }

    //获取飞行天气
    public final MutableLiveData<FlyWeatherResponse> flyWeatherResponse = new MutableLiveData<FlyWeatherResponse>();

    /**
     * Receives the body returned by modeUpdateTime.
     */
    public final MutableLiveData<ModeTimeResponse> modeTimeResponse = new MutableLiveData<ModeTimeResponse>();

    /**
     * Receives the body returned by hourCompare; null means either an HTTP error reply or a
     * transport failure.
     */
    public final MutableLiveData<WeatherHourCompareRespone> weatherHourCompareRespone = new MutableLiveData<>();
    /**
     * This initializer runs after super(application), so getApplication() is valid here.
     */
    private ApiService apiService = RetrofitClient.createService(ApiService.class, getApplication());


    /**
     * The three strings go to the API unchanged and in the same order, with no validation here.
     */
    public void flyWeatherDetail(String taskId, String dataTime, String hour){
        apiService.flyWeatherDetail(taskId, dataTime, hour).enqueue(new Callback<FlyWeatherResponse>() {
            @Override
            public void onResponse(Call<FlyWeatherResponse> call, Response<FlyWeatherResponse> response) {
                // A non-2xx reply gives a null body, and that null is posted as is.
                flyWeatherResponse.postValue(response.body());
            }

            // A failed call posts nothing, so flyWeatherResponse keeps its previous value.
            @Override
            public void onFailure(Call<FlyWeatherResponse> call, Throwable t) {

            }
        });
    }


    public void modeUpdateTime() {
        apiService.modeUpdateTime().enqueue(new Callback<ModeTimeResponse>() {
            @Override
            public void onResponse(Call<ModeTimeResponse> call, Response<ModeTimeResponse> response) {
                modeTimeResponse.postValue(response.body());
            }

            // As with the weather detail call, a failure leaves modeTimeResponse untouched.
            @Override
            public void onFailure(Call<ModeTimeResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Start and end times are passed through unchanged.
     */
    public void hourCompare(String startTime, String endTIme) {
        apiService.hourCompare(startTime, endTIme).enqueue(new Callback<WeatherHourCompareRespone>() {
            @Override
            public void onResponse(Call<WeatherHourCompareRespone> call,
                    Response<WeatherHourCompareRespone> response) {
                weatherHourCompareRespone.postValue(response.body());
            }

            @Override
            public void onFailure(Call<WeatherHourCompareRespone> call, Throwable t) {
                weatherHourCompareRespone.postValue(null);
            }
        });

    }

}
