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

/**
 * Scrolling column for the compression settings: a quality slider, a maximum-size field, progress
 * while running, and a summary of the last result. Every f0 below opens a group with its own key
 * and is closed by a matching r(false), so the slot table stays aligned whichever branch runs.
 */
public final class ImageInfoContent implements ke.e_2 {
    public final boolean inProgress;
    public final ke.c_2 onSettingsChanged;
    public final boolean passwordUnlocked;
    public final Long targetSize;
    public final ke.c_2 statsFor;
    public final f1.j1_2 quality;
    public final f1.d1_2 result;
    public final f1.d1_2 finished;
    public final f1.d1_2 maxSizeText;
    public final f1.d1_2 progress;
    public final LocalizedStrings2 sizeFormatter;
    public final ke.c_2 retainedMessage;
    public final ke.c_2 reasonLabel;

    public ImageInfoContent(boolean inProgress, ke.c_2 onSettingsChanged, boolean passwordUnlocked, Long targetSize, ke.c_2 statsFor, f1.j1_2 quality, f1.d1_2 result, f1.d1_2 finished, f1.d1_2 maxSizeText, f1.d1_2 progress, LocalizedStrings2 sizeFormatter, ke.c_2 retainedMessage, ke.c_2 reasonLabel) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int changed = (Integer) obj2;
        // With (changed & 3) == 2 and nothing to recompose, the body is skipped and Z() keeps the
        // previous output.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            q.d2_2 scrollState = q.o_2.r(composer);
            v1.o_2 modifierCompanion = v1.o_2.g;
            v1.r_2 scrollableModifier = RibbonKt.ribbonScrollableAlways(modifierCompanion, scrollState, composer);
            y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.r_2 materializedModifier = o7.s_2.B(composer, scrollableModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The node is created only while the composer is inserting. Otherwise the existing
            // node is reused, and the R/N calls update its policy, locals, key hash and modifier.
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            f1.j1_2 quality = this.quality;
            ViewerUiKt.b(LocalizedStrings.getString(DocxStrings.DOCUMENT_QUALITY_PERCENT, new Object[]{quality.h()}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            float sliderValue = quality.h();
            // The slider is clamped to 10–100, so quality never drops below 10 from this control.
            qe.e_2 sliderRange = new qe.e_2(10.0f, 100.0f);
            boolean inProgress = this.inProgress;
            // While compression runs, both the slider and the size field are disabled.
            boolean enabled = !inProgress;
            ke.c_2 onSettingsChanged = this.onSettingsChanged;
            boolean handlerChanged = composer.h(onSettingsChanged);
            Object qualityCallback = composer.T();
            f1.w2_2 result = this.result;
            f1.w2_2 finished = this.finished;
            f1.w0_2 empty = f1.l_2.a;
            // Only a change of onSettingsChanged rebuilds the callback. The quality, result and
            // finished states captured when it was first created stay in use.
            if (handlerChanged || qualityCallback == empty) {
                SaveAction action = new SaveAction(quality, onSettingsChanged, result, finished, 18);
                composer.q0(action);
                qualityCallback = action;
            }
            b1.w9_2.f(sliderValue, (ke.c_2) qualityCallback, null, enabled, sliderRange, 89, null, null, null, composer, 196608, 452);
            String copyHelp = LocalizedStrings.getString(PdfStrings.pdfCompressCopyHelp, new Object[0], composer);
            f1.x2 typographyLocal = b1.pc_2.a;
            ViewerUiKt.b(copyHelp, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.l(typographyLocal)).l, composer, 0, 0, 65534);
            // Both branches open a group with a distinct key and share the r(false) below, so the
            // unlocked note can appear or disappear without shifting later slots.
            if (this.passwordUnlocked) {
                composer.f0(1164456068);
                ViewerUiKt.b(LocalizedStrings.getString(PdfMarkupStrings.pdfMsgPasswordSaveUnlocked, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.l(typographyLocal)).l, composer, 0, 0, 65534);
            } else {
                composer.f0(1738486232);
            }
            composer.r(false);
            f1.w2_2 maxSizeState = this.maxSizeText;
            String maxSize = (String) maxSizeState.getValue();
            boolean blank = te.n_2.P0((String) maxSizeState.getValue());
            Long targetSize = this.targetSize;
            // A non-blank entry that could not be parsed into a target size is flagged as an error.
            boolean isError = !blank && targetSize == null;
            h0.d1_2 keyboardOptions = new h0.d1_2(0, null, 3, 0, 123);
            // Same remember rule as the slider callback, keyed on onSettingsChanged alone.
            boolean handlerChangedForSize = composer.h(onSettingsChanged);
            Object maxSizeCallback = composer.T();
            if (handlerChangedForSize || maxSizeCallback == empty) {
                SaveAction action = new SaveAction(maxSizeState, onSettingsChanged, result, finished, 19);
                composer.q0(action);
                maxSizeCallback = action;
            }
            // isError marks text that is present but did not yield targetSize. An empty field is
            // never flagged.
            ComponentsKt.h(maxSize, (ke.c_2) maxSizeCallback, null, enabled, null, DocumentLoader.scaffoldContent, null, null, null, null, isError, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 16605108);
            if (inProgress) {
                composer.f0(1738901663);
                ud.g_2 progressPair = (ud.g_2) this.progress.getValue();
                // A missing pair, or a total of 0 or less, falls back to the indeterminate bar
                // with the generic label. This way a count is never shown against an empty total.
                if (progressPair == null || ((Number) progressPair.h).intValue() <= 0) {
                    progressPair = null;
                }
                if (progressPair == null) {
                    composer.f0(1738992462);
                    b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                    ViewerUiKt.b(LocalizedStrings.getString(PdfLayerStrings.pdfLayerIntent, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.l(typographyLocal)).l, composer, 0, 0, 65534);
                    composer.r(false);
                } else {
                    composer.f0(1739202859);
                    int done = ((Number) progressPair.g).intValue();
                    int total = ((Number) progressPair.h).intValue();
                    boolean countsChanged = composer.f(done) | composer.f(total);
                    // The bar's value object is remembered and rebuilt only when done or total
                    // changes.
                    Object fraction = composer.T();
                    if (countsChanged || fraction == empty) {
                        fraction = new ProgressFraction(done, total);
                        composer.q0(fraction);
                    }
                    b1.a7_2.b((ke.a_2) fraction, y.q2_2.e(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48);
                    // Shows both counts, e.g. done 3 and total 10 are passed as 3 and 10.
                    ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.pdfCompressProgress, new Object[]{done, total}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.l(typographyLocal)).l, composer, 0, 0, 65534);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(1739540728);
                composer.r(false);
            }
            Object resultValue = result.getValue();
            SizeStats sizeStats;
            // statsFor is invoked only for a non-null result. With no result, the whole summary
            // block is left out.
            if (resultValue != null) {
                sizeStats = (SizeStats) this.statsFor.invoke(resultValue);
            } else {
                sizeStats = null;
            }
            if (sizeStats == null) {
                composer.f0(1739683606);
                composer.r(false);
            } else {
                long newSize = sizeStats.newSize;
                long originalSize = sizeStats.originalSize;
                Collection retainedImages = sizeStats.retainedImages;
                composer.f0(1739683607);
                boolean smaller = sizeStats.isSmaller();
                LocalizedStrings2 sizeFormatter = this.sizeFormatter;
                // Original and new sizes are shown only when the output is smaller than the input.
                if (smaller) {
                    composer.f0(465444289);
                    String sizes = LocalizedStrings.getString(PdfTargetStrings.reducedSizes, new Object[]{LocalizedStrings2.formatSize(sizeFormatter, originalSize), LocalizedStrings2.formatSize(sizeFormatter, newSize)}, composer);
                    g3.p0_2 sizesStyle = ((b1.oc_2) composer.l(typographyLocal)).i;
                    ViewerUiKt.b(sizes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sizesStyle, composer, 0, 0, 65534);
                    ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.pdfCompressExactBytes, new Object[]{newSize}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.l(typographyLocal)).l, composer, 0, 0, 65534);
                    composer.r(false);
                } else {
                    composer.f0(465755653);
                    composer.r(false);
                }
                // Compared in bytes: a target of 500000 is met by 480000 and reported unreachable
                // for 520000.
                if (sizeStats.isSmaller() && targetSize != null) {
                    composer.f0(465825620);
                    ViewerUiKt.b(LocalizedStrings.getString(newSize <= targetSize.longValue() ? PdfTargetStrings.targetMet : PdfTargetStrings.targetUnreachable, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.r(false);
                } else {
                    composer.f0(465964965);
                    composer.r(false);
                }
                boolean smallerForReasons = sizeStats.isSmaller();
                ke.c_2 retainedMessage = this.retainedMessage;
                // A smaller result hides the reason list unless a retainedMessage exists and some
                // images were retained. A result that is not smaller always reaches the list, even
                // with no retained images.
                if (smallerForReasons && (retainedMessage == null || retainedImages.isEmpty())) {
                    composer.f0(468561029);
                    composer.r(false);
                } else {
                    composer.f0(466154685);
                    composer.f0(1261965205);
                    // Reasons are sorted before labelling, so the joined text follows the
                    // comparator's order and not the collection's.
                    Iterable sortedReasons = vd.o_2.c1(retainedImages, new SortComparator2(5));
                    ArrayList<String> labels = new ArrayList<>(vd.p_2.R(sortedReasons, 10));
                    for (ImageSkipReason imageSkipReason : (Iterable<ImageSkipReason>) sortedReasons) {
                        ke.c_2 reasonLabel = this.reasonLabel;
                        String label;
                        // A caller label takes precedence. A null from reasonLabel, or no
                        // reasonLabel at all, falls back to the built-in labels below.
                        if (reasonLabel != null) {
                            label = (String) reasonLabel.invoke(imageSkipReason);
                        } else {
                            label = null;
                        }
                        if (label == null) {
                            composer.f0(359619457);
                            // The mapping depends on the declaration order of ImageSkipReason.
                            // Reordering or inserting constants changes which label each reason
                            // gets. Ordinals 4 and 12 share the colour-space text, and 3 gets a
                            // literal instead of a localized string.
                            int ordinal = imageSkipReason.ordinal();
                            // Reasons without a label of their own keep this one.
                            label = "JPEG 2000";
                            switch (ordinal) {
                                case 0:
                                    composer.f0(1535631385);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonSmall, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 1:
                                    composer.f0(1535669115);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonUnsupported, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 2:
                                    composer.f0(1535635129);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonMasks, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 3:
                                    composer.f0(361917312);
                                    composer.r(false);
                                    label = "CMYK";
                                    break;
                                case 4:
                                    composer.f0(1535638815);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonColorSpace, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 5:
                                    composer.f0(1535646653);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonBitDepth, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 6:
                                    composer.f0(614895509);
                                    composer.r(false);
                                    break;
                                case 7:
                                    composer.f0(1535650492);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonEncoding, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 8:
                                    composer.f0(1535654138);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonInline, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 9:
                                    composer.f0(1535657947);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonMapping, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 10:
                                    composer.f0(1535661661);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonWorkspace, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 11:
                                    composer.f0(1535665530);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonNoGain, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 12:
                                    composer.f0(1535642847);
                                    label = LocalizedStrings.getString(PdfStrings.pdfCompressReasonColorSpace, new Object[0], composer);
                                    composer.r(false);
                                    break;
                                case 13:
                                    composer.f0(614993717);
                                    composer.r(false);
                                    break;
                                default:
                                    // An ordinal above 13 has no label and throws, so new
                                    // ImageSkipReason constants need a case here.
                                    throw ConcurrentHelpers.configureAndCreate(1535621281, composer, false);
                            }
                            composer.r(false);
                        } else {
                            composer.f0(1535620072);
                            composer.r(false);
                        }
                        labels.add(label);
                    }
                    composer.r(false);
                    String joinedLabels = vd.o_2.A0(labels, null, null, null, null, 63);
                    String message;
                    // Reaching this point with a smaller result means retainedMessage is non-null
                    // and retainedImages is non-empty, because of the check above.
                    if (sizeStats.isSmaller() && retainedMessage != null) {
                        composer.f0(1262022617);
                        composer.r(false);
                        message = (String) retainedMessage.invoke(joinedLabels);
                    } else if (joinedLabels.length() > 0) {
                        composer.f0(1262025452);
                        message = LocalizedStrings.getString(PdfStrings.pdfCompressRetainedImages, new Object[]{joinedLabels}, composer);
                        composer.r(false);
                    } else {
                        composer.f0(1262028102);
                        message = LocalizedStrings.getString(sizeStats.imagesEligible == 0 ? PdfStrings.pdfContentsNoPage : PdfDocumentStrings.pdfContentsPartial, new Object[0], composer);
                        composer.r(false);
                    }
                    ViewerUiKt.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Shown when nothing got smaller and the original already exceeds the parsed
                    // target, so the target could not be approached.
                    if (!sizeStats.isSmaller() && targetSize != null && originalSize > targetSize) {
                        composer.f0(468404665);
                        ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.pdfCompressTargetUnchanged, new Object[]{LocalizedStrings2.formatSize(sizeFormatter, originalSize)}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.r(false);
                    } else {
                        composer.f0(468539205);
                        composer.r(false);
                    }
                    composer.r(false);
                }
                composer.r(false);
            }
            // A finished run with no result means no image could be processed.
            if ((Boolean) finished.getValue() && result.getValue() == null) {
                composer.f0(1164605293);
                ViewerUiKt.b(LocalizedStrings.getString(PdfStrings.pdfCompressNoSupportedImages, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.f0(1743059352);
            }
            composer.r(false);
            // r(true) closes the column node opened by j0 above.
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
