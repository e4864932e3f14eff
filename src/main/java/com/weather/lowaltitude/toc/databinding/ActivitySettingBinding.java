/*
 * Holds typed references to the views of the activity_setting layout, so callers need no repeated
 * id lookups. inflate builds the view tree from that layout and hands it to bind. bind finds the
 * title include and nine further views by id and wraps them in one instance. getRoot returns the
 * outer RelativeLayout that bind was given. The constructor is private, so instances come only
 * from bind, and every field is final, so the references stay fixed for the life of the binding.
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

/**
 * Implements ViewBinding, so code written against any binding can reach the root through getRoot;
 * the instance keeps no state beyond its final view fields.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included title view, built by LayoutTitleV1Binding.bind inside bind
   * below, so the title's own children are reached through this field.
   */
  @NonNull
  public final LayoutTitleV1Binding layoutTitle;

  @NonNull
  public final RelativeLayout relatAcountSaft;

  @NonNull
  public final RelativeLayout relatAuthManager;

  @NonNull
  public final RelativeLayout relatClear;

  @NonNull
  public final RelativeLayout relatPrivateBrief;

  @NonNull
  public final RelativeLayout relatUserXy;

  @NonNull
  public final RelativeLayout relatYongProtect;

  @NonNull
  public final TextView tvAcountSaft;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvClearCache;

  /**
   * Private, so bind is the only caller, and by then every argument has already been checked for
   * null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleV1Binding layoutTitle, @NonNull RelativeLayout relatAcountSaft,
      @NonNull RelativeLayout relatAuthManager, @NonNull RelativeLayout relatClear,
      @NonNull RelativeLayout relatPrivateBrief, @NonNull RelativeLayout relatUserXy,
      @NonNull RelativeLayout relatYongProtect, @NonNull TextView tvAcountSaft,
      @NonNull TextView tvCache, @NonNull TextView tvClearCache) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.relatAcountSaft = relatAcountSaft;
    this.relatAuthManager = relatAuthManager;
    this.relatClear = relatClear;
    this.relatPrivateBrief = relatPrivateBrief;
    this.relatUserXy = relatUserXy;
    this.relatYongProtect = relatYongProtect;
    this.tvAcountSaft = tvAcountSaft;
    this.tvCache = tvCache;
    this.tvClearCache = tvClearCache;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is always left to the step below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups stop at the first miss, so later ids are never checked and only the first missing
      // one is reported.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title is bound straight away; if that nested bind finds one of its own views
      // missing, its exception propagates and the remaining lookups here are skipped.
      LayoutTitleV1Binding binding_layoutTitle = LayoutTitleV1Binding.bind(layoutTitle);

      id = R.id.relat_acount_saft;
      RelativeLayout relatAcountSaft = ViewBindings.findChildViewById(rootView, id);
      if (relatAcountSaft == null) {
        break missingId;
      }

      id = R.id.relat_auth_manager;
      RelativeLayout relatAuthManager = ViewBindings.findChildViewById(rootView, id);
      if (relatAuthManager == null) {
        break missingId;
      }

      id = R.id.relat_clear;
      RelativeLayout relatClear = ViewBindings.findChildViewById(rootView, id);
      if (relatClear == null) {
        break missingId;
      }

      id = R.id.relat_private_brief;
      RelativeLayout relatPrivateBrief = ViewBindings.findChildViewById(rootView, id);
      if (relatPrivateBrief == null) {
        break missingId;
      }

      id = R.id.relat_user_xy;
      RelativeLayout relatUserXy = ViewBindings.findChildViewById(rootView, id);
      if (relatUserXy == null) {
        break missingId;
      }

      id = R.id.relat_yong_protect;
      RelativeLayout relatYongProtect = ViewBindings.findChildViewById(rootView, id);
      if (relatYongProtect == null) {
        break missingId;
      }

      id = R.id.tv_acount_saft;
      TextView tvAcountSaft = ViewBindings.findChildViewById(rootView, id);
      if (tvAcountSaft == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new ActivitySettingBinding((RelativeLayout) rootView, binding_layoutTitle,
          relatAcountSaft, relatAuthManager, relatClear, relatPrivateBrief, relatUserXy,
          relatYongProtect, tvAcountSaft, tvCache, tvClearCache);
    }
    // Turns the failed numeric id into its full resource name, in the form package:id/name, so a
    // missing tv_cache shows up as a name ending in id/tv_cache.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view fail at bind time instead of leaving a
    // null field to fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
