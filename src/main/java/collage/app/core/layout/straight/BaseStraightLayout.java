/*
 * Divides the unit square into equal strips and each strip into equal pieces, appending them to
 * the inherited areas list one strip at a time. For example, {0, 2, 3} gives two rows, the first
 * split into two pieces and the second into three.
 */
package collage.app.core.layout.straight;

import e.h.a.a.d_2;

// Straight layouts: a theme is {0 for rows or 1 for columns, then the piece count of each strip}.
public abstract class BaseStraightLayout extends d_2 {
    public int theme, themes;

    public BaseStraightLayout(int theme, int[][] table) {
        themes = table.length;
        this.theme = theme = theme >= 0 && theme < themes ? theme : 0;
        int[] t = table[theme];
        int n = t.length - 1;
        for (int i = 0; i < n; i++) for (int j = 0; j < t[i + 1]; j++) {
            float a = (float) i / n, b = (i + 1f) / n, c = (float) j / t[i + 1], d = (j + 1f) / t[i + 1];
            areas.add(t[0] == 0 ? new float[]{c, a, d, a, d, b, c, b} : new float[]{a, c, b, c, b, d, a, d});
        }
    }
}
