/*
 * Implements one two-argument composable function whose behaviour depends on kind, set by the
 * constructor used. Kind 0 replays a call to PageMapper.map with the arguments captured at
 * construction and the composer passed to invoke. Kind 1 emits one column layout node holding a
 * loading indicator, help text, two text fields, a box built from FlowRowOptions, one toggleable
 * row per option, and a size and color picker, all disabled while busy. Its callbacks are
 * remembered per state object, so recompositions reuse them until a different MutableState is
 * passed.
 */
package app.coroutine2;

import app.alert.ComponentsKt;
import app.alert.UiComposables;
import app.document2.Anchor;
import app.document2.Color;
import app.geometry.BoundingBox;
import app.navigation.ComposeUtilsKt;
import app.pages.PageMapper;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.StringKey;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.Typography;
import app.ui2.RibbonKt;
import app.viewer.ArchiveExportUtils;
import app.viewer.ChoiceRowContent2;
import app.viewer.FlowRowOptions;
import app.viewer.ListNumberingDialogsKt;
import app.viewer.SetStateNameAction;
import app.viewer.StateSetter;
import app.viewer.StateUpdater2;
import app.viewer3.ViewerUiKt;

import color.Color2;
import compose.util.ComposeUtils;
import fields.FieldModifiers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.Alignment;
import layout.BoxHelper;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.LayoutNode;
import layout.LayoutSpec;
import layout.LayoutState;
import layout.SizeModifiers;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeApplier;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import semantics.SemanticsRole;
import text.TextStyle2;
import ui.interaction.ToggleableModifier;
import ui2.ItemSpec;
import app.ui.core.LayoutFactory;

import java.util.List;

/**
 * The fields are shared by both kinds under combined names; invoke casts each to the type its kind
 * stored, so a field's type depends on kind.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object noteKindOrSecondField;
    public final Object contentOrSelection;
    public final Object modifierOrFirstField;
    public final Object layoutSpecOrOptions;
    public final boolean flag;
    public final Object boundsOrSize;
    public final Object itemSpecOrColorIndex;
    public final Object layoutStateOrText;
    public final Object layoutNodeOrHint;
    public final int extraFlags;
    public final Object errorsOrList;
    public final int textAreaFont;

    /**
     * Kind 0: changed and changedDefault are kept as textAreaFont and extraFlags for the replayed
     * call.
     */
    public ContentLambda(Modifier modifier, DjVuErrors djVuErrors, NoteKind noteKind, LayoutSpec layoutSpec, BoundingBox boundingBox, boolean flag, ItemSpec itemSpec, LayoutState layoutState, LayoutNode layoutNode, Function1 content, int changed, int changedDefault) {
        this.kind = 0;
        this.modifierOrFirstField = modifier;
        this.errorsOrList = djVuErrors;
        this.noteKindOrSecondField = noteKind;
        this.layoutSpecOrOptions = layoutSpec;
        this.boundsOrSize = boundingBox;
        this.flag = flag;
        this.itemSpecOrColorIndex = itemSpec;
        this.layoutStateOrText = layoutState;
        this.layoutNodeOrHint = layoutNode;
        this.contentOrSelection = content;
        this.textAreaFont = changed;
        this.extraFlags = changedDefault;
    }

    /**
     * Kind 1: textAreaFont and extraFlags hold textValue and hintValue, which reach FlowRowOptions
     * beside text and hint.
     */
    public ContentLambda(boolean busy, MutableState firstField, List errors, MutableState secondField, List options, MutableState sizeState, MutableState colorIndexState, String text, int textValue, String hint, int hintValue, MutableState selectionState) {
        this.kind = 1;
        this.flag = busy;
        this.modifierOrFirstField = firstField;
        this.errorsOrList = errors;
        this.noteKindOrSecondField = secondField;
        this.layoutSpecOrOptions = options;
        this.boundsOrSize = sizeState;
        this.itemSpecOrColorIndex = colorIndexState;
        this.layoutStateOrText = text;
        this.textAreaFont = textValue;
        this.layoutNodeOrHint = hint;
        this.extraFlags = hintValue;
        this.contentOrSelection = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifierOrFirstField;
                DjVuErrors djVuErrors = (DjVuErrors) this.errorsOrList;
                NoteKind noteKind = (NoteKind) this.noteKindOrSecondField;
                LayoutSpec layoutSpec = (LayoutSpec) this.layoutSpecOrOptions;
                BoundingBox boundingBox = (BoundingBox) this.boundsOrSize;
                ItemSpec itemSpec = (ItemSpec) this.itemSpecOrColorIndex;
                LayoutState layoutState = (LayoutState) this.layoutStateOrText;
                LayoutNode layoutNode = (LayoutNode) this.layoutNodeOrHint;
                Function1 content = (Function1) this.contentOrSelection;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored mask has its low bit forced on by | 1 before ComposerKt.changedFlags
                // converts it, while the default mask is converted unchanged.
                int changed = ComposerKt.changedFlags(this.textAreaFont | 1);
                int changedDefault = ComposerKt.changedFlags(this.extraFlags);
                PageMapper.map(modifier, djVuErrors, noteKind, layoutSpec, boundingBox, this.flag, itemSpec, layoutState, layoutNode, content, composer, changed, changedDefault);
                return Unit.INSTANCE;
            }
            default: {
                MutableState firstField = (MutableState) this.modifierOrFirstField;
                List errors = (List) this.errorsOrList;
                MutableState secondField = (MutableState) this.noteKindOrSecondField;
                Iterable options = (List) this.layoutSpecOrOptions;
                MutableState sizeState = (MutableState) this.boundsOrSize;
                MutableState colorIndexState = (MutableState) this.itemSpecOrColorIndex;
                String text = (String) this.layoutStateOrText;
                String hint = (String) this.layoutNodeOrHint;
                MutableState selectionState = (MutableState) this.contentOrSelection;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the second argument are 2 only when the caller reports
                // nothing changed; then shouldExecute may decline and the body is replaced by
                // skipCurrentGroup.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier base = Alignment2.Underlined;
                    // The column is capped in width through limitWidth on base and made scrollable
                    // with a layout remembered in this composition.
                    Modifier ribbonScrollableAlways = RibbonKt.ribbonScrollableAlways(SizeModifiers.limitWidth(base, 0.0F, 480, 1), LayoutFactory.rememberLayout(composer), composer);
                    Density density = LayoutCompute.columnData(Alignment.vertical(10), AlignmentCompanion.centerHorizontally, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer, ribbonScrollableAlways);
                    ComposeUiNode.Companion.getClass();
                    NodeApplier nodeApplier = ComposeUiNodeCompanion.Constructor;
                    // The reusable node started here is closed by endNode after the color picker,
                    // so every element emitted in between becomes its child; on first composition
                    // the node is created, otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    // These setters push the column's measure data, composition locals, key hash
                    // and modifier onto the node, and must run after it is created or reused.
                    ComposerKt.set(composer, density, ComposeUiNodeCompanion.SetMeasurePolicy);
                    ComposerKt.set(composer, currentCompositionLocalMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                    ComposerKt.set(composer, hashCode, ComposeUiNodeCompanion.SetSemanticsConfiguration);
                    ComposerKt.apply(composer, ComposeUiNodeCompanion.SetViewConfiguration);
                    ComposerKt.set(composer, materializeModifierScoped, ComposeUiNodeCompanion.SetLayoutDirection);
                    boolean busy = this.flag;
                    // busy shows the loading indicator and, through enabled, disables every input
                    // below.
                    ListNumberingDialogsKt.showLoadingIndicator(0, composer, busy);
                    String helpText = LocalizedStrings.getString(PdfDocumentStrings.pdfHeaderFooterHelp, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle textStyle = ((AppSettings) composer.consume(ContentColorKey.Key)).textStyle;
                    ViewerUiKt.styledText(helpText, null, Color2.copy(0.7F, ((Typography) composer.consume(LocalTypography.Key)).bodyColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    boolean enabled = !busy;
                    String firstValue = (String) firstField.getValue();
                    Modifier firstModifier = FieldModifiers.decorate(SizeModifiers.fillMax(base, 1.0F));
                    boolean firstChanged = composer.changed(firstField);
                    Object rememberedFirst = composer.rememberedValue();
                    Object empty = ComposerCompanion.Empty;
                    // The callback is rebuilt only when firstField is a different object or the
                    // slot is still empty, so recompositions reuse one StateSetter; remembered
                    // slots are read in order, so the order of these blocks must not change
                    // between compositions.
                    if (firstChanged || rememberedFirst == empty) {
                        rememberedFirst = new StateSetter(29, firstField);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    ComponentsKt.textField(firstValue, (Function1) rememberedFirst, firstModifier, enabled, null, ArchiveExportUtils.firstFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 16646064);
                    String secondValue = (String) secondField.getValue();
                    // Only whether errors is null is passed to the second field; the list contents
                    // are not read here.
                    boolean errorsMissing = errors == null;
                    Modifier secondModifier = SizeModifiers.fillMax(base, 1.0F);
                    boolean secondChanged = composer.changed(secondField);
                    Object rememberedSecond = composer.rememberedValue();
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = new StateUpdater2(0, secondField);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    ComponentsKt.textField(secondValue, (Function1) rememberedSecond, secondModifier, enabled, null, ArchiveExportUtils.secondFieldLabel, ArchiveExportUtils.secondFieldPlaceholder, null, null, ArchiveExportUtils.secondFieldExtra, errorsMissing, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12583296, 0, 16633648);
                    // The box's content is held by rememberKeyedState under a fixed key and built
                    // from busy, secondField, text, hint and the two stored ints.
                    BoxHelper.box(null, Alignment.vertical(8), null, null, 0, 0, ComposeUtils.rememberKeyedState(-1029682241, new FlowRowOptions(busy, secondField, text, this.textAreaFont, hint, this.extraFlags, 0), composer), composer, 1572912, 61);
                    // The options loop sits in its own replace group, so a change in the number of
                    // rows stays inside it and does not shift the slots of the color picker after
                    // it.
                    composer.startReplaceGroup(436356941);
                    for (Object item : options) {
                        Pair pair = (Pair) item;
                        StringKey stringKey = (StringKey) pair.getFirst();
                        Anchor anchor = (Anchor) pair.getSecond();
                        Modifier rowModifier = SizeModifiers.fillMax(base, 1.0F);
                        // A row is selected when selectionState holds exactly the anchor's name
                        // string.
                        boolean selected = Intrinsics.areEqual((String) selectionState.getValue(), anchor.name());
                        SemanticsRole role = new SemanticsRole(3);
                        boolean selectionChanged = composer.changed(selectionState);
                        // The action is rebuilt when selectionState is a different object or the
                        // anchor's ordinal differs from the one last seen at this slot.
                        boolean changed = composer.changed(anchor.ordinal()) | selectionChanged;
                        Object rememberedAction = composer.rememberedValue();
                        if (changed || rememberedAction == empty) {
                            rememberedAction = new SetStateNameAction(anchor, selectionState, 0);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        // Each row is a toggleable header aligned to the start, disabled with the
                        // rest while busy, whose content comes from ChoiceRowContent2 for this
                        // anchor and label key.
                        UiComposables.ContentHeader(ToggleableModifier.toggleable(rowModifier, selected, enabled, role, (Function0) rememberedAction, 8), null, AlignmentCompanion.centerStart, ComposeUtils.rememberKeyedState(197020880, new ChoiceRowContent2(busy, anchor, stringKey, selectionState, 0), composer), composer, 3456);
                    }
                    composer.endReplaceGroup();
                    List fontSizes = ListNumberingDialogsKt.fontSizes;
                    // sizeState must hold a Number and colorIndexState an index within
                    // lightPalette, since palette.get throws IndexOutOfBoundsException for any
                    // other value.
                    double size = ((Number) sizeState.getValue()).doubleValue();
                    List palette = ListNumberingDialogsKt.lightPalette;
                    Color color = (Color) ((Pair) palette.get(((Number) colorIndexState.getValue()).intValue())).getSecond();
                    boolean sizeChanged = composer.changed(sizeState);
                    Object rememberedSize = composer.rememberedValue();
                    if (sizeChanged || rememberedSize == empty) {
                        rememberedSize = new StateUpdater2(1, sizeState);
                        composer.updateRememberedValue(rememberedSize);
                    }
                    Function1 onSizeChange = (Function1) rememberedSize;
                    boolean colorChanged = composer.changed(colorIndexState);
                    Object rememberedColor = composer.rememberedValue();
                    if (colorChanged || rememberedColor == empty) {
                        rememberedColor = new StateUpdater2(2, colorIndexState);
                        composer.updateRememberedValue(rememberedColor);
                    }
                    // The picker gets the fixed font size list, the current size, the palette and
                    // the color chosen by index, with remembered callbacks for size and color
                    // changes.
                    ListNumberingDialogsKt.showColorPicker(fontSizes, size, onSizeChange, palette, color, (Function1) rememberedColor, enabled, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
