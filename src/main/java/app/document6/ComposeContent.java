/*
 * Bundles many small Kotlin lambdas into one Function2: the kind chosen at construction picks a
 * branch of invoke, and value holds the single object that branch captured. Most branches are
 * composable content bodies that take a Composer and a changed-flags Integer, draw text, labels,
 * icons or rows from the captured value, and otherwise skip their group. Other branches handle a
 * pointer change, fill a context menu, or compare two layout items for reading order. invoke casts
 * value and both arguments without checking, so each kind must be paired with its matching value
 * type, or the call fails with ClassCastException.
 */
package app.document6;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputChange;

import app.document3.DocumentStats;

import contextmenu.Scope;

import core2.DocumentProperties;
import core2.LayoutItem;
import core2.ViewerScreen;

import app.viewer.ArchiveExportUtils;

import app.data.FileLocation;

import document.render.ModelSummary;
import docx.model.ActionHandler;

import support.SupportAttachment;
import support.SupportScreen;

import androidx.compose.ui.geometry.Offset;

import app.ui2.DetailScreens;

import app.document5.DocumentUtils;

import app.review.PaywallKt;

import app.scan2.BatchConvertKt;
import app.scan2.BatchFormat;
import app.scan2.ShapeContext;

import app.util.MiscUtils;

import app.navigation.ComposeUtilsKt;

import constants.CollectionUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import locale.LocalConfiguration;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import layout.Alignment;
import layout.BoxHelper;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;

import node.ComposeUiNode;
import node.NodeFactory;

import ocr.LanguageOption;

import placement.ImageLocation;

import progress.StringResources;

import app.strings.ActionKeys;
import app.strings.CreateToolStrings;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.StringKey;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;

import text.Selection;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;

import theme.ActionButton;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;

import app.vector.ContextException;

import app.viewer3.CacheUtils;
import app.viewer3.FileInfoUi;
import widgets.FileOperation;
import app.viewer3.PartialMessage;
import app.viewer3.ViewerDetailsRow;
import app.viewer3.ViewerUiKt;

import app.ui.core.MultiLambda;

import com.cynevex.universalfileopener.R;

import java.util.List;
import java.util.Map;

public final class ComposeContent implements Function2 {
    /**
     * Picks the branch of invoke; 0 to 15 have their own cases, and any other number falls to the
     * model summary branch.
     */
    public final int kind;
    /**
     * The object captured for the chosen branch; its required type differs per kind, for example
     * OpenResult for 0, Ref.LongRef for 1, ImageLocation for 3 and DocumentStats for 11.
     */
    public final Object value;

    public ComposeContent(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * Fixes kind to 4 so invoke renders supportScreen's manage-subscription content; flags is
     * neither stored nor read.
     */
    public ComposeContent(SupportScreen supportScreen, int flags) {
        this.kind = 4;
        this.value = supportScreen;
    }

    /**
     * Returns Unit from every branch except 3, which returns the comparison result from
     * DocumentUtils.compareValues; branches 1, 2 and 4 break out of the switch and reach the final
     * return.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // (intValue & 3) != 2 is passed as whether parameters may have changed and
                // intValue & 1 as the flags; when shouldExecute returns false, skipToGroupEnd
                // keeps the content emitted earlier instead of drawing it again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Composer composer2 = composer;
                    // Localizes the captured OpenResult's label with no format arguments and shows
                    // it, passing the remaining text parameters as null or zero placeholders.
                    TextBlock.text(LocalizedStrings.localized(((OpenResult) this.value).label, new Object[0], composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Consumes the pointer change so later handlers see it as used, then stores the
                // packed offset in the captured LongRef, overwriting any earlier value.
                androidx.compose.ui.input.pointer.PointerInputChange focusNode = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                long packed = ((Offset) obj2).getPackedValue();
                focusNode.consume();
                ((Ref.LongRef) this.value).element = packed;
                break;
            case 2:
                // Passes the current selection's text and range, or two nulls when there is no
                // selection, together with the properties' defaults and a MultiLambda bound to the
                // same properties and context.
                DocumentProperties documentProperties = (DocumentProperties) this.value;
                Scope scope = (Scope) obj;
                Context context = (Context) obj2;
                Pair selectedText = documentProperties.getSelection();
                ViewerScreen.addContextMenuItems(scope, context, false, selectedText != null ? (AnnotatedString) selectedText.getFirst() : null, selectedText != null ? (Selection) selectedText.getSecond() : null, documentProperties.defaults, new MultiLambda(17, documentProperties, context));
                break;
            case 3:
                // Orders two items: by x when they share a row, otherwise by y
                ImageLocation imageLocation = (ImageLocation) this.value;
                // An item without coordinates keeps both its offset and its far corner at 0, so it
                // is treated as a zero-size box at the origin.
                ImageLocation coordinates1 = ((LayoutItem) obj).getCoordinates();
                ImageLocation coordinates2 = ((LayoutItem) obj2).getCoordinates();
                long offsetOf;
                long packLongs;
                if (coordinates1 != null) {
                    // The item's offset from imageLocation.offsetOf; the far corner adds
                    // packedSize's integer width (high half) and height (low half) to the float x
                    // and y, then repacks them in the same layout.
                    offsetOf = imageLocation.offsetOf(coordinates1, 0L);
                    float right1 = Float.intBitsToFloat((int) (offsetOf >> 32)) + ((int) (coordinates1.packedSize() >> 32));
                    float bottom1 = Float.intBitsToFloat((int) (offsetOf & 4294967295L)) + ((int) (coordinates1.packedSize() & 4294967295L));
                    packLongs = (Float.floatToRawIntBits(bottom1) & 4294967295L) | ((long) Float.floatToRawIntBits(right1) << 32);
                } else {
                    offsetOf = 0L;
                    packLongs = 0L;
                }
                long offsetOf2 = 0L;
                long packLongs2;
                if (coordinates2 != null) {
                    offsetOf2 = imageLocation.offsetOf(coordinates2, 0L);
                    float right2 = Float.intBitsToFloat((int) (offsetOf2 >> 32)) + ((int) (coordinates2.packedSize() >> 32));
                    float bottom2 = Float.intBitsToFloat((int) (offsetOf2 & 4294967295L)) + ((int) (coordinates2.packedSize() & 4294967295L));
                    packLongs2 = (Float.floatToRawIntBits(bottom2) & 4294967295L) | ((long) Float.floatToRawIntBits(right2) << 32);
                } else {
                    packLongs2 = 0L;
                }
                // x in the high 32 bits, y in the low 32 bits
                float top1 = Float.intBitsToFloat((int) (offsetOf & 4294967295L));
                float left1 = Float.intBitsToFloat((int) (offsetOf >> 32));
                float top2 = Float.intBitsToFloat((int) (offsetOf2 & 4294967295L));
                float left2 = Float.intBitsToFloat((int) (offsetOf2 >> 32));
                float height1 = Float.intBitsToFloat((int) (packLongs & 4294967295L)) - top1;
                float width1 = Float.intBitsToFloat((int) (packLongs >> 32)) - left1;
                float height2 = Float.intBitsToFloat((int) (packLongs2 & 4294967295L)) - top2;
                float width2 = Float.intBitsToFloat((int) (packLongs2 >> 32)) - left2;
                // Overlap lengths are clamped at 0, so boxes that do not touch give 0, never a
                // negative value.
                float overlapY = Math.max(0.0f, Math.min(Float.intBitsToFloat((int) (packLongs & 4294967295L)), Float.intBitsToFloat((int) (packLongs2 & 4294967295L))) - Math.max(top1, top2));
                float overlapX = Math.max(0.0f, Math.min(Float.intBitsToFloat((int) (packLongs >> 32)), Float.intBitsToFloat((int) (packLongs2 >> 32))) - Math.max(left1, left2));
                // Example: item 1 at (0,0) sized 100x20 and item 2 at (150,5) sized 100x20 give
                // overlapY = min(20,25) - max(0,5) = 15, at least half of 20. overlapX = max(0,
                // 100 - 150) = 0, under half of 100. So they compare by left edge, and 0 comes
                // before 150.
                boolean overlapsVertically = overlapY >= height1 * 0.5f || overlapY >= height2 * 0.5f;
                boolean separateHorizontally = overlapX < width1 * 0.5f && overlapX < width2 * 0.5f;
                // Only one axis is compared; the other is never used to break a tie.
                return (overlapsVertically && separateHorizontally) ? DocumentUtils.compareValues(Float.valueOf(left1), Float.valueOf(left2)) : DocumentUtils.compareValues(Float.valueOf(top1), Float.valueOf(top2));
            case 4:
                ((Integer) obj2).intValue();
                ((SupportScreen) this.value).renderManageSubscription(Updater.updateChangedFlags(1), (Composer) obj);
                break;
            case 5:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ((SupportScreen) this.value).renderManageSubscription(0, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // A close icon whose accessibility text is the remove string formatted with
                    // the attachment's name.
                    ActionButton.icon(MiscUtils.getCloseIcon(), StringResources.formattedStringResource(R.string.support_composer_remove, new Object[]{((SupportAttachment) this.value).name}, composer4), null, 0L, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The label is the string resource that BatchConvertKt.getFormatStringId gives
                    // for the captured format.
                    TextBlock.text(StringResources.stringResource(BatchConvertKt.getFormatStringId((BatchFormat) this.value), composer5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    ShapeContext shapeContext = (ShapeContext) this.value;
                    StringKey createToolStrings = CreateToolStrings.CREATE_TOOL_SCAN_MODE_ORIGINAL;
                    // Maps the scan mode by ordinal: 0 keeps the original-mode key set above, 1 is
                    // document, 2 is grayscale and 3 is the general scan mode label. Any other
                    // ordinal throws ContextException, so a new enum constant needs its own branch
                    // here.
                    int ordinal = shapeContext.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            createToolStrings = CreateToolStrings.CREATE_TOOL_SCAN_MODE_DOCUMENT;
                        } else if (ordinal == 2) {
                            createToolStrings = CreateToolStrings.CREATE_TOOL_SCAN_MODE_GRAYSCALE;
                        } else if (ordinal == 3) {
                            createToolStrings = MainMessageKeys.SCAN_MODE_LABEL;
                        } else {
                            throw new ContextException(0);
                        }
                    }
                    TextBlock.text(LocalizedStrings.localized(createToolStrings, new Object[0], composer6), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Shows the captured language option's label resource.
                    TextBlock.text(StringResources.stringResource(((LanguageOption) this.value).labelResource, composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer8 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // A fixed unavailable-run message, drawn with the captured TextStyle instead
                    // of the default style.
                    TextBlock.text(LocalizedStrings.localized(ActionKeys.TEXT_LAYOUT_RUN_UNAVAILABLE, new Object[0], composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (androidx.compose.ui.text.TextStyle) this.value, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer9 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    DocumentStats documentStats = (DocumentStats) this.value;
                    Composer composer10 = composer9;
                    // Builds one layout node by hand. The measure policy, composite key, locals
                    // and modifier are read before startReusableNode; the node is created when
                    // inserting and reused otherwise; its properties are set, the children are
                    // emitted, and endNode closes it. These calls must keep this order and stay
                    // balanced.
                    Density measurePolicy = LayoutCompute.measurePolicy(Alignment.Center, AlignmentCompanion.Start, composer10, 0);
                    int keyHash = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer10.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeUtilsKt.materializeModifier(composer10, Alignment2.Center);
                    NodeFactory factory = ComposeUiNode.Constructor;
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(factory);
                    } else {
                        composer10.useNode();
                    }
                    Updater.set(composer10, measurePolicy, ComposeUiNode.setDensity);
                    Updater.set(composer10, localMap, ComposeUiNode.setCompositionLocalMap);
                    Updater.set(composer10, keyHash, ComposeUiNode.setCompositeKeyHash);
                    Updater.reconcile(composer10, ComposeUiNode.applyOnDeactivated);
                    Updater.set(composer10, modifier, ComposeUiNode.setModifier);
                    // Five count rows in fixed order (words, characters, characters without
                    // spaces, paragraphs, lines), each labelled from a string resource.
                    FileInfoUi.showCountRow(StringResources.stringResource(R.string.info_label_words, composer10), documentStats.words, composer10, 0);
                    FileInfoUi.showCountRow(StringResources.stringResource(R.string.info_label_characters, composer10), documentStats.characters, composer10, 0);
                    FileInfoUi.showCountRow(StringResources.stringResource(R.string.info_label_characters_no_spaces, composer10), documentStats.charactersNoSpaces, composer10, 0);
                    FileInfoUi.showCountRow(StringResources.stringResource(R.string.info_label_paragraphs, composer10), documentStats.paragraphs, composer10, 0);
                    FileInfoUi.showCountRow(StringResources.stringResource(R.string.info_label_lines, composer10), documentStats.lines, composer10, 0);
                    composer10.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer11 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // The title says rename only when the captured operation is
                    // FileOperation.Rename; every other value, including null, gets the delete
                    // title.
                    PaywallKt.ActionLabel(null, null, null, StringResources.stringResource(this.value == FileOperation.Rename ? R.string.viewer_rename_file_title : R.string.viewer_delete_file_title, composer11), composer11, 0, 7);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer12 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // The bookmark item format, filled with the location's label.
                    ViewerUiKt.showText(StringResources.formattedStringResource(R.string.viewer_bookmark_item, new Object[]{((FileLocation) this.value).label}, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer13 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    ViewerDetailsRow viewerDetailsRow = (ViewerDetailsRow) this.value;
                    Composer composer14 = composer13;
                    // The same hand-built node sequence as kind 11, here wrapping a details row.
                    Density measurePolicy2 = LayoutCompute.measurePolicy(Alignment.Center, AlignmentCompanion.Start, composer14, 0);
                    int keyHash2 = Long.hashCode(composer14.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer14.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposeUtilsKt.materializeModifier(composer14, Alignment2.Center);
                    NodeFactory factory2 = ComposeUiNode.Constructor;
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(factory2);
                    } else {
                        composer14.useNode();
                    }
                    Updater.set(composer14, measurePolicy2, ComposeUiNode.setDensity);
                    Updater.set(composer14, localMap2, ComposeUiNode.setCompositionLocalMap);
                    Updater.set(composer14, keyHash2, ComposeUiNode.setCompositeKeyHash);
                    Updater.reconcile(composer14, ComposeUiNode.applyOnDeactivated);
                    Updater.set(composer14, modifier2, ComposeUiNode.setModifier);
                    // The two branches use distinct replace-group keys so the composer can tell a
                    // highlighted row from a plain one; toggling highlighted replaces the header
                    // instead of reusing the other branch's slots.
                    if (viewerDetailsRow.highlighted) {
                        composer14.startReplaceGroup(742569830);
                        // A highlighted row shows its label as a tag carrying the first detail, or
                        // null when details is empty; that first detail is still drawn again by
                        // the loop below.
                        CacheUtils.showTag(viewerDetailsRow.label, null, (String) CollectionUtils.firstOrNull(viewerDetailsRow.details), composer14, 0, 2);
                        composer14.endReplaceGroup();
                    } else {
                        composer14.startReplaceGroup(742970443);
                        ViewerUiKt.showText(viewerDetailsRow.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                        composer14.endReplaceGroup();
                    }
                    composer14.startReplaceGroup(-1500046444);
                    // Each detail string is drawn in body text style with the current content
                    // color, both read from composition locals on every iteration; an empty list
                    // draws no lines.
                    for (String str : (Iterable<String>) viewerDetailsRow.details) {
                        androidx.compose.ui.text.TextStyle bodyText = ((Typography) composer14.consume(LocalTypography.local)).bodyText;
                        ViewerUiKt.showText(str, null, ((AppSettings) composer14.consume(ContentColorKey.local)).contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyText, composer14, 0, 0, 65530);
                    }
                    composer14.endReplaceGroup();
                    composer14.endNode();
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // Shows the partial message's description as plain text.
                    ViewerUiKt.showText(((PartialMessage) this.value).description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer16 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    ModelSummary modelSummary = (ModelSummary) this.value;
                    Composer composer17 = composer16;
                    // One label map is built from the current Resources and used for both the
                    // detail lines and the warnings, so both show the same labels.
                    Map buildLabelMap = ArchiveExportUtils.buildLabelMap((Resources) composer17.consume(LocalConfiguration.resources));
                    List buildDetailLines = modelSummary.buildDetailLines(buildLabelMap);
                    Boolean expanded = (Boolean) modelSummary.expandedState.getValue();
                    // The toggle handler is rebuilt only when a different ModelSummary instance
                    // arrives or nothing is remembered yet; otherwise the stored one is reused
                    // across recompositions.
                    boolean changed = composer17.changedInstance(modelSummary);
                    Object rememberedValue = composer17.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new ActionHandler(17, modelSummary);
                        composer17.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    List buildWarnings = modelSummary.buildWarnings(buildLabelMap);
                    DetailScreens.showModelDetails(buildDetailLines, buildLabelMap, expanded, function1, buildWarnings, false, composer17, 12582912, 96);
                    // A 16-unit spacer follows the details.
                    BoxHelper.spacer(composer17, SizeModifiers.size(Alignment2.Center, 16));
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Reached only by the branches that break: 1, 2 and 4.
        return Unit.INSTANCE;
    }
}
