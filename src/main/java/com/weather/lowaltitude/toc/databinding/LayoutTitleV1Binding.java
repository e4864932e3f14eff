/*
 * Gives typed access to the title bar layout: a back ImageView, a right-hand TextView and a title
 * TextView, plus the RelativeLayout root, which is also exposed as relatTitle. Inflate builds
 * layout_title_v1 and passes its root to bind. Bind looks up the three child views in order, takes
 * relatTitle from the root itself, and throws a NullPointerException naming the first missing id.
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

public final class LayoutTitleV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * relatTitle and rootView receive the same object from bind, so getRoot() and relatTitle always
   * refer to one view.
   */
  private LayoutTitleV1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relatTitle, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.relatTitle = relatTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing img_back exits the block at once with id set to R.id.img_back, before any other
      // view is checked.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The title container is the root view itself.
      RelativeLayout relatTitle = (RelativeLayout) rootView;

      // relatTitle needs no lookup and so can never be the missing view; the checks continue with
      // tv_right.
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as relatTitle. The cast
      // throws a ClassCastException if the root is not a RelativeLayout.
      return new LayoutTitleV1Binding((RelativeLayout) rootView, imgBack, relatTitle, tvRight,
          tvTitle);
    }
    // Turns the id that failed into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
