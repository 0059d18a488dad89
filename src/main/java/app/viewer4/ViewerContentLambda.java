/*
 * Composable content for a document viewer, split into two variants of one two-argument function.
 * Variant 0 builds a variant-1 copy of itself with the same fields, wraps it through p1.l_2.d and
 * hands it to f1.t_2.a. Variant 1 emits a layout node with a scroll modifier and start alignment.
 * Inside that node, MarkdownBlocks.SelectionHandles renders the block state at index, with a
 * localizer built from the context's resources.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.docx.BlockLayout;
import app.docx.Localizer;
import app.docx.MappingState;
import app.docx.MarkdownBlocks;
import docx.JcFunction;

public final class ViewerContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int index;
    public final BlockLayout state;
    public final Context context;
    public final MappingState modifier;
    public final ae.v_2 resultHolder;

    public ViewerContentLambda(int index, BlockLayout state, Context context, MappingState modifier, ae.v_2 resultHolder, int variant) {
        this.variant = variant;
        this.index = index;
        this.state = state;
        this.context = context;
        this.modifier = modifier;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changedValue = (Integer) second;
                // When the two low bits of changedValue equal 2, the first argument is false and
                // the composer may skip. For example, 2 may skip, while 3 or 0 asks it to run the
                // body.
                if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    f1.t_2.a(w2.r1_2.h.a(new s3.d_2(1.0f, 1.0f)), p1.l_2.d(-976380773, new ViewerContentLambda(this.index, state, context, modifier, resultHolder, 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) first;
                int changedValue2 = (Integer) second;
                if (composer2.shouldExecute((changedValue2 & 3) != 2, changedValue2 & 1)) {
                    int index = this.index;
                    // The group is keyed by index, letting the composer keep this content's state
                    // when the index moves within its parent.
                    composer2.startMovableGroup(-1999044008, index);
                    androidx.compose.foundation.ScrollState flingBehavior = q.o_2.r(composer2);
                    androidx.compose.ui.Modifier.Companion modifierBase = v1.o_2.h;
                    androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifierBase, flingBehavior, 14);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    // The composite key hash is folded from long to int with Long.hashCode before
                    // it is stored on the node.
                    int intValue = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier layoutModifier = me.j_2.u0(composer2, scrollModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer2.startReusableNode();
                    // A new node is created through nodeFactory only while inserting; on
                    // recomposition the existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, composition locals, key hash and layout modifier are
                    // each passed to f1.t_2.R with a matching v2.h_2 field, and f1.t_2.N is
                    // applied between them.
                    f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer2, compositionLocalMap, v2.h_2.e);
                    f1.t_2.R(composer2, intValue, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, layoutModifier, v2.h_2.d);
                    androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.create(c2.v_2.b, me.u_2.A(14.666667), null, null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0, 16777212);
                    // The content modifier is built by t2.d0_2.i from a JcFunction over
                    // resultHolder.
                    androidx.compose.ui.Modifier contentModifier = t2.d0_2.i(modifierBase, new JcFunction(1, this.resultHolder));
                    Resources resources = this.context.getResources();
                    ae.l_2.f(resources, "getResources(...)");
                    // A new localizer is created from the context's Resources each time this body
                    // runs.
                    Localizer localizer = DocumentInsertKt.createLocaleState(resources);
                    MarkdownBlocks.SelectionHandles(state, index, textStyle, contentModifier, localizer, this.modifier, composer2, 262536);
                    // endNode closes the node opened by startReusableNode, and endReplaceGroup
                    // closes the group opened for index.
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
