package com.xiaopo.flying.puzzle;

import static org.junit.Assert.assertEquals;

import android.graphics.*;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import collage.app.core.layout.straight.TwoStraightLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SquarePuzzleViewTest implements SquarePuzzleView.OnPieceSelectedListener {
    public int picked = -1;
    public SquarePuzzleView view = new SquarePuzzleView(RuntimeEnvironment.getApplication());

    @Override
    public void onPieceSelected(int position) {
        picked = position;
    }

    int pixel(int x, int y) {
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    @Test
    public void drawsSelectsAndEditsPieces() {
        // Two side-by-side pieces, each a 20x20 image with one colour per quadrant.
        view.setPuzzleLayout(new TwoStraightLayout(0));
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 200, view.getMeasuredHeight());
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 400; i++) b.setPixel(i % 20, i / 20, colors[i % 20 / 10 + i / 200 * 2]);
        view.a(b);
        view.a(b);
        assertEquals(200, view.getHeight());
        assertEquals(Color.RED, pixel(1, 1));
        assertEquals(Color.RED, pixel(125, 50));
        view.setTouchEnable(true);
        view.setOnPieceSelectedListener(this);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 100, 0));
        assertEquals(1, picked);
        view.a(90f);
        assertEquals(Color.BLUE, pixel(125, 50));
        view.c();
        assertEquals(Color.YELLOW, pixel(125, 50));
        view.b();
        assertEquals(Color.GREEN, pixel(125, 50));
        view.replace(Bitmap.createBitmap(new int[]{Color.CYAN}, 1, 1, Bitmap.Config.ARGB_8888));
        assertEquals(Color.CYAN, pixel(125, 50));
        assertEquals(Color.RED, pixel(25, 50));
        view.setNeedDrawLine(true);
        view.setLineSize(10);
        assertEquals(Color.WHITE, pixel(100, 50));
        view.setNeedDrawLine(false);
        view.setPieceRadian(40);
        assertEquals(0, pixel(1, 1));
    }
}
