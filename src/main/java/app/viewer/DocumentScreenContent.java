/*
 * Composes the body that calls ReviewScreenKt.ReviewScreen. It reads the current session, drawing,
 * toggle, marker, counter and overlay values, then builds or reuses the callbacks the screen needs
 * and passes everything on. Each callback sits in its own remembered slot and is rebuilt only when
 * a state object or instance it captured changes, so otherwise its identity stays the same across
 * recompositions. A DocxViewportState joins the current drawing, toggle and marker values with
 * three of those callbacks. Two composable lambdas supply the toolbar and the bounds content.
 */
package app.viewer;

import android.content.Context;

import app.document2.ViewerIntent;
import document.render.DocumentEditor;
import document.render.DocxEditSession;
import document.render.RangeBounds;
import document.render.SectionData;
import docx.model.DocxMarker;
import docx.model.DrawingOccurrence;
import app.viewer3.UiState;
import app.viewer3.UiStateHolder;

public final class DocumentScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only editorSessionKey is read from the intent here.
     */
    public final ViewerIntent intent;
    public final OfficeImageInsertionActions imageActions;
    public final CopiedCharacterFormat copiedFormat;
    public final androidx.compose.runtime.MutableState drawingState;
    public final DocumentEditor editor;
    public final androidx.compose.runtime.MutableState toggleState;
    public final androidx.compose.runtime.MutableState markerState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState sessionState;
    public final Context context;
    public final androidx.compose.runtime.MutableState auxState;
    public final androidx.compose.runtime.MutableState resultState;
    public final UiState uiState;
    public final SectionData sectionData;
    public final FileInfoLoader fileInfoLoader;
    public final androidx.compose.runtime.MutableIntState counterState;
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * mode, onSelect, onAction and enabled pass straight through to ReviewScreen without being
     * read here.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean enabled;
    public final UiStateHolder stateHolder;
    public final androidx.compose.foundation.lazy.LazyListState scrollState;
    public final androidx.compose.foundation.ScrollState animationState;
    public final androidx.compose.runtime.MutableState showState;
    public final androidx.compose.runtime.MutableState overlayState;
    public final androidx.compose.runtime.MutableState layoutState;
    public final int primaryValue;
    public final int secondaryValue;
    public final RangeBounds rangeBounds;
    public final androidx.compose.runtime.MutableState boundsState;

    public DocumentScreenContent(ViewerIntent intent, OfficeImageInsertionActions imageActions,
            CopiedCharacterFormat copiedFormat, androidx.compose.runtime.MutableState drawingState, DocumentEditor editor, androidx.compose.runtime.MutableState toggleState,
            androidx.compose.runtime.MutableState markerState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState sessionState, Context context, androidx.compose.runtime.MutableState auxState,
            androidx.compose.runtime.MutableState resultState, UiState uiState, SectionData sectionData, FileInfoLoader fileInfoLoader,
            androidx.compose.runtime.MutableIntState counterState, kotlin.jvm.functions.Function1 onAction, int mode, kotlin.jvm.functions.Function1 onSelect, boolean enabled,
            UiStateHolder stateHolder, androidx.compose.foundation.lazy.LazyListState scrollState, androidx.compose.foundation.ScrollState animationState, androidx.compose.runtime.MutableState showState,
            androidx.compose.runtime.MutableState overlayState, androidx.compose.runtime.MutableState layoutState, int primaryValue, int secondaryValue, RangeBounds rangeBounds,
            androidx.compose.runtime.MutableState boundsState) {
        this.intent = intent;
        this.imageActions = imageActions;
        this.copiedFormat = copiedFormat;
        this.drawingState = drawingState;
        this.editor = editor;
        this.toggleState = toggleState;
        this.markerState = markerState;
        this.scope = scope;
        this.sessionState = sessionState;
        this.context = context;
        this.auxState = auxState;
        this.resultState = resultState;
        this.uiState = uiState;
        this.sectionData = sectionData;
        this.fileInfoLoader = fileInfoLoader;
        this.counterState = counterState;
        this.onAction = onAction;
        this.mode = mode;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.scrollState = scrollState;
        this.animationState = animationState;
        this.showState = showState;
        this.overlayState = overlayState;
        this.layoutState = layoutState;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.rangeBounds = rangeBounds;
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only the low two flag bits count. changed 2 gives false, so the composer may skip; 3 or
        // 0 give true and the body runs. A skip must call skipToGroupEnd to keep the stored groups
        // aligned.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.runtime.MutableState session = sessionState;
            DocxEditSession sessionValue = (DocxEditSession) session.getValue();
            String sessionKey = intent.editorSessionKey;
            boolean shown = (Boolean) showState.getValue();
            // The Locale from this call is turned into a BCP 47 tag string, so ReviewScreen
            // receives text rather than a Locale.
            String languageTag = o7.r_2.B0(composer).toLanguageTag();
            le.k_2.f(languageTag, "toLanguageTag(...)");
            androidx.compose.runtime.MutableIntState counter = counterState;
            // Reading the int during composition makes a later write to the counter schedule this
            // body again. ReviewScreen gets the plain int, while the step action gets the state.
            int count = counter.getIntValue();
            OfficeImageInsertionActions actions = imageActions;
            kotlin.jvm.functions.Function0 pick = actions.pick;
            boolean busy = actions.busy;
            CopiedCharacterFormat format = copiedFormat;
            // Only presence is passed to ReviewScreen; the format object itself reaches the bounds
            // lambda below.
            boolean hasFormat = format != null;
            androidx.compose.runtime.MutableState drawing = drawingState;
            DrawingOccurrence drawingValue = (DrawingOccurrence) drawing.getValue();
            androidx.compose.runtime.MutableState toggle = toggleState;
            boolean toggled = (Boolean) toggle.getValue();
            androidx.compose.runtime.MutableState marker = markerState;
            DocxMarker markerValue = (DocxMarker) marker.getValue();

            // Remembered callbacks are rebuilt only when one of their captured inputs changes
            boolean drawingChanged = composer.changed(drawing);
            Object drawingSetter = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (drawingChanged || drawingSetter == empty) {
                // changed compares the state object, not its value. Writing a new drawing value
                // keeps this setter, and only a different MutableState instance replaces it.
                drawingSetter = new StateUpdater(0, drawing);
                composer.updateRememberedValue(drawingSetter);
            }
            kotlin.jvm.functions.Function1 onDrawingChange = (kotlin.jvm.functions.Function1) drawingSetter;

            boolean drawingChangedAgain = composer.changed(drawing);
            DocumentEditor documentEditor = editor;
            // Bitwise | rather than || makes every changed and changedInstance call run on each
            // pass. Short-circuiting would skip some calls and shift the comparison slots the
            // composer keeps.
            boolean changeKeys = drawingChangedAgain | composer.changedInstance(documentEditor) | composer.changed(toggle) | composer.changed(marker);
            kotlinx.coroutines.CoroutineScope coroutineScope = scope;
            boolean changeKeysWithScope = changeKeys | composer.changedInstance(coroutineScope) | composer.changed(session);
            Context ctx = context;
            boolean changeKeysWithContext = changeKeysWithScope | composer.changedInstance(ctx);
            androidx.compose.runtime.MutableState aux = auxState;
            boolean changeHandlerStale = changeKeysWithContext | composer.changed(aux);
            Object changeHandler = composer.rememberedValue();
            // Example: if only the editor instance is replaced, this check and the commit action's
            // check both become true and both callbacks are rebuilt, while the drawing setter
            // above is kept.
            if (changeHandlerStale || changeHandler == empty) {
                changeHandler = new DocumentChangeHandler(ctx, drawing, toggle, marker, session, aux, documentEditor,
                        coroutineScope);
                composer.updateRememberedValue(changeHandler);
            }
            // The double cast needs DocumentChangeHandler to be both a FunctionReferenceImpl and a
            // Function1, or it throws ClassCastException. The commit action below has the same
            // requirement.
            kotlin.jvm.functions.Function1 onDocumentChange = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) changeHandler;

            // The commit action's keys include result but not aux, so replacing the aux state
            // rebuilds only the change handler above. Replacing the result state rebuilds only the
            // commit action.
            boolean commitKeys = composer.changed(drawing) | composer.changedInstance(documentEditor) | composer.changed(toggle)
                    | composer.changedInstance(coroutineScope) | composer.changed(session) | composer.changed(marker) | composer.changedInstance(ctx);
            androidx.compose.runtime.MutableState result = resultState;
            boolean commitActionStale = commitKeys | composer.changed(result);
            Object commitAction = composer.rememberedValue();
            if (commitActionStale || commitAction == empty) {
                commitAction = new DocumentCommitAction(ctx, drawing, toggle, session, marker, result, documentEditor,
                        coroutineScope);
                composer.updateRememberedValue(commitAction);
            }
            kotlin.jvm.functions.Function0 onCommit = (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) commitAction;

            // Built fresh on every pass rather than remembered, so it always pairs the latest
            // drawing, toggle and marker values with the current callbacks.
            DocxViewportState viewportState = new DocxViewportState(drawingValue, toggled, markerValue, onDrawingChange,
                    onDocumentChange, onCommit);
            // noOverlay is true only when the overlay state holds null, and a null uiState counts
            // as not loading.
            boolean noOverlay = (OverlayState) overlayState.getValue() == null;
            UiState ui = uiState;
            boolean loading = ui != null && ui.isLoading();

            boolean contextChanged = composer.changedInstance(ctx);
            Object firstContextAction = composer.rememberedValue();
            if (contextChanged || firstContextAction == empty) {
                // The kind 3 action and the kind 4 action below share one key, the context
                // instance, but use separate slots. A new Context replaces both on the same pass.
                firstContextAction = new ContextAction(ctx, 3);
                composer.updateRememberedValue(firstContextAction);
            }
            kotlin.jvm.functions.Function1 onFirstContextAction = (kotlin.jvm.functions.Function1) firstContextAction;

            boolean counterChanged = composer.changed(counter);
            Object counterStep = composer.rememberedValue();
            if (counterChanged || counterStep == empty) {
                // Keyed on the counter state object, so writes to its int value keep reusing this
                // step action.
                counterStep = new CounterStepAction(counter, 0);
                composer.updateRememberedValue(counterStep);
            }
            kotlin.jvm.functions.Function0 onCounterStep = (kotlin.jvm.functions.Function0) counterStep;

            boolean contextChangedAgain = composer.changedInstance(ctx);
            Object secondContextAction = composer.rememberedValue();
            if (contextChangedAgain || secondContextAction == empty) {
                secondContextAction = new ContextAction(ctx, 4);
                composer.updateRememberedValue(secondContextAction);
            }
            kotlin.jvm.functions.Function1 onSecondContextAction = (kotlin.jvm.functions.Function1) secondContextAction;

            UiStateHolder holder = stateHolder;
            boolean holderChanged = composer.changed(holder);
            Object holderAction = composer.rememberedValue();
            if (holderChanged || holderAction == empty) {
                // Keyed on the holder, so a different UiStateHolder yields a new action for
                // ReviewScreen.
                holderAction = new a0.w_2(16, holder);
                composer.updateRememberedValue(holderAction);
            }
            kotlin.jvm.functions.Function1 onHolderAction = (kotlin.jvm.functions.Function1) holderAction;

            // The toolbar content captures the result, session, layout and aux states together
            // with primaryValue and secondaryValue; ReviewScreen receives only the lambda.
            androidx.compose.runtime.internal.ComposableLambda toolbar = p1.k_2.d(-577437170, new ToolbarActionsLambda(result, session, layoutState, documentEditor,
                    ctx, aux, primaryValue, secondaryValue, counter), composer);
            // The bounds content captures the format object, rangeBounds and boundsState, while
            // ReviewScreen itself gets just hasFormat.
            androidx.compose.runtime.internal.ComposableLambda boundsContent = p1.k_2.d(-511631800, new b1.e4_2(documentEditor, format, rangeBounds, boundsState,
                    ctx, 1), composer);
            // The arguments are positional and several neighbours are Function1 values or
            // booleans, so swapping two compiles silently. The order must match ReviewScreen's
            // parameters exactly.
            ReviewScreenKt.ReviewScreen(documentEditor, sectionData, sessionValue, sessionKey, shown, fileInfoLoader,
                    languageTag, onFirstContextAction, count, onCounterStep, pick, busy, viewportState,
                    onSecondContextAction, onAction, mode, onSelect, this.enabled, noOverlay, onHolderAction, toolbar,
                    scrollState, animationState, v1.o_2.g, loading, boundsContent, hasFormat, composer, 584);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
