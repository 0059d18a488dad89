/*
 * Compose density that maps dp and sp to pixels one to one, unscaled.
 */
package viewer.layout;

public final class UnitScale implements androidx.compose.ui.unit.Density {
    @Override
    public final float getDensity() {
        return 1.0F;
    }

    @Override
    public final float getFontScale() {
        return 1.0F;
    }
}
