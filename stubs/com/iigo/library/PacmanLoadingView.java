// Stand-in for com.iigo.library's Pacman loading animation (not served here): while started it draws
// a plain eater (a disc with its mouth cut out) and three peas, in the given colours.
package com.iigo.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PacmanLoadingView extends View {

    private final Paint eater = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint peas = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean started;

    public PacmanLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEaterColor(int color) {
        eater.setColor(color);
        invalidate();
    }

    public void setPeasColor(int color) {
        peas.setColor(color);
        invalidate();
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) {
            return;
        }
        float radius = Math.min(getWidth() / 4f, getHeight() / 2f);
        float middle = getHeight() / 2f;
        canvas.drawArc(0, middle - radius, 2 * radius, middle + radius, 30, 300, true, eater);
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(2.5f * radius + i * radius * 0.6f, middle, radius / 5, peas);
        }
    }
}
