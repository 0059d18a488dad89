/*
 * Builds an editor's insert actions as a Compose function of a Composer and an Integer of change
 * flags: link, table, page break, image, a More overflow popup and a page-number options menu.
 * Each instance holds the editor, the insert callbacks and an image-blocked flag. The variant
 * field is fixed by which constructor was used: 0 emits the items directly, 1 forwards the same
 * captured values to EditorPanels.InsertMenu. Each item's enabled state comes from the editor's
 * capability flags, its read-only state and its selection or caret. Each click handler is cached
 * in the composer and rebuilt only when the values it captures change.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.List;

import app.docs.FootnoteReader;
import app.docs2.AppUtilsKt;
import app.docs2.NameListUtils;
import app.docs2.OfficeUtils;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.strings.OfficeStrings;
import app.strings.UiStringKeys;
import document.render.DocumentEditor;
import document.render.DocxEditCapabilities;
import docx.model.Alignment;
import docx.model.PageNumberFormat;
import docx.model.ShapeHelpers;
import docx.model.Placement;
import icons.ThemeColors;
import odf.DeferredTask;
import odf.SwitchLambda;

/**
 * Two-argument function called with a Composer and a boxed Integer of change flags; both branches
 * of invoke return the kotlin.Unit held in unit.
 */
public final class PrintOptionsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 for the first constructor and 1 for the second; any value other than 0 takes the default
     * branch of invoke.
     */
    public final int variant;
    public final DocumentEditor editor;
    public final kotlin.jvm.functions.Function0 onInsertLink;
    public final kotlin.jvm.functions.Function0 onInsertTable;
    public final kotlin.jvm.functions.Function1 onInsertPageBreak;
    /**
     * When true, the image item is disabled even if the editor allows image insertion and has a
     * caret.
     */
    public final boolean imageInsertBlocked;
    public final kotlin.jvm.functions.Function0 onInsertImage;
    /**
     * Not called directly here; it is captured, with onMenuClose, by the SwitchLambda that serves
     * as the page-number menu's handler.
     */
    public final kotlin.jvm.functions.Function3 onPageNumberOption;
    public final kotlin.jvm.functions.Function0 onMenuClose;

    /**
     * Constructor for the inline variant; it stores each argument in the field of the same name.
     */
    public PrintOptionsLambda(DocumentEditor editor, kotlin.jvm.functions.Function0 onInsertLink, kotlin.jvm.functions.Function0 onInsertTable, kotlin.jvm.functions.Function1 onInsertPageBreak, boolean imageInsertBlocked, kotlin.jvm.functions.Function0 onInsertImage, kotlin.jvm.functions.Function3 onPageNumberOption, kotlin.jvm.functions.Function0 onMenuClose) {
        this.variant = 0;
        this.editor = editor;
        this.onInsertLink = onInsertLink;
        this.onInsertTable = onInsertTable;
        this.onInsertPageBreak = onInsertPageBreak;
        this.imageInsertBlocked = imageInsertBlocked;
        this.onInsertImage = onInsertImage;
        this.onPageNumberOption = onPageNumberOption;
        this.onMenuClose = onMenuClose;
    }

    /**
     * Constructor for the delegating variant; its parameter order matches the argument order later
     * passed to EditorPanels.InsertMenu.
     */
    public PrintOptionsLambda(DocumentEditor editor, kotlin.jvm.functions.Function0 onInsertLink, boolean imageInsertBlocked, kotlin.jvm.functions.Function0 onInsertTable, kotlin.jvm.functions.Function0 onInsertImage, kotlin.jvm.functions.Function3 onPageNumberOption, kotlin.jvm.functions.Function0 onMenuClose, kotlin.jvm.functions.Function1 onInsertPageBreak, int changed) {
        this.variant = 1;
        this.editor = editor;
        this.onInsertLink = onInsertLink;
        this.imageInsertBlocked = imageInsertBlocked;
        this.onInsertTable = onInsertTable;
        this.onInsertImage = onInsertImage;
        this.onPageNumberOption = onPageNumberOption;
        this.onMenuClose = onMenuClose;
        this.onInsertPageBreak = onInsertPageBreak;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = ud.o_2.a;
        switch (variant) {
            case 0:
                {
                    DocumentEditor editor = this.editor;
                    DocxEditCapabilities capabilities = editor.capabilities;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // Compose skip check: when the low two bits of the flags equal 2 (for example
                    // intValue 2 or 6), the composer may skip, and skipToGroupEnd keeps the
                    // previous output; otherwise every item below is emitted.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        androidx.compose.ui.graphics.vector.ImageVector linkIcon = FootnoteReader.linkIcon();
                        String string = LocalizedStrings.getString(ActionKeys.INSERT_LINK, new Object[0], composer);
                        // Link needs hyperlink support, a writable document and a non-null current
                        // selection, whereas the table, page-break and image items check
                        // caretPosition(editor, 2) instead.
                        boolean z = capabilities.hyperlinks && !editor.isReadOnly() && editor.currentSelection() != null;
                        kotlin.jvm.functions.Function0 onInsertLink = this.onInsertLink;
                        // The handler is rebuilt only when onInsertLink changed or the slot still
                        // holds the value in empty; otherwise the cached DeferredTask is reused
                        // across passes.
                        boolean h = composer.changed(onInsertLink);
                        // Remembered slots are positional, so each rememberedValue call must run
                        // on every pass and in the same order, or a later call would read another
                        // item's cached object.
                        Object objT = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (h || objT == empty) {
                            objT = new DeferredTask(18, onInsertLink);
                            composer.updateRememberedValue(objT);
                        }
                        EventSectionKt.ActionItem(linkIcon, string, z, false, (kotlin.jvm.functions.Function0) objT, composer, 0, 8);
                        androidx.compose.ui.graphics.vector.ImageVector tableIcon = OfficeUtils.tableIcon();
                        String string2 = LocalizedStrings.getString(UiStringKeys.INSERT_TABLE, new Object[0], composer);
                        boolean z2 = capabilities.insertTable && !editor.isReadOnly() && DocumentEditor.caretPosition(editor, 2) != null;
                        kotlin.jvm.functions.Function0 onInsertTable = this.onInsertTable;
                        boolean h2 = composer.changed(onInsertTable);
                        Object objT2 = composer.rememberedValue();
                        if (h2 || objT2 == empty) {
                            objT2 = new DeferredTask(19, onInsertTable);
                            composer.updateRememberedValue(objT2);
                        }
                        EventSectionKt.ActionItem(tableIcon, string2, z2, false, (kotlin.jvm.functions.Function0) objT2, composer, 0, 8);
                        androidx.compose.ui.graphics.vector.ImageVector pageBreakIcon = ThemeColors.pageBreakIcon();
                        String string3 = LocalizedStrings.getString(ActionKeys.INSERT_PAGE_BREAK, new Object[0], composer);
                        boolean z3 = capabilities.insertPageBreak && !editor.isReadOnly() && DocumentEditor.caretPosition(editor, 2) != null;
                        kotlin.jvm.functions.Function1 onInsertPageBreak = this.onInsertPageBreak;
                        // The | operator, not ||, makes both changed calls run; because the
                        // page-break handler also captures the editor, a new editor instance
                        // rebuilds it as well.
                        boolean zH = composer.changed(onInsertPageBreak) | composer.changedInstance(editor);
                        Object objT3 = composer.rememberedValue();
                        if (zH || objT3 == empty) {
                            objT3 = new ToolbarAction(onInsertPageBreak, editor, 28);
                            composer.updateRememberedValue(objT3);
                        }
                        EventSectionKt.ActionItem(pageBreakIcon, string3, z3, false, (kotlin.jvm.functions.Function0) objT3, composer, 0, 8);
                        androidx.compose.ui.graphics.vector.ImageVector imageIcon = NameListUtils.imageIcon();
                        String string4 = LocalizedStrings.getString(ActionKeys.INSERT_IMAGE, new Object[0], composer);
                        // Image insertion adds imageInsertBlocked as a fourth condition, so it can
                        // be disabled while the other insert items stay enabled.
                        boolean z4 = capabilities.insertImage && !editor.isReadOnly() && DocumentEditor.caretPosition(editor, 2) != null && !this.imageInsertBlocked;
                        kotlin.jvm.functions.Function0 onInsertImage = this.onInsertImage;
                        boolean h3 = composer.changed(onInsertImage);
                        Object objT4 = composer.rememberedValue();
                        if (h3 || objT4 == empty) {
                            objT4 = new DeferredTask(20, onInsertImage);
                            composer.updateRememberedValue(objT4);
                        }
                        EventSectionKt.ActionItem(imageIcon, string4, z4, false, (kotlin.jvm.functions.Function0) objT4, composer, 0, 8);
                        // Remembered with no key, so the expanded flag is created once, starts as
                        // false and survives recomposition; the More item and the popup both use
                        // this single state.
                        Object objT5 = composer.rememberedValue();
                        if (objT5 == empty) {
                            objT5 = f1.r_2.F(Boolean.FALSE);
                            composer.updateRememberedValue(objT5);
                        }
                        androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) objT5;
                        t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                        int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // Opens a layout node that holds the More item and its popup: it is
                        // created from nodeConstructor on first insertion and reused on later
                        // passes, and it stays open until endNode after the popup.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The values in measurePolicy, localMap, iHashCode and modifier are
                        // written to the node before any child is emitted.
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, iHashCode, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, modifier, v2.h_2.d);
                        androidx.compose.ui.graphics.vector.ImageVector moreIcon = FootnoteReader.moreIcon();
                        String string5 = LocalizedStrings.getString(UiStringKeys.MORE, new Object[0], composer);
                        // More only requires a writable document; unlike the insert items, it
                        // checks neither capabilities nor the caret.
                        boolean z5 = !editor.isReadOnly();
                        Object objT6 = composer.rememberedValue();
                        if (objT6 == empty) {
                            // Both StateToggleAction2 handlers capture expandedState and are
                            // remembered without keys, because the state object they capture stays
                            // the same after the first pass.
                            objT6 = new StateToggleAction2(23, expandedState);
                            composer.updateRememberedValue(objT6);
                        }
                        EventSectionKt.ActionItem(moreIcon, string5, z5, false, (kotlin.jvm.functions.Function0) objT6, composer, 24576, 8);
                        // The popup's shown flag is read from expandedState on each pass, so a
                        // change to that state recomposes this block.
                        boolean zBooleanValue = (Boolean) expandedState.getValue();
                        Object objT7 = composer.rememberedValue();
                        if (objT7 == empty) {
                            objT7 = new StateToggleAction2(18, expandedState);
                            composer.updateRememberedValue(objT7);
                        }
                        // The popup content is a ComposeBlock2 that captures onInsertPageBreak,
                        // editor and expandedState, wrapped by p1.k_2.d under a fixed integer key.
                        b1.r_2.a(zBooleanValue, (kotlin.jvm.functions.Function0) objT7, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                                p1.k_2.d(-891082534, new ComposeBlock2(onInsertPageBreak, editor, expandedState, 0), composer), composer, 48, 48);
                        composer.endNode();
                        // Cached "Filled.Tag" vector icon, built on first use
                        androidx.compose.ui.graphics.vector.ImageVector iconSpec = AppUtilsKt.listIcon;
                        // Checked on every pass; only a pass that finds the static empty builds
                        // the path, and later passes reuse the stored vector.
                        if (iconSpec == null) {
                            i2.e_2 iconBuilder = new i2.e_2("Filled.Tag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = i2.h0_2.a;
                            c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                            androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
                            pathBuilder.E(20.0f, 10.0f);
                            pathBuilder.B(20.0f, 8.0f);
                            pathBuilder.z(-4.0f);
                            pathBuilder.B(16.0f, 4.0f);
                            pathBuilder.z(-2.0f);
                            pathBuilder.R(4.0f);
                            pathBuilder.z(-4.0f);
                            pathBuilder.B(10.0f, 4.0f);
                            pathBuilder.B(8.0f, 4.0f);
                            pathBuilder.R(4.0f);
                            pathBuilder.B(4.0f, 8.0f);
                            pathBuilder.R(2.0f);
                            ShapeHelpers.appendSegments(pathBuilder, 4.0f, 4.0f, 4.0f, 14.0f);
                            pathBuilder.R(2.0f);
                            pathBuilder.z(4.0f);
                            pathBuilder.R(4.0f);
                            pathBuilder.z(2.0f);
                            pathBuilder.R(-4.0f);
                            pathBuilder.z(4.0f);
                            pathBuilder.R(4.0f);
                            pathBuilder.z(2.0f);
                            pathBuilder.R(-4.0f);
                            pathBuilder.z(4.0f);
                            pathBuilder.R(-2.0f);
                            pathBuilder.z(-4.0f);
                            pathBuilder.R(-4.0f);
                            pathBuilder.z(4.0f);
                            pathBuilder.n();
                            pathBuilder.E(14.0f, 14.0f);
                            pathBuilder.z(-4.0f);
                            pathBuilder.R(-4.0f);
                            pathBuilder.z(4.0f);
                            pathBuilder.R(4.0f);
                            pathBuilder.n();
                            // The collected path list is added to iconBuilder, and the built
                            // vector is stored in AppUtilsKt.listIcon for later passes.
                            i2.e_2.a(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
                            iconSpec = iconBuilder.b();
                            AppUtilsKt.listIcon = iconSpec;
                        }
                        String string6 = LocalizedStrings.getString(UiStringKeys.PAGE_NUMBERS, new Object[0], composer);
                        // The page-number menu is enabled when the editor supports page numbers
                        // and is writable; selection and caret are not checked.
                        boolean z6 = editor.supportsPageNumbers() && !editor.isReadOnly();
                        // Seven entries in menu order: footer center, footer right, footer left,
                        // header center, header right, page X of Y at bottom center, and removal.
                        kotlin.Pair[] options = new kotlin.Pair[7];
                        String footerCenter = LocalizedStrings.getString(OfficeStrings.OFFICE_PAGENUM_FOOTER_CENTER, new Object[0], composer);
                        PageNumberFormat plainNumber = PageNumberFormat.PlainNumber;
                        Placement bottom = Placement.Bottom;
                        Alignment center = Alignment.Center;
                        // Each entry pairs a localized label with an InsertSpec of format,
                        // placement and alignment; the first five use the plain number format.
                        options[0] = new kotlin.Pair(footerCenter, new InsertSpec(plainNumber, bottom, center));
                        String footerRight = LocalizedStrings.getString(OfficeStrings.OFFICE_PAGENUM_FOOTER_RIGHT, new Object[0], composer);
                        Alignment right = Alignment.Right;
                        options[1] = new kotlin.Pair(footerRight, new InsertSpec(plainNumber, bottom, right));
                        String footerLeft = LocalizedStrings.getString(OfficeStrings.OFFICE_PAGENUM_FOOTER_LEFT, new Object[0], composer);
                        options[2] = new kotlin.Pair(footerLeft, new InsertSpec(plainNumber, bottom, Alignment.Left));
                        String headerCenter = LocalizedStrings.getString(OfficeStrings.OFFICE_PAGENUM_HEADER_CENTER, new Object[0], composer);
                        Placement top = Placement.Top;
                        kotlin.Pair headerCenterOption = new kotlin.Pair(headerCenter, new InsertSpec(plainNumber, top, center));
                        options[3] = headerCenterOption;
                        String headerRight = LocalizedStrings.getString(OfficeStrings.OFFICE_PAGENUM_HEADER_RIGHT, new Object[0], composer);
                        kotlin.Pair headerRightOption = new kotlin.Pair(headerRight, new InsertSpec(plainNumber, top, right));
                        String pageXofY = LocalizedStrings.getString(OfficeStrings.OFFICE_PAGENUM_PAGE_X_OF_Y, new Object[0], composer);
                        kotlin.Pair pageXofYOption = new kotlin.Pair(pageXofY, new InsertSpec(PageNumberFormat.PageXofY, bottom, center));
                        String remove = LocalizedStrings.getString(OfficeStrings.OFFICE_PAGENUM_REMOVE, new Object[0], composer);
                        // The removal entry carries NoPageNumber.INSTANCE instead of an
                        // InsertSpec, so the option handler receives either kind of value.
                        kotlin.Pair removeOption = new kotlin.Pair(remove, NoPageNumber.INSTANCE);
                        // Slots 4 to 6 are filled only after all labels are looked up; the menu
                        // order is set by these indices, not by the order in which the pairs were
                        // built.
                        options[4] = headerRightOption;
                        options[5] = pageXofYOption;
                        options[6] = removeOption;
                        // The array and the resulting list are rebuilt on every pass, so the
                        // labels follow the strings returned for the current composer.
                        List list = o7.s_2.x(options);
                        kotlin.jvm.functions.Function3 onPageNumberOption = this.onPageNumberOption;
                        boolean zH2 = composer.changed(onPageNumberOption);
                        kotlin.jvm.functions.Function0 onMenuClose = this.onMenuClose;
                        // Both callbacks are checked with | so that each changed call runs; the
                        // SwitchLambda handler is rebuilt if either callback changed.
                        boolean zH3 = zH2 | composer.changed(onMenuClose);
                        Object objT8 = composer.rememberedValue();
                        if (zH3 || objT8 == empty) {
                            objT8 = new SwitchLambda(16, onPageNumberOption, onMenuClose);
                            composer.updateRememberedValue(objT8);
                        }
                        // Unlike the ActionItem calls, OptionsItem receives the option list, the
                        // cached icon and a one-argument handler for the chosen entry.
                        EventSectionKt.OptionsItem(string6, z6, list, null, iconSpec, (kotlin.jvm.functions.Function1) objT8, composer, 0, 8);
                    } else {
                        // Skipped pass: the output already emitted for this group is kept
                        // unchanged.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // obj2 is only dereferenced, which throws if it is null; its flags are not
                    // forwarded, and the value from f1.r_2.T(27657) goes to InsertMenu instead.
                    int changed = f1.r_2.T(27657);
                    // The unqualified editor, onInsertLink and onInsertPageBreak refer to the
                    // fields, since the locals of the same names in case 0 are scoped to that
                    // block.
                    EditorPanels.InsertMenu(editor, onInsertLink, this.imageInsertBlocked, this.onInsertTable, this.onInsertImage, this.onPageNumberOption, this.onMenuClose, onInsertPageBreak, composer, changed);
                    return unit;
                }
        }
    }
}
