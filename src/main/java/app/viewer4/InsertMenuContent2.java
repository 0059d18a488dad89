/*
 * Builds the document editor's insert menu as a Function2 over a Composer and its changed flags,
 * in one of two modes fixed by the constructor used. Mode 0 emits the items directly: link, table,
 * page break, image, a symbol item with its own dropdown, and a page-number choice list. Each item
 * is enabled only when the editor's capabilities, read-only state and selection or insertion point
 * allow it. Mode 1 forwards all captured values to InsertMenuKt.InsertMenu. In mode 0, action
 * objects are stored in the composer and replaced only when what they capture changes, so
 * recompositions keep the same instances.
 */
package app.viewer4;

import app.xml.CallbackLambda;
import com.cynevex.universalfileopener.R;
import java.util.ArrayList;
import java.util.List;
import app.docx.DocumentEditor;
import app.docx.DocxEditCapabilities;
import docx.PageNumberAlignment;
import docx.PageNumberPosition;
import docx.PageNumberStyle;
import app.viewer3.PairedCallback;

public final class InsertMenuContent2 implements kotlin.jvm.functions.Function2 {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * like 1.
     */
    public final int mode;
    public final DocumentEditor document;
    public final kotlin.jvm.functions.Function0 onLink;
    public final kotlin.jvm.functions.Function0 onTable;
    public final kotlin.jvm.functions.Function1 onPageBreak;
    public final boolean hasImage;
    public final kotlin.jvm.functions.Function0 onImage;
    public final kotlin.jvm.functions.Function3 onPageNumberSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * Mode 0 constructor. Its parameter order differs from the second constructor's, so arguments
     * cannot be moved between the two without reordering.
     */
    public InsertMenuContent2(DocumentEditor documentEditor, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction, boolean z, kotlin.jvm.functions.Function0 noArgFunction3, kotlin.jvm.functions.Function3 threeArgFunction, kotlin.jvm.functions.Function0 noArgFunction4) {
        this.mode = 0;
        this.document = documentEditor;
        this.onLink = noArgFunction;
        this.onTable = noArgFunction2;
        this.onPageBreak = oneArgFunction;
        this.hasImage = z;
        this.onImage = noArgFunction3;
        this.onPageNumberSelect = threeArgFunction;
        this.onDismiss = noArgFunction4;
    }

    /**
     * Mode 1 constructor, taking its callbacks in the order later passed to InsertMenu; the
     * trailing int is accepted but not stored.
     */
    public InsertMenuContent2(DocumentEditor documentEditor, kotlin.jvm.functions.Function0 noArgFunction, boolean z, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function0 noArgFunction3, kotlin.jvm.functions.Function3 threeArgFunction, kotlin.jvm.functions.Function0 noArgFunction4, kotlin.jvm.functions.Function1 oneArgFunction, int i) {
        this.mode = 1;
        this.document = documentEditor;
        this.onLink = noArgFunction;
        this.hasImage = z;
        this.onTable = noArgFunction2;
        this.onImage = noArgFunction3;
        this.onPageNumberSelect = threeArgFunction;
        this.onDismiss = noArgFunction4;
        this.onPageBreak = oneArgFunction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Unit instance returned by both modes.
        kotlin.Unit unit = kd.o_2.a;
        switch (this.mode) {
            case 0: {
                DocumentEditor document = this.document;
                DocxEditCapabilities capabilities = document.capabilities;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                // Unboxing throws NullPointerException if p1 is null and ClassCastException if it
                // is not an Integer.
                int intValue = (Integer) p1;
                // When the flags report no change, the body is skipped and the items emitted
                // earlier stay in place.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector linkIcon = pb.o5_2.r();
                    String linkLabel = b4.d_2.k0(R.string.ui_link, composer);
                    // The link item needs the capability, an editable document and a current
                    // selection. The table, page-break and image items instead need a non-null
                    // insertionPoint(document, 2).
                    boolean linkEnabled = capabilities.canInsertLink && !document.isReadOnly() && document.currentSelection() != null;
                    kotlin.jvm.functions.Function0 onLink = this.onLink;
                    boolean linkChanged = composer.changed(onLink);
                    Object linkAction = composer.rememberedValue();
                    Object emptyMarker = f1.m_2.a;
                    // Every action uses this pattern: reuse the stored object unless its captured
                    // callback changed or the slot still holds the empty marker of a first
                    // composition. Remembered values are read in a fixed order, so making an item
                    // conditional would shift the slots of every later item.
                    if (linkChanged || linkAction == emptyMarker) {
                        linkAction = new CallbackLambda(28, onLink);
                        composer.updateRememberedValue(linkAction);
                    }
                    ToolbarButtons.menuItem(linkIcon, linkLabel, linkEnabled, false, (kotlin.jvm.functions.Function0) linkAction, composer, 0, 8);
                    androidx.compose.ui.graphics.vector.ImageVector tableIcon = pb.o7_2.B();
                    String tableLabel = b4.d_2.k0(R.string.ui_table, composer);
                    // insertionPoint(document, 2) is evaluated separately for the table,
                    // page-break and image items on each composition.
                    boolean tableEnabled = capabilities.canInsertTable && !document.isReadOnly() && DocumentEditor.insertionPoint(document, 2) != null;
                    kotlin.jvm.functions.Function0 onTable = this.onTable;
                    boolean tableChanged = composer.changed(onTable);
                    Object tableAction = composer.rememberedValue();
                    if (tableChanged || tableAction == emptyMarker) {
                        tableAction = new CallbackLambda(29, onTable);
                        composer.updateRememberedValue(tableAction);
                    }
                    ToolbarButtons.menuItem(tableIcon, tableLabel, tableEnabled, false, (kotlin.jvm.functions.Function0) tableAction, composer, 0, 8);
                    androidx.compose.ui.graphics.vector.ImageVector pageBreakIcon = pb.aa_2.A();
                    String pageBreakLabel = b4.d_2.k0(R.string.ui_page_break, composer);
                    boolean pageBreakEnabled = capabilities.canInsertPageBreak && !document.isReadOnly() && DocumentEditor.insertionPoint(document, 2) != null;
                    kotlin.jvm.functions.Function1 onPageBreak = this.onPageBreak;
                    // The page-break command captures the document as well as the callback, so it
                    // is rebuilt when either changes; the document is compared by instance.
                    boolean pageBreakChanged = composer.changed(onPageBreak) | composer.changedInstance(document);
                    Object pageBreakAction = composer.rememberedValue();
                    if (pageBreakChanged || pageBreakAction == emptyMarker) {
                        pageBreakAction = new EditorCommand(onPageBreak, document, 28);
                        composer.updateRememberedValue(pageBreakAction);
                    }
                    ToolbarButtons.menuItem(pageBreakIcon, pageBreakLabel, pageBreakEnabled, false, (kotlin.jvm.functions.Function0) pageBreakAction, composer, 0, 8);
                    androidx.compose.ui.graphics.vector.ImageVector imageIcon = pb.y8_2.q();
                    String imageLabel = b4.d_2.k0(R.string.ui_image, composer);
                    // The image item is also disabled while hasImage is true, even when every
                    // other check passes.
                    boolean imageEnabled = capabilities.canInsertImage && !document.isReadOnly() && DocumentEditor.insertionPoint(document, 2) != null && !hasImage;
                    kotlin.jvm.functions.Function0 onImage = this.onImage;
                    boolean imageChanged = composer.changed(onImage);
                    Object imageAction = composer.rememberedValue();
                    if (imageChanged || imageAction == emptyMarker) {
                        imageAction = new WrappedAction(0, onImage);
                        composer.updateRememberedValue(imageAction);
                    }
                    ToolbarButtons.menuItem(imageIcon, imageLabel, imageEnabled, false, (kotlin.jvm.functions.Function0) imageAction, composer, 0, 8);
                    // Remembered with no key, so the open flag is built once from false and keeps
                    // its value across recompositions of this menu.
                    Object symbolState = composer.rememberedValue();
                    if (symbolState == emptyMarker) {
                        symbolState = f1.t_2.F(Boolean.FALSE);
                        composer.updateRememberedValue(symbolState);
                    }
                    androidx.compose.runtime.MutableState symbolMenuOpen = (androidx.compose.runtime.MutableState) symbolState;
                    // box that holds the symbol item and its dropdown
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxModifier = me.j_2.u0(composer, v1.o_2.h);
                    v2.g_2 factory = v2.h_2.b;
                    // The box node is created on first composition and reused afterwards. It must
                    // be filled by the setter calls below and closed by endNode after the symbol
                    // item and its dropdown, otherwise the node tree is left unbalanced.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, locals, v2.h_2.e);
                    f1.t_2.R(composer, hashCode, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, boxModifier, v2.h_2.d);
                    androidx.compose.ui.graphics.vector.ImageVector symbolIcon = rg.b_2.r();
                    String symbolLabel = b4.d_2.k0(R.string.ui_symbol, composer);
                    // The symbol item checks only read-only state, not a capability flag or an
                    // insertion point.
                    boolean symbolEnabled = !document.isReadOnly();
                    Object openAction = composer.rememberedValue();
                    if (openAction == emptyMarker) {
                        // The open and close actions capture the flag, which is itself remembered
                        // once, so they are built only on first composition and never replaced.
                        openAction = new StateAction(10, symbolMenuOpen);
                        composer.updateRememberedValue(openAction);
                    }
                    ToolbarButtons.menuItem(symbolIcon, symbolLabel, symbolEnabled, false, (kotlin.jvm.functions.Function0) openAction, composer, 24576, 8);
                    // The flag is read during composition, so changing it recomposes this menu and
                    // is picked up here.
                    boolean expanded = (Boolean) symbolMenuOpen.getValue();
                    Object closeAction = composer.rememberedValue();
                    if (closeAction == emptyMarker) {
                        closeAction = new StateAction(11, symbolMenuOpen);
                        composer.updateRememberedValue(closeAction);
                    }
                    b1.r_2.a(expanded, (kotlin.jvm.functions.Function0) closeAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            p1.l_2.d(-891082534, new SymbolMenuContent(onPageBreak, document, symbolMenuOpen, 0), composer), composer, 48, 48);
                    // Closes the box node; items after this point are emitted as siblings of the
                    // box.
                    composer.endNode();
                    // The tag icon is built only while the static pb.fa_2.m is still null, then
                    // stored there, so later compositions reuse the same ImageVector.
                    androidx.compose.ui.graphics.vector.ImageVector tagIcon = pb.fa_2.m;
                    if (tagIcon == null) {
                        i2.e_2 builder = new i2.e_2("Filled.Tag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = i2.h0_2.a;
                        c2.w0 fill = new c2.w0(c2.v_2.b);
                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(9);
                        path.E(20.0F, 10.0F);
                        path.C(20.0F, 8.0F);
                        path.A(-4.0F);
                        path.C(16.0F, 4.0F);
                        path.A(-2.0F);
                        path.Q(4.0F);
                        path.A(-4.0F);
                        path.C(10.0F, 4.0F);
                        path.C(8.0F, 4.0F);
                        path.Q(4.0F);
                        path.C(4.0F, 8.0F);
                        path.Q(2.0F);
                        IconPaths.addSegment(path, 4.0F, 4.0F, 4.0F, 14.0F);
                        path.Q(2.0F);
                        path.A(4.0F);
                        path.Q(4.0F);
                        path.A(2.0F);
                        path.Q(-4.0F);
                        path.A(4.0F);
                        path.Q(4.0F);
                        path.A(2.0F);
                        path.Q(-4.0F);
                        path.A(4.0F);
                        path.Q(-2.0F);
                        path.A(-4.0F);
                        path.Q(-4.0F);
                        path.A(4.0F);
                        path.p();
                        path.E(14.0F, 14.0F);
                        path.A(-4.0F);
                        path.Q(-4.0F);
                        path.A(4.0F);
                        path.Q(4.0F);
                        path.p();
                        i2.e_2.a(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                        tagIcon = builder.b();
                        pb.fa_2.m = tagIcon;
                    }
                    String pageNumbersLabel = b4.d_2.k0(R.string.ui_page_numbers, composer);
                    // Page numbers need editor support and an editable document but, unlike the
                    // insert items, no insertion point.
                    boolean pageNumbersEnabled = document.supportsPageNumbers() && !document.isReadOnly();
                    // Seven fixed choices placed by array index. The list order is therefore
                    // footer center, footer right, footer left, header center, header right, page
                    // X of Y, then remove, regardless of the order in which the entries are built.
                    kotlin.Pair[] options = new kotlin.Pair[7];
                    String footerCenterLabel = b4.d_2.k0(R.string.office_pagenum_footer_center, composer);
                    PageNumberStyle plainNumber = PageNumberStyle.PlainNumber;
                    PageNumberPosition bottom = PageNumberPosition.Bottom;
                    PageNumberAlignment center = PageNumberAlignment.Center;
                    PageNumberOption footerCenter = new PageNumberOption(plainNumber, bottom, center);
                    options[0] = new kotlin.Pair(footerCenterLabel, footerCenter);
                    String footerRightLabel = b4.d_2.k0(R.string.office_pagenum_footer_right, composer);
                    PageNumberAlignment right = PageNumberAlignment.Right;
                    PageNumberOption footerRight = new PageNumberOption(plainNumber, bottom, right);
                    kotlin.Pair footerRightPair = new kotlin.Pair(footerRightLabel, footerRight);
                    String footerLeftLabel = b4.d_2.k0(R.string.office_pagenum_footer_left, composer);
                    PageNumberOption footerLeft = new PageNumberOption(plainNumber, bottom, PageNumberAlignment.Left);
                    kotlin.Pair footerLeftPair = new kotlin.Pair(footerLeftLabel, footerLeft);
                    String headerCenterLabel = b4.d_2.k0(R.string.office_pagenum_header_center, composer);
                    PageNumberPosition top = PageNumberPosition.Top;
                    PageNumberOption headerCenter = new PageNumberOption(plainNumber, top, center);
                    kotlin.Pair headerCenterPair = new kotlin.Pair(headerCenterLabel, headerCenter);
                    String headerRightLabel = b4.d_2.k0(R.string.office_pagenum_header_right, composer);
                    PageNumberOption headerRight = new PageNumberOption(plainNumber, top, right);
                    kotlin.Pair headerRightPair = new kotlin.Pair(headerRightLabel, headerRight);
                    String pageXOfYLabel = b4.d_2.k0(R.string.office_pagenum_page_x_of_y, composer);
                    // Page X of Y is offered only at bottom center; only the plain-number style
                    // comes in several positions.
                    PageNumberOption pageXOfY = new PageNumberOption(PageNumberStyle.PageXofY, bottom, center);
                    kotlin.Pair pageXOfYPair = new kotlin.Pair(pageXOfYLabel, pageXOfY);
                    String removeLabel = b4.d_2.k0(R.string.office_pagenum_remove, composer);
                    // The remove choice carries NoPageNumbers.INSTANCE rather than a
                    // PageNumberOption, so anything consuming the list must handle both kinds of
                    // value.
                    kotlin.Pair removePair = new kotlin.Pair(removeLabel, NoPageNumbers.INSTANCE);
                    options[1] = footerRightPair;
                    options[2] = footerLeftPair;
                    options[3] = headerCenterPair;
                    options[4] = headerRightPair;
                    options[5] = pageXOfYPair;
                    options[6] = removePair;
                    List list = w7.u_2.d0(options);
                    kotlin.jvm.functions.Function3 onPageNumberSelect = this.onPageNumberSelect;
                    boolean selectChanged = composer.changed(onPageNumberSelect);
                    kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
                    boolean callbacksChanged = selectChanged | composer.changed(onDismiss);
                    Object selectAction = composer.rememberedValue();
                    // The selection callback pairs onPageNumberSelect with onDismiss and is
                    // rebuilt when either of them changes.
                    if (callbacksChanged || selectAction == emptyMarker) {
                        selectAction = new PairedCallback(23, onPageNumberSelect, onDismiss);
                        composer.updateRememberedValue(selectAction);
                    }
                    ToolbarButtons.choiceMenuItem(pageNumbersLabel, pageNumbersEnabled, list, null, tagIcon, (kotlin.jvm.functions.Function1) selectAction, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Mode 1 never reads p1; it passes the fixed value from f1.t_2.T(27657) as the changed
            // flags instead.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = f1.t_2.T(27657);
                // Arguments follow the second constructor's order: onLink, hasImage, onTable,
                // onImage, onPageNumberSelect, onDismiss, then onPageBreak.
                InsertMenuKt.InsertMenu(this.document, this.onLink, this.hasImage, this.onTable, this.onImage, this.onPageNumberSelect, this.onDismiss, this.onPageBreak, composer, changed);
                return unit;
            }
        }
    }
}
