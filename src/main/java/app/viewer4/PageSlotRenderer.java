/*
 * Replays a ViewerComposablesKt.GoToPageDialog call with the ten values captured at construction,
 * taking only the Composer from its own two arguments.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kd.Unit;

public final class PageSlotRenderer implements Function2 {
    public final String title;
    public final int flags;
    public final Function1 painter;
    public final Function0 layout;
    public final Function1 overlay;
    public final int width;
    public final int height;
    public final boolean isEditable;
    public final int pageIndex;
    public final int zoomLevel;

    public PageSlotRenderer(String title, int flags, Function1 painter, Function0 layout, Function1 overlay, int width, int height, boolean isEditable, int pageIndex, int zoomLevel) {
        this.title = title;
        this.flags = flags;
        this.painter = painter;
        this.layout = layout;
        this.overlay = overlay;
        this.width = width;
        this.height = height;
        this.isEditable = isEditable;
        this.pageIndex = pageIndex;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // pageIndex is not passed as a page. With bit 1 set, it goes through ComposerKt.T, and the
        // result fills the int slot right after the composer; zoomLevel goes last.
        int i = ComposerKt.T(this.pageIndex | 1);
        ViewerComposablesKt.GoToPageDialog(this.title, this.flags, this.painter, this.layout, this.overlay, this.width, this.height, this.isEditable, composer, i, this.zoomLevel);
        return Unit.a;
    }
}
