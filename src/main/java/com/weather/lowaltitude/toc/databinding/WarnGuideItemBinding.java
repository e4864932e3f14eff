/*
 * Binds the two children of the warn_guide_item layout to fields under a RelativeLayout root.
 * inflate builds the views and hands the root to bind, which finds both children by id. bind
 * either returns the binding or throws naming the missing id.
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

public final class WarnGuideItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the circle id is accepted; only its presence
   * is checked.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final TextView tvGuide;

  private WarnGuideItemBinding(@NonNull RelativeLayout rootView, @NonNull View circle,
      @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.circle = circle;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets false so the root itself comes back. addView then attaches it when asked,
   * which requires a non-null parent.
   */
  @NonNull
  public static WarnGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warn_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarnGuideItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // circle is looked up before tv_guide, so when both are missing the message names circle.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails with ClassCastException.
      return new WarnGuideItemBinding((RelativeLayout) rootView, circle, tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
