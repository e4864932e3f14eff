/*
 * Caches the four child views of item_city_layout: two ImageViews and two TextViews below a
 * RelativeLayout root. Callers reach bind through inflate or call it on an existing tree. bind
 * checks each id in field order and constructs the object only when all four are found, so the
 * public fields are non-null and fixed for the life of the binding.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ItemCityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCityPro;

  /**
   * Private, so instances exist only after bind has confirmed every child.
   */
  private ItemCityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLocation,
      @NonNull ImageView imgSelect, @NonNull TextView tvCityName, @NonNull TextView tvCityPro) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgSelect = imgSelect;
    this.tvCityName = tvCityName;
    this.tvCityPro = tvCityPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout params while the
    // returned view remains the item root.
    View root = inflater.inflate(R.layout.item_city_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first id that is not found is the one named in the
      // exception. For example, with img_select and tv_city_pro both missing, the error reports
      // img_select.
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_city_pro;
      TextView tvCityPro = ViewBindings.findChildViewById(rootView, id);
      if (tvCityPro == null) {
        break missingId;
      }

      // Reached only when all four children were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemCityLayoutBinding((RelativeLayout) rootView, imgLocation, imgSelect,
          tvCityName, tvCityPro);
    }
    // The int id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
