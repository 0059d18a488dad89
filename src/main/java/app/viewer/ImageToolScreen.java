/*
 * A single Function2 that renders one of three composable bodies, chosen by the id its constructor
 * stores; invoke receives the Composer and the changed-flags Integer. Id 0 builds a scrollable
 * column with a label formatted from two ints, a chip row, either a slider or a hint, two linked
 * text fields, a checkbox row and a message line, all driven by five captured MutableStates. Id 1
 * builds a width-limited column of two text fields, a flow row and a colour picker. Id 2 forwards
 * every captured value to PdfToolsKt.pdfItemRow. The f$ fields change meaning per constructor, so
 * each branch casts them back to the types its own constructor stored.
 */
package app.viewer;

import java.util.List;

import collections.ItemList;
import compose.util.ComposeUtils;
import controls.FormControls;
import kotlin.Pair;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import check.Preconditions;
import input.TextFieldOptions;
import layout.Arrangements;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import layout.ColumnLayoutPolicy;
import layout.LayoutCompute;
import layout.RowLayoutPolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import locale.StringResources;
import app.document2.Rgb;
import nodes.BuilderAppender;
import ranges.FloatRange;
import app.ui2.RibbonKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import semantics.Checks;
import app.strings.DocxStrings;
import app.strings.HomeToolStrings;
import app.strings.ImageEditorStrings;
import app.strings.LocalizedStrings;
import app.strings.ToolStrings;
import app.strings.ViewerStrings2;
import androidx.compose.ui.text.TextStyle;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import theme.LocalPalette;
import theme.Palette;
import app.ui.core.LayoutFactory;
import ui.Alignment2;
import ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import ui.node.NodeFactory;
import ui.node.NodeSetters;
import app.navigation.ComposeUtilsKt;
import widgets.LocalFreeTier;
import app.viewer3.ViewerUiKt;

public final class ImageToolScreen implements Function2 {
    // One class serves three composable lambdas, picked by this id.
    public final int $r8$classId;
    /**
     * The ten f$ fields are shared slots. With id 0, f$0 and f$1 are two ints, f$2 picks slider or
     * hint, and f$5 goes to every control. With id 1, f$2 and f$5 are flags and f$7 is a List.
     * With id 2, f$3 holds the PdfHandle and f$1 holds the extra int passed on in the last
     * argument.
     */
    public final int f$0;
    public final int f$1;
    public final boolean f$2;
    public final Object f$3;
    public final Object f$4;
    public final boolean f$5;
    public final Object f$6;
    public final Object f$7;
    public final Object f$8;
    public final String f$9;

    /**
     * Id 0: states one to five land in f$3, f$4, f$6, f$7 and f$8; the trailing String is an
     * optional message, and null means the default help text is shown.
     */
    public ImageToolScreen(int i, int i2, boolean z, MutableState mutableState, MutableState mutableState2, boolean z2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, String str) {
        this.$r8$classId = 0;
        this.f$0 = i;
        this.f$1 = i2;
        this.f$2 = z;
        this.f$3 = mutableState;
        this.f$4 = mutableState2;
        this.f$5 = z2;
        this.f$6 = mutableState3;
        this.f$7 = mutableState4;
        this.f$8 = mutableState5;
        this.f$9 = str;
    }

    /**
     * Id 2: the arguments are read back in this same order for pdfItemRow, with the final int kept
     * in f$1 for the last argument.
     */
    public ImageToolScreen(PdfHandle pdfHandle, int i, boolean z, ItemList itemList, Function0 function0, Function1 function1, String str, boolean z2, Function0 function02, int i2) {
        this.$r8$classId = 2;
        this.f$3 = pdfHandle;
        this.f$0 = i;
        this.f$2 = z;
        this.f$4 = itemList;
        this.f$6 = function0;
        this.f$7 = function1;
        this.f$9 = str;
        this.f$5 = z2;
        this.f$8 = function02;
        this.f$1 = i2;
    }

    /**
     * Id 1: f$7 holds a List that may be null, and f$8 holds a second String that is passed to the
     * flow row.
     */
    public ImageToolScreen(boolean z, boolean z2, MutableState mutableState, List list, MutableState mutableState2, MutableState mutableState3, String str, int i, String str2, int i2) {
        this.$r8$classId = 1;
        this.f$2 = z;
        this.f$5 = z2;
        this.f$3 = mutableState;
        this.f$7 = list;
        this.f$4 = mutableState2;
        this.f$6 = mutableState3;
        this.f$9 = str;
        this.f$0 = i;
        this.f$8 = str2;
        this.f$1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id other than 0 or 1 falls to the default branch; only the third constructor stores
        // 2.
        switch (this.$r8$classId) {
            case 0: {
                MutableState mutableState = (MutableState) this.f$3;
                MutableState mutableState2 = (MutableState) this.f$4;
                MutableState mutableState5 = (MutableState) this.f$6;
                MutableState mutableState3 = (MutableState) this.f$7;
                MutableState mutableState4 = (MutableState) this.f$8;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Low two bits equal to 2 mean the inputs are unchanged, letting the composer skip
                // the whole body and jump to the group end; otherwise the panel is emitted.
                if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Every modifier chain in this branch starts from this one base value.
                    Modifier verticalOnly = Alignment2.INSTANCE;
                    Modifier modifierRibbonScrollableAlways = RibbonKt.ribbonScrollableAlways(verticalOnly, LayoutFactory.rememberScroll(composer), composer);
                    ColumnLayoutPolicy columnPolicy = LayoutCompute.column(Arrangements.top, AlignmentCompanion.columnStart, composer, 0);
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer, modifierRibbonScrollableAlways);
                    ComposeUiNode.d.getClass();
                    NodeFactory function0 = NodeSetters.factory;
                    // Emits the column node: a new node is created only while the composer is
                    // inserting, otherwise the existing one is reused. The calls that follow pair
                    // the measure policy, locals, key hash and modifier with their NodeSetters
                    // entries.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.R(composer, columnPolicy, NodeSetters.setMeasurePolicy);
                    ComposerKt.R(composer, compositionLocalMapN, NodeSetters.setLocals);
                    ComposerKt.R(composer, Integer.valueOf(iHashCode), NodeSetters.setKeyHash);
                    ComposerKt.N(composer, NodeSetters.applyKeyHash);
                    ComposerKt.R(composer, modifierMaterializeModifierScoped, NodeSetters.setModifier);
                    // An extra notice label appears only when LocalFreeTier provides true. Both
                    // branches open a replace group with its own key so the composer can tell
                    // which branch ran, and the empty group keeps the structure balanced.
                    if (((Boolean) composer.consume(LocalFreeTier.current)).booleanValue()) {
                        composer.startReplaceGroup(204269309);
                        ViewerUiKt.label(LocalizedStrings.getString(ViewerStrings2.imageEditFreeNotice, new Object[0], composer), StringResources.tagged(verticalOnly, "image-tool-free-notice"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.current)).small, composer, 48, 0, 65532);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(204483612);
                        composer.endReplaceGroup();
                    }
                    // Formats f$0 and f$1 into one label, e.g. 1920 and 1080 fill the two
                    // placeholders of the localized string in that order.
                    ViewerUiKt.label(LocalizedStrings.getString(HomeToolStrings.imageEditorCurrentPixels, new Object[]{Integer.valueOf(this.f$0), Integer.valueOf(this.f$1)}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.current)).medium, composer, 0, 0, 65534);
                    Modifier modifierE = SizeModifiers.fillMaxWidth(verticalOnly, 1.0f);
                    Modifier modifierA = BoxHelper.padding(modifierE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // The chip row content is built from the same two ints, both text states and
                    // f$5, and is passed through rememberKeyedState with a fixed key.
                    BoxHelper.flowRow(modifierA, Arrangements.spacedBy(8.0f), null, null, 0, 0, ComposeUtils.rememberKeyedState(-1630702869, new ChipRowContent(this.f$0, this.f$1, mutableState3, mutableState4, this.f$5), composer), composer, 1572918, 60);
                    // f$2 chooses between a quality label with a slider bound to mutableState and
                    // a plain hint; each choice sits in its own replace group.
                    if (this.f$2) {
                        composer.startReplaceGroup(205241407);
                        ViewerUiKt.label(LocalizedStrings.getString(DocxStrings.DOCUMENT_QUALITY_PERCENT, new Object[]{Integer.valueOf(((Number) mutableState.getValue()).intValue())}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        // The slider works in floats over 10 to 100 while the state holds an int,
                        // so a stored 75 becomes 75.0f here.
                        float fIntValue = ((Number) mutableState.getValue()).intValue();
                        // The slider callback is rebuilt only when one of the two states it
                        // captures changes or nothing is remembered yet (EmptyMarker.VALUE);
                        // otherwise the remembered instance is reused.
                        boolean zH = composer.changed(mutableState) | composer.changed(mutableState2);
                        Object objT = composer.rememberedValue();
                        if (zH || objT == EmptyMarker.VALUE) {
                            objT = new ViewCallback(9, mutableState, mutableState2);
                            composer.updateRememberedValue(objT);
                        }
                        ComposeHelpersKt.brightnessSlider(fIntValue, (Function1) objT, null, this.f$5, new FloatRange(10.0f, 100.0f), 89, null, composer, 196608, 68);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(205494398);
                        ViewerUiKt.label(LocalizedStrings.getString(ImageEditorStrings.imageResizeLosslessHint, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.current)).small, composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    }
                    // Second node: a row holding the two text fields spaced 8 apart, created or
                    // reused the same way as the column.
                    Modifier modifierA2 = BoxHelper.padding(SizeModifiers.fillMaxWidth(verticalOnly, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
                    RowLayoutPolicy measurePolicyA = BoxLayoutFactory.row(Arrangements.spacedBy(8.0f), AlignmentCompanion.rowCenter, composer, 6);
                    int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer, modifierA2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.R(composer, measurePolicyA, NodeSetters.setMeasurePolicy);
                    ComposerKt.R(composer, compositionLocalMapN2, NodeSetters.setLocals);
                    BuilderAppender.updateKeyHash(iHashCode2, composer, NodeSetters.setKeyHash, composer, NodeSetters.applyKeyHash);
                    ComposerKt.R(composer, modifierMaterializeModifierScoped2, NodeSetters.setModifier);
                    String str = (String) mutableState3.getValue();
                    TextFieldOptions textFieldOptionsTextFieldOptions2 = new TextFieldOptions(0, null, 3, 0, 123);
                    // The weight 1 passes the greater-than-zero check and is below
                    // Float.MAX_VALUE, so both fields get the same weight 1.
                    if (!(1.0f > 0.0f)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier = new WeightModifier(1.0f <= Float.MAX_VALUE ? 1.0f : Float.MAX_VALUE, true);
                    // This handler is keyed on both text states, the checkbox state and the two
                    // ints, so a change to any of them gives a fresh handler that sees current
                    // values.
                    boolean zH2 = composer.changed(mutableState3) | composer.changed(mutableState5) | composer.changed(mutableState4) | composer.changed(this.f$0) | composer.changed(this.f$1);
                    Object objT2 = composer.rememberedValue();
                    if (zH2 || objT2 == EmptyMarker.VALUE) {
                        // Edits to the first field go through a handler that also holds the second
                        // field's state, the checkbox state and both ints, with a trailing 0.
                        objT2 = new DimensionInputHandler(mutableState3, mutableState5, this.f$0, this.f$1, mutableState4, 0);
                        composer.updateRememberedValue(objT2);
                    }
                    FormControls.textField(str, (Function1) objT2, weightModifier, this.f$5, null, AppUtilsKt2.titleStyle, null, null, null, null, false, null, textFieldOptionsTextFieldOptions2, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 16613296);
                    String str2 = (String) mutableState4.getValue();
                    TextFieldOptions textFieldOptionsTextFieldOptions22 = new TextFieldOptions(0, null, 3, 0, 123);
                    if (!(1.0f > 0.0f)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier2 = new WeightModifier(1.0f <= Float.MAX_VALUE ? 1.0f : Float.MAX_VALUE, true);
                    boolean zH3 = composer.changed(mutableState4) | composer.changed(mutableState5) | composer.changed(mutableState3) | composer.changed(this.f$0) | composer.changed(this.f$1);
                    Object objT3 = composer.rememberedValue();
                    if (zH3 || objT3 == EmptyMarker.VALUE) {
                        // Mirror of the first handler: the two text states swap places and the
                        // trailing argument is 1, so each field's edits can reach the other
                        // field's state.
                        objT3 = new DimensionInputHandler(mutableState4, mutableState5, this.f$0, this.f$1, mutableState3, 1);
                        composer.updateRememberedValue(objT3);
                    }
                    FormControls.textField(str2, (Function1) objT3, weightModifier2, this.f$5, null, AppUtilsKt2.epubKey, null, null, null, null, false, null, textFieldOptionsTextFieldOptions22, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 16613296);
                    // Closes the text-field row; the column is still open.
                    composer.endNode();
                    Modifier modifierE2 = SizeModifiers.fillMaxWidth(verticalOnly, 1.0f);
                    // The whole row is clickable. Its action captures the checkbox state, both
                    // text states and both ints, and is rebuilt when any of them changes.
                    boolean zH4 = composer.changed(mutableState5) | composer.changed(mutableState3) | composer.changed(mutableState4) | composer.changed(this.f$0) | composer.changed(this.f$1);
                    Object objT4 = composer.rememberedValue();
                    if (zH4 || objT4 == EmptyMarker.VALUE) {
                        objT4 = new TaskAction(mutableState5, mutableState3, this.f$0, mutableState4, this.f$1, 0);
                        composer.updateRememberedValue(objT4);
                    }
                    Modifier modifierClickable = LayoutFactory.clickable(modifierE2, this.f$5, null, null, (Function0) objT4, 14);
                    RowLayoutPolicy measurePolicyA2 = BoxLayoutFactory.row(Arrangements.start, AlignmentCompanion.toggleRowCenter, composer, 48);
                    int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifierScoped3 = ComposeUtilsKt.materializeModifierScoped(composer, modifierClickable);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.R(composer, measurePolicyA2, NodeSetters.setMeasurePolicy);
                    ComposerKt.R(composer, compositionLocalMapN3, NodeSetters.setLocals);
                    BuilderAppender.updateKeyHash(iHashCode3, composer, NodeSetters.setKeyHash, composer, NodeSetters.applyKeyHash);
                    ComposerKt.R(composer, modifierMaterializeModifierScoped3, NodeSetters.setModifier);
                    // The checkbox shows mutableState5, and its own change handler captures the
                    // same five inputs as the row's click action.
                    boolean zBooleanValue = ((Boolean) mutableState5.getValue()).booleanValue();
                    boolean zH5 = composer.changed(mutableState5) | composer.changed(mutableState3) | composer.changed(mutableState4) | composer.changed(this.f$0) | composer.changed(this.f$1);
                    Object objT5 = composer.rememberedValue();
                    if (zH5 || objT5 == EmptyMarker.VALUE) {
                        objT5 = new ValueUpdater(mutableState5, mutableState3, this.f$0, this.f$1, mutableState4);
                        composer.updateRememberedValue(objT5);
                    }
                    FormControls.checkboxRow(zBooleanValue, (Function1) objT5, null, this.f$5, null, composer, 0, 52);
                    ViewerUiKt.label(LocalizedStrings.getString(ImageEditorStrings.imageResizeLockAspect, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endNode();
                    // With no message, the localized help text is shown in the content colour at
                    // 62% alpha. A non-null message is shown verbatim in the palette's error
                    // colour and replaces the help line.
                    String message = this.f$9;
                    String string;
                    if (message == null) {
                        composer.startReplaceGroup(560896193);
                        string = LocalizedStrings.getString(ImageEditorStrings.imageResizeHelp, new Object[0], composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(560895790);
                        composer.endReplaceGroup();
                        string = message;
                    }
                    TextStyle textStyle = ((AppSettings) composer.consume(ContentColorKey.current)).caption;
                    long color;
                    if (message != null) {
                        composer.startReplaceGroup(208058253);
                        color = ((Palette) composer.consume(LocalPalette.current)).error;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(208143317);
                        color = Color2.withAlpha(0.62f, ((Palette) composer.consume(LocalPalette.current)).content);
                        composer.endReplaceGroup();
                    }
                    ViewerUiKt.label(string, BoxHelper.padding(verticalOnly, 0.0f, 6, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                    // Closes the outer column opened at the top of this branch.
                    composer.endNode();
                }
                // Both the skip path and the render path return Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState9 = (MutableState) this.f$3;
                List list = (List) this.f$7;
                MutableState mutableState10 = (MutableState) this.f$4;
                MutableState mutableState11 = (MutableState) this.f$6;
                String str3 = (String) this.f$8;
                Composer composer5 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Same skip rule as id 0: unchanged inputs let the composer jump to the group end.
                if (!composer5.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier verticalOnly2 = Alignment2.INSTANCE;
                    // The column's width is limited with widthIn using 480, the column scrolls,
                    // and its children are spaced 10 apart.
                    Modifier modifierRibbonScrollableAlways2 = RibbonKt.ribbonScrollableAlways(SizeModifiers.widthIn(verticalOnly2, 0.0f, 480, 1), LayoutFactory.rememberScroll(composer5), composer5);
                    ColumnLayoutPolicy columnPolicy2 = LayoutCompute.column(Arrangements.spacedBy(10), AlignmentCompanion.columnStart, composer5, 6);
                    int iHashCode4 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapN4 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifierScoped4 = ComposeUtilsKt.materializeModifierScoped(composer5, modifierRibbonScrollableAlways2);
                    ComposeUiNode.d.getClass();
                    NodeFactory function03 = NodeSetters.factory;
                    // Node creation follows the same insert-or-reuse pattern as id 0.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(function03);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.R(composer5, columnPolicy2, NodeSetters.setMeasurePolicy);
                    ComposerKt.R(composer5, compositionLocalMapN4, NodeSetters.setLocals);
                    ComposerKt.R(composer5, Integer.valueOf(iHashCode4), NodeSetters.setKeyHash);
                    ComposerKt.N(composer5, NodeSetters.applyKeyHash);
                    ComposerKt.R(composer5, modifierMaterializeModifierScoped4, NodeSetters.setModifier);
                    // f$2 goes to the loading indicator and its inverse, !f$2, to each input
                    // below. Both text fields and the colour picker therefore receive false
                    // whenever the indicator receives true.
                    ListNumberingDialogsKt.showLoadingIndicator(0, composer5, this.f$2);
                    ViewerUiKt.label(LocalizedStrings.getString(ToolStrings.watermarkHelp, new Object[0], composer5), null, Color2.withAlpha(0.7f, ((Palette) composer5.consume(LocalPalette.current)).content), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer5.consume(ContentColorKey.current)).small, composer5, 0, 0, 65530);
                    Modifier modifierE3 = SizeModifiers.fillMaxWidth(verticalOnly2, 1.0f);
                    boolean zH6 = composer5.changed(mutableState9);
                    Object objT6 = composer5.rememberedValue();
                    // obj3 holds EmptyMarker.VALUE once so the remembered-value checks below
                    // compare against the same marker.
                    Object obj3 = EmptyMarker.VALUE;
                    // Each StateUpdater2 is rebuilt only when its single captured state changes;
                    // the first int argument differs per field.
                    if (zH6 || objT6 == obj3) {
                        objT6 = new StateUpdater2(3, mutableState9);
                        composer5.updateRememberedValue(objT6);
                    }
                    // The first field gets its trailing icon only when f$5 is false, and the same
                    // !f$5 fills the boolean slot after it.
                    FormControls.textField((String) mutableState9.getValue(), (Function1) objT6, Checks.withSemantics(modifierE3), !this.f$2, null, ArchiveExportUtils.firstLabel, null, null, null, !this.f$5 ? ArchiveExportUtils.firstTrailingIcon : null, !this.f$5, null, null, null, true, 0, 0, null, null, null, composer5, 1572864, 12582912, 0, 16633776);
                    Modifier modifierE4 = SizeModifiers.fillMaxWidth(verticalOnly2, 1.0f);
                    boolean zH7 = composer5.changed(mutableState10);
                    Object objT7 = composer5.rememberedValue();
                    if (zH7 || objT7 == obj3) {
                        objT7 = new StateUpdater2(4, mutableState10);
                        composer5.updateRememberedValue(objT7);
                    }
                    // For the second field, that boolean slot is list == null, so it depends on
                    // whether a List was captured rather than on f$5.
                    FormControls.textField((String) mutableState10.getValue(), (Function1) objT7, modifierE4, !this.f$2, null, ArchiveExportUtils.secondLabel, ArchiveExportUtils.secondPlaceholder, null, null, ArchiveExportUtils.secondTrailingIcon, list == null, null, null, null, true, 0, 0, null, null, null, composer5, 14156160, 12583296, 0, 16633648);
                    // The flow row content captures f$2, the second field's state, f$9, both ints
                    // and the second String taken from f$8.
                    BoxHelper.flowRow(null, Arrangements.spacedBy(8.0f), null, null, 0, 0, ComposeUtils.rememberKeyedState(954358203, new FlowRowOptions(this.f$2, mutableState10, this.f$9, this.f$0, str3, this.f$1, 1), composer5), composer5, 1572912, 61);
                    List list2 = ListNumberingDialogsKt.darkPalette;
                    // mutableState11 holds an index into darkPalette, a list of Pairs whose second
                    // element is the Rgb shown as current; e.g. index 2 shows the Rgb of the third
                    // pair. An index outside the list makes List.get throw.
                    Rgb rgb = (Rgb) ((kotlin.Pair) list2.get(((Number) mutableState11.getValue()).intValue())).second;
                    Object objT8 = composer5.rememberedValue();
                    // The mapper has no change keys, so it is created on first composition and
                    // reused for the life of this slot.
                    if (objT8 == obj3) {
                        objT8 = new ValueMapper2(18);
                        composer5.updateRememberedValue(objT8);
                    }
                    Function1 function1 = (Function1) objT8;
                    boolean zH8 = composer5.changed(mutableState11);
                    Object objT9 = composer5.rememberedValue();
                    if (zH8 || objT9 == obj3) {
                        objT9 = new StateUpdater2(5, mutableState11);
                        composer5.updateRememberedValue(objT9);
                    }
                    // The picker gets the same palette list, the current Rgb and a setter for the
                    // index state, and receives !f$2 like the text fields.
                    ListNumberingDialogsKt.showColorPicker(null, 0.0d, function1, list2, rgb, (Function1) objT9, !this.f$2, composer5, 438);
                    composer5.endNode();
                }
                return Unit.INSTANCE;
            }
            default:
                // Id 2 draws nothing itself. It casts each field back to the type stored by the
                // third constructor and calls pdfItemRow, passing f$1 | 1 through ComposerKt.T as
                // the last argument; obj2 is not read here.
                PdfToolsKt.pdfItemRow((PdfHandle) this.f$3, this.f$0, this.f$2, (ItemList) this.f$4, (Function0) this.f$6, (Function1) this.f$7, this.f$9, this.f$5, (Function0) this.f$8, (Composer) obj, ComposerKt.T(this.f$1 | 1));
                return Unit.INSTANCE;
        }
    }
}
