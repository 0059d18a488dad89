/*
 * Composable item content for a lazy list that draws one row of a sheet view. It is invoked with
 * the item scope, the row index, the Composer and a changed mask. It fetches the row's cell list
 * by index, derives the row height from the row's style and the zoom level, and calls
 * SheetRows.renderRowHeader with the captured layout values and three remembered callbacks. When
 * the sheet's drawing has elements, it also renders them through AppContainerProvider.render,
 * using a width summed from the column widths. Each remembered object is rebuilt only when one of
 * the inputs it captures reports a change.
 */
package app.viewer4;

import android.content.Context;

import app.docx.AdvanceTable;
import app.docx.ColorScheme;
import app.docx.PptxCanvasLabels;
import odf.OdfTableRowStyle;
import postscript.AppContainerProvider;
import ui.FlingScrollAction;
import app.ui5.SlotContent;
import xlsx.LinkItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ItemListContent implements kotlin.jvm.functions.Function4 {
    /**
     * groups holds one List per row. invoke reads groups.get(index), so every index the list asks
     * for must be below its size.
     */
    public final List groups;
    public final SheetModel store;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap listState;
    public final s3.c_2 measurer;
    public final kotlin.ranges.IntRange itemProvider;
    public final List widths;
    public final androidx.compose.foundation.ScrollState colors;
    public final long minHeight;
    public final long interval;
    public final boolean enabled;
    public final String title;
    public final SearchMatch style;
    public final long animDuration;
    public final long delay;
    public final float maxWidth;
    /**
     * zoomLevel is treated as a percentage. It is passed to w7.u_2.A with 60 and 400 and the
     * result is divided by 100 before it scales a style height.
     */
    public final int zoomLevel;
    /**
     * fallbackWidth becomes the row height when the row style gives neither a parsable height nor
     * a parsable minimum height. It is used as is, with no zoom scaling.
     */
    public final float fallbackWidth;
    public final kotlin.jvm.functions.Function2 header;
    public final androidx.compose.runtime.MutableState selected;
    public final androidx.compose.runtime.MutableState hovered;
    public final androidx.compose.runtime.MutableState focused;
    public final androidx.compose.runtime.MutableState pressed;
    public final androidx.compose.runtime.MutableState dragging;
    public final boolean expanded;
    public final List items;
    public final int columns;
    public final Context context;
    public final androidx.compose.runtime.MutableState checkedState;
    public final androidx.compose.runtime.MutableState pressedState;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState scrollOffset;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final AdvanceTable painter;
    public final int maxLines;
    public final Map overrides;
    public final PptxCanvasLabels callbacks;

    public ItemListContent(List groups, SheetModel store, androidx.compose.runtime.snapshots.SnapshotStateMap listState, s3.c_2 measurer, kotlin.ranges.IntRange itemProvider, List widths, androidx.compose.foundation.ScrollState colors, long minHeight, long interval, boolean enabled, String title, SearchMatch style, long animDuration, long delay, float maxWidth, int zoomLevel, float fallbackWidth, kotlin.jvm.functions.Function2 header, androidx.compose.runtime.MutableState selected, androidx.compose.runtime.MutableState hovered, androidx.compose.runtime.MutableState focused, androidx.compose.runtime.MutableState pressed, androidx.compose.runtime.MutableState dragging, boolean expanded, List items, int columns, Context context, androidx.compose.runtime.MutableState checkedState, androidx.compose.runtime.MutableState pressedState, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState scrollOffset, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableIntState indexState, AdvanceTable painter, int maxLines, Map overrides, PptxCanvasLabels callbacks) {
        this.groups = groups;
        this.store = store;
        this.listState = listState;
        this.measurer = measurer;
        this.itemProvider = itemProvider;
        this.widths = widths;
        this.colors = colors;
        this.minHeight = minHeight;
        this.interval = interval;
        this.enabled = enabled;
        this.title = title;
        this.style = style;
        this.animDuration = animDuration;
        this.delay = delay;
        this.maxWidth = maxWidth;
        this.zoomLevel = zoomLevel;
        this.fallbackWidth = fallbackWidth;
        this.header = header;
        this.selected = selected;
        this.hovered = hovered;
        this.focused = focused;
        this.pressed = pressed;
        this.dragging = dragging;
        this.expanded = expanded;
        this.items = items;
        this.columns = columns;
        this.context = context;
        this.checkedState = checkedState;
        this.pressedState = pressedState;
        this.dragState = dragState;
        this.scrollOffset = scrollOffset;
        this.hoverState = hoverState;
        this.selection = selection;
        this.indexState = indexState;
        this.painter = painter;
        this.maxLines = maxLines;
        this.overrides = overrides;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // The bits with values 2 and 4 record whether itemScope changed. They are computed only
        // when the caller left both clear: 4 when composer.changed reports a change, 2 otherwise.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        // The same scheme for index uses the bits with values 16 and 32. A changed index adds 32,
        // so dirty & 48 becomes 32.
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. When exactly 2, 16 and 128 are set (146) and bit 1
        // is clear, the body is skipped and composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            List row = (List) this.groups.get(index);
            // rowFlags keeps the bits 2 through 64. At the AppContainerProvider.render call it is
            // shifted left by 3 and masked with 896, which keeps only what came from 16, 32 and
            // 64; a changed index (32) arrives there as 256.
            int rowFlags = dirty & 126;
            composer.startReplaceGroup(-64399672);
            long colorWhite = SheetUtilsKt.colorWhite;
            SheetModel store = this.store;
            boolean storeChanged = composer.changedInstance(store);
            androidx.compose.runtime.snapshots.SnapshotStateMap listState = this.listState;
            boolean readyInvalid = storeChanged | composer.changed(listState);
            // indexFlags keeps the bits 16, 32 and 64. It is passed unshifted to renderRowHeader
            // because index is the second argument there, as it is here.
            int indexFlags = dirty & 112;
            // index counts as changed when its bits are exactly 32, or when they are not settled
            // and composer.changed(index) returns true.
            boolean readyInvalid2 = ((indexFlags ^ 48) > 32 && composer.changed(index) || (dirty & 48) == 32) | readyInvalid;
            s3.c_2 measurer = this.measurer;
            boolean readyInvalid3 = readyInvalid2 | composer.changed(measurer);
            // Remembered slots are read in call order. These rememberedValue calls must keep their
            // order, and each miss must be followed by updateRememberedValue; otherwise one call
            // would receive another's object and the cast would throw. ReadyFlagAction is rebuilt
            // when store, listState, index or measurer changes, or when the slot still holds
            // f1.m_2.a.
            Object readyAction = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (readyInvalid3 || readyAction == empty) {
                readyAction = new ReadyFlagAction(store, listState, index, measurer);
                composer.updateRememberedValue(readyAction);
            }
            androidx.compose.ui.Modifier modifier = t2.d0_2.j(v1.o_2.h, (kotlin.jvm.functions.Function1) readyAction);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // createNode runs only while the composer is inserting; on recomposition the existing
            // node is reused. The node opened by startReusableNode stays open until endNode, so
            // the row header and any overlay become its content.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializedModifier, v2.h_2.d);
            androidx.compose.runtime.MutableState focused = this.focused;
            // focused holds an OdsSelection. Its current value goes to renderRowHeader, and the
            // state itself is also a key for the remembered callbacks below.
            OdsSelection currentSelection = (OdsSelection) focused.getValue();
            // The style name for this index comes from store.rowStyleNames through ld.o_2.c1 and
            // is resolved in store.styles. A null result takes the fallback path below.
            OdfTableRowStyle rowStyle = store.styles.findStyle((String) ld.o_2.c1(index, store.rowStyleNames));
            // Row height comes from the style's height, then its minimum height, scaled by the zoom level
            String height;
            s3.f_2 parsedHeight;
            float rowHeight;
            // For example, if w7.u_2.A(zoomLevel, 60, 400) yields 150 and the parsed height h is
            // 20, the product is 1.5 * 20 = 30. ce.b_2.L is then applied, followed by w7.u_2.A
            // with 1 and 4096.
            if (rowStyle != null && (height = rowStyle.height) != null && (parsedHeight = SheetUtilsKt.parseLength(height)) != null) {
                rowHeight = w7.u_2.A(ce.b_2.L(w7.u_2.A(this.zoomLevel, 60, 400) / 100.0f * parsedHeight.h), 1, 4096);
            } else {
                String minHeight;
                s3.f_2 parsedMinHeight;
                // A height that is missing or does not parse falls through to minHeight. minHeight
                // is scaled the same way, and fallbackWidth is used only when minHeight is also
                // missing or unparsable.
                if (rowStyle != null && (minHeight = rowStyle.minHeight) != null) {
                    parsedMinHeight = SheetUtilsKt.parseLength(minHeight);
                } else {
                    parsedMinHeight = null;
                }
                if (parsedMinHeight == null) {
                    rowHeight = this.fallbackWidth;
                } else {
                    rowHeight = w7.u_2.A(ce.b_2.L(w7.u_2.A(this.zoomLevel, 60, 400) / 100.0f * parsedMinHeight.h), 1, 4096);
                }
            }
            androidx.compose.runtime.MutableState selected = this.selected;
            boolean selectedChanged = composer.changed(selected);
            androidx.compose.runtime.MutableState hovered = this.hovered;
            boolean slotInvalid = selectedChanged | composer.changed(hovered) | composer.changed(focused);
            Object slotContent = composer.rememberedValue();
            // SlotContent is keyed on exactly the three states it captures: selected, hovered and
            // focused.
            if (slotInvalid || slotContent == empty) {
                slotContent = new SlotContent(2, selected, hovered, focused);
                composer.updateRememberedValue(slotContent);
            }
            kotlin.jvm.functions.Function3 slotFunction = (kotlin.jvm.functions.Function3) slotContent;
            boolean pressedChanged = composer.changed(this.pressed);
            boolean draggingChanged = pressedChanged | composer.changed(this.dragging);
            // The check lists all seventeen inputs that OdsCellEditorLambda receives. Any input
            // added to that constructor must also be added here, or the remembered lambda keeps
            // the old value after the input changes.
            boolean editorInvalid = composer.changed(this.expanded) | draggingChanged | composer.changed(hovered) | composer.changed(selected) | composer.changedInstance(store) | composer.changedInstance(this.items) | composer.changed(this.columns) | composer.changedInstance(this.context)
                    | composer.changed(this.checkedState) | composer.changed(focused) | composer.changed(this.pressedState) | composer.changed(this.dragState) | composer.changed(this.scrollOffset) | composer.changed(this.hoverState) | composer.changed(this.selection) | composer.changed(this.indexState);
            Object editorLambda = composer.rememberedValue();
            if (editorInvalid || editorLambda == empty) {
                editorLambda = new OdsCellEditorLambda(store, this.items, this.expanded, this.pressed, this.dragging, hovered, selected, this.columns, this.context, this.checkedState, focused, this.dragState, this.scrollOffset, this.hoverState, this.pressedState, this.indexState, this.selection);
                composer.updateRememberedValue(editorLambda);
            }
            kotlin.jvm.functions.Function2 editorFunction = (kotlin.jvm.functions.Function2) editorLambda;
            boolean callbackInvalid = composer.changed(selected) | composer.changed(hovered) | composer.changed(focused);
            Object hoverCallback = composer.rememberedValue();
            // ViewerCallback2 is keyed on the same three states as SlotContent, but it lives in
            // its own remembered slot.
            if (callbackInvalid || hoverCallback == empty) {
                hoverCallback = new ViewerCallback2(selected, hovered, focused);
                composer.updateRememberedValue(hoverCallback);
            }
            kotlin.jvm.functions.Function1 hoverFunction = (kotlin.jvm.functions.Function1) hoverCallback;
            kotlin.ranges.IntRange range = this.itemProvider;
            List widths = this.widths;
            // The row gets the derived rowHeight. minHeight, colorWhite and currentSelection are
            // passed separately, and the changed mask combines indexFlags with fixed bits.
            SheetRows.renderRowHeader(store, index, row, range, widths, this.colors, this.minHeight, colorWhite, currentSelection, this.interval, this.enabled, this.title, this.style, this.animDuration, this.delay, this.maxWidth, rowHeight, this.header, slotFunction, editorFunction, hoverFunction, composer, indexFlags | 0x30d80000);
            // Overlay the sheet's drawing only when it has elements
            LinkItem drawing = store.drawing;
            // A drawing with an empty element list is treated like no drawing, so no overlay is
            // rendered for it.
            if (drawing == null || drawing.elements.isEmpty()) {
                drawing = null;
            }
            // The two branches open groups with different keys, so switching between drawing and
            // no drawing replaces the group's content instead of reusing it. The empty group keeps
            // the group structure present in both cases.
            if (drawing == null) {
                composer.startReplaceGroup(950918221);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(950918222);
                List elements = drawing.elements;
                // The overlay width is the sum of the h values of the s3.f_2 entries returned by
                // ld.o_2.O1(widths, maxLines), accumulated as a double and then narrowed to float.
                // Entries with h 80, 120 and 100 give a totalWidth of 300.
                Iterator it = ld.o_2.O1(widths, this.maxLines).iterator();
                double total = 0.0d;
                while (it.hasNext()) {
                    total += (double) ((s3.f_2) it.next()).h;
                }
                float totalWidth = (float) total;
                androidx.compose.foundation.ScrollState colors = this.colors;
                boolean colorsChanged = composer.changed(colors);
                Object scrollAction = composer.rememberedValue();
                // FlingScrollAction is rebuilt only when the ScrollState in colors changes.
                if (colorsChanged || scrollAction == empty) {
                    scrollAction = new FlingScrollAction(4, colors);
                    composer.updateRememberedValue(scrollAction);
                }
                kotlin.jvm.functions.Function0 scrollFunction = (kotlin.jvm.functions.Function0) scrollAction;
                ColorScheme colorScheme = new ColorScheme(ld.w_2.h);
                androidx.compose.ui.Modifier overlayModifier = y.v_2.a.b();
                // The overlay starts at 0 and spans totalWidth. It receives this row's index along
                // with the shared painter, overrides and callbacks.
                AppContainerProvider.render(elements, this.painter, index, 0.0f, totalWidth, scrollFunction, this.overrides, colorScheme, this.callbacks, overlayModifier, composer, ((rowFlags << 3) & 896) | 0x8006c40);
                composer.endReplaceGroup();
            }
            // endNode closes the node from startReusableNode, and endReplaceGroup closes the group
            // with key -64399672. Both must run whether or not a drawing was shown.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // When the skip check passes, the content composed last time is kept as it is.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
