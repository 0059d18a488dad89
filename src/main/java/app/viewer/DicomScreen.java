/*
 * Builds the Compose screens for DICOM files: a details table of selected header tags, a viewer
 * that loads, renders and plays frames, an export request for the current frame, and an error
 * message when loading fails. loadDicom owns the viewer state and keeps it in remembered
 * MutableState holders keyed by file, source id and version. Its load, render and playback tasks
 * share that state and one decode Mutex. exportImage and showLoadError are plain helpers that read
 * and write the same kind of state holders. The Compose group and remember calls must run in a
 * fixed order on every recomposition.
 */
package app.viewer;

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

import dicom.Codecs;
import dicom.DicomPixelData;
import dicom.DicomWindow;
import dicom.FrameRenderer;
import np.NPFog;

public abstract class DicomScreen {
    /**
     * A single static instance built once at class load and shared by every caller.
     */
    public static final Codecs defaultLoader = new Codecs(new fe_2(20), 6);

    /**
     * Composes the details view for one frame, passing title and onClose to b1.p6_2.a and showing
     * a list of the tag values below it. The tag values are computed once and cached until meta or
     * frame changes.
     */
    public static final void showMetadata(DicomPixelData meta, int frame, String title, kotlin.jvm.functions.Function1 onClose, androidx.compose.runtime.Composer composer,
            int changed) {
        // Starts as the whole object; it is replaced by the per-frame view only for enhanced
        // multi-frame objects, so tag lookups read the right attribute set.
        DicomPixelData source = meta;
        // DICOM tags (group << 16 | element) listed in the details table
        Integer spacingTag = 2621488;
        Integer institutionTag = 524416;
        Integer bodyPartTag = 1572885;
        Integer modalityTag = 524384;
        Integer patientTag = 1048592;
        Integer studyDateTag = 524320;
        Integer descriptionTag = 528432;
        // The restart group must be closed by the endRestartGroup call at the end on every path,
        // including the skip branch.
        composer.startRestartGroup(-115706411);
        // Each parameter gets a slot in the dirty mask: 4, 32, 256 or 2048 when it changed and 2,
        // 16, 128 or 1024 when it did not. For example, an unchanged meta with a changed frame
        // adds 2 | 32.
        int dirty = changed | (composer.changedInstance(meta) ? 4 : 2) | (composer.changed(frame) ? 32 : 16) | (composer.changed(title) ? 256 : 128)
                | (composer.changedInstance(onClose) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the "unchanged" bit of each of the four slots. The body is skipped
        // only when all four read as unchanged (0x492) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier fieldModifier = y.q2_2.e(modifierCompanion, 1.0F);
            androidx.compose.runtime.internal.ComposableLambda label = uy1.h;
            // Shifting by 6 moves title's slot (bits 7-9) down to bits 1-3 and onClose's slot down
            // to bits 4-6. The masks 0xe and 0x70 then pass them as the slots of the first two
            // arguments.
            int titleBits = dirty >> 6;
            b1.p6_2.a(title, onClose, fieldModifier, false, null, label, null, null, null, null, null, null, false, null,
                    null, null, false, 0, 0, null, null, composer, titleBits & 0xe | 0x180180 | titleBits & 0x70, 0, 0,
                    8388536);
            // The filter task is rebuilt whenever the meta instance changes, so it never works on
            // an older object.
            boolean metaChanged = composer.changedInstance(meta);
            Object filterTask = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (metaChanged || filterTask == empty) {
                filterTask = new b1.q9_2(meta, null, 4);
                composer.updateRememberedValue(filterTask);
            }
            // dirty << 3 & 0x70 moves meta's slot from bits 1-3 to bits 4-6, the slot of the
            // second argument, where meta is passed.
            androidx.compose.runtime.MutableState filtered = f1.r_2.K(null, meta, (kotlin.jvm.functions.Function2) filterTask, composer, dirty << 3 & 0x70 | 6);
            // (dirty & 0x70) == 32 means the frame slot reported a change, so a new frame also
            // recomputes the cached values.
            boolean valuesInvalid = composer.changed(meta) | (dirty & 0x70) == 32;
            Object cachedValues = composer.rememberedValue();
            if (valuesInvalid || cachedValues == empty) {
                // The containment checks run against meta's own element map, not the per-frame
                // source.
                Map elements = meta.f;
                // Enhanced multi-frame objects keep their attributes in functional group sequences
                if (elements.containsKey(1375769129) || elements.containsKey(1375769136)) {
                    source = meta.g(frame);
                }
                // The tag order here sets the insertion order of the LinkedHashMap and so the
                // order in which values are stored.
                Iterable tags = o7.s_2.x(new Integer[]{patientTag, studyDateTag, descriptionTag, modalityTag,
                        bodyPartTag, institutionTag, spacingTag});
                int capacity;
                // The map is sized from a computed capacity but never below 16.
                LinkedHashMap values = new LinkedHashMap<>((capacity = vd.c0_2.S(vd.p_2.R(tags, 10))) < 16 ? 16
                        : capacity);
                cachedValues = values;
                // Each tag gets one entry. Text read for a tag may be empty, and empty text is
                // still stored, so every tag keeps its key.
                for (Object tagObject : tags) {
                    int tag = ((Number) tagObject).intValue();
                    String text = te.n_2.H1(512, source.x(tag));
                    // Fall back to the series description when the study has none
                    if (tag == 528432 && te.n_2.P0(text)) {
                        text = te.n_2.H1(512, source.x(528446));
                    }
                    if (tag == 1048592) {
                        text = te.u_2.m0(text, '^', ' ');
                    }
                    // Turn a YYYYMMDD date into YYYY-MM-DD
                    if (tag == 524320 && text.length() == 8) {
                        // Scans all eight characters and rebuilds the text only if every one is a
                        // digit; any non-digit breaks out and leaves the text unchanged. For
                        // example, "12345678" becomes "1234-56-78", while "1234567A" stays as it
                        // is.
                        int index = 0;
                        while (true) {
                            if (index >= text.length()) {
                                String year = te.n_2.H1(4, text);
                                String month = text.substring(4, 6);
                                text = ff.f_2.i(year, "-", month, "-", te.n_2.I1(2, text));
                                break;
                            }
                            if (!Character.isDigit(text.charAt(index))) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Keys are the boxed tags from the list, so lookups must use Integer keys with
                    // the same values.
                    values.put(tagObject, text);
                }
                composer.updateRememberedValue(cachedValues);
            }
            Map values = (Map) cachedValues;
            // Pairs each tag with its localized label. The labels are resolved on every
            // composition rather than cached with the values, so a locale change shows at once.
            kotlin.Pair[] labelPairs = {
                    new kotlin.Pair(patientTag, ne.b_2.d0(R.string.dicom_patient, composer)),
                    new kotlin.Pair(studyDateTag, ne.b_2.d0(R.string.dicom_study_date, composer)),
                    new kotlin.Pair(descriptionTag, ne.b_2.d0(R.string.dicom_description, composer)),
                    new kotlin.Pair(modalityTag, ne.b_2.d0(R.string.dicom_modality, composer)),
                    new kotlin.Pair(bodyPartTag, ne.b_2.d0(R.string.dicom_body_part, composer)),
                    new kotlin.Pair(institutionTag, ne.b_2.d0(R.string.dicom_institution, composer)),
                    new kotlin.Pair(spacingTag, ne.b_2.d0(R.string.dicom_spacing, composer))
            };
            Map labels = vd.b0_2.X(labelPairs);
            String patientStudyLabel = ne.b_2.d0(R.string.longtail_patient_study, composer);
            String seriesLabel = ne.b_2.d0(R.string.longtail_series, composer);
            // The size label is formatted from meta.h and meta.i in that order.
            String sizeLabel = ne.b_2.e0(R.string.dicom_size, new Object[]{meta.h, meta.i}, composer);
            androidx.compose.ui.Modifier listModifier = y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, 400, 1);
            // (dirty & 0x380) == 256 means title changed. Any changed label, value map, meta or
            // filter result rebuilds the content lambda, so the list never shows stale text.
            boolean contentInvalid = (dirty & 0x380) == 256 | composer.changed(patientStudyLabel) | composer.changed(sizeLabel)
                    | composer.changed(seriesLabel) | composer.changedInstance(meta) | composer.changedInstance(values) | composer.changed(labels)
                    | composer.changed(filtered);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                b1.z0_2 contentLambda = new b1.z0_2(title, values, patientStudyLabel, sizeLabel, seriesLabel, meta,
                        labels, filtered);
                composer.updateRememberedValue(contentLambda);
                content = contentLambda;
            }
            // Draws the list with a fixed 400 height limit on a full-width modifier, filled by the
            // cached content lambda.
            a.a_2.a(listModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 6, 510);
        } else {
            // Skipping leaves the previous composition in place; no remembered value is touched.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers a lambda with the same arguments so Compose can recompose this scope
            // alone; the trailing 5 is passed through to a1_2.
            restartScope.updateScope(new a1_2(meta, frame, title, onClose, changed, 5));
        }
    }

    /**
     * Composes the DICOM viewer for one file and keeps its per-source state. It launches the load,
     * render and playback tasks, and shows the image viewer, a status message and an optional
     * sheet. The parameters onFullscreenLockChanged, exportFactory and onRegisterFullscreenLock
     * are optional: bits 0x80, 0x200 and 0x400 of defaults mark them as omitted.
     */
    public static final void loadDicom(File file, ed.l61 intent, long version, boolean active,
            kotlin.jvm.functions.Function0 onFirstContentRendered, kotlin.jvm.functions.Function0 onRenderFailed, kotlin.jvm.functions.Function0 isDecodeSourceOwnerCurrent,
            kotlin.jvm.functions.Function1 onFullscreenLockChanged, kotlin.jvm.functions.Function0 isSourceOwnerCurrent, kotlin.jvm.functions.Function2 exportFactory,
            kotlin.jvm.functions.Function1 onRegisterFullscreenLock, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // The source id is read once from the intent and used with file and version to decide when
        // per-source state is thrown away.
        String sourceId = intent.f;
        composer.startRestartGroup(1150284179);
        // A slot is only computed when the caller passed no bits for it; otherwise the caller's
        // own bits are kept.
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(file) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(intent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(version) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(active) ? 2048 : 1024;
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
        // A defaulted parameter gets both bits of its slot (here 0xc00000), so the skip check
        // treats it as unchanged.
        int lockDefault = defaults & 0x80;
        if (lockDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onFullscreenLockChanged) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(isSourceOwnerCurrent) ? 67108864 : 33554432;
        }
        int exportDefault = defaults & 0x200;
        if (exportDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(exportFactory) ? 536870912 : 268435456;
        }
        // The eleventh parameter does not fit in the first mask, so its slot lives in bits 1-2 of
        // dirty1.
        int registerDefault = defaults & 0x400;
        int dirty1;
        if (registerDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onRegisterFullscreenLock) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        kotlin.jvm.functions.Function1 lockChanged;
        kotlin.jvm.functions.Function1 registerLock;
        kotlin.jvm.functions.Function2 exportFactoryUsed;
        // 0x12492493 keeps bit 0 and the "unchanged" bit of all ten slots in dirty. The body is
        // skipped only if all ten read unchanged (0x12492492) and dirty1 also shows its single
        // slot as unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (lockDefault != 0) {
                lockChanged = null;
            } else {
                lockChanged = onFullscreenLockChanged;
            }
            Object empty = f1.l_2.a;
            // Defaults are remembered once and reused, so a defaulted caller gets the same factory
            // and register callback instances across recompositions.
            if (exportDefault != 0) {
                Object defaultExport = composer.rememberedValue();
                if (defaultExport == empty) {
                    defaultExport = new fe_2(19);
                    composer.updateRememberedValue(defaultExport);
                }
                exportFactoryUsed = (kotlin.jvm.functions.Function2) defaultExport;
            } else {
                exportFactoryUsed = exportFactory;
            }
            if (registerDefault != 0) {
                Object defaultRegister = composer.rememberedValue();
                if (defaultRegister == empty) {
                    defaultRegister = new w3_2(13);
                    composer.updateRememberedValue(defaultRegister);
                }
                registerLock = (kotlin.jvm.functions.Function1) defaultRegister;
            } else {
                registerLock = onRegisterFullscreenLock;
            }
            // The rememberedValue calls from here on read Compose slots by position, so their
            // order must not change between compositions or one block would read another's value.
            Context context = (Context) composer.consume(w2.m0_2.b);
            // The coroutine scope is created only on first composition and never replaced, so work
            // launched in it outlives key changes of the source.
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = f1.r_2.q(composer);
                composer.updateRememberedValue(cachedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) cachedScope;
            androidx.compose.runtime.MutableState firstContentState = f1.r_2.P(onFirstContentRendered, composer);
            androidx.compose.runtime.MutableState renderFailedState = f1.r_2.P(onRenderFailed, composer);
            kotlin.jvm.functions.Function1 lockHandler;
            // When no lock callback is passed, the handler is read from the zc.la.a composition
            // local instead. The two replace groups keep the slot layout distinct for each branch.
            if (lockChanged == null) {
                composer.startReplaceGroup(1616523802);
                lockHandler = (kotlin.jvm.functions.Function1) composer.consume(zc.la.a);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1616522438);
                composer.endReplaceGroup();
                lockHandler = lockChanged;
            }
            androidx.compose.runtime.MutableState lockHandlerState = f1.r_2.P(lockHandler, composer);
            androidx.compose.runtime.MutableState decodeOwnerState = f1.r_2.P(isDecodeSourceOwnerCurrent, composer);
            androidx.compose.runtime.MutableState sourceOwnerState = f1.r_2.P(isSourceOwnerCurrent, composer);
            androidx.compose.runtime.MutableState resourcesState = f1.r_2.P(composer.consume(w2.m0_2.c), composer);
            boolean sourceChanged = composer.changed(file) | composer.changed(sourceId);
            int versionBits = dirty & 0x380;
            // versionBits == 256 means version changed. A new file, source id or version gives a
            // new decode Mutex, so tasks for the old source do not share a lock with the new one.
            boolean lockInvalid = sourceChanged | versionBits == 256;
            Object cachedLock = composer.rememberedValue();
            if (lockInvalid || cachedLock == empty) {
                cachedLock = new ff.c_2();
                composer.updateRememberedValue(cachedLock);
            }
            kotlinx.coroutines.sync.Mutex decodeLock = (kotlinx.coroutines.sync.Mutex) cachedLock;
            boolean renderedInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedRendered = composer.rememberedValue();
            if (renderedInvalid || cachedRendered == empty) {
                cachedRendered = f1.r_2.F(null);
                composer.updateRememberedValue(cachedRendered);
            }
            androidx.compose.runtime.MutableState renderedFrame = (androidx.compose.runtime.MutableState) cachedRendered;
            boolean pixelDataInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedPixelData = composer.rememberedValue();
            if (pixelDataInvalid || cachedPixelData == empty) {
                cachedPixelData = f1.r_2.F(null);
                composer.updateRememberedValue(cachedPixelData);
            }
            androidx.compose.runtime.MutableState pixelData = (androidx.compose.runtime.MutableState) cachedPixelData;
            boolean bitmapInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedBitmap = composer.rememberedValue();
            if (bitmapInvalid || cachedBitmap == empty) {
                cachedBitmap = f1.r_2.F(null);
                composer.updateRememberedValue(cachedBitmap);
            }
            androidx.compose.runtime.MutableState bitmap = (androidx.compose.runtime.MutableState) cachedBitmap;
            boolean failedInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedFailed = composer.rememberedValue();
            if (failedInvalid || cachedFailed == empty) {
                cachedFailed = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(cachedFailed);
            }
            androidx.compose.runtime.MutableState loadFailed = (androidx.compose.runtime.MutableState) cachedFailed;
            boolean indexInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedIndex = composer.rememberedValue();
            // The frame index restarts at 0 whenever file, source id or version change, as the
            // other per-source states do.
            androidx.compose.runtime.MutableIntState frameIndex = (androidx.compose.runtime.MutableIntState) (!indexInvalid && cachedIndex != empty ? cachedIndex
                    : n2.a_2.e(0, composer));
            boolean windowInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedWindow = composer.rememberedValue();
            if (windowInvalid || cachedWindow == empty) {
                cachedWindow = f1.r_2.F(null);
                composer.updateRememberedValue(cachedWindow);
            }
            androidx.compose.runtime.MutableState selectedWindow = (androidx.compose.runtime.MutableState) cachedWindow;
            boolean playingInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedPlaying = composer.rememberedValue();
            if (playingInvalid || cachedPlaying == empty) {
                cachedPlaying = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(cachedPlaying);
            }
            androidx.compose.runtime.MutableState playing = (androidx.compose.runtime.MutableState) cachedPlaying;
            boolean sheetInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedSheet = composer.rememberedValue();
            if (sheetInvalid || cachedSheet == empty) {
                cachedSheet = f1.r_2.F(null);
                composer.updateRememberedValue(cachedSheet);
            }
            androidx.compose.runtime.MutableState activeSheet = (androidx.compose.runtime.MutableState) cachedSheet;
            boolean viewportInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedViewport = composer.rememberedValue();
            if (viewportInvalid || cachedViewport == empty) {
                // 512 is used for both sides until the viewer reports a real size. Packed, 512 <<
                // 32 | 512 equals 2199023256064.
                long side = 512;
                // Both dimensions packed into one long: width in the high half, height in the low half
                cachedViewport = f1.r_2.F(new s3.l_2(side << 32 | side & 0xffffffffL));
                composer.updateRememberedValue(cachedViewport);
            }
            androidx.compose.runtime.MutableState viewportSize = (androidx.compose.runtime.MutableState) cachedViewport;
            // The packed size is unpacked and wrapped in a new holder each composition, so tasks
            // that hold viewportSizeState see the latest size.
            long packedSize = ((s3.l_2) viewportSize.getValue()).a;
            androidx.compose.runtime.MutableState viewportSizeState = f1.r_2.P(new s3.l_2(packedSize), composer);
            boolean rendererInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedRenderer = composer.rememberedValue();
            if (rendererInvalid || cachedRenderer == empty) {
                cachedRenderer = f1.r_2.F(null);
                composer.updateRememberedValue(cachedRenderer);
            }
            androidx.compose.runtime.MutableState renderer = (androidx.compose.runtime.MutableState) cachedRenderer;
            // The current renderer and rendererDisposer are handed to f1.r_2.e together, and the
            // disposer is rebuilt whenever the renderer state holder changes.
            FrameRenderer currentRenderer = (FrameRenderer) renderer.getValue();
            boolean rendererChanged = composer.changed(renderer);
            Object rendererDisposer = composer.rememberedValue();
            if (rendererChanged || rendererDisposer == empty) {
                rendererDisposer = new b1.dc_2(17, renderer);
                composer.updateRememberedValue(rendererDisposer);
            }
            f1.r_2.e(currentRenderer, (kotlin.jvm.functions.Function1) rendererDisposer, composer);
            boolean queryInvalid = composer.changed(file) | composer.changed(sourceId) | versionBits == 256;
            Object cachedQuery = composer.rememberedValue();
            if (queryInvalid || cachedQuery == empty) {
                cachedQuery = f1.r_2.F("");
                composer.updateRememberedValue(cachedQuery);
            }
            androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) cachedQuery;
            boolean messageInvalid = versionBits == 256 | (composer.changed(file) | composer.changed(sourceId));
            Object cachedMessage = composer.rememberedValue();
            if (messageInvalid || cachedMessage == empty) {
                cachedMessage = f1.r_2.F(null);
                composer.updateRememberedValue(cachedMessage);
            }
            androidx.compose.runtime.MutableState statusMessage = (androidx.compose.runtime.MutableState) cachedMessage;
            Locale locale = o7.r_2.B0(composer);
            // Combines the absolute path, source id and version, so export state is kept apart for
            // each source and each version.
            String exportKey = q5.x_2.m("dicom:", file.getAbsolutePath(), ":", sourceId, ":").append(version).toString();
            boolean messageCallbackInvalid = composer.changed(statusMessage) | composer.changed(resourcesState);
            Object messageCallback = composer.rememberedValue();
            if (messageCallbackInvalid || messageCallback == empty) {
                messageCallback = new x5_2(4, resourcesState, statusMessage);
                composer.updateRememberedValue(messageCallback);
            }
            // dirty >> 21 & 0x380 moves exportFactory's slot from bits 28-30 to bits 7-9, the slot
            // of the third argument, where exportFactoryUsed is passed.
            zc.n2_2 exportState = zc.a3_2.e(exportKey, null, exportFactoryUsed, (kotlin.jvm.functions.Function1) messageCallback, null, null,
                    null, null, null, null, null, composer, dirty >> 21 & 0x380, 2034);
            Bitmap currentBitmap = (Bitmap) bitmap.getValue();
            // The bitmap effect is rebuilt when the bitmap holder or the scope changes, and it is
            // given the current bitmap as its key.
            boolean bitmapEffectInvalid = composer.changed(bitmap) | composer.changedInstance(coroutineScope);
            Object bitmapEffect = composer.rememberedValue();
            if (bitmapEffectInvalid || bitmapEffect == empty) {
                bitmapEffect = new sh_2(bitmap, coroutineScope, 0);
                composer.updateRememberedValue(bitmapEffect);
            }
            f1.r_2.e(currentBitmap, (kotlin.jvm.functions.Function1) bitmapEffect, composer);
            Long boxedVersion = version;
            // The load task captures each state it writes: pixel data, renderer, bitmap, rendered
            // frame and failure flag. A new holder for any of them must rebuild the task, or it
            // would write into a stale one.
            boolean loadInvalid = composer.changedInstance(decodeLock) | composer.changedInstance(file) | composer.changed(viewportSizeState)
                    | composer.changed(decodeOwnerState) | composer.changed(pixelData) | composer.changed(renderer) | composer.changed(bitmap)
                    | composer.changed(renderedFrame) | composer.changed(firstContentState) | composer.changed(loadFailed)
                    | composer.changed(resourcesState) | composer.changed(locale) | composer.changed(lockHandlerState)
                    | composer.changed(renderFailedState);
            Object loadTask = composer.rememberedValue();
            if (loadInvalid || loadTask == empty) {
                loadTask = new li_2(decodeLock, file, viewportSizeState, decodeOwnerState, pixelData, renderer, bitmap,
                        renderedFrame, firstContentState, locale, loadFailed, resourcesState, lockHandlerState,
                        renderFailedState, null);
                composer.updateRememberedValue(loadTask);
            }
            // File, source id and boxed version are passed alongside the load task, matching the
            // keys that reset the per-source states above.
            f1.r_2.h(file, sourceId, boxedVersion, (kotlin.jvm.functions.Function2) loadTask, composer);
            // The render task is keyed on pixel data, frame index, selected window and packed
            // viewport size. A change to any of the four re-renders the frame.
            Object[] renderKeys = new Object[4];
            renderKeys[0] = (DicomPixelData) pixelData.getValue();
            renderKeys[1] = frameIndex.getIntValue();
            renderKeys[2] = (DicomWindow) selectedWindow.getValue();
            long currentSize = ((s3.l_2) viewportSize.getValue()).a;
            renderKeys[3] = new s3.l_2(currentSize);
            boolean renderInvalid = composer.changed(pixelData) | composer.changed(renderer) | composer.changed(frameIndex)
                    | composer.changed(selectedWindow) | composer.changed(viewportSize) | composer.changed(renderedFrame)
                    | composer.changedInstance(decodeLock) | composer.changed(decodeOwnerState) | composer.changed(bitmap) | composer.changed(playing)
                    | composer.changed(loadFailed) | composer.changedInstance(file) | composer.changed(resourcesState) | composer.changed(locale)
                    | composer.changed(lockHandlerState) | composer.changed(renderFailedState);
            Object renderTask = composer.rememberedValue();
            if (renderInvalid || renderTask == empty) {
                renderTask = new mi_2(decodeLock, pixelData, renderer, frameIndex, selectedWindow, viewportSize,
                        renderedFrame, decodeOwnerState, bitmap, playing, file, locale, loadFailed, resourcesState,
                        lockHandlerState, renderFailedState, null);
                composer.updateRememberedValue(renderTask);
            }
            // The render task also receives the playing state and the same decode lock the load
            // task uses.
            f1.r_2.j(renderKeys, (kotlin.jvm.functions.Function2) renderTask, composer);
            Boolean playingKey = isTrue(playing);
            Boolean activeKey = active;
            // (dirty & 0x1c00) == 2048 means active changed. Playback is also rebuilt when pixel
            // data, frame, window or the source-owner check change.
            boolean playbackInvalid = composer.changed(playing) | (dirty & 0x1c00) == 2048 | composer.changed(sourceOwnerState)
                    | composer.changed(pixelData) | composer.changed(renderedFrame) | composer.changed(frameIndex)
                    | composer.changed(selectedWindow);
            Object playbackTask = composer.rememberedValue();
            if (playbackInvalid || playbackTask == empty) {
                a6_2 playbackLambda = new a6_2(active, playing, sourceOwnerState, pixelData, renderedFrame, frameIndex,
                        selectedWindow, null);
                composer.updateRememberedValue(playbackLambda);
                playbackTask = playbackLambda;
            }
            // Playback is keyed on the playing flag and active, so pausing or leaving the screen
            // restarts or stops it.
            f1.r_2.i(playingKey, activeKey, (kotlin.jvm.functions.Function2) playbackTask, composer);
            // After a failed load nothing more is drawn. The restart group is closed here because
            // the shared close at the end is not reached on this path.
            if ((Boolean) loadFailed.getValue()) {
                androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new th_2(file, intent, version, active, onFirstContentRendered, onRenderFailed,
                            isDecodeSourceOwnerCurrent, lockChanged, isSourceOwnerCurrent, exportFactoryUsed, registerLock,
                            changed, changed1, defaults, 0));
                }
                return;
            }
            DicomPixelData pixels = (DicomPixelData) pixelData.getValue();
            // Until the load task stores pixel data, the viewer composes no UI but keeps all
            // remembered state.
            if (pixels == null) {
                androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new th_2(file, intent, version, active, onFirstContentRendered, onRenderFailed,
                            isDecodeSourceOwnerCurrent, lockChanged, isSourceOwnerCurrent, exportFactoryUsed, registerLock,
                            changed, changed1, defaults, 1));
                }
                return;
            }
            int frameCount = pixels.j;
            // An inactive viewer still runs the effects above but draws nothing; it returns with
            // the restart group closed.
            if (!active) {
                androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new th_2(file, intent, version, active, onFirstContentRendered, onRenderFailed,
                            isDecodeSourceOwnerCurrent, lockChanged, isSourceOwnerCurrent, exportFactoryUsed, registerLock,
                            changed, changed1, defaults, 2));
                }
                return;
            }
            // The frame label is 1-based: index 0 of a 12-frame series is formatted with 1 and 12.
            app.ui2.DicomPictureLabels viewerLabels = new app.ui2.DicomPictureLabels(ne.b_2.d0(R.string.dicom_window, composer),
                    ne.b_2.d0(R.string.dicom_frames, composer), ne.b_2.d0(R.string.dicom_details, composer),
                    ne.b_2.d0(R.string.dicom_export, composer),
                    ne.b_2.e0(R.string.dicom_frame, new Object[]{frameIndex.getIntValue() + 1, frameCount}, composer),
                    ne.b_2.d0(R.string.dicom_play, composer), ne.b_2.d0(R.string.dicom_pause, composer),
                    ne.b_2.d0(R.string.dicom_remove, composer));
            androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
            androidx.compose.ui.Modifier backgroundModifier = q.o_2.e(fillModifier, c2.e0_2.d(4278914320L), c2.e0_2.b);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            // The lines up to endNode emit one layout node by hand: create it on first insertion,
            // reuse it otherwise, then set measure policy, composition locals, key hash and
            // modifier on it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, backgroundModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            // When pixels.l() is true, a content lambda built from the pixels, scope, context,
            // intent and export callbacks replaces the image viewer.
            if (pixels.l()) {
                composer.startReplaceGroup(-888061601);
                uh_2 exportContent = new uh_2(pixels, coroutineScope, context, intent, sourceOwnerState, registerLock,
                        statusMessage, resourcesState);
                b1.fa_2.a(fillModifier, null, 0L, 0L, 0.0F, 0.0F, null, p1.k_2.d(-1863138737, exportContent, composer),
                        composer, 12582918, 126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-887294196);
                Bitmap shownBitmap = (Bitmap) bitmap.getValue();
                androidx.compose.ui.graphics.ImageBitmap image = shownBitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(shownBitmap) : null;
                // The source-owner callback is invoked at every composition, not cached, so it
                // reflects the current owner.
                boolean sourceCurrent = (Boolean) ((kotlin.jvm.functions.Function0) sourceOwnerState.getValue()).invoke();
                kotlin.Triple rendered = (kotlin.Triple) renderedFrame.getValue();
                boolean upToDate;
                // upToDate is true only when a rendered triple exists, its first element equals
                // the current frame index, and the le.k_2.c check of its second element against
                // the selected window passes.
                if (rendered != null && ((Number) rendered.getFirst()).intValue() == frameIndex.getIntValue()
                        && le.k_2.c(rendered.getSecond(), (DicomWindow) selectedWindow.getValue())) {
                    upToDate = true;
                } else {
                    upToDate = false;
                }
                boolean singleSample = pixels.k == 1;
                // When the le.k_2.c check of the active sheet against "frames" passes, the viewer
                // is given a frame count of 1 instead of the real count.
                int shownFrameCount = le.k_2.c((String) activeSheet.getValue(), "frames") ? 1 : frameCount;
                int currentFrame = frameIndex.getIntValue();
                boolean isPlaying = (Boolean) playing.getValue();
                Integer frameKey = frameIndex.getIntValue();
                kotlin.Pair frameSource = new kotlin.Pair(pixels, frameKey);
                // Presets come from the current frame, so a frame change can change the list and
                // its labels.
                Iterable presets = vd.o_2.h1(pixels.z(frameIndex.getIntValue()), 8);
                ArrayList presetLabels = new ArrayList<>(vd.p_2.R(presets, 10));
                int index = 0;
                for (Object preset : presets) {
                    int number = index + 1;
                    if (index < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    // When te.n_2.P0 holds for a preset's label, a resource string formatted with
                    // its 1-based position is used instead; the third preset gets 3.
                    String presetLabel = te.n_2.H1(64, ((DicomWindow) preset).c);
                    if (te.n_2.P0(presetLabel)) {
                        Resources resources = (Resources) resourcesState.getValue();
                        Object[] labelArgs = {number};
                        presetLabel = resources.getString(NPFog.d(2132452758), labelArgs);
                    }
                    presetLabels.add(presetLabel);
                    index = number;
                }
                // Each handler below is cached and rebuilt only when a state it captures changes
                // identity, which keeps the viewer's callbacks stable between compositions.
                boolean presetInvalid = composer.changed(playing) | composer.changed(selectedWindow) | composer.changedInstance(pixels)
                        | composer.changed(frameIndex);
                Object onPreset = composer.rememberedValue();
                if (presetInvalid || onPreset == empty) {
                    onPreset = new vh_2(pixels, playing, frameIndex, selectedWindow);
                    composer.updateRememberedValue(onPreset);
                }
                kotlin.jvm.functions.Function1 presetHandler = (kotlin.jvm.functions.Function1) onPreset;
                boolean sheetHandlerInvalid = composer.changed(playing) | composer.changed(activeSheet);
                Object onSheet = composer.rememberedValue();
                if (sheetHandlerInvalid || onSheet == empty) {
                    onSheet = new x5_2(5, playing, activeSheet);
                    composer.updateRememberedValue(onSheet);
                }
                kotlin.jvm.functions.Function1 sheetHandler = (kotlin.jvm.functions.Function1) onSheet;
                boolean toggleInvalid = composer.changed(playing);
                Object onToggle = composer.rememberedValue();
                if (toggleInvalid || onToggle == empty) {
                    onToggle = new wb_2(6, playing);
                    composer.updateRememberedValue(onToggle);
                }
                kotlin.jvm.functions.Function0 toggleHandler = (kotlin.jvm.functions.Function0) onToggle;
                boolean frameHandlerInvalid = composer.changed(playing) | composer.changed(frameIndex);
                Object onFrame = composer.rememberedValue();
                if (frameHandlerInvalid || onFrame == empty) {
                    onFrame = new wh_2(playing, frameIndex, 1);
                    composer.updateRememberedValue(onFrame);
                }
                kotlin.jvm.functions.Function1 frameHandler = (kotlin.jvm.functions.Function1) onFrame;
                boolean windowHandlerInvalid = composer.changed(selectedWindow) | composer.changedInstance(pixels) | composer.changed(frameIndex);
                Object onWindow = composer.rememberedValue();
                if (windowHandlerInvalid || onWindow == empty) {
                    onWindow = new ac.f3_2(pixels, selectedWindow, frameIndex, 6);
                    composer.updateRememberedValue(onWindow);
                }
                kotlin.jvm.functions.Function1 windowHandler = (kotlin.jvm.functions.Function1) onWindow;
                boolean sizeHandlerInvalid = composer.changed(viewportSize);
                Object onSize = composer.rememberedValue();
                if (sizeHandlerInvalid || onSize == empty) {
                    onSize = new b1.dc_2(19, viewportSize);
                    composer.updateRememberedValue(onSize);
                }
                kotlin.jvm.functions.Function1 sizeHandler = (kotlin.jvm.functions.Function1) onSize;
                // The viewer receives the state values as well as the handlers that change them;
                // all writes go back through these handlers into the remembered states.
                app.ui4.DetailPanels.showImageViewer(image, viewerLabels, fillModifier, true, sourceCurrent, upToDate, singleSample,
                        shownFrameCount, isPlaying, currentFrame, frameSource, presetLabels, presetHandler, sheetHandler,
                        toggleHandler, frameHandler, windowHandler, sizeHandler, composer, 3456);
                composer.endReplaceGroup();
            }
            // A non-null status message is shown in a box at the composition local's alignment,
            // padded by 16; null shows nothing.
            String message = (String) statusMessage.getValue();
            if (message == null) {
                composer.startReplaceGroup(-886312799);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-886312798);
                androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                androidx.compose.ui.Alignment alignment = v1.b_2.n;
                b1.fa_2.a(y.a2_2.w(y.w_2.a.a(modifierCompanion, alignment), 16),
                        ((b1.z7) composer.consume(b1.a8_2.a)).c, 0L, 0L, 0.0F, 0.0F, null,
                        p1.k_2.d(1996285216, new k5_2(message, 3, (byte) 0), composer), composer, 12582912, 124);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The sheet opens only when a sheet key is set and this source still owns the screen.
            // If ownership moves away, the sheet disappears without clearing activeSheet.
            if ((String) activeSheet.getValue() != null && (Boolean) ((kotlin.jvm.functions.Function0) sourceOwnerState.getValue()).invoke()) {
                composer.startReplaceGroup(1616871392);
                boolean dismissInvalid = composer.changed(activeSheet);
                Object onDismiss = composer.rememberedValue();
                if (dismissInvalid || onDismiss == empty) {
                    onDismiss = new wb_2(8, activeSheet);
                    composer.updateRememberedValue(onDismiss);
                }
                b1.x5_2.a((kotlin.jvm.functions.Function0) onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        p1.k_2.d(157570692, new ci_2(selectedWindow, activeSheet, pixels, frameIndex, viewerLabels,
                                playing, query, sourceOwnerState, exportState, resourcesState, intent), composer),
                        composer, 0, 3072, 8190);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1413752721);
                composer.endReplaceGroup();
            }
        } else {
            // On skip the raw optional arguments are kept, so the restart lambda passes the same
            // values again.
            composer.skipToGroupEnd();
            lockChanged = onFullscreenLockChanged;
            exportFactoryUsed = exportFactory;
            registerLock = onRegisterFullscreenLock;
        }
        // Shared close for the paths that did not return early; the trailing 3 marks this path for
        // th_2.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new th_2(file, intent, version, active, onFirstContentRendered, onRenderFailed,
                isDecodeSourceOwnerCurrent, lockChanged, isSourceOwnerCurrent, exportFactoryUsed, registerLock, changed,
                changed1, defaults, 3));
    }

    /**
     * Starts an export of the current frame in the given format. The frame's own window is used
     * when none is selected. The flags are cleared first, and the request goes to exportState only
     * when the hasFunction callback allows it.
     */
    public static final void exportImage(DicomPixelData meta, zc.n2_2 exportState, ed.l61 intent,
            androidx.compose.runtime.MutableIntState currentIndex, androidx.compose.runtime.MutableState currentWindow, androidx.compose.runtime.MutableState exporting, androidx.compose.runtime.MutableState standardResult,
            androidx.compose.runtime.MutableState hasFunction, androidx.compose.runtime.MutableState resources, String format) {
        // The frame index is read once, so the export uses the frame shown at call time even if
        // the index changes later.
        int frame = currentIndex.getIntValue();
        DicomWindow window = (DicomWindow) currentWindow.getValue();
        if (window == null) {
            window = meta.j(currentIndex.getIntValue());
        }
        // Both flags are reset before the check, so they end up cleared even when no export
        // starts.
        exporting.setValue(Boolean.FALSE);
        standardResult.setValue(null);
        if ((Boolean) ((kotlin.jvm.functions.Function0) hasFunction.getValue()).invoke()) {
            String extension = q5.x_2.i(".", format);
            String mimeType;
            // Any format not listed, including an unknown string, is sent with the
            // application/json type.
            switch (format) {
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
            String name = intent.c;
            // The file name is derived from intent.c and the format, so a name such as "scan.dcm"
            // exported as png gets a png ending.
            String fileName = w0.a_2.d(te.n_2.D1(name, '.', name), ".", format);
            String string = ((Resources) resources.getValue()).getString(NPFog.d(2132452762));
            Resources res = (Resources) resources.getValue();
            int textId = NPFog.d(2132452763);
            String string1 = res.getString(textId);
            // string1 and string2 come from the same resource id and are passed in the order
            // string, string2, string1.
            String string2 = ((Resources) resources.getValue()).getString(textId);
            List sources = o7.s_2.w(intent.b);
            // GIF exports are tagged "image.togif", every other format "image.convert"; the source
            // list holds only intent.b.
            ed.e_2 event = ed.z20.a(format.equals("gif") ? "image.togif" : "image.convert", ed.y20.AndroidApp);
            exportState.c(new zc.z3_2(extension, mimeType, fileName, string, string2, string1, null, null, null, sources,
                    event, 448), new ai_2(format, meta, window, frame, hasFunction));
        }
    }

    /**
     * The state must hold a non-null Boolean; unboxing null throws NullPointerException.
     */
    public static final boolean isTrue(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Marks the load as failed and reports a message picked from the error text, or a size message
     * for large files, through zc.la.l with the dismiss callback and error handler.
     */
    public static final void showLoadError(File file, Locale locale, androidx.compose.runtime.MutableState failed, androidx.compose.runtime.MutableState resources,
            androidx.compose.runtime.MutableState errorHandler, androidx.compose.runtime.MutableState onDismiss, Throwable error) {
        String message = error.getMessage();
        String text = message == null ? "" : message;
        Locale root = Locale.ROOT;
        // Locale.ROOT makes the lower-casing independent of the device locale, so the English
        // keywords below match everywhere.
        String lowerCase = cb.i_2.l(root, "ROOT", text, root, "toLowerCase(...)");
        // Checks run in order: "no image pixel" gives the no-pixels text; then limit, bound,
        // exceed or too many give the limit text; then unsupported, cannot decode or unavailable
        // give the unsupported text; anything else, including a null message, counts as malformed.
        // "Frame count exceeds" therefore yields dicom_limit.
        int messageId = te.n_2.x0(lowerCase, "no image pixel", false) ? R.string.dicom_no_pixels
                : !te.n_2.x0(lowerCase, "limit", false) && !te.n_2.x0(lowerCase, "bound", false)
                && !te.n_2.x0(lowerCase, "exceed", false) && !te.n_2.x0(lowerCase, "too many", false)
                ? !te.n_2.x0(lowerCase, "unsupported", false) && !te.n_2.x0(lowerCase, "cannot decode", false)
                && !te.n_2.x0(lowerCase, "unavailable", false) ? R.string.dicom_malformed
                : R.string.dicom_unsupported
                : R.string.dicom_limit;
        // The failed flag is set before the message is built, so the viewer stops drawing even if
        // reporting throws.
        failed.setValue(Boolean.TRUE);
        long size = ed.up.Q(file);
        Long oversize = size;
        long memoryLimit = ed.tp.f0();
        // Only files above 128 MiB or a third of the memory limit count as too large
        if (size <= 134217728L && (memoryLimit <= 0L || size <= memoryLimit / 3)) {
            // With a memoryLimit of 300 MiB the threshold is 100 MiB, so a 110 MiB file keeps
            // oversize. A memoryLimit of zero or less leaves only the 128 MiB rule.
            oversize = null;
        }
        String string;
        // The size message replaces whatever text the error itself matched.
        if (oversize != null) {
            Resources res = (Resources) resources.getValue();
            Object[] args = {a.a_2.x(oversize, locale, 4)};
            string = res.getString(NPFog.d(2132453263), args);
        } else {
            string = ((Resources) resources.getValue()).getString(messageId);
        }
        kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) errorHandler.getValue();
        // The error handler and dismiss callback are read from their states at call time, so the
        // latest ones are used.
        zc.la.l(string, (kotlin.jvm.functions.Function0) onDismiss.getValue(), handler);
    }
}
