/*
 * Gives typed access to the layout_expand layout: a RelativeLayout root holding an ImageView,
 * imgArrow, and a TextView, tvDesc. inflate creates the tree and hands its root to bind. bind
 * checks imgArrow first and tvDesc second, then wraps both in an immutable holder.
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
 * @noinspection ALL
 */
public final class LayoutExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvDesc;

  private LayoutExpandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, since the root is added to it with
    // addView just below.
    View root = inflater.inflate(R.layout.layout_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new LayoutExpandBinding((RelativeLayout) rootView, imgArrow, tvDesc);
    }
    // If img_arrow is missing, the error names img_arrow even when tv_desc is missing too, because
    // the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
