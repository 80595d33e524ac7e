package collage.app.core.layout.straight;

/**
 * Two themes: a single row of two pieces, or a single column of two.
 */
public class TwoStraightLayout extends BaseStraightLayout {
    public TwoStraightLayout(int theme) {
        super(theme, new int[][]{{0, 2}, {1, 2}});
    }
}
