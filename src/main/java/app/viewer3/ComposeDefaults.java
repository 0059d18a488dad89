/*
 * Creates one static composition local at class load, whose default value comes from
 * DefaultFactory(7), and returns that same instance from getDefaults.
 */
package app.viewer3;

public abstract class ComposeDefaults {
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaults;

    static {
        o7.r_2.r0(new DefaultFactory(6));
        DefaultFactory factory = new DefaultFactory(7);
        defaults = new androidx.compose.runtime.StaticProvidableCompositionLocal(factory);
        o7.r_2.r0(new DefaultFactory(8));
        o7.r_2.r0(new DefaultFactory(9));
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal getDefaults() {
        return defaults;
    }
}
