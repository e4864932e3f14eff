/*
 * Binds the three children of the search_address_item layout, an ImageView and two TextViews, to
 * typed fields under a RelativeLayout root. inflate creates the views and passes them to bind.
 * bind can also take an existing root; it finds each child by id and either builds the binding or
 * throws naming the first missing id.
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

/**
 * The root is a RelativeLayout here, so getRoot and the cast in bind both use that type.
 */
public final class SearchAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView tvAddressCountry;

  @NonNull
  public final TextView tvAddressInfo;

  private SearchAddressItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLocation,
      @NonNull TextView tvAddressCountry, @NonNull TextView tvAddressInfo) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.tvAddressCountry = tvAddressCountry;
    this.tvAddressInfo = tvAddressInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflated root is returned and not the parent. When
   * attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static SearchAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddressItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Order of lookup is img_location, tv_address_country, tv_address_info. For example, if only
    // tv_address_info is missing, the first two lookups succeed, and the block breaks with id set
    // to R.id.tv_address_info.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.tv_address_country;
      TextView tvAddressCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCountry == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SearchAddressItemBinding((RelativeLayout) rootView, imgLocation, tvAddressCountry,
          tvAddressInfo);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
