/*
 * Captures a FileCategory, a Map and one callback. On invoke it passes them, with the Composer
 * cast from the first argument and f1.r_2.T(1) as the last int, to BrowseScreenKt.d. Both branches
 * behave the same, and the int from the second argument is discarded.
 */
package app.browse;

import java.util.Map;

public final class MappedRenderAction implements kotlin.jvm.functions.Function2 {
    public final FileCategory category;
    public final Map map;
    public final kotlin.jvm.functions.Function1 callback;
    public final int variant;

    public MappedRenderAction(FileCategory fileCategory, Map map, kotlin.jvm.functions.Function1 callback, int i, int i2) {
        this.variant = i2;
        this.category = fileCategory;
        this.map = map;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                FileCategory fileCategory = this.category;
                Map map = this.map;
                ((Number) obj2).intValue();
                int changedFlags = f1.r_2.T(1);
                // The Composer cast happens here, after both fields have been read. A first
                // argument of any other type throws ClassCastException at this call.
                BrowseScreenKt.d(fileCategory, map, this.callback, (androidx.compose.runtime.Composer) obj, changedFlags);
                break;
            default:
                FileCategory fileCategory2 = this.category;
                Map map2 = this.map;
                ((Number) obj2).intValue();
                int changedFlags2 = f1.r_2.T(1);
                BrowseScreenKt.d(fileCategory2, map2, this.callback, (androidx.compose.runtime.Composer) obj, changedFlags2);
                break;
        }
        return ud.o_2.a;
    }
}
