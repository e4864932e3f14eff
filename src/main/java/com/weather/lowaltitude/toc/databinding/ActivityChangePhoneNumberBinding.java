/*
 * Gives typed access to the views of the activity_change_phone_number layout, including the
 * EditText etPws. inflate builds the tree and hands the root to bind. bind finds ten required
 * children by ID in a set order, converts the title child into a LayoutTitleV1Binding, and stores
 * everything in final fields. When a child is missing, bind throws a NullPointerException naming
 * it, so callers never receive a partly filled holder.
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

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPws;

  @NonNull
  public final LayoutTitleV1Binding layoutTitle;

  @NonNull
  public final RelativeLayout relatCode;

  @NonNull
  public final RelativeLayout relatPhone;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvSurePhone;

  private ActivityChangePhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPws, @NonNull LayoutTitleV1Binding layoutTitle,
      @NonNull RelativeLayout relatCode, @NonNull RelativeLayout relatPhone,
      @NonNull TextView tvDesc, @NonNull TextView tvGetCode, @NonNull TextView tvNotice,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneState, @NonNull TextView tvSurePhone) {
    this.rootView = rootView;
    this.etPws = etPws;
    this.layoutTitle = layoutTitle;
    this.relatCode = relatCode;
    this.relatPhone = relatPhone;
    this.tvDesc = tvDesc;
    this.tvGetCode = tvGetCode;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
    this.tvPhoneState = tvPhoneState;
    this.tvSurePhone = tvSurePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the root gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false separates building layout params from attaching; when
    // attachToParent is true, addView runs on parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching; breaking out of this labelled block skips
    // the constructor and leaves id at the failing lookup for the message below.
    missingId: {
      id = R.id.et_pws;
      // The lookup result is cast to EditText on assignment; a different view class under et_pws
      // throws ClassCastException instead of breaking out.
      EditText etPws = ViewBindings.findChildViewById(rootView, id);
      if (etPws == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Only the binding returned by LayoutTitleV1Binding.bind is kept; the raw title View is not
      // stored.
      LayoutTitleV1Binding binding_layoutTitle = LayoutTitleV1Binding.bind(layoutTitle);

      id = R.id.relat_code;
      RelativeLayout relatCode = ViewBindings.findChildViewById(rootView, id);
      if (relatCode == null) {
        break missingId;
      }

      id = R.id.relat_phone;
      RelativeLayout relatPhone = ViewBindings.findChildViewById(rootView, id);
      if (relatPhone == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_state;
      TextView tvPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneState == null) {
        break missingId;
      }

      id = R.id.tv_sure_phone;
      TextView tvSurePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSurePhone == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast throws ClassCastException unless the root
      // is a RelativeLayout.
      return new ActivityChangePhoneNumberBinding((RelativeLayout) rootView, etPws,
          binding_layoutTitle, relatCode, relatPhone, tvDesc, tvGetCode, tvNotice, tvPhone,
          tvPhoneState, tvSurePhone);
    }
    // Turns the numeric ID into its resource name for the message, so a missing tv_get_code is
    // reported as id/tv_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
