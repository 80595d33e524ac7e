package collage.app.core.layout.straight;

/**
 * Four themes: one row of three, one column of three, rows of one and two, or columns of one and
 * two.
 */
public class ThreeStraightLayout extends BaseStraightLayout {
    public ThreeStraightLayout(int theme) {
        super(theme, new int[][]{{0, 3}, {1, 3}, {0, 1, 2}, {1, 1, 2}});
    }
}
