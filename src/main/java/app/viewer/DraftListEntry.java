/*
 * Two-argument function whose kind selects one of three jobs: composing a heading that counts rows
 * or columns to insert, comparing two rows by one column's parsed cell values, or composing a
 * column with an entry title and an optional draft note. index and selected are reused with a
 * different meaning in each job.
 */
package app.viewer;

import app.review.PaywallKt;
import app.strings.LocalizedStrings;
import app.strings.ViewerMessageKeys;
import com.cynevex.universalfileopener.R;
import java.util.List;

public final class DraftListEntry implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the heading, 1 the row comparison, and any other value the title column; the
     * two-argument constructor fixes it at 0.
     */
    public final int kind;
    /**
     * Plural count in kind 0 and column position in kind 1. In other kinds it is the value handed
     * to ne.b_2.d0 in the same place R.string.recent_draft_kept is.
     */
    public final int index;
    /**
     * Chooses the rows title over the columns title in kind 0, is passed to compareCellValues
     * unchanged in kind 1, and shows the draft note otherwise.
     */
    public final boolean selected;

    public DraftListEntry(int index, int kind, boolean selected) {
        this.kind = kind;
        this.index = index;
        this.selected = selected;
    }

    public DraftListEntry(int index, boolean selected) {
        this.kind = 0;
        this.selected = selected;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer;
        int changed;
        switch (this.kind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) first;
                changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // index serves as both plural quantity and format argument: index 3 with
                    // selected true yields sheetInsertRowsTitle for quantity 3, filled with 3.
                    PaywallKt.Heading(LocalizedStrings.getPluralString(this.selected ? ViewerMessageKeys.sheetInsertRowsTitle : ViewerMessageKeys.sheetInsertColumnsTitle, this.index, new Object[]{Integer.valueOf(this.index)}, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                // Compares two rows by the parsed values of the cells in column [index].
                List leftRow = (List) first;
                List rightRow = (List) second;
                le.k_2.d(leftRow);
                int column = this.index;
                String leftText = (String) vd.o_2.v0(column, leftRow);
                // A null cell becomes an empty string so parseCellValue never receives null; the
                // right row gets the same treatment inline below.
                if (leftText == null) {
                    leftText = "";
                }
                kotlin.Pair leftValue = AppUtilsKt.parseCellValue(leftText);
                le.k_2.d(rightRow);
                String rightText = (String) vd.o_2.v0(column, rightRow);
                return AppUtilsKt.compareCellValues(leftValue, AppUtilsKt.parseCellValue(rightText != null ? rightText : ""), this.selected);
            default:
                // Column with the entry's title and, when selected, the "draft kept" note.
                composer = (androidx.compose.runtime.Composer) first;
                changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.g(8), v1.b_2.s, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
                    v2.g_2 factory = v2.h_2.b;
                    // The node is created only while the composer is inserting and is reused
                    // otherwise; startReusableNode must be matched by the endNode after the
                    // children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, locals, v2.h_2.e);
                    f1.r_2.R(composer, keyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, modifier, v2.h_2.d);
                    b1.ub_2.b(ne.b_2.d0(this.index, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (this.selected) {
                        // Either branch opens a group and the shared endReplaceGroup closes it,
                        // keeping groups balanced whether or not the note is shown.
                        composer.startReplaceGroup(314031208);
                        b1.ub_2.b(ne.b_2.d0(R.string.recent_draft_kept, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.startReplaceGroup(1145078986);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
