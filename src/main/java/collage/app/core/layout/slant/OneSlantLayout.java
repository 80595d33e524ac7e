package collage.app.core.layout.slant;

/**
 * One theme with no cuts, so the whole square is a single area.
 */
public class OneSlantLayout extends BaseSlantLayout {
    public OneSlantLayout(int theme) {
        super(theme, new float[][]{{}});
    }
}
