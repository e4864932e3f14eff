/*
 * Collects typed references for the activity_super_map_search layout: a text field, two images, a
 * flexbox of labels and its LinearLayout, a plain View, a RecyclerView, two RelativeLayouts and
 * two TextViews. inflate only creates the tree and delegates to bind. bind checks the eleven ids
 * in a fixed order and stops at the first missing one. The binding only holds references; it sets
 * no listeners, text or data on the views.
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

import com.google.android.flexbox.FlexboxLayout;
import com.weather.lowaltitude.toc.R;

public final class ActivitySuperMapSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDeleteRecord;

  /**
   * A FlexboxLayout from the flexbox library; the view under labelContainer must be of that type,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FlexboxLayout labelContainer;

  @NonNull
  public final LinearLayout linLabelContainer;

  /**
   * Kept as a plain View, so any view type under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * bind sets no adapter on this list; supplying one is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relatLable;

  @NonNull
  public final RelativeLayout relatSearch;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all eleven views already found.
   */
  private ActivitySuperMapSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edittext, @NonNull ImageView imgBack, @NonNull ImageView imgDeleteRecord,
      @NonNull FlexboxLayout labelContainer, @NonNull LinearLayout linLabelContainer,
      @NonNull View line, @NonNull RecyclerView recycler, @NonNull RelativeLayout relatLable,
      @NonNull RelativeLayout relatSearch, @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.imgBack = imgBack;
    this.imgDeleteRecord = imgDeleteRecord;
    this.labelContainer = labelContainer;
    this.linLabelContainer = linLabelContainer;
    this.line = line;
    this.recycler = recycler;
    this.relatLable = relatLable;
    this.relatSearch = relatSearch;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static ActivitySuperMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the explicit addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.activity_super_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperMapSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the earliest one,
      // starting with edittext, is named in the error.
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_delete_record;
      ImageView imgDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteRecord == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      FlexboxLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.lin_labelContainer;
      LinearLayout linLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (linLabelContainer == null) {
        break missingId;
      }

      id = R.id.line;
      // A plain View lookup cannot fail on type, only when no view with this id exists under the
      // root.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relat_lable;
      RelativeLayout relatLable = ViewBindings.findChildViewById(rootView, id);
      if (relatLable == null) {
        break missingId;
      }

      id = R.id.relat_search;
      RelativeLayout relatSearch = ViewBindings.findChildViewById(rootView, id);
      if (relatSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires a RelativeLayout root.
      return new ActivitySuperMapSearchBinding((RelativeLayout) rootView, edittext, imgBack,
          imgDeleteRecord, labelContainer, linLabelContainer, line, recycler, relatLable,
          relatSearch, tvNoData, tvTitle);
    }
    // Converts the id of the first missing view into its resource name so the message can be read
    // without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
