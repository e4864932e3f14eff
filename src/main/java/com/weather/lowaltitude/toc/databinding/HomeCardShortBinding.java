/*
 * Holds typed references to the views of the home_card_short layout so callers can reach them
 * without their own lookups. Callers get an instance from an inflate method, which builds the view
 * tree and hands it to bind, or they call bind directly on a tree that already exists. bind looks
 * up each required child by id in a fixed order and calls the private constructor only after every
 * lookup has succeeded, so each public field is set once and is never null. A missing child stops
 * binding with a NullPointerException that names the resource id, and getRoot returns the
 * outermost LinearLayout that the fields were found under.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.mikephil.charting.charts.LineChart;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.view.MarqueTextView;

public final class HomeCardShortBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot as ViewBinding
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final TextView homeMap2HourPrecipitationTv;

  @NonNull
  public final LottieAnimationView lavShort;

  @NonNull
  public final LinearLayout llRainVol;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up among the children.
   */
  @NonNull
  public final LinearLayout llShort;

  @NonNull
  public final LinearLayout llTimeBar;

  @NonNull
  public final LineChart shortChart;

  @NonNull
  public final BarChart shortChartBar;

  @NonNull
  public final RelativeLayout shortChartParent;

  @NonNull
  public final TextView tvRainVol;

  @NonNull
  public final MarqueTextView tvShortMsg;

  @NonNull
  public final RelativeLayout typeIconParentRl;

  @NonNull
  public final TextView typeNameTv;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private HomeCardShortBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChart, @NonNull TextView homeMap2HourPrecipitationTv,
      @NonNull LottieAnimationView lavShort, @NonNull LinearLayout llRainVol,
      @NonNull LinearLayout llShort, @NonNull LinearLayout llTimeBar, @NonNull LineChart shortChart,
      @NonNull BarChart shortChartBar, @NonNull RelativeLayout shortChartParent,
      @NonNull TextView tvRainVol, @NonNull MarqueTextView tvShortMsg,
      @NonNull RelativeLayout typeIconParentRl, @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.clChart = clChart;
    this.homeMap2HourPrecipitationTv = homeMap2HourPrecipitationTv;
    this.lavShort = lavShort;
    this.llRainVol = llRainVol;
    this.llShort = llShort;
    this.llTimeBar = llTimeBar;
    this.shortChart = shortChart;
    this.shortChartBar = shortChartBar;
    this.shortChartParent = shortChartParent;
    this.tvRainVol = tvRainVol;
    this.tvShortMsg = tvShortMsg;
    this.typeIconParentRl = typeIconParentRl;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardShortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params for the root, and the new tree is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build fitting layout
    // params for the root. Attaching is done by hand below, so the inflater returns the inflated
    // root itself rather than parent.
    View root = inflater.inflate(R.layout.home_card_short, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardShortBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so id holds the first missing id in this order.
    // For example, if ll_time_bar and tv_rain_vol are both absent, the error names ll_time_bar
    // only.
    missingId: {
      id = R.id.cl_chart;
      ConstraintLayout clChart = ViewBindings.findChildViewById(rootView, id);
      if (clChart == null) {
        break missingId;
      }

      id = R.id.home_map_2_hour_precipitation_tv;
      TextView homeMap2HourPrecipitationTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMap2HourPrecipitationTv == null) {
        break missingId;
      }

      id = R.id.lav_short;
      LottieAnimationView lavShort = ViewBindings.findChildViewById(rootView, id);
      if (lavShort == null) {
        break missingId;
      }

      id = R.id.ll_rain_vol;
      LinearLayout llRainVol = ViewBindings.findChildViewById(rootView, id);
      if (llRainVol == null) {
        break missingId;
      }

      // No id is set and no break can happen at this step. If the root is not a LinearLayout, this
      // cast throws before the remaining lookups run.
      LinearLayout llShort = (LinearLayout) rootView;

      id = R.id.ll_time_bar;
      LinearLayout llTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (llTimeBar == null) {
        break missingId;
      }

      id = R.id.shortChart;
      LineChart shortChart = ViewBindings.findChildViewById(rootView, id);
      if (shortChart == null) {
        break missingId;
      }

      id = R.id.shortChartBar;
      BarChart shortChartBar = ViewBindings.findChildViewById(rootView, id);
      if (shortChartBar == null) {
        break missingId;
      }

      id = R.id.shortChartParent;
      RelativeLayout shortChartParent = ViewBindings.findChildViewById(rootView, id);
      if (shortChartParent == null) {
        break missingId;
      }

      id = R.id.tv_rain_vol;
      TextView tvRainVol = ViewBindings.findChildViewById(rootView, id);
      if (tvRainVol == null) {
        break missingId;
      }

      id = R.id.tv_short_msg;
      MarqueTextView tvShortMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShortMsg == null) {
        break missingId;
      }

      id = R.id.type_icon_parent_rl;
      RelativeLayout typeIconParentRl = ViewBindings.findChildViewById(rootView, id);
      if (typeIconParentRl == null) {
        break missingId;
      }

      id = R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // fields hold.
      return new HomeCardShortBinding((LinearLayout) rootView, clChart, homeMap2HourPrecipitationTv,
          lavShort, llRainVol, llShort, llTimeBar, shortChart, shortChartBar, shortChartParent,
          tvRainVol, tvShortMsg, typeIconParentRl, typeNameTv);
    }
    // Turns the numeric id into its resource name so the message shows the layout id instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
