/*
 * Keeps an integer value between min and max and draws one tick per integer, step pixels apart and
 * shifted so that the current value sits at the centre. A touch down records the finger position
 * and the value. Each move recomputes the value from the total drag, so rounding does not build
 * up, and calls the listener only when the value changes.
 */
package com.braveza.imagecollage.weight;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// A ruler: dragging sideways moves the ticks with the finger and the value under the centre, within the range.
public class DegreeSeekBar extends View {
    public interface ScrollingListener {
        void onScroll(int currentDegrees);
    }

    /**
     * min defaults to 0 and max to 100; current starts at 0.
     */
    public int min, max = 100, current, startDegrees;
    public float startX, step;
    public ScrollingListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DegreeSeekBar(Context context) { this(context, null); }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One tick every 8 dp, which is 20 px at density 2.5; the text is twice that size.
        step = 8 * getResources().getDisplayMetrics().density;
        paint.setTextSize(2 * step);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setScrollingListener(ScrollingListener l) { listener = l; }
    // Not clamped: the editor sets the value before the range.
    public void setCurrentDegrees(int degrees) { current = degrees; invalidate(); }
    /**
     * Clamps the existing value into the new range, so 150 with a range of 0 to 100 becomes 100.
     */
    public void setDegreeRange(int min, int max) { this.min = min; this.max = max; setCurrentDegrees(clamp(current)); }
    int clamp(int v) { return Math.max(min, Math.min(max, v)); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            startX = e.getX();
            startDegrees = current;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            int old = current;
            // Dragging right lowers the value: with a 20 px step, a 65 px drag to the right from
            // 50 gives 50 - round(3.25) = 47.
            setCurrentDegrees(clamp(startDegrees - Math.round((e.getX() - startX) / step)));
            // Only touch moves reach the listener; setCurrentDegrees and setDegreeRange never call
            // it.
            if (current != old && listener != null) listener.onScroll(current);
        }
        // Consumes every event, so move events keep arriving after the down.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, h = getHeight();
        for (int v = min; v <= max; v++) {
            float x = cx + (v - current) * step;
            // Ticks off screen are skipped, and multiples of 5 get a tick twice as long, reaching
            // from the bottom to 60% of the height instead of 80%.
            if (x >= 0 && x <= getWidth()) canvas.drawLine(x, h, x, h * (v % 5 == 0 ? .6f : .8f), paint);
        }
        canvas.drawText(String.valueOf(current), cx, h * .45f, paint);
    }
}
