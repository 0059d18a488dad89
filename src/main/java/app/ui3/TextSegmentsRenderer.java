/*
 * Emits one layout node per range in the list; each node runs that range's content function on the
 * matching slice of the annotated text. It follows the restartable composable pattern. It folds
 * parameter change bits into the flags and skips the body when nothing changed. It then registers
 * lb_2 so the same call can be replayed with the original arguments.
 */
package app.ui3;

import app.ui.lb_2;

import java.util.List;

public abstract class TextSegmentsRenderer {
    /**
     * Holds ld.v_2.h in both positions.
     */
    public static final kotlin.Pair defaultPair;

    static {
        final java.util.List empty = ld.v_2.h;
        defaultPair = new kotlin.Pair(empty, empty);
    }

    public static final void renderTextSegments(final androidx.compose.ui.text.AnnotatedString annotatedString, final List list, final androidx.compose.runtime.Composer composer, final int n) {
        composer.startRestartGroup(-1794596951);
        int n2 = n;
        // Bits 0x6 carry the text's state (4 changed, 2 unchanged) and bits 0x30 the list's (32
        // changed, 16 unchanged); each is filled only when the caller left it empty.
        if ((n & 0x6) == 0x0) {
            n2 = (n | (composer.changed(annotatedString) ? 4 : 2));
        }
        int n3 = n2;
        if ((n2 & 0x30) == 0x0) {
            n3 = (n2 | (composer.changedInstance(list) ? 32 : 16));
        }
        // Skips only when both are unchanged. 2 | 16 = 0x12 stays 0x12 under mask 0x13, while a
        // changed text gives 4 | 16, which masks to 0x10 and runs.
        if (composer.shouldExecute((n3 & 0x13) != 0x12, n3 & 0x1)) {
            final int size = list.size();
            for (int i = 0; i < size; ++i) {
                final androidx.compose.ui.text.AnnotatedString.Range textSegment = (androidx.compose.ui.text.AnnotatedString.Range) list.get(i);
                final kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) textSegment.a;
                final int b = textSegment.b;
                final int c = textSegment.c;
                final Object rememberedValue = composer.rememberedValue();
                Object value3;
                // Stored once in this slot; every node uses rowPolicy, which measures all children
                // with the same constraints.
                if (rememberedValue == f1.m_2.a) {
                    value3 = FlowMeasurePolicy.rowPolicy;
                    composer.updateRememberedValue(value3);
                }
                else {
                    value3 = rememberedValue;
                }
                final androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) value3;
                final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                final androidx.compose.runtime.CompositionLocalMap consumeLocalMap = composer.getCurrentCompositionLocalMap();
                final androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, v1.o_2.h);
                v2.i_2.e.getClass();
                final v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                // A new node is created while inserting, otherwise the existing one is reused. In
                // both cases the properties are then set and composer.endNode() closes the node.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                }
                else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, consumeLocalMap, v2.h_2.e);
                f1.t_2.R(composer, hashCode, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, modifier, v2.h_2.d);
                // The text is cut with subSequence from b up to c, so each range must lie within
                // the annotated text.
                content.invoke(annotatedString.subSequence(b, c).getText(), composer, 0);
                composer.endNode();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays with the original n rather than the filled-in flags.
            endRestartGroup.updateScope(new lb_2(annotatedString, list, n, 3));
        }
    }
}
