/*
 * Checks every layout list from CollageUtils: straight lists for 1 to 9 images and slant lists for
 * 1 to 3. Each list must be non-empty, each layout's theme must equal its index, its d() must
 * equal the image count, and its areas must cover the unit square with no gaps or overlaps.
 */
package collage.shared.tools.common.util;

import static org.junit.Assert.*;

import collage.app.core.layout.slant.BaseSlantLayout;
import collage.app.core.layout.straight.BaseStraightLayout;
import e.h.a.a.d_2;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollageUtilsTest {
    @Test
    public void everyThemeTilesTheSquareInThemeOrder() {
        for (int n = 1; n <= 9; n++) {
            check(CollageUtils.getStraightLayouts(n), n);
            if (n <= 3) check(CollageUtils.getSlantLayouts(n), n);
        }
    }
    static void check(List<d_2> list, int n) {
        assertTrue(list.size() > 0);
        for (int t = 0; t < list.size(); t++) {
            d_2 l = list.get(t);
            assertEquals(t, l instanceof BaseSlantLayout ? ((BaseSlantLayout) l).theme : ((BaseStraightLayout) l).theme);
            assertEquals(n, l.d());
            // Samples cell centres .01 apart; a gap gives 0 hits and an overlap 2.
            for (float x = .005f; x < 1; x += .01f) for (float y = .005f; y < 1; y += .01f) {
                int hits = 0;
                for (int i = 0; i < n; i++) if (l.contains(i, x, y)) hits++;
                assertEquals(1, hits);
            }
        }
    }
}
