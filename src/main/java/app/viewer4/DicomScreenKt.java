/*
 * Builds the Compose screens for viewing a DICOM image. showDicomViewer keeps per-file state: the
 * image, handle, bitmap, frame index, window, playing flag, open sheet, viewport size, search text
 * and error text. It passes that state to keyed effects that load the file, render the chosen
 * frame and drive playback. It then draws either the picture view with its controls or, for
 * encapsulated data, a separate content surface, followed by an error overlay and a bottom sheet.
 * showMetadata lists chosen tag values under a search field, exportFrame launches an export of the
 * current frame through a gate, and showLoadError turns a failure message into one of four
 * resource strings before reporting it.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.billing2.FlowCallback;
import app.callbacks.PairedStateLambda;
import app.content.ViewerContentLambda;
import app.dicom.DicomCodecs;
import app.dicom.DicomHandle;
import app.dicom.DicomImage;
import app.dicom.DicomWindow;
import app.dispatch.ComposeRenderer;
import app.effects.StateEffectLambda;
import app.files.FileNames;
import app.handlers.WindowStateLambda;
import app.sheets.DicomSheetContent;
import app.support.OpenerTask;
import app.ui4.DicomPictureLabels;
import app.ui4.DicomPictureView;
import app.viewer3.ArtifactRecovery;
import app.viewer3.ContentLambda;
import app.viewer3.ExportUtils;
import app.viewer3.PrepareGate;
import app.viewer3.SafExportRequest;
import app.document3.AppPlatform;
import codec.FeatureGates;
import app.document3.LicenseTier;
import app.document2.ViewerIntent;
import database.ValueHelpers;
import np.NPFog;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class DicomScreenKt {

    /**
     * Shared codec configuration, created once when the class is first loaded.
     */
    public static final DicomCodecs defaultSpec = new DicomCodecs(new DialogActionLambda(27), 6);

    /** Searchable list of the main DICOM attributes of an image. */
    public static final void showMetadata(DicomImage image, int frameIndex, String metaSearch, kotlin.jvm.functions.Function1 onMetaSearchChange,
            androidx.compose.runtime.Composer composer, int changed) {
        // frameImage starts as the whole image and is replaced by a per-frame view only for
        // enhanced multi-frame data, so tag reads below fit both kinds of file.
        DicomImage frameImage = image;
        // The seven tag ids serve both as keys of the value map and as keys of the label pairs, so
        // both maps are built from these same variables.
        Integer spacingTag = 2621488;
        Integer institutionTag = 524416;
        Integer bodyPartTag = 1572885;
        Integer modalityTag = 524384;
        Integer patientTag = 1048592;
        Integer studyDateTag = 524320;
        Integer descriptionTag = 528432;
        // The restart group lets Compose re-run just this function; its key constant must stay
        // unique within the caller.
        composer.startRestartGroup(-115706411);
        int dirty;
        // Each parameter gets a three-bit slot in dirty: 4/32/256/2048 mean changed and
        // 2/16/128/1024 mean unchanged, ORed onto whatever the caller already reported in changed.
        int dirtyCheck = dirty = changed | (composer.changedInstance(image) ? 4 : 2) | (composer.changed(frameIndex) ? 32 : 16)
                | (composer.changed(metaSearch) ? 256 : 128) | (composer.changedInstance(onMetaSearchChange) ? 2048 : 1024);
        boolean forceRefresh = false;
        // 0x493 keeps bit 0 plus the unchanged bit of each slot. The body is skipped only when the
        // result equals 1170 (2+16+128+1024), that is, when all four parameters report unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((dirtyCheck & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion root = v1.o_2.h;
            androidx.compose.ui.Modifier searchModifier = y.n2_2.e(root, 1.0F);
            androidx.compose.runtime.internal.ComposableLambda searchLabel = DicomComposables.searchLabel;
            // Shifting by six moves the metaSearch slot (bits 6–8) to 0–2 and the callback slot
            // (bits 9–11) to 3–5. The 0xe and 0x70 masks then forward these as the change flags of
            // the search field's first two arguments.
            int shifted = dirty >> 6;
            b1.o6_2.a(metaSearch, onMetaSearchChange, searchModifier, false, null, searchLabel, null, null, null, null,
                    null, null, false, null, null, null, false, 0, 0, null, null, composer,
                    shifted & 0xe | 0x180180 | shifted & 0x70, 0, 8388536);
            // The producer is rebuilt only when the image instance changes, so recompositions
            // caused by typing in the search field keep the same producer.
            boolean imageChanged = composer.changedInstance(image);
            Object producer = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (imageChanged || producer == empty) {
                producer = new OpenerTask(image, null, 28);
                composer.updateRememberedValue(producer);
            }
            // loadedState starts at null and is filled through the producer keyed on image. dirty
            // << 3 & 0x70 moves the image's change flags into the second slot, where the key sits.
            androidx.compose.runtime.MutableState loadedState = f1.t_2.K(null, image, (kotlin.jvm.functions.Function2) producer, composer, dirty << 3 & 0x70 | 6);
            // (dirty & 0x70) == 32 means frameIndex changed. The tag map is therefore rebuilt for
            // a new image or a new frame, but not for a new search string.
            boolean tagsChanged = composer.changed(image) | (dirty & 0x70) == 32;
            Object tagValues = composer.rememberedValue();
            if (tagsChanged || tagValues == empty) {
                Map tags = image.tags;
                // Enhanced multi-frame objects keep per-frame attributes in functional group sequences.
                if (tags.containsKey(1375769129) || tags.containsKey(1375769136)) {
                    frameImage = image.forFrame(frameIndex);
                }
                // The order of these ids fixes the insertion order of the LinkedHashMap below.
                Iterable tagIds = w7.u_2.d0(new Integer[]{patientTag, studyDateTag, descriptionTag, modalityTag,
                        bodyPartTag, institutionTag, spacingTag});
                int capacity;
                // The capacity is derived from the id count, and the ternary raises any result
                // below 16 to 16.
                LinkedHashMap map = new LinkedHashMap<>(
                        (capacity = ld.c0_2.u0(ld.p_2.y0(tagIds, 10))) < 16 ? 16 : capacity);
                tagValues = map;
                for (Object element : tagIds) {
                    Object tag;
                    Object mapKey = tag = element;
                    int tagId = ((Number) tag).intValue();
                    // Each value is read from frameImage, so for enhanced multi-frame data it
                    // comes from the selected frame.
                    String text = ie.m_2.h2(512, frameImage.getString(tagId));
                    // Only for the description tag: when the first value passes ie.m_2.q1, the
                    // value of tag 528446 is read instead, with the same 512 argument.
                    if (tagId == 528432 && ie.m_2.q1(text)) {
                        text = ie.m_2.h2(512, frameImage.getString(528446));
                    }
                    // Only the patient tag gets this extra pass with '^' and ' '.
                    if (tagId == 1048592) {
                        text = ie.t_2.N0(text, '^', ' ');
                    }
                    // A study date written as YYYYMMDD is shown as YYYY-MM-DD.
                    if (tagId == 524320 && text.length() == 8) {
                        // The loop reformats only when all eight characters are digits; the first
                        // non-digit breaks out and leaves text unchanged. For "12345678" the month
                        // is substring(4, 6) = "56" and the parts are joined with "-" between
                        // them; a length of 7 or 9 is never touched.
                        int index = 0;
                        while (true) {
                            if (index >= text.length()) {
                                String year = ie.m_2.h2(4, text);
                                String month = text.substring(4, 6);
                                ae.l_2.f(month, "substring(...)");
                                text = ValueHelpers.concat(year, "-", month, "-", ie.m_2.i2(2, text));
                                break;
                            }
                            if (!Character.isDigit(text.charAt(index))) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Each of the seven distinct ids is put exactly once, so the map always ends
                    // with seven keys.
                    map.put(mapKey, text);
                }
                // The finished map becomes the remembered value, reused by later passes until the
                // image or frame index changes.
                composer.updateRememberedValue(tagValues);
            }
            Map values = (Map) tagValues;
            // Pairs each tag id with the label text of its R.string id. The labels are read on
            // every pass, and labelMap is checked with composer.changed, so a new map rebuilds the
            // list content.
            kotlin.Pair[] labels = new kotlin.Pair[7];
            String patientLabel = b4.d_2.k0(R.string.dicom_patient, composer);
            kotlin.Pair patientPair = new kotlin.Pair(patientTag, patientLabel);
            String studyDateLabel = b4.d_2.k0(R.string.dicom_study_date, composer);
            kotlin.Pair studyDatePair = new kotlin.Pair(studyDateTag, studyDateLabel);
            String descriptionLabel = b4.d_2.k0(R.string.dicom_description, composer);
            kotlin.Pair descriptionPair = new kotlin.Pair(descriptionTag, descriptionLabel);
            String modalityLabel = b4.d_2.k0(R.string.dicom_modality, composer);
            kotlin.Pair modalityPair = new kotlin.Pair(modalityTag, modalityLabel);
            String bodyPartLabel = b4.d_2.k0(R.string.dicom_body_part, composer);
            kotlin.Pair bodyPartPair = new kotlin.Pair(bodyPartTag, bodyPartLabel);
            String institutionLabel = b4.d_2.k0(R.string.dicom_institution, composer);
            kotlin.Pair institutionPair = new kotlin.Pair(institutionTag, institutionLabel);
            String spacingLabel = b4.d_2.k0(R.string.dicom_spacing, composer);
            kotlin.Pair spacingPair = new kotlin.Pair(spacingTag, spacingLabel);
            labels[0] = patientPair;
            labels[1] = studyDatePair;
            labels[2] = descriptionPair;
            labels[3] = modalityPair;
            labels[4] = bodyPartPair;
            labels[5] = institutionPair;
            labels[6] = spacingPair;
            Map labelMap = ld.b0_2.A0(labels);
            String patientStudyText = b4.d_2.k0(R.string.longtail_patient_study, composer);
            String seriesText = b4.d_2.k0(R.string.longtail_series, composer);
            // The size line is formatted with the image width and height as its two arguments.
            String sizeText = b4.d_2.l0(R.string.dicom_size, new Object[]{image.width, image.height}, composer);
            androidx.compose.ui.Modifier listModifier = y.n2_2.i(y.n2_2.e(root, 1.0F), 0.0F, 400, 1);
            // (dirty & 0x380) == 256 means metaSearch changed, and forceRefresh is always false,
            // so the first term depends only on that bit. Any changed input rebuilds the
            // remembered lambda given to the list.
            boolean contentChanged = ((dirty & 0x380) == 256 ? true : forceRefresh) | composer.changed(patientStudyText)
                    | composer.changed(sizeText) | composer.changed(seriesText) | composer.changedInstance(image) | composer.changedInstance(values)
                    | composer.changed(labelMap) | composer.changed(loadedState);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                b1.a1_2 lambda = new b1.a1_2(metaSearch, values, patientStudyText, sizeText, seriesText, image, labelMap,
                        loadedState);
                composer.updateRememberedValue(lambda);
                content = lambda;
            }
            // The list gets only the remembered lambda as content, so once any key above changes,
            // it sees the new search text, values and labels.
            a.a_2.d(listModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 6, 510);
        } else {
            // Nothing relevant changed, so the output of the previous pass is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this pass can trigger a recomposition.
        // Otherwise a ComposeRenderer holding the same arguments and the original changed bits is
        // registered as the restart action.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRenderer(image, frameIndex, metaSearch, onMetaSearchChange, changed));
        }
    }

    /**
     * Viewer for a DICOM file.
     *
     * {@code onFirstContentRendered} and {@code onRenderFailed} are read through updated state, so the latest
     * callbacks are used. Remembered viewer state is reset when the file, the intent key or {@code restoreKey}
     * changes.
     */
    public static final void showDicomViewer(File file, ViewerIntent intent, long restoreKey, boolean isActive,
            kotlin.jvm.functions.Function0 onFirstContentRendered, kotlin.jvm.functions.Function0 onRenderFailed, kotlin.jvm.functions.Function0 isDecodeSourceOwnerCurrent, kotlin.jvm.functions.Function1 pool,
            kotlin.jvm.functions.Function0 isSourceOwnerCurrent, kotlin.jvm.functions.Function2 onStep, kotlin.jvm.functions.Function1 onCancel, androidx.compose.runtime.Composer composer, int changed, int changed1,
            int defaults) {
        ae.l_2.g(file, "file");
        ae.l_2.g(intent, "intent");
        // The intent key, together with file and restoreKey, decides when remembered viewer state
        // is thrown away.
        String restoreSessionKey = intent.intentKey;
        ae.l_2.g(onFirstContentRendered, "onFirstContentRendered");
        ae.l_2.g(onRenderFailed, "onRenderFailed");
        ae.l_2.g(isDecodeSourceOwnerCurrent, "isDecodeSourceOwnerCurrent");
        ae.l_2.g(isSourceOwnerCurrent, "isSourceOwnerCurrent");
        composer.startRestartGroup(1150284179);
        int dirty;
        // A slot is computed only when the caller left its bits at zero; if changed already
        // carries a value for a slot, it is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(intent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(restoreKey) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isActive) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFirstContentRendered) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRenderFailed) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(isDecodeSourceOwnerCurrent) ? 1048576 : 524288;
        }
        // Bits 0x80, 0x200 and 0x400 of defaults mark pool, onStep and onCancel as omitted. An
        // omitted parameter gets both bits of its slot set, e.g. 0xc00000 for pool, instead of
        // having its argument compared.
        int poolDefault = defaults & 0x80;
        if (poolDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(pool) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(isSourceOwnerCurrent) ? 67108864 : 33554432;
        }
        int onStepDefault = defaults & 0x200;
        if (onStepDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onStep) ? 536870912 : 268435456;
        }
        int onCancelDefault = defaults & 0x400;
        int dirty1;
        if (onCancelDefault != 0) {
            // onCancel is the only parameter in the second dirty word, in bits 1–2.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onCancel) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        DispatchingAction restart;
        androidx.compose.runtime.ScopeUpdateScope scope;
        kotlin.jvm.functions.Function1 poolArg;
        kotlin.jvm.functions.Function2 onStepArg;
        kotlin.jvm.functions.Function1 onCancelArg;
        // The body runs unless every slot of dirty reports unchanged with bit 0 clear (the masked
        // value equals 306783378) and the onCancel slot in dirty1 also reports unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // An omitted pool is passed on as null, both to the restart action and to the lookup
            // below that picks the composition default.
            if (poolDefault != 0) {
                poolArg = null;
            } else {
                poolArg = pool;
            }
            Object empty = f1.m_2.a;
            if (onStepDefault != 0) {
                // The default onStep and onCancel lambdas are remembered without keys, so one
                // instance of each survives for the life of this call site.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DialogActionLambda(26);
                    composer.updateRememberedValue(remembered);
                }
                onStepArg = (kotlin.jvm.functions.Function2) remembered;
            } else {
                onStepArg = onStep;
            }
            kotlin.jvm.functions.Function1 onCancelValue;
            if (onCancelDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultCallbackLambda(6);
                    composer.updateRememberedValue(remembered);
                }
                onCancelValue = (kotlin.jvm.functions.Function1) remembered;
            } else {
                onCancelValue = onCancel;
            }
            // The Context is read from the composition on every pass and is used only by the
            // encapsulated-content branch.
            Context context = (Context) composer.consume(w2.m0_2.b);
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created on the first pass and reused afterwards. It is shared
            // with the bitmap effect and the encapsulated content.
            if (scopeValue == empty) {
                scopeValue = f1.t_2.q(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // The pool, both owner checks and Resources are wrapped by the same f1.t_2.P call as
            // the callbacks, so effects capture one state object and read the latest value through
            // it.
            androidx.compose.runtime.MutableState firstContentCallback = f1.t_2.P(onFirstContentRendered, composer);
            androidx.compose.runtime.MutableState renderFailedCallback = f1.t_2.P(onRenderFailed, composer);
            kotlin.jvm.functions.Function1 resolvedPool;
            // Replace groups with different keys keep the two branches apart in the slot table, so
            // switching between a passed pool and the default does not mix up their slots.
            if (poolArg == null) {
                composer.startReplaceGroup(1616523802);
                resolvedPool = (kotlin.jvm.functions.Function1) composer.consume(ArtifactRecovery.defaultPool);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1616522438);
                composer.endReplaceGroup();
                resolvedPool = poolArg;
            }
            androidx.compose.runtime.MutableState poolState = f1.t_2.P(resolvedPool, composer);
            androidx.compose.runtime.MutableState decodeOwnerState = f1.t_2.P(isDecodeSourceOwnerCurrent, composer);
            androidx.compose.runtime.MutableState sourceOwnerState = f1.t_2.P(isSourceOwnerCurrent, composer);
            androidx.compose.runtime.MutableState resourcesState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
            // The reset condition is keyChanged ORed with restoreKey's changed bit (256 within
            // bits 7–9). The same test guards each per-file state below, so a new file, intent key
            // or restoreKey recreates them together.
            boolean keyChanged = composer.changed(file) | composer.changed(restoreSessionKey);
            int restoreKeyBits = dirty & 0x380;
            boolean lockChanged = keyChanged | restoreKeyBits == 256;
            Object lockValue = composer.rememberedValue();
            if (lockChanged || lockValue == empty) {
                // A fresh unlocked mutex is made on each reset and handed to both the load effect
                // and the frame effect, so a new file does not share a lock with the previous one.
                lockValue = kotlinx.coroutines.sync.MutexKt.Mutex(false);
                composer.updateRememberedValue(lockValue);
            }
            kotlinx.coroutines.sync.Mutex loadLock = (kotlinx.coroutines.sync.Mutex) lockValue;
            boolean renderedKeyChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object renderedKeyValue = composer.rememberedValue();
            if (renderedKeyChanged || renderedKeyValue == empty) {
                // renderedKeyState later holds a Triple whose first item is compared with the
                // frame index and whose second is compared with the window; null means no frame is
                // ready yet.
                renderedKeyValue = f1.t_2.F(null);
                composer.updateRememberedValue(renderedKeyValue);
            }
            androidx.compose.runtime.MutableState renderedKeyState = (androidx.compose.runtime.MutableState) renderedKeyValue;
            boolean imageChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object imageValue = composer.rememberedValue();
            if (imageChanged || imageValue == empty) {
                imageValue = f1.t_2.F(null);
                composer.updateRememberedValue(imageValue);
            }
            androidx.compose.runtime.MutableState imageState = (androidx.compose.runtime.MutableState) imageValue;
            boolean bitmapChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object bitmapValue = composer.rememberedValue();
            if (bitmapChanged || bitmapValue == empty) {
                bitmapValue = f1.t_2.F(null);
                composer.updateRememberedValue(bitmapValue);
            }
            androidx.compose.runtime.MutableState bitmapState = (androidx.compose.runtime.MutableState) bitmapValue;
            boolean failedChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object failedValue = composer.rememberedValue();
            if (failedChanged || failedValue == empty) {
                failedValue = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(failedValue);
            }
            androidx.compose.runtime.MutableState failedState = (androidx.compose.runtime.MutableState) failedValue;
            boolean frameIndexChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object frameIndexValue = composer.rememberedValue();
            // The frame index starts at 0 for each new file; on other passes the stored value is
            // reused.
            androidx.compose.runtime.MutableIntState frameIndexState = (androidx.compose.runtime.MutableIntState) (!frameIndexChanged && frameIndexValue != empty ? frameIndexValue
                    : lf.b_2.f(0, composer));
            boolean windowChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object windowValue = composer.rememberedValue();
            if (windowChanged || windowValue == empty) {
                windowValue = f1.t_2.F(null);
                composer.updateRememberedValue(windowValue);
            }
            androidx.compose.runtime.MutableState windowState = (androidx.compose.runtime.MutableState) windowValue;
            boolean playingChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object playingValue = composer.rememberedValue();
            if (playingChanged || playingValue == empty) {
                playingValue = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(playingValue);
            }
            androidx.compose.runtime.MutableState playingState = (androidx.compose.runtime.MutableState) playingValue;
            boolean sheetChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object sheetValue = composer.rememberedValue();
            if (sheetChanged || sheetValue == empty) {
                sheetValue = f1.t_2.F(null);
                composer.updateRememberedValue(sheetValue);
            }
            androidx.compose.runtime.MutableState openSheetState = (androidx.compose.runtime.MutableState) sheetValue;
            boolean viewportChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object viewportValue = composer.rememberedValue();
            if (viewportChanged || viewportValue == empty) {
                // The initial viewport stores the same 512 in both the high and the low 32 bits of
                // one long: (512 << 32) | 512.
                long side = 512;
                viewportValue = f1.t_2.F(new s3.l_2(side << 32 | side & 0xffffffffL));
                composer.updateRememberedValue(viewportValue);
            }
            androidx.compose.runtime.MutableState viewportSizeState = (androidx.compose.runtime.MutableState) viewportValue;
            // currentViewportSize tracks the latest packed size for the load effect, while
            // viewportSizeState itself feeds the keys of the frame effect below.
            long viewportPacked = ((s3.l_2) viewportSizeState.getValue()).a;
            androidx.compose.runtime.MutableState currentViewportSize = f1.t_2.P(new s3.l_2(viewportPacked), composer);
            boolean handleChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object handleValue = composer.rememberedValue();
            if (handleChanged || handleValue == empty) {
                handleValue = f1.t_2.F(null);
                composer.updateRememberedValue(handleValue);
            }
            androidx.compose.runtime.MutableState handleState = (androidx.compose.runtime.MutableState) handleValue;
            // The current handle is passed, together with StateEffectLambda(27), as the first
            // argument of the effect call below, so that call sees each newly stored handle.
            DicomHandle handle = (DicomHandle) handleState.getValue();
            boolean handleStateChanged = composer.changed(handleState);
            Object handleEffect = composer.rememberedValue();
            if (handleStateChanged || handleEffect == empty) {
                handleEffect = new StateEffectLambda(27, handleState);
                composer.updateRememberedValue(handleEffect);
            }
            f1.t_2.e(handle, (kotlin.jvm.functions.Function1) handleEffect, composer);
            boolean searchChanged = composer.changed(file) | composer.changed(restoreSessionKey) | restoreKeyBits == 256;
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == empty) {
                // The search text starts empty for each new file.
                searchValue = f1.t_2.F("");
                composer.updateRememberedValue(searchValue);
            }
            androidx.compose.runtime.MutableState metaSearchState = (androidx.compose.runtime.MutableState) searchValue;
            boolean errorChanged = restoreKeyBits == 256 | (composer.changed(file) | composer.changed(restoreSessionKey));
            Object errorValue = composer.rememberedValue();
            if (errorChanged || errorValue == empty) {
                errorValue = f1.t_2.F(null);
                composer.updateRememberedValue(errorValue);
            }
            androidx.compose.runtime.MutableState errorMessageState = (androidx.compose.runtime.MutableState) errorValue;
            // The export key joins "dicom:", the absolute path, the intent key and restoreKey with
            // colons, so each file and session gets its own export state.
            String cacheKey = q.w_2.o("dicom:", file.getAbsolutePath(), ":", restoreSessionKey, ":").append(restoreKey)
                    .toString();
            // The handler is rebuilt only when the error or Resources state objects are replaced,
            // not when the values they hold change.
            boolean errorHandlerChanged = composer.changed(errorMessageState) | composer.changed(resourcesState);
            Object errorHandler = composer.rememberedValue();
            if (errorHandlerChanged || errorHandler == empty) {
                errorHandler = new PairedStateLambda(13, resourcesState, errorMessageState);
                composer.updateRememberedValue(errorHandler);
            }
            // dirty >> 21 & 0x380 moves onStep's slot from bits 28–30 down to 7–9, its place as
            // the third argument of rememberExportState.
            PrepareGate exportGate = ExportUtils.rememberExportState(cacheKey, null, onStepArg, (kotlin.jvm.functions.Function1) errorHandler,
                    null, null, null, null, null, null, null, composer, dirty >> 21 & 0x380, 2034);
            // The bitmap is read here so the effect call below receives the current bitmap
            // instance along with BitmapDisposeEffect.
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            boolean bitmapEffectChanged = composer.changed(bitmapState) | composer.changedInstance(coroutineScope);
            Object bitmapEffect = composer.rememberedValue();
            if (bitmapEffectChanged || bitmapEffect == empty) {
                bitmapEffect = new BitmapDisposeEffect(bitmapState, coroutineScope, 0);
                composer.updateRememberedValue(bitmapEffect);
            }
            f1.t_2.e(bitmap, (kotlin.jvm.functions.Function1) bitmapEffect, composer);
            // restoreKey is boxed so it can be the third key of the load effect, after file and
            // intent key.
            Long restoreKeyValue = restoreKey;
            // The loader is rebuilt when any state object it captures is replaced. Since most of
            // them are recreated together on a reset, a new file yields a new loader as well.
            boolean loaderChanged = composer.changedInstance(loadLock) | composer.changedInstance(file) | composer.changed(currentViewportSize)
                    | composer.changed(decodeOwnerState) | composer.changed(imageState) | composer.changed(handleState)
                    | composer.changed(bitmapState) | composer.changed(renderedKeyState) | composer.changed(firstContentCallback)
                    | composer.changed(failedState) | composer.changed(resourcesState) | composer.changed(poolState)
                    | composer.changed(renderFailedCallback);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new DicomLoadEffect(loadLock, file, currentViewportSize, decodeOwnerState, imageState,
                        handleState, bitmapState, renderedKeyState, firstContentCallback, failedState, resourcesState,
                        poolState, renderFailedCallback, null);
                composer.updateRememberedValue(loader);
            }
            // The load effect is keyed on the same three values that reset the states above, so
            // loading starts again whenever that state is cleared.
            f1.t_2.h(file, restoreSessionKey, restoreKeyValue, (kotlin.jvm.functions.Function2) loader, composer);
            // The frame effect restarts when the loaded image, frame index, window or viewport
            // size changes; the viewport enters as a new wrapper around the packed long.
            Object[] frameKeys = new Object[4];
            frameKeys[0] = (DicomImage) imageState.getValue();
            frameKeys[1] = frameIndexState.getIntValue();
            frameKeys[2] = (DicomWindow) windowState.getValue();
            long viewportKey = ((s3.l_2) viewportSizeState.getValue()).a;
            frameKeys[3] = new s3.l_2(viewportKey);
            boolean frameEffectChanged = composer.changed(imageState) | composer.changed(handleState) | composer.changed(frameIndexState)
                    | composer.changed(windowState) | composer.changed(viewportSizeState) | composer.changed(renderedKeyState)
                    | composer.changedInstance(loadLock) | composer.changed(decodeOwnerState) | composer.changed(bitmapState)
                    | composer.changed(playingState) | composer.changed(failedState) | composer.changed(resourcesState)
                    | composer.changed(poolState) | composer.changed(renderFailedCallback);
            Object frameEffect = composer.rememberedValue();
            if (frameEffectChanged || frameEffect == empty) {
                frameEffect = new DicomFrameEffect(loadLock, imageState, handleState, frameIndexState, windowState,
                        viewportSizeState, renderedKeyState, decodeOwnerState, bitmapState, playingState, failedState,
                        resourcesState, poolState, renderFailedCallback, null);
                composer.updateRememberedValue(frameEffect);
            }
            f1.t_2.j(frameKeys, (kotlin.jvm.functions.Function2) frameEffect, composer);
            // Playback is keyed on the playing flag and isActive, so a change to either restarts
            // DicomPlaybackEffect.
            Boolean playing = readFlag(playingState);
            Boolean active = isActive;
            boolean playbackChanged = composer.changed(playingState) | (dirty & 0x1c00) == 2048 | composer.changed(sourceOwnerState)
                    | composer.changed(imageState) | composer.changed(renderedKeyState) | composer.changed(frameIndexState)
                    | composer.changed(windowState);
            Object playback = composer.rememberedValue();
            if (playbackChanged || playback == empty) {
                DicomPlaybackEffect playbackEffect = new DicomPlaybackEffect(isActive, playingState, sourceOwnerState,
                        imageState, renderedKeyState, frameIndexState, windowState, null);
                composer.updateRememberedValue(playbackEffect);
                playback = playbackEffect;
            }
            f1.t_2.i(playing, active, (kotlin.jvm.functions.Function2) playback, composer);
            // After a failure, before an image is loaded, and while inactive, nothing is drawn.
            // Each of these returns first ends the restart group, which Compose needs before
            // leaving, then registers a restart action tagged 0, 1 or 2.
            if ((Boolean) failedState.getValue()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DispatchingAction(file, intent, restoreKey, isActive, onFirstContentRendered,
                            onRenderFailed, isDecodeSourceOwnerCurrent, poolArg, isSourceOwnerCurrent, onStepArg,
                            onCancelValue, changed, changed1, defaults, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // A null image means the load effect has not stored one yet.
            DicomImage image = (DicomImage) imageState.getValue();
            if (image == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DispatchingAction(file, intent, restoreKey, isActive, onFirstContentRendered,
                            onRenderFailed, isDecodeSourceOwnerCurrent, poolArg, isSourceOwnerCurrent, onStepArg,
                            onCancelValue, changed, changed1, defaults, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // frameCount comes from the image and may be replaced by 1 below while the frames
            // sheet is open.
            int frameCount = image.frameCount;
            if (!isActive) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DispatchingAction(file, intent, restoreKey, isActive, onFirstContentRendered,
                            onRenderFailed, isDecodeSourceOwnerCurrent, poolArg, isSourceOwnerCurrent, onStepArg,
                            onCancelValue, changed, changed1, defaults, 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The labels are built on each pass and also handed to the sheet. The frame text gets
            // a 1-based index, e.g. index 0 of 12 frames is formatted with 1 and 12.
            DicomPictureLabels labels = new DicomPictureLabels(b4.d_2.k0(R.string.dicom_window, composer),
                    b4.d_2.k0(R.string.dicom_frames, composer), b4.d_2.k0(R.string.dicom_details, composer),
                    b4.d_2.k0(R.string.dicom_export, composer),
                    b4.d_2.l0(R.string.dicom_frame, new Object[]{frameIndexState.getIntValue() + 1, frameCount}, composer),
                    b4.d_2.k0(R.string.dicom_play, composer), b4.d_2.k0(R.string.dicom_pause, composer),
                    b4.d_2.k0(R.string.dicom_remove, composer));
            // A layout node is emitted by hand. While inserting, a new node is created, otherwise
            // the existing one is reused; then the measure policy, locals, key hash and modifier
            // are written into it before the children run.
            androidx.compose.ui.Modifier fill = y.n2_2.c;
            androidx.compose.ui.Modifier background = q.o_2.e(fill, c2.e0_2.d(4278914320L), c2.e0_2.b);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, background);
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // Encapsulated images are drawn by ViewerContentLambda inside a surface; the frame,
            // window, preset and playback handlers below exist only in the other branch.
            if (image.isEncapsulated()) {
                composer.startReplaceGroup(-888061601);
                onCancelArg = onCancelValue;
                b1.ea_2.a(fill, null, 0L, 0L, 0.0F, 0.0F, null,
                        p1.l_2.d(-1863138737,
                        new ViewerContentLambda(image, coroutineScope, context, intent, sourceOwnerState, onCancelArg,
                        errorMessageState, resourcesState, 5), composer), composer,
                        12582918, 126);
                composer.endReplaceGroup();
            } else {
                onCancelArg = onCancelValue;
                composer.startReplaceGroup(-887294196);
                // painter stays null until the frame effect stores a bitmap.
                Bitmap frameBitmap = (Bitmap) bitmapState.getValue();
                androidx.compose.ui.graphics.ImageBitmap painter;
                if (frameBitmap != null) {
                    painter = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(frameBitmap);
                } else {
                    painter = null;
                }
                // The owner check is called during composition, so the picture view learns on each
                // pass whether this viewer still owns its source.
                boolean sourceCurrent = (Boolean) ((kotlin.jvm.functions.Function0) sourceOwnerState.getValue()).invoke();
                kotlin.Triple renderedKey = (kotlin.Triple) renderedKeyState.getValue();
                // A frame counts as ready only when the rendered key matches both the current
                // frame index and the current window. After a frame step or window change it stays
                // false until the frame effect renders again.
                boolean frameReady = renderedKey != null && ((Number) renderedKey.getFirst()).intValue() == frameIndexState.getIntValue()
                        && ae.l_2.c(renderedKey.getSecond(), (DicomWindow) windowState.getValue());
                boolean singleSample;
                // singleSample is true only for exactly one sample per pixel.
                if (image.samplesPerPixel == 1) {
                    singleSample = true;
                } else {
                    singleSample = false;
                }
                // While the sheet named "frames" is open, the picture view is told there is a
                // single frame.
                if (ae.l_2.c((String) openSheetState.getValue(), "frames")) {
                    frameCount = 1;
                }
                int currentFrame = frameIndexState.getIntValue();
                boolean isPlaying = (Boolean) playingState.getValue();
                Integer frameKey = frameIndexState.getIntValue();
                kotlin.Pair frameRef = new kotlin.Pair(image, frameKey);
                // Preset names come from the current frame's window presets passed through
                // ld.o_2.O1 with 8. A name that passes ie.m_2.q1 is replaced by a resource string
                // holding its 1-based position, so the third such preset gets 3.
                Iterable presets = ld.o_2.O1(image.windowPresets(frameIndexState.getIntValue()), 8);
                ArrayList presetNames = new ArrayList<>(ld.p_2.y0(presets, 10));
                int index = 0;
                for (Object preset : presets) {
                    int number = index + 1;
                    if (index < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    String name = ie.m_2.h2(64, ((DicomWindow) preset).label);
                    if (ie.m_2.q1(name)) {
                        Resources resources = (Resources) resourcesState.getValue();
                        Object[] args = {number};
                        name = resources.getString(NPFog.d(2143493810), args);
                        ae.l_2.f(name, "getString(...)");
                    }
                    presetNames.add(name);
                    index = number;
                }
                // Each handler below is remembered against the state objects and image it
                // captures, and is rebuilt only when one of those changes.
                boolean presetChanged = composer.changed(playingState) | composer.changed(windowState) | composer.changedInstance(image)
                        | composer.changed(frameIndexState);
                Object presetSelect = composer.rememberedValue();
                if (presetChanged || presetSelect == empty) {
                    // WindowPresetSelect captures the image and the playing, frame index and
                    // window states.
                    presetSelect = new WindowPresetSelect(image, playingState, frameIndexState, windowState);
                    composer.updateRememberedValue(presetSelect);
                }
                kotlin.jvm.functions.Function1 onPresetSelected = (kotlin.jvm.functions.Function1) presetSelect;
                boolean sheetOpenChanged = composer.changed(playingState) | composer.changed(openSheetState);
                Object sheetOpen = composer.rememberedValue();
                if (sheetOpenChanged || sheetOpen == empty) {
                    // The sheet-opening handler captures the playing and open-sheet states.
                    sheetOpen = new PairedStateLambda(14, playingState, openSheetState);
                    composer.updateRememberedValue(sheetOpen);
                }
                kotlin.jvm.functions.Function1 onOpenSheet = (kotlin.jvm.functions.Function1) sheetOpen;
                boolean toggleChanged = composer.changed(playingState);
                Object toggle = composer.rememberedValue();
                if (toggleChanged || toggle == empty) {
                    toggle = new StateActionLambda(5, playingState);
                    composer.updateRememberedValue(toggle);
                }
                kotlin.jvm.functions.Function0 onTogglePlay = (kotlin.jvm.functions.Function0) toggle;
                boolean stepChanged = composer.changed(playingState) | composer.changed(frameIndexState);
                Object step = composer.rememberedValue();
                if (stepChanged || step == empty) {
                    // FrameStepLambda captures the playing and frame index states, with 1 as its
                    // extra argument.
                    step = new FrameStepLambda(playingState, frameIndexState, 1);
                    composer.updateRememberedValue(step);
                }
                kotlin.jvm.functions.Function1 onFrameSelected = (kotlin.jvm.functions.Function1) step;
                boolean windowUpdateChanged = composer.changed(windowState) | composer.changedInstance(image) | composer.changed(frameIndexState);
                Object windowUpdate = composer.rememberedValue();
                if (windowUpdateChanged || windowUpdate == empty) {
                    windowUpdate = new WindowStateLambda(20, windowState, image, frameIndexState);
                    composer.updateRememberedValue(windowUpdate);
                }
                kotlin.jvm.functions.Function1 onWindowChanged = (kotlin.jvm.functions.Function1) windowUpdate;
                boolean viewportStateChanged = composer.changed(viewportSizeState);
                Object viewportUpdate = composer.rememberedValue();
                if (viewportStateChanged || viewportUpdate == empty) {
                    // Size reports from the view go to StateEffectLambda(29) on viewportSizeState,
                    // whose value is a key of the frame effect.
                    viewportUpdate = new StateEffectLambda(29, viewportSizeState);
                    composer.updateRememberedValue(viewportUpdate);
                }
                DicomPictureView.show(painter, labels, fill, true, sourceCurrent, frameReady, singleSample, frameCount,
                        isPlaying, currentFrame, frameRef, presetNames, onPresetSelected, onOpenSheet, onTogglePlay,
                        onFrameSelected, onWindowChanged, (kotlin.jvm.functions.Function1) viewportUpdate, composer, 3456);
                composer.endReplaceGroup();
            }
            // The error overlay is drawn over either branch whenever errorMessageState holds text,
            // aligned to the bottom centre with 16 padding.
            String errorMessage = (String) errorMessageState.getValue();
            if (errorMessage == null) {
                composer.startReplaceGroup(-886312799);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-886312798);
                androidx.compose.ui.Modifier.Companion root = v1.o_2.h;
                androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                b1.ea_2.a(y.x1_2.w(y.v_2.a.a(root, alignment), 16), ((b1.y7_2) composer.consume(b1.z7.a)).c, 0L, 0L, 0.0F,
                        0.0F, null, p1.l_2.d(1996285216, new ContentLambda(errorMessage, 9), composer), composer,
                        12582912, 124);
                composer.endReplaceGroup();
            }
            // endNode closes the layout node before the sheet, so the sheet is not one of its
            // children.
            composer.endNode();
            // The sheet appears only while a sheet name is set and the owner check returns true;
            // that check runs again on each pass.
            if ((String) openSheetState.getValue() != null && (Boolean) ((kotlin.jvm.functions.Function0) sourceOwnerState.getValue()).invoke()) {
                composer.startReplaceGroup(1616855730);
                boolean dismissChanged = composer.changed(openSheetState);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    // Dismissing runs StateActionLambda(7) on openSheetState.
                    dismiss = new StateActionLambda(7, openSheetState);
                    composer.updateRememberedValue(dismiss);
                }
                b1.t5_2.a((kotlin.jvm.functions.Function0) dismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        p1.l_2.d(157570692,
                        new DicomSheetContent(windowState, openSheetState, image, frameIndexState, labels, playingState,
                        metaSearchState, sourceOwnerState, exportGate, resourcesState, intent), composer), composer, 0,
                        8190);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1414313201);
                composer.endReplaceGroup();
            }
        } else {
            // When the body is skipped, the given pool, onStep and onCancel go into the restart
            // action unchanged, along with the original defaults bits.
            composer.skipToGroupEnd();
            poolArg = pool;
            onStepArg = onStep;
            onCancelArg = onCancel;
        }
        // The normal end of a pass registers a restart action tagged 3.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new DispatchingAction(file, intent, restoreKey, isActive, onFirstContentRendered, onRenderFailed,
                isDecodeSourceOwnerCurrent, poolArg, isSourceOwnerCurrent, onStepArg, onCancelArg, changed, changed1,
                defaults, 3);
        scope.updateScope(restart);
    }

    /** Starts exporting the current frame with the given file extension. */
    public static final void exportFrame(DicomImage image, PrepareGate exportGate, ViewerIntent intent,
            androidx.compose.runtime.MutableIntState frameIndexState, androidx.compose.runtime.MutableState windowState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState exportEnabledState, androidx.compose.runtime.MutableState resourcesState, String extension) {
        // The frame index and window are read once, at the start of the call, and these values
        // travel with the export callback.
        int frameIndex = frameIndexState.getIntValue();
        DicomWindow window = (DicomWindow) windowState.getValue();
        // When no window has been picked, the image's default window for the current frame is
        // used.
        if (window == null) {
            window = image.defaultWindow(frameIndexState.getIntValue());
        }
        // The busy and error states are reset before the enabled check, so they are cleared even
        // when no export starts.
        busyState.setValue(Boolean.FALSE);
        errorState.setValue(null);
        // The export starts only when the function held in exportEnabledState returns true;
        // otherwise the method ends here.
        if ((Boolean) ((kotlin.jvm.functions.Function0) exportEnabledState.getValue()).invoke()) {
            // The extension is expected without a dot. "jpg" yields ".jpg" and "image/jpeg", and
            // any extension outside the switch, e.g. "txt", gets "application/json"; a null
            // extension throws NullPointerException in the switch.
            String extensionWithDot = q.w_2.j(".", extension);
            String mimeType;
            switch (extension) {
                case "csv":
                    mimeType = "text/csv";
                    break;
                case "gif":
                    mimeType = "image/gif";
                    break;
                case "jpg":
                    mimeType = "image/jpeg";
                    break;
                case "pdf":
                    mimeType = "application/pdf";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                default:
                    mimeType = "application/json";
                    break;
            }
            String displayName = intent.displayName;
            // The suggested name is built from displayName and the extension, joined with ".".
            String suggestedName = FileNames.join(ie.m_2.d2(displayName, '.', displayName), ".", extension);
            String title = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143493766));
            ae.l_2.f(title, "getString(...)");
            Resources resources = (Resources) resourcesState.getValue();
            int messageId = NPFog.d(2143493767);
            // message and failureMessage come from the same resource id, so both hold the same
            // text.
            String message = resources.getString(messageId);
            ae.l_2.f(message, "getString(...)");
            String failureMessage = ((Resources) resourcesState.getValue()).getString(messageId);
            ae.l_2.f(failureMessage, "getString(...)");
            // The source list is built from the intent's source.
            List sources = w7.u_2.c0(intent.source);
            Object gates = FeatureGates.INSTANCE;
            // "gif" requires the "image.togif" tier and every other extension "image.convert",
            // both looked up for the Android app platform.
            LicenseTier tier = FeatureGates.tierFor(extension.equals("gif") ? "image.togif" : "image.convert",
                    AppPlatform.AndroidApp);
            // FlowCallback receives the extension, image, window and frame index read at the
            // start, plus the enabled state.
            exportGate.launch(new SafExportRequest(extensionWithDot, mimeType, suggestedName, title, failureMessage,
                    message, null, null, null, sources, tier, 448),
                    new FlowCallback(extension, image, window, frameIndex, exportEnabledState));
        }
    }

    /**
     * Unboxes the stored value; a null value throws NullPointerException.
     */
    public static final boolean readFlag(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /** Marks loading as failed and reports a message chosen from the error text. */
    public static final void showLoadError(androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState onRetryState,
            androidx.compose.runtime.MutableState exportEnabledState, Throwable throwable) {
        // A null message becomes "", so the checks below always get a string.
        String message = throwable.getMessage();
        String text = message == null ? "" : message;
        Locale locale = Locale.ROOT;
        String lowerText = ValueHelpers.lowercase(locale, "ROOT", text, locale, "toLowerCase(...)");
        // The checks run in order: "no image pixel" gives dicom_no_pixels; otherwise limit, bound,
        // exceed or too many give dicom_limit; otherwise unsupported, cannot decode or unavailable
        // give dicom_unsupported; anything else gives dicom_malformed. A message matching both
        // "exceed" and "unsupported" therefore gets dicom_limit.
        int messageId = ie.m_2.Y0(lowerText, "no image pixel", false) ? R.string.dicom_no_pixels
                : !ie.m_2.Y0(lowerText, "limit", false) && !ie.m_2.Y0(lowerText, "bound", false)
                && !ie.m_2.Y0(lowerText, "exceed", false) && !ie.m_2.Y0(lowerText, "too many", false)
                ? !ie.m_2.Y0(lowerText, "unsupported", false) && !ie.m_2.Y0(lowerText, "cannot decode", false)
                && !ie.m_2.Y0(lowerText, "unavailable", false) ? R.string.dicom_malformed : R.string.dicom_unsupported
                : R.string.dicom_limit;
        // The first state is set to true before the text is looked up and reported.
        busyState.setValue(Boolean.TRUE);
        String string = ((Resources) resourcesState.getValue()).getString(messageId);
        ae.l_2.f(string, "getString(...)");
        // The latest retry function and enabled-check function are read from their states at the
        // moment of failure and passed to ArtifactRecovery.reportFailure with the message.
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) onRetryState.getValue();
        ArtifactRecovery.reportFailure(string, (kotlin.jvm.functions.Function0) exportEnabledState.getValue(), value);
    }
}
