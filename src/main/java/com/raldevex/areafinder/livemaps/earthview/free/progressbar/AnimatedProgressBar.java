/*
 * Draws itself from a ValueAnimator that runs from 0 to 1 every 1.2 s and asks for a redraw on
 * each frame; onDraw turns the current value into the segment's position. The animation starts
 * when the view is attached and is cancelled when it is detached. Unless the layout fixes the
 * height, the bar is 4 dp high.
 */
package com.raldevex.areafinder.livemaps.earthview.free.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/**
 * An indeterminate bar: a segment a third of the width slides across a light track, over and
 * over, while the view is attached to a window.
 */
public class AnimatedProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final int barHeight;

    public AnimatedProgressBar(Context context) {
        this(context, null);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels: at density 2.0 this is 8 px.
        barHeight = Math.round(4 * getResources().getDisplayMetrics().density);
        barPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        trackPaint.setColor(barPaint.getColor());
        // The track uses the bar's colour at alpha 60 of 255, so it is a faint tint of the same
        // colour.
        trackPaint.setAlpha(60);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> invalidate());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content the height becomes barHeight, while an exact height from the layout
        // wins.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(barHeight, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super so that no more frames invalidate a detached view; a later attach
        // starts it again from 0.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float segment = width / 3;
        // The segment enters from the left edge and leaves past the right one.
        float left = (float) animator.getAnimatedValue() * (width + segment) - segment;
        canvas.drawRect(0, 0, width, getHeight(), trackPaint);
        // Clamped to the view. With width 300 the segment is 100: value 0 gives left -100 and an
        // empty rect at 0, value 0.5 gives 100..200, and value 1 gives left 300 and an empty rect
        // at 300.
        canvas.drawRect(Math.max(0, left), 0, Math.min(width, left + segment), getHeight(), barPaint);
    }
}
