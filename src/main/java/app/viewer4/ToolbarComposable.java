/*
 * Composes one toolbar entry from a ViewerToolAction. An outer layout node with start-aligned
 * children holds an inner node with vertically centered children: leading icon, spacer, title and
 * an optional trailing icon. A second string follows the inner node, and it is the status instead
 * of the subtitle when the action is enabled and status is non-null. color tints only the leading
 * icon, while width is passed to both Button.a calls as their third argument, adjusted by an alpha
 * factor for the second.
 */
package app.viewer4;

import database.ValueHelpers;
import kd.Unit;
import app.viewer3.Button;
import app.editor.FileIconDefaults;
import kotlin.jvm.functions.Function2;

public final class ToolbarComposable implements Function2 {
    public final ViewerToolAction model;
    public final long width;
    public final long color;
    public final boolean showDivider;

    public ToolbarComposable(ViewerToolAction viewerToolAction, long j, long j2, boolean z) {
        this.model = viewerToolAction;
        this.width = j;
        this.color = j2;
        this.showDivider = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Feeds shouldExecute: the first argument is false only when the low two bits equal 2, so
        // 2 gives false while 0, 1 or 3 give true.
        int iIntValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // When this check fails, only composer.skipToGroupEnd() runs and the model is never read.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier paddedModifier = y.x1_2.w(y.n2_2.e(modifier, 1.0f), 12);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2A = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2E = me.j_2.u0(composer, paddedModifier);
            v2.g_2 composeSetterNoArg = v2.h_2.b;
            // A node is created only while the composer is inserting and reused otherwise; each
            // startReusableNode here is closed by an endNode further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeSetterNoArg);
            } else {
                composer.useNode();
            }
            v2.f_2 composeSetter = v2.h_2.f;
            // Measure policy, composition locals, composite key hash and modifier are pushed into
            // the new node in this order.
            f1.t_2.R(composer, measurePolicy2A, composeSetter);
            v2.f_2 composeSetter2 = v2.h_2.e;
            f1.t_2.R(composer, compositionLocalMapN, composeSetter2);
            v2.f_2 composeSetter3 = v2.h_2.g;
            f1.t_2.R(composer, Integer.valueOf(hashCode), composeSetter3);
            v2.e_2 composeSetterNoArg2 = v2.h_2.h;
            f1.t_2.N(composer, composeSetterNoArg2);
            v2.f_2 composeSetter4 = v2.h_2.d;
            f1.t_2.R(composer, modifier2E, composeSetter4);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2A2 = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMapN2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2E2 = me.j_2.u0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeSetterNoArg);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy2A2, composeSetter);
            f1.t_2.R(composer, compositionLocalMapN2, composeSetter2);
            ValueHelpers.setupBoth(hashCode2, composer, composeSetter3, composer, composeSetterNoArg2);
            f1.t_2.R(composer, modifier2E2, composeSetter4);
            ViewerToolAction viewerToolAction = this.model;
            androidx.compose.ui.graphics.vector.ImageVector imageVector = viewerToolAction.icon;
            // disabled decides both which second string is shown and the alpha factor applied to
            // width for it.
            boolean isDisabled = viewerToolAction.disabled;
            // The leading icon is tinted with color, not width.
            b1.m3_2.b(imageVector, null, y.n2_2.o(modifier, 20), this.color, composer, 432, 0);
            y.x1_2.i(composer, y.n2_2.o(modifier, 8));
            String str = viewerToolAction.title;
            androidx.compose.runtime.ProvidableCompositionLocal stateProducer = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(stateProducer)).m;
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The title gets the m style from the consumed composition local and a weight value
            // built from 1.0f, which the guard above requires to be greater than zero.
            Button.a(str, new y.p1_2(1.0f, false), this.width, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55288);
            // Replace groups with distinct keys in both branches keep the composition slots
            // aligned when showDivider changes between recompositions.
            if (this.showDivider) {
                composer.startReplaceGroup(1075558722);
                y.x1_2.i(composer, y.n2_2.o(modifier, 4));
                // The trailing icon takes both its painter and its tint from FileIconDefaults,
                // independent of color.
                b1.m3_2.b(FileIconDefaults.getPainter(), null, y.n2_2.o(modifier, 14), FileIconDefaults.backgroundColor, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1076091116);
                composer.endReplaceGroup();
            }
            // Closes the inner node, so the second string is placed in the outer node after it.
            composer.endNode();
            String str2 = viewerToolAction.subtitle;
            String str3 = str2;
            // Example: a disabled action whose status is "Ready" still shows its subtitle; an
            // enabled one with a null status also shows the subtitle.
            if (!isDisabled) {
                String str4 = viewerToolAction.status;
                if (str4 != null) {
                    str3 = str4;
                }
            }
            androidx.compose.ui.text.TextStyle textStyle2 = ((b1.ic_2) composer.consume(stateProducer)).o;
            androidx.compose.ui.Modifier modifier2A = y.x1_2.A(modifier, 0.0f, 5, 0.0f, 0.0f, 13);
            // Factor 0.64 is used when disabled and 0.7 otherwise.
            long jC = c2.v_2.c(isDisabled ? 0.64f : 0.7f, this.width);
            Button.a(str3, modifier2A, jC, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, textStyle2, composer, 48, 3120, 55288);
            // Closes the outer node opened at the start of the executed branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
