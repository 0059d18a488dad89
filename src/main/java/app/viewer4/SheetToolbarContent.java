/*
 * Composable body, called with a composer and change flags, that collects the sheet view's
 * captured state and renders the selection toolbar through MarkdownBlocks.SelectionToolbar. It
 * picks the colors, remembers a pointer handler built from zoom, density, scroll and list state,
 * and remembers the active sheet's key set. It also remembers two state-updater callbacks for the
 * selection and document states. The hyperlink callback is built only when the editor reports
 * canEditHyperlinks(); otherwise null is passed. All remembered values are rebuilt only when the
 * state objects they depend on change.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The mutable states among these fields are read during each invocation rather than copied at
 * construction, so every recomposition sees their current values.
 */
public final class SheetToolbarContent implements kotlin.jvm.functions.Function2 {
    public final app.docx.BlockLayout blockLayout;
    public final b1.z1_2 theme;
    public final float zoom;
    public final androidx.compose.runtime.MutableFloatState density;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final androidx.compose.foundation.lazy.LazyListState dragState;
    public final app.docx.DocumentEditor features;
    public final androidx.compose.runtime.MutableState selectionState;
    public final List tabs;
    public final app.docx.DocxSelectionToolbarStrings bottomBar;
    public final app.docx.Localizer menuConfig;
    public final kotlin.jvm.functions.Function1 onBack;
    public final androidx.compose.runtime.MutableState documentState;
    public final boolean editable;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableIntState pageIndex;
    public final androidx.compose.runtime.MutableState activeSheet;

    public SheetToolbarContent(
            app.docx.BlockLayout blockLayout,
            b1.z1_2 theme,
            float zoom,
            androidx.compose.runtime.MutableFloatState density,
            androidx.compose.foundation.ScrollState scrollState,
            androidx.compose.foundation.lazy.LazyListState dragState,
            app.docx.DocumentEditor features,
            androidx.compose.runtime.MutableState selectionState,
            List tabs,
            app.docx.DocxSelectionToolbarStrings bottomBar,
            app.docx.Localizer menuConfig,
            kotlin.jvm.functions.Function1 onBack,
            androidx.compose.runtime.MutableState documentState,
            boolean editable,
            androidx.compose.runtime.MutableState dialogState,
            androidx.compose.runtime.MutableIntState pageIndex,
            androidx.compose.runtime.MutableState activeSheet) {
        this.blockLayout = blockLayout;
        this.theme = theme;
        this.zoom = zoom;
        this.density = density;
        this.scrollState = scrollState;
        this.dragState = dragState;
        this.features = features;
        this.selectionState = selectionState;
        this.tabs = tabs;
        this.bottomBar = bottomBar;
        this.menuConfig = menuConfig;
        this.onBack = onBack;
        this.documentState = documentState;
        this.editable = editable;
        this.dialogState = dialogState;
        this.pageIndex = pageIndex;
        this.activeSheet = activeSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Under the Compose convention, the low two flag bits equal 2 when the caller reports that
        // nothing changed; if skipping is also allowed, the whole body is skipped through
        // skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.text.TextStyle textStyle = DocumentInsertKt.DefaultTextStyle;
            long scrimColor = c2.v_2.c(0.28F, c2.e0_2.d(4280295716L));
            long blackColor = c2.v_2.d;
            long backgroundColor = this.theme.p;
            // Dark backgrounds are replaced by a fixed light color
            if (!(c2.e0_2.w(backgroundColor) < 0.5F)) {
                backgroundColor = c2.e0_2.d(4293190376L);
            }
            androidx.compose.ui.Modifier fillModifier = y.n2_2.c;
            float zoomValue = this.zoom;
            Float zoomKey = zoomValue;
            androidx.compose.runtime.MutableFloatState densityState = this.density;
            // The drag handler is rebuilt only when zoom, the density state, the scroll state or
            // the list state changes, or when the slot still holds the `empty` sentinel on first
            // composition. Otherwise the same handler instance is passed on every recomposition.
            boolean changed = composer.changed(densityState) | composer.changed(zoomValue);
            androidx.compose.foundation.ScrollState scroll = this.scrollState;
            boolean changed2 = changed | composer.changed(scroll);
            androidx.compose.foundation.lazy.LazyListState drag = this.dragState;
            boolean changed3 = changed2 | composer.changed(drag);
            Object remembered = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (changed3 || remembered == empty) {
                remembered = new DocxDragState(zoomValue, scroll, drag, densityState, 0);
                composer.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            app.docx.BlockLayout layout = this.blockLayout;
            // The modifier is built from the fill modifier, the layout, the boxed zoom and the
            // remembered handler, so it tracks both the layout and the zoom value.
            androidx.compose.ui.Modifier modifier = p2.k0_2.b(fillModifier, layout, zoomKey, handler);
            long fillColor = c2.e0_2.c(1715756970);
            long strokeColor = c2.e0_2.c(1728039987);
            long shadowColor = c2.e0_2.d(2868879132L);
            long accentColor = c2.e0_2.d(4280967881L);
            float densityValue = densityState.getFloatValue();
            // The allowed zoom range runs from half to ten times the current zoom; for example, a
            // zoom of 1.2 gives 0.6..12.0.
            kotlin.ranges.ClosedFloatingPointRange<Float> zoomRange = kotlin.ranges.RangesKt.rangeTo(zoomValue * 0.5F, zoomValue * 10.0F);
            // The toolbar is told that no dialog is open only when dialogState holds null.
            boolean noDialog = (AppDialogState) this.dialogState.getValue() == null;
            int page = this.pageIndex.getIntValue();
            androidx.compose.runtime.MutableState document = this.documentState;
            docx.DocumentSnapshot snapshot = (docx.DocumentSnapshot) document.getValue();
            androidx.compose.runtime.State sheetState = this.activeSheet;
            // The key set is remembered per active sheet. A non-null sheet key is converted by a
            // helper, and when there is no sheet or the helper yields null, the fallback value
            // from ld.x_2 is stored instead. Either way, the result is cached until the active
            // sheet changes.
            boolean sheetChanged = composer.changed((docx.SheetKey) sheetState.getValue());
            Object rememberedKeys = composer.rememberedValue();
            kotlin.jvm.functions.Function1 onHyperlink = null;
            if (sheetChanged || rememberedKeys == empty) {
                docx.SheetKey sheetKey = (docx.SheetKey) sheetState.getValue();
                if (sheetKey != null) {
                    rememberedKeys = mf.l_2.w(sheetKey);
                } else {
                    rememberedKeys = null;
                }
                if (rememberedKeys == null) {
                    rememberedKeys = ld.x_2.h;
                }
                composer.updateRememberedValue(rememberedKeys);
            }
            // This cast relies on both the converted key and the fallback being Sets.
            Set selectedKeys = (Set) rememberedKeys;
            app.docx.DocumentEditor editor = this.features;
            if (editor.canEditHyperlinks()) {
                // Separate replace groups with distinct keys keep each branch's slots apart in the
                // composer. Without them, flipping canEditHyperlinks between compositions would
                // misalign the remembered updater with other remembered values.
                composer.startReplaceGroup(-871479877);
                androidx.compose.runtime.MutableState selection = this.selectionState;
                boolean selectionChanged = composer.changed(selection);
                Object rememberedUpdater = composer.rememberedValue();
                if (selectionChanged || rememberedUpdater == empty) {
                    // This updater is rebuilt only when the selection state object changes. The
                    // one for the document state below is built the same way but with 10 as its
                    // first argument.
                    rememberedUpdater = new StateUpdater5(9, selection);
                    composer.updateRememberedValue(rememberedUpdater);
                }
                onHyperlink = (kotlin.jvm.functions.Function1) rememberedUpdater;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-871400238);
                composer.endReplaceGroup();
            }
            List tabList = this.tabs;
            // The tab list is built anew on every composition rather than remembered. It copies
            // width, height, maxLines and title from each LazyKeyedItem in the same order as tabs.
            ArrayList tabItems = new ArrayList<>(ld.p_2.y0(tabList, 10));
            for (app.docx.LazyKeyedItem item : (Iterable<app.docx.LazyKeyedItem>) tabList) {
                tabItems.add(new app.docx.TabItem(item.widthPx, item.heightPx, item.maxLines, item.title));
            }
            boolean documentChanged = composer.changed(document);
            Object rememberedSetter = composer.rememberedValue();
            if (documentChanged || rememberedSetter == empty) {
                rememberedSetter = new StateUpdater5(10, document);
                composer.updateRememberedValue(rememberedSetter);
            }
            kotlin.jvm.functions.Function1 onDocumentChange = (kotlin.jvm.functions.Function1) rememberedSetter;
            // The trailing integers are packed change and default flags that follow the call's
            // parameter order, so adding, removing or reordering an argument means recomputing
            // them. The two 0L values and the literal true and null fill fixed slots.
            app.docx.MarkdownBlocks.SelectionToolbar(layout, textStyle, scrimColor, blackColor, backgroundColor, modifier, drag, scroll, editor, fillColor, strokeColor, shadowColor, tabItems, 0L, 0L, accentColor, densityValue, page, this.bottomBar, this.menuConfig, this.onBack, snapshot, selectedKeys, onDocumentChange, onHyperlink,
                    true, null, noDialog, zoomRange, this.editable, composer, 1073745336, 1573302, 805306368, 1279312128, 26);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
