/*
 * Gives typed access to the views of the activity_acount_saft layout. inflate builds the tree and
 * passes its root to bind. bind looks up ten required children by ID in a fixed order, wraps the
 * title child in a LayoutTitleV1Binding, and stores them in final fields beside the root. If any
 * child is absent, bind throws a NullPointerException naming that child, so a holder is built only
 * when every field can be filled.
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

public final class ActivityAcountSaftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitleV1Binding layoutTitle;

  @NonNull
  public final RelativeLayout relatAcountDelete;

  @NonNull
  public final RelativeLayout relatContent;

  @NonNull
  public final RelativeLayout relatOtherAcount;

  @NonNull
  public final RelativeLayout relatUpdatePhone;

  @NonNull
  public final TextView tvAcountInfo;

  @NonNull
  public final TextView tvOtherAcount;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvWeChatName;

  private ActivityAcountSaftBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleV1Binding layoutTitle, @NonNull RelativeLayout relatAcountDelete,
      @NonNull RelativeLayout relatContent, @NonNull RelativeLayout relatOtherAcount,
      @NonNull RelativeLayout relatUpdatePhone, @NonNull TextView tvAcountInfo,
      @NonNull TextView tvOtherAcount, @NonNull TextView tvOutLogin, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvWeChatName) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.relatAcountDelete = relatAcountDelete;
    this.relatContent = relatContent;
    this.relatOtherAcount = relatOtherAcount;
    this.relatUpdatePhone = relatUpdatePhone;
    this.tvAcountInfo = tvAcountInfo;
    this.tvOtherAcount = tvOtherAcount;
    this.tvOutLogin = tvOutLogin;
    this.tvPhoneNum = tvPhoneNum;
    this.tvWeChatName = tvWeChatName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcountSaftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached, and the inflater has no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcountSaftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params from
    // parent while the branch below decides on attaching; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_acount_saft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcountSaftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the search, so when a check breaks out of this
    // labelled block, id still holds the ID that failed. The code after the block reports that ID,
    // and only the first missing view in this order is named, even if later ones are missing too.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The holder keeps the binding returned by LayoutTitleV1Binding.bind rather than the raw
      // title View.
      LayoutTitleV1Binding binding_layoutTitle = LayoutTitleV1Binding.bind(layoutTitle);

      id = R.id.relat_acount_delete;
      RelativeLayout relatAcountDelete = ViewBindings.findChildViewById(rootView, id);
      if (relatAcountDelete == null) {
        break missingId;
      }

      id = R.id.relat_content;
      RelativeLayout relatContent = ViewBindings.findChildViewById(rootView, id);
      if (relatContent == null) {
        break missingId;
      }

      id = R.id.relat_other_acount;
      RelativeLayout relatOtherAcount = ViewBindings.findChildViewById(rootView, id);
      if (relatOtherAcount == null) {
        break missingId;
      }

      id = R.id.relat_update_phone;
      RelativeLayout relatUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (relatUpdatePhone == null) {
        break missingId;
      }

      id = R.id.tv_acount_info;
      TextView tvAcountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcountInfo == null) {
        break missingId;
      }

      id = R.id.tv_other_acount;
      TextView tvOtherAcount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAcount == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      TextView tvOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvWeChatName;
      TextView tvWeChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityAcountSaftBinding((RelativeLayout) rootView, binding_layoutTitle,
          relatAcountDelete, relatContent, relatOtherAcount, relatUpdatePhone, tvAcountInfo,
          tvOtherAcount, tvOutLogin, tvPhoneNum, tvWeChatName);
    }
    // getResourceName turns the numeric ID back into its resource name, so a missing relat_content
    // yields a message ending in id/relat_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
