/*
 * Provides the body of one lazy-list item: a start-aligned column with one entry per IndexedValue
 * in items. For each entry it remembers three actions: a PdfMetadataLoader, a qc.k_2 built from
 * selection, and an mb.h0_2. It passes these, together with the wc.og_2 attachment and the compact
 * flag, to PreviewUtils.renderAttachmentAction. The scope, context, cacheDir, repository, query
 * and the MutableState fields are captured into those actions. Each action is rebuilt only when
 * one of its own inputs changes.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;
import java.util.List;

public final class PageListItem2 implements kotlin.jvm.functions.Function3 {
    /**
     * Must hold kotlin.collections.IndexedValue entries whose values are wc.og_2; any other
     * element type fails with ClassCastException inside the loop.
     */
    public final List items;
    public final boolean compact;
    public final androidx.compose.runtime.MutableState pageState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final File cacheDir;
    public final wc.my0 repository;
    public final androidx.compose.runtime.MutableState filterState;
    /**
     * A plain String, so changed compares it by equals: a new string with the same text does not
     * rebuild the actions.
     */
    public final String query;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState selectedState;
    public final sc.h2_2 selection;

    public PageListItem2(List items, boolean compact, androidx.compose.runtime.MutableState pageState, kotlinx.coroutines.CoroutineScope scope, Context context, File cacheDir,
            wc.my0 repository, androidx.compose.runtime.MutableState filterState, String query, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState expandedState,
            androidx.compose.runtime.MutableState selectedState, sc.h2_2 selection) {
        this.items = items;
        this.compact = compact;
        this.pageState = pageState;
        this.scope = scope;
        this.context = context;
        this.cacheDir = cacheDir;
        this.repository = repository;
        this.filterState = filterState;
        this.query = query;
        this.scrollState = scrollState;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope lazyListScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        ae.l_2.g(lazyListScope, "$this$item");
        // Work is skipped when allowed. For example, intValue 16 gives 16 & 0x11 equal to 16, so
        // the first argument is false and skipToGroupEnd runs.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(y.k_2.h(6), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap parentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, v1.o_2.h);
            v2.i_2.e.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // Opens the column node. A node is created only while inserting, and otherwise the
            // existing one is reused. It is closed by endNode after the loop.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnMeasurePolicy, v2.h_2.f);
            f1.t_2.R(composer, parentCompositionLocalMap, v2.h_2.e);
            f1.t_2.R(composer, hash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier, v2.h_2.d);
            // The loop runs inside a replace group, so the number of attachments can differ
            // between recompositions.
            composer.startReplaceGroup(-1650138308);
            for (kotlin.collections.IndexedValue indexedItem : (List<kotlin.collections.IndexedValue>) items) {
                // The index comes from the IndexedValue, not from the loop position. It keeps
                // whatever position was assigned when items was built.
                int index = indexedItem.getIndex();
                wc.og_2 attachment = (wc.og_2) indexedItem.getValue();
                boolean compact = this.compact;
                // The non-short-circuit | runs every changed call in a fixed order for each entry.
                // The composer reads its slots in that order, so reordering the calls or
                // short-circuiting them would misalign later remembered values.
                boolean changed = composer.changed(compact) | composer.changedInstance(attachment);
                androidx.compose.runtime.MutableState state = this.pageState;
                boolean changed1 = changed | composer.changed(state) | composer.changed(index);
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                boolean changed2 = changed1 | composer.changedInstance(scope);
                Context context = this.context;
                boolean changed3 = changed2 | composer.changedInstance(context);
                File file = this.cacheDir;
                boolean changed4 = changed3 | composer.changedInstance(file);
                wc.my0 viewerIntent = this.repository;
                boolean changed5 = changed4 | composer.changed(viewerIntent);
                androidx.compose.runtime.MutableState state2 = this.filterState;
                boolean changed6 = changed5 | composer.changed(state2);
                String str = this.query;
                boolean changed7 = changed6 | composer.changed(str);
                androidx.compose.runtime.MutableState state3 = this.scrollState;
                boolean changed8 = changed7 | composer.changed(state3);
                androidx.compose.runtime.MutableState state4 = this.expandedState;
                boolean changed9 = changed8 | composer.changed(state4);
                androidx.compose.runtime.MutableState state5 = this.selectedState;
                boolean changed10 = changed9 | composer.changed(state5);
                Object rememberedValue = composer.rememberedValue();
                Object emptyMarker = f1.m_2.a;
                // For each entry, the three remembered slots are read in the same order every
                // time: loader, then toggle, then editor.
                if (changed10 || rememberedValue == emptyMarker) {
                    rememberedValue = new PdfMetadataLoader(compact, attachment, index, scope, state, context, file,
                            viewerIntent, str, state2, state3, state4, state5);
                    composer.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function0 render = (kotlin.jvm.functions.Function0) rememberedValue;
                sc.h2_2 gate = this.selection;
                // The toggle depends only on selection, the attachment and selectedState.
                boolean changed11 = composer.changed(gate) | composer.changedInstance(attachment) | composer.changed(state5);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed11 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new qc.k_2(gate, attachment, state5, 26);
                    composer.updateRememberedValue(rememberedValue2);
                }
                kotlin.jvm.functions.Function0 toggle = (kotlin.jvm.functions.Function0) rememberedValue2;
                // The editor checks eight inputs. It leaves out cacheDir, repository, pageState,
                // scrollState and expandedState, because it does not capture them.
                boolean changed12 = composer.changed(compact) | composer.changedInstance(attachment) | composer.changedInstance(context) | composer.changed(state5)
                        | composer.changedInstance(scope) | composer.changed(str) | composer.changed(state2) | composer.changed(index);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed12 || rememberedValue3 == emptyMarker) {
                    mb.h0_2 editor = new mb.h0_2(compact, attachment, context, scope, str, index, state5, state2);
                    composer.updateRememberedValue(editor);
                    rememberedValue3 = editor;
                }
                // renderAttachmentAction receives the attachment, the compact flag and the three
                // actions in that order.
                PreviewUtils.renderAttachmentAction(attachment, compact, render, toggle, (kotlin.jvm.functions.Function0) rememberedValue3, composer, 0);
            }
            // The replace group closes before the node, so the group stays nested inside the
            // column.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
