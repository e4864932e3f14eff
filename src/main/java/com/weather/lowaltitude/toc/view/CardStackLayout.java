/*
 * A FrameLayout that shows child "cards" in an overlapping row and can step through them with
 * animations. addCard gives each view a fixed size and a click listener, then layoutCards
 * recomputes margins and z order for every card. nextCard advances currentIndex with wraparound,
 * fading and shrinking the outgoing card while restoring the incoming one. Auto play reposts a
 * runnable on the main-thread handler every 3000 ms while isAutoPlaying is set; stopAutoPlay, also
 * called on detach, clears the flag and drops any pending post.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CardStackLayout extends FrameLayout {

    private int cardWidth;
    private int cardHeight;
    private int cardOffsetX;
    private int cardOffsetY;
    /**
     * Duration in milliseconds shared by both animations in nextCard.
     */
    private long animDuration = 300;
    private List<View> cardList = new ArrayList<>();
    /**
     * Index of the card treated as current; the click listener reports this value, not the
     * position of the card that was tapped.
     */
    private int currentIndex = 0;
    private boolean isAutoPlaying = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself only while isAutoPlaying is true, so clearing the flag ends the loop even if
     * one run is already queued.
     */
    private Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAutoPlaying) {
                nextCard();
                handler.postDelayed(this, 3000);
            }
        }
    };
    private OnCardClickListener onCardClickListener;

    public CardStackLayout(Context context) {
        super(context);
        init();
    }

    public CardStackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardStackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Defaults give 45x50 dp cards stepped 20 dp to the right with no vertical step, so each card
     * partly covers the one before it.
     */
    private void init() {
        // 默认卡片大小：45dp x 50dp
        cardWidth = dpToPx(45);
        cardHeight = dpToPx(50);
        // 默认偏移量：20dp x
        cardOffsetX = dpToPx(20);
        cardOffsetY = dpToPx(0);
    }

    /**
     * applyDimension scales by screen density and the cast truncates, e.g. 45 dp at density 2.75
     * is 123.75, which becomes 123 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void addCard(View view) {
        cardList.add(view);
        // 设置卡片大小
        LayoutParams params = new LayoutParams(cardWidth, cardHeight);
        addView(view, params);
        layoutCards();
        // 设置卡片点击事件
        view.setOnClickListener(v -> {
            if (onCardClickListener != null) {
                onCardClickListener.onCardClick(currentIndex, v);
            }
        });
    }
    /**
     * Leaves auto play running; with an empty list nextCard returns at once.
     */
    public void clearData() {
        cardList.clear();
        currentIndex = 0;
        removeAllViews();
    }
    private void layoutCards() {
        for (int i = 0; i < cardList.size(); i++) {
            View card = cardList.get(i);
            LayoutParams params = (LayoutParams) card.getLayoutParams();
            // Card i sits i offsets from the left and gets z = i, so later cards draw on top; the
            // third card (i = 2) starts 40 dp in.
            params.leftMargin = i * cardOffsetX;
            params.topMargin = i * cardOffsetY;
            card.setLayoutParams(params);
            card.setZ(i);
        }
    }

    public void nextCard() {
        // With zero or one card there is nothing to cycle to.
        if (cardList.size() <= 1) return;
        View currentCard = cardList.get(currentIndex);
        // Wraps to the first card: with 3 cards, index 2 becomes 0.
        currentIndex = (currentIndex + 1) % cardList.size();
        View nextCard = cardList.get(currentIndex);

        // These translations add to the card's margin, so the outgoing card slides one offset left
        // of its slot at 80% size and half opacity.
        currentCard.animate()
            .translationX(-cardOffsetX)
            .translationY(cardOffsetY)
            .scaleX(0.8f)
            .scaleY(0.8f)
            .alpha(0.5f)
            .setDuration(animDuration)
            .setInterpolator(new DecelerateInterpolator())
            .start();

        // Clears any translation, scale and fade left from an earlier turn as the outgoing card.
        nextCard.animate()
            .translationX(0)
            .translationY(0)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(animDuration)
            .setInterpolator(new DecelerateInterpolator())
            .start();
    }

    public void startAutoPlay() {
        isAutoPlaying = true;
        // The first step happens 3 s after the call, then every 3 s.
        handler.postDelayed(autoPlayRunnable, 3000);
    }

    public void stopAutoPlay() {
        isAutoPlaying = false;
        handler.removeCallbacks(autoPlayRunnable);
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        this.onCardClickListener = listener;
    }

    public interface OnCardClickListener {
        void onCardClick(int index, View view);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the handler loop so it does not keep stepping a view that is off screen.
        stopAutoPlay();
    }
}
