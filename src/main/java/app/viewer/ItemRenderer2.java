/*
 * Draws one row of a lazy list for the item at a given index, with $kind selecting the row type.
 * Kind 0 reads FormField2 items and shows a name line, a detail line of primary and secondary
 * labels and an optional links line in a column. Any other kind reads StatusEntry items and shows
 * a row whose weighted column holds the name and a summary built from the default state, the
 * locked flag, the intents and the usage. Both row types end with a thin divider drawn after the
 * padded node, and both skip all work when the index is reported unchanged.
 */
package app.viewer;

import java.util.Collection;
import java.util.List;

import app.async.AnimPair;
import app.async.ConcurrentHelpers;
import app.document2.FormField2;
import app.document2.PdfObjectParser;
import app.document2.StatusEntry;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.StringKey;
import app.viewer3.ViewerUiKt;
import builders.ActionList;
import checks.Preconditions;
import color.Color2;
import constants.CollectionUtils;
import font.loader.FontWeight;
import format.BoxFormatter;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ColumnMeasure;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.Weight;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetterNoValue;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import strings.NodeUpdates;
import text.TextStyle2;
import text3.StringUtils;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.RibbonSpacer;
import app.ui.Typography;

public final class ItemRenderer2 implements Function4 {
    /**
     * 0 selects the FormField2 row and any other value selects the StatusEntry row; the list must
     * hold the matching element type or the cast in invoke throws ClassCastException.
     */
    public final int $kind;
    public final List $items;

    public ItemRenderer2(List $items, int $kind) {
        this.$kind = $kind;
        this.$items = $items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.$kind) {
        case 0: {
                AnimPair $this$items = (AnimPair) scopeArg;
                int index = (Integer) indexArg;
                Composer composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter($this$items, "$this$items");
                // Only the index is tracked: bit 32 means it changed and bit 16 means it did not,
                // computed when the caller left both bits empty.
                if (($changed & 0x30) == 0) {
                    $changed |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 144, that is, the index is
                // unchanged, bit 128 is set and no forced run is asked for.
                if (composer.shouldExecute(($changed & 0x91) != 144, $changed & 1)) {
                    // List.get throws IndexOutOfBoundsException for an index outside the list, so
                    // the caller's item count must match the list size.
                    FormField2 item = (FormField2) this.$items.get(index);
                    Modifier modifier = BoxHelper.padding(SizeModifiers.fillMaxWidth(Alignment2.instance, 1.0F), 16, 10);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    ColumnMeasure columnMeasure = LayoutCompute.measurePolicy(Alignment.top, AlignmentCompanion.start, composer, 0);
                    int stateVersion = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposer = composer.getCurrentCompositionLocalMap();
                    Modifier composed = ComposeUtilsKt.materialize(composer, modifier);
                    ChangeFlags.companion.getClass();
                    NodeFactory emit = ComposeUiNode.constructor;
                    // The node is created while inserting or reused otherwise, and the setters
                    // that follow must come after that step so they configure the current node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(emit);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter pass = ComposeUiNode.setMeasurePolicy;
                    ComposerKt.set(composer, columnMeasure, pass);
                    NodeSetter pass2 = ComposeUiNode.setLocals;
                    ComposerKt.set(composer, currentComposer, pass2);
                    NodeSetter pass3 = ComposeUiNode.setCompositeKeyHash;
                    ComposerKt.set(composer, Integer.valueOf(stateVersion), pass3);
                    NodeSetterNoValue pass4 = ComposeUiNode.applyOnDeactivated;
                    ComposerKt.reconcile(composer, pass4);
                    NodeSetter pass5 = ComposeUiNode.setModifier;
                    ComposerKt.set(composer, composed, pass5);
                    String str = item.name;
                    // A null name and a name of only whitespace are both treated as missing.
                    if (str == null || StringUtils.isBlank(str)) {
                        str = null;
                    }
                    if (str == null) {
                        // Both branches open a group and share the endReplaceGroup below, so the
                        // group stays balanced whichever path runs.
                        composer.startReplaceGroup(2075525716);
                        StringKey key = PdfDocumentStrings.itemNumberFallback;
                        Object[] formatArgs = new Object[1];
                        // The fallback label is numbered from 1: index 0 shows as 1 and index 4 as
                        // 5.
                        formatArgs[0] = Integer.valueOf(index + 1);
                        str = LocalizedStrings.stringResource(key, formatArgs, composer);
                    } else {
                        composer.startReplaceGroup(2075523298);
                    }
                    composer.endReplaceGroup();
                    ProvidableCompositionLocal typographyLocal = ContentColorKey.key;
                    // The title uses the bodyMedium style with medium weight.
                    androidx.compose.ui.text.TextStyle titleStyle = ((AppSettings) composer.consume(typographyLocal)).bodyMedium;
                    ViewerUiKt.text(str, null, 0L, 0L, null, FontWeight.medium, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            titleStyle, composer, 196608, 3120, 55262);
                    // The detail line joins the primary and secondary labels with a middle dot,
                    // for example "A · B".
                    String str22 = BoxFormatter.concat(PdfObjectParser.primaryLabel(item), " \u00b7 ", PdfObjectParser.secondaryLabel(item));
                    androidx.compose.ui.text.TextStyle detailStyle = ((AppSettings) composer.consume(typographyLocal)).bodySmall;
                    ProvidableCompositionLocal colorsLocal = LocalTypography.key;
                    // Detail text is drawn in the onSurface colour at 72% alpha over the bodySmall
                    // style.
                    ViewerUiKt.text(str22, null, Color2.withAlpha(0.72F, ((Typography) composer.consume(colorsLocal)).onSurface), 0L,
                            null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, detailStyle, composer, 0, 3120, 55290);
                    Collection links = PdfObjectParser.links(item);
                    // The links line is only emitted when the collection has entries; the empty
                    // branch still opens and closes its own keyed group.
                    if (!links.isEmpty()) {
                        composer.startReplaceGroup(-82241725);
                        // Links are joined with a comma and a space and drawn at 62% alpha in the
                        // labelSmall style.
                        String links2 = CollectionUtils.joinToString(links, ", ", null, null, null, 62);
                        androidx.compose.ui.text.TextStyle linkStyle = ((AppSettings) composer.consume(typographyLocal)).labelSmall;
                        ViewerUiKt.text(links2, null, Color2.withAlpha(0.62F, ((Typography) composer.consume(colorsLocal)).onSurface),
                                0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, linkStyle, composer, 0, 3120, 55290);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-81824682);
                        composer.endReplaceGroup();
                    }
                    // Closes the column before the divider, so the divider is a sibling that sits
                    // outside the column's padding.
                    composer.endNode();
                    // A divider of thickness 0.5 in outlineVariant at 40% alpha separates rows.
                    RibbonSpacer.divider(null, (float) 0.5, Color2.withAlpha(0.4F, ((Typography) composer.consume(colorsLocal)).outlineVariant),
                            composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        default: {
                AnimPair $this$itemsIndexed = (AnimPair) scopeArg;
                int index2 = (Integer) indexArg;
                Composer composer2 = (Composer) composerArg;
                int $changed2 = (Integer) changedArg;
                // The same null check as kind 0, reported with the same receiver name.
                Intrinsics.checkNotNullParameter($this$itemsIndexed, "$this$items");
                if (($changed2 & 0x30) == 0) {
                    $changed2 |= composer2.changed(index2) ? 32 : 16;
                }
                // Same skip rule as kind 0: the body is skipped only when the masked flags equal
                // 144.
                if (composer2.shouldExecute(($changed2 & 0x91) != 144, $changed2 & 1)) {
                    StatusEntry item2 = (StatusEntry) this.$items.get(index2);
                    Modifier modifier2 = BoxHelper.padding(SizeModifiers.fillMaxWidth(Alignment2.instance, 1.0F), 16, 10);
                    androidx.compose.ui.Alignment.Vertical aCenterVertically = AlignmentCompanion.centerVertically;
                    // The outer node is a row whose children are centred vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = BoxLayoutFactory.measurePolicy(Alignment.start, aCenterVertically, composer2, 48);
                    int stateVersion2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposer2 = composer2.getCurrentCompositionLocalMap();
                    Modifier composed2 = ComposeUtilsKt.materialize(composer2, modifier2);
                    ChangeFlags.companion.getClass();
                    NodeFactory emit2 = ComposeUiNode.constructor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(emit2);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter pass6 = ComposeUiNode.setMeasurePolicy;
                    ComposerKt.set(composer2, rowMeasure, pass6);
                    NodeSetter pass7 = ComposeUiNode.setLocals;
                    ComposerKt.set(composer2, currentComposer2, pass7);
                    Integer keyHash = stateVersion2;
                    NodeSetter pass8 = ComposeUiNode.setCompositeKeyHash;
                    ComposerKt.set(composer2, keyHash, pass8);
                    NodeSetterNoValue pass9 = ComposeUiNode.applyOnDeactivated;
                    ComposerKt.reconcile(composer2, pass9);
                    NodeSetter pass10 = ComposeUiNode.setModifier;
                    ComposerKt.set(composer2, composed2, pass10);
                    // The check always passes because the weight is the constant 1.0.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill lets the inner column take all the width left in the
                    // row.
                    Weight fillWidth = new Weight(1.0F, true);
                    ColumnMeasure columnMeasure2 = LayoutCompute.measurePolicy(Alignment.top, AlignmentCompanion.start, composer2, 0);
                    int stateVersion3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposer3 = composer2.getCurrentCompositionLocalMap();
                    Modifier composed3 = ComposeUtilsKt.materialize(composer2, fillWidth);
                    // The inner column reuses the same node factory as the outer row and is nested
                    // inside it until the first endNode below.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(emit2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, columnMeasure2, pass6);
                    ComposerKt.set(composer2, currentComposer3, pass7);
                    // Sets the composite key hash and then reconciles, in the same order the outer
                    // row used with separate calls.
                    NodeUpdates.setKeyHashAndReconcile(stateVersion3, composer2, pass8, composer2, pass9);
                    ComposerKt.set(composer2, composed3, pass10);
                    String title = item2.name;
                    // Usage and intents are kept as plain objects and later cast to Iterable and
                    // Collection, so both must be collections; an empty collection just leaves its
                    // part out of the summary.
                    Object rights = item2.usage;
                    Object requirements = item2.intents;
                    ProvidableCompositionLocal typographyLocal2 = ContentColorKey.key;
                    androidx.compose.ui.text.TextStyle titleStyle2 = ((AppSettings) composer2.consume(typographyLocal2)).bodyMedium;
                    ViewerUiKt.text(title, null, 0L, 0L, null, FontWeight.medium, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            titleStyle2, composer2, 196608, 3120, 55262);
                    String stateLabel;
                    // Ordinals 0, 1 and 2 map to three localized state labels, each in its own
                    // keyed group; any other ordinal throws through noWhenBranchMatched.
                    switch (item2.defaultState.ordinal()) {
                        case 0:
                            composer2.startReplaceGroup(-1019461911);
                            stateLabel = LocalizedStrings.stringResource(PdfDocumentStrings.firstStateLabel, new Object[0], composer2);
                            composer2.endReplaceGroup();
                            break;
                        case 1:
                            composer2.startReplaceGroup(-1019458934);
                            stateLabel = LocalizedStrings.stringResource(PdfDocumentStrings.secondStateLabel, new Object[0], composer2);
                            composer2.endReplaceGroup();
                            break;
                        case 2:
                            composer2.startReplaceGroup(-1019455662);
                            stateLabel = LocalizedStrings.stringResource(PdfDocumentStrings.thirdStateLabel, new Object[0], composer2);
                            composer2.endReplaceGroup();
                            break;
                        default:
                            throw ConcurrentHelpers.noWhenBranchMatched(-1019464494, composer2, false);
                    }
                    // All three labels are resolved before the checks below, so the composable
                    // calls made here do not depend on the locked flag or on which collections are
                    // empty; only the parts list does.
                    String lockedLabel = LocalizedStrings.stringResource(PdfDocumentStrings.lockedLabel, new Object[0], composer2);
                    String intentsLabel = LocalizedStrings.stringResource(PdfDocumentStrings.intentsLabel,
                            new Object[]{CollectionUtils.joinToString((Iterable) requirements, ", ", null, null, null, 62)}, composer2);
                    String usageLabel = LocalizedStrings.stringResource(PdfDocumentStrings.usageLabel,
                            new Object[]{CollectionUtils.joinToString((Iterable) rights, ", ", null, null, null, 62)}, composer2);
                    // The summary always starts with the state label, then adds the locked label
                    // if the entry is locked, the intents label if there are intents and the usage
                    // label if there is usage, in that order; a locked entry with usage a and b
                    // but no intents gives "state · locked · usage(a, b)".
                    ActionList parts = ComposeUtilsKt.newDefaultBuilder();
                    parts.add(stateLabel);
                    if (item2.locked) {
                        parts.add(lockedLabel);
                    }
                    if (!((Collection) requirements).isEmpty()) {
                        parts.add(intentsLabel);
                    }
                    if (!((Collection) rights).isEmpty()) {
                        parts.add(usageLabel);
                    }
                    String summary = CollectionUtils.joinToString(ComposeUtilsKt.build(parts), " \u00b7 ", null, null, null, 62);
                    androidx.compose.ui.text.TextStyle summaryStyle = ((AppSettings) composer2.consume(typographyLocal2)).bodySmall;
                    ProvidableCompositionLocal colorsLocal2 = LocalTypography.key;
                    ViewerUiKt.text(summary, null, Color2.withAlpha(0.72F, ((Typography) composer2.consume(colorsLocal2)).onSurface), 0L,
                            null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, summaryStyle, composer2, 0, 3120, 55290);
                    // The first endNode closes the inner column and the second closes the row,
                    // matching the two startReusableNode calls above.
                    composer2.endNode();
                    composer2.endNode();
                    // The divider follows the closed row, so it spans the list width outside the
                    // row's padding.
                    RibbonSpacer.divider(null, (float) 0.5, Color2.withAlpha(0.4F, ((Typography) composer2.consume(colorsLocal2)).outlineVariant),
                            composer2, 48, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        }
    }
}
