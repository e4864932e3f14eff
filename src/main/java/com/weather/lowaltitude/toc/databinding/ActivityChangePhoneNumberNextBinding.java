/*
 * Gives typed access to the views of the activity_change_phone_number_next layout, which has two
 * EditText inputs, etPhone and etPws. inflate builds the tree and passes the root to bind. bind
 * checks ten required children one by one in field order, wraps the title child in a
 * LayoutTitleV1Binding, and builds the holder only after every check passes. Otherwise it throws a
 * NullPointerException naming the first missing view.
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

public final class ActivityChangePhoneNumberNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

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
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvSurePhone;

  private ActivityChangePhoneNumberNextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPhone, @NonNull EditText etPws, @NonNull LayoutTitleV1Binding layoutTitle,
      @NonNull RelativeLayout relatCode, @NonNull RelativeLayout relatPhone,
      @NonNull TextView tvDesc, @NonNull TextView tvGetCode, @NonNull TextView tvNotice,
      @NonNull TextView tvPhoneState, @NonNull TextView tvSurePhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPws = etPws;
    this.layoutTitle = layoutTitle;
    this.relatCode = relatCode;
    this.relatPhone = relatPhone;
    this.tvDesc = tvDesc;
    this.tvGetCode = tvGetCode;
    this.tvNotice = tvNotice;
    this.tvPhoneState = tvPhoneState;
    this.tvSurePhone = tvSurePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; the branch below calls addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone_number_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written just before each search, so a break from any check lands after this block with
    // id naming that lookup; views later in the order are not checked once one is missing.
    missingId: {
      id = R.id.et_phone;
      // The generic lookup casts to EditText on assignment, so a view of another class here throws
      // ClassCastException instead of reaching the null check.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pws;
      EditText etPws = ViewBindings.findChildViewById(rootView, id);
      if (etPws == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The field stores this LayoutTitleV1Binding, not the raw View found under layout_title.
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

      // All ten lookups passed; the root cast assumes a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new ActivityChangePhoneNumberNextBinding((RelativeLayout) rootView, etPhone, etPws,
          binding_layoutTitle, relatCode, relatPhone, tvDesc, tvGetCode, tvNotice, tvPhoneState,
          tvSurePhone);
    }
    // Converts the failing ID to its resource name so the message names the view, for example
    // id/et_phone when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
