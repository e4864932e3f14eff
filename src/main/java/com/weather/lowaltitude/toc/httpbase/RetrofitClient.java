/*
 * Holds one OkHttpClient shared by every service and builds Retrofit services on top of it. The
 * interceptor rebuilds each outgoing request with fresh signing headers and returns each response
 * after checking it for 401. The base URL is read each time a service is created, so a system
 * property set before that call takes effect.
 */
package com.weather.lowaltitude.toc.httpbase;

import android.content.Context;

import com.weather.lowaltitude.toc.BuildConfig;
import com.weather.lowaltitude.toc.bean.EventLogin;

import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建服务端接口。每个请求带 HeadBuilder 的签名头；服务端返回 401（会话失效）时发送 EventLogin，要求重新登录。
 */
public class RetrofitClient {

    /** 设置后替代应用内写定的服务端地址，例如 "http://127.0.0.1:8123/"。 */
    private static final String SERVER_URL_PROPERTY = "lowaltitude.server.url";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                // Created per request, so the timestamp and signature belong to this call.
                HeadBuilder head = HeadBuilder.create();
                Request request = chain.request().newBuilder()
                        .header("ak", head.getAk())
                        .header("sn", head.getSn())
                        .header("timestamp", head.getTimestamp())
                        .header("sid", head.getSid())
                        .build();
                Response response = chain.proceed(request);
                // The 401 response is still returned to the caller; posting the event neither
                // cancels nor retries the call.
                if (response.code() == 401) {
                    EventBus.getDefault().post(new EventLogin());
                }
                return response;
            })
            .build();

    /**
     * 系统属性 lowaltitude.server.url 的值（已设置时），否则 given。
     */
    public static String serverUrl(String given) {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        return url == null || url.isEmpty() ? given : url;
    }

    public static <T> T createService(Class<T> service, Context context) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl(BuildConfig.API_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
