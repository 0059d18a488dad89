/*
 * Holds three four-argument callbacks selected by kind, each applied to the object captured at
 * construction. Kind 0 wraps a composable content lambda and decides whether to run or skip it.
 * Kind 1 feeds an offset and a float into the scene page's transform, stores the new page and
 * marks the scene dirty. The default kind moves a selection to a pointer position clamped into a
 * node's bounds.
 */
package app.layout;

import app.billing.GeoView;
import androidx.compose.runtime.Composer;
import app.docx.SceneState;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import core.UnitValue;
import feedback.PageHelper;
import androidx.compose.ui.geometry.Rect;
import geometry.PackedOffset;
import measure.PlacedNode;
import rects.RectMath;
import selection.LayoutNode2;
import selection.SelectionHelper;
import selection.SelectionMode;

public final class SceneFunction implements Function4 {
    public final int kind;
    /**
     * Its type depends on kind: a Function3 for 0, a SceneState for 1 and a LayoutNode2 otherwise.
     * The cast in invoke throws if kind and object disagree.
     */
    public final Object captured;

    public SceneFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.kind;
        Object obj = this.captured;
        switch (i) {
            case 0:
                Function3 threeArgFunction = (Function3) obj;
                SizeRange sizeRange = (SizeRange) p1;
                ((Integer) p2).intValue();
                Composer composer = (Composer) p3;
                int intValue = ((Integer) p4).intValue();
                // When bits 1 and 2 of the change flags are both clear, the size range is compared
                // through the composer and flag 4 or 2 is added. Only bits 1 to 3 are forwarded to
                // the content lambda.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(sizeRange) ? 4 : 2;
                }
                // Runs the content unless the flags masked with 131 equal 130, in which case the
                // group is skipped. p2 is unboxed but unused.
                if (composer.shouldExecute((intValue & 131) != 130, intValue & 1)) {
                    threeArgFunction.invoke(sizeRange, composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                SceneState sceneState = (SceneState) obj;
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) p1;
                androidx.compose.ui.geometry.Offset offset2 = (androidx.compose.ui.geometry.Offset) p2;
                float floatValue = ((Float) p3).floatValue();
                ((Float) p4).getClass();
                // The x and y of the second offset come from the high and low 32 bits of its
                // packed value. The first offset and the fourth float are not used.
                GeoView geoView = sceneState.getPage().transform(Float.intBitsToFloat((int) (offset2.getPackedValue() >> 32)), Float.intBitsToFloat((int) (offset2.getPackedValue() & 4294967295L)), floatValue);
                sceneState.pageState.setValue(geoView);
                sceneState.isDirty.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                LayoutNode2 layoutNode2 = (LayoutNode2) obj;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                PlacedNode placedNode = (PlacedNode) p2;
                androidx.compose.ui.geometry.Offset offset3 = (androidx.compose.ui.geometry.Offset) p3;
                SelectionMode selectionMode = (SelectionMode) p4;
                long l = placedNode.getSize();
                // The bounds run from the origin to the node's width and height, taken from the
                // high and low halves of its packed size. A pointer outside them is clamped onto
                // the rectangle before it is converted to local coordinates.
                androidx.compose.ui.geometry.Rect floatRect = new androidx.compose.ui.geometry.Rect(0.0f, 0.0f, (int) (l >> 32), (int) (l & 4294967295L));
                long j = offset3.getPackedValue();
                if (!SelectionHelper.contains(j, floatRect)) {
                    j = RectMath.clampTo(j, floatRect);
                }
                long a2 = layoutNode2.toLocal(placedNode, j);
                // Nothing changes when the masked local position equals the constant below, which
                // is also passed to updateSelection as the second position. Otherwise the handle
                // is updated, pending state is dropped, haptics fire, the menu is hidden and the
                // node is marked active.
                if ((0x7fffffff7fffffffL & a2) != 9205357640488583168L) {
                    layoutNode2.updateHandle(booleanValue);
                    layoutNode2.pending = null;
                    layoutNode2.updateSelection(a2, 9205357640488583168L, false, selectionMode);
                    PageHelper.trigger(layoutNode2.haptics);
                    layoutNode2.showMenu = false;
                    layoutNode2.refresh();
                    layoutNode2.active = true;
                }
                return UnitValue.INSTANCE;
        }
    }
}
