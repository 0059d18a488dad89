/*
 * Draws a panel with a header, a scrollable list of items and a row of two text buttons, as a
 * composable lambda whose kind picks the variant. Kind 0 lays out the content itself. Any other
 * kind draws a scaffold surface and uses a kind-0 instance with the same fields as its content, so
 * both variants share one layout. items, index, state, callback and onSelect feed the list
 * builder, while topContent and bottomContent are the two button handlers. invoke expects the
 * Compose runtime's Composer and its change bits as its two arguments.
 */
package app.viewer;

import java.util.List;

import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.ViewerMiscStrings;
import app.ui.LocalShapes;
import app.ui.LocalTextStyles;
import app.ui.LocalTypography;
import app.ui.RibbonSpacer;
import app.ui.Scaffold;
import app.ui.Shapes;
import app.ui.TextStyles;
import app.ui.Typography;
import app.alert.ButtonKt;
import app.viewer3.ViewerUiKt;
import builders.BuilderAppender;
import checks.Preconditions;
import collections.ComposeUtilsKt2;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import lazylist.LazyListKt;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.ui.text.TextStyle;

public final class ContentLayout implements Function2 {
    public final int kind;
    public final List items;
    public final int index;
    public final ResetActionLambda state;
    public final LocalizedStrings2 callback;
    public final Function1 onSelect;
    /**
     * Click handler of the first button in the bottom row; bottomContent belongs to the second
     * button.
     */
    public final Function0 topContent;
    public final Function0 bottomContent;

    public ContentLayout(List list, int i, ResetActionLambda resetActionLambda, LocalizedStrings2 localizedStrings2, Function1 function1, Function0 function0, Function0 function02, int i2) {
        this.kind = i2;
        this.items = list;
        this.index = i;
        this.state = resetActionLambda;
        this.callback = localizedStrings2;
        this.onSelect = function1;
        this.topContent = function0;
        this.bottomContent = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low bits of the change mask let the runtime skip this call when nothing
                // changed. skipToGroupEnd then keeps the output from the previous composition.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Column: header text, the item list and a row holding the two buttons
                    androidx.compose.ui.Modifier alignment2 = Alignment2.INSTANCE;
                    // Full width, with the height capped at 560 and a minimum of 0, so a long list
                    // scrolls inside the panel instead of growing it.
                    Modifier m = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(alignment2, 1.0f), 0.0f, 560, 1);
                    Density density = LayoutCompute.measurePolicy(Alignment.top, AlignmentCompanion.start, composer2, 0);
                    int i5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier m2 = ComposeUtilsKt2.materializeModifier(composer2, m);
                    ChangeFlags.Companion.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.NODE_CONSTRUCTOR;
                    // Opens the column node. A node is created on first composition and reused
                    // afterwards, and its measure policy, locals, key hash and modifier are set
                    // before any child is emitted.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
                    ComposerKt.setNodeValue(composer2, density, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeUiNode.SET_LOCAL_MAP;
                    ComposerKt.setNodeValue(composer2, currentCompositionLocalMap, setLocalMap);
                    Integer valueOf = Integer.valueOf(i5);
                    NodeSetter nodeSetter = ComposeUiNode.SET_KEY_HASH;
                    ComposerKt.setNodeValue(composer2, valueOf, nodeSetter);
                    NodeSetterNoValue nodeCallback = ComposeUiNode.NODE_CALLBACK;
                    ComposerKt.runNodeCallback(composer2, nodeCallback);
                    NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
                    ComposerKt.setNodeValue(composer2, m2, setModifier);
                    String title = LocalizedStrings.getString(ViewerMiscStrings.railActions, new Object[0], composer2);
                    TextStyle headerStyle = ((TextStyles) composer2.consume(LocalTextStyles.KEY)).headerStyle;
                    float f3 = 8;
                    // The header uses the header style from the local text styles. Its padding
                    // shares the value 8 (f3) with the button row below.
                    ViewerUiKt.CachedLambdaB(title, BoxHelper.paddingSides(alignment2, 20, 16, 0.0f, f3, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer2, 48, 0, 65532);
                    RibbonSpacer.render(null, 0.0f, 0L, composer2, 0, 7);
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 lets the list take all the height left between the header and
                    // the button row within the 560 cap.
                    WeightModifier weightModifier = new WeightModifier(1.0f, false);
                    List list = this.items;
                    int i = this.index;
                    ResetActionLambda resetActionLambda = this.state;
                    LocalizedStrings2 localizedStrings2 = this.callback;
                    Function1 function1 = this.onSelect;
                    // The list builder is rebuilt only when one of its five inputs changes;
                    // otherwise the remembered ListContent is reused. The EMPTY check covers first
                    // composition, when nothing is remembered yet.
                    boolean changed = composer2.changedInstance(list) | composer2.changed(i) | composer2.changed(resetActionLambda) | composer2.changedInstance(localizedStrings2) | composer2.changed(function1);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        ListContent listContent = new ListContent(i, 2, list, resetActionLambda, localizedStrings2, function1);
                        composer2.updateRememberedValue(listContent);
                        rememberedValue = listContent;
                    }
                    LazyListKt.lazyColumn(weightModifier, null, null, null, null, false, (Function1) rememberedValue, composer2, 0, 126);
                    // Button row: full width, padded by 8, with its content aligned to the end.
                    Modifier w = BoxHelper.padding(SizeModifiers.fillMaxWidth(alignment2, 1.0f), f3);
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = BoxLayoutFactory.measurePolicy(Alignment.end, AlignmentCompanion.top, composer2, 6);
                    int i7 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier m3 = ComposeUtilsKt2.materializeModifier(composer2, w);
                    // Reuses the node applier and setters fetched for the column. Only the measure
                    // policy, locals and modifier differ.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeApplier);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.setNodeValue(composer2, boxMeasure, setMeasurePolicy);
                    ComposerKt.setNodeValue(composer2, currentCompositionLocalMap2, setLocalMap);
                    BuilderAppender.applyKeyHash(i7, composer2, nodeSetter, composer2, nodeCallback);
                    ComposerKt.setNodeValue(composer2, m3, setModifier);
                    ComposableLambda firstButtonLabel = DocumentUtils2.firstButtonLabel;
                    // Both buttons take their labels from shared composable lambdas in
                    // DocumentUtils2. topContent and bottomContent are their click handlers.
                    ButtonKt.textButton(this.topContent, null, false, null, null, null, firstButtonLabel, composer2, 805306368, 510);
                    ComposableLambda secondButtonLabel = DocumentUtils2.secondButtonLabel;
                    ButtonKt.textButton(this.bottomContent, null, false, null, null, null, secondButtonLabel, composer2, 805306368, 510);
                    // The first endNode closes the button row and the second closes the column.
                    // The order must mirror the two startReusableNode calls.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The scaffold takes the extraLarge shape and containerColor from the theme
                    // locals. Its content is a kind-0 copy of this lambda, passed through
                    // rememberKeyedState with a fixed key, so the column is drawn inside the
                    // surface.
                    Scaffold.render(null, ((Shapes) composer3.consume(LocalShapes.KEY)).extraLarge, ((Typography) composer3.consume(LocalTypography.KEY)).containerColor, 0L, 4, 0.0f, null, ComposeUtils.rememberKeyedState(919680335, new ContentLayout(this.items, this.index, this.state, this.callback, this.onSelect, this.topContent, this.bottomContent, 0), composer3), composer3, 12607488, 105);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
