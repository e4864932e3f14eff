/*
 * Holds one ApiService and runs two asynchronous requests: the radar time-axis data and the
 * minute-level rain nowcast. Each request posts its body, or null on failure or an error status,
 * to its own LiveData for observers.
 */
package com.weather.lowaltitude.toc.ViewMode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.weather.lowaltitude.toc.bean.RainForecastResponse;
import com.weather.lowaltitude.toc.bean.TimeAxisDataBean;
import com.weather.lowaltitude.toc.httpbase.ApiService;
import com.weather.lowaltitude.toc.httpbase.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuperComputerVM extends AndroidViewModel {

    public final MutableLiveData<TimeAxisDataBean> timeAxisDataBean = new MutableLiveData<>();
    public final MutableLiveData<RainForecastResponse> rainForecastResponse = new MutableLiveData<>();
    private ApiService apiService;
    public SuperComputerVM(@NonNull Application application) {
        super(application);
     // getApplication() returns the same Application that was passed to the constructor, so this
     // client is built the same way as MainVM's.
     apiService = RetrofitClient.createService(ApiService.class, getApplication());
    }

    /**
     * Exposes the same client instance so callers can issue requests this class does not wrap.
     * Results of those calls do not flow into this ViewModel's LiveData.
     */
    public ApiService getApiService(){
        return apiService;
    }

    public void getRadarTimeAxisData(){
        Call<TimeAxisDataBean> call = apiService.getRadarTimeAxisData();
        call.enqueue(new Callback<TimeAxisDataBean>() {
            @Override
            public void onResponse(Call<TimeAxisDataBean> call, Response<TimeAxisDataBean> response) {
                timeAxisDataBean.postValue(response.body());
            }

            @Override
            public void onFailure(Call<TimeAxisDataBean> call, Throwable t) {
                timeAxisDataBean.postValue(null);
            }
        });
    }

    public void getNowcast(String location){
        // Independent of MainVM.getNowcast: this posts to this ViewModel's own
        // rainForecastResponse, so each screen observes only its own copy.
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
}
