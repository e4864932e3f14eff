/*
 * Wraps the fragment_mine layout, exposing its root RelativeLayout and eighteen child views as
 * public final fields. inflate creates the view tree and forwards it to bind. bind looks up each
 * child id in a fixed order, stops at the first one that is absent, and otherwise hands every
 * found view to the private constructor. The fields are set once and never reassigned, so a
 * binding stays tied to the tree it was built from, and a fresh tree needs a fresh bind call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Mine (profile) fragment layout binding.
 * 我的（个人中心）碎片布局绑定类。
 *
 * Displays user profile information and various function entries:
 * 显示用户信息和各种功能入口：
 * - User avatar, name, account (用户头像、姓名、账号)
 * - Drone selection (无人机选择)
 * - Setting (系统设置)
 * - Share (分享)
 * - About (关于)
 * - Version info (版本信息)
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Held privately and reached through getRoot, which returns the narrowed RelativeLayout type
     * rather than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ImageView for about icon.
     * 关于图标的图片视图。 */
    @NonNull
    public final ImageView imgAboutMine;

    /**
     * Like every public field here, this is non-null once bind returns, because bind throws before
     * construction if any lookup fails.
     */
    @NonNull
    public final ImageView imgDrone;

    @NonNull
    public final ImageView imgGoodQuality;

    /**
     * CircleImageView for user avatar.
     * 圆形图片视图，用于用户头像。 */
    @NonNull
    public final CircleImageView imgHead;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ImageView imgShareMine;

    @NonNull
    public final ImageView imgVersion;

    @NonNull
    public final LinearLayout linFunction;

    @NonNull
    public final RelativeLayout relatAbout;

    @NonNull
    public final RelativeLayout relatDrone;

    @NonNull
    public final RelativeLayout relatGuli;

    @NonNull
    public final RelativeLayout relatSetting;

    @NonNull
    public final RelativeLayout relatShare;

    @NonNull
    public final RelativeLayout relatUser;

    @NonNull
    public final TextView tvSelectDrone;

    @NonNull
    public final TextView tvUserAcount;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so bind is the only way to build an instance. The argument order must match the
     * call in bind, since several neighbouring parameters share a type and a swap would still
     * compile.
     */
    private FragmentMineBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgAboutMine, @NonNull ImageView imgDrone,
            @NonNull ImageView imgGoodQuality, @NonNull CircleImageView imgHead,
            @NonNull ImageView imgSetting, @NonNull ImageView imgShareMine,
            @NonNull ImageView imgVersion, @NonNull LinearLayout linFunction,
            @NonNull RelativeLayout relatAbout, @NonNull RelativeLayout relatDrone,
            @NonNull RelativeLayout relatGuli, @NonNull RelativeLayout relatSetting,
            @NonNull RelativeLayout relatShare, @NonNull RelativeLayout relatUser,
            @NonNull TextView tvSelectDrone, @NonNull TextView tvUserAcount,
            @NonNull TextView tvUserName, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.imgAboutMine = imgAboutMine;
        this.imgDrone = imgDrone;
        this.imgGoodQuality = imgGoodQuality;
        this.imgHead = imgHead;
        this.imgSetting = imgSetting;
        this.imgShareMine = imgShareMine;
        this.imgVersion = imgVersion;
        this.linFunction = linFunction;
        this.relatAbout = relatAbout;
        this.relatDrone = relatDrone;
        this.relatGuli = relatGuli;
        this.relatSetting = relatSetting;
        this.relatShare = relatShare;
        this.relatUser = relatUser;
        this.tvSelectDrone = tvSelectDrone;
        this.tvUserAcount = tvUserAcount;
        this.tvUserName = tvUserName;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that passes a null parent and false, so the root comes back detached
        // and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so layout params come from parent; attaching happens by hand
        // next. A true attachToParent with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and reaches the
        // error message below.
        int id;
        missingId: {
            // Lookups run in field order; the first absent id ends the block, so later ids are not
            // checked.
            id = R.id.img_about_mine;
            ImageView imgAboutMine = ViewBindings.findChildViewById(rootView, id);
            if (imgAboutMine == null) {
                break missingId;
            }

            // Example: if img_about_mine is found but img_drone is not, id still holds
            // R.id.img_drone at the break, and the exception names that resource.
            id = R.id.img_drone;
            ImageView imgDrone = ViewBindings.findChildViewById(rootView, id);
            if (imgDrone == null) {
                break missingId;
            }

            id = R.id.img_good_quality;
            ImageView imgGoodQuality = ViewBindings.findChildViewById(rootView, id);
            if (imgGoodQuality == null) {
                break missingId;
            }

            id = R.id.img_head;
            // findChildViewById is generic, so a view under img_head that is not a CircleImageView
            // fails here with ClassCastException rather than returning null.
            CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_setting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.img_share_mine;
            ImageView imgShareMine = ViewBindings.findChildViewById(rootView, id);
            if (imgShareMine == null) {
                break missingId;
            }

            id = R.id.img_version;
            ImageView imgVersion = ViewBindings.findChildViewById(rootView, id);
            if (imgVersion == null) {
                break missingId;
            }

            id = R.id.lin_function;
            // The same typed assignment applies here: the view with id lin_function must be a
            // LinearLayout, or the assignment throws instead of breaking to the missing-id
            // message.
            LinearLayout linFunction = ViewBindings.findChildViewById(rootView, id);
            if (linFunction == null) {
                break missingId;
            }

            id = R.id.relat_about;
            RelativeLayout relatAbout = ViewBindings.findChildViewById(rootView, id);
            if (relatAbout == null) {
                break missingId;
            }

            id = R.id.relat_drone;
            RelativeLayout relatDrone = ViewBindings.findChildViewById(rootView, id);
            if (relatDrone == null) {
                break missingId;
            }

            id = R.id.relat_guli;
            RelativeLayout relatGuli = ViewBindings.findChildViewById(rootView, id);
            if (relatGuli == null) {
                break missingId;
            }

            id = R.id.relat_setting;
            RelativeLayout relatSetting = ViewBindings.findChildViewById(rootView, id);
            if (relatSetting == null) {
                break missingId;
            }

            id = R.id.relat_share;
            RelativeLayout relatShare = ViewBindings.findChildViewById(rootView, id);
            if (relatShare == null) {
                break missingId;
            }

            id = R.id.relat_user;
            RelativeLayout relatUser = ViewBindings.findChildViewById(rootView, id);
            if (relatUser == null) {
                break missingId;
            }

            id = R.id.tv_select_drone;
            TextView tvSelectDrone = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDrone == null) {
                break missingId;
            }

            id = R.id.tv_user_acount;
            TextView tvUserAcount = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAcount == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. The root cast expects
            // fragment_mine's root to be a RelativeLayout.
            return new FragmentMineBinding((RelativeLayout) rootView, imgAboutMine, imgDrone,
                    imgGoodQuality, imgHead, imgSetting, imgShareMine, imgVersion, linFunction,
                    relatAbout, relatDrone, relatGuli, relatSetting, relatShare, relatUser,
                    tvSelectDrone, tvUserAcount, tvUserName, tvVersion);
        }
        // getResourceName maps the int id back to its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, which is the type callers see for any missing required
        // view in this binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
