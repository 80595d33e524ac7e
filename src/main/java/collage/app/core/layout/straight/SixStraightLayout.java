package collage.app.core.layout.straight;

/**
 * Three themes: two rows of three, two columns of three, or three rows of two.
 */
public class SixStraightLayout extends BaseStraightLayout {
    public SixStraightLayout(int theme) {
        super(theme, new int[][]{{0, 3, 3}, {1, 3, 3}, {0, 2, 2, 2}});
    }
}
