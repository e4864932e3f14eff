/*
 * Tests the networking layer under Robolectric, with MMKV initialised and session-1 stored before
 * each test. The tests cover the JSON request body and its content type, and signing headers that
 * follow the stored session. A local HTTP server that answers every request with 401 checks that a
 * system property replaces the server address and that the 401 posts one EventLogin.
 */
package com.weather.lowaltitude.toc.httpbase;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.weather.lowaltitude.toc.BuildConfig;
import com.weather.lowaltitude.toc.bean.EventLogin;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.MD5Util;
import com.zaldenex.kantian.login.RequestBodyJsonKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okio.Buffer;

/** Request body, signing headers, server address and the forced re-login on HTTP 401. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkTest {

    /**
     * Subscriber that records every EventLogin posted on the default EventBus while it is
     * registered.
     */
    public static class Events {
        final List<EventLogin> got = new ArrayList<>();

        @Subscribe
        public void on(EventLogin event) {
            got.add(event);
        }
    }

    @Before
    public void setUp() {
        // MMKV is initialised before the session id is stored, and every test begins with
        // session-1.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        LoginInstanceManager.getInstance().setSessionId("session-1");
    }

    @Test
    public void requestBodyIsUtf8Json() throws Exception {
        RequestBody body = RequestBodyJsonKt.getRequestBodyJson(new JSONObject().put("phone", "13800000000"));
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("application/json; charset=utf-8", body.contentType().toString());
        assertEquals("{\"phone\":\"13800000000\"}", buffer.readUtf8());
    }

    @Test
    public void headersAreSignedWithTheStoredSession() {
        HeadBuilder head = HeadBuilder.create();
        // sn is the MD5 of ak, then the timestamp, then the build's AUTH_SECRET, joined in that
        // order.
        assertEquals(MD5Util.md5(head.getAk() + head.getTimestamp() + BuildConfig.AUTH_SECRET), head.getSn());
        assertEquals("session-1", head.getSid());
        // A header created after the session changes carries the new id, so sid is read each time
        // a header is built.
        LoginInstanceManager.getInstance().setSessionId("session-2");
        assertEquals("session-2", HeadBuilder.create().getSid());
    }

    @Test
    public void propertyUrlIsUsedAndA401AsksForLogin() throws Exception {
        List<String> sids = new ArrayList<>();
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            sids.add(exchange.getRequestHeaders().getFirst("sid"));
            // A length of -1 sends the 401 with no body.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        server.start();
        Events events = new Events();
        EventBus.getDefault().register(events);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("lowaltitude.server.url", url);
        try {
            // While the property is set, serverUrl gives it instead of the built-in API_URL.
            assertEquals(url, RetrofitClient.serverUrl(BuildConfig.API_URL));
            ApiService api = RetrofitClient.createService(ApiService.class, RuntimeEnvironment.getApplication());
            assertEquals(401, api.queryLoginInfo("u1").execute().code());
            // The request reached the server exactly once, carrying the session id stored in
            // setUp.
            assertEquals(List.of("session-1"), sids);
            assertEquals(1, events.got.size());
        } finally {
            // This cleanup runs even when an assertion fails, so later tests get the built-in
            // address, no leftover subscriber and a stopped server.
            System.clearProperty("lowaltitude.server.url");
            EventBus.getDefault().unregister(events);
            server.stop(0);
        }
        // Once the property is cleared, the built-in address is used again.
        assertEquals(BuildConfig.API_URL, RetrofitClient.serverUrl(BuildConfig.API_URL));
    }
}
