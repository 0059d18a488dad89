/*
 * Builds a Jetpack Compose editor screen for one file and wires it to a DocumentEditor held across
 * recompositions. intent.editorSessionKey serves as the reset key: when it changes, the editor,
 * the document, the styled-text ref, the loading flag, the page snapshot and the counters are all
 * created again from scratch. Coroutine-style Function2 tasks are registered with small key arrays
 * and fill the shared MutableState objects: loading the file, tracking dirty state, exporting,
 * saving on saveRequest, discarding on discardRequest, scanning pages and loading entries. The
 * composed output is a column holding an optional busy indicator, editor prompts and a weighted
 * EditorContent. The column reads those same states.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.document2.ClockSync;
import app.document2.ViewerIntent;
import app.viewer3.DefaultsKt;
import app.viewer3.ScreenWidth;
import app.viewer3.UiState;
import app.viewer3.UiStateHolder;
import document.render.BaseDocument;
import document.render.ColorSettings;
import document.render.DocumentDefaults;
import document.render.DocumentEditor;
import document.render.InkPathBuilder;
import document.render.OdfDocument;
import document.render.StringResources;
import document.render.StyledTextRef;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds ten static ComposableLambda fields and the EditFile composable; the class is abstract and
 * has no instance members.
 */
public abstract class ArchiveExportUtils {
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTint;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelColor;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelDivider;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelBody;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelContent;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTitle;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelScrim;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelStrings;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelPadding;

    /**
     * Compose passes the caller's change bits in two ints because there are thirteen parameters
     * and each takes three bits. The first ten go in changed and the last three in changed1, with
     * bit 0 of changed reserved as a force flag.
     */
    public static final void EditFile(final File file, final ViewerIntent intent, final int saveRequest, final int discardRequest, final Function1 onDirty, final Function0 onSaved, final Function1 onSaveError, final Function1 onLoadError, final int contentMode, final Function1 onCancel, final boolean contentEnabled, final Function0 onDone, final Function1 onShare, androidx.compose.runtime.Composer composer, final int changed, final int changed1) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Every block below keyed on str throws away its stored value when this key differs from
        // the previous composition. This key decides when a new editing session starts.
        final String str = intent.editorSessionKey;
        Intrinsics.checkNotNullParameter(onDirty, "onDirty");
        Intrinsics.checkNotNullParameter(onSaved, "onSaved");
        Intrinsics.checkNotNullParameter(onSaveError, "onSaveError");
        // Opens the restart group that endRestartGroup closes at the end. The scope returned there
        // lets Compose re-run just this function.
        composer.startRestartGroup(1629082715);

        // Compose change bits, one group per parameter
        int dirty;
        // For each parameter, a caller group of 0 means "unknown", so the composer compares the
        // value itself. It stores 4 (different) or 2 (same) shifted into that parameter's group.
        // For example, a new file object yields 4 in bits 1 to 2, and an unchanged intent yields
        // 16 in the next group.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(intent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(saveRequest) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(discardRequest) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDirty) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSaved) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSaveError) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onLoadError) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(contentMode) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 536870912 : 268435456;
        }
        // The same encoding restarts at bit 1 for contentEnabled, onDone and onShare, which do not
        // fit in the first int.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(contentEnabled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onDone) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onShare) ? 256 : 128;
        }

        // The mask keeps bit 0 and the "same" bit of each group, so the equality holds only when
        // every parameter reported unchanged and no force was requested. If only saveRequest
        // differs, its group holds 256 instead of 128. Bit 7 is then clear, the masked value is
        // not 0x12492492, and the body runs.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // The Context is read from a composition local. It is captured by the loaders, the
            // save and discard jobs, the export task and the print callback below.
            Context ctx = (Context) composer.consume(w2.m0_2.b);
            // resourcesState is later read and cast to Resources. Both the string provider and the
            // save, discard and handler objects read it through this state.
            androidx.compose.runtime.MutableState resourcesState = f1.r_2.P(composer.consume(w2.m0_2.c), composer);
            androidx.compose.ui.platform.UriHandler localService = (androidx.compose.ui.platform.UriHandler) composer.consume(w2.r1_2.s);
            // The wrapper around the UriHandler is rebuilt only when a different handler is
            // provided. It reaches the screen only through EditorContent.
            boolean serviceChanged = composer.changed(localService);
            Object rememberedProvider = composer.rememberedValue();
            // Each rememberedValue result is compared against this sentinel object; a match means
            // the slot has never been written. Slots are positional, so every remember block below
            // must run in the same order on every pass, or values land in the wrong slot.
            Object empty = f1.l_2.a;
            if (serviceChanged || rememberedProvider == empty) {
                rememberedProvider = new SafeStringConsumer(localService, 1);
                composer.updateRememberedValue(rememberedProvider);
            }
            Function1 colorProvider = (Function1) rememberedProvider;

            // The coroutine scope is created once and kept for the life of this call site, even
            // across session changes. The document handlers launch work in it.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = f1.r_2.q(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;

            androidx.compose.foundation.lazy.LazyListState listState = a0.q0_2.a(0, composer, 3);
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);

            // pageSnapshotState starts as null and later holds a PageSnapshot. It is written by
            // the page scan task and read by the save job and EditorContent.
            boolean pageKeyChanged = composer.changed(str);
            Object rememberedPage = composer.rememberedValue();
            if (pageKeyChanged || rememberedPage == empty) {
                rememberedPage = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedPage);
            }
            androidx.compose.runtime.MutableState pageSnapshotState = (androidx.compose.runtime.MutableState) rememberedPage;

            b1.a2_2 themeColors = (b1.a2_2) composer.consume(b1.c2_2.a);

            // The ColorSettings is built once, without a key, so it survives session changes. The
            // editor, the loader, the handlers and the save and discard jobs all share this one
            // instance.
            Object rememberedColor = composer.rememberedValue();
            if (rememberedColor == empty) {
                rememberedColor = new ColorSettings(c2.e0_2.d(4280967881L), c2.e0_2.d(4281236786L), c2.e0_2.d(4289930782L),
                        c2.e0_2.d(4280967881L), c2.e0_2.d(4280295716L));
                composer.updateRememberedValue(rememberedColor);
            }
            ColorSettings colorConfig = (ColorSettings) rememberedColor;

            // A new editor is built for each session key, starting from DocumentDefaults.EMPTY.
            // Every effect below that captures the editor is rebuilt with it, because each checks
            // changedInstance(editor).
            boolean editorKeyChanged = composer.changed(str);
            Object rememberedEditor = composer.rememberedValue();
            if (editorKeyChanged || rememberedEditor == empty) {
                rememberedEditor = new DocumentEditor(colorConfig, DocumentDefaults.EMPTY);
                composer.updateRememberedValue(rememberedEditor);
            }
            DocumentEditor editor = (DocumentEditor) rememberedEditor;

            // The provider is rebuilt and assigned on every execution of the body, not remembered.
            // The editor therefore always uses strings from the current Resources value.
            StringResources messages = BitmapDecoder.createStringProvider((Resources) resourcesState.getValue());
            editor.messages = messages;

            // documentState holds the loaded OdfDocument, or null until loading finishes. A null
            // document suppresses the handler wiring and the dirty flag in saveKeys.
            boolean documentKeyChanged = composer.changed(str);
            Object rememberedDocument = composer.rememberedValue();
            if (documentKeyChanged || rememberedDocument == empty) {
                rememberedDocument = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedDocument);
            }
            androidx.compose.runtime.MutableState documentState = (androidx.compose.runtime.MutableState) rememberedDocument;

            // styledRefState holds the StyledTextRef whose inkPath decides whether the dialogs
            // render and what EditorContent receives.
            boolean refKeyChanged = composer.changed(str);
            Object rememberedRef = composer.rememberedValue();
            if (refKeyChanged || rememberedRef == empty) {
                rememberedRef = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedRef);
            }
            androidx.compose.runtime.MutableState styledRefState = (androidx.compose.runtime.MutableState) rememberedRef;

            boolean loadingKeyChanged = composer.changed(str);
            Object rememberedLoading = composer.rememberedValue();
            if (loadingKeyChanged || rememberedLoading == empty) {
                rememberedLoading = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            androidx.compose.runtime.MutableState loadingState = (androidx.compose.runtime.MutableState) rememberedLoading;

            boolean promptKeyChanged = composer.changed(str);
            Object rememberedPrompt = composer.rememberedValue();
            // The prompt counter starts at 0 whenever the session key changes or the slot is
            // empty; otherwise the stored int state is reused.
            androidx.compose.runtime.MutableIntState promptState = (androidx.compose.runtime.MutableIntState) (!promptKeyChanged && rememberedPrompt != empty ? rememberedPrompt : n2.a_2.e(0, composer));

            // uiState may be null. The prompt branch further down treats null the same as an
            // inactive state.
            UiState uiState = (UiState) composer.consume(ScreenWidth.LocalWindowSize);

            // (dirty & 0x1c00000) == 8388608 is true when the caller's bits mark onLoadError as
            // changed, since 8388608 is the "different" code in that parameter's group. A new
            // error callback therefore also yields a new load task.
            boolean loadChanged = composer.changedInstance(file) | composer.changed(loadingState) | (dirty & 0x1c00000) == 8388608 | composer.changed(documentState) | composer.changedInstance(colorConfig)
                    | composer.changed(styledRefState) | composer.changedInstance(editor) | composer.changed(uiState) | composer.changed(promptState);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                // The load task receives every state it fills (loading flag, document, styled ref,
                // prompt counter) together with the editor and the colors. It runs under the
                // session key, so a new session loads the file again.
                rememberedLoad = new FileOpenCoroutine4(onLoadError, editor, uiState, file, loadingState, documentState, colorConfig,
                        styledRefState, promptState, null, 7);
                composer.updateRememberedValue(rememberedLoad);
            }
            f1.r_2.g(composer, str, (Function2) rememberedLoad);

            // The selection task is keyed on whether a selection exists, so it runs again only
            // when that flips between true and false, not when the selection itself changes.
            Boolean hasSelection = editor.getSelection() != null;
            boolean selectionChanged = composer.changedInstance(editor) | composer.changed(uiState);
            Object rememberedSelection = composer.rememberedValue();
            if (selectionChanged || rememberedSelection == empty) {
                rememberedSelection = new ClearLoadingFlagSuspend(editor, uiState, null, 1);
                composer.updateRememberedValue(rememberedSelection);
            }
            f1.r_2.g(composer, hasSelection, (Function2) rememberedSelection);

            // latestDocument follows the current document value. The StateUpdater built from it is
            // handed over with the session key, so it is replaced whenever the document state
            // object changes.
            androidx.compose.runtime.MutableState latestDocument = f1.r_2.P((OdfDocument) documentState.getValue(), composer);
            boolean latestChanged = composer.changed(latestDocument);
            Object rememberedDisposable = composer.rememberedValue();
            if (latestChanged || rememberedDisposable == empty) {
                rememberedDisposable = new StateUpdater(19, latestDocument);
                composer.updateRememberedValue(rememberedDisposable);
            }
            f1.r_2.e(str, (Function1) rememberedDisposable, composer);

            // The review-author loader is keyed on the current author string. It runs again
            // whenever getReviewAuthor returns a different value.
            String reviewAuthor = editor.getReviewAuthor();
            boolean authorChanged = composer.changedInstance(editor) | composer.changedInstance(ctx);
            Object rememberedAuthor = composer.rememberedValue();
            if (authorChanged || rememberedAuthor == empty) {
                rememberedAuthor = new ReviewAuthorLoader(editor, ctx, null, 1);
                composer.updateRememberedValue(rememberedAuthor);
            }
            f1.r_2.g(composer, reviewAuthor, (Function2) rememberedAuthor);

            // pendingChanges is a long state reset per session. Its value is a key in both
            // saveKeys and exportKeys, so incrementing it restarts the dirty task and the export
            // task.
            boolean changesKeyChanged = composer.changed(str);
            Object rememberedChanges = composer.rememberedValue();
            if (changesKeyChanged || rememberedChanges == empty) {
                rememberedChanges = f1.r_2.C();
                composer.updateRememberedValue(rememberedChanges);
            }
            androidx.compose.runtime.MutableLongState pendingChanges = (androidx.compose.runtime.MutableLongState) rememberedChanges;

            Boolean redoState = editor.getRedoState();
            BaseDocument current = (OdfDocument) documentState.getValue();
            // The dirty-tracking task runs again whenever any of the four values changes. The
            // document's dirty flag is null while no document is loaded.
            Object[] saveKeys = {redoState, current != null ? Boolean.valueOf(current.dirty) : null, editor.isBusy(), pendingChanges.getLongValue()};
            boolean dirtyEffectChanged = composer.changedInstance(editor) | composer.changed(documentState) | composer.changed(pendingChanges) | (dirty1 & 0x70) == 32;
            // onDirtyBits equal to 16384 means the caller marked onDirty as changed. The same test
            // is reused in the dirty, save and discard checks below.
            int onDirtyBits = dirty & 0xe000;
            dirtyEffectChanged = dirtyEffectChanged | onDirtyBits == 16384;
            Object rememberedDirty = composer.rememberedValue();
            if (dirtyEffectChanged || rememberedDirty == empty) {
                rememberedDirty = new CounterIncrementAction(editor, onDone, onDirty, documentState, pendingChanges, null, 1);
                composer.updateRememberedValue(rememberedDirty);
            }
            f1.r_2.j(saveKeys, (Function2) rememberedDirty, composer);

            boolean dirtyActionChanged = composer.changed(pendingChanges) | onDirtyBits == 16384;
            Object rememberedDirtyAction = composer.rememberedValue();
            if (dirtyActionChanged || rememberedDirtyAction == empty) {
                rememberedDirtyAction = new CounterActionHolder(onDirty, pendingChanges, 1);
                composer.updateRememberedValue(rememberedDirtyAction);
            }
            // The callback is assigned on every pass, so the editor always calls the action built
            // from the current onDirty and pendingChanges.
            editor.onDirtyChanged = (Function0) rememberedDirtyAction;

            // The ClockSync is kept per session and reaches only the export task.
            boolean clockKeyChanged = composer.changed(str);
            Object rememberedClock = composer.rememberedValue();
            if (clockKeyChanged || rememberedClock == empty) {
                rememberedClock = new ClockSync();
                composer.updateRememberedValue(rememberedClock);
            }
            ClockSync clock = (ClockSync) rememberedClock;

            // The export task restarts when the change counter, busy flag, document, intent source
            // or revision changes. intentBits == 32 also rebuilds it when the caller reports a new
            // intent.
            Object[] exportKeys = {pendingChanges.getLongValue(), editor.isBusy(), (OdfDocument) documentState.getValue(), intent.source, intent.revision};
            boolean exportChanged = composer.changed(documentState) | composer.changedInstance(clock) | composer.changedInstance(editor) | composer.changedInstance(ctx);
            int intentBits = dirty & 0x70;
            exportChanged = exportChanged | intentBits == 32 | composer.changedInstance(file);
            Object rememberedExport = composer.rememberedValue();
            if (exportChanged || rememberedExport == empty) {
                rememberedExport = new FilterParams(clock, editor, ctx, intent, documentState, file, null);
                composer.updateRememberedValue(rememberedExport);
            }
            f1.r_2.j(exportKeys, (Function2) rememberedExport, composer);

            // The handlers are installed only once a document exists. Each branch sits in its own
            // replace group with its own key so their slots do not mix; the else branch leaves any
            // previously assigned handlers on the editor untouched.
            OdfDocument document = (OdfDocument) documentState.getValue();
            if (document != null) {
                composer.startReplaceGroup(-1118279585);
                // The primary handler also captures ctx, so a new Context rebuilds it. The
                // secondary handler's key set omits ctx.
                boolean primaryChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(document) | composer.changedInstance(editor) | composer.changedInstance(colorConfig)
                        | composer.changed(styledRefState) | composer.changedInstance(ctx) | composer.changed(resourcesState);
                Object rememberedPrimary = composer.rememberedValue();
                if (primaryChanged || rememberedPrimary == empty) {
                    rememberedPrimary = new ContinuationDispatcher(coroutineScope, document, editor, colorConfig, styledRefState, ctx, resourcesState);
                    composer.updateRememberedValue(rememberedPrimary);
                }
                editor.primaryHandler = (Function1) rememberedPrimary;
                boolean secondaryChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(document) | composer.changedInstance(editor) | composer.changedInstance(colorConfig)
                        | composer.changed(styledRefState) | composer.changed(resourcesState);
                Object rememberedSecondary = composer.rememberedValue();
                if (secondaryChanged || rememberedSecondary == empty) {
                    rememberedSecondary = new ActionDispatcher8(coroutineScope, editor, document, colorConfig, styledRefState, resourcesState, 2);
                    composer.updateRememberedValue(rememberedSecondary);
                }
                editor.secondaryHandler = (Function1) rememberedSecondary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1113320825);
                composer.endReplaceGroup();
            }

            // The save counter is a fresh int state for each session. It is passed to the save
            // job, which is rebuilt when this counter state changes.
            boolean saveCounterKeyChanged = composer.changed(str);
            Object rememberedSaveCounter = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState saveCounter = (androidx.compose.runtime.MutableIntState) (saveCounterKeyChanged || rememberedSaveCounter == empty ? n2.a_2.e(0, composer) : rememberedSaveCounter);
            // saveRequest is boxed as the effect key, so each new request value starts the save
            // job again. An unchanged value between passes does not.
            Integer saveKey = saveRequest;
            // The job is rebuilt when any captured input changes. (dirty & 0x380) == 256 is the
            // "changed" code for saveRequest, 1048576 for onSaveError, 131072 for onSaved and
            // intentBits == 32 for intent. For example, a caller passing a new onSaved sets 131072
            // in that group, and the job is replaced.
            boolean saveChanged = (dirty & 0x380) == 256 | composer.changed(saveCounter) | composer.changed(documentState) | composer.changed(styledRefState) | composer.changed(loadingState)
                    | (dirty & 0x380000) == 1048576 | composer.changed(resourcesState) | composer.changedInstance(editor) | intentBits == 32 | (0x70000 & dirty) == 131072
                    | composer.changed(pageSnapshotState) | composer.changed(listState) | composer.changed(scrollState) | composer.changedInstance(ctx) | composer.changedInstance(file) | composer.changedInstance(colorConfig) | onDirtyBits == 16384;
            Object rememberedSave = composer.rememberedValue();
            if (saveChanged || rememberedSave == empty) {
                rememberedSave = new SaveDocumentJob(saveRequest, onSaveError, editor, intent, onSaved, listState, scrollState, onDirty, saveCounter, documentState,
                        styledRefState, loadingState, resourcesState, pageSnapshotState, ctx, file, colorConfig, null);
                composer.updateRememberedValue(rememberedSave);
            }
            f1.r_2.g(composer, saveKey, (Function2) rememberedSave);

            // The scan task is keyed on the current ink path and page snapshot, so it runs again
            // when either reference changes. Both are null before a styled ref or snapshot exists.
            StyledTextRef styledRef = (StyledTextRef) styledRefState.getValue();
            InkPathBuilder inkPath = styledRef != null ? styledRef.inkPath : null;
            PageSnapshot pageSnapshot = (PageSnapshot) pageSnapshotState.getValue();
            boolean scanChanged = composer.changed(pageSnapshotState) | composer.changed(styledRefState) | composer.changed(listState) | composer.changed(scrollState);
            Object rememberedScan = composer.rememberedValue();
            if (scanChanged || rememberedScan == empty) {
                rememberedScan = new PageScanTask(listState, pageSnapshotState, styledRefState, scrollState, null, 1);
                composer.updateRememberedValue(rememberedScan);
            }
            f1.r_2.i(inkPath, pageSnapshot, (Function2) rememberedScan, composer);

            // Discard mirrors save. A per-session counter and the boxed discardRequest form the
            // key, and (dirty & 0x1c00) == 2048 marks discardRequest as changed.
            boolean discardCounterKeyChanged = composer.changed(str);
            Object rememberedDiscardCounter = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState discardCounter = (androidx.compose.runtime.MutableIntState) (discardCounterKeyChanged || rememberedDiscardCounter == empty ? n2.a_2.e(0, composer) : rememberedDiscardCounter);
            Integer discardKey = discardRequest;
            boolean discardChanged = onDirtyBits == 16384 | ((dirty & 0x1c00) == 2048 | composer.changed(discardCounter) | composer.changed(documentState) | composer.changedInstance(file)
                    | composer.changedInstance(ctx) | composer.changed(resourcesState) | composer.changedInstance(colorConfig) | composer.changed(styledRefState) | composer.changedInstance(editor));
            Object rememberedDiscard = composer.rememberedValue();
            if (discardChanged || rememberedDiscard == empty) {
                rememberedDiscard = new DiscardDraftTask(discardRequest, ctx, onDirty, discardCounter, documentState, file, resourcesState, colorConfig,
                        styledRefState, editor, null);
                composer.updateRememberedValue(rememberedDiscard);
            }
            f1.r_2.g(composer, discardKey, (Function2) rememberedDiscard);

            // currentInkPath is read again after the save, scan and discard blocks. It feeds the
            // print controls, the entry loader, the dialog branch and EditorContent.
            StyledTextRef currentRef = (StyledTextRef) styledRefState.getValue();
            InkPathBuilder currentInkPath;
            if (currentRef != null) {
                currentInkPath = currentRef.inkPath;
            } else {
                currentInkPath = null;
            }
            OdfDocument currentDocument = (OdfDocument) documentState.getValue();
            boolean contextChanged = composer.changedInstance(ctx);
            Object rememberedPrint = composer.rememberedValue();
            if (contextChanged || rememberedPrint == empty) {
                rememberedPrint = new ProcessResult2(ctx, null);
                composer.updateRememberedValue(rememberedPrint);
            }
            // dirty1 << 6 & 0xe000 moves onShare's three change bits from 0x380 to 0xe000. That is
            // the group of the fifth argument of showPrintControls, so the callee learns whether
            // onShare changed without comparing it again.
            ShowPrintControls.showPrintControls(currentInkPath, editor, currentDocument, false, onShare, (Function3) rememberedPrint, composer, 0xe48 | dirty1 << 6 & 0xe000);

            // Column holding the progress bar, the dialogs and the weighted content
            androidx.compose.ui.Modifier rootModifier = y.c_2.l(y.q2_2.c);
            // The node is created when the composer is inserting and reused otherwise. The measure
            // policy, composition locals, key hash and modifier are then applied to it. endNode,
            // after EditorContent, must close it.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, rootModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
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

            // This extra child appears only while the editor reports busy. Its branch keeps its
            // own replace group key so the slots of later children stay aligned.
            boolean busy = editor.isBusy();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            if (busy) {
                composer.startReplaceGroup(80420970);
                b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(80500733);
                composer.endReplaceGroup();
            }

            // confirmVisible starts false for each session. It is set through the
            // DialogDismissAction objects and read below to show the confirmation dialog.
            boolean confirmKeyChanged = composer.changed(str);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmKeyChanged || rememberedConfirm == empty) {
                rememberedConfirm = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConfirm);
            }
            androidx.compose.runtime.MutableState confirmVisible = (androidx.compose.runtime.MutableState) rememberedConfirm;

            boolean entriesKeyChanged = composer.changed(str);
            Object rememberedEntries = composer.rememberedValue();
            if (entriesKeyChanged || rememberedEntries == empty) {
                // entriesState starts as vd.v_2.g and is later read as a List. The
                // LocalizedListLoader fills it.
                rememberedEntries = f1.r_2.F(vd.v_2.g);
                composer.updateRememberedValue(rememberedEntries);
            }
            androidx.compose.runtime.MutableState entriesState = (androidx.compose.runtime.MutableState) rememberedEntries;

            // The locale's language tag is a loader key, so a locale change reloads the entries.
            // The editor's content version and whether an ink path exists are also keys.
            String languageTag = o7.r_2.B0(composer).toLanguageTag();
            Object[] entryKeys = {str, editor.getContentVersion(), currentInkPath != null, languageTag};
            boolean entriesChanged = composer.changedInstance(currentInkPath) | composer.changed(entriesState) | composer.changedInstance(editor) | composer.changedInstance(ctx) | composer.changed(languageTag);
            Object rememberedEntriesLoader = composer.rememberedValue();
            if (entriesChanged || rememberedEntriesLoader == empty) {
                rememberedEntriesLoader = new LocalizedListLoader(currentInkPath, editor, entriesState, ctx, languageTag, null);
                composer.updateRememberedValue(rememberedEntriesLoader);
            }
            f1.r_2.j(entryKeys, (Function2) rememberedEntriesLoader, composer);

            List loadedEntries = (List) entriesState.getValue();
            // The rendered entries combine the editor's own list with the loaded one and are
            // recomputed on every pass.
            List entries = ShowPrintControls.mergeEntries(editor.getEntries(), loadedEntries);

            // Prompts and confirmation only render once a styled ref with an ink path exists. The
            // state-holder callback is registered under the holder and editor pair.
            if (currentInkPath != null) {
                composer.startReplaceGroup(81862377);
                UiStateHolder stateHolder = (UiStateHolder) composer.consume(DefaultsKt.LocalUiStateHolder);
                boolean holderChanged = composer.changed(stateHolder) | composer.changedInstance(editor) | composer.changed(promptState) | composer.changed(confirmVisible);
                Object rememberedHolder = composer.rememberedValue();
                if (holderChanged || rememberedHolder == empty) {
                    rememberedHolder = new b0.a0_2(stateHolder, editor, promptState, confirmVisible, 14);
                    composer.updateRememberedValue(rememberedHolder);
                }
                f1.r_2.d(stateHolder, editor, (Function1) rememberedHolder, composer);

                // The prompt is shown when uiState is null or not active. Both branches take care
                // of the replace group so the slot layout stays stable.
                if (uiState != null && uiState.isActive()) {
                    composer.startReplaceGroup(83678109);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-828595828);
                    boolean dismissChanged = composer.changed(promptState);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged || rememberedDismiss == empty) {
                        // IntStateAction with mode 3 and DialogDismissAction with mode 0 are the
                        // dismiss and action callbacks for the prompt. The confirmation dialog
                        // uses mode 1 of the same class with the same states.
                        rememberedDismiss = new IntStateAction(promptState, 3);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onPromptDismiss = (Function0) rememberedDismiss;
                    boolean promptActionChanged = composer.changed(confirmVisible) | composer.changedInstance(editor) | composer.changed(promptState);
                    Object rememberedPromptAction = composer.rememberedValue();
                    if (promptActionChanged || rememberedPromptAction == empty) {
                        rememberedPromptAction = new DialogDismissAction(editor, confirmVisible, promptState, 0);
                        composer.updateRememberedValue(rememberedPromptAction);
                    }
                    EditorPrompts.prompt(editor, onPromptDismiss, (Function0) rememberedPromptAction, composer, 8);
                    composer.endReplaceGroup();
                }

                if ((Boolean) confirmVisible.getValue()) {
                    composer.startReplaceGroup(83716797);
                    boolean confirmActionChanged = composer.changed(confirmVisible) | composer.changedInstance(editor) | composer.changed(promptState);
                    Object rememberedConfirmAction = composer.rememberedValue();
                    if (confirmActionChanged || rememberedConfirmAction == empty) {
                        rememberedConfirmAction = new DialogDismissAction(editor, confirmVisible, promptState, 1);
                        composer.updateRememberedValue(rememberedConfirmAction);
                    }
                    ConfirmationDialog.show(editor, (Function0) rememberedConfirmAction, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(83993565);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(84003485);
                composer.endReplaceGroup();
            }

            androidx.compose.ui.Modifier fillModifier = y.q2_2.e(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // EditorContent receives the 1.0 factor checked above with the flag set, so it takes
            // the column space not used by the busy child. The content lambda is wrapped under a
            // fixed key and gets every state it reads or updates.
            y.a2_2.a(w0.a_2.h(1.0F, fillModifier, true), null,
                    p1.k_2.d(1636315407,
                    new EditorContent(currentInkPath, intent, contentMode, onCancel, loadingState, themeColors, scrollState, listState, entries, editor,
                            colorProvider, contentEnabled, resourcesState, pageSnapshotState, promptState), composer), composer,
                    3072, 6);
            composer.endNode();
        } else {
            // When nothing changed, the previous output of this group is kept and none of the
            // remember or effect blocks run.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this body read state. DocumentLoader captures all thirteen
        // arguments and both change masks so Compose can call this function again with the same
        // inputs when that state changes.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DocumentLoader(file, intent, saveRequest, discardRequest, onDirty, onSaved, onSaveError, onLoadError, contentMode, onCancel,
                    contentEnabled, onDone, onShare, changed, changed1));
        }
    }
}
