/*
 * Composable slot that draws the ElementBase it receives with PictureContentKt.PageItem, using
 * thirteen styling and callback values fixed at construction. invoke only works out whether the
 * element changed and whether the group may be skipped; otherwise it forwards everything in a
 * single call.
 */
package document.render;

import java.util.Map;
import java.util.Set;

import docx.model.DrawingOccurrence;

public final class EditorSlotLambda implements kotlin.jvm.functions.Function3 {

    public final androidx.compose.ui.text.TextStyle textStyle;

    public final long fontColor;

    public final BlockDrawer shape;

    public final long borderColor;

    public final long focusColor;

    public final long disabledColor;

    public final Map overrides;

    public final long paddingStart;

    public final long paddingEnd;

    public final long spacing;

    public final DrawingOccurrence shadow;

    public final Set expandedKeys;

    public final kotlin.jvm.functions.Function1 onAction;

    public EditorSlotLambda(androidx.compose.ui.text.TextStyle textStyle2, long j2, BlockDrawer blockDrawer, long j3, long j4, long j5, Map map, long j6, long j7, long j8, DrawingOccurrence drawingOccurrence, Set set, kotlin.jvm.functions.Function1 function1) {
        this.textStyle = textStyle2;
        this.fontColor = j2;
        this.shape = blockDrawer;
        this.borderColor = j3;
        this.focusColor = j4;
        this.disabledColor = j5;
        this.overrides = map;
        this.paddingStart = j6;
        this.paddingEnd = j7;
        this.spacing = j8;
        this.shadow = drawingOccurrence;
        this.expandedKeys = set;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ElementBase element;
        element = (ElementBase) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        le.k_2.g(element, "inner");
        // If bits 1-2 of the changed flags are 0, the element's state is unknown and
        // composer.changed decides: 4 when it changed, 2 when it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(element) ? 4 : 2;
        }
        // Masked with 19, only 18 allows skipping, meaning the element is unchanged (2) plus bit
        // 4; a changed element gives 4, so the masked value is 16 and PageItem runs.
        if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        // intValue & 14 forwards only the element's three changed bits as PageItem's
        // first-parameter flags; the null fills the argument after onAction.
        PictureContentKt.PageItem(element, this.textStyle, this.fontColor, this.shape, this.borderColor, this.focusColor, this.disabledColor, this.overrides, this.paddingStart, this.paddingEnd, this.spacing, this.shadow, this.expandedKeys, this.onAction, null, composer, intValue & 14, 32768);
        return ud.o_2.a;
    }
}
