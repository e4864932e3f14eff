/*
 * Binds the 14 required children of the warning_details_all layout to typed fields under a
 * LinearLayout root. These include a ViewPager2 and three view classes from the app's own view
 * package. Both inflate methods hand their root to bind, which finds every child by id below the
 * root, in alphabetical id order. It either builds the binding through the private constructor or
 * throws naming the first id it cannot find. A binding therefore always carries all 14 views.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.view.AutoDimensionImageView;
import com.weather.lowaltitude.toc.view.IndicatorView;
import com.weather.lowaltitude.toc.view.MyListView;

/**
 * All fields are final and non-null; the binding is fixed once bind returns it.
 */
public final class WarningDetailsAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital letter of its id, LinearLayout_hight, so it starts with an
   * uppercase letter unlike the other fields.
   */
  @NonNull
  public final LinearLayout LinearLayoutHight;

  @NonNull
  public final LinearLayout abnormalNetworkConnection;

  @NonNull
  public final LinearLayout alertDescription;

  @NonNull
  public final ImageView backImageNo;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button clickRetry;

  @NonNull
  public final TextView explainationText;

  /**
   * IndicatorView, AutoDimensionImageView and MyListView are the app's own view types. The lookup
   * result is cast to the type of the variable it is assigned to, so a view with the right id but
   * a different class fails with ClassCastException inside bind.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AutoDimensionImageView ivTitleBg;

  @NonNull
  public final MyListView listViewGuide;

  @NonNull
  public final LinearLayout llDefenseGuide;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView titleTv;

  /**
   * ViewPager2 comes from the AndroidX viewpager2 library; the view with id viewPager must be that
   * class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private WarningDetailsAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutHight, @NonNull LinearLayout abnormalNetworkConnection,
      @NonNull LinearLayout alertDescription, @NonNull ImageView backImageNo,
      @NonNull ImageView backIv, @NonNull Button clickRetry, @NonNull TextView explainationText,
      @NonNull IndicatorView indicatorView, @NonNull AutoDimensionImageView ivTitleBg,
      @NonNull MyListView listViewGuide, @NonNull LinearLayout llDefenseGuide,
      @NonNull RelativeLayout relatTitle, @NonNull TextView titleTv,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.LinearLayoutHight = LinearLayoutHight;
    this.abnormalNetworkConnection = abnormalNetworkConnection;
    this.alertDescription = alertDescription;
    this.backImageNo = backImageNo;
    this.backIv = backIv;
    this.clickRetry = clickRetry;
    this.explainationText = explainationText;
    this.indicatorView = indicatorView;
    this.ivTitleBg = ivTitleBg;
    this.listViewGuide = listViewGuide;
    this.llDefenseGuide = llDefenseGuide;
    this.relatTitle = relatTitle;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no container and no attachment.
   */
  @NonNull
  public static WarningDetailsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater returns the inflated root rather than parent. Attachment is
   * done afterwards by addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static WarningDetailsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_details_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 14 lookups, each searching the views below rootView. The first failure skips all later
   * lookups and jumps to the exception.
   */
  @NonNull
  public static WarningDetailsAllBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Because id is reassigned before every lookup, a break leaves it on the failed one. If the
    // first six children exist but explainationText is absent, id = R.id.explainationText when the
    // block exits, and indicatorView onward is never searched.
    missingId: {
      id = R.id.LinearLayout_hight;
      LinearLayout LinearLayoutHight = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutHight == null) {
        break missingId;
      }

      id = R.id.abnormal_network_connection;
      LinearLayout abnormalNetworkConnection = ViewBindings.findChildViewById(rootView, id);
      if (abnormalNetworkConnection == null) {
        break missingId;
      }

      id = R.id.alert_description;
      LinearLayout alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.back_image_no;
      ImageView backImageNo = ViewBindings.findChildViewById(rootView, id);
      if (backImageNo == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.click_retry;
      Button clickRetry = ViewBindings.findChildViewById(rootView, id);
      if (clickRetry == null) {
        break missingId;
      }

      id = R.id.explainationText;
      TextView explainationText = ViewBindings.findChildViewById(rootView, id);
      if (explainationText == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      AutoDimensionImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.listViewGuide;
      MyListView listViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (listViewGuide == null) {
        break missingId;
      }

      id = R.id.ll_defense_guide;
      LinearLayout llDefenseGuide = ViewBindings.findChildViewById(rootView, id);
      if (llDefenseGuide == null) {
        break missingId;
      }

      id = R.id.relat_title;
      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed. The cast requires the root of the layout to be
      // a LinearLayout; otherwise it throws ClassCastException.
      return new WarningDetailsAllBinding((LinearLayout) rootView, LinearLayoutHight,
          abnormalNetworkConnection, alertDescription, backImageNo, backIv, clickRetry,
          explainationText, indicatorView, ivTitleBg, listViewGuide, llDefenseGuide, relatTitle,
          titleTv, viewPager);
    }
    // The message carries the full resource name of the missing id, which locates the absent view
    // in the layout, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
