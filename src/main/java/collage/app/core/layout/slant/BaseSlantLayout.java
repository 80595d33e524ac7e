/*
 * Builds slant layouts from the unit square by applying a theme's cuts in order, each cut
 * splitting one convex area in two along a line; the resulting polygons go into the inherited
 * areas list. Cut indices refer to that list as it grows, so a later cut can split an area that an
 * earlier cut appended.
 */
package collage.app.core.layout.slant;

import e.h.a.a.a.c_2;
import java.util.Arrays;

// Slant layouts: a theme is a list of cuts {area, ax, ay, bx, by}, each along the line through a and b.
public abstract class BaseSlantLayout extends c_2 {
    public int theme, themes;

    public BaseSlantLayout(int theme, float[][] table) {
        themes = table.length;
        // An out-of-range theme falls back to 0, so theme 5 of a 3-theme table builds theme 0.
        this.theme = theme = theme >= 0 && theme < themes ? theme : 0;
        // The starting polygon is the unit square, stored as x,y pairs.
        areas.add(new float[]{0, 0, 1, 0, 1, 1, 0, 1});
        float[] t = table[theme];
        // Five floats per cut; an empty theme leaves the square whole.
        for (int i = 0; i < t.length; i += 5) cut((int) t[i], t[i + 1], t[i + 2], t[i + 3], t[i + 4]);
    }

    // Splits convex area i: the part left of a->b stays at i, the rest is appended.
    public void cut(int i, float ax, float ay, float bx, float by) {
        // Each half gets p.length + 4 slots, which leaves room for the two crossing points the cut
        // can add.
        float[] p = areas.get(i), l = new float[p.length + 4], r = new float[p.length + 4];
        int nl = 0, nr = 0;
        for (int j = 0; j < p.length; j += 2) {
            float x = p[j], y = p[j + 1], x2 = p[(j + 2) % p.length], y2 = p[(j + 3) % p.length];
            // s and s2 are cross products that tell which side of a->b each end of edge j lies on;
            // zero means the point is on the line.
            float s = (bx - ax) * (y - ay) - (by - ay) * (x - ax), s2 = (bx - ax) * (y2 - ay) - (by - ay) * (x2 - ax);
            // A vertex on the line, where s is 0, goes into both halves.
            if (s >= 0) { l[nl++] = x; l[nl++] = y; }
            if (s <= 0) { r[nr++] = x; r[nr++] = y; }
            // Only a strict change of sign adds a crossing point, and that point goes into both
            // halves.
            if (s * s2 < 0) {
                // The fraction along the edge where the sign changes, so s = 2 and s2 = -1 give k
                // = 2/3.
                float k = s / (s - s2);
                l[nl++] = r[nr++] = x + k * (x2 - x);
                l[nl++] = r[nr++] = y + k * (y2 - y);
            }
        }
        areas.set(i, Arrays.copyOf(l, nl));
        areas.add(Arrays.copyOf(r, nr));
    }
}
