/*
 * Compose content lambda with two layouts, chosen by kind. Kind 0 stacks three sections labelled
 * undo, redo and clear filter, each given one flag and one Function0. Kind 1 draws a filter dialog
 * body in a column: a loading indicator, a full-width toggleable select-all row, a spacer, a
 * width-limited list built through MultiCaseLambda, and a note when some values are not shown. The
 * three Object fields hold different types for each kind, so every cast in invoke depends on which
 * constructor built the instance.
 */
package app.viewer;

import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.ViewerMessageKeys;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.MultiCaseLambda;
import app.ui.RibbonSpacer;
import app.ui.ToggleSwitch;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import helpers.ComposeHelpers;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import layout.Arrangement;
import layout.ColumnLayout;

import layout.LayoutModifiers;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import modifier.Alignment;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetterNoValue;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import semantics.Role;
import androidx.compose.ui.text.TextStyle;
import ui.controls.Toggleable;

public final class SpreadsheetPanel implements Function2 {
    /**
     * Fixed by the constructor: 0 for the section stack and 1 for the filter dialog body.
     */
    public final int kind;
    public final Object bodyContent;
    public final boolean showBody;
    public final Object footerContent;
    public final boolean showFooter;
    public final Object headerContent;
    public final boolean showHeader;

    /**
     * Flags and lambdas pair up by position: header with undo, body with redo, footer with clear
     * filter.
     */
    public SpreadsheetPanel(boolean z, Function0 content, boolean z2, Function0 content2, boolean z3, Function0 content3) {
        this.kind = 0;
        this.showHeader = z;
        this.headerContent = content;
        this.showBody = z2;
        this.bodyContent = content2;
        this.showFooter = z3;
        this.footerContent = content3;
    }

    /**
     * The booleans keep their slots but carry dialog flags. The Object fields hold the dialog
     * state, the item list and a string, in that order.
     */
    public SpreadsheetPanel(boolean z, boolean z2, boolean z3, XlsxFilterDialogState xlsxFilterDialogState, SnapshotStateList itemList, String str) {
        this.kind = 1;
        this.showHeader = z;
        this.showBody = z2;
        this.showFooter = z3;
        this.headerContent = xlsxFilterDialogState;
        this.bodyContent = itemList;
        this.footerContent = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Function0 function0 = (Function0) this.headerContent;
                Function0 function02 = (Function0) this.bodyContent;
                Function0 function03 = (Function0) this.footerContent;
                // Same skip rule as the dialog branch: the sections are emitted unless the low
                // bits are exactly 2 and the composer allows skipping.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    EventSectionKt.section(LocalizedStrings.getString(StringKeys.commonUndo, new Object[0], composer), this.showHeader, null, null, function0, composer, 0, 12);
                    EventSectionKt.section(LocalizedStrings.getString(StringKeys.commonRedo, new Object[0], composer), this.showBody, null, null, function02, composer, 0, 12);
                    EventSectionKt.section(LocalizedStrings.getString(ViewerMessageKeys.sheetClearFilter, new Object[0], composer), this.showFooter, null, null, function03, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                XlsxFilterDialogState xlsxFilterDialogState = (XlsxFilterDialogState) this.headerContent;
                SnapshotStateList itemList = (SnapshotStateList) this.bodyContent;
                String str = (String) this.footerContent;
                // The body runs unless these two low bits equal 2 and shouldExecute agrees to
                // skip.
                boolean changed = (intValue2 & 3) != 2;
                int force = intValue2 & 1;
                androidx.compose.runtime.Applier applier = composer2.getApplier();
                if (composer2.shouldExecute(changed, force)) {
                    // Outer column: children are arranged from the top and aligned to the start.
                    androidx.compose.ui.layout.MeasurePolicy measure = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0);
                    int hash = Long.hashCode(composer2.currentKey);
                    CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier combined = ComposeUtilsKt.materializeModifierScoped(composer2, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor factory = ComposeUiNodeCompanion.Constructor;
                    // Opens the column node, which stays open until the final endNode so that
                    // everything below is nested inside it.
                    composer2.startNode();
                    // A new node is created only while inserting, and the existing one is reused
                    // on recomposition. The setters that follow then update it in a fixed order.
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
                    ComposerKt.set(composer2, measure, setMeasurePolicy);
                    NodeSetter setLocals = ComposeUiNodeCompanion.SetLocals;
                    ComposerKt.set(composer2, compositionLocalMap, setLocals);
                    Integer valueOf = hash;
                    NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    ComposerKt.set(composer2, valueOf, setCompositeKeyHash);
                    NodeSetterNoValue initNode = ComposeUiNodeCompanion.InitNode;
                    ComposerKt.init(composer2, initNode);
                    NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
                    ComposerKt.set(composer2, combined, setModifier);
                    boolean showHeader = this.showHeader;
                    // showHeader and showBody are passed straight to the loading indicator.
                    FilterDialogs.loadingIndicator(showHeader, this.showBody, composer2, 0);
                    Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // The select-all row is enabled only while showHeader is false, and its
                    // checked value is showFooter.
                    boolean z = !showHeader;
                    Role role = new Role(1);
                    // The toggle callback is rebuilt only when the dialog state or the item list
                    // changes. Otherwise the lambda stored in the previous composition is reused.
                    // Empty marks a slot that has never been written.
                    boolean zChanged = composer2.changed(xlsxFilterDialogState) | composer2.changed(itemList);
                    Object cachedInstance = composer2.rememberedValue();
                    Object empty = ComposerCompanion.Empty;
                    if (zChanged || cachedInstance == empty) {
                        cachedInstance = new XlsxDialogLambda(11, xlsxFilterDialogState, itemList);
                        composer2.updateRememberedValue(cachedInstance);
                    }
                    Function1 function1 = (Function1) cachedInstance;
                    boolean z2 = this.showFooter;
                    Modifier modifierToggleable = Toggleable.toggleable(modifierFillMaxWidth, z2, z, role, function1, 8);
                    // The same value is used for the row's vertical padding, the gap after the
                    // switch and the note's top padding.
                    float f = 6;
                    Modifier modifierPadding = LayoutModifiers.paddingSymmetric(modifierToggleable, 0.0f, f, 1);
                    androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
                    // Inner row with vertically centred children. It is opened while the column is
                    // still open, so it becomes a child of the column.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer2, 48);
                    int hash2 = Long.hashCode(composer2.currentKey);
                    CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier combined2 = ComposeUtilsKt.materializeModifierScoped(composer2, modifierPadding);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, rowMeasure, setMeasurePolicy);
                    ComposerKt.set(composer2, compositionLocalMap2, setLocals);
                    ComposeHelpers.setCompositeKeyHash(hash2, composer2, setCompositeKeyHash, composer2, initNode);
                    ComposerKt.set(composer2, combined2, setModifier);
                    // The switch shows the same checked value and enabled flag as the row, so both
                    // always agree.
                    ToggleSwitch.show(z2, null, null, z, null, composer2, 48, 52);
                    LayoutModifiers.spacer(composer2, SizeModifiers.width(modifierCompanion, f));
                    String string = StringResources.resolve(R.string.xlsx_dlg_select_all, composer2);
                    ProvidableCompositionLocal typographyKey = ContentColorKey.Key;
                    // The label takes its text style from the AppSettings provided under
                    // ContentColorKey, with a medium weight applied on top.
                    TextStyle primaryTextStyle = ((AppSettings) composer2.consume(typographyKey)).primaryTextStyle;
                    ViewerUiKt.Text(string, null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, primaryTextStyle, composer2, 196608, 0, 65502);
                    // Closes the row node. Everything after this is added to the column.
                    composer2.endNode();
                    RibbonSpacer.show(null, 0.0f, 0L, composer2, 0, 7);
                    // The list area's width is limited using 320 as its bound.
                    Modifier modifierWidthIn = SizeModifiers.widthIn(modifierCompanion, 0.0f, 320, 1);
                    // The list builder captures all four inputs, so a change in any one of them
                    // rebuilds it. Otherwise the remembered instance is reused.
                    boolean zChanged2 = composer2.changed(xlsxFilterDialogState) | composer2.changed(itemList) | composer2.changed(showHeader) | composer2.changed(str);
                    Object cachedInstance2 = composer2.rememberedValue();
                    if (zChanged2 || cachedInstance2 == empty) {
                        cachedInstance2 = new MultiCaseLambda(xlsxFilterDialogState, itemList, showHeader, str);
                        composer2.updateRememberedValue(cachedInstance2);
                    }
                    DocumentUtils.RenderOverlayContent(modifierWidthIn, null, null, null, null, null, false, null, (Function1) cachedInstance2, composer2, 6, 510);
                    // The note appears when overflowValues is non-empty or overflowHiddenCount is
                    // positive. The number shown is values.size, so 500 kept values produce the
                    // "showing first" text with 500.
                    if (xlsxFilterDialogState.overflowValues.isEmpty() && xlsxFilterDialogState.overflowHiddenCount <= 0) {
                        // An empty replace group keeps the group structure parallel with the other
                        // branch. The two distinct keys let the composer tell them apart.
                        composer2.startReplaceGroup(344387718);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(344123846);
                        String strFormatString = StringResources.formatString(R.string.xlsx_showing_first_values, new Object[]{xlsxFilterDialogState.values.size()}, composer2);
                        TextStyle secondaryTextStyle = ((AppSettings) composer2.consume(typographyKey)).secondaryTextStyle;
                        ViewerUiKt.Text(strFormatString, LayoutModifiers.padding(modifierCompanion, 0.0f, f, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryTextStyle, composer2, 48, 0, 65532);
                        composer2.endReplaceGroup();
                    }
                    // Closes the outer column node opened at the start of this branch.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
