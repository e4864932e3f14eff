/*
 * Gives typed access to the layout_fly_weather_country_item layout, whose root is a LinearLayout
 * rather than a RelativeLayout. It exposes a CircleImageView from the hdodenhof circleimageview
 * library, a nested RelativeLayout, two TextViews and a plain View. The inflate overloads produce
 * the tree and pass it to bind. bind looks up all five children by ID in a fixed order and throws
 * on the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @noinspection ALL
 */
public final class LayoutFlyWeatherCountryItemBinding implements ViewBinding {
  /**
   * The root of the bound layout, returned by getRoot; the five child fields are all found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgCountry;

  @NonNull
  public final RelativeLayout relatHead;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final View viewCircle;

  private LayoutFlyWeatherCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgCountry, @NonNull RelativeLayout relatHead,
      @NonNull TextView tvCountryName, @NonNull TextView tvMode, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.imgCountry = imgCountry;
    this.relatHead = relatHead;
    this.tvCountryName = tvCountryName;
    this.tvMode = tvMode;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlyWeatherCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlyWeatherCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent. Attaching, if requested, is done by addView after this.
    View root = inflater.inflate(R.layout.layout_fly_weather_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlyWeatherCountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_country;
      // findChildViewById returns the view typed as the declared variable, so a view with this ID
      // but of another class throws ClassCastException here rather than reaching the missing-ID
      // error.
      CircleImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.relat_head;
      RelativeLayout relatHead = ViewBindings.findChildViewById(rootView, id);
      if (relatHead == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot; any other root type
      // throws here.
      return new LayoutFlyWeatherCountryItemBinding((LinearLayout) rootView, imgCountry, relatHead,
          tvCountryName, tvMode, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
