package collage.app.core.layout.straight;

/**
 * One theme: a single piece that covers the whole square.
 */
public class OneStraightLayout extends BaseStraightLayout {
    public OneStraightLayout(int theme) {
        super(theme, new int[][]{{0, 1}});
    }
}
