/*
 * Binds item_drone_type, whose RelativeLayout root is itself exposed as relatType alongside the
 * TextView tv_drone_type. inflate builds the tree and passes it to bind. bind needs only one child
 * lookup because relatType is the root, and it throws a NullPointerException naming tv_drone_type
 * when that child is absent.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ItemDroneTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root, so getRoot() and relatType return the same view.
   */
  @NonNull
  public final RelativeLayout relatType;

  @NonNull
  public final TextView tvDroneType;

  private ItemDroneTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relatType, @NonNull TextView tvDroneType) {
    this.rootView = rootView;
    this.relatType = relatType;
    this.tvDroneType = tvDroneType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDroneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDroneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, goes to bind. Attaching happens only
    // in the branch below.
    View root = inflater.inflate(R.layout.item_drone_type, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDroneTypeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by a cast before any id is set. This step cannot break out, so id is
      // always assigned by the time the block is left early. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout relatType = (RelativeLayout) rootView;

      id = R.id.tv_drone_type;
      // The only lookup, so a failure always reports tv_drone_type.
      TextView tvDroneType = ViewBindings.findChildViewById(rootView, id);
      if (tvDroneType == null) {
        break missingId;
      }

      // rootView is cast a second time to the same object that relatType already holds.
      return new ItemDroneTypeBinding((RelativeLayout) rootView, relatType, tvDroneType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
