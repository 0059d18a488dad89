/*
 * Runs one of five UI actions chosen by `kind`, which each constructor fixes; the seven generic
 * fields hold that action's inputs and `invoke` casts them back to the types its constructor took.
 * Kind 0 copies feedback, clipboard and enabled values onto a state object, first cancelling that
 * object's job when disabled. Kind 1 acts only for a resumed back stack entry, either running a
 * viewer action (possibly after a prompt) or popping the back stack and finishing the activity.
 * Kind 2 groups detail rows by category into sorted text and copies it with a toast, kind 3 starts
 * a guarded page-label request, and kind 4 clears a flag and selects the current editor match.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import app.ui.FileImportJob;
import app.ui.ViewerAction;
import app.ripple.TaskDispatcher;
import app.viewer3.Button;
import app.viewer3.DetailsCategory;
import app.viewer3.DetailsProjection;
import app.viewer3.FileInfoDialogsKt;
import app.viewer3.SortComparator;
import app.viewer4.ButtonContent;
import app.viewer4.ComposeActions;
import app.viewer4.EditorDialogs;
import app.viewer4.FlagResetCallback;
import app.document2.FileKind2;
import app.document3.PageLabelSpec;
import app.document3.PageLabelTarget;
import app.document3.SlidingWindow;
import app.ads.ChooserPromptViewModel;
import app.format.ItemFormatter;
import app.ui5.DispatchLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import np.NPFog;

public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in `invoke`; each value 0 to 4 is set by exactly one constructor, so the
     * casts in that branch match what the constructor stored.
     */
    public final int kind;
    /**
     * The generic fields change meaning with `kind`: for example `primary` is the row list for
     * kind 2, the back stack entry for kind 1 and the page label target for kind 3.
     */
    public final Object primary;
    public final Object label;
    public final Object scope;
    public final boolean enabled;
    public final Object callback;
    public final Object owner;
    public final Object result;

    /**
     * Kind 2: `primaryList` feeds the detail projection, `labelList` supplies extra lines appended
     * after the sections, `callbackMap` and `enabledFlag` steer categorisation, and `ownerState`
     * must hold a `Resources` value.
     */
    public ActionRunner(List primaryList, List labelList, Context scopeContext, LinkedHashMap callbackMap, boolean enabledFlag, androidx.compose.runtime.MutableState ownerState, FileKind2 resultKind) {
        this.kind = 2;
        this.primary = primaryList;
        this.label = labelList;
        this.scope = scopeContext;
        this.callback = callbackMap;
        this.enabled = enabledFlag;
        this.owner = ownerState;
        this.result = resultKind;
    }

    /**
     * Kind 0: the pair is stored on the holder and the remaining values are copied onto
     * `scopeState` when invoked.
     */
    public ActionRunner(r0.l1_2 holder, mb.r4_2 pair, s0.u_2 scopeState, androidx.compose.ui.hapticfeedback.HapticFeedback callbackState, androidx.compose.ui.platform.Clipboard ownerState, h0.q_2 searchState, s3.c_2 resultState, boolean enabled) {
        this.kind = 0;
        this.primary = holder;
        this.label = pair;
        this.scope = scopeState;
        this.callback = callbackState;
        this.owner = ownerState;
        this.result = resultState;
        this.enabled = enabled;
    }

    /**
     * Kind 4: `primaryState` is reset to false, and the label, window and other states are handed
     * to the editor's match selection.
     */
    public ActionRunner(androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState scopeState, androidx.compose.runtime.MutableState ownerState, androidx.compose.runtime.MutableState resultState, String label, SlidingWindow callback, boolean enabled) {
        this.kind = 4;
        this.primary = primaryState;
        this.label = label;
        this.scope = scopeState;
        this.enabled = enabled;
        this.callback = callback;
        this.owner = ownerState;
        this.result = resultState;
    }

    /**
     * Kind 3: `label` may be null here, but `invoke` throws if it is still null when the request
     * actually runs; `callbackState` is the busy flag.
     */
    public ActionRunner(boolean enabledFlag, PageLabelTarget target, Integer label, kotlin.jvm.functions.Function2 scopeFunction, androidx.compose.runtime.MutableState callbackState, androidx.compose.runtime.MutableState ownerState, kotlin.jvm.functions.Function0 resultFunction) {
        this.kind = 3;
        this.enabled = enabledFlag;
        this.primary = target;
        this.label = label;
        this.scope = scopeFunction;
        this.callback = callbackState;
        this.owner = ownerState;
        this.result = resultFunction;
    }

    /**
     * Kind 1: `label` holds the context, which may or may not be an `Activity`; that decides
     * between prompting and running the action directly, and whether finishing is possible.
     */
    public ActionRunner(androidx.navigation.NavBackStackEntry host, boolean enabledFlag, Context context, ChooserPromptViewModel prompter, androidx.navigation.NavHostController request, Activity activity, androidx.compose.runtime.MutableState resultState) {
        this.kind = 1;
        this.primary = host;
        this.enabled = enabledFlag;
        this.label = context;
        this.scope = prompter;
        this.callback = request;
        this.owner = activity;
        this.result = resultState;
    }

    /**
     * Every branch returns `kd.o_2.a`; the work is done only through side effects on the captured
     * objects.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    r0.l1_2 holder = (r0.l1_2) primary;
                    mb.r4_2 pair = (mb.r4_2) label;
                    s0.u_2 scopeValue = (s0.u_2) scope;
                    androidx.compose.ui.hapticfeedback.HapticFeedback callbackValue = (androidx.compose.ui.hapticfeedback.HapticFeedback) callback;
                    androidx.compose.ui.platform.Clipboard ownerValue = (androidx.compose.ui.platform.Clipboard) owner;
                    s3.c_2 resultValue = (s3.c_2) result;
                    // The pair is stored whether or not the action is enabled, so it is updated
                    // even on the disabling call.
                    holder.b = pair;
                    boolean enabledValue = enabled;
                    // When disabled, cancel any running job and clear it
                    if (!enabledValue) {
                        // Clearing `B` after cancelling means a second disabling call finds
                        // nothing and does not cancel again.
                        n0.j_2 job = scopeValue.e.a;
                        if (job != null) {
                            kotlinx.coroutines.Job deferred = job.B;
                            if (deferred != null) {
                                deferred.cancel(null);
                                job.B = null;
                            }
                        }
                    }
                    // All four fields are overwritten on every call, so the state always reflects
                    // the most recent inputs, with `i` mirroring the enabled flag.
                    scopeValue.j = callbackValue;
                    scopeValue.h = ownerValue;
                    scopeValue.c = resultValue;
                    scopeValue.i = enabledValue;
                    return kd.o_2.a;
                }
            case 1:
                {
                    androidx.navigation.NavBackStackEntry host = (androidx.navigation.NavBackStackEntry) primary;
                    Context context = (Context) label;
                    ChooserPromptViewModel prompter = (ChooserPromptViewModel) scope;
                    androidx.navigation.NavHostController request = (androidx.navigation.NavHostController) callback;
                    Activity activity = (Activity) owner;
                    androidx.compose.runtime.MutableState resultState = (androidx.compose.runtime.MutableState) result;
                    // A call arriving while the entry is not RESUMED (for example mid-transition
                    // or after stopping) does nothing at all.
                    if (host.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                        boolean enabledValue = enabled;
                        Activity activityToFinish = null;
                        if (enabledValue) {
                            // This action is the work to run on the enabled path, either at once
                            // or after the prompt flow below.
                            ViewerAction action = new ViewerAction(request, host, activity, resultState, 7);
                            Activity hostActivity;
                            if (context instanceof Activity) {
                                hostActivity = (Activity) context;
                            } else {
                                hostActivity = null;
                            }
                            // Without an Activity context no prompt can be shown, so the action
                            // runs immediately.
                            if (hostActivity == null) {
                                action.a();
                            } else {
                                TaskDispatcher dispatcher = new TaskDispatcher(19, host);
                                AtomicReference ref = prompter.pendingAction;
                                // `getAndSet(null)` takes the pending action atomically, so any
                                // one stored action is invoked at most once, even if two calls
                                // race.
                                kotlin.jvm.functions.Function0 previous = (kotlin.jvm.functions.Function0) ref.getAndSet(null);
                                if (previous != null) {
                                    previous.invoke();
                                } else {
                                    // No action is pending: a guarded wrapper around `action` is
                                    // built, published as the pending action, and a
                                    // `FileImportJob` is launched for the host activity.
                                    AtomicBoolean ab = new AtomicBoolean(false);
                                    ae.x_2 resultRef = new ae.x_2(0);
                                    ViewerAction guardedAction = new ViewerAction(ab, prompter, resultRef, action, 4);
                                    // The wrapper is placed in the holder after construction
                                    // because the wrapper itself was given that holder, so the job
                                    // and the wrapper share one reference.
                                    resultRef.h = guardedAction;
                                    ref.set(guardedAction);
                                    ke.a0_2.w(androidx.lifecycle.v0_2.g(prompter), null, null,
                                            new FileImportJob(prompter, hostActivity, dispatcher, resultRef, null, 3), 3);
                                }
                            }
                        } else if (!request.popBackStack()) {
                            if (context instanceof Activity) {
                                activityToFinish = (Activity) context;
                            }
                            if (activityToFinish != null) {
                                activityToFinish.finish();
                            }
                        }
                    }
                    return kd.o_2.a;
                }
            case 2:
                {
                    List items = (List) primary;
                    Context context = (Context) scope;
                    LinkedHashMap callbackMap = (LinkedHashMap) callback;
                    androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) owner;
                    FileKind2 fileKind = (FileKind2) result;
                    // The projection supplies the (key, value) rows and the `limited` flag used
                    // for the trailing note.
                    DetailsProjection projection = Button.buildProjection(items);
                    ArrayList rows = projection.rows;
                    LinkedHashMap map = new LinkedHashMap();
                    // Group rows by their category
                    for (Object item : rows) {
                        Object entry;
                        Object row = entry = item;
                        kotlin.Pair pair = (kotlin.Pair) entry;
                        // Each row is a pair of two strings; its category depends on both strings,
                        // the callback map and `enabled`, and rows keep their input order within a
                        // category because buckets are appended in order.
                        DetailsCategory key = FileInfoDialogsKt.categoryOf((String) pair.getFirst(), (String) pair.getSecond(), callbackMap, enabled);
                        Object bucket = map.get(key);
                        if (bucket == null) {
                            bucket = new ArrayList();
                            map.put(key, bucket);
                        }
                        ((List) bucket).add(row);
                    }
                    SortComparator comparator = new SortComparator(1);
                    // Moving the groups into a `TreeMap` orders the sections by
                    // `SortComparator(1)` instead of by first appearance.
                    TreeMap sorted = new TreeMap(comparator);
                    sorted.putAll(map);
                    Set set = sorted.entrySet();
                    ae.l_2.f(set, "<get-entries>(...)");
                    // Sections are joined with a blank line between them, each formatted by the
                    // `DispatchLambda` using the resources, context and file kind.
                    String sectionsText = ld.o_2.h1((Iterable) set, "\n\n", null, null, new DispatchLambda(resourcesState, context, false, fileKind, 14), 30);
                    Object labelValue = label;
                    // The message is the sections, then the label lines, then an optional note:
                    // the label lines get a blank-line prefix only when the list is non-empty, so
                    // an empty list adds nothing; the note is a newline plus a resource string,
                    // present only when the projection is limited.
                    String message = x0.a_2.b(sectionsText,
                            ld.o_2.h1((Iterable) labelValue, "", ((List) labelValue).isEmpty() ? "" : "\n\n", null, new ItemFormatter(15), 28),
                            projection.limited ? q.w_2.j("\n", ((Resources) resourcesState.getValue()).getString(NPFog.d(2143493784))) : "");
                    // The same resource id supplies both the toast title and the action label
                    // below.
                    Resources resources = (Resources) resourcesState.getValue();
                    int resId = NPFog.d(2143492153);
                    String title = resources.getString(resId);
                    ae.l_2.f(title, "getString(...)");
                    String actionLabel = ((Resources) resourcesState.getValue()).getString(resId);
                    ae.l_2.f(actionLabel, "getString(...)");
                    ComposeActions.copyWithConfirmToast(context, title, message, actionLabel);
                    return kd.o_2.a;
                }
            case 3:
                {
                    PageLabelTarget target = (PageLabelTarget) primary;
                    // The label is cast to `Integer` but used as a `Number`; it may be null until
                    // the guarded path reads it.
                    Number label = (Integer) this.label;
                    kotlin.jvm.functions.Function2 scopeFunction = (kotlin.jvm.functions.Function2) scope;
                    androidx.compose.runtime.MutableState callbackState = (androidx.compose.runtime.MutableState) callback;
                    androidx.compose.runtime.State ownerState = (androidx.compose.runtime.MutableState) owner;
                    kotlin.jvm.functions.Function0 resultFunction = (kotlin.jvm.functions.Function0) result;
                    // Run once while not already busy
                    if (enabled && !(Boolean) callbackState.getValue()) {
                        String value = (String) ownerState.getValue();
                        // A null label only fails when the request would actually start; a
                        // disabled or busy call with a null label returns quietly.
                        if (label == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        int intValue = label.intValue();
                        PageLabelSpec spec = new PageLabelSpec(target, value, intValue);
                        // The busy flag is set before `scopeFunction` runs, so any repeat call
                        // during the request is rejected by the guard above; the
                        // `FlagResetCallback` receives `resultFunction` and this same flag.
                        callbackState.setValue(Boolean.TRUE);
                        scopeFunction.invoke(spec, new FlagResetCallback(resultFunction, callbackState, 1));
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.MutableState primaryState = (androidx.compose.runtime.MutableState) primary;
                    String label = (String) this.label;
                    androidx.compose.runtime.MutableState scopeState = (androidx.compose.runtime.MutableState) scope;
                    SlidingWindow callbackWindow = (SlidingWindow) callback;
                    androidx.compose.runtime.MutableState ownerState = (androidx.compose.runtime.MutableState) owner;
                    androidx.compose.runtime.MutableState resultState = (androidx.compose.runtime.MutableState) result;
                    // The flag is cleared before selection so it is already false when
                    // `selectCurrentMatch` runs.
                    primaryState.setValue(Boolean.FALSE);
                    ButtonContent content = new ButtonContent(label, 4);
                    EditorDialogs.selectCurrentMatch(scopeState, enabled, callbackWindow, ownerState, resultState, content);
                    return kd.o_2.a;
                }
        }
    }
}
