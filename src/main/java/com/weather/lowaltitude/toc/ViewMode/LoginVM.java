/*
 * Drives the code login, one-key login, phone binding, phone-change and logout flows. Each method
 * enqueues one API call and posts its reply body to a dedicated LiveData that the screen observes.
 * Most methods post null when the call fails, but getOldPhoneCode and getNewPhoneCode post nothing
 * on failure. The phone-change flow spans several calls: the old-number code is requested and then
 * checked, and the new-number methods take a token that the caller supplies.
 */
package com.weather.lowaltitude.toc.ViewMode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.weather.lowaltitude.toc.bean.BindMobilePhoneNewBean;
import com.weather.lowaltitude.toc.bean.ChangePhoneResponseBean;
import com.weather.lowaltitude.toc.bean.EmptyResponseBean;
import com.weather.lowaltitude.toc.bean.LoginOutRespone;
import com.weather.lowaltitude.toc.bean.SSOLoginSendSmsBean;
import com.weather.lowaltitude.toc.bean.UserCodeLoginPhoneNum;
import com.weather.lowaltitude.toc.bean.UserInfoResponseBean;
import com.weather.lowaltitude.toc.bean.UserLoginPhoneNum;
import com.weather.lowaltitude.toc.httpbase.ApiService;
import com.weather.lowaltitude.toc.httpbase.RetrofitClient;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginVM extends AndroidViewModel {
    public LoginVM(@NonNull Application application) {
        super(application);
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Holds the reply to sendSmsCode. Inside checkOldPhoneCode, the parameter of the same name
     * hides this field.
     */
    public final MutableLiveData<SSOLoginSendSmsBean> smsCode = new MutableLiveData<SSOLoginSendSmsBean>();

    /**
     * Filled by phoneNumLogin.
     */
    public final MutableLiveData<UserCodeLoginPhoneNum> userCodeLoginPhoneNum = new MutableLiveData<>();

    /**
     * Filled by getOneKeyLoginInfo, not by phoneNumLogin.
     */
    public final MutableLiveData<UserLoginPhoneNum> userLoginPhoneNum = new MutableLiveData<>();

    public final MutableLiveData<BindMobilePhoneNewBean> bindMobilePhoneNewBean = new MutableLiveData<>();

    /**
     * Filled by getUserLoginInfo.
     */
    public final MutableLiveData<UserInfoResponseBean> userInfoResponseBean = new MutableLiveData<>();

    /**
     * Holds the reply to the old-number code request.
     */
    public final MutableLiveData<EmptyResponseBean> emptyResponseBean = new MutableLiveData<>();

    /**
     * Holds the reply to the new-number request, kept apart from emptyResponseBean so an observer
     * of one is not triggered by the other.
     */
    public final MutableLiveData<EmptyResponseBean> emptyResponseBeanNext = new MutableLiveData<>();

    public final MutableLiveData<ChangePhoneResponseBean> changePhoneResponseBean = new MutableLiveData<>();

    /**
     * Shares its name with the checkNewPhoneCode method. Inside that method's callback, the name
     * refers to this field.
     */
    public final MutableLiveData<EmptyResponseBean> checkNewPhoneCode = new MutableLiveData<>();

    public final MutableLiveData<LoginOutRespone> loginOutRespone = new MutableLiveData<>();
    /**
     * getApplication() is usable here because field initializers run after super(application).
     */
    private ApiService apiService = RetrofitClient.createService(ApiService.class, getApplication());

    public void sendSmsCode(RequestBody body) {
        apiService.sendSmsCode(body).enqueue(new Callback<SSOLoginSendSmsBean>() {
            @Override
            public void onResponse(Call<SSOLoginSendSmsBean> call, Response<SSOLoginSendSmsBean> response) {
                // A non-2xx reply yields a null body, so null arrives both here and from
                // onFailure, and the value alone cannot tell the two apart.
                smsCode.postValue(response.body());
            }

            @Override
            public void onFailure(Call<SSOLoginSendSmsBean> call, Throwable t) {
                smsCode.postValue(null);
            }
        });
    }

    public void phoneNumLogin(RequestBody body) {
        apiService.phoneNumLogin(body).enqueue(new Callback<UserCodeLoginPhoneNum>() {
            @Override
            public void onResponse(Call<UserCodeLoginPhoneNum> call,Response<UserCodeLoginPhoneNum> response) {
                // If several replies arrive before the main thread runs, postValue delivers only
                // the last one to observers.
                userCodeLoginPhoneNum.postValue(response.body());
            }
            @Override
            public void onFailure(Call<UserCodeLoginPhoneNum> call, Throwable t) {
                userCodeLoginPhoneNum.postValue(null);
            }
        });
    }

    public void bindPhoneNum(RequestBody body) {
        apiService.userLoginBindPhoneNumNew(body).enqueue(new Callback<BindMobilePhoneNewBean>() {
            @Override
            public void onResponse(Call<BindMobilePhoneNewBean> call,
                    Response<BindMobilePhoneNewBean> response) {
                bindMobilePhoneNewBean.postValue(response.body());
            }

            @Override
            public void onFailure(Call<BindMobilePhoneNewBean> call, Throwable t) {
                bindMobilePhoneNewBean.postValue(null);
            }
        });
    }

    /**
     * 获取原手机号验证码
     * @param phoneNumber
     */
    public void getOldPhoneCode(String phoneNumber){
        // Only the phone number is sent; unlike the new-number calls, no token is passed.
        apiService.getOriginalPhoneSmsCode(phoneNumber).enqueue(new Callback<EmptyResponseBean>() {
            @Override
            public void onResponse(Call<EmptyResponseBean> call, Response<EmptyResponseBean> response) {
                emptyResponseBean.postValue(response.body());
            }

            // A failed request posts nothing, so observers of emptyResponseBean receive no signal.
            @Override
            public void onFailure(Call<EmptyResponseBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取新手机号验证码
     * @param phoneNumber
     * @param token
     */
    public void getNewPhoneCode(String phoneNumber,String token){
        // The API takes the token first and the phone number second, which is the reverse of this
        // method's parameter order.
        apiService.getNewPhoneSmsCode(token,phoneNumber).enqueue(new Callback<EmptyResponseBean>() {
            @Override
            public void onResponse(Call<EmptyResponseBean> call, Response<EmptyResponseBean> response) {
                emptyResponseBeanNext.postValue(response.body());
            }

            // As for the old number, a failure leaves emptyResponseBeanNext unchanged.
            @Override
            public void onFailure(Call<EmptyResponseBean> call, Throwable t) {

            }
        });
    }

    /**
     * 验证原手机号验证码
     * @param phoneNum
     * @param smsCode
     */
    public void checkOldPhoneCode(String phoneNum,String smsCode){
        // Here smsCode is the String parameter, not the LiveData field of the same name.
        apiService.checkOldPhoneSmsCode(phoneNum, smsCode).enqueue(new Callback<ChangePhoneResponseBean>() {
            @Override
            public void onResponse(Call<ChangePhoneResponseBean> call,
                    Response<ChangePhoneResponseBean> response) {
                changePhoneResponseBean.postValue(response.body());
            }

            @Override
            public void onFailure(Call<ChangePhoneResponseBean> call, Throwable t) {
                changePhoneResponseBean.postValue(null);
            }
        });
    }

    public void checkNewPhoneCode(String newPhoneNum,String token,String newPhoneCode){
        // The arguments are reordered so the token goes first, followed by the new number and its
        // code.
        apiService.checkNewPhoneSmsCode(token, newPhoneNum, newPhoneCode).enqueue(new Callback<EmptyResponseBean>() {
            @Override
            public void onResponse(Call<EmptyResponseBean> call, Response<EmptyResponseBean> response) {
                checkNewPhoneCode.postValue(response.body());
            }

            @Override
            public void onFailure(Call<EmptyResponseBean> call, Throwable t) {
                checkNewPhoneCode.postValue(null);
            }
        });
    }

    /**
     * userId and clientId are sent as given. The reply, or null on failure, goes to
     * loginOutRespone.
     */
    public void loginOut(String userId, String clientId){
        apiService.loginOut(userId,clientId).enqueue(new Callback<LoginOutRespone>() {
            @Override
            public void onResponse(Call<LoginOutRespone> call, Response<LoginOutRespone> response) {
                loginOutRespone.postValue(response.body());

            }

            @Override
            public void onFailure(Call<LoginOutRespone> call, Throwable t) {
                loginOutRespone.postValue(null);
            }
        });
    }

    /**
     * The request body is forwarded unchanged, and the result lands on userLoginPhoneNum.
     */
    public void getOneKeyLoginInfo(RequestBody body) {
        apiService.getOneKeyLoginInfo(body).enqueue(new Callback<UserLoginPhoneNum>() {
            @Override
            public void onResponse(Call<UserLoginPhoneNum> call,
                    Response<UserLoginPhoneNum> response) {
                userLoginPhoneNum.postValue(response.body());
            }

            @Override
            public void onFailure(Call<UserLoginPhoneNum> call, Throwable t) {
                userLoginPhoneNum.postValue(null);
            }
        });
    }

    /**
     * The request body is forwarded unchanged. The reply, or null on a non-2xx response or a
     * failure, goes to userInfoResponseBean.
     */
    public void getUserLoginInfo(RequestBody body) {
        apiService.getUserLoginInfo(body).enqueue(new Callback<UserInfoResponseBean>() {
            @Override
            public void onResponse(Call<UserInfoResponseBean> call,
                    Response<UserInfoResponseBean> response) {
                userInfoResponseBean.postValue(response.body());
            }

            @Override
            public void onFailure(Call<UserInfoResponseBean> call, Throwable t) {
                userInfoResponseBean.postValue(null);
            }
        });
    }
}
