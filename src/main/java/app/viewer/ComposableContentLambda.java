/*
 * Supplies composable content as a four-argument function whose behaviour, and the meaning of
 * holder, are chosen by kind. Kinds 0 and 1 act as list-item content: they take an item scope, an
 * index into holder, the Composer and change flags, and draw the string pair at that index. Any
 * other kind takes a label and a boxed colour and draws a colour swatch followed by the label.
 * Each branch first folds its arguments' change checks into the flags so the composer can skip the
 * body, and each returns NoResult.INSTANCE.
 */
package app.viewer;

import basic.TextLabel;
import core.NoResult;
import core.ValuePair;
import decor.Backgrounds;
import font.TextFamily;
import font.TextWeight;
import format.BoxFormatter;
import kotlin.jvm.functions.Function4;
import graphics.ColorValue;
import graphics.Drawing;
import items.EntryScope;
import java.util.ArrayList;
import java.util.List;
import lang.Checks;
import layout.Arrangements;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.ColumnPolicies;

import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import node.NodeFactory;
import node.UiNode;
import node.UiNodeOps;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import style.TextAppearance;
import app.ui.AppSettings;
import app.ui.TextBlock;
import theme.ThemeKeys;
import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import app.navigation.ComposeUtilsKt;
import app.viewer3.ViewerUiKt;

public final class ComposableContentLambda implements Function4 {
    /**
     * kind picks the branch in invoke and fixes holder's required type, since each branch casts
     * it: an ArrayList of ValuePair for 0, any List of ValuePair for 1, and a TextAppearance for
     * every other value.
     */
    public final int kind;
    public final Object holder;

    public ComposableContentLambda(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                EntryScope scope = (EntryScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int it = ((Number) obj4).intValue();
                int n = it;
                // The bits under mask 6 are empty when the caller did not report whether the first
                // argument changed. The composer is then asked, and 4 (changed) or 2 (same) is
                // recorded; mask 48 with codes 32 and 16 does the same for the index.
                if ((it & 6) == 0) {
                    n |= composer.changed(scope) ? 4 : 2;
                }
                if ((it & 48) == 0) {
                    n |= composer.changed(index) ? 32 : 16;
                }
                // The body may be skipped only when the masked flags equal 146, which holds when
                // both arguments are recorded as unchanged; the low bit is passed to the composer
                // alongside.
                if (composer.shouldExecute((n & 147) != 146, n & 1)) {
                    // index must lie within holder's size or the list lookup throws. Both halves
                    // of the pair are read as strings.
                    ValuePair pair = (ValuePair) ((ArrayList) holder).get(index);
                    String key = (String) pair.first;
                    String value = (String) pair.second;
                    composer.startReplaceGroup(-1931492220);
                    // Shows key, ": " and value formatted as one text with padding 8 and all other
                    // text options left at their defaults.
                    TextBlock.show(BoxFormatter.format(key, ": ", value), BoxHelper.padding(EmptyModifier.INSTANCE, 8), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                    composer.endReplaceGroup();
                } else {
                    // When skipped, the text composed earlier stays on screen unchanged.
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 1: {
                EntryScope scope = (EntryScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int it = ((Number) obj4).intValue();
                int n = it;
                if ((it & 6) == 0) {
                    n |= composer.changed(scope) ? 4 : 2;
                }
                if ((it & 48) == 0) {
                    n |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((n & 147) != 146, n & 1)) {
                    ValuePair pair = (ValuePair) ((List) holder).get(index);
                    composer.startReplaceGroup(-180092117);
                    String label = (String) pair.first;
                    String value = (String) pair.second;
                    androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
                    // The column spans the full available width (fraction 1.0).
                    androidx.compose.ui.Modifier fillMaxWidth = SizeModifiers.fillFraction(modifier, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnPolicies.create(Arrangements.vertical, Alignments.columnHorizontal, composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, fillMaxWidth);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeOps.factory;
                    // This is the expanded form of a column layout: a reusable node is created
                    // while inserting or reused otherwise, then given its measure policy,
                    // composition locals, key hash, node action and modifier before its children
                    // are emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, measurePolicy, UiNodeOps.setPolicy);
                    ComposerKt.setNodeValue(composer, currentCompositionLocalScope, UiNodeOps.setLocals);
                    ComposerKt.setNodeValue(composer, compoundKeyHash, UiNodeOps.setKeyHash);
                    ComposerKt.setNodeAction(composer, UiNodeOps.nodeAction);
                    ComposerKt.setNodeValue(composer, materializedModifier, UiNodeOps.setModifier);
                    // Items after the first get a 12-size spacer above them, while the first opens
                    // an empty replace group instead. Both paths open and close one group, so the
                    // slot layout stays consistent when index changes between zero and non-zero.
                    if (index > 0) {
                        composer.startReplaceGroup(1656784151);
                        BoxHelper.spacer(composer, SizeModifiers.size(modifier, 12));
                    } else {
                        composer.startReplaceGroup(-179271961);
                    }
                    composer.endReplaceGroup();
                    ProvidableCompositionLocal settingsKey = ThemeKeys.settings;
                    // The label style is the titleStyle of the AppSettings provided through
                    // ThemeKeys.settings in the current composition, drawn with the emphasized
                    // weight.
                    AppSettings current = (AppSettings) composer.consume(settingsKey);
                    TextAppearance style = current.titleStyle;
                    ViewerUiKt.label(label, null, 0L, 0L, null, TextWeight.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65502);
                    AppSettings appSettings = (AppSettings) composer.consume(settingsKey);
                    // The value uses a copy of bodyStyle given TextFamily.alternate, so label and
                    // value are drawn in different text families.
                    TextAppearance body = TextAppearance.copy(appSettings.bodyStyle, 0L, 0L, null, null, TextFamily.alternate, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777183);
                    ViewerUiKt.label(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65534);
                    // endNode closes the column node opened by startReusableNode before the outer
                    // replace group closes, keeping the nesting balanced.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            default: {
                String label = (String) obj;
                long color = ColorValue.unbox(obj2);
                Composer composer = (Composer) obj3;
                int it = ((Number) obj4).intValue();
                Checks.checkParameter(label, "label");
                int n = it;
                if ((it & 6) == 0) {
                    n |= composer.changed(label) ? 4 : 2;
                }
                if ((it & 48) == 0) {
                    // The colour is compared as its unboxed long value.
                    n |= composer.changed(color) ? 32 : 16;
                }
                if (composer.shouldExecute((n & 147) != 146, n & 1)) {
                    androidx.compose.ui.Alignment.Vertical contentAlignment = Alignments.rowVertical;
                    TextAppearance textStyle = (TextAppearance) holder;
                    // The row aligns its children by Alignments.rowVertical and its node is filled
                    // in the same order as the column in kind 1.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowPolicies.create(Arrangements.horizontal, contentAlignment, composer, 48);
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
                    androidx.compose.ui.Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = UiNodeOps.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, measurePolicy, UiNodeOps.setPolicy);
                    ComposerKt.setNodeValue(composer, currentCompositionLocalScope, UiNodeOps.setLocals);
                    ComposerKt.setNodeValue(composer, compoundKeyHash, UiNodeOps.setKeyHash);
                    ComposerKt.setNodeAction(composer, UiNodeOps.nodeAction);
                    ComposerKt.setNodeValue(composer, materializedModifier, UiNodeOps.setModifier);
                    // The swatch is an 8-size box filled with the given colour in the rectangle
                    // shape from Drawing.
                    BoxLayout.place(Backgrounds.background(SizeModifiers.size(modifier, 8), color, Drawing.rectShape), composer, 0);
                    // A leading space separates the label from the swatch; the text style is the
                    // one stored in holder.
                    TextLabel.draw(" " + label, null, textStyle, null, 0, false, 1, 0, null, composer, 1572864, 954);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
        }
    }
}
