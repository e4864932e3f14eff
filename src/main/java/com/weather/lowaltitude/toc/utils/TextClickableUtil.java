/*
 * Turns each 《…》 pair in a string into colored, clickable text inside a TextView. The overload
 * without a color uses blue and delegates to the color overload. That overload scans the text with
 * a regex, attaches a click span and a color span to each match, and then installs
 * LinkMovementMethod so the TextView routes taps to those spans. A click reports both the
 * bracketed text and its inner text.
 */
package com.weather.lowaltitude.toc.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextClickableUtil {
    // 定义点击回调接口
    public interface OnTextClickListener {
        void onTextClick(String fullText, String matchedText);
    }

    /**
     * 设置《》括起来的文本为蓝色可点击
     *
     * @param context 上下文
     * @param textView 要设置的TextView
     * @param text 原始文本
     * @param listener 点击回调
     */
    public static void setClickableText(Context context, TextView textView, String text, OnTextClickListener listener) {
        // 定义默认蓝色
        int blueColor = Color.BLUE;
        setClickableText(context, textView, text, blueColor, listener);
    }

    /**
     * 设置《》括起来的文本为指定颜色可点击
     */
    public static void setClickableText(Context context, TextView textView, String text, int color, OnTextClickListener listener) {
        SpannableString spannableString = new SpannableString(text);

        // 使用正则表达式匹配《》括起来的内容
        Pattern pattern = Pattern.compile("《(.*?)》");
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            final String fullMatch = matcher.group();      // 完整的匹配文本（包括《》）
            final String matchedText = matcher.group(1);    // 括号内的文本
            // These offsets index the original string, which is the text the SpannableString
            // wraps, so the spans also cover the brackets.
            int start = matcher.start();
            int end = matcher.end();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onTextClick(fullMatch, matchedText);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // 取消下划线
                }
            };

            // 设置指定颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
        // Without a movement method the ClickableSpans never receive taps. The transparent
        // highlight removes the colored background that would otherwise show while a link is
        // pressed.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
