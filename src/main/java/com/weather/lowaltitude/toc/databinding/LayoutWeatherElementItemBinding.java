/*
 * Binds the weather-element item layout, whose LinearLayout root holds an image view and a text
 * view. bind checks that both children exist and returns a binding in which linAll and the root
 * are the same object. A missing child raises an exception that names its id.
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

public final class LayoutWeatherElementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgElement;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final TextView tvElement;

  private LayoutWeatherElementItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgElement, @NonNull LinearLayout linAll, @NonNull TextView tvElement) {
    this.rootView = rootView;
    this.imgElement = imgElement;
    this.linAll = linAll;
    this.tvElement = tvElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root reaches bind. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_weather_element_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherElementItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_element;
      ImageView imgElement = ViewBindings.findChildViewById(rootView, id);
      if (imgElement == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, because findChildViewById searches only
      // descendants and would never match a view carrying the root's own id.
      LinearLayout linAll = (LinearLayout) rootView;

      id = R.id.tv_element;
      TextView tvElement = ViewBindings.findChildViewById(rootView, id);
      if (tvElement == null) {
        break missingId;
      }

      return new LayoutWeatherElementItemBinding((LinearLayout) rootView, imgElement, linAll,
          tvElement);
    }
    // If img_element is missing, id still holds that id and tv_element is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
