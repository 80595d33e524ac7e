package com.braveza.imagecollage.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DegreeSeekBarTest implements DegreeSeekBar.ScrollingListener {
    public List<Integer> values = new ArrayList<>();

    @Override
    public void onScroll(int currentDegrees) {
        values.add(currentDegrees);
    }

    @Test
    public void dragReportsValuesWithinRange() {
        DegreeSeekBar bar = new DegreeSeekBar(RuntimeEnvironment.getApplication());
        bar.setScrollingListener(this);
        bar.setCurrentDegrees(10);
        bar.setDegreeRange(0, 50);
        for (int x : new int[]{500, 450, -5000, 5000}) bar.onTouchEvent(MotionEvent.obtain(0, 0, x == 500 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, 0, 0));
        assertTrue(values.get(0) > 10 && values.get(0) < 50);
        assertEquals(List.of(50, 0), values.subList(1, values.size()));
    }
}
