package com.welrarex.clotheshelper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Decoration of the points header: two translucent sine waves, shifted against each other, filled
 * down to the bottom edge.
 */
public class DoubleWaveView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DoubleWaveView(Context context) {
        this(context, null);
    }

    public DoubleWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        frontPaint.setStyle(Paint.Style.FILL);
        frontPaint.setColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The back wave is a little higher and half a period ahead of the front one.
        drawWave(canvas, backPaint, width, height, height * 0.45f, height * 0.25f, (float) Math.PI);
        drawWave(canvas, frontPaint, width, height, height * 0.6f, height * 0.2f, 0);
    }

    /**
     * One period across the width: y = baseline + amplitude * sin(2πx / width + phase).
     */
    private void drawWave(Canvas canvas, Paint paint, int width, int height, float baseline, float amplitude, float phase) {
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            float y = (float) (baseline + amplitude * Math.sin(2 * Math.PI * x / width + phase));
            path.lineTo(x, y);
        }
        path.lineTo(width, (float) (baseline + amplitude * Math.sin(2 * Math.PI + phase)));
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
