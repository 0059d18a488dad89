/*
 * Renders a scrolling column of compression settings and results: a quality label and control,
 * help text, an optional password note, a max-size entry, progress while a run is going, and a
 * size summary once a result exists. The two input callbacks are cached in the composer and
 * rebuilt only when onSettingsChanged changes. Each one wraps its own state together with result
 * and finished. The result is mapped through statsFor into SizeStats, which drives the
 * reduced-size lines, the target check and a retained-images message built from reasonLabel or
 * from built-in labels. Every branch opens and closes its own replace group so the composer can
 * match slots across recompositions.
 */
package app.viewer;

import app.alert.ComponentsKt;
import app.async.ConcurrentHelpers;
import app.coroutine2.SaveAction;
import app.document2.ImageSkipReason;
import app.document2.SizeStats;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.PdfDocumentStrings;
import app.strings.PdfLayerStrings;
import app.strings.PdfMarkupStrings;
import app.strings.PdfStrings;
import app.strings.PdfTargetStrings;
import app.ui2.RibbonKt;
import app.viewer3.ViewerUiKt;
import java.util.ArrayList;
import java.util.Collection;

public final class ImageInfoContent implements kotlin.jvm.functions.Function2 {
    /**
     * True while a run is going; it disables both inputs and switches on the progress section.
     */
    public final boolean inProgress;
    public final kotlin.jvm.functions.Function1 onSettingsChanged;
    /**
     * When true, an extra note is shown under the help text.
     */
    public final boolean passwordUnlocked;
    /**
     * Parsed target size, or null; it decides the error state of the max-size field and is
     * compared with newSize and originalSize in the summary.
     */
    public final Long targetSize;
    /**
     * Maps a non-null result to its SizeStats; a null return hides the whole summary.
     */
    public final kotlin.jvm.functions.Function1 statsFor;
    /**
     * Observable state shared with the callbacks built in invoke, which receive quality or
     * maxSizeText together with result and finished.
     */
    public final androidx.compose.runtime.MutableIntState quality;
    public final androidx.compose.runtime.MutableState result;
    public final androidx.compose.runtime.MutableState finished;
    public final androidx.compose.runtime.MutableState maxSizeText;
    /**
     * Holds a (done, total) pair or null; it is read only while inProgress is true.
     */
    public final androidx.compose.runtime.MutableState progress;
    /**
     * Formats originalSize and newSize for display.
     */
    public final LocalizedStrings2 sizeFormatter;
    /**
     * Optional builder of the retained-images message from the joined labels; it is used only when
     * the output got smaller.
     */
    public final kotlin.jvm.functions.Function1 retainedMessage;
    /**
     * Optional per-reason label; a null return falls back to the built-in labels.
     */
    public final kotlin.jvm.functions.Function1 reasonLabel;

    public ImageInfoContent(boolean inProgress, kotlin.jvm.functions.Function1 onSettingsChanged, boolean passwordUnlocked, Long targetSize, kotlin.jvm.functions.Function1 statsFor, androidx.compose.runtime.MutableIntState quality, androidx.compose.runtime.MutableState result, androidx.compose.runtime.MutableState finished, androidx.compose.runtime.MutableState maxSizeText, androidx.compose.runtime.MutableState progress, LocalizedStrings2 sizeFormatter, kotlin.jvm.functions.Function1 retainedMessage, kotlin.jvm.functions.Function1 reasonLabel) {
        this.inProgress = inProgress;
        this.onSettingsChanged = onSettingsChanged;
        this.passwordUnlocked = passwordUnlocked;
        this.targetSize = targetSize;
        this.statsFor = statsFor;
        this.quality = quality;
        this.result = result;
        this.finished = finished;
        this.maxSizeText = maxSizeText;
        this.progress = progress;
        this.sizeFormatter = sizeFormatter;
        this.retainedMessage = retainedMessage;
        this.reasonLabel = reasonLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Compose passes change bits in changed; when its two low bits equal 2 no input changed,
        // and the composer may skip to the group end in the else branch.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier scrollableModifier = RibbonKt.ribbonScrollableAlways(modifierCompanion, scrollState, composer);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, scrollableModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Emits the column's layout node, creating it on first insertion and reusing it
            // afterwards, then sets measure policy, composition locals, key hash and modifier; the
            // endNode call after the last child closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            androidx.compose.runtime.MutableIntState quality = this.quality;
            ViewerUiKt.b(LocalizedStrings.getString(DocxStrings.DOCUMENT_QUALITY_PERCENT, new Object[]{quality.getIntValue()}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The quality int is widened to float for the control, which is given the range 10 to
            // 100 and reports changes through qualityCallback.
            float sliderValue = quality.getIntValue();
            kotlin.ranges.ClosedFloatingPointRange<Float> sliderRange = kotlin.ranges.RangesKt.rangeTo(10.0f, 100.0f);
            boolean inProgress = this.inProgress;
            // Both inputs are disabled while a run is in progress.
            boolean enabled = !inProgress;
            kotlin.jvm.functions.Function1 onSettingsChanged = this.onSettingsChanged;
            boolean handlerChanged = composer.changed(onSettingsChanged);
            Object qualityCallback = composer.rememberedValue();
            androidx.compose.runtime.State result = this.result;
            androidx.compose.runtime.State finished = this.finished;
            Object empty = f1.l_2.a;
            // The callback is rebuilt only on first composition, when the slot still holds the
            // empty marker, or when onSettingsChanged is a different object, so the control keeps
            // a stable lambda across recompositions.
            if (handlerChanged || qualityCallback == empty) {
                SaveAction action = new SaveAction(quality, onSettingsChanged, result, finished, 18);
                composer.updateRememberedValue(action);
                qualityCallback = action;
            }
            b1.w9_2.f(sliderValue, (kotlin.jvm.functions.Function1) qualityCallback, null, enabled, sliderRange, 89, null, null, null, composer, 196608, 452);
            String copyHelp = LocalizedStrings.getString(PdfStrings.pdfCompressCopyHelp, new Object[0], composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            ViewerUiKt.b(copyHelp, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(typographyLocal)).l, composer, 0, 0, 65534);
            // Both branches open a group with its own key and share the single endReplaceGroup
            // after the if, so the note appears only when passwordUnlocked is set.
            if (this.passwordUnlocked) {
                composer.startReplaceGroup(1164456068);
                ViewerUiKt.b(LocalizedStrings.getString(PdfMarkupStrings.pdfMsgPasswordSaveUnlocked, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(typographyLocal)).l, composer, 0, 0, 65534);
            } else {
                composer.startReplaceGroup(1738486232);
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.State maxSizeState = this.maxSizeText;
            String maxSize = (String) maxSizeState.getValue();
            boolean blank = te.n_2.P0((String) maxSizeState.getValue());
            Long targetSize = this.targetSize;
            // A non-blank entry that could not be parsed into a target size is flagged as an error.
            boolean isError = !blank && targetSize == null;
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = h0.KeyboardBridge.keyboardOptions(0, null, 3, 0, 123);
            boolean handlerChangedForSize = composer.changed(onSettingsChanged);
            Object maxSizeCallback = composer.rememberedValue();
            // Same caching rule as the quality callback, but this one wraps maxSizeState instead
            // of quality.
            if (handlerChangedForSize || maxSizeCallback == empty) {
                SaveAction action = new SaveAction(maxSizeState, onSettingsChanged, result, finished, 19);
                composer.updateRememberedValue(action);
                maxSizeCallback = action;
            }
            // The max-size field shares enabled with the quality control and shows the error state
            // computed above.
            ComponentsKt.h(maxSize, (kotlin.jvm.functions.Function1) maxSizeCallback, null, enabled, null, DocumentLoader.scaffoldContent, null, null, null, null, isError, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 16605108);
            if (inProgress) {
                composer.startReplaceGroup(1738901663);
                kotlin.Pair progressPair = (kotlin.Pair) this.progress.getValue();
                // A missing pair, or a total of zero or less, is dropped and takes the branch
                // without a fraction; for example (0, 0) goes there, while (3, 12) shows a
                // fraction and the text with 3 and 12.
                if (progressPair == null || ((Number) progressPair.getSecond()).intValue() <= 0) {
                    progressPair = null;
                }
                if (progressPair == null) {
                    composer.startReplaceGroup(1738992462);
                    b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                    ViewerUiKt.b(LocalizedStrings.getString(PdfLayerStrings.pdfLayerIntent, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(typographyLocal)).l, composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1739202859);
                    int done = ((Number) progressPair.getFirst()).intValue();
                    int total = ((Number) progressPair.getSecond()).intValue();
                    // The fraction object is remembered and rebuilt only when done or total
                    // changes; the bitwise | makes both changed calls run, since each call also
                    // records its value in the composer.
                    boolean countsChanged = composer.changed(done) | composer.changed(total);
                    Object fraction = composer.rememberedValue();
                    if (countsChanged || fraction == empty) {
                        fraction = new ProgressFraction(done, total);
                        composer.updateRememberedValue(fraction);
                    }
                    b1.a7_2.b((kotlin.jvm.functions.Function0) fraction, y.q2_2.e(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48);
                    ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.pdfCompressProgress, new Object[]{done, total}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(typographyLocal)).l, composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1739540728);
                composer.endReplaceGroup();
            }
            // statsFor runs only for a non-null result; a null result or null stats leaves the
            // whole summary out.
            Object resultValue = result.getValue();
            SizeStats sizeStats;
            if (resultValue != null) {
                sizeStats = (SizeStats) this.statsFor.invoke(resultValue);
            } else {
                sizeStats = null;
            }
            if (sizeStats == null) {
                composer.startReplaceGroup(1739683606);
                composer.endReplaceGroup();
            } else {
                long newSize = sizeStats.newSize;
                long originalSize = sizeStats.originalSize;
                Collection retainedImages = sizeStats.retainedImages;
                composer.startReplaceGroup(1739683607);
                // Only a smaller output shows the original and new sizes formatted by
                // sizeFormatter, followed by a line with the unformatted newSize.
                boolean smaller = sizeStats.isSmaller();
                LocalizedStrings2 sizeFormatter = this.sizeFormatter;
                if (smaller) {
                    composer.startReplaceGroup(465444289);
                    String sizes = LocalizedStrings.getString(PdfTargetStrings.reducedSizes, new Object[]{LocalizedStrings2.formatSize(sizeFormatter, originalSize), LocalizedStrings2.formatSize(sizeFormatter, newSize)}, composer);
                    androidx.compose.ui.text.TextStyle sizesStyle = ((b1.oc_2) composer.consume(typographyLocal)).i;
                    ViewerUiKt.b(sizes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sizesStyle, composer, 0, 0, 65534);
                    ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.pdfCompressExactBytes, new Object[]{newSize}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(typographyLocal)).l, composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(465755653);
                    composer.endReplaceGroup();
                }
                // With a target set, a smaller output is checked against it; for example a newSize
                // of 480000 with a target of 500000 picks targetMet, and 520000 picks
                // targetUnreachable.
                if (sizeStats.isSmaller() && targetSize != null) {
                    composer.startReplaceGroup(465825620);
                    ViewerUiKt.b(LocalizedStrings.getString(newSize <= targetSize.longValue() ? PdfTargetStrings.targetMet : PdfTargetStrings.targetUnreachable, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(465964965);
                    composer.endReplaceGroup();
                }
                boolean smallerForReasons = sizeStats.isSmaller();
                kotlin.jvm.functions.Function1 retainedMessage = this.retainedMessage;
                // Nothing is shown when the output is smaller and either retainedMessage is
                // missing or no images were retained; when the output is not smaller, the message
                // block is always composed, even for an empty reason list.
                if (smallerForReasons && (retainedMessage == null || retainedImages.isEmpty())) {
                    composer.startReplaceGroup(468561029);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(466154685);
                    composer.startReplaceGroup(1261965205);
                    // Reasons are sorted with SortComparator2(5) before labelling, so the joined
                    // text follows that comparator's order, not the collection's own order.
                    Iterable sortedReasons = vd.o_2.c1(retainedImages, new SortComparator2(5));
                    ArrayList<String> labels = new ArrayList<>(vd.p_2.R(sortedReasons, 10));
                    // Each reason adds exactly one label, so labels has the same length and sorted
                    // order as the reasons.
                    for (ImageSkipReason imageSkipReason : (Iterable<ImageSkipReason>) sortedReasons) {
                        kotlin.jvm.functions.Function1 reasonLabel = this.reasonLabel;
                        String label;
                        if (reasonLabel != null) {
                            label = (String) reasonLabel.invoke(imageSkipReason);
                        } else {
                            label = null;
                        }
                        // A null from reasonLabel, or no reasonLabel at all, falls through to the
                        // built-in labels; a custom label is used as is, inside an empty group
                        // that keeps the group structure parallel.
                        if (label == null) {
                            composer.startReplaceGroup(359619457);
                            int ordinal = imageSkipReason.ordinal();
                            // Reasons without a label of their own keep this one.
                            label = "JPEG 2000";
                            // Built-in labels are chosen by enum ordinal, so reordering
                            // ImageSkipReason changes which label each reason gets; ordinals 6 and
                            // 13 keep the preset label, 4 and 12 share the colour-space string,
                            // and 3 uses a fixed literal.
                            switch (ordinal) {
                                case 0:
                                    composer.startReplaceGroup(1535631385);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonSmall, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 1:
                                    composer.startReplaceGroup(1535669115);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonUnsupported, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 2:
                                    composer.startReplaceGroup(1535635129);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonMasks, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 3:
                                    composer.startReplaceGroup(361917312);
                                    composer.endReplaceGroup();
                                    label = "CMYK";
                                    break;
                                case 4:
                                    composer.startReplaceGroup(1535638815);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonColorSpace, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 5:
                                    composer.startReplaceGroup(1535646653);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonBitDepth, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 6:
                                    composer.startReplaceGroup(614895509);
                                    composer.endReplaceGroup();
                                    break;
                                case 7:
                                    composer.startReplaceGroup(1535650492);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonEncoding, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 8:
                                    composer.startReplaceGroup(1535654138);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonInline, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 9:
                                    composer.startReplaceGroup(1535657947);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonMapping, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 10:
                                    composer.startReplaceGroup(1535661661);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonWorkspace, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 11:
                                    composer.startReplaceGroup(1535665530);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonNoGain, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 12:
                                    composer.startReplaceGroup(1535642847);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonColorSpace, new Object[0], composer);
                                    composer.endReplaceGroup();
                                    break;
                                case 13:
                                    composer.startReplaceGroup(614993717);
                                    composer.endReplaceGroup();
                                    break;
                                // Any ordinal above 13 ends in the exception built by
                                // configureAndCreate.
                                default:
                                    throw ConcurrentHelpers.configureAndCreate(1535621281, composer, false);
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1535620072);
                            composer.endReplaceGroup();
                        }
                        labels.add(label);
                    }
                    composer.endReplaceGroup();
                    // All labels are joined into one string; an empty reason list gives the empty
                    // string tested below.
                    String joinedLabels = vd.o_2.A0(labels, null, null, null, null, 63);
                    String message;
                    // A smaller output reaches this point only with a non-null retainedMessage and
                    // a non-empty reason list, so that case always uses retainedMessage; otherwise
                    // a non-empty join goes into the retained-images string and an empty one falls
                    // back on the eligible count.
                    if (sizeStats.isSmaller() && retainedMessage != null) {
                        composer.startReplaceGroup(1262022617);
                        composer.endReplaceGroup();
                        message = (String) retainedMessage.invoke(joinedLabels);
                    } else if (joinedLabels.length() > 0) {
                        composer.startReplaceGroup(1262025452);
                        message = LocalizedStrings.getString(PdfStrings.pdfCompressRetainedImages, new Object[]{joinedLabels}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1262028102);
                        // An imagesEligible of 0 picks the no-page string; any other count picks
                        // the partial string.
                        message = LocalizedStrings.getString(sizeStats.imagesEligible == 0 ? PdfStrings.pdfContentsNoPage : PdfDocumentStrings.pdfContentsPartial, new Object[0], composer);
                        composer.endReplaceGroup();
                    }
                    ViewerUiKt.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // When the output did not shrink, a target below the original size is reported
                    // with the formatted original size; for example, an original of 2000000 with a
                    // target of 1000000 shows it, and a target of 3000000 does not.
                    if (!sizeStats.isSmaller() && targetSize != null && originalSize > targetSize) {
                        composer.startReplaceGroup(468404665);
                        ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.pdfCompressTargetUnchanged, new Object[]{LocalizedStrings2.formatSize(sizeFormatter, originalSize)}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(468539205);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Shown whenever the run has finished without a result, independent of the size
            // summary above, which needs a non-null result.
            if ((Boolean) finished.getValue() && result.getValue() == null) {
                composer.startReplaceGroup(1164605293);
                ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.pdfCompressNoSupportedImages, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(1743059352);
            }
            composer.endReplaceGroup();
            // Closes the column node; every group opened by the children above must already be
            // closed.
            composer.endNode();
        } else {
            // Skipping keeps what was composed before, so none of the text or callbacks above are
            // recomputed.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
