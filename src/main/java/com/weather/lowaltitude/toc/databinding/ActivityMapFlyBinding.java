/*
 * Binds the activity_map_fly layout: a map view, back and location images, info, location and
 * search containers, a plain view named line, a search text view and two included sub-layouts.
 * inflate creates the tree and defers to bind, which checks ten ids in a fixed order and throws a
 * NullPointerException naming the first absent one. Two of those ids mark included layouts whose
 * roots are wrapped in FlyInfoWindowBinding and DialogCurrentLocationBinding, and those nested
 * binds run partway through the sequence. The finished binding exposes each found view or nested
 * binding through a final public field.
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

import com.amap.api.maps.MapView;
import com.weather.lowaltitude.toc.R;

public final class ActivityMapFlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLocation;

  /**
   * A nested binding rather than a View; the included layout's root and children are reached
   * through its fields.
   */
  @NonNull
  public final FlyInfoWindowBinding layoutFlyInfo;

  /**
   * Kept as a plain View, so a view of any class under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final DialogCurrentLocationBinding locationView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout relatInfo;

  @NonNull
  public final RelativeLayout relatLocation;

  @NonNull
  public final RelativeLayout relatSearch;

  @NonNull
  public final TextView tvSerarch;

  private ActivityMapFlyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgLocation, @NonNull FlyInfoWindowBinding layoutFlyInfo,
      @NonNull View line, @NonNull DialogCurrentLocationBinding locationView,
      @NonNull MapView mapView, @NonNull RelativeLayout relatInfo,
      @NonNull RelativeLayout relatLocation, @NonNull RelativeLayout relatSearch,
      @NonNull TextView tvSerarch) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLocation = imgLocation;
    this.layoutFlyInfo = layoutFlyInfo;
    this.line = line;
    this.locationView = locationView;
    this.mapView = mapView;
    this.relatInfo = relatInfo;
    this.relatLocation = relatLocation;
    this.relatSearch = relatSearch;
    this.tvSerarch = tvSerarch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapFlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapFlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; parent only supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_map_fly, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapFlyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layout_fly_info;
      // Fetched as a plain View because it only serves as the root handed to the nested binding
      // below.
      View layoutFlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlyInfo == null) {
        break missingId;
      }
      // The nested bind runs at once, so anything it throws leaves this method before line and the
      // later ids are checked, without going through the missingId message.
      FlyInfoWindowBinding binding_layoutFlyInfo = FlyInfoWindowBinding.bind(layoutFlyInfo);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.location_view;
      View locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }
      // Same order rule: a problem inside the included location layout is reported ahead of a
      // missing map_view or any later id.
      DialogCurrentLocationBinding binding_locationView = DialogCurrentLocationBinding.bind(locationView);

      id = R.id.map_view;
      // The generic lookup casts to MapView, so a different view class under map_view throws
      // ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.relat_info;
      RelativeLayout relatInfo = ViewBindings.findChildViewById(rootView, id);
      if (relatInfo == null) {
        break missingId;
      }

      id = R.id.relat_location;
      RelativeLayout relatLocation = ViewBindings.findChildViewById(rootView, id);
      if (relatLocation == null) {
        break missingId;
      }

      id = R.id.relat_search;
      RelativeLayout relatSearch = ViewBindings.findChildViewById(rootView, id);
      if (relatSearch == null) {
        break missingId;
      }

      id = R.id.tv_serarch;
      TextView tvSerarch = ViewBindings.findChildViewById(rootView, id);
      if (tvSerarch == null) {
        break missingId;
      }

      return new ActivityMapFlyBinding((RelativeLayout) rootView, imgBack, imgLocation,
          binding_layoutFlyInfo, line, binding_locationView, mapView, relatInfo, relatLocation,
          relatSearch, tvSerarch);
    }
    // Example: with only tv_serarch missing, the nine earlier lookups and both nested binds
    // succeed, id still holds R.id.tv_serarch, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
