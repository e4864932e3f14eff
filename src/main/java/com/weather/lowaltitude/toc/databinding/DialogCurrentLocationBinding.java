/*
 * Gives typed access to the dialog_current_location layout: a RelativeLayout root with the
 * img_cancle image and three TextViews, sure_address, tv_address and tv_desc. inflate creates the
 * tree and always finishes in bind. bind looks up the four IDs in that order and either returns a
 * binding with every field set or throws, naming the first ID it cannot find.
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

public final class DialogCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final TextView sureAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  private DialogCurrentLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancle, @NonNull TextView sureAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.sureAddress = sureAddress;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from inflation and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, which lets the single error path after the block
    // report exactly which view broke the chain.
    missingId: {
      id = R.id.img_cancle;
      ImageView imgCancle = ViewBindings.findChildViewById(rootView, id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.sure_address;
      TextView sureAddress = ViewBindings.findChildViewById(rootView, id);
      if (sureAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The constructor is reached only when all four views exist; a root that is not a
      // RelativeLayout throws ClassCastException here instead.
      return new DialogCurrentLocationBinding((RelativeLayout) rootView, imgCancle, sureAddress,
          tvAddress, tvDesc);
    }
    // The numeric ID is turned into its resource name, so a missing tv_desc produces a message
    // that names tv_desc rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
