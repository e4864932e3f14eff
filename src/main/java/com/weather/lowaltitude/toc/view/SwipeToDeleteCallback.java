/*
 * Lets a RecyclerView row be swiped left to reveal a red delete strip, and reports the row's
 * adapter position to an OnDeleteListener when it is released far enough. onChildDraw limits the
 * swipe to maxSwipeWidth and paints the strip, and clearView decides on deletion from the row's
 * translation, so onSwiped does nothing.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    private final int maxSwipeWidth; // 最大滑动距离（像素）
    private final int deleteThreshold; // 触发删除的阈值（像素）
    private final OnDeleteListener listener;

    // 删除按钮
    private final ColorDrawable redBackground;
    private final TextView deleteBtn;

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public SwipeToDeleteCallback(Context context, OnDeleteListener listener) {
        // Drag flags of 0 turn off reordering, and only left swipes are allowed.
        super(0, ItemTouchHelper.LEFT);
        this.listener = listener;
        maxSwipeWidth = dpToPx(context, 100); // 最大滑动宽度（dp转px）
        // At density 3, 100dp is 300px and the delete threshold is 150px.
        deleteThreshold = maxSwipeWidth / 2; // 触发删除阈值为最大宽度的1/2

        // 背景色（红色）
        redBackground = new ColorDrawable(0xFFFF0000);

        // 删除按钮样式（文字垂直居中）
        deleteBtn = new TextView(context);
        deleteBtn.setText("删除");
        deleteBtn.setTextColor(0xFFFFFFFF);  // 白色字
        deleteBtn.setTextSize(16);           // 字号
        deleteBtn.setGravity(Gravity.CENTER_VERTICAL);
        deleteBtn.setBackgroundColor(0xFFFF0000); // 红色背景
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // 删除在clearView中处理
    }

    /**
     * ItemTouchHelper measures this fraction, 0.5, against the row width, not against
     * maxSwipeWidth.
     */
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // 设置触发删除的滑动阈值为最大滑动宽度的1/2
        return (float) deleteThreshold / maxSwipeWidth;
    }

    /**
     * A lower escape velocity lets a slower fling count as a swipe.
     */
    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // 设置触发删除的快速滑动速度，根据需要调整倍数
        return defaultValue * 0.1f; // 默认值的0.1倍
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        // 限制最大滑动宽度
        float adjustedDX = Math.max(dX, -maxSwipeWidth);

        // 绘制红色背景
        redBackground.setBounds(itemView.getRight() + (int) adjustedDX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        redBackground.draw(c);

        // 绘制删除按钮
        int btnLeft = itemView.getRight() - maxSwipeWidth;
        int btnTop = itemView.getTop();
        int btnRight = itemView.getRight();
        int btnBottom = itemView.getBottom();
        c.save();
        // The detached TextView draws in its own coordinates, so the canvas is moved to the
        // strip's top-left and the view is laid out at the origin, full strip width and row
        // height.
        c.translate(btnLeft, btnTop);
        deleteBtn.layout(0, 0, maxSwipeWidth, btnBottom - btnTop);
        deleteBtn.draw(c);
        c.restore();

        super.onChildDraw(c, recyclerView, viewHolder, adjustedDX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 如果滑动距离超过阈值（最大滑动宽度的一半），则触发删除
        // Read before super.clearView, which resets the translation to zero.
        float translationX = viewHolder.itemView.getTranslationX();
        super.clearView(recyclerView, viewHolder);
        // With a 300px maximum, a 160px swipe deletes and a 120px swipe does not.
        if (Math.abs(translationX) >= deleteThreshold) {
            int position = viewHolder.getAdapterPosition();
            // NO_POSITION means the row no longer has an adapter position, so nothing is reported.
            if (position != RecyclerView.NO_POSITION) {
                listener.onDelete(position);
            }
        }
    }

    // dp转px
    private int dpToPx(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }
}
