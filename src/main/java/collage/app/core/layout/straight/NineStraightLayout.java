package collage.app.core.layout.straight;

/**
 * Three themes: three rows of three, rows of four, one and four, or columns of two, three and
 * four.
 */
public class NineStraightLayout extends BaseStraightLayout {
    public NineStraightLayout(int theme) {
        super(theme, new int[][]{{0, 3, 3, 3}, {0, 4, 1, 4}, {1, 2, 3, 4}});
    }
}
