/*
 * Binds the six required children of the activity_fly_address_search layout to public final
 * fields: an EditText, a back ImageView, a plain View, a RecyclerView, a RelativeLayout and a
 * TextView. inflate creates the tree and forwards its root to bind. bind checks each id in turn
 * and either returns a complete binding or throws a NullPointerException carrying the name of the
 * first id it could not find.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ActivityFlyAddressSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed only as View, so nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relatSearch;

  @NonNull
  public final TextView tvSerarch;

  private ActivityFlyAddressSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edittext, @NonNull ImageView imgBack, @NonNull View line,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relatSearch,
      @NonNull TextView tvSerarch) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.imgBack = imgBack;
    this.line = line;
    this.recycler = recycler;
    this.relatSearch = relatSearch;
    this.tvSerarch = tvSerarch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlyAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not applied and the view is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlyAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fly_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlyAddressSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it shows which of the six was missing:
    // for example R.id.recycler if edittext, img_back and line were found but recycler was not.
    int id;
    missingId: {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relat_search;
      RelativeLayout relatSearch = ViewBindings.findChildViewById(rootView, id);
      if (relatSearch == null) {
        break missingId;
      }

      id = R.id.tv_serarch;
      TextView tvSerarch = ViewBindings.findChildViewById(rootView, id);
      if (tvSerarch == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point, and the cast requires the tree's root to be
      // a RelativeLayout.
      return new ActivityFlyAddressSearchBinding((RelativeLayout) rootView, edittext, imgBack, line,
          recycler, relatSearch, tvSerarch);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
