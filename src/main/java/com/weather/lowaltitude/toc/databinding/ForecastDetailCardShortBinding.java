/*
 * Binds the views of the forecast_detail_card_short layout into typed fields: a BarChart inside a
 * ConstraintLayout, a LottieAnimationView, a RelativeLayout, two LinearLayouts, five text views
 * and an image. The root is itself a LinearLayout. Both inflate overloads funnel into bind, which
 * looks up eleven children by id in field order and takes the twelfth field, llShort, from the
 * root itself. Binding aborts on the first id that is not found, so a returned instance never
 * holds a null field.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.weather.lowaltitude.toc.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and
 * points into the single tree passed to bind.
 */
public final class ForecastDetailCardShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final TextView forecastDetail2HourPrecipitationTv;

  @NonNull
  public final ImageView ivBtnPopClose;

  @NonNull
  public final LottieAnimationView lavShort;

  @NonNull
  public final LinearLayout llRain;

  /**
   * This is the same object that getRoot returns, not a separate child, so changes made through
   * either reference affect the whole card.
   */
  @NonNull
  public final LinearLayout llShort;

  @NonNull
  public final RelativeLayout relatRadar;

  @NonNull
  public final BarChart shortChart;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvRainVol;

  @NonNull
  public final TextView tvShortMsg;

  @NonNull
  public final TextView tvUnitS;

  private ForecastDetailCardShortBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChart, @NonNull TextView forecastDetail2HourPrecipitationTv,
      @NonNull ImageView ivBtnPopClose, @NonNull LottieAnimationView lavShort,
      @NonNull LinearLayout llRain, @NonNull LinearLayout llShort,
      @NonNull RelativeLayout relatRadar, @NonNull BarChart shortChart, @NonNull TextView tvAdress,
      @NonNull TextView tvRainVol, @NonNull TextView tvShortMsg, @NonNull TextView tvUnitS) {
    this.rootView = rootView;
    this.clChart = clChart;
    this.forecastDetail2HourPrecipitationTv = forecastDetail2HourPrecipitationTv;
    this.ivBtnPopClose = ivBtnPopClose;
    this.lavShort = lavShort;
    this.llRain = llRain;
    this.llShort = llShort;
    this.relatRadar = relatRadar;
    this.shortChart = shortChart;
    this.tvAdress = tvAdress;
    this.tvRainVol = tvRainVol;
    this.tvShortMsg = tvShortMsg;
    this.tvUnitS = tvUnitS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastDetailCardShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastDetailCardShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so root is the card's own LinearLayout; the attach
    // step below needs a non-null parent.
    View root = inflater.inflate(R.layout.forecast_detail_card_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastDetailCardShortBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.cl_chart;
      ConstraintLayout clChart = ViewBindings.findChildViewById(rootView, id);
      if (clChart == null) {
        break missingId;
      }

      id = R.id.forecast_detail_2_hour_precipitation_tv;
      TextView forecastDetail2HourPrecipitationTv = ViewBindings.findChildViewById(rootView, id);
      if (forecastDetail2HourPrecipitationTv == null) {
        break missingId;
      }

      id = R.id.iv_btn_pop_close;
      ImageView ivBtnPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPopClose == null) {
        break missingId;
      }

      id = R.id.lav_short;
      LottieAnimationView lavShort = ViewBindings.findChildViewById(rootView, id);
      if (lavShort == null) {
        break missingId;
      }

      id = R.id.ll_rain;
      LinearLayout llRain = ViewBindings.findChildViewById(rootView, id);
      if (llRain == null) {
        break missingId;
      }

      // The lookup helper searches below the root, so the root's own view cannot be found that way
      // and is cast directly. Because this cast runs before the remaining lookups, a root that is
      // not a LinearLayout throws ClassCastException even if a later child is also missing.
      LinearLayout llShort = (LinearLayout) rootView;

      id = R.id.relat_radar;
      RelativeLayout relatRadar = ViewBindings.findChildViewById(rootView, id);
      if (relatRadar == null) {
        break missingId;
      }

      id = R.id.shortChart;
      BarChart shortChart = ViewBindings.findChildViewById(rootView, id);
      if (shortChart == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_rain_vol;
      TextView tvRainVol = ViewBindings.findChildViewById(rootView, id);
      if (tvRainVol == null) {
        break missingId;
      }

      id = R.id.tv_short_msg;
      TextView tvShortMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShortMsg == null) {
        break missingId;
      }

      id = R.id.tv_unit_s;
      TextView tvUnitS = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitS == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once inside llShort, so both fields
      // reference one view.
      return new ForecastDetailCardShortBinding((LinearLayout) rootView, clChart,
          forecastDetail2HourPrecipitationTv, ivBtnPopClose, lavShort, llRain, llShort, relatRadar,
          shortChart, tvAdress, tvRainVol, tvShortMsg, tvUnitS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if relat_radar is absent, the five earlier lookups and the llShort cast
    // succeed, id ends as R.id.relat_radar, and the exception names that resource as
    // package:id/relat_radar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
