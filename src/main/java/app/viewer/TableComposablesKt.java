/*
 * Builds the Compose screens for editing a presentation's tables and related sections. EditorPanel
 * resets per-file state, picks a title for the current tool and hosts the content in showDialog or
 * in an alert dialog. TableContent lists each table's cells grouped by row and edits the selected
 * cell's text. It also offers row and column insertion or deletion, merge and split, and hands a
 * pending edit to cellDecoration. splitRow and isNarrowLayout choose between a side-by-side and a
 * stacked arrangement from the screen size. Every composable here computes per-parameter change
 * flags, skips its body when nothing changed, and registers a lambda that reruns it with the same
 * arguments; user actions are wrapped in remembered task objects that receive onCommand.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.alert.ComponentsKt;
import app.alert.InviteDialogs;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.StringKey;
import app.strings.ToolStrings;
import app.theme.ViewerTheme;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import pptx.Cell;
import pptx.PartTransform;
import pptx.Table;
import pptx.TableCellEdit;
import pptx.TableCellEdit2;
import pptx.TableEditKind;

public abstract class TableComposablesKt {

    /**
     * Composition local that EditorPanel reads and casts to DialogProperties. Because it is the
     * static variant, providing a new value recomposes the whole subtree below the provider, not
     * only the readers.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultProvider;

    static {
        // Passed as the local's default, so readers get this value when no provider is set above
        // them.
        DefaultStateProvider provider = new DefaultStateProvider(22);
        defaultProvider = new androidx.compose.runtime.StaticProvidableCompositionLocal(provider);
    }

    /**
     * Lays out two content lambdas. When split is true and isNarrowLayout holds, secondContent
     * goes into a weighted column inside a row with gap 8, and firstContent follows the column in
     * the same row. Otherwise secondContent is emitted directly, followed by firstContent only
     * when split is true.
     */
    public static final void splitRow(boolean split, androidx.compose.runtime.internal.ComposableLambda firstContent, androidx.compose.runtime.internal.ComposableLambda secondContent, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1377146698);
        Integer six = 6;
        // Only split is compared here, in slot 0, where 4 means changed and 2 unchanged; the two
        // lambdas' slots come from the caller. Example: TableContent passes 432. With split
        // unchanged, 434 & 0x93 = 146, so the body may be skipped. With split changed, 436 & 0x93
        // = 144, so it runs.
        int dirty = changed | (composer.changed(split) ? 4 : 2);
        // The body runs unless every checked slot reports unchanged and bit 0, the
        // forced-recompose bit, is clear; the skip path jumps straight to the group end.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean narrow = false;
            // isNarrowLayout is consulted only when split is true. Each branch opens its own keyed
            // replace group, even when empty, so the slot table stays aligned when split flips.
            if (split) {
                composer.startReplaceGroup(-588045627);
                narrow = isNarrowLayout(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1049544016);
                composer.endReplaceGroup();
            }
            if (narrow) {
                composer.startReplaceGroup(-1049520358);
                float gap = 8;
                androidx.compose.ui.layout.MeasurePolicy row = y.l2_2.a(y.k_2.g(gap), v1.b_2.q, composer, 54);
                int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
                androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, base);
                v2.i_2.d.getClass();
                v2.g_2 applier = v2.h_2.b;
                // createNode runs only while the composer is inserting new content; on
                // recomposition the existing node is reused through useNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasure = v2.h_2.f;
                f1.r_2.R(composer, row, setMeasure);
                v2.f_2 setState = v2.h_2.e;
                f1.r_2.R(composer, state, setState);
                Integer compositeKeyBoxed = compositeKey;
                v2.f_2 setKey = v2.h_2.g;
                f1.r_2.R(composer, compositeKeyBoxed, setKey);
                v2.e_2 initNode = v2.h_2.h;
                f1.r_2.N(composer, initNode);
                v2.f_2 setModifier = v2.h_2.d;
                f1.r_2.R(composer, modifier, setModifier);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight of 1 is attached to the inner column so it shares the row's space with
                // firstContent.
                y.s1_2 weight = new y.s1_2(1.0F, true);
                androidx.compose.ui.layout.MeasurePolicy column = y.z_2.a(y.k_2.g(gap), v1.b_2.s, composer, 6);
                int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap state1 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier1 = o7.s_2.B(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, column, setMeasure);
                f1.r_2.R(composer, state1, setState);
                sb.e2_2.k(compositeKey1, composer, setKey, composer, initNode);
                f1.r_2.R(composer, modifier1, setModifier);
                // secondContent is emitted inside the column, and firstContent only after the
                // column's endNode, so firstContent becomes the row's second child beside the
                // column.
                secondContent.invoke(composer, six);
                composer.endNode();
                firstContent.invoke(composer, six);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1049249542);
                // In this path secondContent always comes first; firstContent is dropped entirely
                // when split is false.
                secondContent.invoke(composer, six);
                if (split) {
                    composer.startReplaceGroup(-588034947);
                    firstContent.invoke(composer, six);
                } else {
                    composer.startReplaceGroup(-1049207444);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is kept. Otherwise the
        // lambda replays the original changed flags, not the computed dirty.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b1.c3_2(split, firstContent, secondContent, changed));
        }
    }

    /**
     * Hosts three content lambdas with the given dialog properties and title. Only host, title and
     * onDismiss are compared here, so the flags of the three lambdas come solely from the caller's
     * changed value.
     */
    public static final void showDialog(androidx.compose.ui.window.DialogProperties host, String title, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambda firstContent, androidx.compose.runtime.internal.ComposableLambda secondContent, androidx.compose.runtime.internal.ComposableLambda thirdContent, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(-2006451637);
        int dirty = changed | (composer.changed(host) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        // Six slots are covered by the mask. EditorPanel passes 224256, which sets the unchanged
        // bit in slots 3 to 5, so whether the body is skipped depends on host, title and
        // onDismiss.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // The inner content lambda receives this state rather than onDismiss itself, together
            // with the title and the three contents.
            androidx.compose.runtime.MutableState current = f1.r_2.P(onDismiss, composer);
            // The flags are rearranged to match the argument order onDismiss, host, content.
            // (dirty >> 6 & 0xE) moves onDismiss's slot to slot 0, (dirty << 3 & 0x70) moves
            // host's slot to slot 1, and 0x180 sets slot 2 for the freshly made lambda.
            rb.k_2.d(onDismiss, host, p1.k_2.d(1324951394, new b1.e4_2(current, title, firstContent, secondContent, thirdContent, 10), composer), composer, (dirty >> 6 & 0xE) | 0x180 | (dirty << 3 & 0x70), 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b1.s0_2(host, title, onDismiss, firstContent, secondContent, thirdContent, changed));
        }
    }

    /**
     * Renders two text fields and a header, then one titled grid of cell buttons for each table in
     * table.first. For a selected cell it adds an editor and buttons for structural edits.
     * readOnly disables the fields and every edit action, while a false table.second adds one
     * read-only notice above all tables.
     */
    public static final void TableContent(String title, kotlin.Pair table, boolean readOnly, kotlin.jvm.functions.Function1 onCommand, kotlin.jvm.functions.Function0 onClose, Map cellDecorations, boolean split, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-567713191);
        Integer six = 6;
        // Each of the seven parameters takes a three-bit slot in declaration order, with the
        // higher value meaning changed. Example: onCommand is slot 3, so 2048 means changed and
        // 1024 unchanged. The tests (dirty & 0x1C00) == 2048 and (dirty & 0xE) == 4 below reuse
        // this to detect a changed onCommand or title.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(table) ? 32 : 16) | (composer.changed(readOnly) ? 256 : 128) | (composer.changedInstance(onCommand) ? 2048 : 1024) | (composer.changedInstance(onClose) ? 16384 : 8192) | (composer.changedInstance(cellDecorations) ? 131072 : 65536) | (composer.changed(split) ? 1048576 : 524288);
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Remembered values are matched by call position, so the order of rememberedValue
            // calls here must stay the same on every pass. Branches that differ are wrapped in
            // their own keyed replace groups to keep that order stable.
            Object o1 = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (o1 == emptyMarker) {
                // No key is checked for this value, so the text kept in it survives recomposition
                // instead of being reseeded each pass; the second field's value below works the
                // same way.
                o1 = f1.r_2.F("2");
                composer.updateRememberedValue(o1);
            }
            androidx.compose.runtime.MutableState first = (androidx.compose.runtime.MutableState) o1;
            Object o2 = composer.rememberedValue();
            if (o2 == emptyMarker) {
                o2 = f1.r_2.F("2");
                composer.updateRememberedValue(o2);
            }
            androidx.compose.runtime.MutableState second = (androidx.compose.runtime.MutableState) o2;


            // Built once and invoked in exactly one of two places below. When narrow it runs
            // inside the field row; otherwise it runs after that row closes.
            androidx.compose.runtime.internal.ComposableLambda header = p1.k_2.d(-236148154, new b1.l3_2(readOnly, onCommand, title, first, second, 14), composer);


            boolean narrow;
            // A preview always counts as narrow. When dialogs are enabled, narrow is forced false
            // without measuring the screen; only otherwise is the screen size checked.
            if (DocumentUtils2.isPreviewActive(composer)) {
                composer.startReplaceGroup(838420353);
                composer.endReplaceGroup();
                narrow = true;
            } else {
                composer.startReplaceGroup(-111500697);
                if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                    composer.startReplaceGroup(-111499736);
                    narrow = isNarrowLayout(composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(838476717);
                    composer.endReplaceGroup();
                    narrow = false;
                }
                composer.endReplaceGroup();
            }

            float gap = 8;
            // Row with gap 8 that holds the two text fields, and the header when narrow.
            androidx.compose.ui.layout.MeasurePolicy start = y.l2_2.a(y.k_2.g(gap), v1.b_2.q, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, base);
            v2.i_2.d.getClass();
            v2.g_2 applier = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, start, v2.h_2.f);
            f1.r_2.R(composer, state, v2.h_2.e);
            f1.r_2.R(composer, compositeKey, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier, v2.h_2.d);
            String text = (String) first.getValue();

            float fieldWeight = 1.0F;
            if (!(fieldWeight > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            if (fieldWeight > Float.MAX_VALUE) {
                fieldWeight = Float.MAX_VALUE;
            }
            y.s1_2 modifier2 = new y.s1_2(fieldWeight, true);
            // Both fields become non-editable in read-only mode; each takes the same weight of 1
            // in the row.
            boolean fieldsEnabled = !readOnly;

            Object o3 = composer.rememberedValue();
            // The first field's change handler is created once around its state and reused, so the
            // text field gets a stable instance across passes.
            if (o3 == emptyMarker) {
                o3 = new ActionStateUpdater(4, first);
                composer.updateRememberedValue(o3);
            }
            ComponentsKt.textField(text, (kotlin.jvm.functions.Function1) o3, modifier2, fieldsEnabled, null, AppUtils.ColorError, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 16646064);


            String text2 = (String) second.getValue();


            float fieldWeight2 = 1.0F;
            if (!(fieldWeight2 > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            if (fieldWeight2 > Float.MAX_VALUE) {
                fieldWeight2 = Float.MAX_VALUE;
            }
            y.s1_2 modifier3 = new y.s1_2(fieldWeight2, true);

            Object o4 = composer.rememberedValue();
            if (o4 == emptyMarker) {
                // Same pattern for the second field, built around its own state.
                o4 = new ActionStateUpdater(5, second);
                composer.updateRememberedValue(o4);
            }
            ComponentsKt.textField(text2, (kotlin.jvm.functions.Function1) o4, modifier3, fieldsEnabled, null, AppUtils.ColorVariant, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 16646064);


            if (narrow) {
                composer.startReplaceGroup(1910427165);
                header.invoke(composer, six);
            } else {
                composer.startReplaceGroup(-906292339);
            }
            composer.endReplaceGroup();
            // Closes the field row. The non-narrow header call comes after this, so it is emitted
            // outside the row.
            composer.endNode();


            if (!narrow) {
                composer.startReplaceGroup(-111481119);
                header.invoke(composer, six);
            } else {
                composer.startReplaceGroup(839060297);
            }
            composer.endReplaceGroup();


            // The flag in table.second is checked once, before the loop, so at most one notice
            // appears however many tables follow.
            if (!(Boolean) table.getSecond()) {
                composer.startReplaceGroup(-111480037);
                String c = LocalizedStrings.getString(ToolStrings.readOnlyNotice, new Object[0], composer);
                b1.ub_2.b(c, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(839118825);
            }
            composer.endReplaceGroup();




            int index = 0;
            // A manual counter drives the loop. i2 is the 1-based number placed in each table's
            // title; for example, the third table gets 3.
            for (Object o5 : (Iterable) table.getFirst()) {
                int i2 = index + 1;
                // index can turn negative only after integer overflow; the loop then ends by
                // throwing, since throw null raises a NullPointerException.
                if (index < 0) {

                    o7.s_2.N();

                    throw null;
                }
                Table table4 = (Table) o5;
                b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);

                String c2 = LocalizedStrings.getString(OcrAndOfficeStrings.tableTitle, new Object[0], composer);

                String tableTitle = q5.x_2.g(i2, c2, " ");

                b1.ub_2.b(tableTitle, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);

                // The selected cell starts as the table's first cell
                boolean eq = composer.changed(table4);
                // Keyed on table4, so a different Table instance resets the selection, while
                // recompositions with the same table keep it.
                Object o6 = composer.rememberedValue();
                if (eq || o6 == emptyMarker) {
                    o6 = f1.r_2.F(vd.o_2.u0(table4.cells));
                    composer.updateRememberedValue(o6);
                }
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) o6;


                Cell cell = (Cell) mutableState.getValue();

                // The draft text is keyed on the selected cell. Choosing another cell discards an
                // unsaved draft and reseeds it from that cell's text, or from "" when no cell is
                // selected or its text is null.
                boolean eq2 = composer.changed(cell);
                Object o8 = composer.rememberedValue();
                if (eq2 || o8 == emptyMarker) {
                    String text5 = null;
                    if (cell != null) {
                        text5 = cell.text;
                    }
                    if (text5 == null) {
                        text5 = "";
                    }
                    o8 = f1.r_2.F(text5);
                    composer.updateRememberedValue(o8);
                }
                androidx.compose.runtime.State mutableState2 = (androidx.compose.runtime.MutableState) o8;


                String c3 = LocalizedStrings.getString(ToolStrings.cellsLabel, new Object[0], composer);

                b1.oc_2 localizedStringResource = (b1.oc_2) composer.consume(b1.pc_2.a);
                b1.ub_2.b(c3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, localizedStringResource.l, composer, 0, 0, 131070);


                // A second selection that starts empty and resets with the table. It is later read
                // as a Cell to decide whether a merge is possible.
                boolean eq3 = composer.changed(table4);
                Object o9 = composer.rememberedValue();
                if (eq3 || o9 == emptyMarker) {
                    o9 = f1.r_2.F(null);
                    composer.updateRememberedValue(o9);
                }
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) o9;


                // When dialogs are enabled, the grid uses gap 8 between rows and cells, padding of
                // 12 by 8 on each button, and equal weights for the cells in a row. Otherwise it
                // falls back to the alternative spacing and the b1.g0_2.a padding.
                boolean enabled = (Boolean) composer.consume(InviteDialogs.enabledLocal);
                androidx.compose.ui.Modifier rowModifier = app.ui2.RibbonKt.ribbonScrollable(base, q.o_2.r(composer), false, composer, 6).B(enabled ? y.c_2.u(base) : base);
                androidx.compose.ui.layout.MeasurePolicy column = y.z_2.a(enabled ? y.k_2.g(gap) : y.k_2.c, v1.b_2.s, composer, 0);
                int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap state2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier4 = o7.s_2.B(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, column, v2.h_2.f);
                f1.r_2.R(composer, state2, v2.h_2.e);
                f1.r_2.R(composer, compositeKey2, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, modifier4, v2.h_2.d);
                composer.startReplaceGroup(155705706);
                ArrayList cells = table4.cells;
                // The shape id travels into the pending edit, the decoration key and none of the
                // buttons' labels.
                int tableShapeId = table4.shapeId;

                // Group the cells by row
                LinkedHashMap grouped = new LinkedHashMap();
                // Rows are kept in the order they first appear, not sorted, and cells keep their
                // list order within a row. Example: cells with rows 1, 0, 1 produce row 1 with two
                // cells first, then row 0.
                int size = cells.size();
                int j = 0;
                while (j < size) {
                    Object o10 = cells.get(j);
                    j++;
                    Integer keyRow = ((Cell) o10).row;
                    Object o11 = grouped.get(keyRow);
                    // When a row number has no list yet, one is obtained for it before the cell is
                    // appended.
                    if (o11 == null) {
                        o11 = ff.f_2.o(grouped, keyRow);
                    }
                    ((List) o11).add(o10);
                }
                Iterator iterator = ((Iterable) grouped.values()).iterator();
                // Each group becomes one row node of cell buttons inside the scrollable column.
                while (iterator.hasNext()) {
                    Iterable iterable = (List) iterator.next();
                    androidx.compose.ui.Modifier rowModifier2 = base;
                    if (enabled) {
                        rowModifier2 = y.q2_2.e(base, 1.0F);
                    }
                    androidx.compose.ui.Modifier modifier5 = rowModifier2;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(enabled ? y.k_2.g(gap) : y.k_2.a, v1.b_2.p, composer, 0);

                    int compositeKey4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap state4 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier6 = o7.s_2.B(composer, modifier5);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, rowMeasure, v2.h_2.f);
                    f1.r_2.R(composer, state4, v2.h_2.e);
                    f1.r_2.R(composer, compositeKey4, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, modifier6, v2.h_2.d);
                    composer.startReplaceGroup(-713123844);
                    for (Cell cell2 : (Iterable<Cell>) iterable) {
                        androidx.compose.ui.Modifier cellModifier = base;
                        if (enabled) {


                            float f = 1.0F;
                            if (!(f > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            if (f > Float.MAX_VALUE) {
                                f = Float.MAX_VALUE;
                            }
                            cellModifier = new y.s1_2(f, true);
                        }
                        androidx.compose.foundation.layout.PaddingValues padding = b1.g0_2.a;
                        if (enabled) {
                            float pad = 12;
                            padding = new y.g2_2(pad, gap, pad, gap);
                        }
                        boolean isSelected = !readOnly && (cell == null || le.k_2.c((String) mutableState2.getValue(), cell.text));

                        // The click handler is rebuilt when either selection state object or the
                        // cell changes; it receives both states so a click can act on them.
                        boolean cellChanged = composer.changed(mutableState) | composer.changedInstance(cell2) | composer.changed(mutableState3);

                        Object o10 = composer.rememberedValue();
                        if (cellChanged || o10 == emptyMarker) {
                            o10 = new BackgroundAction(cell2, mutableState, mutableState3, 24);
                            composer.updateRememberedValue(o10);
                        }


                        // Button content is built from cell2 alone, so each button shows its own
                        // cell.
                        androidx.compose.runtime.internal.ComposableLambda cellContent = p1.k_2.d(524991648, new b1.t8_2(17, cell2), composer);

                        ButtonKt.selectableButton((kotlin.jvm.functions.Function0) o10, cellModifier, isSelected, null, null, null, padding, cellContent, composer, 805306368, 376);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                androidx.compose.runtime.State mutableState5 = mutableState3;

                composer.endReplaceGroup();
                composer.endNode();
                // The editor and action buttons appear only when a cell is selected; otherwise an
                // empty keyed group keeps the slot layout stable.
                if (cell != null) {
                    boolean editable = cell.editable;
                    boolean merged = cell.merged;
                    int colIndex = cell.column;
                    int rowIndex = cell.row;
                    String originalValue = cell.text;
                    composer.startReplaceGroup(467026240);
                    String editValue = (String) mutableState2.getValue();
                    // Pairs the cell's row and column with its original and draft text, then wraps
                    // the result with the title and the table's shape id.
                    TableCellEdit edit = new TableCellEdit(rowIndex, colIndex, originalValue, editValue);
                    TableCellEdit2 releaseData = new TableCellEdit2(title, tableShapeId, edit);
                    // splitRow receives the negation of split, so the master and detail parts can
                    // sit side by side only when this composable's split is false and the screen
                    // is narrow. Passing 432 presets both lambdas' slots, so splitRow's skip
                    // decision depends only on that flag.
                    boolean singleColumn = !split;

                    androidx.compose.runtime.internal.ComposableLambda masterContent = p1.k_2.d(-810749101, new b1.l3_2(readOnly, cell, onCommand, releaseData, mutableState2, 15), composer);
                    androidx.compose.runtime.internal.ComposableLambda detailContent = p1.k_2.d(-1568553937, new b1.c3_2(mutableState2, readOnly, cell, 9), composer);
                    splitRow(singleColumn, masterContent, detailContent, composer, 432);
                    // The key depends only on the table's shape id, so every cell of one table
                    // shares a single decoration entry.
                    String key = a1.j_2.h(tableShapeId, "cell-");

                    // Only an edited, editable cell has a pending edit
                    if (!editable || le.k_2.c((String) mutableState2.getValue(), originalValue)) {
                        releaseData = null;
                    }
                    // cellDecorations is slot 5 here. Shifting dirty right by 15 and masking with
                    // 0xE moves its flags into slot 0 for cellDecoration, dropping bit 0.
                    cellDecoration(cellDecorations, key, releaseData, composer, dirty >> 15 & 0xE);
                    // Cells that are neither editable nor merged get a read-only notice, plus a
                    // close button when onClose is non-null.
                    if (!editable && !merged) {
                        composer.startReplaceGroup(467802604);
                        String c4 = LocalizedStrings.getString(ToolStrings.readOnlyNotice, new Object[0], composer);
                        b1.ub_2.b(c4, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        if (onClose == null) {
                            composer.startReplaceGroup(467880010);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(467880011);
                            ButtonKt.textButton(onClose, null, false, null, null, null, AppUtils.closeButtonContent, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(467977506);
                        composer.endReplaceGroup();
                    }


                    // Adding inserts after the cell and deleting targets the cell itself. Example:
                    // a cell at row 2, column 3 yields add row 3, delete row 2, add column 4 and
                    // delete column 3.
                    kotlin.Triple[] cellValueArr = new kotlin.Triple[4];
                    StringKey stringKey = OcrAndOfficeStrings.addRow;
                    Integer cnum = Integer.valueOf(rowIndex + 1);
                    TableEditKind kind = TableEditKind.AddRow;
                    cellValueArr[0] = new kotlin.Triple(stringKey, kind, cnum);


                    StringKey stringKey2 = OcrAndOfficeStrings.deleteRow;
                    Integer rnum = Integer.valueOf(rowIndex);
                    TableEditKind kind2 = TableEditKind.DeleteRow;
                    cellValueArr[1] = new kotlin.Triple(stringKey2, kind2, rnum);
                    StringKey str3 = OcrAndOfficeStrings.addColumn;


                    Integer cnum2 = colIndex + 1;
                    TableEditKind kind3 = TableEditKind.AddColumn;
                    cellValueArr[2] = new kotlin.Triple(str3, kind3, cnum2);


                    StringKey str4 = OcrAndOfficeStrings.deleteColumn;
                    Integer size2 = colIndex;
                    TableEditKind kind4 = TableEditKind.DeleteColumn;
                    cellValueArr[3] = new kotlin.Triple(str4, kind4, size2);


                    Iterable actions = o7.s_2.x(cellValueArr);

                    composer.startReplaceGroup(-539076117);
                    for (Object pair : (Iterable) actions) {


                        kotlin.Triple triple = (kotlin.Triple) pair;
                        StringKey first1 = (StringKey) triple.getFirst();
                        TableEditKind second1 = (TableEditKind) triple.getSecond();
                        int num3 = ((Number) triple.getThird()).intValue();
                        // Structural edits are allowed only when the draft still equals the
                        // original text, so a text change must be committed or reverted first.
                        // Read-only mode disables them all.
                        boolean enabled2 = !readOnly && le.k_2.c((String) mutableState2.getValue(), originalValue);
                        // The task is rebuilt when onCommand or title changed, or when the table
                        // instance, edit kind or index differs from the last pass.
                        boolean changed5 = (dirty & 0x1C00) == 2048 | (dirty & 0xE) == 4 | composer.changedInstance(table4) | composer.changed(second1.ordinal()) | composer.changed(num3);
                        Object o15 = composer.rememberedValue();
                        if (changed5 || o15 == emptyMarker) {
                            SheetTask task = new SheetTask(onCommand, title, table4, second1, num3);
                            composer.updateRememberedValue(task);
                            o15 = task;
                        }
                        androidx.compose.runtime.internal.ComposableLambda btnContent = p1.k_2.d(-2003367973, new b1.t8_2(18, first1), composer);
                        ButtonKt.textButton((kotlin.jvm.functions.Function0) o15, null, enabled2, null, null, null, btnContent, composer, 805306368, 506);
                    }
                    composer.endReplaceGroup();
                    Cell value = (Cell) mutableState5.getValue();
                    // Merging needs editing allowed, an unchanged draft, a second selected cell,
                    // and neither cell already merged.
                    boolean canMergeCommit = !readOnly && le.k_2.c((String) mutableState2.getValue(), originalValue) && value != null && !merged && !value.merged;
                    boolean z7 = composer.changedInstance(value);

                    int changed6 = dirty & 0x1C00;
                    int changed7 = dirty & 0xE;
                    // The merge task is rebuilt when the second selection, onCommand, title, table
                    // or selected cell changes.
                    boolean changed8 = z7 | changed6 == 2048 | changed7 == 4 | composer.changedInstance(table4) | composer.changedInstance(cell);
                    Object o = composer.rememberedValue();
                    if (changed8 || o == emptyMarker) {
                        SuspendTask3 task2 = new SuspendTask3(value, onCommand, title, table4, cell, 14);
                        composer.updateRememberedValue(task2);
                        o = task2;
                    }
                    ButtonKt.textButton((kotlin.jvm.functions.Function0) o, null, canMergeCommit, null, null, null, AppUtils.mergeButtonContent, composer, 805306368, 506);
                    // Splitting is offered only for a merged cell, under the same read-only and
                    // unchanged-draft conditions.
                    boolean splitEnabled = !readOnly && le.k_2.c((String) mutableState2.getValue(), originalValue) && merged;
                    boolean z9 = changed6 == 2048;
                    boolean eq4 = (z9 | changed7 == 4) | composer.changedInstance(table4) | composer.changedInstance(cell);
                    Object obj = composer.rememberedValue();
                    if (eq4 || obj == emptyMarker) {
                        b1.l5_2 splitAction = new b1.l5_2(onCommand, title, table4, cell, 26);
                        composer.updateRememberedValue(splitAction);
                        obj = splitAction;
                    }
                    ButtonKt.textButton((kotlin.jvm.functions.Function0) obj, null, splitEnabled, null, null, null, AppUtils.splitButtonContent, composer, 805306368, 506);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(469457570);
                    composer.endReplaceGroup();
                }
                // Advanced at the end of the body so each table sees its own zero-based index
                // during its pass.
                index = i2;
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns TableContent with the same arguments and the original changed flags.
            scope.updateScope(new MetadataPanelContent(title, table, readOnly, onCommand, onClose, cellDecorations, split, changed));
        }
    }

    /**
     * Top-level panel for target's tool. It resets per-file state when the target or file size
     * changes and builds a close action and a localized title. It then uses showDialog for the
     * Tables and Notes tools when dialog properties are provided, and an alert dialog otherwise.
     */
    public static final void EditorPanel(PptxNativeToolTarget target, File file, long selectedFileSize, boolean readOnly, long viewportWidth, long viewportHeight, ViewerTheme theme, kotlin.jvm.functions.Function1 onCommand, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        DeckSection tool = target.tool;
        le.k_2.g(file, "file");
        le.k_2.g(theme, "theme");
        le.k_2.g(onCommand, "onCommand");
        le.k_2.g(onClose, "onClose");
        composer.startRestartGroup(61840683);
        int dirty = changed;
        // A slot is computed only when the caller left it zero, so flags supplied by the caller
        // take precedence. For theme, bit 0x200000 switches the comparison from changed to
        // changedInstance.
        if ((changed & 0x6) == 0) {
            dirty |= composer.changed(target) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(file) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedFileSize) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer.changed(readOnly) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(viewportWidth) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(viewportHeight) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ((changed & 0x200000) == 0 ? composer.changed(theme) : composer.changedInstance(theme)) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0) {
            dirty |= composer.changedInstance(onCommand) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 536870912 : 268435456;
        }

        // Ten slots are checked; the body is skipped only when all ten report unchanged and bit 0
        // is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // keySeed is target's slot, and fileSeed is selectedFileSize's slot (bits 7 to 9), not
            // file's. A value of 4 or 256 means that argument changed.
            int keySeed = (dirty & 0xE);
            int fileSeed = (dirty & 0x380);

            boolean changed4 = (fileSeed == 256) | (keySeed == 4);
            Object o1 = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            // Both states reset, to null and to false, whenever target or selectedFileSize
            // changes; a new file with the same size and target keeps them.
            if (changed4 || o1 == emptyMarker) {
                o1 = f1.r_2.F(null);
                composer.updateRememberedValue(o1);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) o1;

            boolean changed5 = (keySeed == 4) | (fileSeed == 256);
            Object o2 = composer.rememberedValue();
            if (changed5 || o2 == emptyMarker) {
                o2 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(o2);
            }
            androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) o2;



            // The task is rebuilt when either state object, target or file changes. It is passed
            // on together with target and selectedFileSize.
            boolean changed9 = composer.changed(mutableState) | keySeed == 4 | composer.changedInstance(file) | composer.changed(mutableState2);

            Object o3 = composer.rememberedValue();
            if (changed9 || o3 == emptyMarker) {
                o3 = new ViewerTask2(target, file, mutableState, mutableState2, null);
                composer.updateRememberedValue(o3);
            }
            f1.r_2.i(target, selectedFileSize, (kotlin.jvm.functions.Function2) o3, composer);

            boolean dialogEnabled = (Boolean) composer.consume(InviteDialogs.enabledLocal);

            androidx.compose.ui.window.DialogProperties localAppTheme = (androidx.compose.ui.window.DialogProperties) composer.consume(TableComposablesKt.defaultProvider);
            // The provided properties are used only for the Tables and Notes tools; any other tool
            // gets null and takes the alert-dialog path.
            androidx.compose.ui.window.DialogProperties isNotesAvailable2 = (tool == DeckSection.Tables || tool == DeckSection.Notes) ? localAppTheme : null;

            boolean changed12 = (fileSeed == 256) | (keySeed == 4);
            Object o4 = composer.rememberedValue();
            if (changed12 || o4 == emptyMarker) {
                // The outline map resets under the same condition as the two states above, so
                // per-file entries do not carry over to a new target or size.
                o4 = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(o4);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap outlineItems = (androidx.compose.runtime.snapshots.SnapshotStateMap) o4;

            // The close action is rebuilt when the map, readOnly (slot 3, 2048), onCommand (slot
            // 7, 8388608) or onClose (slot 8, 67108864) changes.
            boolean changed13 = composer.changed(outlineItems) | (dirty & 0x1C00) == 2048 | (dirty & 0x1C00000) == 8388608 | (dirty & 0xE000000) == 67108864;
            Object o5 = composer.rememberedValue();
            if (changed13 || o5 == emptyMarker) {
                DeferredAction4 releaseAction = new DeferredAction4(readOnly, onClose, outlineItems, onCommand, 2);
                composer.updateRememberedValue(releaseAction);
                o5 = releaseAction;
            }
            kotlin.jvm.functions.Function0 closeAction = (kotlin.jvm.functions.Function0) o5;

            StringKey titleKey = ToolStrings.firstSectionTitle;
            // Ordinal 0 keeps firstSectionTitle, 1 uses tableTitle, 2 thirdSectionTitle and 3
            // fourthSectionTitle; any other ordinal throws.
            switch (tool.ordinal()) {
                case 1:
                    titleKey = OcrAndOfficeStrings.tableTitle;
                    break;
                case 2:
                    titleKey = ToolStrings.thirdSectionTitle;
                    break;
                case 3:
                    titleKey = OcrAndOfficeStrings.fourthSectionTitle;
                    break;
                case 0:
                    break;
                default:
                    throw new b3.e_2(0);
            }
            String c = LocalizedStrings.getString(titleKey, new Object[0], composer);

            // Dialog-style buttons unless dialogs are off or this is the layout tool, with no dialog host
            boolean isNotesTool = dialogEnabled;
            // In the alert-dialog path the properties are null, so the result is true only when
            // dialogs are enabled and the tool is not Layout. Example: Layout with dialogs on
            // gives false, while Notes with dialogs off but properties provided gives true.
            if (tool == DeckSection.Layout || !isNotesTool) {
                isNotesTool = isNotesAvailable2 != null;
            }

            boolean canUseDialogHost = isNotesTool;

            androidx.compose.runtime.internal.ComposableLambda bodyLambda = p1.k_2.d(114543667, new b1.c3_2(readOnly, outlineItems, onCommand, 10), composer);
            androidx.compose.runtime.internal.ComposableLambda noteContent = p1.k_2.d(-311138243, new ContentLambda11(readOnly, closeAction, 11), composer);
            // The footer gets every piece of state, including both flags, the two per-file states
            // and the viewport size.
            androidx.compose.runtime.internal.ComposableLambda footerLambda = p1.k_2.d(-2114919906, new BlockRenderer(onDismiss, target, readOnly, onCommand, outlineItems, canUseDialogHost, dialogEnabled, mutableState, mutableState2, viewportWidth, viewportHeight, theme), composer);
            if (isNotesAvailable2 != null) {
                composer.startReplaceGroup(-237684015);
                // 224256 marks the three content lambdas as unchanged, so showDialog compares only
                // the properties, title and close action.
                showDialog(isNotesAvailable2, c, closeAction, noteContent, bodyLambda, footerLambda, composer, 224256);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-237562154);
                // With the dialog host, the body fills the main slot and the note content the
                // fourth slot. Without it, the note content takes the main slot and the fourth
                // slot stays null.
                InviteDialogs.alertDialog(closeAction, canUseDialogHost ? bodyLambda : noteContent, null, !canUseDialogHost ? null : noteContent, p1.k_2.d(1561776131, new TextContent(c, 23), composer), footerLambda, null, 0L, 0L, 0L, 0L, 0.0f, null, null, null, composer, 1769472, 0, 65428);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileReadContinuation(target, file, selectedFileSize, readOnly, viewportWidth, viewportHeight, theme, onCommand, onClose, onDismiss, changed));
        }
    }

    /**
     * Forwards a key, a pending edit and a remembered handler built from all three to f1.r_2.c. A
     * null map renders nothing.
     */
    public static final void cellDecoration(Map cellDecorations, String viewport, PartTransform selectedShapeId, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(382559601);
        int dirty = changed;
        if ((changed & 0x6) == 0) {
            dirty |= composer.changedInstance(cellDecorations) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewport) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(selectedShapeId) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The early return closes the restart group itself, so the endRestartGroup at the end
            // is not reached. Both paths register a rerun with the same arguments; only the last
            // constructor argument, 0 or 1, differs.
            if (cellDecorations == null) {
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ChunkedUpdateAction(cellDecorations, viewport, selectedShapeId, changed, 0));
                    return;
                }
                return;
            }
            // (dirty & 0x70) == 0x20 is viewport's changed bit, so the handler is rebuilt when the
            // key changes or when the pending edit or map instance changes.
            boolean changed2 = (dirty & 0x70) == 0x20 | (composer.changedInstance(selectedShapeId) | composer.changedInstance(cellDecorations));
            Object o = composer.rememberedValue();
            if (changed2 || o == f1.l_2.a) {
                o = new DispatchLambda8(selectedShapeId, cellDecorations, viewport, 12);

                composer.updateRememberedValue(o);

            }

            f1.r_2.c(cellDecorations, viewport, selectedShapeId, (kotlin.jvm.functions.Function1) o, composer);


        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new ChunkedUpdateAction(cellDecorations, viewport, selectedShapeId, changed, 1));
        }
    }

    // Wider than tall and less than 600 high
    public static final boolean isNarrowLayout(androidx.compose.runtime.Composer composer) {
        // Width is compared as a float, while height is truncated to an int. Example: 900 by 500
        // gives true; 1200 by 700 and 500 by 900 give false.
        kotlin.Pair viewport = DocumentUtils2.screenSize(composer);
        float width = ((Number) viewport.getFirst()).floatValue();
        int height = ((Number) viewport.getSecond()).intValue();
        return width > height && height < 600;
    }
}
