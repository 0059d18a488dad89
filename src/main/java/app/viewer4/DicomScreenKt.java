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
import app.document3.ViewerIntent;
import database.ValueHelpers;
import np.NPFog;

/**
 * Compose screens and helpers for showing, describing and exporting DICOM images.
 */
public abstract class DicomScreenKt {

    public static final DicomCodecs defaultSpec = new DicomCodecs(new DialogActionLambda(27), 6);

    /** Searchable list of the main DICOM attributes of an image. */
    public static final void showMetadata(DicomImage image, int frameIndex, String metaSearch, zd.c_2 onMetaSearchChange,
            f1.l0_2 composer, int changed) {
        // frameImage stays the whole image unless the frame-specific view is taken below.
        DicomImage frameImage = image;
        Integer spacingTag = 2621488;
        Integer institutionTag = 524416;
        Integer bodyPartTag = 1572885;
        Integer modalityTag = 524384;
        Integer patientTag = 1048592;
        Integer studyDateTag = 524320;
        Integer descriptionTag = 528432;
        composer.h0(-115706411);
        int dirty;
        int dirtyCheck = dirty = changed | (composer.j(image) ? 4 : 2) | (composer.f(frameIndex) ? 32 : 16)
                | (composer.h(metaSearch) ? 256 : 128) | (composer.j(onMetaSearchChange) ? 2048 : 1024);
        boolean forceRefresh = false;
        // Each parameter owns a slot in dirty, where the higher value means changed: 4 or 2 for
        // image, 32 or 16 for frameIndex, 256 or 128 for metaSearch, 2048 or 1024 for the
        // callback. Mask 0x493 keeps bit 0 and the four "unchanged" bits. The body is skipped only
        // when the masked value is exactly 1170 (2 + 16 + 128 + 1024).
        if (composer.W(dirty & 1, (dirtyCheck & 0x493) != 1170)) {
            v1.o_2 root = v1.o_2.h;
            v1.r_2 searchModifier = y.n2_2.e(root, 1.0F);
            p1.g_2 searchLabel = DicomComposables.searchLabel;
            int shifted = dirty >> 6;
            // dirty >> 6 moves the metaSearch slot (bits 7-9) to bits 1-3 and the callback slot
            // (bits 10-12) to bits 4-6, matching the callee's first two arguments. For example,
            // 256 >> 6 = 4.
            b1.o6_2.a(metaSearch, onMetaSearchChange, searchModifier, false, null, searchLabel, null, null, null, null,
                    null, null, false, null, null, null, false, 0, 0, null, null, composer,
                    shifted & 0xe | 0x180180 | shifted & 0x70, 0, 8388536);
            boolean imageChanged = composer.j(image);
            Object producer = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            // The producer is recreated when the image changes, so loadedState follows the current
            // image.
            if (imageChanged || producer == empty) {
                producer = new OpenerTask(image, null, 28);
                composer.q0(producer);
            }
            f1.h1_2 loadedState = f1.t_2.K(null, image, (zd.e_2) producer, composer, dirty << 3 & 0x70 | 6);
            // The tag values are rebuilt when the image changes or the frameIndex slot reads 32
            // (changed). Enhanced multi-frame values depend on the frame.
            boolean tagsChanged = composer.h(image) | (dirty & 0x70) == 32;
            Object tagValues = composer.T();
            if (tagsChanged || tagValues == empty) {
                Map tags = image.tags;
                // Enhanced multi-frame objects keep per-frame attributes in functional group sequences.
                if (tags.containsKey(1375769129) || tags.containsKey(1375769136)) {
                    frameImage = image.forFrame(frameIndex);
                }
                // The map's insertion order follows this list, which is also the order of the
                // labels below.
                Iterable tagIds = w7.u_2.d0(new Integer[]{patientTag, studyDateTag, descriptionTag, modalityTag,
                        bodyPartTag, institutionTag, spacingTag});
                int capacity;
                LinkedHashMap map = new LinkedHashMap<>(
                        (capacity = ld.c0_2.u0(ld.p_2.y0(tagIds, 10))) < 16 ? 16 : capacity);
                tagValues = map;
                for (Object element : tagIds) {
                    Object tag;
                    Object mapKey = tag = element;
                    int tagId = ((Number) tag).intValue();
                    String text = ie.m_2.h2(512, frameImage.getString(tagId));
                    // The literals in this loop equal descriptionTag, patientTag and studyDateTag
                    // above, so they must change together. Tag 528446 is read only when the
                    // description text passes q1.
                    if (tagId == 528432 && ie.m_2.q1(text)) {
                        text = ie.m_2.h2(512, frameImage.getString(528446));
                    }
                    // Only the patient tag gets the '^' and ' ' handling; the other values keep
                    // their text.
                    if (tagId == 1048592) {
                        text = ie.t_2.N0(text, '^', ' ');
                    }
                    // A study date written as YYYYMMDD is shown as YYYY-MM-DD.
                    if (tagId == 524320 && text.length() == 8) {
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
                    map.put(mapKey, text);
                }
                composer.q0(tagValues);
            }
            Map values = (Map) tagValues;
            kd.g_2[] labels = new kd.g_2[7];
            String patientLabel = b4.d_2.k0(R.string.dicom_patient, composer);
            kd.g_2 patientPair = new kd.g_2(patientTag, patientLabel);
            String studyDateLabel = b4.d_2.k0(R.string.dicom_study_date, composer);
            kd.g_2 studyDatePair = new kd.g_2(studyDateTag, studyDateLabel);
            String descriptionLabel = b4.d_2.k0(R.string.dicom_description, composer);
            kd.g_2 descriptionPair = new kd.g_2(descriptionTag, descriptionLabel);
            String modalityLabel = b4.d_2.k0(R.string.dicom_modality, composer);
            kd.g_2 modalityPair = new kd.g_2(modalityTag, modalityLabel);
            String bodyPartLabel = b4.d_2.k0(R.string.dicom_body_part, composer);
            kd.g_2 bodyPartPair = new kd.g_2(bodyPartTag, bodyPartLabel);
            String institutionLabel = b4.d_2.k0(R.string.dicom_institution, composer);
            kd.g_2 institutionPair = new kd.g_2(institutionTag, institutionLabel);
            String spacingLabel = b4.d_2.k0(R.string.dicom_spacing, composer);
            kd.g_2 spacingPair = new kd.g_2(spacingTag, spacingLabel);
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
            String sizeText = b4.d_2.l0(R.string.dicom_size, new Object[]{image.width, image.height}, composer);
            v1.r_2 listModifier = y.n2_2.i(y.n2_2.e(root, 1.0F), 0.0F, 400, 1);
            // (dirty & 0x380) == 256 means metaSearch changed. The list content is rebuilt on
            // that, or on any change to the labels, image, values or loaded state.
            boolean contentChanged = ((dirty & 0x380) == 256 ? true : forceRefresh) | composer.h(patientStudyText)
                    | composer.h(sizeText) | composer.h(seriesText) | composer.j(image) | composer.j(values)
                    | composer.h(labelMap) | composer.h(loadedState);
            Object content = composer.T();
            if (contentChanged || content == empty) {
                b1.a1_2 lambda = new b1.a1_2(metaSearch, values, patientStudyText, sizeText, seriesText, image, labelMap,
                        loadedState);
                composer.q0(lambda);
                content = lambda;
            }
            a.a_2.d(listModifier, null, null, null, null, null, false, null, (zd.c_2) content, composer, 6, 510);
        } else {
            composer.Z();
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            // The restart action replays this call with the same arguments and changed bits.
            scope.d = new ComposeRenderer(image, frameIndex, metaSearch, onMetaSearchChange, changed);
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
            zd.a_2 onFirstContentRendered, zd.a_2 onRenderFailed, zd.a_2 isDecodeSourceOwnerCurrent, zd.c_2 pool,
            zd.a_2 isSourceOwnerCurrent, zd.e_2 onStep, zd.c_2 onCancel, f1.l0_2 composer, int changed, int changed1,
            int defaults) {
        ae.l_2.g(file, "file");
        ae.l_2.g(intent, "intent");
        String restoreSessionKey = intent.intentKey;
        ae.l_2.g(onFirstContentRendered, "onFirstContentRendered");
        ae.l_2.g(onRenderFailed, "onRenderFailed");
        ae.l_2.g(isDecodeSourceOwnerCurrent, "isDecodeSourceOwnerCurrent");
        ae.l_2.g(isSourceOwnerCurrent, "isSourceOwnerCurrent");
        composer.h0(1150284179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.j(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(intent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(restoreKey) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(isActive) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.j(onFirstContentRendered) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.j(onRenderFailed) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.j(isDecodeSourceOwnerCurrent) ? 1048576 : 524288;
        }
        int poolDefault = defaults & 0x80;
        if (poolDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.j(pool) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.j(isSourceOwnerCurrent) ? 67108864 : 33554432;
        }
        int onStepDefault = defaults & 0x200;
        if (onStepDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.j(onStep) ? 536870912 : 268435456;
        }
        int onCancelDefault = defaults & 0x400;
        int dirty1;
        if (onCancelDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.j(onCancel) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        DispatchingAction restart;
        f1.b2_2 scope;
        zd.c_2 poolArg;
        zd.e_2 onStepArg;
        zd.c_2 onCancelArg;
        // This uses the same slot scheme over eleven parameters. The body is skipped only when
        // every "unchanged" bit under mask 0x12492493 is set and bit 0 is clear (306783378), and
        // the onCancel slot in dirty1 reads 2. A defaulted parameter sets both bits of its slot,
        // and this test reads that as unchanged.
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            if (poolDefault != 0) {
                poolArg = null;
            } else {
                poolArg = pool;
            }
            f1.z0_2 empty = f1.m_2.a;
            if (onStepDefault != 0) {
                // The default onStep is remembered once, so it keeps the same identity across
                // recompositions.
                Object remembered = composer.T();
                if (remembered == empty) {
                    remembered = new DialogActionLambda(26);
                    composer.q0(remembered);
                }
                onStepArg = (zd.e_2) remembered;
            } else {
                onStepArg = onStep;
            }
            zd.c_2 onCancelValue;
            if (onCancelDefault != 0) {
                Object remembered = composer.T();
                if (remembered == empty) {
                    // The default onCancel is likewise remembered once.
                    remembered = new DefaultCallbackLambda(6);
                    composer.q0(remembered);
                }
                onCancelValue = (zd.c_2) remembered;
            } else {
                onCancelValue = onCancel;
            }
            Context context = (Context) composer.l(w2.m0_2.b);
            Object scopeValue = composer.T();
            if (scopeValue == empty) {
                scopeValue = f1.t_2.q(composer);
                composer.q0(scopeValue);
            }
            ke.x_2 coroutineScope = (ke.x_2) scopeValue;
            // The callbacks are read through updated state, so effects started earlier call the
            // latest ones without restarting.
            f1.h1_2 firstContentCallback = f1.t_2.P(onFirstContentRendered, composer);
            f1.h1_2 renderFailedCallback = f1.t_2.P(onRenderFailed, composer);
            zd.c_2 resolvedPool;
            if (poolArg == null) {
                composer.f0(1616523802);
                // Without a pool argument, the pool comes from ArtifactRecovery.defaultPool.
                resolvedPool = (zd.c_2) composer.l(ArtifactRecovery.defaultPool);
                composer.r(false);
            } else {
                composer.f0(1616522438);
                composer.r(false);
                resolvedPool = poolArg;
            }
            f1.h1_2 poolState = f1.t_2.P(resolvedPool, composer);
            f1.h1_2 decodeOwnerState = f1.t_2.P(isDecodeSourceOwnerCurrent, composer);
            f1.h1_2 sourceOwnerState = f1.t_2.P(isSourceOwnerCurrent, composer);
            f1.h1_2 resourcesState = f1.t_2.P(composer.l(w2.m0_2.c), composer);
            boolean keyChanged = composer.h(file) | composer.h(restoreSessionKey);
            int restoreKeyBits = dirty & 0x380;
            // (dirty & 0x380) == 256 means restoreKey changed. Every remembered value below is
            // keyed on the same set: file, intent key and restoreKey. A new file or restore
            // request therefore starts with a new lock, no rendered key, no image and no bitmap.
            // It also gets failed false, frame 0, no window, not playing, no sheet, a 512
            // viewport, no handle, empty search and no error.
            boolean lockChanged = keyChanged | restoreKeyBits == 256;
            Object lockValue = composer.T();
            if (lockChanged || lockValue == empty) {
                // The loader and the frame effect share this lock; a new key hands both a new one.
                lockValue = new se.c_2();
                composer.q0(lockValue);
            }
            se.a_2 loadLock = (se.a_2) lockValue;
            boolean renderedKeyChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object renderedKeyValue = composer.T();
            if (renderedKeyChanged || renderedKeyValue == empty) {
                renderedKeyValue = f1.t_2.F(null);
                composer.q0(renderedKeyValue);
            }
            f1.h1_2 renderedKeyState = (f1.h1_2) renderedKeyValue;
            boolean imageChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object imageValue = composer.T();
            if (imageChanged || imageValue == empty) {
                imageValue = f1.t_2.F(null);
                composer.q0(imageValue);
            }
            f1.h1_2 imageState = (f1.h1_2) imageValue;
            boolean bitmapChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object bitmapValue = composer.T();
            if (bitmapChanged || bitmapValue == empty) {
                bitmapValue = f1.t_2.F(null);
                composer.q0(bitmapValue);
            }
            f1.h1_2 bitmapState = (f1.h1_2) bitmapValue;
            boolean failedChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object failedValue = composer.T();
            if (failedChanged || failedValue == empty) {
                failedValue = f1.t_2.F(Boolean.FALSE);
                composer.q0(failedValue);
            }
            f1.h1_2 failedState = (f1.h1_2) failedValue;
            boolean frameIndexChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object frameIndexValue = composer.T();
            f1.n1_2 frameIndexState = (f1.n1_2) (!frameIndexChanged && frameIndexValue != empty ? frameIndexValue
                    : lf.b_2.f(0, composer));
            boolean windowChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object windowValue = composer.T();
            if (windowChanged || windowValue == empty) {
                windowValue = f1.t_2.F(null);
                composer.q0(windowValue);
            }
            f1.h1_2 windowState = (f1.h1_2) windowValue;
            boolean playingChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object playingValue = composer.T();
            if (playingChanged || playingValue == empty) {
                playingValue = f1.t_2.F(Boolean.FALSE);
                composer.q0(playingValue);
            }
            f1.h1_2 playingState = (f1.h1_2) playingValue;
            boolean sheetChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object sheetValue = composer.T();
            if (sheetChanged || sheetValue == empty) {
                sheetValue = f1.t_2.F(null);
                composer.q0(sheetValue);
            }
            f1.h1_2 openSheetState = (f1.h1_2) sheetValue;
            boolean viewportChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object viewportValue = composer.T();
            if (viewportChanged || viewportValue == empty) {
                long side = 512;
                // Both 32-bit halves of the packed size hold 512: 512 << 32 | 512.
                viewportValue = f1.t_2.F(new s3.l_2(side << 32 | side & 0xffffffffL));
                composer.q0(viewportValue);
            }
            f1.h1_2 viewportSizeState = (f1.h1_2) viewportValue;
            long viewportPacked = ((s3.l_2) viewportSizeState.getValue()).a;
            f1.h1_2 currentViewportSize = f1.t_2.P(new s3.l_2(viewportPacked), composer);
            boolean handleChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object handleValue = composer.T();
            if (handleChanged || handleValue == empty) {
                handleValue = f1.t_2.F(null);
                composer.q0(handleValue);
            }
            f1.h1_2 handleState = (f1.h1_2) handleValue;
            DicomHandle handle = (DicomHandle) handleState.getValue();
            boolean handleStateChanged = composer.h(handleState);
            Object handleEffect = composer.T();
            if (handleStateChanged || handleEffect == empty) {
                handleEffect = new StateEffectLambda(27, handleState);
                composer.q0(handleEffect);
            }
            // This runs again whenever the handle instance changes.
            f1.t_2.e(handle, (zd.c_2) handleEffect, composer);
            boolean searchChanged = composer.h(file) | composer.h(restoreSessionKey) | restoreKeyBits == 256;
            Object searchValue = composer.T();
            if (searchChanged || searchValue == empty) {
                searchValue = f1.t_2.F("");
                composer.q0(searchValue);
            }
            f1.h1_2 metaSearchState = (f1.h1_2) searchValue;
            boolean errorChanged = restoreKeyBits == 256 | (composer.h(file) | composer.h(restoreSessionKey));
            Object errorValue = composer.T();
            if (errorChanged || errorValue == empty) {
                errorValue = f1.t_2.F(null);
                composer.q0(errorValue);
            }
            f1.h1_2 errorMessageState = (f1.h1_2) errorValue;
            // For example, file /data/a.dcm, intent key k and restoreKey 7 give
            // "dicom:/data/a.dcm:k:7". Export state is therefore kept per file, intent and restore
            // request.
            String cacheKey = q.w_2.o("dicom:", file.getAbsolutePath(), ":", restoreSessionKey, ":").append(restoreKey)
                    .toString();
            boolean errorHandlerChanged = composer.h(errorMessageState) | composer.h(resourcesState);
            Object errorHandler = composer.T();
            if (errorHandlerChanged || errorHandler == empty) {
                errorHandler = new PairedStateLambda(13, resourcesState, errorMessageState);
                composer.q0(errorHandler);
            }
            // dirty >> 21 & 0x380 moves the onStep slot from bits 28-30 to bits 7-9. For example,
            // 0x30000000 >> 21 = 0x180.
            PrepareGate exportGate = ExportUtils.rememberExportState(cacheKey, null, onStepArg, (zd.c_2) errorHandler,
                    null, null, null, null, null, null, null, composer, dirty >> 21 & 0x380, 2034);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            boolean bitmapEffectChanged = composer.h(bitmapState) | composer.j(coroutineScope);
            Object bitmapEffect = composer.T();
            if (bitmapEffectChanged || bitmapEffect == empty) {
                bitmapEffect = new BitmapDisposeEffect(bitmapState, coroutineScope, 0);
                composer.q0(bitmapEffect);
            }
            // This runs again whenever the bitmap instance changes, using the coroutine scope
            // remembered above.
            f1.t_2.e(bitmap, (zd.c_2) bitmapEffect, composer);
            Long restoreKeyValue = restoreKey;
            boolean loaderChanged = composer.j(loadLock) | composer.j(file) | composer.h(currentViewportSize)
                    | composer.h(decodeOwnerState) | composer.h(imageState) | composer.h(handleState)
                    | composer.h(bitmapState) | composer.h(renderedKeyState) | composer.h(firstContentCallback)
                    | composer.h(failedState) | composer.h(resourcesState) | composer.h(poolState)
                    | composer.h(renderFailedCallback);
            Object loader = composer.T();
            if (loaderChanged || loader == empty) {
                loader = new DicomLoadEffect(loadLock, file, currentViewportSize, decodeOwnerState, imageState,
                        handleState, bitmapState, renderedKeyState, firstContentCallback, failedState, resourcesState,
                        poolState, renderFailedCallback, null);
                composer.q0(loader);
            }
            // The loader restarts only when file, intent key or restoreKey changes. It writes its
            // results through the states passed in.
            f1.t_2.h(file, restoreSessionKey, restoreKeyValue, (zd.e_2) loader, composer);
            Object[] frameKeys = new Object[4];
            frameKeys[0] = (DicomImage) imageState.getValue();
            frameKeys[1] = frameIndexState.h();
            frameKeys[2] = (DicomWindow) windowState.getValue();
            long viewportKey = ((s3.l_2) viewportSizeState.getValue()).a;
            frameKeys[3] = new s3.l_2(viewportKey);
            boolean frameEffectChanged = composer.h(imageState) | composer.h(handleState) | composer.h(frameIndexState)
                    | composer.h(windowState) | composer.h(viewportSizeState) | composer.h(renderedKeyState)
                    | composer.j(loadLock) | composer.h(decodeOwnerState) | composer.h(bitmapState)
                    | composer.h(playingState) | composer.h(failedState) | composer.h(resourcesState)
                    | composer.h(poolState) | composer.h(renderFailedCallback);
            Object frameEffect = composer.T();
            if (frameEffectChanged || frameEffect == empty) {
                frameEffect = new DicomFrameEffect(loadLock, imageState, handleState, frameIndexState, windowState,
                        viewportSizeState, renderedKeyState, decodeOwnerState, bitmapState, playingState, failedState,
                        resourcesState, poolState, renderFailedCallback, null);
                composer.q0(frameEffect);
            }
            // Rendering runs again when the image, frame index, window or viewport size changes.
            f1.t_2.j(frameKeys, (zd.e_2) frameEffect, composer);
            Boolean playing = readFlag(playingState);
            Boolean active = isActive;
            boolean playbackChanged = composer.h(playingState) | (dirty & 0x1c00) == 2048 | composer.h(sourceOwnerState)
                    | composer.h(imageState) | composer.h(renderedKeyState) | composer.h(frameIndexState)
                    | composer.h(windowState);
            Object playback = composer.T();
            if (playbackChanged || playback == empty) {
                DicomPlaybackEffect playbackEffect = new DicomPlaybackEffect(isActive, playingState, sourceOwnerState,
                        imageState, renderedKeyState, frameIndexState, windowState, null);
                composer.q0(playbackEffect);
                playback = playbackEffect;
            }
            // The playback effect restarts on play/pause and when isActive changes.
            f1.t_2.i(playing, active, (zd.e_2) playback, composer);
            // After a failed load nothing is drawn. Each early return still stores a restart
            // action for the scope.
            if ((Boolean) failedState.getValue()) {
                scope = composer.w();
                if (scope != null) {
                    restart = new DispatchingAction(file, intent, restoreKey, isActive, onFirstContentRendered,
                            onRenderFailed, isDecodeSourceOwnerCurrent, poolArg, isSourceOwnerCurrent, onStepArg,
                            onCancelValue, changed, changed1, defaults, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            DicomImage image = (DicomImage) imageState.getValue();
            // Nothing is drawn until the loader has set an image.
            if (image == null) {
                scope = composer.w();
                if (scope != null) {
                    restart = new DispatchingAction(file, intent, restoreKey, isActive, onFirstContentRendered,
                            onRenderFailed, isDecodeSourceOwnerCurrent, poolArg, isSourceOwnerCurrent, onStepArg,
                            onCancelValue, changed, changed1, defaults, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            int frameCount = image.frameCount;
            // An inactive viewer keeps its remembered state but draws nothing.
            if (!isActive) {
                scope = composer.w();
                if (scope != null) {
                    restart = new DispatchingAction(file, intent, restoreKey, isActive, onFirstContentRendered,
                            onRenderFailed, isDecodeSourceOwnerCurrent, poolArg, isSourceOwnerCurrent, onStepArg,
                            onCancelValue, changed, changed1, defaults, 2);
                    scope.d = restart;
                    return;
                }
                return;
            }
            DicomPictureLabels labels = new DicomPictureLabels(b4.d_2.k0(R.string.dicom_window, composer),
                    b4.d_2.k0(R.string.dicom_frames, composer), b4.d_2.k0(R.string.dicom_details, composer),
                    b4.d_2.k0(R.string.dicom_export, composer),
                    b4.d_2.l0(R.string.dicom_frame, new Object[]{frameIndexState.h() + 1, frameCount}, composer),
                    b4.d_2.k0(R.string.dicom_play, composer), b4.d_2.k0(R.string.dicom_pause, composer),
                    b4.d_2.k0(R.string.dicom_remove, composer));
            y.j0_2 fill = y.n2_2.c;
            v1.r_2 background = q.o_2.e(fill, c2.e0_2.d(4278914320L), c2.e0_2.b);
            t2.x0_2 measurePolicy = y.r_2.d(v1.b_2.h, false);
            int keyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, background);
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, keyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // Encapsulated images are shown through ViewerContentLambda and never use the bitmap
            // painter below.
            if (image.isEncapsulated()) {
                composer.f0(-888061601);
                onCancelArg = onCancelValue;
                b1.ea_2.a(fill, null, 0L, 0L, 0.0F, 0.0F, null,
                        p1.l_2.d(-1863138737,
                        new ViewerContentLambda(image, coroutineScope, context, intent, sourceOwnerState, onCancelArg,
                        errorMessageState, resourcesState, 5), composer), composer,
                        12582918, 126);
                composer.r(false);
            } else {
                onCancelArg = onCancelValue;
                composer.f0(-887294196);
                Bitmap frameBitmap = (Bitmap) bitmapState.getValue();
                c2.g_2 painter;
                if (frameBitmap != null) {
                    painter = new c2.g_2(frameBitmap);
                } else {
                    painter = null;
                }
                boolean sourceCurrent = (Boolean) ((zd.a_2) sourceOwnerState.getValue()).a();
                kd.m_2 renderedKey = (kd.m_2) renderedKeyState.getValue();
                // The frame counts as ready only when the rendered key names both the current
                // frame index and the current window. A bitmap left from another frame or window
                // is still painted but not reported as ready.
                boolean frameReady = renderedKey != null && ((Number) renderedKey.h).intValue() == frameIndexState.h()
                        && ae.l_2.c(renderedKey.i, (DicomWindow) windowState.getValue());
                boolean singleSample;
                if (image.samplesPerPixel == 1) {
                    singleSample = true;
                } else {
                    singleSample = false;
                }
                // While the "frames" sheet is open, the picture view is given a frame count of 1.
                if (ae.l_2.c((String) openSheetState.getValue(), "frames")) {
                    frameCount = 1;
                }
                int currentFrame = frameIndexState.h();
                boolean isPlaying = (Boolean) playingState.getValue();
                Integer frameKey = frameIndexState.h();
                kd.g_2 frameRef = new kd.g_2(image, frameKey);
                // The preset list is built from the presets of the current frame, passed through
                // O1 with 8.
                Iterable presets = ld.o_2.O1(image.windowPresets(frameIndexState.h()), 8);
                ArrayList presetNames = new ArrayList<>(ld.p_2.y0(presets, 10));
                int index = 0;
                for (Object preset : presets) {
                    int number = index + 1;
                    if (index < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    // A preset whose label passes q1 gets a numbered name. The number is 1-based,
                    // so the first preset is 1.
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
                boolean presetChanged = composer.h(playingState) | composer.h(windowState) | composer.j(image)
                        | composer.h(frameIndexState);
                Object presetSelect = composer.T();
                if (presetChanged || presetSelect == empty) {
                    presetSelect = new WindowPresetSelect(image, playingState, frameIndexState, windowState);
                    composer.q0(presetSelect);
                }
                zd.c_2 onPresetSelected = (zd.c_2) presetSelect;
                boolean sheetOpenChanged = composer.h(playingState) | composer.h(openSheetState);
                Object sheetOpen = composer.T();
                if (sheetOpenChanged || sheetOpen == empty) {
                    sheetOpen = new PairedStateLambda(14, playingState, openSheetState);
                    composer.q0(sheetOpen);
                }
                zd.c_2 onOpenSheet = (zd.c_2) sheetOpen;
                boolean toggleChanged = composer.h(playingState);
                Object toggle = composer.T();
                if (toggleChanged || toggle == empty) {
                    toggle = new StateActionLambda(5, playingState);
                    composer.q0(toggle);
                }
                zd.a_2 onTogglePlay = (zd.a_2) toggle;
                boolean stepChanged = composer.h(playingState) | composer.h(frameIndexState);
                Object step = composer.T();
                if (stepChanged || step == empty) {
                    step = new FrameStepLambda(playingState, frameIndexState, 1);
                    composer.q0(step);
                }
                zd.c_2 onFrameSelected = (zd.c_2) step;
                boolean windowUpdateChanged = composer.h(windowState) | composer.j(image) | composer.h(frameIndexState);
                Object windowUpdate = composer.T();
                if (windowUpdateChanged || windowUpdate == empty) {
                    windowUpdate = new WindowStateLambda(20, windowState, image, frameIndexState);
                    composer.q0(windowUpdate);
                }
                zd.c_2 onWindowChanged = (zd.c_2) windowUpdate;
                boolean viewportStateChanged = composer.h(viewportSizeState);
                Object viewportUpdate = composer.T();
                if (viewportStateChanged || viewportUpdate == empty) {
                    viewportUpdate = new StateEffectLambda(29, viewportSizeState);
                    composer.q0(viewportUpdate);
                }
                DicomPictureView.show(painter, labels, fill, true, sourceCurrent, frameReady, singleSample, frameCount,
                        isPlaying, currentFrame, frameRef, presetNames, onPresetSelected, onOpenSheet, onTogglePlay,
                        onFrameSelected, onWindowChanged, (zd.c_2) viewportUpdate, composer, 3456);
                composer.r(false);
            }
            String errorMessage = (String) errorMessageState.getValue();
            if (errorMessage == null) {
                composer.f0(-886312799);
                composer.r(false);
            } else {
                composer.f0(-886312798);
                v1.o_2 root = v1.o_2.h;
                v1.i_2 alignment = v1.b_2.o;
                b1.ea_2.a(y.x1_2.w(y.v_2.a.a(root, alignment), 16), ((b1.y7_2) composer.l(b1.z7.a)).c, 0L, 0L, 0.0F,
                        0.0F, null, p1.l_2.d(1996285216, new ContentLambda(errorMessage, 9), composer), composer,
                        12582912, 124);
                composer.r(false);
            }
            composer.r(true);
            // A sheet is shown only while one is open and the source owner is current.
            if ((String) openSheetState.getValue() != null && (Boolean) ((zd.a_2) sourceOwnerState.getValue()).a()) {
                composer.f0(1616855730);
                boolean dismissChanged = composer.h(openSheetState);
                Object dismiss = composer.T();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new StateActionLambda(7, openSheetState);
                    composer.q0(dismiss);
                }
                b1.t5_2.a((zd.a_2) dismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        p1.l_2.d(157570692,
                        new DicomSheetContent(windowState, openSheetState, image, frameIndexState, labels, playingState,
                        metaSearchState, sourceOwnerState, exportGate, resourcesState, intent), composer), composer, 0,
                        8190);
                composer.r(false);
            } else {
                composer.f0(-1414313201);
                composer.r(false);
            }
        } else {
            composer.Z();
            // When the body is skipped, the raw parameters go into the restart action, so defaults
            // are resolved again on the next run.
            poolArg = pool;
            onStepArg = onStep;
            onCancelArg = onCancel;
        }
        scope = composer.w();
        if (scope == null) {
            return;
        }
        restart = new DispatchingAction(file, intent, restoreKey, isActive, onFirstContentRendered, onRenderFailed,
                isDecodeSourceOwnerCurrent, poolArg, isSourceOwnerCurrent, onStepArg, onCancelArg, changed, changed1,
                defaults, 3);
        scope.d = restart;
    }

    /** Starts exporting the current frame with the given file extension. */
    public static final void exportFrame(DicomImage image, PrepareGate exportGate, ViewerIntent intent,
            f1.n1_2 frameIndexState, f1.h1_2 windowState, f1.h1_2 busyState, f1.h1_2 errorState,
            f1.h1_2 exportEnabledState, f1.h1_2 resourcesState, String extension) {
        // The frame index is read once, so export uses the frame shown at call time even if
        // playback moves on.
        int frameIndex = frameIndexState.h();
        DicomWindow window = (DicomWindow) windowState.getValue();
        // Without a chosen window, the default window of that frame is used.
        if (window == null) {
            window = image.defaultWindow(frameIndexState.h());
        }
        // Busy and error are cleared before the enabled check, so they are reset even when export
        // is disabled.
        busyState.setValue(Boolean.FALSE);
        errorState.setValue(null);
        if ((Boolean) ((zd.a_2) exportEnabledState.getValue()).a()) {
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
                // Any other extension, including "json", is exported as application/json.
                default:
                    mimeType = "application/json";
                    break;
            }
            String displayName = intent.displayName;
            String suggestedName = FileNames.join(ie.m_2.d2(displayName, '.', displayName), ".", extension);
            String title = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143493766));
            ae.l_2.f(title, "getString(...)");
            Resources resources = (Resources) resourcesState.getValue();
            int messageId = NPFog.d(2143493767);
            String message = resources.getString(messageId);
            ae.l_2.f(message, "getString(...)");
            // failureMessage and message come from the same resource id, so both hold the same
            // text.
            String failureMessage = ((Resources) resourcesState.getValue()).getString(messageId);
            ae.l_2.f(failureMessage, "getString(...)");
            List sources = w7.u_2.c0(intent.source);
            Object gates = FeatureGates.INSTANCE;
            // Only "gif" is gated as "image.togif"; every other extension uses "image.convert".
            LicenseTier tier = FeatureGates.tierFor(extension.equals("gif") ? "image.togif" : "image.convert",
                    AppPlatform.AndroidApp);
            exportGate.launch(new SafExportRequest(extensionWithDot, mimeType, suggestedName, title, failureMessage,
                    message, null, null, null, sources, tier, 448),
                    new FlowCallback(extension, image, window, frameIndex, exportEnabledState));
        }
    }

    /**
     * The state must hold a non-null Boolean, because unboxing null throws NullPointerException.
     */
    public static final boolean readFlag(f1.h1_2 state) {
        return (Boolean) state.getValue();
    }

    /** Marks loading as failed and reports a message chosen from the error text. */
    public static final void showLoadError(f1.h1_2 busyState, f1.h1_2 resourcesState, f1.h1_2 onRetryState,
            f1.h1_2 exportEnabledState, Throwable throwable) {
        String message = throwable.getMessage();
        // A null message is checked as empty text.
        String text = message == null ? "" : message;
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the keyword checks independent of the device
        // language.
        String lowerText = ValueHelpers.lowercase(locale, "ROOT", text, locale, "toLowerCase(...)");
        // The checks run in order. "no image pixel" gives dicom_no_pixels. "limit", "bound",
        // "exceed" or "too many" give dicom_limit. "unsupported", "cannot decode" or "unavailable"
        // give dicom_unsupported. Anything else gives dicom_malformed. A text that hits both the
        // limit and the unsupported words gets dicom_limit.
        int messageId = ie.m_2.Y0(lowerText, "no image pixel", false) ? R.string.dicom_no_pixels
                : !ie.m_2.Y0(lowerText, "limit", false) && !ie.m_2.Y0(lowerText, "bound", false)
                && !ie.m_2.Y0(lowerText, "exceed", false) && !ie.m_2.Y0(lowerText, "too many", false)
                ? !ie.m_2.Y0(lowerText, "unsupported", false) && !ie.m_2.Y0(lowerText, "cannot decode", false)
                && !ie.m_2.Y0(lowerText, "unavailable", false) ? R.string.dicom_malformed : R.string.dicom_unsupported
                : R.string.dicom_limit;
        busyState.setValue(Boolean.TRUE);
        String string = ((Resources) resourcesState.getValue()).getString(messageId);
        ae.l_2.f(string, "getString(...)");
        zd.c_2 value = (zd.c_2) onRetryState.getValue();
        ArtifactRecovery.reportFailure(string, (zd.a_2) exportEnabledState.getValue(), value);
    }
}
