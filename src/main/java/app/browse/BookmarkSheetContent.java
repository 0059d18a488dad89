/*
 * Composable content lambda with two layouts chosen by kind: kind 0 shows the quick-add section
 * for the given items under a heading from a string resource. Any other kind draws a column
 * holding a semibold bookmarks heading followed by a list of the items sorted by
 * SortComparator(0). Both branches pass the same select and delete callbacks down, and both skip
 * their body when Compose reports the parameters unchanged. The receiver argument is never read,
 * and the column branch emits its layout node by hand, so its start, node creation or reuse and
 * end calls must stay paired.
 */
package app.browse;

import app.document.DocumentUtils;
import app.viewer3.LazyListContent;
import app.viewer3.SortComparator;

import b1.ic_2;
import b1.jc_2;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class BookmarkSheetContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the layout: 0 for the quick-add section, anything else for the bookmark list column.
     */
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onDelete;

    public BookmarkSheetContent(List items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onDelete, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // changed & 0x11 keeps bits 0 and 4, and only the value 16 passes false and
                    // lets the composer skip; for example changed = 16 may skip, while changed =
                    // 17 or 0 passes true and the body runs.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String stringRes = b4.d_2.k0(R.string.browse_add_remaining, composer);
                        // The section's modifier is derived from the base modifier v1.o_2.h
                        // through y.x1_2.A, with 4 as the only non-zero float argument.
                        androidx.compose.ui.Modifier padding = y.x1_2.A(v1.o_2.h, 0.0F, 4, 0.0F, 0.0F, 13);
                        BrowseUiKt.QuickAddSection(this.items, this.onSelect, this.onDelete, stringRes, padding, false, composer, 24576, 32);
                    } else {
                        // Parameters unchanged: the earlier output for this group is kept instead
                        // of being emitted again.
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                    int changed2 = (Integer) changedArg;
                    if (composer2.shouldExecute((changed2 & 0x11) != 16, changed2 & 1)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier columnModifier = y.x1_2.A(y.x1_2.x(y.n2_2.e(modifier, 1.0F), 24, 8), 0.0F, 0.0F, 0.0F, 32, 7);
                        // Column measure policy with start alignment, built from y.k_2.c; it is
                        // written onto the node below together with the locals, key hash and
                        // modifier.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                        // The composite key hash is a long and is folded to an int with
                        // Long.hashCode before it is stored on the node.
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap currentLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier composed = me.j_2.u0(composer2, columnModifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // A new node is made from nodeFactory only while inserting, otherwise the
                        // existing node is reused; endNode further down must close it on this
                        // path.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        // These writes target the current node, so they must follow createNode or
                        // useNode.
                        f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer2, currentLocals, v2.h_2.e);
                        f1.t_2.R(composer2, hashCode, v2.h_2.g);
                        f1.t_2.N(composer2, v2.h_2.h);
                        f1.t_2.R(composer2, composed, v2.h_2.d);
                        // Heading text comes from the viewer_bookmarks string resource, styled
                        // from field h of the ic_2 value consumed from jc_2.a with its font weight
                        // set to semibold.
                        sc.x_2.a(b4.d_2.k0(R.string.viewer_bookmarks, composer2), null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                g3.s0_2.a(((ic_2) composer2.consume(jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null,
                                null, 0, 0L, null, null, 0, 16777211), composer2, 0, 0, 65534);
                        y.x1_2.i(composer2, y.n2_2.g(modifier, 12));
                        List list = this.items;
                        // The sorted copy is remembered and recomputed only when the items list
                        // changes or the slot still holds the empty marker, so a recomposition
                        // with the same items does not sort again.
                        boolean changed3 = composer2.changed(list);
                        Object rememberedValue = composer2.rememberedValue();
                        Object emptyMarker = f1.m_2.a;
                        if (changed3 || rememberedValue == emptyMarker) {
                            // ld.o_2.J1 with SortComparator(0) produces the sorted list, which is
                            // stored in the slot apart from items.
                            rememberedValue = ld.o_2.J1(list, new SortComparator(0));
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        List list2 = (List) rememberedValue;
                        androidx.compose.ui.Modifier listModifier = y.n2_2.i(y.n2_2.e(modifier, 1.0F), 0.0F, 520, 1);
                        // changedInstance compares the sorted list by identity, which is enough
                        // because the remembered list is only replaced when items changes; the two
                        // callbacks are compared with changed.
                        boolean changed4 = composer2.changedInstance(list2);
                        kotlin.jvm.functions.Function1 selectFunction = this.onSelect;
                        boolean changed5 = changed4 | composer2.changed(selectFunction);
                        kotlin.jvm.functions.Function1 deleteFunction = this.onDelete;
                        boolean changed6 = changed5 | composer2.changed(deleteFunction);
                        Object rememberedValue2 = composer2.rememberedValue();
                        // Any of the three inputs changing rebuilds the LazyListContent function;
                        // otherwise the remembered instance is handed down again.
                        if (changed6 || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new LazyListContent(list2, selectFunction, deleteFunction, 0);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        // The remembered LazyListContent is the only function argument given; the
                        // other slots are left null or false.
                        DocumentUtils.RenderImageBlock(listModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) rememberedValue2, composer2, 6, 510);
                        // Closes the node opened by startReusableNode above.
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
