/*
 * Gives typed access to the layout_fly_weather_item_v2 layout: a LinearLayout root, an ImageView
 * imgWeather, and seven TextViews (tvHour, tvPur, tvRain, tvTemp, tvWindDirct, tvWindSpeed and
 * tvWindZSpeed). The root doubles as the linWeather field, so the holder exposes it under two
 * names. The inflate overloads create the tree and pass it to bind. bind resolves imgWeather,
 * casts the root for linWeather, then resolves the seven TextViews in order, throwing on the first
 * one not found.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

/**
 * @noinspection ALL
 */
public final class LayoutFlyWeatherItemV2Binding implements ViewBinding {
  /**
   * Same object as linWeather once bind succeeds; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final LinearLayout linWeather;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvPur;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWindDirct;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvWindZSpeed;

  private LayoutFlyWeatherItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWeather, @NonNull LinearLayout linWeather, @NonNull TextView tvHour,
      @NonNull TextView tvPur, @NonNull TextView tvRain, @NonNull TextView tvTemp,
      @NonNull TextView tvWindDirct, @NonNull TextView tvWindSpeed,
      @NonNull TextView tvWindZSpeed) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.linWeather = linWeather;
    this.tvHour = tvHour;
    this.tvPur = tvPur;
    this.tvRain = tvRain;
    this.tvTemp = tvTemp;
    this.tvWindDirct = tvWindDirct;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWindZSpeed = tvWindZSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlyWeatherItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlyWeatherItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root view is returned and bound rather than the parent.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_fly_weather_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlyWeatherItemV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgWeather is looked up first, so if it is missing the error names img_weather and the
      // root is never cast.
      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      // The root layout itself is the lin_weather view.
      LinearLayout linWeather = (LinearLayout) rootView;

      // linWeather needs no lookup and could not get one, because findChildViewById searches only
      // below the root, never the root itself.
      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_pur;
      TextView tvPur = ViewBindings.findChildViewById(rootView, id);
      if (tvPur == null) {
        break missingId;
      }

      id = R.id.tv_rain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_wind_dirct;
      TextView tvWindDirct = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirct == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.tv_wind_z_speed;
      TextView tvWindZSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindZSpeed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time here, yielding the same object already held
      // as linWeather.
      return new LayoutFlyWeatherItemV2Binding((LinearLayout) rootView, imgWeather, linWeather,
          tvHour, tvPur, tvRain, tvTemp, tvWindDirct, tvWindSpeed, tvWindZSpeed);
    }
    // For example, with every child present except tv_wind_z_speed, id still holds that last ID,
    // so the message names tv_wind_z_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
