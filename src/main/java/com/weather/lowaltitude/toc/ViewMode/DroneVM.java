/*
 * Loads the drone list through one asynchronous call and publishes the parsed body on
 * droneResponse. Only a received reply updates the LiveData; a transport failure posts nothing.
 */
package com.weather.lowaltitude.toc.ViewMode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.weather.lowaltitude.toc.bean.DroneResponse;
import com.weather.lowaltitude.toc.httpbase.ApiService;
import com.weather.lowaltitude.toc.httpbase.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DroneVM extends AndroidViewModel {
    public DroneVM(@NonNull Application application) {
        super(application);
    }

    public ApiService getApiService() {
        return apiService;
    }

    //获取无人机列表
    public final MutableLiveData<DroneResponse> droneResponse = new MutableLiveData<DroneResponse>();
    /**
     * Created once per ViewModel; getApplication() works in this initializer because it runs after
     * the super constructor.
     */
    private ApiService apiService = RetrofitClient.createService(ApiService.class, getApplication());


    public void getDroneList() {
        apiService.troneList().enqueue(new Callback<DroneResponse>() {
            @Override
            public void onResponse(Call<DroneResponse> call, Response<DroneResponse> response) {
                // A non-2xx reply yields a null body, which is posted as is, so observers must
                // handle null.
                droneResponse.postValue(response.body());
            }

            // Nothing is posted here, so after a failed call observers keep whatever value was
            // last posted.
            @Override
            public void onFailure(Call<DroneResponse> call, Throwable t) {

            }
        });
    }
}
