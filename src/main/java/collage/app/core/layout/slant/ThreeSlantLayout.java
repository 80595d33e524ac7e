package collage.app.core.layout.slant;

/**
 * Four themes of two cuts each; the second cut splits area 1 in the first three themes and area 0
 * in the last.
 */
public class ThreeSlantLayout extends BaseSlantLayout {
    public ThreeSlantLayout(int theme) {
        super(theme, new float[][]{{0, .5f, 0, .4f, 1, 1, 1, .45f, .45f, .55f}, {0, 1, .35f, 0, .3f, 1, 1, .7f, 0, .65f}, {0, .35f, 0, .3f, 1, 1, .7f, 0, .65f, 1}, {0, 1, .5f, 0, .6f, 0, .45f, 0, .55f, 1}});
    }
}
