/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without repeated lookups. inflate builds the layout and hands its root to bind, which looks up
 * six required children by id and throws a NullPointerException naming the first one that is
 * absent. A binding is created only after every lookup has succeeded, so each public field is
 * non-null from construction on.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final RadioButton rbFlyWerther;

  @NonNull
  public final RadioButton rbHome;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under rb_map; the generic lookup
   * casts to this type and throws ClassCastException for a view of another class.
   */
  @NonNull
  public final TextView rbMap;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Private, so bind is the only way to create a binding and its null checks cannot be skipped.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerView, @NonNull RadioButton rbFlyWerther,
      @NonNull RadioButton rbHome, @NonNull TextView rbMap, @NonNull RadioButton rbMine,
      @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.rbFlyWerther = rbFlyWerther;
    this.rbHome = rbHome;
    this.rbMap = rbMap;
    this.rbMine = rbMine;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent; parent
    // is still passed so the root gets LayoutParams for that container type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.fragment_container_view;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.rb_fly_werther;
      RadioButton rbFlyWerther = ViewBindings.findChildViewById(rootView, id);
      if (rbFlyWerther == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_map;
      TextView rbMap = ViewBindings.findChildViewById(rootView, id);
      if (rbMap == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, fragmentContainerView, rbFlyWerther,
          rbHome, rbMap, rbMine, rgTab);
    }
    // Example: if rb_home is absent, the two earlier lookups pass, id still holds R.id.rb_home,
    // and the message ends with its resource name, of the form package:id/rb_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
