/*
 * Draws the toolbar for the current spreadsheet selection inside a layout scope. It always shows a
 * tappable label and a primary action. When showExtras is set it adds secondary, tertiary, insert,
 * count, row-drag and column-drag actions, then a delete action and an optional statistics note.
 * Each action is an ib.n_2.f call with a callback, a flag and a content lambda from
 * SpreadsheetToolbarSingletons. Each conditional part opens and closes its own replace group, so
 * the Composer sees the same group layout on every pass.
 */
package app.viewer;

import java.util.List;

public final class SpreadsheetToolbarContent implements kotlin.jvm.functions.Function3 {
    public final SheetSelection selection;
    public final app.strings.LocalizedStrings2 resources;
    public final kotlin.jvm.functions.Function1 labelProvider;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final boolean primaryEnabled;
    public final boolean showExtras;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    public final boolean secondaryEnabled;
    public final kotlin.jvm.functions.Function0 onTertiaryAction;
    public final boolean editable;
    public final kotlin.jvm.functions.Function0 onInsertRow;
    public final kotlin.jvm.functions.Function0 onInsertColumn;
    public final kotlin.jvm.functions.Function1 onRowDrag;
    public final List entries;
    public final kotlin.jvm.functions.Function1 onColumnDrag;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final boolean showNote;
    public final SelectionStats note;
    public final kotlin.jvm.functions.Function0 onEdit;

    /**
     * All twenty values are stored unchanged. selection must be non-null, because invoke reads
     * selection.type without a check.
     */
    public SpreadsheetToolbarContent(SheetSelection selection, app.strings.LocalizedStrings2 resources, kotlin.jvm.functions.Function1 labelProvider, kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function0 primary, boolean primaryEnabled, boolean showExtras, kotlin.jvm.functions.Function0 secondary, boolean secondaryEnabled, kotlin.jvm.functions.Function0 tertiary, boolean editable, kotlin.jvm.functions.Function0 insertRow, kotlin.jvm.functions.Function0 insertColumn, kotlin.jvm.functions.Function1 rowDrag, List entries, kotlin.jvm.functions.Function1 columnDrag, kotlin.jvm.functions.Function0 onDelete, boolean showNote, SelectionStats note, kotlin.jvm.functions.Function0 onEdit) {
        this.selection = selection;
        this.resources = resources;
        this.labelProvider = labelProvider;
        this.onTap = onTap;
        this.onPrimaryAction = primary;
        this.primaryEnabled = primaryEnabled;
        this.showExtras = showExtras;
        this.onSecondaryAction = secondary;
        this.secondaryEnabled = secondaryEnabled;
        this.onTertiaryAction = tertiary;
        this.editable = editable;
        this.onInsertRow = insertRow;
        this.onInsertColumn = insertColumn;
        this.onRowDrag = rowDrag;
        this.entries = entries;
        this.onColumnDrag = columnDrag;
        this.onDelete = onDelete;
        this.showNote = showNote;
        this.note = note;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object scopeArg, Object p2, Object p3) {
        y.n2_2 scope = (y.n2_2) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = (Integer) p3;
        le.k_2.g(scope, "<this>");
        // If neither bit 1 nor bit 2 is set in changed, one of them is filled in from
        // composer.changed(scope): 4 when the scope changed, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when changed & 19 equals 18. Example: changed 16 with an
        // unchanged scope becomes 18, so shouldExecute gets false and the else branch calls
        // skipToGroupEnd. With a changed scope it becomes 20, and 20 & 19 is 16, so the body runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            SheetSelection selection = this.selection;
            app.strings.LocalizedStrings2 resources = this.resources;
            // The label text comes from SheetLabels.selectionLabel, using the selection, the
            // resources and labelProvider.
            final String label = SheetLabels.selectionLabel(selection, resources, this.labelProvider);
            PasteOrientation selectionType = selection.type;

            androidx.compose.ui.Modifier sizeModifier = y.q2_2.i(scope.c(), 48, 0.0F, 2);
            float spacing = 8;
            // onTap enters the label's modifier chain here. spacing 8 is reused after the label
            // for the gap call that follows it.
            androidx.compose.ui.Modifier clickableModifier = y.q2_2.w(q.o_2.l(z1.g_2.a(sizeModifier, g0.e_2.a(spacing)), false,
                    oc.c3_2.c(oc.s1_2.v, new Object[0], composer), null, this.onTap, 13), 2);
            float horizontalPadding = 6;
            androidx.compose.ui.Modifier modifier = y.a2_2.y(clickableModifier, horizontalPadding, 0.0F, 2);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            // The note text further down reuses this typography local, style field o and the same
            // c2.v_2.c(0.62F, q) colour, so the label and the note match.
            androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            zc.x_2.b(label, modifier, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            y.a2_2.i(composer, y.q2_2.s(v1.o_2.g, spacing));
            // The primary action is always present; only its flag, primaryEnabled, varies.
            ib.n_2.f(this.onPrimaryAction, null, this.primaryEnabled, null, null, null, SpreadsheetToolbarSingletons.primaryButtonContent, composer, 805306368, 506);
            if (this.showExtras) {
                composer.startReplaceGroup(-1805938304);
                ib.n_2.f(this.onSecondaryAction, null, this.secondaryEnabled, null, null, null, SpreadsheetToolbarSingletons.secondaryButtonContent, composer, 805306368, 506);
                boolean editable = this.editable;
                // The tertiary action exists only for a Cell selection. Other types open and close
                // an empty group under a different key, so later group positions stay stable.
                if (selectionType == PasteOrientation.Cell) {
                    composer.startReplaceGroup(-1805832315);
                    ib.n_2.f(this.onTertiaryAction, null, editable, null, null, null, SpreadsheetToolbarSingletons.tertiaryButtonContent, composer, 805306368, 506);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1805626661);
                    composer.endReplaceGroup();
                }
                // Insert row and insert column are both gated by editable alone.
                ib.n_2.f(this.onInsertRow, null, editable, null, null, null, SpreadsheetToolbarSingletons.insertRowContent, composer, 805306368, 506);
                ib.n_2.f(this.onInsertColumn, null, editable, null, null, null, SpreadsheetToolbarSingletons.insertColumnContent, composer, 805306368, 506);

                // Counts the selected rows or columns; a single cell has no count label
                String selectionText = null;
                int ordinal = selectionType.ordinal();
                // Ordinal 0 leaves selectionText null, 1 counts rows and 2 counts columns; any
                // other ordinal throws b3.e_2. Example: rows 3 through 7 give 7 - 3 + 1 = 5, which
                // is passed twice to getPlural with the row plural id.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new b3.e_2(0);
                        }
                        selectionText = resources.getPlural(oc.n1_2.x, Integer.valueOf((selection.lastColumn() - selection.firstColumn()) + 1), Integer.valueOf((selection.lastColumn() - selection.firstColumn()) + 1));
                    } else {
                        selectionText = resources.getPlural(oc.n1_2.y, Integer.valueOf((selection.lastRow() - selection.firstRow()) + 1), Integer.valueOf((selection.lastRow() - selection.firstRow()) + 1));
                    }
                }
                // The count action wraps the text in a LabelContent built into a ComposableLambda
                // on the spot, and it uses onEdit and the editable flag.
                if (selectionText != null) {
                    composer.startReplaceGroup(-1805065406);
                    androidx.compose.runtime.internal.ComposableLambda lambda = p1.k_2.d(-1905135481, new LabelContent(selectionText, 20), composer);
                    ib.n_2.f(this.onEdit, null, editable, null, null, null, lambda, composer, 805306368, 506);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1805065407);
                    composer.endReplaceGroup();
                }
                Object empty = f1.l_2.a;
                if (selectionType == PasteOrientation.Cell) {
                    composer.startReplaceGroup(-1804757328);
                    kotlin.jvm.functions.Function1 onRowDrag = this.onRowDrag;
                    // The SelectionAction is cached in the composition. It is rebuilt only when
                    // onRowDrag or selection has changed, or when the slot still holds f1.l_2.a,
                    // so a recomposition with equal inputs reuses the same callback object.
                    boolean invalidated = composer.changed(onRowDrag) | composer.changed(selection);
                    Object firstAction = composer.rememberedValue();
                    if (invalidated || firstAction == empty) {
                        firstAction = new SelectionAction(onRowDrag, selection, 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    ib.n_2.f((kotlin.jvm.functions.Function0) firstAction, null, editable, null, null, null, SpreadsheetToolbarSingletons.rowDragStartContent, composer, 805306368, 506);
                    // The second row-drag action sits in its own nested group, which is closed
                    // before the outer Cell group.
                    composer.startReplaceGroup(357438512);
                    boolean invalidated2 = composer.changed(onRowDrag) | composer.changed(selection);
                    Object secondAction = composer.rememberedValue();
                    if (invalidated2 || secondAction == empty) {
                        secondAction = new SelectionAction(onRowDrag, selection, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    ib.n_2.f((kotlin.jvm.functions.Function0) secondAction, null, editable, null, null, null, SpreadsheetToolbarSingletons.rowDragEndContent, composer, 805306368, 506);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1804070213);
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(-1803825375);
                // The column-drag action is enabled only when editable is set, the selection is
                // not a Row and entries has more than one element. Its SelectionAction is cached
                // like the row ones, keyed on onColumnDrag and selection.
                boolean enabled = editable && selectionType != PasteOrientation.Row && this.entries.size() > 1;
                kotlin.jvm.functions.Function1 onColumnDrag = this.onColumnDrag;
                boolean changedState = composer.changed(onColumnDrag) | composer.changed(selection);
                Object columnAction = composer.rememberedValue();
                if (changedState || columnAction == empty) {
                    columnAction = new SelectionAction(onColumnDrag, selection, 2);
                    composer.updateRememberedValue(columnAction);
                }
                ib.n_2.f((kotlin.jvm.functions.Function0) columnAction, null, enabled, null, null, null, SpreadsheetToolbarSingletons.columnDragContent, composer, 805306368, 506);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1803575205);
                composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function0 onDelete = this.onDelete;
            // Exactly one of the two delete calls runs: deleteContent when showExtras is off and
            // deleteWithExtrasContent when it is on. Both pass false as the flag, where the other
            // actions pass their enabled value.
            if (!this.showExtras) {
                composer.startReplaceGroup(-1803543709);
                ib.n_2.f(onDelete, null, false, null, null, null, SpreadsheetToolbarSingletons.deleteContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1803428389);
                composer.endReplaceGroup();
            }

            if (this.showExtras) {
                composer.startReplaceGroup(-1803397885);
                ib.n_2.f(onDelete, null, false, null, null, null, SpreadsheetToolbarSingletons.deleteWithExtrasContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1803282565);
                composer.endReplaceGroup();
            }
            // The note appears only when showNote is set and note is non-null. Its text comes from
            // ViewerPanels.formatStats, and it uses the scope modifier with the same 6-unit
            // horizontal padding.
            if (this.showNote) {
                composer.startReplaceGroup(357472831);
                SelectionStats note = this.note;
                if (note != null) {
                    composer.startReplaceGroup(-1803244125);
                    String notePreview = ViewerPanels.formatStats(note);
                    androidx.compose.ui.Modifier noteModifier = y.a2_2.y(scope.c(), horizontalPadding, 0.0F, 2);
                    androidx.compose.ui.text.TextStyle noteStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
                    zc.x_2.b(notePreview, noteModifier, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, noteStyle, composer, 0, 3072, 57336);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1803244126);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1803005797);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, the lambda reads none of its fields and the Composer keeps what was
            // emitted on the last pass.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
