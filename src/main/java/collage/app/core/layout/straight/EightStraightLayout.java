package collage.app.core.layout.straight;

/**
 * Three themes: two rows of four, two columns of four, or rows of three, two and three.
 */
public class EightStraightLayout extends BaseStraightLayout {
    public EightStraightLayout(int theme) {
        super(theme, new int[][]{{0, 4, 4}, {1, 4, 4}, {0, 3, 2, 3}});
    }
}
