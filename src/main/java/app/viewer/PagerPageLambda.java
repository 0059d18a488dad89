/*
 * Supplies the page content of a HorizontalPager. For each page it wraps the captured itemContent
 * in a CleanupRecord together with the enabled flag and the page index. The layout call takes
 * padding as the fourth of four float arguments, with the first three set to zero.
 */
package app.viewer;

public final class PagerPageLambda implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.runtime.internal.ComposableLambda itemContent;
    public final float padding;
    public final boolean enabled;

    public PagerPageLambda(float padding, boolean enabled, androidx.compose.runtime.internal.ComposableLambda itemContent) {
        this.padding = padding;
        this.enabled = enabled;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object object, Object page, Object composer, Object changed) {
        // The page arrives boxed, and intValue accepts any Number. Example: page 2 becomes index 2
        // in the CleanupRecord.
        int index = ((Number) page).intValue();
        le.k_2.g((d0.o_2) object, "$this$HorizontalPager");
        y.a2_2.a(y.a2_2.A(y.q2_2.c, 0.0f, 0.0f, 0.0f, this.padding, 7), null, p1.k_2.d(-588613432, new CleanupRecord(this.enabled, this.itemContent, index), (androidx.compose.runtime.Composer) composer), (androidx.compose.runtime.Composer) composer, 3072, 6);
        return ud.o_2.a;
    }
}
