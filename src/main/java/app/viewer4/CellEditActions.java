/*
 * Helpers for a table viewer built on Jetpack Compose. They include typed readers and writers for
 * Compose state holders, a formatter that turns a selected cell range into a label, two
 * composables that each draw one bordered table cell, and a routine that cancels three job slots.
 * The getters only cast MutableState.getValue(), so each state must hold the type its getter
 * expects. Both composables follow Compose's restart-group protocol: they record which arguments
 * changed, fill in defaults for omitted ones, emit one layout node holding styled text, and
 * register a lambda that calls them again with the same arguments.
 */
package app.viewer4;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.io.File;

import app.document3.DbSelection;
import app.document3.FormatUtils;
import app.document3.TableData;
import app.document3.WorkingDraft;
import np.NPFog;
import androidx.compose.runtime.MutableState;

/**
 * Holds only static members and state.
 */
public abstract class CellEditActions {
    /**
     * Declared as a coroutine Mutex and assigned once, in the static initializer, when the class
     * loads.
     */
    public static final kotlinx.coroutines.sync.Mutex appScope;

    static {
        kotlinx.coroutines.CompletableJob job = ke.a0_2.c();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Built by passing the job and Dispatchers.getIO() through helper calls.
        appScope = ke.a0_2.b(me.j_2.A0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    public static final void setIntState(androidx.compose.runtime.MutableIntState state, int value) { state.setIntValue(value); }
    /**
     * Each getter casts the state's current value without checking it, so a state holding another
     * type throws ClassCastException at the call site.
     */
    public static final File getFile(androidx.compose.runtime.MutableState state) { return (File) state.getValue(); }
    /**
     * Unboxes the stored Boolean, so a state holding null throws NullPointerException.
     */
    public static final boolean getFlagState(androidx.compose.runtime.MutableState state) { return (Boolean) state.getValue(); }
    public static final ActiveRefs getItemState(androidx.compose.runtime.MutableState state) { return (ActiveRefs) state.getValue(); }
    public static final String getTextValue(androidx.compose.runtime.MutableState state) { return (String) state.getValue(); }
    public static final boolean getVisibleFlag(androidx.compose.runtime.MutableState state) { return (Boolean) state.getValue(); }
    public static final WorkingDraft getTableSpec(androidx.compose.runtime.MutableState state) { return (WorkingDraft) state.getValue(); }
    public static final boolean getSelectedFlag(androidx.compose.runtime.MutableState state) { return (Boolean) state.getValue(); }
    public static final boolean getLoadingFlag(androidx.compose.runtime.MutableState state) { return (Boolean) state.getValue(); }
    public static final String getTitleValue(androidx.compose.runtime.MutableState state) { return (String) state.getValue(); }
    public static final TableData getTable(androidx.compose.runtime.MutableState state) { return (TableData) state.getValue(); }

    /**
     * Builds the text shown for a selection: column labels, a row span, or both. Which one depends
     * on the selection kind.
     */
    public static final String formatRangeLabel(androidx.compose.runtime.MutableState tableState, DbSelection selection, TableData table) {
        // Both helpers capture tableState. columnName is handed to getLineText to label columns,
        // and row.n formats the row span.
        SettingsUpdater columnName = new SettingsUpdater(5, tableState);
        ViewerContentLambda2 row = new ViewerContentLambda2(22, tableState);
        ae.l_2.g(table, "table");
        // Start and end column labels are both computed. The end label is only used when the
        // selection covers more than one column.
        String label = DocumentViewerKt.getLineText(table, columnName, selection.startCol());
        String endLabel = DocumentViewerKt.getLineText(table, columnName, selection.endCol());
        if (selection.startCol() != selection.endCol()) {
            // For a multi-column selection, the start label, "-" and the end label are combined
            // into one label.
            label = x0.a_2.b(label, "-", endLabel);
        }
        // The kind's ordinal picks the format. 0 gives columns plus rows, 1 gives rows only, and 2
        // gives columns only.
        switch (selection.kind.ordinal()) {
            case 0:
                // Rows are shown 1-based. A selection of rows 0 to 4 passes 1 and 5 to row.n, and
                // the result follows the column label and a middle dot.
                return label + " \u00b7 " + row.n(selection.startRow() + 1, selection.endRow() + 1);
            case 1:
                // row.n returns Object here, so its result is cast to String.
                return (String) row.n(selection.startRow() + 1, selection.endRow() + 1);
            case 2:
                return label;
            default:
                // Any other kind ordinal throws b3.e_2 instead of returning a label.
                throw new b3.e_2(0);
        }
    }

    // Table cell text with optional click handling and semantics.
    public static final void DrawTextLabel(String text, float width, long borderColor, androidx.compose.ui.text.font.FontWeight fontWeight, int maxLines,
            boolean alignEnd, boolean highlighted, long highlightColor, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick,
            String onClickLabel, String onLongClickLabel, String contentDescription, String stateDescription,
            d3.m_2 role, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ae.l_2.g(text, "text");
        // The group key is fixed for this composable. Every start here must be matched by
        // endRestartGroup below on both the execute and skip paths.
        composer.startRestartGroup(1783862584);
        // Each parameter owns a 3-bit slot in the dirty mask. 4 and 2 mark text as different or
        // same, 32 and 16 do the same for width, and 256 and 128 for borderColor.
        int dirtyStart = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(width) ? 32 : 16)
                | (composer.changed(borderColor) ? 256 : 128);
        // A set bit in defaults means the caller omitted that argument. Its slot is then filled
        // with both bits (0xc00) so it counts as static and is not compared.
        int fontWeightDefault = defaults & 8;
        if (fontWeightDefault != 0) {
            dirtyStart |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyStart |= composer.changed(fontWeight) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x10;
        int unchangedFlag = 8192;
        if (maxLinesDefault != 0) {
            dirtyStart |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyStart |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int alignEndDefault = defaults & 0x20;
        int dirtyWithAlign;
        if (alignEndDefault != 0) {
            dirtyWithAlign = dirtyStart | 0x30000;
        } else {
            dirtyWithAlign = dirtyStart | (composer.changed(alignEnd) ? 131072 : 65536);
        }
        int highlightedDefault = defaults & 0x40;
        int dirtyWithHighlight;
        if (highlightedDefault != 0) {
            dirtyWithHighlight = dirtyWithAlign | 0x180000;
        } else {
            dirtyWithHighlight = dirtyWithAlign | (composer.changed(highlighted) ? 1048576 : 524288);
        }
        int highlightColorDefault = defaults & 0x80;
        int dirtyWithColor;
        if (highlightColorDefault != 0) {
            dirtyWithColor = dirtyWithHighlight | 0xc00000;
        } else {
            dirtyWithColor = dirtyWithHighlight | (composer.changed(highlightColor) ? 8388608 : 4194304);
        }
        int onClickDefault = defaults & 0x100;
        int dirtyWithClick;
        if (onClickDefault != 0) {
            dirtyWithClick = dirtyWithColor | 0x6000000;
        } else {
            dirtyWithClick = dirtyWithColor | (composer.changedInstance(onClick) ? 67108864 : 33554432);
        }
        int onLongClickDefault = defaults & 0x200;
        int dirty;
        if (onLongClickDefault != 0) {
            dirty = dirtyWithClick | 0x30000000;
        } else {
            dirty = dirtyWithClick | (composer.changedInstance(onLongClick) ? 536870912 : 268435456);
        }
        // The first mask is full, so onClickLabel and the following arguments start a second mask
        // at slot zero, with 6, 4 and 2 as the static, changed and same codes.
        int clickLabelDefault = defaults & 0x400;
        int dirtyLabel;
        if (clickLabelDefault != 0) {
            dirtyLabel = 6;
        } else if (composer.changed(onClickLabel)) {
            dirtyLabel = 4;
        } else {
            dirtyLabel = 2;
        }
        int longClickLabelDefault = defaults & 0x800;
        int dirtyLongLabel;
        if (longClickLabelDefault != 0) {
            dirtyLongLabel = dirtyLabel | 0x30;
        } else {
            dirtyLongLabel = dirtyLabel | (composer.changed(onLongClickLabel) ? 32 : 16);
        }
        int descriptionDefault = defaults & 0x1000;
        int dirtyDescription;
        if (descriptionDefault != 0) {
            dirtyDescription = dirtyLongLabel | 0x180;
        } else {
            dirtyDescription = dirtyLongLabel | (composer.changed(contentDescription) ? 256 : 128);
        }
        int stateDefault = defaults & 0x2000;
        int dirtyState;
        if (stateDefault != 0) {
            dirtyState = dirtyDescription | 0xc00;
        } else {
            dirtyState = dirtyDescription | (composer.changed(stateDescription) ? 2048 : 1024);
        }
        int roleDefault = defaults & 0x4000;
        int dirty1;
        if (roleDefault != 0) {
            dirty1 = dirtyState | 0x6000;
        } else {
            dirty1 = dirtyState | (composer.changed(role) ? 16384 : unchangedFlag);
        }
        kotlin.jvm.functions.Function0 longClickAction;
        androidx.compose.ui.text.font.FontWeight weight;
        String description;
        String stateText;
        d3.m_2 semanticsRole;
        kotlin.jvm.functions.Function0 clickAction;
        String clickLabel;
        String longClickLabel;
        // The masks test the low bit of every slot plus bit 0. The body runs unless all slots read
        // as same or static, though shouldExecute still receives bit 0 and may force it.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            // Omitted arguments take their defaults: normal weight, one line, start alignment, no
            // highlight, and c2.v_2.i as the highlight color.
            weight = fontWeightDefault != 0 ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : fontWeight;
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (alignEndDefault != 0) {
                alignEnd = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (highlightColorDefault != 0) {
                highlightColor = c2.v_2.i;
            }
            // Role, click handlers and accessibility strings stay null unless the caller supplied
            // them.
            semanticsRole = null;
            clickAction = onClickDefault != 0 ? null : onClick;
            longClickAction = onLongClickDefault != 0 ? null : onLongClick;
            if (clickLabelDefault != 0) {
                clickLabel = null;
            } else {
                clickLabel = onClickLabel;
            }
            if (longClickLabelDefault != 0) {
                longClickLabel = null;
            } else {
                longClickLabel = onLongClickLabel;
            }
            if (descriptionDefault != 0) {
                description = null;
            } else {
                description = contentDescription;
            }
            if (stateDefault != 0) {
                stateText = null;
            } else {
                stateText = stateDescription;
            }
            if (roleDefault == 0) {
                semanticsRole = role;
            }
            // Null markers are drawn dimmed and in italics
            int isNull = FormatUtils.isNullMarker(text) ? 1 : 0;
            // The null-marker test uses the raw text, while displayText is the encoded form that
            // is actually drawn.
            String displayText = FormatUtils.encodeNullableText(text);
            // The base text color is read from a composition local, so it follows the surrounding
            // theme.
            long textColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).q;
            androidx.compose.ui.Modifier clickModifier = v1.o_2.h;
            androidx.compose.ui.Modifier sized = y.n2_2.s(clickModifier, width);
            long background;
            // The highlight color only shows when highlighted is true. Otherwise the background is
            // c2.v_2.i, the same value highlightColor defaults to.
            if (highlighted) {
                background = highlightColor;
            } else {
                background = c2.v_2.i;
            }
            androidx.compose.ui.graphics.Shape rectShape = c2.e0_2.b;
            // The background is painted first, then a 0.5 border in borderColor, both using the
            // same shape.
            androidx.compose.ui.Modifier bordered = q.o_2.g(q.o_2.e(sized, background, rectShape), (float) 0.5, borderColor, rectShape);
            androidx.compose.ui.Modifier baseModifier;
            // Click handling is added only when onClick is present. The long-click handler and
            // both labels reach the cell only through this call, so a long-click without onClick
            // does nothing.
            if (clickAction != null) {
                baseModifier = clickModifier;
                clickModifier = q.o_2.n(baseModifier, false, clickLabel, null, longClickLabel, longClickAction, null,
                        clickAction, 229);
            } else {
                baseModifier = clickModifier;
            }
            androidx.compose.ui.Modifier cellModifier = bordered.then(clickModifier);
            // The remembered semantics block is rebuilt only when the role, content description,
            // state description or highlighted slot reads as changed. Changes to the click
            // arguments alone keep the old block.
            int semanticsChanged = ((dirty1 & 0xe000) == 16384 ? 1 : 0)
                    | (((dirty1 & 0x380) == 256 ? 1 : 0) | ((dirty1 & 0x1c00) == 2048 ? 1 : 0))
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged != 0 || semanticsBlock == f1.m_2.a) {
                semanticsBlock = new b1.g8_2(description, stateText, semanticsRole, highlighted);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Semantics are attached after the border and click handling, then padding of 8 and 6
            // is applied.
            androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(d3.s_2.b(cellModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock), 8, 6);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, paddedModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // On first insertion a new node is created, otherwise the existing one is reused. The
            // measure policy, locals, key hash and modifier are then written into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The text's own modifier starts from the plain base modifier, not the clickable one,
            // so clicks are handled only by the outer cell.
            androidx.compose.ui.Modifier textModifier = y.n2_2.e(baseModifier, 1.0F);
            // alignEnd picks between the two alignment codes passed to r3.k_2.
            int textAlign = alignEnd ? 6 : 5;
            androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).l, 0L, 0L, null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L,
                    null, null, null, 0, 0L, null, null, 0, 16777183);
            // Null markers are drawn at 0.62 alpha of the theme color. maxLines and weight come
            // from the resolved values, and their changed bits are shifted into the callee's
            // slots.
            sc.x_2.a(displayText, textModifier, isNull != 0 ? c2.v_2.c(0.62F, textColor) : textColor, 0L,
                    new k3.x_2(isNull), weight, null, 0L, null, new r3.k_2(textAlign), 0L, 2, false, maxLines, 0, null,
                    textStyle, composer, dirty << 6 & 0x70000 | 0x30, dirty >> 3 & 0x1c00 | 0x30, 54728);
            composer.endNode();
        } else {
            // When skipped, the previous output stays. The locals take the raw arguments so the
            // restart lambda passes back exactly what the caller passed.
            composer.skipToGroupEnd();
            weight = fontWeight;
            clickAction = onClick;
            longClickAction = onLongClick;
            longClickLabel = onLongClickLabel;
            stateText = stateDescription;
            semanticsRole = role;
            clickLabel = onClickLabel;
            description = contentDescription;
        }
        // The scope is null when there is nothing to restart. Otherwise the lambda re-invokes this
        // function with the same arguments and masks.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawAnswerPanelLambda6(text, width, borderColor, weight, maxLines, alignEnd, highlighted,
                    highlightColor, clickAction, longClickAction, clickLabel, longClickLabel, description, stateText,
                    semanticsRole, changed, defaults));
        }
    }

    // Dimmed row text that can be selected with a click.
    public static final void DrawSelectableRow(String text, float width, long borderColor, boolean highlighted,
            long highlightColor, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ae.l_2.g(text, "text");
        composer.startRestartGroup(814219992);
        // text is compared only when the caller left its slot undecided, while borderColor is
        // always compared.
        int dirtyStart = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed)
                | (composer.changed(borderColor) ? 256 : 128);
        int highlightedDefault = defaults & 8;
        int dirtyWithHighlight;
        if (highlightedDefault != 0) {
            dirtyWithHighlight = dirtyStart | 0xc00;
        } else {
            dirtyWithHighlight = dirtyStart | (composer.changed(highlighted) ? 2048 : 1024);
        }
        int highlightColorDefault = defaults & 0x10;
        int dirtyWithColor;
        if (highlightColorDefault != 0) {
            dirtyWithColor = dirtyWithHighlight | 0x6000;
        } else {
            dirtyWithColor = dirtyWithHighlight | (composer.changed(highlightColor) ? 16384 : 8192);
        }
        int onClickDefault = defaults & 0x20;
        int dirty;
        kotlin.jvm.functions.Function0 clickAction;
        // clickAction starts as the given argument on both paths and is set to null later if
        // onClick was omitted.
        if (onClickDefault != 0) {
            dirty = dirtyWithColor | 0x30000;
            clickAction = onClick;
        } else {
            clickAction = onClick;
            dirty = dirtyWithColor | (composer.changedInstance(onClick) ? 131072 : 65536);
        }
        // Runs the body unless every tracked slot reads as same or static, subject to
        // shouldExecute and bit 0.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (highlightColorDefault != 0) {
                highlightColor = c2.v_2.i;
            }
            String selectDescription = null;
            if (onClickDefault != 0) {
                clickAction = null;
            }
            // Resources are read through a composition local so the strings below follow the
            // current configuration.
            androidx.compose.runtime.State resources = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
            // A "select row" description with the text inserted is built only when the row is
            // clickable and ie.m_2.q1 returns false for the text.
            if (clickAction != null && !ie.m_2.q1(text)) {
                selectDescription = ((Resources) resources.getValue()).getString(R.string.sqlite_a11y_select_row, text);
            }
            androidx.compose.ui.Modifier baseModifier = v1.o_2.h;
            androidx.compose.ui.Modifier sized = y.n2_2.s(baseModifier, width);
            long background = highlighted ? highlightColor : c2.v_2.i;
            androidx.compose.ui.graphics.Shape rectShape = c2.e0_2.b;
            // The clickable modifier, with a label taken from resources, is chained after the
            // background and border only when there is a click action.
            androidx.compose.ui.Modifier bordered = q.o_2.g(q.o_2.e(sized, background, rectShape), (float) 0.5, borderColor, rectShape)
                    .B(clickAction != null
                    ? q.o_2.l(baseModifier, false, ((Resources) resources.getValue()).getString(NPFog.d(2143492636)),
                            null, clickAction, 13)
                    : baseModifier);
            // The semantics block is rebuilt when highlighted, the description or the click
            // handler changes.
            boolean semanticsChanged = (dirty & 0x1c00) == 2048
                    | (composer.changed(selectDescription) | (0x70000 & dirty) == 131072);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == f1.m_2.a) {
                semanticsBlock = new d0.q_2(selectDescription, clickAction, highlighted, 18);
                composer.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(d3.s_2.b(bordered, false, (kotlin.jvm.functions.Function1) semanticsBlock), 4, 6);
            // Content is aligned to the centre end, inside padding of 4 and 6.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenterEnd(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, paddedModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            // The row text is always drawn on one line at 0.62 alpha of the theme color. Only the
            // text slot bits are forwarded.
            sc.x_2.a(text, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, textStyle, composer, dirty & 0xe, 3072, 57338);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this function with the captured arguments when the scope restarts.
            scope.updateScope(new StyledTextLambda(text, width, borderColor, highlighted, highlightColor, clickAction, changed,
                    defaults));
        }
    }

    public static final void setCounterValue(androidx.compose.runtime.MutableIntState counter, int value) {
        counter.setIntValue(value);
    }

    /**
     * Cancels pending work in three slots, in the order save, reload, undo/redo. Each slot's own
     * cancelPending decides what happens when nothing is pending.
     */
    public static final void releaseAll(JobSlot saveSlot, JobSlot reloadSlot, JobSlot undoRedoSlot) {
        saveSlot.cancelPending();
        reloadSlot.cancelPending();
        undoRedoSlot.cancelPending();
    }

    public static final boolean readIsLoading(MutableState isLoading) {
        // Unboxes the stored Boolean, so a state holding null throws NullPointerException.
        return ((Boolean) isLoading.getValue()).booleanValue();
    }
}
