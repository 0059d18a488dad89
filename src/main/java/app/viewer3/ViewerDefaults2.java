/*
 * Holds one static composition local whose default comes from a DefaultValueProvider built with
 * 19.
 */
package app.viewer3;

public abstract class ViewerDefaults2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultCache;

    static {
        // The provider supplies the value read when no enclosing provider sets this local.
        DefaultValueProvider provider = new DefaultValueProvider(19);
        defaultCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(provider);
    }
}
