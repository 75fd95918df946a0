/*
 * A view that stores the corner points of a found code and, on each draw, strokes the smallest
 * rectangle that holds them. setQRCodePoints and clearCanvas only swap the stored array and call
 * invalidate; onDraw is the only reader.
 */
package com.dorvimex.ebook.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

/**
 * Drawn over the scanner view: a box around the points of the last code found, until cleared.
 */
public class QRCodeBoxView extends View {

    /**
     * Set up once in the constructor as a green outline 6 pixels wide, so the box is never filled.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ResultPoint[] points;

    public QRCodeBoxView(Context context) {
        this(context, null);
    }

    public QRCodeBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    /** Keeps the points of a found code (null or empty draws nothing) and redraws. */
    public void setQRCodePoints(ResultPoint[] points) {
        this.points = points;
        invalidate();
    }

    /** Forgets the points, so the next draw is empty. */
    public void clearCanvas() {
        points = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points == null || points.length == 0) {
            return;
        }
        // The box that holds every point.
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE;
        // These start values make the first non-null point set all four edges. For points (10,40),
        // (50,20) and (30,60), the box is left 10, top 20, right 50, bottom 60.
        float right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint point : points) {
            if (point == null) {
                continue;
            }
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        // This is false only when every point was null, because then the start values were never
        // replaced.
        if (left <= right) {
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}
