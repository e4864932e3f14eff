/*
 * Drives the app from its launcher through a first run and a later run under Robolectric. Each
 * test begins with AppRule.freshStart, so the agreement and setup flags and any saved location
 * start cleared. The first test walks the agreement, drone, setup and address screens in order,
 * using AppRule.next to start each screen the previous one asked for. The second sets the flags
 * and a saved location itself, then expects the launcher to finish and hand straight over to
 * MainActivity.
 */
package com.weather.lowaltitude.toc.jobs;

import static com.weather.lowaltitude.toc.jobs.AppRule.launch;
import static com.weather.lowaltitude.toc.jobs.AppRule.next;
import static com.weather.lowaltitude.toc.jobs.AppRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.weather.lowaltitude.toc.bean.DroneSelectManager;
import com.weather.lowaltitude.toc.ui.AddressManagerActivity;
import com.weather.lowaltitude.toc.ui.DroneSelectActivity;
import com.weather.lowaltitude.toc.ui.MainActivity;
import com.weather.lowaltitude.toc.ui.MySelfSettingActivity;
import com.weather.lowaltitude.toc.ui.WarmRemindActivity;
import com.weather.lowaltitude.toc.utils.Constants;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The usage agreement, then drone, setup and place on the first run; later runs go straight on. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void setUp() {
        // freshStart rather than laterStart, so both flags start unset; laterRunsGoStraightToMain
        // sets them by hand.
        AppRule.freshStart();
    }

    @Test
    public void firstRunGoesFromAgreementThroughSetupToMain() {
        Activity agreement = launch();
        assertTrue(agreement instanceof WarmRemindActivity);
        // freshStart clears wx_api, so this checks that showing the agreement screen alone does
        // not set it; only the tap below should.
        assertEquals(null, Constants.wx_api);
        agreement.findViewById(com.weather.lowaltitude.toc.R.id.tv_agree).performClick();
        assertTrue(DroneSelectManager.getWarmRemindFlag());
        assertNotNull("initThirdJar ran", Constants.wx_api);

        DroneSelectActivity drones = (DroneSelectActivity) next(DroneSelectActivity.class);
        // The drone list is filled from a server answer on another thread; waitUntil idles the
        // main looper until the adapter has rows, and the null check covers the time before the
        // layout exists.
        waitUntil("drone list", () -> drones.findViewById(com.weather.lowaltitude.toc.R.id.recycler_drone_type) != null
                && ((androidx.recyclerview.widget.RecyclerView) drones.findViewById(com.weather.lowaltitude.toc.R.id.recycler_drone_type)).getAdapter().getItemCount() > 0);
        drones.findViewById(com.weather.lowaltitude.toc.R.id.tv_next).performClick();
        // No drone is tapped, so the drone kept is the list's preselected default.
        assertEquals("Mini 4 Pro", DroneSelectManager.getSelectDrone());

        Activity setup = next(MySelfSettingActivity.class);
        setup.findViewById(com.weather.lowaltitude.toc.R.id.tv_begin_use).performClick();
        assertTrue(DroneSelectManager.getMyselfSettingFlag());
        // The setup screen is expected to finish the drone screen, which stays in the back stack
        // otherwise.
        assertTrue("drone screen closed by MySelfSetting", drones.isFinishing());
        // next skips any other screens started meanwhile until it reaches the address manager, and
        // fails if none was started.
        next(AddressManagerActivity.class);
    }

    @Test
    public void laterRunsGoStraightToMain() {
        DroneSelectManager.setWarmRemindFlag(true);
        DroneSelectManager.setMyselfSettingFlag(true);
        // Saved location is "longitude,latitude", the same form the API takes.
        LoginInstanceManager.getInstance().saveSelectLocation("116.39,39.9");
        Activity launcher = launch();
        // The launcher finishes itself before MainActivity starts, so back from main would not
        // return to it.
        assertTrue(launcher.isFinishing());
        next(MainActivity.class);
    }
}
