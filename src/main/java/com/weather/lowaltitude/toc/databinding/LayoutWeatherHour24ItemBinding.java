/*
 * Binds one row layout with a RelativeLayout root that holds a background view, an image, several
 * LinearLayout groups and several TextViews. Callers either inflate through one of the two
 * overloads or pass an existing row view to bind. Both paths check all sixteen child ids and
 * return one object whose final fields point at those views. The binding keeps no other state and
 * does not change the views itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class LayoutWeatherHour24ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCanFlsy;

  @NonNull
  public final LinearLayout linCanFlay;

  @NonNull
  public final LinearLayout linCanSee;

  @NonNull
  public final LinearLayout linContains;

  @NonNull
  public final LinearLayout linRain;

  @NonNull
  public final LinearLayout linTemp;

  @NonNull
  public final LinearLayout linWindDirct;

  @NonNull
  public final LinearLayout linWindSpeed;

  @NonNull
  public final TextView tvCanSee;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWindDirct;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Typed as plain View, so a view of any class with the view_bg id satisfies bind.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so only bind can build an instance, and it passes only views that are already
   * checked; a binding can never hold a null field.
   */
  private LayoutWeatherHour24ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCanFlsy, @NonNull LinearLayout linCanFlay,
      @NonNull LinearLayout linCanSee, @NonNull LinearLayout linContains,
      @NonNull LinearLayout linRain, @NonNull LinearLayout linTemp,
      @NonNull LinearLayout linWindDirct, @NonNull LinearLayout linWindSpeed,
      @NonNull TextView tvCanSee, @NonNull TextView tvPre, @NonNull TextView tvRain,
      @NonNull TextView tvTemp, @NonNull TextView tvTime, @NonNull TextView tvWindDirct,
      @NonNull TextView tvWindSpeed, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgCanFlsy = imgCanFlsy;
    this.linCanFlay = linCanFlay;
    this.linCanSee = linCanSee;
    this.linContains = linContains;
    this.linRain = linRain;
    this.linTemp = linTemp;
    this.linWindDirct = linWindDirct;
    this.linWindSpeed = linWindSpeed;
    this.tvCanSee = tvCanSee;
    this.tvPre = tvPre;
    this.tvRain = tvRain;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWindDirct = tvWindDirct;
    this.tvWindSpeed = tvWindSpeed;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherHour24ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without parent layout params; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherHour24ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params. The false flag keeps bind
    // working on this row's root rather than on the parent.
    View root = inflater.inflate(R.layout.layout_weather_hour24_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherHour24ItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_can_flsy;
      // Each lookup searches only descendants of the root. A view found with this id but of
      // another class fails the implicit cast with ClassCastException.
      ImageView imgCanFlsy = ViewBindings.findChildViewById(rootView, id);
      if (imgCanFlsy == null) {
        break missingId;
      }

      id = R.id.lin_can_flay;
      LinearLayout linCanFlay = ViewBindings.findChildViewById(rootView, id);
      if (linCanFlay == null) {
        break missingId;
      }

      id = R.id.lin_can_see;
      LinearLayout linCanSee = ViewBindings.findChildViewById(rootView, id);
      if (linCanSee == null) {
        break missingId;
      }

      id = R.id.lin_contains;
      LinearLayout linContains = ViewBindings.findChildViewById(rootView, id);
      if (linContains == null) {
        break missingId;
      }

      id = R.id.lin_rain;
      LinearLayout linRain = ViewBindings.findChildViewById(rootView, id);
      if (linRain == null) {
        break missingId;
      }

      id = R.id.lin_temp;
      LinearLayout linTemp = ViewBindings.findChildViewById(rootView, id);
      if (linTemp == null) {
        break missingId;
      }

      id = R.id.lin_wind_dirct;
      LinearLayout linWindDirct = ViewBindings.findChildViewById(rootView, id);
      if (linWindDirct == null) {
        break missingId;
      }

      id = R.id.lin_wind_speed;
      LinearLayout linWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linWindSpeed == null) {
        break missingId;
      }

      id = R.id.tv_can_see;
      TextView tvCanSee = ViewBindings.findChildViewById(rootView, id);
      if (tvCanSee == null) {
        break missingId;
      }

      // Lookups follow field order, so when several ids are absent only the earliest is reported.
      // For example, if tv_pre and view_bg are both missing, the message names tv_pre and view_bg
      // is never searched.
      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // This is the last check; reaching the constructor below means all sixteen lookups returned
      // non-null.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new LayoutWeatherHour24ItemBinding((RelativeLayout) rootView, imgCanFlsy, linCanFlay,
          linCanSee, linContains, linRain, linTemp, linWindDirct, linWindSpeed, tvCanSee, tvPre,
          tvRain, tvTemp, tvTime, tvWindDirct, tvWindSpeed, viewBg);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. Only a
    // lookup that breaks out reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
