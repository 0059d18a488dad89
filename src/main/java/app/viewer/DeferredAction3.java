/*
 * Runs one of four deferred actions from a single Function0, picked by the branch tag that each
 * constructor fixes. The actions are: applying a text tool to the current text and selection,
 * handling a back or close request on a navigation entry, building and showing a grouped details
 * text for a list of rows, and submitting a page-label spec once. The eight final fields are
 * shared slots. Each constructor stores its arguments into them in its own arrangement, and each
 * invoke case casts them back in that same arrangement. A constructor and its invoke case must
 * therefore be changed together.
 */
package app.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import app.billing.PaywallCallbacks;
import app.document2.BackgroundTask;
import app.document2.FileKind2;
import app.document2.PageLabelSpec;
import app.document2.PageLabelStyle;
import app.external.ExternalOpenHelper;
import document.render.DispatchLambda2;
import app.viewer3.DetailsProjection;
import widgets.FileCategory;
import app.viewer3.FileInfoUi;
import app.viewer3.SortComparator;
import app.viewer3.ViewerUiKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import np.NPFog;

/**
 * Callback runnable for deferred action.
 */
public final class DeferredAction3 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the invoke case. The four constructors, in order, set 1, 0, 3 and 2, and branch 0 is
     * served by the default case.
     */
    public final int branch;
    public final Object payload;
    public final androidx.compose.runtime.MutableState state;
    public final boolean enabled;
    public final Object extra;
    public final Object owner;
    public final Object context;
    public final Object tracker;

    /**
     * Branch 1: state holds the text value and extra the TextHistory. Owner, context and tracker
     * hold the three states that setTextValue receives together with enabled.
     */
    public DeferredAction3(final ToolAction action, final androidx.compose.runtime.MutableState wordCount, final boolean n, final TextHistory history, final androidx.compose.runtime.MutableState canUndo, final androidx.compose.runtime.MutableState canRedo, final androidx.compose.runtime.MutableState canApply) {
        this.branch = 1;
        this.payload = action;
        this.state = wordCount;
        this.enabled = n;
        this.extra = history;
        this.owner = canUndo;
        this.context = canRedo;
        this.tracker = canApply;
    }

    /**
     * Branch 0, served by the default case: state is the busy flag, owner holds the prefix text,
     * extra the start number, context the callback and tracker the listener handed on with it.
     */
    public DeferredAction3(final PageLabelStyle payload, final androidx.compose.runtime.MutableState spr, final androidx.compose.runtime.MutableState prefix, final Integer start, final kotlin.jvm.functions.Function0 listener, final kotlin.jvm.functions.Function2 callback, final boolean enabled) {
        this.branch = 0;
        this.enabled = enabled;
        this.payload = payload;
        this.extra = start;
        this.context = callback;
        this.state = spr;
        this.owner = prefix;
        this.tracker = listener;
    }

    /**
     * Branch 3: payload is the raw rows and extra a second list whose text follows the groups.
     * Owner is the cache given to categorisation, tracker the file kind, and state holds the
     * Resources used for every string.
     */
    public DeferredAction3(final List rows, final List extra, final Context context, final LinkedHashMap text, final boolean emitCustomAction, final androidx.compose.runtime.MutableState customTitle, final FileKind2 customDescription) {
        this.branch = 3;
        this.payload = rows;
        this.extra = extra;
        this.context = context;
        this.owner = text;
        this.enabled = emitCustomAction;
        this.state = customTitle;
        this.tracker = customDescription;
    }

    /**
     * Branch 2: payload is the back stack entry whose lifecycle gates the action and extra a
     * Context that may be an Activity. Context is the ExternalOpenHelper, owner the
     * NavHostController and tracker the Activity.
     */
    public DeferredAction3(final androidx.navigation.NavBackStackEntry isReady, final boolean isFirstKey, final Context callbackHost, final ExternalOpenHelper isRecognizable, final androidx.navigation.NavHostController onKey, final Activity onOk, final androidx.compose.runtime.MutableState scope) {
        this.branch = 2;
        this.payload = isReady;
        this.enabled = isFirstKey;
        this.extra = callbackHost;
        this.context = isRecognizable;
        this.owner = onKey;
        this.tracker = onOk;
        this.state = scope;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 1: {
                final ToolAction action = (ToolAction) payload;
                final TextHistory history = (TextHistory) extra;
                final androidx.compose.runtime.MutableState canUndo = (androidx.compose.runtime.MutableState) owner;
                final androidx.compose.runtime.MutableState canRedo = (androidx.compose.runtime.MutableState) context;
                final androidx.compose.runtime.MutableState canApply = (androidx.compose.runtime.MutableState) tracker;

                // The tool's apply gets the plain text plus two values derived from the current
                // selection. Its result supplies new text and a new selection range, which are
                // rebuilt into a text value before being stored.
                TextEditResult result = (TextEditResult) action.apply.b(l3.z_2.annotated(state.getValue()).getText(),
                        g3.o0_2.g(l3.z_2.selection(state.getValue())), g3.o0_2.f(l3.z_2.selection(state.getValue())));
                TextManager.setTextValue(history, canUndo, state, canRedo, canApply,
                        l3.z_2.create(4, b4.d_2.l(result.selStart, result.selEnd), result.text),
                        enabled);
                return ud.o_2.a;
            }

            case 2: {
                final androidx.navigation.NavBackStackEntry isReady = (androidx.navigation.NavBackStackEntry) payload;
                final androidx.navigation.NavHostController onKey = (androidx.navigation.NavHostController) owner;
                final Activity onOk = (Activity) tracker;
                // Acts only while the entry is RESUMED, so a request arriving while it is not
                // resumed does nothing.
                if (isReady.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                    // With enabled set, the request is wrapped in a StreamFilterTask; without it,
                    // the back stack is popped instead.
                    if (enabled) {
                        final androidx.compose.runtime.MutableState scope = state;
                        StreamFilterTask rq = new StreamFilterTask(onKey, isReady, onOk, scope, 10);

                        final Context callbackHost = (Context) extra;
                        final Activity activity2;
                        if (callbackHost instanceof Activity) {
                            activity2 = (Activity) callbackHost;
                        } else {
                            activity2 = null;
                        }

                        final Activity activity = activity2;
                        // When the Context is not an Activity, the wrapped task runs at once and
                        // the helper is not involved.
                        if (activity == null) {
                            rq.a();
                        } else {
                            BackgroundTask jp = new BackgroundTask(29, isReady);

                            ExternalOpenHelper h2 = (ExternalOpenHelper) context;
                            AtomicReference pendingRequest = h2.pendingRequest;
                            // getAndSet(null) takes and clears the stored request atomically, so a
                            // waiting request is run at most once, and it is run instead of
                            // queuing a new one.
                            kotlin.jvm.functions.Function0 previous = (kotlin.jvm.functions.Function0) pendingRequest.getAndSet(null);
                            if (previous != null) {
                                previous.invoke();
                            } else {
                                AtomicBoolean ab = new AtomicBoolean(false);
                                le.w_2 ref = new le.w_2(0);

                                // ref.g is pointed at the new task before that task is stored and
                                // the coroutine is launched, so ref and pendingRequest refer to
                                // the same task.
                                StreamFilterTask rq2 = new StreamFilterTask(ab, h2, ref, rq, 6);
                                ref.g = rq2;
                                pendingRequest.set(rq2);
                                we.z_2.w(androidx.lifecycle.v0_2.g(h2), null, null,
                                        new SuspendTask2(h2, activity, jp, ref, null, 8), 3);
                            }
                        }
                    } else if (!onKey.popBackStack()) {
                        // Reached only when popBackStack returned false, meaning nothing was
                        // popped; the hosting Activity is then finished if the Context is one.
                        final Context callbackHost = (Context) extra;
                        final Activity activity;
                        if (callbackHost instanceof Activity) {
                            activity = (Activity) callbackHost;
                        } else {
                            activity = null;
                        }

                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
                return ud.o_2.a;
            }

            case 3: {

                final List rows = (List) payload;
                final Context app = (Context) context;
                final LinkedHashMap cache = (LinkedHashMap) owner;
                final FileKind2 kind = (FileKind2) tracker;
                // The rows are projected first; projection.limited later decides whether a
                // truncation note is added.
                final DetailsProjection projection = ViewerUiKt.project(rows);

                LinkedHashMap lhm = new LinkedHashMap<>();
                int size1 = projection.rows.size();
                int ito = size1;
                int i = 0;
                while (i < ito) {
                    Object element = projection.rows.get(i);
                    kotlin.Pair row = (kotlin.Pair) element;
                    // Each pair's two strings, the cache and enabled decide its FileCategory, and
                    // the row is appended to that category's list, which is created on first use.
                    FileCategory category = FileInfoUi.categoryOf((String) row.getFirst(), (String) row.getSecond(), cache, enabled);
                    Object value = lhm.get(category);
                    List list;
                    if (value == null) {
                        list = new ArrayList();
                        lhm.put(category, list);
                    } else list = (List) value;
                    list.add(element);
                    i++;
                }
                final SortComparator comparator = new SortComparator(1);
                // The TreeMap reorders the categories by SortComparator(1) instead of the
                // first-seen order kept by the LinkedHashMap.
                TreeMap treeMap = new TreeMap<>(comparator);
                treeMap.putAll(lhm);
                final Set sortedEntries = treeMap.entrySet();

                le.k_2.f(sortedEntries, "<get-entries>(...)");
                Iterable iterable = (Iterable) sortedEntries;
                androidx.compose.runtime.MutableState r = state;
                // DispatchLambda2 receives the resources state, the context and the kind for the
                // sorted entries.
                String content = vd.o_2.A0(iterable, "\n\n", null, null, new DispatchLambda2(r, app, kind, 28), 30);

                // The second list is rendered with PaywallCallbacks(16). The blank-line argument
                // is passed only when that list is non-empty, and an empty string is passed
                // otherwise.
                String tail = vd.o_2.A0((Iterable) extra, "", ((List) extra).isEmpty() ? "" : "\n\n", null, new PaywallCallbacks(16), 28);
                // A limited projection adds one more resource string on its own line; otherwise
                // the note is empty.
                String truncatedNote = projection.limited ? "\n" + ((Resources) r.getValue()).getString(NPFog.d(2132452796)) : "";
                // Order is fixed: grouped text, then the extra list's text, then the optional
                // note.
                String detail = content + tail + truncatedNote;

                int titleRes = NPFog.d(2132452155);
                String title = ((Resources) r.getValue()).getString(titleRes);
                le.k_2.f(title, "getString(...)");

                String confirmLabel = ((Resources) r.getValue()).getString(titleRes);
                le.k_2.f(confirmLabel, "getString(...)");

                BitmapScaler.presentText(app, title, detail, confirmLabel);
                return ud.o_2.a;
            }

            default: {
                final PageLabelStyle style = (PageLabelStyle) payload;
                Integer start = (Integer) extra;
                final kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) context;
                final androidx.compose.runtime.MutableState prefix = (androidx.compose.runtime.MutableState) owner;
                final kotlin.jvm.functions.Function0 listener = (kotlin.jvm.functions.Function0) tracker;
                // Submits only when enabled and the busy state is false. The state turns TRUE
                // before the callback runs, so repeated invokes do nothing until it is reset.
                if (enabled && !((Boolean) state.getValue())) {
                    String prefixText = (String) prefix.getValue();
                    // A null start number throws IllegalStateException before the busy state is
                    // touched, so the flag stays false.
                    if (start == null) throw new IllegalStateException("Required value was null.");
                    int intValue = start.intValue();
                    PageLabelSpec spec = new PageLabelSpec(style, prefixText, intValue);
                    state.setValue(Boolean.TRUE);
                    // The callback receives the spec plus a MetadataCallback built from the
                    // listener and the same busy state.
                    callback.invoke(spec, new MetadataCallback(listener, state, 1));
                }
                return ud.o_2.a;
            }
        }
    }
}
