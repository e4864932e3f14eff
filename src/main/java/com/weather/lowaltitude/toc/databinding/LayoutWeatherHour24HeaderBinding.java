/*
 * Binds a header layout that exposes no child views, only its LinearLayout root, so bind does no
 * id lookups and cannot fail on a missing view.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.lowaltitude.toc.R;

public final class LayoutWeatherHour24HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWeatherHour24HeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherHour24HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherHour24HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.layout_weather_hour24_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherHour24HeaderBinding bind(@NonNull View rootView) {
    // This explicit null guard is the only early check, since bind does no lookups. A root that is
    // not a LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWeatherHour24HeaderBinding((LinearLayout) rootView);
  }
}
