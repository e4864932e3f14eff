/*
 * Static helpers that change Android views in place: a ConstraintLayout's aspect ratio, a found
 * view's visibility, listener and text, a compound drawable on one side of a TextView, and the top
 * margin, bottom margin or size from layout params. The ratio, margin and size methods read the
 * view's current layout params, edit them, and hand them back through setLayoutParams so the view
 * is laid out again. Null handling differs: setDimensionRatio and setDrawable check for null,
 * while the margin and size methods print any exception, including one from a null view.
 */
package com.weather.lowaltitude.toc.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class ViewUtils {
    /**
     * 图片按照设置的宽高比显示
     * @param view ConstraintLayout
     * @param ratio 宽高比，eg:2:1
     */
    public static void setDimensionRatio(ConstraintLayout view, String ratio) {
        if (view != null) {
            // The view must already carry ConstraintLayout params, which means it sits inside a
            // ConstraintLayout. Params of any other type make this cast throw, and the exception
            // is not caught here.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            if (params == null) {
                // Used only when the view has no params yet, for example before it is added to a
                // parent.
                params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            }
            params.dimensionRatio = ratio;
            // Setting the edited object again matters: changing dimensionRatio on the object alone
            // does not make the view lay itself out again.
            view.setLayoutParams(params);
        }
    }

    /**
     * 显示控件并设置点击事件，若为TextView则同时设置文字
     * @param viewId 控件id
     */
    public static void setText(Activity activity, int viewId, CharSequence text, View.OnClickListener listener) {
        // The lookup searches the activity's content views. If the id is not found, the call does
        // nothing and returns quietly.
        View view = activity.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(listener);
            // The listener and visibility apply to any view type. Only TextView and its
            // subclasses, such as Button, also get the text.
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
    }


    /**
     * 设置Drawable
     */
    public static void setDrawableStart(TextView target, int resId) {
        // Each of these four wrappers passes one Gravity constant to setDrawable, so each one
        // replaces every compound drawable that the TextView had before.
        setDrawable(target, resId, Gravity.START);
    }

    public static void setDrawableTop(TextView target, int resId) {
        setDrawable(target, resId, Gravity.TOP);
    }

    public static void setDrawableEnd(TextView target, int resId) {
        setDrawable(target, resId, Gravity.END);
    }

    public static void setDrawableBottom(TextView target, int resId) {
        setDrawable(target, resId, Gravity.BOTTOM);
    }

    /**
     * @param position Gravity.START等
     */
    public static void setDrawable(TextView target, int resId, int position) {
        // A resId of -1 means no drawable, so the TextView is left unchanged.
        if (target == null || resId == -1) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(target.getContext(), resId);
        if (drawable == null) {
            return;
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // intrinsic size here. Without this the icon would have empty bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // LEFT and START both go to the left slot, and RIGHT and END both go to the right slot,
        // even in right-to-left layouts, because setCompoundDrawables is not relative to layout
        // direction. Any other position loads the drawable and then attaches nothing.
        switch (position) {
            case Gravity.LEFT:
            case Gravity.START:
                target.setCompoundDrawables(drawable, null, null, null);
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                target.setCompoundDrawables(null, null, drawable, null);
                break;
            case Gravity.TOP:
                target.setCompoundDrawables(null, drawable, null, null);
                break;
            case Gravity.BOTTOM:
                target.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                break;
        }
    }

    /**
     * 设置view的上外边距
     */
    public static void setViewMarginTop(View view,int marginTop) {
        try {
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Existing margin params of any layout type are kept and changed in place. Any other
            // type is replaced by new WRAP_CONTENT params, which drops its size and rules.
            if (params instanceof ViewGroup.MarginLayoutParams){
                layoutParams = (ViewGroup.MarginLayoutParams)params;
            }
            layoutParams.topMargin = marginTop;
            view.setLayoutParams(layoutParams);
        }catch (Exception e){
            // A null view, or any failure in setLayoutParams, is only printed, so the caller gets
            // no signal that the margin was not applied.
            e.printStackTrace();
        }
    }

    /**
     * 设置view的下外边距
     */
    public static void setViewMarginBottom(View view,int marginBottom) {
        // Same rules as setViewMarginTop: params that are not margin ones are replaced by
        // WRAP_CONTENT ones, and failures are swallowed.
        try {
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams){
                layoutParams = (ViewGroup.MarginLayoutParams)params;
            }
            layoutParams.bottomMargin = marginBottom;
            view.setLayoutParams(layoutParams);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置view的宽高
     */
    public static void setViewWidthHeight(View view,int width,int height) {
        try {
            // Params that already exist keep their type, margins and layout rules, and only width
            // and height change. A view with no params gets plain ViewGroup params instead.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams==null){
                    layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                layoutParams.width = width;
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
