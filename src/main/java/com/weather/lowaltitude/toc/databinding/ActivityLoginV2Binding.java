/*
 * Binds the thirteen required children of the activity_login_v2 layout to public final fields: a
 * Button, a CheckBox, an EditText, three ImageViews, two RelativeLayouts and five TextViews.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up all thirteen
 * ids in a fixed order, and only a full set reaches the private constructor. A missing child ends
 * bind with a NullPointerException whose message is the resource name of that child's id.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ActivityLoginV2Binding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCheckCode;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editAcount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancleNum;

  @NonNull
  public final ImageView imgWechatLogin;

  @NonNull
  public final RelativeLayout relatCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvCountHeader;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Private, so instances come only from bind, after all thirteen views have been checked for
   * null.
   */
  private ActivityLoginV2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnGetCheckCode,
      @NonNull CheckBox checkbox, @NonNull EditText editAcount, @NonNull ImageView imgBack,
      @NonNull ImageView imgCancleNum, @NonNull ImageView imgWechatLogin,
      @NonNull RelativeLayout relatCount, @NonNull TextView title, @NonNull RelativeLayout topView,
      @NonNull TextView tvCountHeader, @NonNull TextView tvNotice, @NonNull TextView tvOtherLogin,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnGetCheckCode = btnGetCheckCode;
    this.checkbox = checkbox;
    this.editAcount = editAcount;
    this.imgBack = imgBack;
    this.imgCancleNum = imgCancleNum;
    this.imgWechatLogin = imgWechatLogin;
    this.relatCount = relatCount;
    this.title = title;
    this.topView = topView;
    this.tvCountHeader = tvCountHeader;
    this.tvNotice = tvNotice;
    this.tvOtherLogin = tvOtherLogin;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately
    // below, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // Assigned before each search, so a break leaves the missing view's id here for the error path
    // after the block.
    int id;
    // Lookups run in field order and stop at the first failure. If btn_get_check_code, checkbox
    // and edit_acount exist but img_back does not, the exception names img_back and the remaining
    // nine ids are never searched.
    missingId: {
      id = R.id.btn_get_check_code;
      Button btnGetCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCheckCode == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_acount;
      EditText editAcount = ViewBindings.findChildViewById(rootView, id);
      if (editAcount == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cancle_num;
      ImageView imgCancleNum = ViewBindings.findChildViewById(rootView, id);
      if (imgCancleNum == null) {
        break missingId;
      }

      id = R.id.img_wechat_login;
      ImageView imgWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatLogin == null) {
        break missingId;
      }

      id = R.id.relat_count;
      RelativeLayout relatCount = ViewBindings.findChildViewById(rootView, id);
      if (relatCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_count_header;
      TextView tvCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHeader == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type throws ClassCastException here
      // even though every child was found.
      return new ActivityLoginV2Binding((RelativeLayout) rootView, btnGetCheckCode, checkbox,
          editAcount, imgBack, imgCancleNum, imgWechatLogin, relatCount, title, topView,
          tvCountHeader, tvNotice, tvOtherLogin, tvXieyi);
    }
    // Reached only through a break. getResourceName turns the stored id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
