/*
 * Builds the Compose screens that preview a model file and drive its export. renderExportStatus
 * keeps an error slot, works out a loading flag and passes its arguments to ExportStatusContent
 * inside an EmptyStateBox. renderExportPreview lists the archive parts and remembers mesh,
 * texture, error and prepared-title state against that list. It then starts a PreviewLoadTask and
 * shows an error banner, a loading banner or renderTexturePreview. renderTexturePreview summarises
 * mesh and textures, wires the export host effects, draws the preview surface and, while an export
 * status is set, an export sheet. Each function caches values in composer slots in a fixed order
 * and registers itself to restart with its original arguments.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import actions.FailureAction;
import app.document2.ViewerIntent;
import dialogs.DialogContent;
import document.render.ModelSummary;
import effects.SummaryDisposer;
import exporting.ExportHost;
import exporting.ExportLocals;
import exporting.ExportStates;
import exporting.UsdzPreparedExportState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import loader.ModelArchive;
import model.ModelMeshSpec;
import model.Texture;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExportPreviewOverlays {
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda titleLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda textLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda iconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda confirmLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda dismissLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda headerLambda;

    /**
     * Loads and shows the preview for one file and intent, with an optional export prompt and a
     * dialog that appears once a prepared title is set.
     */
    public static final void renderExportPreview(File file, ViewerIntent intent, long revision,
            Function0 onFirstContentRendered, boolean showExportPrompt, Function1 onFailure, Function2 onExported,
            androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String sourceUri = intent.sourceUri;
        Intrinsics.checkNotNullParameter(onFirstContentRendered, "onFirstContentRendered");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onExported, "onExported");
        // The group key opened here is closed by endRestartGroup near the end, on both the
        // executed path and the skipped path.
        composer.startRestartGroup(962478788);
        // Each parameter owns a 3-bit slot starting at bit 1, in argument order: the lower value
        // means unchanged and the higher means changed. For example, intent gives 16 or 32, and
        // revision gives 128 or 256. The caller's changed bits are ORed in as they are.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16)
                | (composer.changed(revision) ? 256 : 128) | (composer.changedInstance(onFirstContentRendered) ? 2048 : 1024)
                | (composer.changed(showExportPrompt) ? 16384 : 8192) | (composer.changedInstance(onFailure) ? 131072 : 65536)
                | (composer.changedInstance(onExported) ? 1048576 : 524288);
        // The mask keeps bit 0 and the "unchanged" bit of each of the seven slots. The result
        // equals 599186 only when every slot reports unchanged and bit 0 is clear, so any changed
        // argument makes the body run.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Context context = (Context) composer.consume(w2.m0_2.b);
            Map labels = buildLabelMap((Resources) composer.consume(w2.m0_2.c));
            // (dirty & 0x380) == 256 holds when revision changed, so the part list is fetched
            // again when the file, the source URI or the revision changes.
            boolean partsChanged = composer.changed(file) | composer.changed(sourceUri) | (dirty & 0x380) == 256;
            // Each rememberedValue read takes the next slot in order and pairs with
            // updateRememberedValue. Adding, removing or reordering these blocks shifts which slot
            // each one reads.
            Object parts = composer.rememberedValue();
            // This object marks a slot with nothing stored yet, so every block below also fills
            // its slot on the first composition.
            Object empty = f1.l_2.a;
            if (partsChanged || parts == empty) {
                parts = ModelArchive.listParts(file.getAbsolutePath(), sourceUri, revision);
                composer.updateRememberedValue(parts);
            }
            // The part list is the change key for the four state slots below. A new list resets
            // mesh, textures, error and prepared title together, so a reload starts from a blank
            // state.
            List exportRequest = (List) parts;
            boolean meshKeyChanged = composer.changed(exportRequest);
            Object meshValue = composer.rememberedValue();
            if (meshKeyChanged || meshValue == empty) {
                meshValue = f1.r_2.F(null);
                composer.updateRememberedValue(meshValue);
            }
            androidx.compose.runtime.MutableState meshState = (androidx.compose.runtime.MutableState) meshValue;
            boolean texturesKeyChanged = composer.changed(exportRequest);
            Object texturesValue = composer.rememberedValue();
            if (texturesKeyChanged || texturesValue == empty) {
                texturesValue = f1.r_2.F(vd.v_2.g);
                composer.updateRememberedValue(texturesValue);
            }
            androidx.compose.runtime.MutableState texturesState = (androidx.compose.runtime.MutableState) texturesValue;
            boolean errorKeyChanged = composer.changed(exportRequest);
            Object errorValue = composer.rememberedValue();
            if (errorKeyChanged || errorValue == empty) {
                errorValue = f1.r_2.F(null);
                composer.updateRememberedValue(errorValue);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorValue;
            boolean titleKeyChanged = composer.changed(exportRequest);
            Object titleValue = composer.rememberedValue();
            if (titleKeyChanged || titleValue == empty) {
                titleValue = f1.r_2.F(null);
                composer.updateRememberedValue(titleValue);
            }
            androidx.compose.runtime.MutableState preparedTitleState = (androidx.compose.runtime.MutableState) titleValue;
            // These wrappers, not the raw callbacks, are handed to the load task and the failure
            // action. They also take part in the change checks for those objects.
            androidx.compose.runtime.State currentOnFirstContentRendered = f1.r_2.P(onFirstContentRendered, composer);
            androidx.compose.runtime.MutableState currentOnFailure = f1.r_2.P(onFailure, composer);
            boolean fileChanged = composer.changedInstance(file);
            // intentBits equals 32 exactly when the intent argument was reported changed.
            int intentBits = dirty & 0x70;
            // The load task captures every value checked here, so it is rebuilt whenever any of
            // them changes; otherwise the stored task is reused.
            boolean loaderChanged = fileChanged | intentBits == 32 | composer.changedInstance(context) | composer.changed(meshState)
                    | composer.changed(texturesState) | composer.changed(errorState) | composer.changedInstance(labels)
                    | composer.changed(currentOnFailure);
            Object loadTask = composer.rememberedValue();
            if (loaderChanged || loadTask == empty) {
                loadTask = new PreviewLoadTask(labels, file, intent, context, meshState, texturesState, errorState,
                        currentOnFailure, null);
                composer.updateRememberedValue(loadTask);
            }
            // The task is handed to f1.r_2.g along with the part list it works from.
            f1.r_2.g(composer, exportRequest, (Function2) loadTask);
            UsdzPreparedExportState preparedExport;
            // Each branch opens its own replace group key so the slots used by the prompt path
            // stay separate. The hidden path opens and closes an empty group to keep the group
            // structure balanced.
            if (showExportPrompt) {
                composer.startReplaceGroup(1524190151);
                // For a standard List, a list of parts a and b gives the key "model:[a, b]", so a
                // different part list yields a different export key.
                String exportKey = "model:" + exportRequest;
                boolean titleSetterChanged = composer.changed(preparedTitleState);
                Object titleSetter = composer.rememberedValue();
                if (titleSetterChanged || titleSetter == empty) {
                    // The setter writes into preparedTitleState and is rebuilt only when that
                    // state object changes.
                    titleSetter = new TitleSetter(11, preparedTitleState);
                    composer.updateRememberedValue(titleSetter);
                }
                // dirty >> 12 & 0x380 moves onExported's slot from bits 19-21 into bits 7-9, the
                // slot of the third argument, where onExported is passed.
                preparedExport = ExportStates.rememberExportState(exportKey, null, onExported, (Function1) titleSetter,
                        null, null, null, null, null, null, null, composer, dirty >> 12 & 0x380, 2034);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(5354649);
                composer.endReplaceGroup();
                // With the prompt hidden, no export state exists; the export callback below then
                // captures null.
                preparedExport = null;
            }
            ModelMeshSpec mesh = (ModelMeshSpec) meshState.getValue();
            // The error is checked before the mesh, so a failure message wins even when a mesh has
            // already been stored.
            if (errorState.getValue() != null) {
                composer.startReplaceGroup(1524194815);
                String errorMessage = (String) errorState.getValue();
                // The state is read a second time here; checkNotNull throws if it was cleared
                // between the two reads.
                Intrinsics.checkNotNull(errorMessage);
                MessageBanner.render(errorMessage, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if (mesh == null) {
                composer.startReplaceGroup(1524196530);
                // The banner text is whatever vd.b0_2.V returns for the "loading" key and the
                // label map.
                MessageBanner.render((String) vd.b0_2.V("loading", labels), null, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1524199367);
                List textures = (List) texturesState.getValue();
                Function0 onFirstDraw = (Function0) currentOnFirstContentRendered.getValue();
                boolean failureChanged = composer.changed(errorState) | composer.changedInstance(labels) | composer.changed(currentOnFailure);
                Object failureAction = composer.rememberedValue();
                if (failureChanged || failureAction == empty) {
                    failureAction = new FailureAction(labels, errorState, currentOnFailure, 25);
                    composer.updateRememberedValue(failureAction);
                }
                // The callback is rebuilt when the prepared export, the intent, the labels or the
                // texture state changes. The prepared export switches between null and a value
                // when the prompt is toggled.
                boolean exportChanged = composer.changed(preparedExport) | intentBits == 32 | composer.changedInstance(labels)
                        | composer.changed(texturesState);
                Object exportCallback = composer.rememberedValue();
                if (exportChanged || exportCallback == empty) {
                    exportCallback = new ExportCallback(preparedExport, intent, labels, texturesState, 0);
                    composer.updateRememberedValue(exportCallback);
                }
                // dirty >> 3 & 0x1c00 moves showExportPrompt's slot from bits 13-15 to bits 10-12,
                // the exportButtonVisible slot of renderTexturePreview. That function then uses
                // these bits instead of checking that argument itself.
                renderTexturePreview(mesh, labels, textures, showExportPrompt, onFirstDraw, (Function0) failureAction,
                        (kotlin.jvm.functions.Function5) exportCallback, composer, dirty >> 3 & 0x1c00);
                composer.endReplaceGroup();
            }
            String preparedTitle = (String) preparedTitleState.getValue();
            // Both group keys are closed by the single endReplaceGroup after the if-else, so the
            // dialog path and the empty path stay balanced.
            if (preparedTitle == null) {
                composer.startReplaceGroup(6611916);
            } else {
                composer.startReplaceGroup(6611917);
                boolean dismissChanged = composer.changed(preparedTitleState);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    // The dismiss lambda gets the same title state the dialog is gated on and is
                    // rebuilt only when that state object changes.
                    onDismiss = new TitleReset(25, preparedTitleState);
                    composer.updateRememberedValue(onDismiss);
                }
                // The dismiss lambda, a DialogContent over the title state, and a MessageText
                // holding the current title are passed to b1.a0_2.a.
                b1.a0_2.a((Function0) onDismiss,
                        p1.k_2.d(312161806, new DialogContent(25, preparedTitleState, labels), composer), null, null,
                        null, null, p1.k_2.d(1158419731, new MessageText(preparedTitle, 21, (byte) 0), composer), null,
                        0L, 0L, 0L, 0L, 0.0F, null, composer, 1572912, 0, 16316);
            }
            composer.endReplaceGroup();
        } else {
            // Nothing relevant changed, so the stored content of this group is kept as is.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        // A scope comes back only when this call must be able to rerun; the restart lambda
        // captures the same arguments and the caller's original changed bits.
        if (restartScope != null) {
            restartScope.updateScope(new ExportPreviewRestart(file, intent, revision, onFirstContentRendered, showExportPrompt,
                    onFailure, onExported, changed));
        }
    }

    /**
     * Draws the preview surface for a loaded mesh and, when exportButtonVisible is true and an
     * export status is set, an export sheet.
     */
    public static final void renderTexturePreview(ModelMeshSpec mesh, Map labels, List textures,
            boolean exportButtonVisible, Function0 onFirstDraw, Function0 onFailure, kotlin.jvm.functions.Function5 onExport,
            androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(textures, "textures");
        Intrinsics.checkNotNullParameter(onFirstDraw, "onFirstDraw");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onExport, "onExport");
        composer.startRestartGroup(-116448857);
        int dirty;
        // A slot is checked here only when the caller left its bits at zero. renderExportPreview
        // fills the exportButtonVisible slot, so that check is skipped on that path.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(mesh) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(labels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(textures) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(exportButtonVisible) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFirstDraw) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onFailure) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onExport) ? 1048576 : 524288;
        }
        // Same test as in renderExportPreview: the body is skipped only when all seven slots
        // report unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The summary is rebuilt only when the mesh or the texture list changes.
            boolean summaryChanged = composer.changed(mesh) | composer.changed(textures);
            Object summary = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (summaryChanged || summary == empty) {
                // true when the texture list holds a null entry
                boolean hasMissingTexture = false;
                // An empty list leaves the flag false. For [t1, null, t2], the loop stops at the
                // second entry with true.
                if (!textures.isEmpty()) {
                    Iterator iterator = textures.iterator();
                    while (iterator.hasNext()) {
                        if ((Texture) iterator.next() == null) {
                            hasMissingTexture = true;
                            break;
                        }
                    }
                }
                // The summary pairs the mesh with the missing-texture flag; later effects and
                // content use it as their shared input.
                summary = new ModelSummary(mesh, hasMissingTexture);
                composer.updateRememberedValue(summary);
            }
            ModelSummary modelSummary = (ModelSummary) summary;
            // Export status and the in-progress flag are keyed on the mesh, so a new mesh clears
            // any status and sets progress back to FALSE.
            boolean statusKeyChanged = composer.changed(mesh);
            Object statusValue = composer.rememberedValue();
            if (statusKeyChanged || statusValue == empty) {
                statusValue = f1.r_2.F(null);
                composer.updateRememberedValue(statusValue);
            }
            androidx.compose.runtime.MutableState exportStatusState = (androidx.compose.runtime.MutableState) statusValue;
            boolean progressKeyChanged = composer.changed(mesh);
            Object progressValue = composer.rememberedValue();
            if (progressKeyChanged || progressValue == empty) {
                progressValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(progressValue);
            }
            androidx.compose.runtime.MutableState exportInProgressState = (androidx.compose.runtime.MutableState) progressValue;
            Object scopeValue = composer.rememberedValue();
            // This slot has no key, so the coroutine scope is created once and reused for as long
            // as this call stays in composition.
            if (scopeValue == empty) {
                scopeValue = f1.r_2.q(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // The export host and the export result callback come from the composition locals in
            // ExportLocals rather than from parameters.
            ExportHost host = (ExportHost) composer.consume(ExportLocals.localExportHost);
            androidx.compose.runtime.MutableState currentExportResult = f1.r_2.P((Function1) composer.consume(ExportLocals.localExportResult), composer);
            // The disposer captures the summary and the current result wrapper and is rebuilt when
            // either changes.
            boolean disposeChanged = composer.changed(currentExportResult) | composer.changed(modelSummary);
            Object disposeEffect = composer.rememberedValue();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new SummaryDisposer(26, modelSummary, currentExportResult);
                composer.updateRememberedValue(disposeEffect);
            }
            // The summary and the disposer are passed together to f1.r_2.e.
            f1.r_2.e(modelSummary, (Function1) disposeEffect, composer);
            Boolean visibleKey = exportButtonVisible;
            // (dirty & 0x1c00) == 2048 holds when exportButtonVisible changed; a new host or
            // status state also rebuilds the effect.
            boolean visibilityChanged = (dirty & 0x1c00) == 2048 | composer.changed(host) | composer.changed(exportStatusState);
            Object visibilityEffect = composer.rememberedValue();
            if (visibilityChanged || visibilityEffect == empty) {
                visibilityEffect = new ExportVisibilityEffect(exportButtonVisible, host, exportStatusState, null, 3);
                composer.updateRememberedValue(visibilityEffect);
            }
            // The host and the visibility flag go to f1.r_2.i along with the effect.
            f1.r_2.i(host, visibleKey, (Function2) visibilityEffect, composer);
            // The surface content gets the labels, summary, textures, both callbacks, the mesh and
            // the visibility flag.
            b1.fa_2.a(y.q2_2.c, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).I, 0L, 0.0F, 0.0F, null,
                    p1.k_2.d(-1666612820, new TexturePreviewContent(labels, modelSummary, textures, onFailure,
                            onFirstDraw, mesh, exportButtonVisible), composer), composer, 12582918, 122);
            // Both conditions are needed: a set status with the export button hidden shows no
            // sheet.
            if (exportStatusState.getValue() != null && exportButtonVisible) {
                composer.startReplaceGroup(-238084360);
                boolean dismissChanged = composer.changed(modelSummary) | composer.changed(exportStatusState);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    // The dismiss action receives the summary and the status state it acts on.
                    onDismiss = new ExportErrorDismiss(modelSummary, exportStatusState, 0);
                    composer.updateRememberedValue(onDismiss);
                }
                // The sheet content shares the progress flag, coroutine scope and status state
                // with onExport.
                b1.x5_2.a((Function0) onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        p1.k_2.d(2034870350, new ExportSheetContent(labels, modelSummary, exportInProgressState,
                                coroutineScope, exportStatusState, onExport, 1), composer), composer, 0, 3072, 8190);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1211549915);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As above, the restart lambda passes the same arguments and the original changed bits
        // back in.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new b1.y0(mesh, labels, textures, exportButtonVisible, onFirstDraw, onFailure, onExport,
                    changed));
        }
    }

    /**
     * Wraps the export preview in an EmptyStateBox and shows a loading state while isAvailable is
     * true and no error is stored.
     */
    public static final void renderExportStatus(File file, ViewerIntent intent, long revision, boolean isAvailable,
            Function0 onFirstContentRendered, boolean showExportPrompt, Function1 onFailure, Function2 onExported,
            androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(onFirstContentRendered, "onFirstContentRendered");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onExported, "onExported");
        composer.startRestartGroup(683609879);
        // Eight arguments give eight 3-bit slots; the caller's bits are ORed in unchecked, as in
        // renderExportPreview.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16)
                | (composer.changed(revision) ? 256 : 128) | (composer.changed(isAvailable) ? 2048 : 1024)
                | (composer.changedInstance(onFirstContentRendered) ? 16384 : 8192)
                | (composer.changed(showExportPrompt) ? 131072 : 65536) | (composer.changedInstance(onFailure) ? 1048576 : 524288)
                | (composer.changedInstance(onExported) ? 8388608 : 4194304);
        // 0x492493 adds bit 22 for the eighth slot; the result equals 4793490 only when all eight
        // slots report unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            String sourceUri = intent.sourceUri;
            boolean fileChanged = composer.changed(file);
            // (dirty & 0x380) == 256 means revision changed. A new revision, source URI or file
            // therefore resets the error slot.
            boolean errorKeyChanged = (dirty & 0x380) == 256 | (composer.changed(sourceUri) | fileChanged);
            Object errorValue = composer.rememberedValue();
            if (errorKeyChanged || errorValue == f1.l_2.a) {
                errorValue = f1.r_2.F(null);
                composer.updateRememberedValue(errorValue);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorValue;
            // With isAvailable true and no error, loading is true; a stored error or isAvailable
            // false makes it false.
            boolean loading = isAvailable && errorState.getValue() == null;
            // The same error state given to ExportStatusContent is read here, so an error written
            // by the content switches the loading flag off on the next composition.
            EmptyStateBox.render(loading, null,
                    p1.k_2.d(-894399873, new ExportStatusContent(file, intent, revision, onFirstContentRendered,
                            showExportPrompt, errorState, onFailure, onExported), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        // The restart lambda captures all eight arguments and the original changed bits.
        if (restartScope != null) {
            restartScope.updateScope(new ExportStatusRestart(file, intent, revision, isAvailable, onFirstContentRendered,
                    showExportPrompt, onFailure, onExported, changed));
        }
    }
}
