/*
 * Binds the activity_myself_setting layout, keeping its back image, background image and
 * tv_begin_use text view in final fields. inflate builds the view tree and passes the root to
 * bind, which requires all three ids and throws a NullPointerException naming the first one
 * missing; the root is cast to RelativeLayout, the type getRoot returns.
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

public final class ActivityMyselfSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvBeginUse;

  private ActivityMyselfSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgBg, @NonNull TextView tvBeginUse) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.tvBeginUse = tvBeginUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyselfSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyselfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_myself_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyselfSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_begin_use;
      TextView tvBeginUse = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginUse == null) {
        break missingId;
      }

      // Built only when all three lookups found views.
      return new ActivityMyselfSettingBinding((RelativeLayout) rootView, imgBack, imgBg,
          tvBeginUse);
    }
    // Example: a layout lacking img_bg passes the img_back lookup, breaks with id set to
    // R.id.img_bg, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
