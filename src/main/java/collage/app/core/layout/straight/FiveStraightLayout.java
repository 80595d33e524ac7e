package collage.app.core.layout.straight;

/**
 * Three themes: rows of two and three, columns of two and three, or rows of one, three and one.
 */
public class FiveStraightLayout extends BaseStraightLayout {
    public FiveStraightLayout(int theme) {
        super(theme, new int[][]{{0, 2, 3}, {1, 2, 3}, {0, 1, 3, 1}});
    }
}
