package collage.app.core.layout.straight;

/**
 * Four themes: two by two, a single row of four, a single column of four, or rows of one and
 * three.
 */
public class FourStraightLayout extends BaseStraightLayout {
    public FourStraightLayout(int theme) {
        super(theme, new int[][]{{0, 2, 2}, {0, 4}, {1, 4}, {0, 1, 3}});
    }
}
