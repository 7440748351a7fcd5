// Stand-in for DecoView (com.hookedonplay.decoviewlib): one arc of the ring, its value and its look.
package com.hookedonplay.decoviewlib.charts;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

/** Arcs start at the top of the ring; position min..max maps to 0..360 degrees. */
public class SeriesItem {

    public interface SeriesItemListener {

        void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

        void onSeriesItemDisplayProgress(float percentComplete);
    }

    private final Builder spec;
    private final List<SeriesItemListener> listeners = new ArrayList<>();
    private float position;
    private int color;
    private boolean visible;

    private SeriesItem(Builder builder) {
        spec = builder;
        position = builder.initial;
        color = builder.color;
        visible = builder.visible;
    }

    public void addArcSeriesItemListener(SeriesItemListener listener) {
        listeners.add(listener);
    }

    public float getMaxValue() {
        return spec.max;
    }

    public float getLineWidth() {
        return spec.lineWidth;
    }

    /** Shows the arc and animates it to the event's position (and colour) on the host view. */
    public void animate(DecoEvent event, final View host) {
        final float from = position;
        final int fromColor = color;
        final float to = event.getEndPosition();
        final Integer toColor = event.getColor();
        visible = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(event.getDuration());
        animator.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            position = from + (to - from) * f;
            if (toColor != null) color = (int) new ArgbEvaluator().evaluate(f, fromColor, toColor);
            for (SeriesItemListener listener : listeners) {
                listener.onSeriesItemAnimationProgress(f, position);
            }
            host.invalidate();
        });
        animator.start();
    }

    /** Draws the arc on the circle inscribed in oval. */
    public void draw(Canvas canvas, RectF oval, Paint paint) {
        float percent = spec.max > spec.min ? (position - spec.min) / (spec.max - spec.min) : 0f;
        if (!visible || (percent <= 0f && !spec.showPointWhenEmpty)) return;
        float sweep = Math.max(percent * 360f, 0.1f) * (spec.clockwise ? 1 : -1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(spec.capRounded ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStrokeWidth(spec.lineWidth);
        paint.setColor(color);
        canvas.drawArc(oval, -90f, sweep, false, paint);
        if (spec.edge != null) {
            float width = spec.lineWidth * spec.edge.ratio;
            float out = (spec.lineWidth - width) / 2;
            RectF edgeOval = new RectF(oval.left - out, oval.top - out, oval.right + out, oval.bottom + out);
            paint.setStrokeWidth(width);
            paint.setColor(spec.edge.color);
            canvas.drawArc(edgeOval, -90f, sweep, false, paint);
        }
        if (spec.label != null) {
            double angle = Math.toRadians(-90f + sweep / 2);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            paint.setTextSize(spec.lineWidth / 2);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.format(spec.label.format, percent * 100f),
                    (float) (oval.centerX() + oval.width() / 2 * Math.cos(angle)),
                    (float) (oval.centerY() + oval.height() / 2 * Math.sin(angle)) + spec.lineWidth / 6, paint);
        }
    }

    public static class Builder {

        private final int color;
        private float min;
        private float max = 100f;
        private float initial;
        private float lineWidth = 30f;
        private boolean visible = true;
        private EdgeDetail edge;
        private boolean showPointWhenEmpty = true;
        private boolean capRounded = true;
        private boolean clockwise = true;
        private SeriesLabel label;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float min, float max, float initial) {
            this.min = min;
            this.max = max;
            this.initial = initial;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setInitialVisibility(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder addEdgeDetail(EdgeDetail edge) {
            this.edge = edge;
            return this;
        }

        public Builder setShowPointWhenEmpty(boolean showPointWhenEmpty) {
            this.showPointWhenEmpty = showPointWhenEmpty;
            return this;
        }

        public Builder setCapRounded(boolean capRounded) {
            this.capRounded = capRounded;
            return this;
        }

        public Builder setSpinClockwise(boolean clockwise) {
            this.clockwise = clockwise;
            return this;
        }

        public Builder setSeriesLabel(SeriesLabel label) {
            this.label = label;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
