/*
 * Wraps the inflated home screen layout and holds a direct reference to each of its required child
 * views, so callers reach them through fields instead of repeated lookups. An instance comes from
 * either inflate overload, which inflates the layout and hands its root to bind, or from calling
 * bind on a root the caller already has. bind looks up every required id beneath the root and
 * wraps included sub-layouts in their own binding objects. Only then does it call the private
 * constructor, so a finished instance never holds a null field. If any id is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding; all fields are final
 * and set once.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.view.AutoDimensionImageView;
import com.weather.lowaltitude.toc.view.VerticalColorSegmentProgressBar;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout; the class is final and its instances carry no state beyond the view references.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot; typed as RelativeLayout
   * because bind casts the supplied root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding object for the view found under card_short rather than the raw view, so that view's
   * own children are reached through this object and not through fields here.
   */
  @NonNull
  public final HomeCardShortBinding cardShort;

  @NonNull
  public final ConstraintLayout constraintFly;

  @NonNull
  public final RelativeLayout frameWarn;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgDrone;

  /**
   * Typed as the app's AutoDimensionImageView rather than a plain ImageView, so the img_fly
   * element in the layout must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoDimensionImageView imgFly;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLocation1;

  @NonNull
  public final ImageView imgMoon;

  @NonNull
  public final ImageView imgMoonDayFlag1;

  @NonNull
  public final ImageView imgMoonDayFlag2;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView imgRightArrow1;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShare1;

  @NonNull
  public final ImageView imgSun;

  @NonNull
  public final ImageView imgWeather;

  /**
   * Field names and binding classes are offset by one: layoutGlow1 holds a LayoutGlowBinding,
   * layoutGlow2 a LayoutGlow1Binding, and layoutSky a LayoutGlow2Binding, so check the declared
   * class, not the name, before using one.
   */
  @NonNull
  public final LayoutGlowBinding layoutGlow1;

  @NonNull
  public final LayoutGlow1Binding layoutGlow2;

  /**
   * Built inside bind from the view under layout_loading, in the same way as the other included
   * bindings.
   */
  @NonNull
  public final LayoutLoadingPageBinding layoutLoading;

  @NonNull
  public final LayoutGlow2Binding layoutSky;

  @NonNull
  public final LayoutWeatherItemInfoBinding layoutWeather;

  @NonNull
  public final LinearLayout linRadar;

  @NonNull
  public final LinearLayout linWeather;

  /**
   * Declared as a plain View, so any view class placed under the id line satisfies bind without a
   * cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView moonristFlag;

  @NonNull
  public final ImageView moonsetFlag;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Custom progress bar type; the layout's progress_bar element must be this class for bind's
   * assignment to succeed.
   */
  @NonNull
  public final VerticalColorSegmentProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerTime;

  /**
   * Both the scroll container and the refresh layout are found by id beneath the root, so how they
   * nest is decided by the layout file, not by this class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relatAddress;

  @NonNull
  public final RelativeLayout relatAddress1;

  @NonNull
  public final RelativeLayout relatGoldTime;

  @NonNull
  public final RelativeLayout relatLeida;

  @NonNull
  public final RelativeLayout relatMid;

  @NonNull
  public final RelativeLayout relatTime;

  @NonNull
  public final ImageView sunristFlag;

  @NonNull
  public final ImageView sunsetFlag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvBlueTime;

  @NonNull
  public final TextView tvBlueTime1;

  @NonNull
  public final TextView tvDrone;

  @NonNull
  public final TextView tvFlySelsect;

  @NonNull
  public final TextView tvFlyStatus;

  @NonNull
  public final TextView tvFlyStatus1;

  @NonNull
  public final TextView tvGoldTime;

  @NonNull
  public final TextView tvGoldTime1;

  @NonNull
  public final TextView tvGoldTimeDesc;

  @NonNull
  public final TextView tvLdTime;

  @NonNull
  public final TextView tvMoonState;

  @NonNull
  public final TextView tvMoonristTime;

  @NonNull
  public final TextView tvMoonsetTime;

  @NonNull
  public final TextView tvRadarDetail;

  @NonNull
  public final TextView tvRainNotice;

  @NonNull
  public final TextView tvShouzhaob;

  @NonNull
  public final TextView tvSunristTime;

  @NonNull
  public final TextView tvSunsetTime;

  @NonNull
  public final TextView tvTemp;

  /**
   * The field spelling follows the tv_weater id; renaming the field alone would not change the id
   * that bind looks up.
   */
  @NonNull
  public final TextView tvWeater;

  /**
   * Private so that bind is the only way to build an instance; it stores each reference without
   * checks, relying on bind having already rejected nulls. The parameter order must match the
   * argument list in bind exactly, because many parameters share a type and a swapped pair would
   * still compile.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull HomeCardShortBinding cardShort,
      @NonNull ConstraintLayout constraintFly, @NonNull RelativeLayout frameWarn,
      @NonNull ImageView img1, @NonNull ImageView imgDrone, @NonNull AutoDimensionImageView imgFly,
      @NonNull ImageView imgLocation, @NonNull ImageView imgLocation1, @NonNull ImageView imgMoon,
      @NonNull ImageView imgMoonDayFlag1, @NonNull ImageView imgMoonDayFlag2,
      @NonNull ImageView imgRightArrow, @NonNull ImageView imgRightArrow1,
      @NonNull ImageView imgShare, @NonNull ImageView imgShare1, @NonNull ImageView imgSun,
      @NonNull ImageView imgWeather, @NonNull LayoutGlowBinding layoutGlow1,
      @NonNull LayoutGlow1Binding layoutGlow2, @NonNull LayoutLoadingPageBinding layoutLoading,
      @NonNull LayoutGlow2Binding layoutSky, @NonNull LayoutWeatherItemInfoBinding layoutWeather,
      @NonNull LinearLayout linRadar, @NonNull LinearLayout linWeather, @NonNull View line,
      @NonNull ImageView moonristFlag, @NonNull ImageView moonsetFlag,
      @NonNull NestedScrollView nestedScrollView, @NonNull VerticalColorSegmentProgressBar progressBar,
      @NonNull RecyclerView recyclerTime, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout relatAddress, @NonNull RelativeLayout relatAddress1,
      @NonNull RelativeLayout relatGoldTime, @NonNull RelativeLayout relatLeida,
      @NonNull RelativeLayout relatMid, @NonNull RelativeLayout relatTime,
      @NonNull ImageView sunristFlag, @NonNull ImageView sunsetFlag, @NonNull TextView tvAddress,
      @NonNull TextView tvAddress1, @NonNull TextView tvBlueTime, @NonNull TextView tvBlueTime1,
      @NonNull TextView tvDrone, @NonNull TextView tvFlySelsect, @NonNull TextView tvFlyStatus,
      @NonNull TextView tvFlyStatus1, @NonNull TextView tvGoldTime, @NonNull TextView tvGoldTime1,
      @NonNull TextView tvGoldTimeDesc, @NonNull TextView tvLdTime, @NonNull TextView tvMoonState,
      @NonNull TextView tvMoonristTime, @NonNull TextView tvMoonsetTime,
      @NonNull TextView tvRadarDetail, @NonNull TextView tvRainNotice,
      @NonNull TextView tvShouzhaob, @NonNull TextView tvSunristTime,
      @NonNull TextView tvSunsetTime, @NonNull TextView tvTemp, @NonNull TextView tvWeater) {
    this.rootView = rootView;
    this.cardShort = cardShort;
    this.constraintFly = constraintFly;
    this.frameWarn = frameWarn;
    this.img1 = img1;
    this.imgDrone = imgDrone;
    this.imgFly = imgFly;
    this.imgLocation = imgLocation;
    this.imgLocation1 = imgLocation1;
    this.imgMoon = imgMoon;
    this.imgMoonDayFlag1 = imgMoonDayFlag1;
    this.imgMoonDayFlag2 = imgMoonDayFlag2;
    this.imgRightArrow = imgRightArrow;
    this.imgRightArrow1 = imgRightArrow1;
    this.imgShare = imgShare;
    this.imgShare1 = imgShare1;
    this.imgSun = imgSun;
    this.imgWeather = imgWeather;
    this.layoutGlow1 = layoutGlow1;
    this.layoutGlow2 = layoutGlow2;
    this.layoutLoading = layoutLoading;
    this.layoutSky = layoutSky;
    this.layoutWeather = layoutWeather;
    this.linRadar = linRadar;
    this.linWeather = linWeather;
    this.line = line;
    this.moonristFlag = moonristFlag;
    this.moonsetFlag = moonsetFlag;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerTime = recyclerTime;
    this.refreshLayout = refreshLayout;
    this.relatAddress = relatAddress;
    this.relatAddress1 = relatAddress1;
    this.relatGoldTime = relatGoldTime;
    this.relatLeida = relatLeida;
    this.relatMid = relatMid;
    this.relatTime = relatTime;
    this.sunristFlag = sunristFlag;
    this.sunsetFlag = sunsetFlag;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvBlueTime = tvBlueTime;
    this.tvBlueTime1 = tvBlueTime1;
    this.tvDrone = tvDrone;
    this.tvFlySelsect = tvFlySelsect;
    this.tvFlyStatus = tvFlyStatus;
    this.tvFlyStatus1 = tvFlyStatus1;
    this.tvGoldTime = tvGoldTime;
    this.tvGoldTime1 = tvGoldTime1;
    this.tvGoldTimeDesc = tvGoldTimeDesc;
    this.tvLdTime = tvLdTime;
    this.tvMoonState = tvMoonState;
    this.tvMoonristTime = tvMoonristTime;
    this.tvMoonsetTime = tvMoonsetTime;
    this.tvRadarDetail = tvRadarDetail;
    this.tvRainNotice = tvRainNotice;
    this.tvShouzhaob = tvShouzhaob;
    this.tvSunristTime = tvSunristTime;
    this.tvSunsetTime = tvSunsetTime;
    this.tvTemp = tvTemp;
    this.tvWeater = tvWeater;
  }

  /**
   * Returns the same view that was passed to bind; for instances made by inflate this is the
   * freshly inflated top-level view, attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container from which to derive the root's layout
   * parameters, and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, which is the view bind expects. The parent is still passed so the root gets
    // layout parameters suited to it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent reaches addView on null and throws, so callers that ask to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if a required view is missing the
    // exception is thrown with the inflated view left attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree matches fragment_home, including one inflated elsewhere.
   * Lookups start from rootView, and rootView itself must be a RelativeLayout because the final
   * constructor call casts it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw after the block, with id still holding the id that was not found.
    missingId: {
      // id is reassigned before every lookup because the code after the block reads it to name the
      // missing view.
      id = R.id.card_short;
      // findChildViewById is generic, so its result is cast to the declared type at each
      // assignment; a view of the wrong class under a matching id throws ClassCastException
      // instead of breaking out to the missing-view message.
      View cardShort = ViewBindings.findChildViewById(rootView, id);
      if (cardShort == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the later lookups, so any exception thrown
      // inside HomeCardShortBinding.bind surfaces ahead of a missing view further down the list.
      HomeCardShortBinding binding_cardShort = HomeCardShortBinding.bind(cardShort);

      id = R.id.constraint_fly;
      ConstraintLayout constraintFly = ViewBindings.findChildViewById(rootView, id);
      if (constraintFly == null) {
        break missingId;
      }

      id = R.id.frame_warn;
      RelativeLayout frameWarn = ViewBindings.findChildViewById(rootView, id);
      if (frameWarn == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_drone;
      ImageView imgDrone = ViewBindings.findChildViewById(rootView, id);
      if (imgDrone == null) {
        break missingId;
      }

      id = R.id.img_fly;
      AutoDimensionImageView imgFly = ViewBindings.findChildViewById(rootView, id);
      if (imgFly == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_location1;
      ImageView imgLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation1 == null) {
        break missingId;
      }

      id = R.id.img_moon;
      ImageView imgMoon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoon == null) {
        break missingId;
      }

      id = R.id.img_moon_day_flag1;
      ImageView imgMoonDayFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMoonDayFlag1 == null) {
        break missingId;
      }

      id = R.id.img_moon_day_flag2;
      ImageView imgMoonDayFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMoonDayFlag2 == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.img_right_arrow1;
      ImageView imgRightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow1 == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_share1;
      ImageView imgShare1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShare1 == null) {
        break missingId;
      }

      id = R.id.img_sun;
      ImageView imgSun = ViewBindings.findChildViewById(rootView, id);
      if (imgSun == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped, as with card_short; whatever
      // LayoutGlowBinding.bind requires of this view is enforced in that call, not here.
      id = R.id.layout_glow1;
      View layoutGlow1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlow1 == null) {
        break missingId;
      }
      LayoutGlowBinding binding_layoutGlow1 = LayoutGlowBinding.bind(layoutGlow1);

      id = R.id.layout_glow2;
      View layoutGlow2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlow2 == null) {
        break missingId;
      }
      // The view under layout_glow2 is bound with LayoutGlow1Binding, so the number in the id and
      // the suffix of the class differ.
      LayoutGlow1Binding binding_layoutGlow2 = LayoutGlow1Binding.bind(layoutGlow2);

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_layoutLoading = LayoutLoadingPageBinding.bind(layoutLoading);

      id = R.id.layout_sky;
      View layoutSky = ViewBindings.findChildViewById(rootView, id);
      if (layoutSky == null) {
        break missingId;
      }
      // The view under layout_sky is bound with LayoutGlow2Binding, not a class named after sky.
      LayoutGlow2Binding binding_layoutSky = LayoutGlow2Binding.bind(layoutSky);

      id = R.id.layout_weather;
      View layoutWeather = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeather == null) {
        break missingId;
      }
      LayoutWeatherItemInfoBinding binding_layoutWeather = LayoutWeatherItemInfoBinding.bind(layoutWeather);

      id = R.id.lin_radar;
      LinearLayout linRadar = ViewBindings.findChildViewById(rootView, id);
      if (linRadar == null) {
        break missingId;
      }

      id = R.id.lin_weather;
      LinearLayout linWeather = ViewBindings.findChildViewById(rootView, id);
      if (linWeather == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.moonrist_flag;
      ImageView moonristFlag = ViewBindings.findChildViewById(rootView, id);
      if (moonristFlag == null) {
        break missingId;
      }

      id = R.id.moonset_flag;
      ImageView moonsetFlag = ViewBindings.findChildViewById(rootView, id);
      if (moonsetFlag == null) {
        break missingId;
      }

      // This id and refreshLayout are written in camel case, unlike the snake_case ids around
      // them, so their R.id references keep that spelling.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      VerticalColorSegmentProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_time;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relat_address;
      RelativeLayout relatAddress = ViewBindings.findChildViewById(rootView, id);
      if (relatAddress == null) {
        break missingId;
      }

      id = R.id.relat_address1;
      RelativeLayout relatAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (relatAddress1 == null) {
        break missingId;
      }

      id = R.id.relat_gold_time;
      RelativeLayout relatGoldTime = ViewBindings.findChildViewById(rootView, id);
      if (relatGoldTime == null) {
        break missingId;
      }

      id = R.id.relat_leida;
      RelativeLayout relatLeida = ViewBindings.findChildViewById(rootView, id);
      if (relatLeida == null) {
        break missingId;
      }

      id = R.id.relat_mid;
      RelativeLayout relatMid = ViewBindings.findChildViewById(rootView, id);
      if (relatMid == null) {
        break missingId;
      }

      id = R.id.relat_time;
      RelativeLayout relatTime = ViewBindings.findChildViewById(rootView, id);
      if (relatTime == null) {
        break missingId;
      }

      id = R.id.sunrist_flag;
      ImageView sunristFlag = ViewBindings.findChildViewById(rootView, id);
      if (sunristFlag == null) {
        break missingId;
      }

      id = R.id.sunset_flag;
      ImageView sunsetFlag = ViewBindings.findChildViewById(rootView, id);
      if (sunsetFlag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_blue_time;
      TextView tvBlueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueTime == null) {
        break missingId;
      }

      id = R.id.tv_blue_time1;
      TextView tvBlueTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueTime1 == null) {
        break missingId;
      }

      id = R.id.tv_drone;
      TextView tvDrone = ViewBindings.findChildViewById(rootView, id);
      if (tvDrone == null) {
        break missingId;
      }

      id = R.id.tv_fly_selsect;
      TextView tvFlySelsect = ViewBindings.findChildViewById(rootView, id);
      if (tvFlySelsect == null) {
        break missingId;
      }

      id = R.id.tv_fly_status;
      TextView tvFlyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyStatus == null) {
        break missingId;
      }

      id = R.id.tv_fly_status1;
      TextView tvFlyStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_time;
      TextView tvGoldTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTime == null) {
        break missingId;
      }

      id = R.id.tv_gold_time1;
      TextView tvGoldTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTime1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_time_desc;
      TextView tvGoldTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_ld_time;
      TextView tvLdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLdTime == null) {
        break missingId;
      }

      id = R.id.tv_moon_state;
      TextView tvMoonState = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonState == null) {
        break missingId;
      }

      id = R.id.tv_moonrist_time;
      TextView tvMoonristTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonristTime == null) {
        break missingId;
      }

      id = R.id.tv_moonset_time;
      TextView tvMoonsetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonsetTime == null) {
        break missingId;
      }

      id = R.id.tv_radar_detail;
      TextView tvRadarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarDetail == null) {
        break missingId;
      }

      id = R.id.tv_rain_notice;
      TextView tvRainNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRainNotice == null) {
        break missingId;
      }

      id = R.id.tv_shouzhaob;
      TextView tvShouzhaob = ViewBindings.findChildViewById(rootView, id);
      if (tvShouzhaob == null) {
        break missingId;
      }

      id = R.id.tv_sunrist_time;
      TextView tvSunristTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunristTime == null) {
        break missingId;
      }

      id = R.id.tv_sunset_time;
      TextView tvSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunsetTime == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // Last lookup in the chain; getting past this check means every required id in the list was
      // found.
      id = R.id.tv_weater;
      TextView tvWeater = ViewBindings.findChildViewById(rootView, id);
      if (tvWeater == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout here, after
      // all children are found, so a root of another type fails with ClassCastException only once
      // the whole subtree has matched. Included views are passed as their binding objects, not as
      // the raw views.
      return new FragmentHomeBinding((RelativeLayout) rootView, binding_cardShort, constraintFly,
          frameWarn, img1, imgDrone, imgFly, imgLocation, imgLocation1, imgMoon, imgMoonDayFlag1,
          imgMoonDayFlag2, imgRightArrow, imgRightArrow1, imgShare, imgShare1, imgSun, imgWeather,
          binding_layoutGlow1, binding_layoutGlow2, binding_layoutLoading, binding_layoutSky,
          binding_layoutWeather, linRadar, linWeather, line, moonristFlag, moonsetFlag,
          nestedScrollView, progressBar, recyclerTime, refreshLayout, relatAddress, relatAddress1,
          relatGoldTime, relatLeida, relatMid, relatTime, sunristFlag, sunsetFlag, tvAddress,
          tvAddress1, tvBlueTime, tvBlueTime1, tvDrone, tvFlySelsect, tvFlyStatus, tvFlyStatus1,
          tvGoldTime, tvGoldTime1, tvGoldTimeDesc, tvLdTime, tvMoonState, tvMoonristTime,
          tvMoonsetTime, tvRadarDetail, tvRainNotice, tvShouzhaob, tvSunristTime, tvSunsetTime,
          tvTemp, tvWeater);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. For
    // example, if tv_temp were absent, the break leaves id equal to R.id.tv_temp and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract of bind and of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
