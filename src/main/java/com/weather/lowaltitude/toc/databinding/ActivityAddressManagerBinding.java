/*
 * Gives typed access to the views of the activity_address_manager layout, including two
 * SwipeRecyclerView lists from the yanzhenjie library. inflate creates the tree and hands the root
 * to bind. bind resolves nine required children by ID, wraps the title child in a
 * LayoutTitleV1Binding, and passes them all to the private constructor. A missing child aborts
 * binding with a NullPointerException that names its resource.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitleV1Binding layoutTitle;

  @NonNull
  public final LinearLayout linFirstEnter;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final SwipeRecyclerView recyclerLocation;

  /**
   * The field is typed LinearLayout despite its relat prefix, and bind assigns the lookup to that
   * type, so the view under relat_address must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout relatAddress;

  @NonNull
  public final RelativeLayout relatLocation;

  @NonNull
  public final RelativeLayout relatMapEnter;

  @NonNull
  public final TextView tvGetLocation;

  private ActivityAddressManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleV1Binding layoutTitle, @NonNull LinearLayout linFirstEnter,
      @NonNull LinearLayout linSearch, @NonNull SwipeRecyclerView recycler,
      @NonNull SwipeRecyclerView recyclerLocation, @NonNull LinearLayout relatAddress,
      @NonNull RelativeLayout relatLocation, @NonNull RelativeLayout relatMapEnter,
      @NonNull TextView tvGetLocation) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.linFirstEnter = linFirstEnter;
    this.linSearch = linSearch;
    this.recycler = recycler;
    this.recyclerLocation = recyclerLocation;
    this.relatAddress = relatAddress;
    this.relatLocation = relatLocation;
    this.relatMapEnter = relatMapEnter;
    this.tvGetLocation = tvGetLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only through addView below, and
    // only when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set just before each lookup. A break out of this block therefore leaves
    // id at the first view that was not found, and the message after the block uses it.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title is found as a plain View and turned into a LayoutTitleV1Binding; the field keeps
      // only that binding.
      LayoutTitleV1Binding binding_layoutTitle = LayoutTitleV1Binding.bind(layoutTitle);

      id = R.id.lin_first_enter;
      LinearLayout linFirstEnter = ViewBindings.findChildViewById(rootView, id);
      if (linFirstEnter == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this ID throws ClassCastException rather than returning null.
      SwipeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_location;
      SwipeRecyclerView recyclerLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocation == null) {
        break missingId;
      }

      id = R.id.relat_address;
      LinearLayout relatAddress = ViewBindings.findChildViewById(rootView, id);
      if (relatAddress == null) {
        break missingId;
      }

      id = R.id.relat_location;
      RelativeLayout relatLocation = ViewBindings.findChildViewById(rootView, id);
      if (relatLocation == null) {
        break missingId;
      }

      id = R.id.relat_map_enter;
      RelativeLayout relatMapEnter = ViewBindings.findChildViewById(rootView, id);
      if (relatMapEnter == null) {
        break missingId;
      }

      id = R.id.tv_get_location;
      TextView tvGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLocation == null) {
        break missingId;
      }

      // Every required view was found; the root cast assumes the layout's root element is a
      // RelativeLayout.
      return new ActivityAddressManagerBinding((RelativeLayout) rootView, binding_layoutTitle,
          linFirstEnter, linSearch, recycler, recyclerLocation, relatAddress, relatLocation,
          relatMapEnter, tvGetLocation);
    }
    // The numeric ID is turned back into its resource name so that the exception names the view,
    // for example id/lin_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
