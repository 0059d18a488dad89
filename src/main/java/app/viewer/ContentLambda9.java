/*
 * Backs several Compose callbacks with one Function3. kind, fixed at construction, picks which
 * body invoke runs; payload carries that body's input and color its color value. Kind 0 passes an
 * image on to a bitmap copy, kind 1 builds preset color chips, kind 2 shows a tracker status, and
 * any other kind lays out labelled swatches. The three composable bodies run their content only
 * when shouldExecute allows it and otherwise skip to the group end.
 */
package app.viewer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import internal.Intrinsics;
import kotlin.Pair;
import stdlib.Unit;

// One class for several composable lambdas; kind selects the body that invoke() runs.
public final class ContentLambda9 implements Function3 {
    /**
     * Values 0 to 2 select their own branches; any other value falls through to the default swatch
     * branch.
     */
    public final int kind;
    public final long color;
    /**
     * Its type depends on kind: a points list, a Function1 callback, a SelectionTracker or an
     * ArrayList of entries. invoke casts it without checking, so a mismatch throws
     * ClassCastException.
     */
    public final Object payload;

    /**
     * Shortcut for the chip row: kind is fixed at 1 and the callback becomes payload.
     */
    public ContentLambda9(long j, Function1 obj) {
        this.kind = 1;
        this.color = j;
        this.payload = obj;
    }

    public ContentLambda9(Object obj, long j, int i) {
        this.kind = i;
        this.payload = obj;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        Iterator it;

        switch (this.kind) {
            // Image slot: hands the image, the color and the points on to copyBitmapSafely.
            case 0:
                List tableIndex = (List) this.payload;
                Bitmap image = (Bitmap) obj;
                Bitmap unused = (Bitmap) obj2;
                Function0 ownerAction = (Function0) obj3;
                // All four inputs are null-checked before use, including the second bitmap that is
                // otherwise ignored.
                Intrinsics.checkNotNullParameter(image, "image");
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                Intrinsics.checkNotNullParameter(ownerAction, "active");
                Intrinsics.checkNotNullParameter(tableIndex, "points");
                // The wrapper built from the image, the points and the callback with tag 11 is
                // passed alongside the callback itself. This branch returns copyBitmapSafely's
                // result instead of Unit.
                ContentLambda11 ownerAction2 = new ContentLambda11(image, tableIndex, ownerAction, 11);
                return DocumentUtils2.copyBitmapSafely(image, this.color, ownerAction, ownerAction2);

            // FlowRow of preset color chips; the chip equal to color is shown as selected.
            case 1:
                Function1 onPromptInsert = (Function1) this.payload;
                androidx.compose.foundation.layout.RowScope FlowRow = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                // The body runs unless (flags & 17) equals 16; otherwise skipToGroupEnd keeps the
                // previous output for this group.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    for (Pair pair : (List<Pair>) PaintToolsKt.colorPresets) {
                        String component1 = (String) pair.getFirst();
                        long j = ((c2.v_2) pair.getSecond()).a;
                        boolean selected = c2.v_2.d(j, this.color);
                        // The ValueAction is rebuilt only when the callback or this chip's color
                        // has changed, or when the remembered slot still holds f1.l_2.a. Otherwise
                        // the remembered instance is reused across recompositions.
                        boolean changedInstance = composer2.changed(onPromptInsert);
                        boolean changedInstance2 = composer2.changed(j);
                        Object remembered = composer2.rememberedValue();
                        if (changedInstance || changedInstance2 || remembered == f1.l_2.a) {
                            remembered = new ValueAction(onPromptInsert, j, 0);
                            composer2.updateRememberedValue(remembered);
                        }
                        PaintToolsKt.ColorChip(component1, j, selected, false, (Function0) remembered, composer2, 0, 8);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // List item showing the tracker's status.
            case 2:
                SelectionTracker model = (SelectionTracker) this.payload;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // The status text is drawn in this lambda's color rather than a per-item one.
                    ComposeHelpersKt.showStatusText(model.status, this.color, composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // FlowRow of color swatches, each followed by its label.
            default:
                ArrayList entries = (ArrayList) this.payload;
                androidx.compose.foundation.layout.RowScope FlowRow2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(FlowRow2, "$this$FlowRow");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    it = vd.o_2.h1(entries, 8).iterator();
                    while (it.hasNext()) {
                        // Each entry pairs a label string with a packed color value.
                        Pair pair2 = (Pair) it.next();
                        String component12 = (String) pair2.getFirst();
                        long j2 = ((c2.v_2) pair2.getSecond()).a;
                        androidx.compose.ui.layout.MeasurePolicy helpers = y.l2_2.a(y.k_2.a, v1.b_2.q, composer4, 48);
                        intValue = Long.hashCode(composer4.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap n = composer4.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier r0 = o7.s_2.B(composer4, v1.o_2.g);
                        v2.g_2 nodeApplier = v2.h_2.b;
                        // Node setup must run in this order: startReusableNode, then createNode
                        // when inserting or useNode when reusing, then the R and N calls. It is
                        // matched by endNode at the end of the loop body, so each entry opens and
                        // closes exactly one node.
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeApplier);
                        } else {
                            composer4.useNode();
                        }
                        f1.r_2.R(composer4, helpers, v2.h_2.f);
                        f1.r_2.R(composer4, n, v2.h_2.e);
                        f1.r_2.R(composer4, intValue, v2.h_2.g);
                        f1.r_2.N(composer4, v2.h_2.h);
                        f1.r_2.R(composer4, r0, v2.h_2.d);
                        // The swatch is filled with the entry's color j2, and a width-4 spacer
                        // then separates it from the label.
                        y.r_2.a(q.o_2.e(z1.g_2.a(y.q2_2.o(v1.o_2.g, 9), g0.e_2.a(2)), j2, c2.e0_2.b), composer4, 0);
                        y.a2_2.i(composer4, y.q2_2.s(v1.o_2.g, 4));
                        b1.oc_2 settings = (b1.oc_2) composer4.consume(b1.pc_2.a);
                        androidx.compose.ui.text.TextStyle textStyle2 = settings.o;
                        // The label color is this lambda's color passed through c2.v_2.c with
                        // 0.62, the same call the canvas drawer uses to apply alpha. The text
                        // style is field o of the settings read from b1.pc_2.a.
                        zc.x_2.b(component12, null, c2.v_2.c(0.62f, this.color), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer4, 0, 3120, 55290);
                        composer4.endNode();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
