/*
 * A composable callback that hands its captured items, size, selected index and modifier to
 * ByteCheck.drawWidgets.
 */
package app.viewer;

import java.util.List;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ItemPlacementAction implements Function2 {
    public final float height;
    public final List items;
    public final Modifier modifier;
    public final Integer selectedIndex;
    public final float width;

    public ItemPlacementAction(List list, float f, float f2, Integer num, Modifier modifier, int i) {
        this.items = list;
        this.width = f;
        this.height = f2;
        // May be null; it is passed as is to drawWidgets.
        this.selectedIndex = num;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only dereferenced, which throws if it is null; drawWidgets instead
        // gets the value computeKey(1) returns.
        int computeKey = ComposerKt.computeKey(1);
        ByteCheck.drawWidgets(this.items, this.width, this.height, this.selectedIndex, this.modifier, composer, computeKey);
        return Unit.INSTANCE;
    }
}
