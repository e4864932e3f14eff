/*
 * Binds the item_bussness_layout tree, which is a RelativeLayout root with two ImageViews and two
 * TextViews. Instances come only from bind, reached directly or through inflate. bind looks up
 * img_location, img_select, tv_city_name and tv_city_pro in that order and stops at the first one
 * that is absent. It has the same ids and field types as ItemCityLayoutBinding but is tied to its
 * own layout resource, so each class is a distinct type bound to a different layout.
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

public final class ItemBussnessLayoutBinding implements ViewBinding {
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
   * Called only from bind, after all four lookups have succeeded.
   */
  private ItemBussnessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLocation, @NonNull ImageView imgSelect, @NonNull TextView tvCityName,
      @NonNull TextView tvCityPro) {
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
  public static ItemBussnessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBussnessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachToRoot stays false, so bind receives the
    // item root and not parent.
    View root = inflater.inflate(R.layout.item_bussness_layout, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBussnessLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // id is updated before each lookup, so a tree missing both tv_city_name and tv_city_pro
    // reports tv_city_name.
    missingId: {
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemBussnessLayoutBinding((RelativeLayout) rootView, imgLocation, imgSelect,
          tvCityName, tvCityPro);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
