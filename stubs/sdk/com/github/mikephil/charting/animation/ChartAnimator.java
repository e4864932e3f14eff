// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: a
// small working replacement of what the app's ShortChartHelper calls. The y phase (0 to 1) that the
// renderers scale values by while an animateY runs.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private ValueAnimator animator;
    private float phaseY = 1f;

    /** listener: told of every animation step (the chart redraws itself). */
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    /** Grows the values from 0 to their full height over the given time; 0 shows them at once. */
    public void animateY(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        if (durationMillis <= 0) {
            phaseY = 1f;
            return;
        }
        phaseY = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            listener.onAnimationUpdate(a);
        });
        animator.start();
    }

    public float getPhaseY() {
        return phaseY;
    }
}
