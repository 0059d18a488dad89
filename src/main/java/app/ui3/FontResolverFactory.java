/*
 * Supplies a font resolver for text layout that always wraps the stored font family, ignoring the
 * key, layout direction and density that `a` receives.
 */
package app.ui3;

public final class FontResolverFactory implements c2.t0_2 {
    public final c2.j_2 fontFamily;

    public FontResolverFactory(c2.j_2 fontFamily) {
        this.fontFamily = fontFamily;
    }

    @Override
    public final c2.e0_2 a(long key, androidx.compose.ui.unit.LayoutDirection paragraph, s3.c_2 density) {
        return new c2.k0_2(fontFamily);
    }
}
