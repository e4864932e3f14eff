/*
 * Gives typed access to the activity_super_computer layout: a back image, a map view, a
 * LinearLayout and two included sections that each get their own nested binding. inflate builds
 * the tree and passes it to bind. bind looks up the five children by id and either returns a
 * binding or throws an exception that names the first one missing. getRoot hands back the
 * ConstraintLayout root.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.view.map.MyMapView;

public final class ActivitySuperComputerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included card view; the card's children are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final ForecastDetailCardShortBinding cardShort;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LayoutMapFuntionBinding layoutMapFuntion;

  /**
   * Typed as MyMapView, so the view under map_view must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final MyMapView mapView;

  @NonNull
  public final LinearLayout rlDetailMapPop;

  private ActivitySuperComputerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForecastDetailCardShortBinding cardShort, @NonNull ImageView imgBack,
      @NonNull LayoutMapFuntionBinding layoutMapFuntion, @NonNull MyMapView mapView,
      @NonNull LinearLayout rlDetailMapPop) {
    this.rootView = rootView;
    this.cardShort = cardShort;
    this.imgBack = imgBack;
    this.layoutMapFuntion = layoutMapFuntion;
    this.mapView = mapView;
    this.rlDetailMapPop = rlDetailMapPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperComputerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; bind then runs on the new tree
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_super_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperComputerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cardShort;
      View cardShort = ViewBindings.findChildViewById(rootView, id);
      if (cardShort == null) {
        break missingId;
      }
      // Bound right after its lookup, so a missing view inside the card aborts with the nested
      // class's error before img_back is even checked.
      ForecastDetailCardShortBinding binding_cardShort = ForecastDetailCardShortBinding.bind(cardShort);

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_map_funtion;
      View layoutMapFuntion = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapFuntion == null) {
        break missingId;
      }
      // The same pattern as the card: the include is found first and then bound, so a failure
      // inside it stops the remaining map_view and rl_detail_map_pop lookups.
      LayoutMapFuntionBinding binding_layoutMapFuntion = LayoutMapFuntionBinding.bind(layoutMapFuntion);

      id = R.id.map_view;
      MyMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_detail_map_pop;
      LinearLayout rlDetailMapPop = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailMapPop == null) {
        break missingId;
      }

      // By this point all five lookups have returned views; the cast requires a ConstraintLayout
      // root.
      return new ActivitySuperComputerBinding((ConstraintLayout) rootView, binding_cardShort,
          imgBack, binding_layoutMapFuntion, mapView, rlDetailMapPop);
    }
    // id still holds the last id tried, which is the missing one: if map_view is absent after
    // three successful lookups, id equals R.id.map_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
