// Stand-in for the outside puzzle library: a layout, a set of polygon areas in the unit square.
package e.h.a.a;

import java.util.ArrayList;
import java.util.List;

public abstract class d_2 {
    // Each area: x0,y0,x1,y1,...
    public List<float[]> areas = new ArrayList<>();

    public int d() { return areas.size(); }

    // Whether (x, y) lies in area i (crossing-number test).
    public boolean contains(int i, float x, float y) {
        float[] p = areas.get(i);
        boolean in = false;
        for (int j = 0, k = p.length - 2; j < p.length; k = j, j += 2)
            if ((p[j + 1] > y) != (p[k + 1] > y) && x < (p[k] - p[j]) * (y - p[j + 1]) / (p[k + 1] - p[j + 1]) + p[j]) in = !in;
        return in;
    }
}
