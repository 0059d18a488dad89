/*
 * Compose content lambda that ignores the integer argument it gets and draws DefaultScope.render
 * from the values captured at construction, using the composer it is invoked with.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrushStrokeTask implements Function2 {
    public final byte kind;
    public final boolean flagA;
    public final boolean flagB;
    public final int size;
    public final androidx.compose.ui.text.TextStyle settings;
    public final c2.v_2 source;
    public final Function0 callback;

    /**
     * pageIndex is stored in size and zoom in source; the trailing int is not kept.
     */
    public BrushStrokeTask(byte kind, boolean flagA, boolean flagB, int pageIndex,
            androidx.compose.ui.text.TextStyle settings, c2.v_2 zoom, Function0 onSearch, int unused) {
        this.kind = kind;
        this.flagA = flagA;
        this.flagB = flagB;
        this.size = pageIndex;
        this.settings = settings;
        this.source = zoom;
        this.callback = onSearch;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int flags = f1.t_2.T(1);
        DefaultScope.render(kind, flagA, flagB, size,
            settings, source, callback, composer, flags);
        return Unit.INSTANCE;
    }
}
