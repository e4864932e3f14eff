/*
 * Binds the activity_search_address layout: an edit text, two images, five linear layouts, four
 * recycler views, two relative layouts and a title text view. inflate builds the view tree and
 * calls bind, which checks the fifteen ids in declaration order and throws a NullPointerException
 * naming the first absent one, so a layout missing several views reports only the earliest. Each
 * field is final, set once by the private constructor, and refers to a view inside the tree that
 * getRoot returns.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  /**
   * lin_bussness, lin_bussness_1 and lin_bussness_2 are three separate ids; the underscore-digit
   * suffix becomes a plain digit in the field names.
   */
  @NonNull
  public final LinearLayout linBussness;

  @NonNull
  public final LinearLayout linBussness1;

  @NonNull
  public final LinearLayout linBussness2;

  @NonNull
  public final LinearLayout linDataAll;

  @NonNull
  public final LinearLayout linNoData;

  /**
   * bind attaches no adapter to any of the four lists; that is left to code holding this binding.
   */
  @NonNull
  public final RecyclerView recycleBusiness;

  @NonNull
  public final RecyclerView recycleCity;

  @NonNull
  public final RecyclerView recycleLandPoint;

  @NonNull
  public final RecyclerView recycleType;

  @NonNull
  public final RelativeLayout relatEdit;

  @NonNull
  public final RelativeLayout relatTitle;

  @NonNull
  public final TextView tvStationTitle;

  /**
   * Arguments of equal type, such as the five LinearLayouts or four RecyclerViews, are matched
   * only by position, so any change to their order must be mirrored in the constructor call at the
   * end of bind.
   */
  private ActivitySearchAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edittext, @NonNull ImageView imgBack, @NonNull ImageView imgHead,
      @NonNull LinearLayout linBussness, @NonNull LinearLayout linBussness1,
      @NonNull LinearLayout linBussness2, @NonNull LinearLayout linDataAll,
      @NonNull LinearLayout linNoData, @NonNull RecyclerView recycleBusiness,
      @NonNull RecyclerView recycleCity, @NonNull RecyclerView recycleLandPoint,
      @NonNull RecyclerView recycleType, @NonNull RelativeLayout relatEdit,
      @NonNull RelativeLayout relatTitle, @NonNull TextView tvStationTitle) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.linBussness = linBussness;
    this.linBussness1 = linBussness1;
    this.linBussness2 = linBussness2;
    this.linDataAll = linDataAll;
    this.linNoData = linNoData;
    this.recycleBusiness = recycleBusiness;
    this.recycleCity = recycleCity;
    this.recycleLandPoint = recycleLandPoint;
    this.recycleType = recycleType;
    this.relatEdit = relatEdit;
    this.relatTitle = relatTitle;
    this.tvStationTitle = tvStationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; parent still
    // supplies the root's LayoutParams type.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.edittext;
      // The generic lookup casts to EditText, so a plain TextView or other class under edittext
      // throws ClassCastException rather than breaking out.
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_bussness;
      LinearLayout linBussness = ViewBindings.findChildViewById(rootView, id);
      if (linBussness == null) {
        break missingId;
      }

      // The id is lin_bussness_1 while the field is linBussness1; a text search for one name will
      // not find the other.
      id = R.id.lin_bussness_1;
      LinearLayout linBussness1 = ViewBindings.findChildViewById(rootView, id);
      if (linBussness1 == null) {
        break missingId;
      }

      id = R.id.lin_bussness_2;
      LinearLayout linBussness2 = ViewBindings.findChildViewById(rootView, id);
      if (linBussness2 == null) {
        break missingId;
      }

      id = R.id.lin_data_all;
      LinearLayout linDataAll = ViewBindings.findChildViewById(rootView, id);
      if (linDataAll == null) {
        break missingId;
      }

      id = R.id.lin_no_data;
      LinearLayout linNoData = ViewBindings.findChildViewById(rootView, id);
      if (linNoData == null) {
        break missingId;
      }

      id = R.id.recycle_business;
      // The lookup casts to the androidx RecyclerView, so a different list class under these ids
      // fails the cast.
      RecyclerView recycleBusiness = ViewBindings.findChildViewById(rootView, id);
      if (recycleBusiness == null) {
        break missingId;
      }

      id = R.id.recycle_city;
      RecyclerView recycleCity = ViewBindings.findChildViewById(rootView, id);
      if (recycleCity == null) {
        break missingId;
      }

      id = R.id.recycle_land_point;
      RecyclerView recycleLandPoint = ViewBindings.findChildViewById(rootView, id);
      if (recycleLandPoint == null) {
        break missingId;
      }

      id = R.id.recycle_type;
      RecyclerView recycleType = ViewBindings.findChildViewById(rootView, id);
      if (recycleType == null) {
        break missingId;
      }

      id = R.id.relat_edit;
      RelativeLayout relatEdit = ViewBindings.findChildViewById(rootView, id);
      if (relatEdit == null) {
        break missingId;
      }

      id = R.id.relat_title;
      RelativeLayout relatTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      TextView tvStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTitle == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // unless the layout root is a RelativeLayout.
      return new ActivitySearchAddressBinding((RelativeLayout) rootView, edittext, imgBack, imgHead,
          linBussness, linBussness1, linBussness2, linDataAll, linNoData, recycleBusiness,
          recycleCity, recycleLandPoint, recycleType, relatEdit, relatTitle, tvStationTitle);
    }
    // Example: if lin_no_data and recycle_city are both missing, lin_no_data is checked first, so
    // id holds R.id.lin_no_data and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
