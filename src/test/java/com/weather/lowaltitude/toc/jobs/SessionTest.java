/*
 * Logs a user in with a made-up token and session, opens the Mine tab, and expects the app to drop
 * the login and open LoginActivity.
 */
package com.weather.lowaltitude.toc.jobs;

import static com.weather.lowaltitude.toc.jobs.AppRule.launch;
import static com.weather.lowaltitude.toc.jobs.AppRule.next;
import static com.weather.lowaltitude.toc.jobs.AppRule.waitUntil;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.Gson;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.UserBean;
import com.weather.lowaltitude.toc.ui.LoginActivity;
import com.weather.lowaltitude.toc.ui.MainActivity;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A session the server no longer holds (HTTP 401) logs out and brings the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() {
        AppRule.laterStart();
    }

    @Test
    public void staleSessionForcesNewLogin() {
        UserBean user = new Gson().fromJson("{\"userId\":\"gone\",\"phone\":\"13900000000\",\"name\":\"x\"}", UserBean.class);
        // Stored directly on the manager, so isLogin is true until the app clears it.
        LoginInstanceManager.getInstance().loginIn("old-token", user, "old-session");
        launch();
        Activity main = next(MainActivity.class);
        // The Mine tab click is what leads to the logout; MainActivity must finish and
        // LoginActivity start.
        main.findViewById(R.id.rb_mine).performClick();
        waitUntil("login screen", () -> main.isFinishing());
        next(LoginActivity.class);
        assertFalse(LoginInstanceManager.getInstance().isLogin());
    }
}
