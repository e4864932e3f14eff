/*
 * Holds typed references to the views of the layout_loading_page layout. inflate builds the tree
 * from the resource and hands it to bind, which takes relatAll from the root itself and then finds
 * five required child views by id. If any child is missing bind throws before constructing
 * anything, so each field of a returned binding is a real view.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class LayoutLoadingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout relatAll;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  private LayoutLoadingPageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relatAll,
      @NonNull View view1, @NonNull View view2, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.relatAll = relatAll;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    missingId: {
      // The root serves as relatAll directly; findChildViewById searches only descendants, so a
      // lookup could not return the root itself. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout relatAll = (RelativeLayout) rootView;

      // id is set before each lookup, so on break it names the missing child; if view4 is absent,
      // view1 and view2 pass, the third lookup breaks, and the message ends in id/view4.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new LayoutLoadingPageBinding((RelativeLayout) rootView, relatAll, view1, view2, view4,
          view5, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
