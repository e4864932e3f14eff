/*
 * Requests the flight-plan status for the given task ids and exposes the reply as LiveData.
 * getFlyStatus enqueues an asynchronous call on the ApiService built with this ViewModel, then
 * posts either the parsed body or, on a transport failure, null to flyStatusResponse, which
 * observers read.
 */
package com.weather.lowaltitude.toc.ViewMode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.weather.lowaltitude.toc.bean.FlyStatusResponse;
import com.weather.lowaltitude.toc.httpbase.ApiService;
import com.weather.lowaltitude.toc.httpbase.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressManagerVM extends AndroidViewModel {
    public AddressManagerVM(@NonNull Application application) {
        super(application);
    }

    public ApiService getApiService() {
        return apiService;
    }

    //飞行计划状态码
    public final MutableLiveData<FlyStatusResponse> flyStatusResponse = new MutableLiveData<FlyStatusResponse>();
    /**
     * Field initializers run after super(application) returns, so getApplication() already returns
     * the application here.
     */
    private ApiService apiService = RetrofitClient.createService(ApiService.class, getApplication());


    public void getFlyStatus(String taskIds) {
        apiService.getFlyStatus(taskIds).enqueue(new Callback<FlyStatusResponse>() {
            @Override
            public void onResponse(Call<FlyStatusResponse> call, Response<FlyStatusResponse> response) {
                // Retrofit gives a null body for non-2xx replies, so observers get null both for
                // HTTP errors and for the failure case below.
                flyStatusResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<FlyStatusResponse> call, Throwable t) {
                flyStatusResponse.postValue(null);
            }
        });
    }
}
