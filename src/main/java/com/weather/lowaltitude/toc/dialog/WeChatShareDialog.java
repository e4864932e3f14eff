/*
 * A bottom share sheet with two WeChat targets and a cancel button. Views are looked up and
 * labelled in onCreate, which runs when the dialog is first shown. Every click is forwarded to the
 * optional OnClickBottomListener. None of the buttons dismisses the dialog itself, so the listener
 * must close it.
 */
package com.weather.lowaltitude.toc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.utils.DensityUtil;

/**
 * 微信分享对话框
 */
public class WeChatShareDialog extends Dialog {
    /**
     * These stay null until onCreate has run, so nothing outside the creation path touches them.
     */
    private TextView nagativeBtn;
    private TextView text_weChat;
    private TextView text_friends;
    private ImageView image_weChatFriends;
    private ImageView image_friendsCircle;
    private RelativeLayout relativeLayout_weChat;
    private RelativeLayout relativeLayout_friends;

    public WeChatShareDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    /**
     * Sets bottom gravity and full screen width on the current window attributes. It returns this
     * so it can be chained with the constructor and setOnClickBottomListener.
     */
    public WeChatShareDialog setBottomPosition() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = DensityUtil.INSTANCE.getScreenWidth(getContext());
            window.setAttributes(attributes);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_weixin_view);
        // Applies the same bottom gravity and screen width on every creation, so the sheet is
        // placed at the bottom even if setBottomPosition is never called.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = DensityUtil.INSTANCE.getScreenWidth(getContext());
        getWindow().setAttributes(attributes);
        // The order matters: initView must fill the fields first, because refreshView and
        // initEvent dereference them.
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        // Clicks are ignored while no listener is set. Because the field is read at click time, a
        // listener set after show still receives them.
        relativeLayout_weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onWeChatFriendsClick();
                }
            }
        });
        relativeLayout_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCircleOfFriendsClick();
                }
            }
        });
        nagativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegativeClick();
                }
            }
        });
    }

    private void refreshView() {
        // Labels and icons are set in code, overriding whatever the layout declares for these
        // views.
        text_weChat.setText("微信好友");
        text_friends.setText("朋友圈");
        nagativeBtn.setText("取消");
        //设置默认图片
        image_weChatFriends.setImageResource(R.mipmap.wechat_friends);
        image_friendsCircle.setImageResource(R.mipmap.friends_circle);
    }

    @Override
    public void show() {
        // Only delegates to Dialog.show, which triggers onCreate on first display.
        super.show();
    }

    private void initView() {
        nagativeBtn = (TextView) findViewById(R.id.share_cancel_btn);
        relativeLayout_weChat = (RelativeLayout) findViewById(R.id.view_share_weChat);
        relativeLayout_friends = (RelativeLayout) findViewById(R.id.view_share_circle);
        text_weChat = (TextView) findViewById(R.id.share_name1);
        text_friends = (TextView) findViewById(R.id.share_name2);
        image_weChatFriends = (ImageView) findViewById(R.id.share_icon1);
        image_friendsCircle = (ImageView) findViewById(R.id.share_icon2);
    }

    /**
     * Public, so it can be assigned directly or through the chaining setter below.
     */
    public OnClickBottomListener onClickBottomListener;

    public WeChatShareDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * 微信好友分享
         */
        void onWeChatFriendsClick();
        /**
         * 朋友圈分享
         */
        void onCircleOfFriendsClick();

        /**
         * 取消
         */
        void onNegativeClick();
    }
}
