/*
 * Builds the file-preview controls as compiled Jetpack Compose functions: a table picker with a
 * drop-down menu when an Access database is given, then a row holding previous/next paging
 * buttons, a row-range label and an optional statistics toggle. showFilePreview packs each
 * argument's change status into two bit masks, skips its body when nothing changed, and otherwise
 * emits layout nodes and stores click handlers in the composer's slot table so they are rebuilt
 * only when their inputs change. The MutableState arguments are shared with the handlers, which
 * read and write them when clicked. Both functions register a restart lambda holding their
 * arguments so Compose can rerun them on their own.
 */
package app.viewer4;

import android.content.res.Resources;

import access.MenuSource;
import codec.TableData;
import com.cynevex.universalfileopener.R;
import java.util.Iterator;
import java.util.List;
import lambdas.StateActions;
import menu.MenuLambdas;
import app.stats.ColumnInfo;
import stats.ColumnSet;

/**
 * Holds only static composable functions and is never instantiated.
 */
public abstract class FilePreviewKt {

    /**
     * Shows the Access table picker, the row range bar with its paging buttons and the column
     * statistics toggle.
     */
    public static final void showFilePreview(MenuSource access2, TableData data, ColumnSet stats, boolean isCsv,
            boolean isLargeFile, boolean interactive, Resources resources, androidx.compose.runtime.MutableState readyState,
            androidx.compose.runtime.MutableState showTableMenu, androidx.compose.runtime.MutableState tableListState, androidx.compose.runtime.MutableState selectedTableState, androidx.compose.runtime.MutableState pageState,
            androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState hideStatsState, androidx.compose.runtime.MutableState statsSheetState, androidx.compose.runtime.MutableState statsColumnState,
            androidx.compose.runtime.Composer composer, int changed) {
        // A separate copy so the statistics check further down can clear it without touching
        // stats, which the table check and the restart lambda still need.
        ColumnSet visibleStats = stats;
        // Opens a restart group under a fixed key; every path must reach endRestartGroup below so
        // groups stay balanced.
        composer.startRestartGroup(-99215011);
        int dirty;
        // Each argument has a three-bit slot in changed. If the caller left a slot at 0, the
        // composer compares the argument itself and writes 4 (changed) or 2 (same) into it;
        // otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(access2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sameFlag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(data) ? 32 : 16;
        }
        int sameFlag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(stats) ? 256 : 128;
        }
        int sameFlag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isCsv) ? 2048 : 1024;
        }
        int sameFlag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isLargeFile) ? 16384 : 8192;
        }
        int sameFlag65536 = 65536;
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactive) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(resources) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(readyState) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(showTableMenu) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(tableListState) ? 536870912 : 268435456;
        }
        // The last six arguments have no caller-supplied bits, so they are always compared here
        // and packed into a second mask with the same 2/4 slot layout.
        int dirty1 = (composer.changed(selectedTableState) ? 4 : 2) | (composer.changed(pageState) ? 32 : sameFlag16)
                | (composer.changed(loadingState) ? 256 : sameFlag128) | (composer.changed(hideStatsState) ? 2048 : sameFlag1024)
                | (composer.changed(statsSheetState) ? 16384 : sameFlag8192)
                | (composer.changed(statsColumnState) ? 131072 : sameFlag65536);
        // The body runs unless every slot in dirty reads exactly 2 (0x12492492 under the mask
        // 0x12492493) and all six slots of dirty1 read 2 (74898 under 0x12493). Otherwise
        // composer.skipToGroupEnd() is called and nothing below is emitted.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            Object empty = f1.m_2.a;
            // The two branches use different group keys so the slot table stays aligned when
            // access2 switches between null and non-null.
            if (access2 == null) {
                composer.startReplaceGroup(-775747416);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-775747415);
                // A database with no tables gets a notice, but the picker is still emitted below.
                if (access2.database.tables.isEmpty()) {
                    composer.startReplaceGroup(1403052581);
                    Notices.noticeText(b4.d_2.k0(R.string.access_empty, composer), null, null, composer, 0, 6);
                } else {
                    composer.startReplaceGroup(545004142);
                }
                composer.endReplaceGroup();
                // Emits a top-start box as a layout node: start or reuse the node, then set its
                // measure policy, locals, key hash and modifier in that order, and close it at
                // endNode.
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer, modifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                f1.t_2.R(composer, locals, v2.h_2.e);
                f1.t_2.R(composer, keyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, boxModifier, v2.h_2.d);
                // The picker only reacts when the screen is interactive and readyState is true.
                boolean pickerEnabled = interactive && (Boolean) readyState.getValue();
                // Isolates the showTableMenu slot; 67108864 is the value 4 shifted into that slot,
                // meaning the caller reported a new state object.
                int menuStateBits = dirty & 0xe000000;
                int openMenuChanged = menuStateBits == 67108864 ? 1 : 0;
                // Each rememberedValue call reads the next slot in order, so openMenu and
                // dismissMenu must stay in this sequence on every pass.
                Object openMenu = composer.rememberedValue();
                if (openMenuChanged != 0 || openMenu == empty) {
                    // Differs from the dismiss handler only in its first argument; both capture
                    // showTableMenu.
                    openMenu = new StateLambda(20, showTableMenu);
                    composer.updateRememberedValue(openMenu);
                }
                // Passes the remembered openMenu handler, pickerEnabled and a content block built
                // from access2 and resources.
                ce.b_2.j((kotlin.jvm.functions.Function0) openMenu, null, pickerEnabled, null, null, null,
                        p1.l_2.d(-38592015, new ContentLambdas(1, access2, resources), composer),
                        composer, 805306368, 506);
                // Also requires interactive, so a true left in showTableMenu does not open the
                // menu on a non-interactive screen.
                boolean menuExpanded = (Boolean) showTableMenu.getValue() && interactive;
                int dismissMenuChanged = menuStateBits == 67108864 ? 1 : 0;
                Object dismissMenu = composer.rememberedValue();
                if (dismissMenuChanged != 0 || dismissMenu == empty) {
                    dismissMenu = new StateLambda(21, showTableMenu);
                    composer.updateRememberedValue(dismissMenu);
                }
                // The menu items receive every state they update when a table is chosen: the menu
                // flag, readiness, table list, selected table and page.
                b1.r_2.a(menuExpanded, (kotlin.jvm.functions.Function0) dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        p1.l_2.d(-1471814519, new MenuLambdas(access2, showTableMenu, readyState, tableListState,
                                selectedTableState, pageState, 6), composer),
                        composer, 0, 48);
                composer.endNode();
                composer.endReplaceGroup();
            }
            TableData table;
            // Paging is shown only when data exists and it is either a CSV or has statistics; a
            // non-CSV table without statistics shows nothing here.
            if (data != null && (stats != null || isCsv)) {
                table = data;
            } else {
                table = null;
            }
            if (table == null) {
                composer.startReplaceGroup(-774668616);
                composer.endReplaceGroup();
            } else {
                List rows = table.rows;
                long startRow = table.startRow;
                composer.startReplaceGroup(-774668615);
                if (isLargeFile) {
                    composer.startReplaceGroup(1091760141);
                    Notices.noticeText(b4.d_2.k0(R.string.large_file_reading_notice, composer), null, null, composer,
                            0, 6);
                } else {
                    composer.startReplaceGroup(-515114413);
                }
                composer.endReplaceGroup();
                // The row fills the full available width, with its children centred vertically.
                androidx.compose.ui.Modifier rowModifier = y.n2_2.e(modifier, 1.0F);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedRow = me.j_2.u0(composer, rowModifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                f1.t_2.R(composer, locals, v2.h_2.e);
                f1.t_2.R(composer, keyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materializedRow, v2.h_2.d);
                // Going back needs startRow above 0; on the first page (startRow 0) the button is
                // disabled.
                boolean previousEnabled = interactive && (Boolean) readyState.getValue() && startRow > 0L;
                // Masks for the readyState, isCsv, selectedTable, page and loading slots; each
                // handler is rebuilt when one of these reports 4 (changed) or the table instance
                // differs.
                int readyStateBits = 0x1c00000 & dirty;
                int csvBits = dirty & 0x1c00;
                int selectedTableBits = dirty1 & 0xe;
                int pageStateBits = dirty1 & 0x70;
                int loadingStateBits = dirty1 & 0x380;
                // This uses non-short-circuit |, so composer.changedInstance(table) runs on every pass. With ||
                // that call would be skipped whenever an earlier test is true.
                boolean previousChanged = readyStateBits == 8388608 | csvBits == 2048 | selectedTableBits == 4
                        | pageStateBits == 32 | loadingStateBits == 256 | composer.changedInstance(table);
                Object previousPage = composer.rememberedValue();
                if (previousChanged || previousPage == empty) {
                    // Argument order picks the constructor: boolean first here, TableData first
                    // for the next-page handler.
                    previousPage = new PageLambda(isCsv, table, readyState, pageState, selectedTableState,
                            loadingState);
                    composer.updateRememberedValue(previousPage);
                }
                w7.u_2.b((kotlin.jvm.functions.Function0) previousPage, null, previousEnabled, null, null, ViewerSingletons.prevPageIcon,
                        composer, 1572864, 58);
                String rangeText;
                if (isLargeFile) {
                    composer.startReplaceGroup(-738226450);
                    // The first shown row is startRow + 1, or 0 when rows is empty; for example
                    // startRow 100 gives 101 up to endRow(). Large files use a string without a
                    // total row count.
                    rangeText = b4.d_2.l0(R.string.large_csv_row_range,
                            new Object[]{rows.size() != 0 ? startRow + 1L : 0L, table.endRow()}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-738222570);
                    rangeText = b4.d_2.l0(R.string.table_row_range,
                            new Object[]{rows.size() != 0 ? startRow + 1L : 0L, table.endRow(), table.totalRows},
                            composer);
                    composer.endReplaceGroup();
                }
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // Given a weight of 1.0, the label takes the row width left between the two
                // buttons.
                sc.x_2.a(rangeText, new y.p1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).n, composer, 0, 3120, 55292);
                // Forward paging is possible only while table.nextPage() returns a non-null value.
                boolean nextEnabled = interactive && (Boolean) readyState.getValue() && table.nextPage() != null;
                // Same inputs as previousChanged in a different order; with | every comparison
                // still runs.
                boolean nextChanged = composer.changedInstance(table) | readyStateBits == 8388608 | csvBits == 2048
                        | pageStateBits == 32 | selectedTableBits == 4 | loadingStateBits == 256;
                Object nextPage = composer.rememberedValue();
                if (nextChanged || nextPage == empty) {
                    PageLambda nextPageAction = new PageLambda(table, isCsv, readyState, pageState,
                            selectedTableState, loadingState);
                    composer.updateRememberedValue(nextPageAction);
                    nextPage = nextPageAction;
                }
                w7.u_2.b((kotlin.jvm.functions.Function0) nextPage, null, nextEnabled, null, null, ViewerSingletons.nextPageIcon, composer,
                        1572864, 58);
                // Statistics are only offered when at least one column has values.
                keepStats: {
                    // break dropStats falls through to clearing visibleStats; break keepStats
                    // jumps past it. A null stats or empty column list also reaches the clear.
                    dropStats: {
                        if (stats != null) {
                            List columns = stats.columns;
                            if (columns == null || !columns.isEmpty()) {
                                Iterator iterator = columns.iterator();
                                // Loops while each column's values list is empty; the first
                                // non-empty column exits through keepStats. If three columns all
                                // have empty values, the iterator runs out and statistics are
                                // dropped.
                                do {
                                    if (!iterator.hasNext()) {
                                        break dropStats;
                                    }
                                } while (((ColumnInfo) iterator.next()).values.isEmpty());
                                break keepStats;
                            }
                        }
                    }
                    visibleStats = null;
                }
                if (visibleStats == null) {
                    composer.startReplaceGroup(-1409298078);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1409298077);
                    // The toggle shows as checked when statistics are not hidden.
                    boolean statsChecked = !(Boolean) hideStatsState.getValue();
                    boolean statsEnabled = interactive && (Boolean) readyState.getValue();
                    // Rebuilds the handler when the statsSheet, hideStats or statsColumn slot
                    // reports 4, or when visibleStats is a different instance.
                    boolean toggleChanged = (0xe000 & dirty1) == 16384 | (dirty1 & 0x1c00) == 2048
                            | composer.changedInstance(visibleStats) | (0x70000 & dirty1) == 131072;
                    Object toggleStats = composer.rememberedValue();
                    if (toggleChanged || toggleStats == empty) {
                        // The handler captures the statistics and the three states it updates.
                        toggleStats = new StateActions((Object) visibleStats, (Object) hideStatsState,
                                (Object) statsSheetState, (Object) statsColumnState, 27);
                        composer.updateRememberedValue(toggleStats);
                    }
                    b1.w1_2.e(statsChecked, (kotlin.jvm.functions.Function0) toggleStats, ViewerSingletons.statsIcon, null, statsEnabled,
                            null, null, null, null, null, composer, 384, 4072);
                    composer.endReplaceGroup();
                }
                // Closes the row node, then the table's replace group.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the group's previous output is kept as is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means something read inside this group can change; the lambda gets the
        // original changed value, not dirty, so the rerun recomputes its own change bits.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilePreviewRestart(access2, data, stats, isCsv, isLargeFile, interactive, resources,
                    readyState, showTableMenu, tableListState, selectedTableState, pageState, loadingState,
                    hideStatsState, statsSheetState, statsColumnState, changed));
        }
    }

    /** Note shown at the bottom of a sheet whose content was cut short. */
    public static final void truncatedSheetNote(int changed, androidx.compose.runtime.Composer composer) {
        // Takes no arguments besides changed, so the body runs whenever changed is non-zero and is
        // otherwise left to the composer's skip decision.
        composer.startRestartGroup(608120787);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier fillWidth = y.n2_2.e(v1.o_2.h, 1.0F);
            androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b1.b2_2.a;
            // A full-width row whose background takes the colour scheme's r field with the shape
            // c2.e0_2.b, and which gets the values 12 and 6.
            androidx.compose.ui.Modifier noteModifier = y.x1_2.x(q.o_2.e(fillWidth, ((b1.z1_2) composer.consume(colorScheme)).r, c2.e0_2.b),
                    12, 6);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedRow = me.j_2.u0(composer, noteModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, v2.h_2.f);
            f1.t_2.R(composer, locals, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializedRow, v2.h_2.d);
            // The note text uses the colour scheme's s field and the typography's o style, read
            // from the same composition locals.
            String note = b4.d_2.k0(R.string.sheet_truncated_note, composer);
            androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            sc.x_2.a(note, null, ((b1.z1_2) composer.consume(colorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // Closes the row node opened above; it must pair with startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns this function alone with the same changed value.
            scope.updateScope(new RestartLambda(changed, 1));
        }
    }
}
