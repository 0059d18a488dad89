/*
 * Draws the content of one lazy-list item by reading the element at the given index from items and
 * rendering it as highlighted text. Mode 0 treats each element as an IworkParagraph and draws one
 * text styled by its heading level. Any other mode treats each element as a list of sheet names
 * and lays them out in a row made scrollable with a remembered ScrollState. Both modes build the
 * highlighting from timestamp and folderName through ChartDialogs.buildHighlightedString. Both
 * also apply a remembered Function1 tied to selectionState through the modifier.
 */
package app.viewer;

import app.iwork.IworkParagraph;
import java.util.List;
import util.ComposerGroups;

public final class ListItemContent3 implements kotlin.jvm.functions.Function4 {
    public final int mode;
    public final List items;
    public final androidx.compose.runtime.MutableState selectionState;
    public final String folderName;
    public final long timestamp;

    public ListItemContent3(List items, androidx.compose.runtime.MutableState selectionState, String folderName, long timestamp, int count) {
        this.mode = count;
        this.items = items;
        this.selectionState = selectionState;
        this.folderName = folderName;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
        case 0: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)obj;
            int index = ((Number)obj2).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj3;
            int dirty = ((Number)obj4).intValue();
            // Change flags for the item scope and the index
            int changed = dirty;
            // The item-scope bits (mask 6) are queried only when the caller has not already
            // reported them: 4 is recorded for changed and 2 for unchanged.
            if ((dirty & 6) == 0) {
                changed |= composer.changed(itemScope) ? 4 : 2;
            }
            // The index uses bits 48 in the same way, with 32 for changed and 16 for unchanged.
            if ((dirty & 48) == 0) {
                changed |= composer.changed(index) ? 32 : 16;
            }
            // The first argument is false only when the masked flags equal exactly 146, which
            // means scope unchanged (2), index unchanged (16), bit 128 set and bit 1 clear. For
            // example, 2|16|128 allows skipping, while 4|16|128 = 148 runs the body again.
            if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                composer.skipToGroupEnd();
            } else {
                IworkParagraph para = (IworkParagraph)this.items.get(index);
                composer.startReplaceGroup(2108258298);
                androidx.compose.ui.text.AnnotatedString hl = ChartDialogs.buildHighlightedString(this.timestamp, this.folderName, para.text);
                androidx.compose.ui.text.TextStyle style;
                // A positive headingLevel takes style g of the consumed theme value, and zero or
                // below takes style j. Each choice sits in its own replace group, so switching
                // between them is tracked as a different group.
                if (para.headingLevel > 0) {
                    composer.startReplaceGroup(1037843344);
                    style = ((b1.oc_2)composer.consume(b1.pc_2.a)).g;
                } else {
                    composer.startReplaceGroup(1037845519);
                    style = ((b1.oc_2)composer.consume(b1.pc_2.a)).j;
                }
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier padded = y.a2_2.A(v1.o_2.g, 0.0f, 0.0f, 0.0f, 8, 7);
                androidx.compose.runtime.MutableState selection = this.selectionState;
                // The stored click function is rebuilt when the selection state or this paragraph
                // instance changes, or when nothing has been stored yet. Otherwise the same
                // instance is reused across recompositions.
                boolean invalid = composer.changed(selection) | composer.changedInstance(para);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == f1.l_2.a) {
                    onClick = new Affine(4, para, selection);
                    composer.updateRememberedValue(onClick);
                }
                androidx.compose.ui.Modifier modifier = z1.g_2.e(padded, (kotlin.jvm.functions.Function1)onClick);
                zc.x_2.c(hl, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 131068);
                composer.endReplaceGroup();
            }
            return ud.o_2.a;
        }
        default: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)obj;
            int index = ((Number)obj2).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj3;
            int dirty = ((Number)obj4).intValue();
            // Change flags for the item scope and the index
            int changed = dirty;
            if ((dirty & 6) == 0) {
                changed |= composer.changed(itemScope) ? 4 : 2;
            }
            if ((dirty & 48) == 0) {
                changed |= composer.changed(index) ? 32 : 16;
            }
            if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                composer.skipToGroupEnd();
            } else {
                // In this mode each element of items must be a List of strings; any other element
                // type fails at this cast or in the loop below.
                List sheetNames = (List)this.items.get(index);
                composer.startReplaceGroup(257559187);
                androidx.compose.foundation.ScrollState scroll = q.o_2.r(composer);
                androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                androidx.compose.ui.Modifier scrollModifier = q.o_2.o(baseModifier, scroll, 14);
                androidx.compose.runtime.MutableState selection = this.selectionState;
                // Only a change of selectionState rebuilds this function, because the
                // StateFlagUpdater is built from the selection alone and not from the element.
                boolean invalid = composer.changed(selection);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == f1.l_2.a) {
                    onClick = new StateFlagUpdater(1, selection);
                    composer.updateRememberedValue(onClick);
                }
                androidx.compose.ui.Modifier rowModifier = z1.g_2.e(scrollModifier, (kotlin.jvm.functions.Function1)onClick);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
                v2.g_2 nodeFactory = v2.h_2.b;
                // Emit the row node and apply its layout properties
                composer.startReusableNode();
                // A node is created only while the composer is inserting. On recomposition the
                // existing node is reused, and the calls that follow update its properties.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, locals, v2.h_2.e);
                f1.r_2.R(composer, keyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                composer.startReplaceGroup(53961302);
                // Each sheet name gets its own highlighted text, using the same query and
                // timestamp as the paragraph mode. An empty list emits the row with no children.
                for (String sheet : (Iterable<String>)sheetNames) {
                    String query = this.folderName;
                    androidx.compose.ui.text.AnnotatedString textRun = ChartDialogs.buildHighlightedString(this.timestamp, query, sheet);
                    zc.x_2.c(textRun, y.a2_2.w(y.q2_2.s(baseModifier, 160), 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 48, 0, 262140);
                }
                // This closes the groups opened in this branch. The starts above and this call
                // must stay balanced, or the composer's group structure no longer lines up.
                ComposerGroups.endGroups(composer, false, true, false);
            }
            return ud.o_2.a;
        }
        }
    }
}
