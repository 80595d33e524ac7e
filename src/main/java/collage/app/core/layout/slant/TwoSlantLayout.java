package collage.app.core.layout.slant;

/**
 * Three themes, each a single cut of the square into two areas.
 */
public class TwoSlantLayout extends BaseSlantLayout {
    public TwoSlantLayout(int theme) {
        super(theme, new float[][]{{0, .4f, 0, .6f, 1}, {0, 1, .4f, 0, .6f}, {0, 1, 0, 0, 1}});
    }
}
