/*
 * Static values built once when the class loads: two t2 wrappers, and appTheme, a static
 * composition local whose default comes from Vertex(3).
 */
package app.ui;

import app.navigation.ViewerHelpers;

public abstract class SharedCaches {
    public static final t2.q_2 defaults = new t2.q_2(PageBreakNode.INSTANCE);
    public static final t2.d2_2 settings = new t2.d2_2(NoteReference.INSTANCE);
    /**
     * Assigned in the static block, which runs after defaults and settings, since static
     * initializers run in textual order.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal appTheme;

    static {
        ViewerHelpers.createUnsafeLazy(new Vertex(2));
        appTheme = new androidx.compose.runtime.StaticProvidableCompositionLocal(new Vertex(3));
    }
}
