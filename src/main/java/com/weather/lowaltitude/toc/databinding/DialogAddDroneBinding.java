/*
 * Binds the dialog_add_drone layout, a RelativeLayout holding two EditText inputs and four
 * TextViews, to final fields. inflate creates the tree and passes it to bind. bind searches for
 * each ID in turn, builds the binding only after all six are found, and otherwise throws an
 * exception that names the ID that failed. getRoot returns the same RelativeLayout that bind cast.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class DialogAddDroneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBand;

  @NonNull
  public final EditText etXh;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvXh;

  private DialogAddDroneBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBand,
      @NonNull EditText etXh, @NonNull TextView tvBand, @NonNull TextView tvCancle,
      @NonNull TextView tvSure, @NonNull TextView tvXh) {
    this.rootView = rootView;
    this.etBand = etBand;
    this.etXh = etXh;
    this.tvBand = tvBand;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.tvXh = tvXh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDroneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDroneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; it is attached below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_drone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDroneBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run et_band, et_xh, tv_band, tv_cancle, tv_sure, tv_xh. id is updated before
    // each one, so a break always leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.et_band;
      EditText etBand = ViewBindings.findChildViewById(rootView, id);
      if (etBand == null) {
        break missingId;
      }

      id = R.id.et_xh;
      EditText etXh = ViewBindings.findChildViewById(rootView, id);
      if (etXh == null) {
        break missingId;
      }

      id = R.id.tv_band;
      TextView tvBand = ViewBindings.findChildViewById(rootView, id);
      if (tvBand == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // tv_xh is checked last, so its absence is reported only when all five earlier views exist.
      id = R.id.tv_xh;
      TextView tvXh = ViewBindings.findChildViewById(rootView, id);
      if (tvXh == null) {
        break missingId;
      }

      // The constructor runs only once every lookup has returned non-null, so no field of the
      // binding is ever null. A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogAddDroneBinding((RelativeLayout) rootView, etBand, etXh, tvBand, tvCancle,
          tvSure, tvXh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
