/*
 * Builds three static composition locals when the class loads and exposes them through plain
 * getters. Each one falls back to its own DefaultLocalValues instance, created with the selector
 * 25, 26 or 27. The fields are final and are shared by every composition that reads them.
 */
package app.home;

import app.browse.DefaultLocalValues;

public abstract class CompositionLocalsKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal primaryLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal secondaryLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal tertiaryLocal;

    static{
        DefaultLocalValues defaults = new DefaultLocalValues(25);
        // Static locals do not track individual readers, so providing a new value recomposes the
        // whole subtree under the provider.
        primaryLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaults);
        DefaultLocalValues defaults1 = new DefaultLocalValues(26);
        secondaryLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaults1);
        DefaultLocalValues defaults3 = new DefaultLocalValues(27);
        tertiaryLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaults3);
    }
    public static final androidx.compose.runtime.ProvidableCompositionLocal getSecondaryLocal(){
        return secondaryLocal;
    }
    public static final androidx.compose.runtime.ProvidableCompositionLocal getPrimaryLocal(){
        return primaryLocal;
    }
    public static final androidx.compose.runtime.ProvidableCompositionLocal getTertiaryLocal(){
        return tertiaryLocal;
    }
}
