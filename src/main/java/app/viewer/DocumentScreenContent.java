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

/**
 * Screen body that reads the current state values, keeps callbacks cached between runs, and hands
 * everything to ReviewScreen.
 */
public final class DocumentScreenContent implements ke.e_2 {
    public final ViewerIntent intent;
    public final OfficeImageInsertionActions imageActions;
    public final CopiedCharacterFormat copiedFormat;
    public final f1.d1_2 drawingState;
    public final DocumentEditor editor;
    public final f1.d1_2 toggleState;
    public final f1.d1_2 markerState;
    public final we.x_2 scope;
    public final f1.d1_2 sessionState;
    public final Context context;
    public final f1.d1_2 auxState;
    public final f1.d1_2 resultState;
    public final UiState uiState;
    public final SectionData sectionData;
    public final FileInfoLoader fileInfoLoader;
    public final f1.j1_2 counterState;
    public final ke.c_2 onAction;
    public final int mode;
    public final ke.c_2 onSelect;
    public final boolean enabled;
    public final UiStateHolder stateHolder;
    public final a0.n0_2 scrollState;
    public final q.d2_2 animationState;
    public final f1.d1_2 showState;
    public final f1.d1_2 overlayState;
    public final f1.d1_2 layoutState;
    public final int primaryValue;
    public final int secondaryValue;
    public final RangeBounds rangeBounds;
    public final f1.d1_2 boundsState;

    public DocumentScreenContent(ViewerIntent intent, OfficeImageInsertionActions imageActions,
            CopiedCharacterFormat copiedFormat, f1.d1_2 drawingState, DocumentEditor editor, f1.d1_2 toggleState,
            f1.d1_2 markerState, we.x_2 scope, f1.d1_2 sessionState, Context context, f1.d1_2 auxState,
            f1.d1_2 resultState, UiState uiState, SectionData sectionData, FileInfoLoader fileInfoLoader,
            f1.j1_2 counterState, ke.c_2 onAction, int mode, ke.c_2 onSelect, boolean enabled,
            UiStateHolder stateHolder, a0.n0_2 scrollState, q.d2_2 animationState, f1.d1_2 showState,
            f1.d1_2 overlayState, f1.d1_2 layoutState, int primaryValue, int secondaryValue, RangeBounds rangeBounds,
            f1.d1_2 boundsState) {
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
    public final Object m(Object composerArg, Object changedArg) {
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when W returns true. Its second argument is false only when the low
        // two bits equal 2: changed = 2 gives false, and 0 or 3 gives true. Otherwise Z runs and
        // no state is read.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            f1.d1_2 session = sessionState;
            // Values are cast straight from state. A null value passes through as is.
            DocxEditSession sessionValue = (DocxEditSession) session.getValue();
            String sessionKey = intent.editorSessionKey;
            boolean shown = (Boolean) showState.getValue();
            String languageTag = o7.r_2.B0(composer).toLanguageTag();
            le.k_2.f(languageTag, "toLanguageTag(...)");
            f1.j1_2 counter = counterState;
            int count = counter.h();
            OfficeImageInsertionActions actions = imageActions;
            ke.a_2 pick = actions.pick;
            boolean busy = actions.busy;
            CopiedCharacterFormat format = copiedFormat;
            // Only the presence of a format matters here; the format itself goes to the bounds
            // content.
            boolean hasFormat = format != null;
            f1.d1_2 drawing = drawingState;
            DrawingOccurrence drawingValue = (DrawingOccurrence) drawing.getValue();
            f1.d1_2 toggle = toggleState;
            boolean toggled = (Boolean) toggle.getValue();
            f1.d1_2 marker = markerState;
            DocxMarker markerValue = (DocxMarker) marker.getValue();

            // Remembered callbacks are rebuilt only when one of their captured inputs changes
            boolean drawingChanged = composer.h(drawing);
            // Cached values are read and stored in this fixed sequence on every run. Keep the
            // blocks in this order and unconditional, or cached objects would be matched with the
            // wrong block.
            Object drawingSetter = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            // A new StateUpdater is stored when drawing's check is true or the slot still holds
            // the marker f1.l_2.a.
            if (drawingChanged || drawingSetter == empty) {
                drawingSetter = new StateUpdater(0, drawing);
                composer.q0(drawingSetter);
            }
            ke.c_2 onDrawingChange = (ke.c_2) drawingSetter;

            // drawing is checked again because this key set belongs to the change handler's slot,
            // not to the setter's.
            boolean drawingChangedAgain = composer.h(drawing);
            DocumentEditor documentEditor = editor;
            // Plain | keeps every check running on each pass. Using || would skip the later checks
            // once one of them is true.
            boolean changeKeys = drawingChangedAgain | composer.j(documentEditor) | composer.h(toggle) | composer.h(marker);
            we.x_2 coroutineScope = scope;
            boolean changeKeysWithScope = changeKeys | composer.j(coroutineScope) | composer.h(session);
            Context ctx = context;
            boolean changeKeysWithContext = changeKeysWithScope | composer.j(ctx);
            f1.d1_2 aux = auxState;
            // The handler is rebuilt when any of drawing, editor, toggle, marker, scope, session,
            // context or aux differs.
            boolean changeHandlerStale = changeKeysWithContext | composer.h(aux);
            Object changeHandler = composer.T();
            if (changeHandlerStale || changeHandler == empty) {
                changeHandler = new DocumentChangeHandler(ctx, drawing, toggle, marker, session, aux, documentEditor,
                        coroutineScope);
                composer.q0(changeHandler);
            }
            ke.c_2 onDocumentChange = (ke.c_2) (le.i_2) changeHandler;

            // These are the same keys as the change handler's, with result in place of aux.
            boolean commitKeys = composer.h(drawing) | composer.j(documentEditor) | composer.h(toggle)
                    | composer.j(coroutineScope) | composer.h(session) | composer.h(marker) | composer.j(ctx);
            f1.d1_2 result = resultState;
            boolean commitActionStale = commitKeys | composer.h(result);
            Object commitAction = composer.T();
            if (commitActionStale || commitAction == empty) {
                commitAction = new DocumentCommitAction(ctx, drawing, toggle, session, marker, result, documentEditor,
                        coroutineScope);
                composer.q0(commitAction);
            }
            ke.a_2 onCommit = (ke.a_2) (le.i_2) commitAction;

            DocxViewportState viewportState = new DocxViewportState(drawingValue, toggled, markerValue, onDrawingChange,
                    onDocumentChange, onCommit);
            // This is true only when the overlay value is null.
            boolean noOverlay = (OverlayState) overlayState.getValue() == null;
            UiState ui = uiState;
            // A null uiState counts as not loading.
            boolean loading = ui != null && ui.isLoading();

            boolean contextChanged = composer.j(ctx);
            Object firstContextAction = composer.T();
            if (contextChanged || firstContextAction == empty) {
                // ContextAction with 3 here and with 4 below are kept in separate slots, each
                // keyed only on ctx.
                firstContextAction = new ContextAction(ctx, 3);
                composer.q0(firstContextAction);
            }
            ke.c_2 onFirstContextAction = (ke.c_2) firstContextAction;

            boolean counterChanged = composer.h(counter);
            Object counterStep = composer.T();
            if (counterChanged || counterStep == empty) {
                counterStep = new CounterStepAction(counter, 0);
                composer.q0(counterStep);
            }
            ke.a_2 onCounterStep = (ke.a_2) counterStep;

            boolean contextChangedAgain = composer.j(ctx);
            Object secondContextAction = composer.T();
            if (contextChangedAgain || secondContextAction == empty) {
                secondContextAction = new ContextAction(ctx, 4);
                composer.q0(secondContextAction);
            }
            ke.c_2 onSecondContextAction = (ke.c_2) secondContextAction;

            UiStateHolder holder = stateHolder;
            boolean holderChanged = composer.h(holder);
            Object holderAction = composer.T();
            if (holderChanged || holderAction == empty) {
                // This is rebuilt only when holder differs.
                holderAction = new a0.w_2(16, holder);
                composer.q0(holderAction);
            }
            ke.c_2 onHolderAction = (ke.c_2) holderAction;

            // Unlike the blocks above, these lambdas are created fresh on every run of this branch
            // and passed to p1.k_2.d.
            p1.f_2 toolbar = p1.k_2.d(-577437170, new ToolbarActionsLambda(result, session, layoutState, documentEditor,
                    ctx, aux, primaryValue, secondaryValue, counter), composer);
            p1.f_2 boundsContent = p1.k_2.d(-511631800, new b1.e4_2(documentEditor, format, rangeBounds, boundsState,
                    ctx, 1), composer);
            ReviewScreenKt.ReviewScreen(documentEditor, sectionData, sessionValue, sessionKey, shown, fileInfoLoader,
                    languageTag, onFirstContextAction, count, onCounterStep, pick, busy, viewportState,
                    onSecondContextAction, onAction, mode, onSelect, this.enabled, noOverlay, onHolderAction, toolbar,
                    scrollState, animationState, v1.o_2.g, loading, boundsContent, hasFormat, composer, 584);
        } else {
            composer.Z();
        }
        // Both branches return the same value, ud.o_2.a.
        return ud.o_2.a;
    }
}
