/*
 * Builds WeChat share messages for a web page or an image, each with a thumbnail no longer than
 * THUMB_SIZE pixels on its longest side. All messages go through one send step, which tags the
 * transaction and picks the scene before handing the request to Constants.wx_api.
 */
package com.weather.lowaltitude.toc.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Shares to WeChat through Constants.wx_api. Scene 1 is Moments; any other value is a chat with
 * friends.
 */
public class ShareUtils {
    /** Longest side of a thumbnail, small enough for WeChat's thumbnail size limit. */
    private static final int THUMB_SIZE = 150;

    public static void shareUrl(String url, String title, String description, int thumbResId, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap thumb = BitmapFactory.decodeResource(Utils.getApp().getResources(), thumbResId);
        // decodeResource gives null for a resource that cannot be decoded as a bitmap, and the
        // page is then shared without a thumbnail.
        if (thumb != null) {
            msg.setThumbImage(thumbOf(thumb));
        }
        send("webpage", msg, scene);
    }

    public static void shareImage(Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.setThumbImage(thumbOf(bitmap));
        send("img", msg, scene);
    }

    private static Bitmap thumbOf(Bitmap bitmap) {
        // The scale is capped at 1, so small images keep their size. For example, a 600×300 bitmap
        // gives 150/600 = 0.25 and a 150×75 thumbnail.
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        // The floor of 1 keeps a thin strip from rounding to zero pixels: a 3000×4 bitmap has a
        // scale of 0.05, and its height of 0.2 becomes 1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    private static void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type plus the current milliseconds gives each request its own transaction string,
        // such as "webpage" followed by the time.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        Constants.wx_api.sendReq(req);
    }
}
