/*
 * Lists the compiled databinding folder to find every generated binding class and calls each one's
 * static inflate by reflection, using a themed context and a throwaway parent. Each call must give
 * a root view. Failures are collected rather than stopping the run, so one run reports every
 * layout that fails to inflate.
 */
package com.weather.lowaltitude.toc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every view binding of the app inflates its layout: each view it binds is there, with its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating under the app theme lets theme attributes referenced by the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory in which the tests run.
        String[] names = new File("target/classes/com/weather/lowaltitude/toc/databinding").list();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : names) {
            // Only file names ending in Binding.class are loaded, which skips nested classes such
            // as Foo$1.class.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.weather.lowaltitude.toc.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(binding.getRoot());
                count++;
            } catch (Exception e) {
                // Method.invoke wraps the layout's own error in an InvocationTargetException, so
                // its cause is the useful message.
                failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // The assertion message lists each failing binding on its own line.
        assertEquals(String.join("\n", failed), 0, failed.size());
        System.out.println(count + " bindings inflated");
    }
}
