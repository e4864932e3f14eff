package com.weather.lowaltitude.toc;

import android.app.Activity;

import com.weather.lowaltitude.toc.jobs.AppRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as a user would: the server stand-in, then the manifest's launcher activity under
 * Robolectric; prints what the screen shows and saves it as target/start.png. Not part of the test
 * run (its name matches no test pattern): mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRule.freshStart();
        Activity activity = AppRule.launch();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : AppRule.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File png = new File("target/start.png");
        AppRule.screenshot(activity, png);
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
