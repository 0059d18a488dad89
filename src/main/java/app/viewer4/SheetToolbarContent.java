package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Composable body that renders the selection toolbar for the current sheet. It wires drag, zoom,
 * hyperlink and document callbacks into MarkdownBlocks.SelectionToolbar.
 */
public final class SheetToolbarContent implements zd.e_2 {
    public final app.docx.BlockLayout blockLayout;
    public final b1.z1_2 theme;
    public final float zoom;
    public final f1.m1_2 density;
    public final q.e2_2 scrollState;
    public final a0.n0_2 dragState;
    public final app.docx.DocumentEditor features;
    public final f1.h1_2 selectionState;
    public final List tabs;
    public final app.docx.DocxSelectionToolbarStrings bottomBar;
    public final app.docx.Localizer menuConfig;
    public final zd.c_2 onBack;
    public final f1.h1_2 documentState;
    public final boolean editable;
    public final f1.h1_2 dialogState;
    public final f1.n1_2 pageIndex;
    public final f1.h1_2 activeSheet;

    public SheetToolbarContent(
            app.docx.BlockLayout blockLayout,
            b1.z1_2 theme,
            float zoom,
            f1.m1_2 density,
            q.e2_2 scrollState,
            a0.n0_2 dragState,
            app.docx.DocumentEditor features,
            f1.h1_2 selectionState,
            List tabs,
            app.docx.DocxSelectionToolbarStrings bottomBar,
            app.docx.Localizer menuConfig,
            zd.c_2 onBack,
            f1.h1_2 documentState,
            boolean editable,
            f1.h1_2 dialogState,
            f1.n1_2 pageIndex,
            f1.h1_2 activeSheet) {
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
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        int intValue = (Integer) obj2;
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            g3.s0_2 textStyle = DocumentInsertKt.DefaultTextStyle;
            // Scrim is the base color at 28% alpha.
            long scrimColor = c2.v_2.c(0.28F, c2.e0_2.d(4280295716L));
            long blackColor = c2.v_2.d;
            long backgroundColor = this.theme.p;
            // Dark backgrounds are replaced by a fixed light color
            if (!(c2.e0_2.w(backgroundColor) < 0.5F)) {
                backgroundColor = c2.e0_2.d(4293190376L);
            }
            y.j0_2 fillModifier = y.n2_2.c;
            float zoomValue = this.zoom;
            Float zoomKey = zoomValue;
            f1.m1_2 densityState = this.density;
            boolean changed = composer.h(densityState) | composer.e(zoomValue);
            q.e2_2 scroll = this.scrollState;
            boolean changed2 = changed | composer.h(scroll);
            a0.n0_2 drag = this.dragState;
            boolean changed3 = changed2 | composer.h(drag);
            Object remembered = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            // The pointer handler is rebuilt only when density, zoom, scroll or drag state
            // changed, or when nothing is stored yet. Otherwise the stored one is reused, so an
            // ongoing gesture keeps its state.
            if (changed3 || remembered == empty) {
                remembered = new DocxDragState(zoomValue, scroll, drag, densityState, 0);
                composer.q0(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            app.docx.BlockLayout layout = this.blockLayout;
            // Layout and zoom act as keys for the pointer input, so changing either restarts it.
            v1.r_2 modifier = p2.k0_2.b(fillModifier, layout, zoomKey, handler);
            long fillColor = c2.e0_2.c(1715756970);
            long strokeColor = c2.e0_2.c(1728039987);
            long shadowColor = c2.e0_2.d(2868879132L);
            long accentColor = c2.e0_2.d(4280967881L);
            float densityValue = densityState.h();
            // Allowed zoom runs from half to ten times the current zoom. At zoom 2, the range is 1
            // to 20.
            fe.e_2 zoomRange = new fe.e_2(zoomValue * 0.5F, zoomValue * 10.0F);
            boolean noDialog = (AppDialogState) this.dialogState.getValue() == null;
            int page = this.pageIndex.h();
            f1.h1_2 document = this.documentState;
            docx.DocumentSnapshot snapshot = (docx.DocumentSnapshot) document.getValue();
            f1.a3_2 sheetState = this.activeSheet;
            boolean sheetChanged = composer.h((docx.SheetKey) sheetState.getValue());
            Object rememberedKeys = composer.T();
            zd.c_2 onHyperlink = null;
            // Selected keys are recomputed only when the active sheet changes. A null sheet key
            // falls back to ld.x_2.h.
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
                composer.q0(rememberedKeys);
            }
            Set selectedKeys = (Set) rememberedKeys;
            app.docx.DocumentEditor editor = this.features;
            // Without hyperlink editing, onHyperlink stays null and the toolbar gets no hyperlink
            // callback.
            if (editor.canEditHyperlinks()) {
                composer.f0(-871479877);
                f1.h1_2 selection = this.selectionState;
                boolean selectionChanged = composer.h(selection);
                Object rememberedUpdater = composer.T();
                if (selectionChanged || rememberedUpdater == empty) {
                    rememberedUpdater = new StateUpdater5(9, selection);
                    composer.q0(rememberedUpdater);
                }
                onHyperlink = (zd.c_2) rememberedUpdater;
                composer.r(false);
            } else {
                composer.f0(-871400238);
                composer.r(false);
            }
            List tabList = this.tabs;
            // Tabs map one-to-one and in order to TabItems.
            ArrayList tabItems = new ArrayList<>(ld.p_2.y0(tabList, 10));
            for (app.docx.LazyKeyedItem item : (Iterable<app.docx.LazyKeyedItem>) tabList) {
                tabItems.add(new app.docx.TabItem(item.widthPx, item.heightPx, item.maxLines, item.title));
            }
            boolean documentChanged = composer.h(document);
            Object rememberedSetter = composer.T();
            if (documentChanged || rememberedSetter == empty) {
                rememberedSetter = new StateUpdater5(10, document);
                composer.q0(rememberedSetter);
            }
            zd.c_2 onDocumentChange = (zd.c_2) rememberedSetter;
            // The trailing int arguments are packed flags that follow the argument order. Adding,
            // removing or reordering arguments requires changing them too.
            app.docx.MarkdownBlocks.SelectionToolbar(layout, textStyle, scrimColor, blackColor, backgroundColor, modifier, drag, scroll, editor, fillColor, strokeColor, shadowColor, tabItems, 0L, 0L, accentColor, densityValue, page, this.bottomBar, this.menuConfig, this.onBack, snapshot, selectedKeys, onDocumentChange, onHyperlink,
                    true, null, noDialog, zoomRange, this.editable, composer, 1073745336, 1573302, 805306368, 1279312128, 26);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
