/*
 * Runs one of three coroutine bodies, chosen by label, each set up by its own constructor; the
 * shared fields change meaning with the label. invoke takes a scope and a continuation and asks
 * create for a fresh task copied from this one's fields. It then runs invokeSuspend on that copy.
 * Label 0 expands and parses the given files with a cancel flag and an import callback, then
 * returns the boxed outcome. Label 1 clears the pending-page state unless PageRefresh asks for a
 * refresh. Label 2 turns a LoadState ordinal into a viewer state and an ExportPdf availability and
 * hands each to its callback.
 */
package app.opener;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.ImportCallbackLambda;

import app.document3.ActionBlock;
import app.document3.ActionId;
import app.document3.Available;
import app.document3.ContentParser;
import app.document3.NamingSpec;

import editing.PageRefresh;
import app.viewer4.PdfOfficeRoute;
import editing.SharedDefaults;

import app.viewer3.CheckingReason;
import app.viewer3.EpochGuardedDispatcher;
import app.viewer3.LoadState;
import app.viewer3.ReadyState;
import viewer.StateMachine;
import app.viewer3.UnavailableState;

import xlsx.LinkItem;

/**
 * Suspend lambda with three stages: reading the selected files, checking the
 * page state, and publishing the viewer state together with the export action state.
 */
public final class ReadFileTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses the body in invoke, create and invokeSuspend. The values 0, 1 and 2 come from the
     * three constructors in order, and create keeps the label by calling the same constructor
     * again.
     */
    public final int label;
    /**
     * Holds the Context at label 0, scrollState at label 1 and the checking reason at label 2.
     */
    public final Object contextOrCheckingReason;
    /**
     * Holds the files List at label 0, zoomState at label 1 and the read-failed reason at label 2.
     */
    public final Object filesOrReadFailedReason;
    /**
     * Holds the Uri at label 0 and sizeState at label 1. At label 2 it holds the unavailable
     * reason, which only the viewer-state switch reads.
     */
    public final Object uriOrUnavailableReason;
    /**
     * Holds the NamingSpec at label 0, modeState at label 1 and the empty reason at label 2.
     */
    public final Object namingOrEmptyReason;
    /**
     * Holds the AtomicBoolean cancel flag at label 0, layoutState at label 1 and the partial
     * reason at label 2.
     */
    public final Object cancelledOrPartialReason;
    /**
     * Holds the parent CoroutineScope at label 0, the pending-page state that label 1 may clear,
     * and the EpochGuardedDispatcher at label 2.
     */
    public final Object scopeOrDispatcher;
    /**
     * Holds the source state at labels 0 and 1. At label 2 it holds the actions state, whose value
     * must be the Function1 that receives export availability.
     */
    public final androidx.compose.runtime.MutableState sourceState;
    /**
     * At label 0 it holds format, which is passed unchanged to the import callback. It holds the
     * page state at label 1 and the LoadState at label 2.
     */
    public final Object formatOrLoadState;
    /**
     * Holds cacheState at labels 0 and 1. At label 2 it holds the LinkItem, which is needed only
     * for ordinal 5.
     */
    public final Object cacheStateOrLink;
    /**
     * Holds errorState at labels 0 and 1. At label 2 it holds the editing reason, which only the
     * export switch reads.
     */
    public final Object errorStateOrEditingReason;
    /**
     * Not final because create assigns it on a new label-0 task after construction. At labels 1
     * and 2 the constructor sets it to the route or the viewer-state callback.
     */
    public Object scopeOrTarget;

    /**
     * Label-0 constructor. The arity 2 given to super matches Function2. scopeOrTarget is left
     * unset here.
     */
    public ReadFileTask(Context context, Uri uri, androidx.compose.runtime.MutableState sourceState, androidx.compose.runtime.MutableState cacheState, androidx.compose.runtime.MutableState errorState,
            Object format, List files, AtomicBoolean cancelled, kotlinx.coroutines.CoroutineScope parentScope, kotlin.coroutines.Continuation completion,
            NamingSpec namingSpec) {
        super(2, completion);
        label = 0;
        contextOrCheckingReason = context;
        filesOrReadFailedReason = files;
        uriOrUnavailableReason = uri;
        namingOrEmptyReason = namingSpec;
        cancelledOrPartialReason = cancelled;
        scopeOrDispatcher = parentScope;
        this.sourceState = sourceState;
        formatOrLoadState = format;
        cacheStateOrLink = cacheState;
        errorStateOrEditingReason = errorState;
    }

    /**
     * Label-1 constructor. The route goes straight into scopeOrTarget.
     */
    public ReadFileTask(androidx.compose.runtime.MutableState sourceState, PdfOfficeRoute route, androidx.compose.runtime.MutableState cacheState, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState modeState,
            androidx.compose.runtime.MutableState layoutState, androidx.compose.runtime.MutableState pendingPageState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        label = 1;
        this.sourceState = sourceState;
        scopeOrTarget = route;
        cacheStateOrLink = cacheState;
        errorStateOrEditingReason = errorState;
        formatOrLoadState = pageState;
        contextOrCheckingReason = scrollState;
        filesOrReadFailedReason = zoomState;
        uriOrUnavailableReason = sizeState;
        namingOrEmptyReason = modeState;
        cancelledOrPartialReason = layoutState;
        scopeOrDispatcher = pendingPageState;
    }

    /**
     * Label-2 constructor. All values are stored as given until invokeSuspend branches on
     * loadState.
     */
    public ReadFileTask(kotlin.jvm.functions.Function1 onViewerState, LoadState loadState, String checkingReason, String readFailedReason,
            String unavailableReason, String emptyReason, String partialReason, EpochGuardedDispatcher dispatcher,
            LinkItem link, String editingReason, androidx.compose.runtime.MutableState actionsState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        label = 2;
        scopeOrTarget = onViewerState;
        formatOrLoadState = loadState;
        contextOrCheckingReason = checkingReason;
        filesOrReadFailedReason = readFailedReason;
        uriOrUnavailableReason = unavailableReason;
        namingOrEmptyReason = emptyReason;
        cancelledOrPartialReason = partialReason;
        scopeOrDispatcher = dispatcher;
        cacheStateOrLink = link;
        errorStateOrEditingReason = editingReason;
        sourceState = actionsState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int label = this.label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (label) {
            case 0:
                // Label 0 returns whatever the fresh task's invokeSuspend returns, which is the
                // boxed parse outcome.
                return ((ReadFileTask) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
            case 1:
                {
                    // Labels 1 and 2 run the fresh task, discard its result and return the Unit
                    // themselves. Their invokeSuspend returns that same Unit on every path that
                    // does not throw.
                    ReadFileTask task = (ReadFileTask) create(coroutineScope, completion);
                    kotlin.Unit unit = kd.o_2.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ReadFileTask task = (ReadFileTask) create(coroutineScope, completion);
                    kotlin.Unit unit = kd.o_2.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (label) {
            case 0:
                {
                    Context context = (Context) contextOrCheckingReason;
                    List files = (List) filesOrReadFailedReason;
                    Uri uri = (Uri) uriOrUnavailableReason;
                    NamingSpec namingSpec = (NamingSpec) namingOrEmptyReason;
                    AtomicBoolean cancelled = (AtomicBoolean) cancelledOrPartialReason;
                    kotlinx.coroutines.CoroutineScope parentScope = (kotlinx.coroutines.CoroutineScope) scopeOrDispatcher;
                    androidx.compose.runtime.MutableState cacheState = (androidx.compose.runtime.MutableState) cacheStateOrLink;
                    androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorStateOrEditingReason;
                    ReadFileTask task = new ReadFileTask(context, uri, sourceState, cacheState, errorState,
                            formatOrLoadState, files, cancelled, parentScope, completion, namingSpec);
                    // Stores the value handed to create, because the label-0 constructor has no
                    // parameter for it.
                    task.scopeOrTarget = value;
                    return task;
                }
            case 1:
                {
                    PdfOfficeRoute route = (PdfOfficeRoute) scopeOrTarget;
                    androidx.compose.runtime.MutableState cacheState = (androidx.compose.runtime.MutableState) cacheStateOrLink;
                    androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorStateOrEditingReason;
                    androidx.compose.runtime.MutableState pageState = (androidx.compose.runtime.MutableState) formatOrLoadState;
                    androidx.compose.runtime.MutableState scrollState = (androidx.compose.runtime.MutableState) contextOrCheckingReason;
                    androidx.compose.runtime.MutableState zoomState = (androidx.compose.runtime.MutableState) filesOrReadFailedReason;
                    androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) uriOrUnavailableReason;
                    androidx.compose.runtime.MutableState modeState = (androidx.compose.runtime.MutableState) namingOrEmptyReason;
                    androidx.compose.runtime.MutableState layoutState = (androidx.compose.runtime.MutableState) cancelledOrPartialReason;
                    androidx.compose.runtime.MutableState pendingPageState = (androidx.compose.runtime.MutableState) scopeOrDispatcher;
                    return new ReadFileTask(sourceState, route, cacheState, errorState, pageState, scrollState,
                            zoomState, sizeState, modeState, layoutState, pendingPageState, completion);
                }
            default:
                // Casts each field back to its label-2 constructor type. A field of the wrong type
                // fails here, before any work runs.
                return new ReadFileTask((kotlin.jvm.functions.Function1) scopeOrTarget, (LoadState) formatOrLoadState,
                        (String) contextOrCheckingReason, (String) filesOrReadFailedReason,
                        (String) uriOrUnavailableReason, (String) namingOrEmptyReason,
                        (String) cancelledOrPartialReason, (EpochGuardedDispatcher) scopeOrDispatcher,
                        (LinkItem) cacheStateOrLink, (String) errorStateOrEditingReason, sourceState, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        kotlin.Unit unit = kd.o_2.a;
        switch (label) {
            case 0:
                {
                    w7.u_2.u0(result);
                    Context context = (Context) contextOrCheckingReason;
                    List files = (List) filesOrReadFailedReason;
                    Uri uri = (Uri) uriOrUnavailableReason;
                    NamingSpec namingSpec = (NamingSpec) namingOrEmptyReason;
                    AtomicBoolean cancelled = (AtomicBoolean) cancelledOrPartialReason;
                    kotlinx.coroutines.CoroutineScope parentScope = (kotlinx.coroutines.CoroutineScope) scopeOrDispatcher;
                    androidx.compose.runtime.MutableState cacheState = (androidx.compose.runtime.MutableState) cacheStateOrLink;
                    androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorStateOrEditingReason;
                    Object outcome;
                    try {
                        // Entries are expanded first. The same list then goes to both parseEntries
                        // and the import callback, so both see identical entries.
                        ArrayList entries = ContentParser.expandEntries(context, files);
                        // The cancel flag is wrapped in AtomicFlagLambda and the shared states in
                        // ImportCallbackLambda. Whatever parseEntries returns becomes outcome.
                        outcome = ContentParser.parseEntries(context, entries, uri, namingSpec,
                                new AtomicFlagLambda(cancelled, 2),
                                new ImportCallbackLambda(entries, parentScope, sourceState, formatOrLoadState,
                                        cacheState, errorState, 4));
                    } catch (Throwable e) {
                        outcome = w7.u_2.H(e);
                    }
                    return kd.j_2.box(outcome);
                }
            case 1:
                {
                    w7.u_2.u0(result);
                    PdfOfficeRoute route = (PdfOfficeRoute) scopeOrTarget;
                    androidx.compose.runtime.MutableState cacheState = (androidx.compose.runtime.MutableState) cacheStateOrLink;
                    androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorStateOrEditingReason;
                    androidx.compose.runtime.MutableState pageState = (androidx.compose.runtime.MutableState) formatOrLoadState;
                    androidx.compose.runtime.MutableState scrollState = (androidx.compose.runtime.MutableState) contextOrCheckingReason;
                    androidx.compose.runtime.MutableState zoomState = (androidx.compose.runtime.MutableState) filesOrReadFailedReason;
                    androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) uriOrUnavailableReason;
                    androidx.compose.runtime.MutableState modeState = (androidx.compose.runtime.MutableState) namingOrEmptyReason;
                    androidx.compose.runtime.MutableState layoutState = (androidx.compose.runtime.MutableState) cancelledOrPartialReason;
                    // Only a false answer from PageRefresh clears the pending-page state; on true
                    // it keeps its value. The pending-page state itself is not passed to the
                    // check.
                    if (!PageRefresh.shouldRefreshPage(sourceState, route, cacheState, errorState, pageState,
                            scrollState, zoomState, sizeState, modeState, layoutState)) {
                        ((androidx.compose.runtime.MutableState) scopeOrDispatcher).setValue(null);
                    }
                    return unit;
                }
            default:
                {
                    // The reason strings are unpacked up front because both switches below read
                    // them.
                    String checkingReason = (String) contextOrCheckingReason;
                    String readFailedReason = (String) filesOrReadFailedReason;
                    String emptyReason = (String) namingOrEmptyReason;
                    String partialReason = (String) cancelledOrPartialReason;
                    w7.u_2.u0(result);
                    kotlin.jvm.functions.Function1 onViewerState = (kotlin.jvm.functions.Function1) scopeOrTarget;
                    LoadState loadState = (LoadState) formatOrLoadState;
                    Object viewerState;
                    // Ordinals 0 to 5 select the viewer state. Only 5 yields a ReadyState; each
                    // other case wraps one reason string, for example ordinal 3 gives
                    // UnavailableState(emptyReason).
                    switch (loadState.ordinal()) {
                        case 0:
                            viewerState = new CheckingReason(checkingReason);
                            break;
                        case 1:
                            viewerState = new UnavailableState(readFailedReason);
                            break;
                        case 2:
                            viewerState = new UnavailableState((String) uriOrUnavailableReason);
                            break;
                        case 3:
                            viewerState = new UnavailableState(emptyReason);
                            break;
                        case 4:
                            viewerState = new UnavailableState(partialReason);
                            break;
                        case 5:
                            {
                                EpochGuardedDispatcher dispatcher = (EpochGuardedDispatcher) scopeOrDispatcher;
                                LinkItem link = (LinkItem) cacheStateOrLink;
                                // Ordinal 5 needs a link. A null link throws here, before either
                                // callback runs, so nothing is delivered.
                                if (link == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                // The ReadyState pairs the dispatcher with a new StateMachine
                                // built from the link's target.
                                viewerState = new ReadyState(dispatcher, new StateMachine(link.target));
                                break;
                            }
                        default:
                            // An ordinal outside 0 to 5 throws b3.e_2 before any callback runs.
                            throw new b3.e_2(0);
                    }
                    // The viewer state is delivered before the actions callback is read. A failure
                    // after this point leaves only the viewer state delivered.
                    onViewerState.invoke(viewerState);
                    kotlinx.coroutines.sync.Mutex sharedValue = SharedDefaults.value;
                    // Reads the actions callback from the state at this moment. It must be
                    // non-null, because it is invoked directly below.
                    kotlin.jvm.functions.Function1 onActions = (kotlin.jvm.functions.Function1) sourceState.getValue();
                    ActionId actionId = ActionId.ExportPdf;
                    String editingReason = (String) errorStateOrEditingReason;
                    // Export is available only once the document is ready; otherwise it is blocked with the matching reason.
                    Object availability;
                    // Reuses the ordinal from the first switch, so the viewer state and export
                    // availability always agree on whether the document is ready.
                    switch (loadState.ordinal()) {
                        case 0:
                            availability = new ActionBlock(checkingReason);
                            break;
                        case 1:
                            availability = new ActionBlock(readFailedReason);
                            break;
                        case 2:
                            // Ordinal 2 is the one case where the two switches use different
                            // reasons: export is blocked with editingReason, while the viewer
                            // shows the unavailable reason.
                            availability = new ActionBlock(editingReason);
                            break;
                        case 3:
                            availability = new ActionBlock(emptyReason);
                            break;
                        case 4:
                            availability = new ActionBlock(partialReason);
                            break;
                        case 5:
                            availability = Available.INSTANCE;
                            break;
                        default:
                            throw new b3.e_2(0);
                    }
                    // The callback receives the result of ld.c0_2.v0 on a single Pair of ExportPdf
                    // and its availability.
                    onActions.invoke(ld.c0_2.v0(new kotlin.Pair(actionId, availability)));
                    return unit;
                }
        }
    }
}
