/*
 * Binds the fragment_fly_weather screen, a RelativeLayout root that holds a SwipeRefreshLayout, a
 * NestedScrollView, three RecyclerViews and a HorizontalScrollView. It also binds a
 * BezierCurveView, a BezYCurveView, a FlyWeatherProgressBar, an AutoDimensionImageView, an image,
 * a plain view and five included sub-layouts. Both inflate overloads end in bind, which looks up
 * eighteen children in field order. For each included sub-layout, bind finds the sub-layout's root
 * by id and passes it at once to that layout's own bind, so the result carries five nested
 * bindings. A missing id in this layout aborts binding with an exception, so a returned instance
 * has every field set.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.view.AutoDimensionImageView;
import com.weather.lowaltitude.toc.view.BezYCurveView;
import com.weather.lowaltitude.toc.view.BezierCurveView;
import com.weather.lowaltitude.toc.view.FlyWeatherProgressBar;

/**
 * Instances exist only through bind, because the constructor is private; all fields are final.
 */
public final class FragmentFlyWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BezierCurveView bezierCurve;

  @NonNull
  public final BezYCurveView bezyCurveView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgModeInfo;

  /**
   * This field and the next four hold nested bindings rather than views; the sub-layout's root
   * view is reached through the nested binding's getRoot, and its children through its own fields.
   */
  @NonNull
  public final LayoutModeBinding laoutMode;

  @NonNull
  public final LayoutAddressV2Binding layoutAddress1;

  @NonNull
  public final LayoutAddressBinding layoutAddress2;

  @NonNull
  public final LayoutLoadingPageBinding layoutLoading;

  @NonNull
  public final LayoutFlyWeatherItemBinding layoutWeatherTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FlyWeatherProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCountry;

  @NonNull
  public final RecyclerView recyclerW;

  @NonNull
  public final RecyclerView recyclerWeather;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relatTop;

  @NonNull
  public final AutoDimensionImageView tvContent1;

  /**
   * Typed as plain View, so any view class at view_select in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewSelect;

  private FragmentFlyWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull BezierCurveView bezierCurve, @NonNull BezYCurveView bezyCurveView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imgModeInfo,
      @NonNull LayoutModeBinding laoutMode, @NonNull LayoutAddressV2Binding layoutAddress1,
      @NonNull LayoutAddressBinding layoutAddress2, @NonNull LayoutLoadingPageBinding layoutLoading,
      @NonNull LayoutFlyWeatherItemBinding layoutWeatherTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull FlyWeatherProgressBar progressBar,
      @NonNull RecyclerView recyclerCountry, @NonNull RecyclerView recyclerW,
      @NonNull RecyclerView recyclerWeather, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout relatTop, @NonNull AutoDimensionImageView tvContent1,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.bezierCurve = bezierCurve;
    this.bezyCurveView = bezyCurveView;
    this.horizontalScrollView = horizontalScrollView;
    this.imgModeInfo = imgModeInfo;
    this.laoutMode = laoutMode;
    this.layoutAddress1 = layoutAddress1;
    this.layoutAddress2 = layoutAddress2;
    this.layoutLoading = layoutLoading;
    this.layoutWeatherTitle = layoutWeatherTitle;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerCountry = recyclerCountry;
    this.recyclerW = recyclerW;
    this.recyclerWeather = recyclerWeather;
    this.refreshLayout = refreshLayout;
    this.relatTop = relatTop;
    this.tvContent1 = tvContent1;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the step below does that when asked, which keeps root
    // as the fragment layout itself, and a null parent with attachToParent true cannot be added
    // to.
    View root = inflater.inflate(R.layout.fragment_fly_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlyWeatherBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.bezierCurve;
      BezierCurveView bezierCurve = ViewBindings.findChildViewById(rootView, id);
      if (bezierCurve == null) {
        break missingId;
      }

      id = R.id.bezyCurveView;
      BezYCurveView bezyCurveView = ViewBindings.findChildViewById(rootView, id);
      if (bezyCurveView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.img_mode_info;
      ImageView imgModeInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgModeInfo == null) {
        break missingId;
      }

      id = R.id.laout_mode;
      // The sub-layout's root is fetched as a plain View only so it can be handed to the nested
      // bind; typed access to its children comes from that binding.
      View laoutMode = ViewBindings.findChildViewById(rootView, id);
      if (laoutMode == null) {
        break missingId;
      }
      // The nested bind runs right away, before any later id is checked, so whatever it does with
      // the sub-layout happens ahead of the lookups for layout_address1 and everything after it.
      LayoutModeBinding binding_laoutMode = LayoutModeBinding.bind(laoutMode);

      id = R.id.layout_address1;
      View layoutAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress1 == null) {
        break missingId;
      }
      // layout_address1 is bound with LayoutAddressV2Binding while layout_address2 uses
      // LayoutAddressBinding, so each include must contain the layout its binding class expects;
      // swapping the includes in the layout would break both binds.
      LayoutAddressV2Binding binding_layoutAddress1 = LayoutAddressV2Binding.bind(layoutAddress1);

      id = R.id.layout_address2;
      View layoutAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress2 == null) {
        break missingId;
      }
      LayoutAddressBinding binding_layoutAddress2 = LayoutAddressBinding.bind(layoutAddress2);

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_layoutLoading = LayoutLoadingPageBinding.bind(layoutLoading);

      id = R.id.layout_weather_title;
      View layoutWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherTitle == null) {
        break missingId;
      }
      // The field name and the binding class differ; the class, LayoutFlyWeatherItemBinding,
      // decides which views the included layout must provide.
      LayoutFlyWeatherItemBinding binding_layoutWeatherTitle = LayoutFlyWeatherItemBinding.bind(layoutWeatherTitle);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FlyWeatherProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_country;
      RecyclerView recyclerCountry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountry == null) {
        break missingId;
      }

      id = R.id.recycler_w;
      RecyclerView recyclerW = ViewBindings.findChildViewById(rootView, id);
      if (recyclerW == null) {
        break missingId;
      }

      id = R.id.recycler_weather;
      RecyclerView recyclerWeather = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeather == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relat_top;
      RelativeLayout relatTop = ViewBindings.findChildViewById(rootView, id);
      if (relatTop == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AutoDimensionImageView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups and five nested binds succeed, so a
      // non-RelativeLayout root fails with ClassCastException only when nothing is missing.
      return new FragmentFlyWeatherBinding((RelativeLayout) rootView, bezierCurve, bezyCurveView,
          horizontalScrollView, imgModeInfo, binding_laoutMode, binding_layoutAddress1,
          binding_layoutAddress2, binding_layoutLoading, binding_layoutWeatherTitle,
          nestedScrollView, progressBar, recyclerCountry, recyclerW, recyclerWeather, refreshLayout,
          relatTop, tvContent1, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if recycler_w is absent, every lookup through recycler_country has succeeded
    // and all five nested binds have already run. id ends as R.id.recycler_w, and the exception
    // names that resource as package:id/recycler_w.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
