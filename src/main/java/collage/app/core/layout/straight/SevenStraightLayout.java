package collage.app.core.layout.straight;

/**
 * Three themes: rows of three, one and three, rows of two, three and two, or columns of three and
 * four.
 */
public class SevenStraightLayout extends BaseStraightLayout {
    public SevenStraightLayout(int theme) {
        super(theme, new int[][]{{0, 3, 1, 3}, {0, 2, 3, 2}, {1, 3, 4}});
    }
}
