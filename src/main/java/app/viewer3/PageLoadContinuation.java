/*
 * Runs, as a coroutine body, the single step that turns a pending action key into an executed
 * viewer action once the document is in a state that allows it. invoke builds a fresh copy through
 * create and runs its invokeSuspend straight away; the body makes no suspending call, so the work
 * finishes inside that call. invokeSuspend reads the shared pendingActionKey and uses the captured
 * readyState and actionsEnabled to decide whether to act. It then drops or consumes the key, looks
 * up the action, and passes it with the live ReadyState and every captured value to
 * ComposeUtils.runAction. Apart from readyState, actionsEnabled, appContainer and
 * pendingActionKey, no field is read here; the others exist only to be forwarded.
 */
package app.viewer3;

import android.content.Context;

import app.document2.ActionId;
import app.document2.ActionIdLookup;
import app.document2.CancelFlag;
import app.document2.TextToSpeechPlayer;
import app.review.SafeLauncher;

public final class PageLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Snapshot used only for the gating checks in invokeSuspend. It may be null, and then a
     * pending key is left untouched.
     */
    public final ReadyState readyState;
    /**
     * Must be true for a pending action to run; when it is false the key stays pending rather than
     * being cleared.
     */
    public final boolean actionsEnabled;
    /**
     * Source of the live state read just before running, and the first argument passed to
     * runAction.
     */
    public final ViewerViewModel appContainer;
    /**
     * Shared with whatever queues actions: a non-null String here is the pending key, and this
     * class writes null back once the key is dropped or consumed.
     */
    public final androidx.compose.runtime.MutableState pendingActionKey;
    /**
     * Held only to be forwarded; each instance keeps this Context reachable for as long as the
     * instance itself lives.
     */
    public final Context context;
    /**
     * actionFlag1, actionFlag2 and actionFlag3 are plain booleans fixed at construction and only
     * forwarded, so runAction sees their values from when this coroutine was built, not from when
     * the action runs.
     */
    public final boolean actionFlag1;
    public final boolean actionFlag2;
    /**
     * actionText1 through actionText4 are likewise captured Strings passed through unchanged.
     */
    public final String actionText1;
    public final String actionText2;
    public final ViewerRenderContext renderContext;
    public final ViewerLocatorState locatorState;
    public final boolean actionFlag3;
    /**
     * Forwarded to runAction as is. It is separate from the scope argument that invoke receives,
     * which create does not keep.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * actionState1 to actionState66 are never read by this class or by create beyond passing them
     * along, so only their positions matter here.
     */
    public final androidx.compose.runtime.MutableState actionState1;
    public final androidx.compose.runtime.MutableState actionState2;
    public final androidx.compose.runtime.MutableState actionState3;
    public final androidx.compose.runtime.MutableState actionState4;
    public final androidx.compose.runtime.MutableState actionState5;
    public final androidx.compose.runtime.MutableState actionState6;
    public final androidx.compose.runtime.MutableState actionState7;
    public final androidx.compose.runtime.MutableState actionState8;
    public final androidx.compose.runtime.MutableState actionState9;
    public final androidx.compose.runtime.MutableState actionState10;
    public final androidx.compose.runtime.MutableState actionState11;
    public final androidx.compose.runtime.MutableState actionState12;
    public final androidx.compose.runtime.MutableState actionState13;
    public final androidx.compose.runtime.MutableState actionState14;
    public final androidx.compose.runtime.MutableState actionState15;
    public final androidx.compose.runtime.MutableState actionState16;
    public final androidx.compose.runtime.MutableState actionState17;
    public final androidx.compose.runtime.MutableState actionState18;
    public final androidx.compose.runtime.MutableState actionState19;
    public final androidx.compose.runtime.MutableState actionState20;
    /**
     * launcher1 and launcher2 share the SafeLauncher type and sit at different points in the
     * argument lists, so swapping them still compiles.
     */
    public final SafeLauncher launcher1;
    public final String actionText3;
    public final LaunchController launchController;
    public final String actionText4;
    public final ViewerMarker marker;
    public final TextToSpeechPlayer speechPlayer;
    public final androidx.compose.runtime.MutableState actionState21;
    public final androidx.compose.runtime.MutableState actionState22;
    public final androidx.compose.runtime.MutableState actionState23;
    public final androidx.compose.runtime.MutableState actionState24;
    public final androidx.compose.runtime.MutableState actionState25;
    public final androidx.compose.runtime.MutableState actionState26;
    public final PageHealthTracker pageHealthTracker;
    public final androidx.compose.runtime.MutableState actionState27;
    public final androidx.compose.runtime.MutableState actionState28;
    public final androidx.compose.runtime.MutableState actionState29;
    /**
     * The only MutableIntState among the forwarded states, so its position is type-checked, unlike
     * the MutableState neighbours around it.
     */
    public final androidx.compose.runtime.MutableIntState actionIntState;
    public final androidx.compose.runtime.MutableState actionState30;
    public final androidx.compose.runtime.MutableState actionState31;
    public final androidx.compose.runtime.MutableState actionState32;
    public final androidx.compose.runtime.MutableState actionState33;
    public final androidx.compose.runtime.MutableState actionState34;
    public final androidx.compose.runtime.MutableState actionState35;
    public final androidx.compose.runtime.MutableState actionState36;
    public final androidx.compose.runtime.MutableState actionState37;
    public final androidx.compose.runtime.MutableState actionState38;
    public final ViewerNavigator navigator;
    public final androidx.compose.runtime.MutableState actionState39;
    public final androidx.compose.runtime.MutableState actionState40;
    public final androidx.compose.runtime.MutableState actionState41;
    public final androidx.compose.runtime.MutableState actionState42;
    public final androidx.compose.runtime.MutableState actionState43;
    public final androidx.compose.runtime.MutableState actionState44;
    public final androidx.compose.runtime.MutableState actionState45;
    public final androidx.compose.runtime.MutableState actionState46;
    public final androidx.compose.runtime.MutableState actionState47;
    public final androidx.compose.runtime.MutableState actionState48;
    public final androidx.compose.runtime.MutableState actionState49;
    public final androidx.compose.runtime.MutableState actionState50;
    public final androidx.compose.runtime.MutableState actionState51;
    public final androidx.compose.runtime.MutableState actionState52;
    /**
     * Forwarded to runAction; this class never checks it, so setting it does not stop the gating
     * or the lookup done here.
     */
    public final CancelFlag cancelFlag;
    public final androidx.compose.runtime.MutableState actionState53;
    public final androidx.compose.runtime.MutableState actionState54;
    public final androidx.compose.runtime.MutableState actionState55;
    public final le.w_2 actionRef;
    public final androidx.compose.runtime.MutableState actionState56;
    public final SafeLauncher launcher2;
    public final androidx.compose.runtime.MutableState actionState57;
    public final androidx.compose.runtime.MutableState actionState58;
    public final androidx.compose.runtime.MutableState actionState59;
    public final androidx.compose.runtime.MutableState actionState60;
    public final androidx.compose.runtime.MutableState actionState61;
    public final androidx.compose.runtime.MutableState actionState62;
    public final androidx.compose.runtime.MutableState actionState63;
    public final androidx.compose.runtime.MutableState actionState64;
    public final androidx.compose.runtime.MutableState actionState65;
    /**
     * Likewise the only MutableFloatState, forwarded just before actionState66.
     */
    public final androidx.compose.runtime.MutableFloatState actionValueState;
    public final androidx.compose.runtime.MutableState actionState66;

    /**
     * Many parameters share the type androidx.compose.runtime.MutableState, so the compiler cannot catch two swapped neighbours.
     * The order here, in s, and in the runAction call must stay aligned one for one.
     */
    public PageLoadContinuation(ReadyState readyState, boolean actionsEnabled, ViewerViewModel appContainer, androidx.compose.runtime.MutableState pendingActionKey, Context context, boolean actionFlag1, boolean actionFlag2, String actionText1,
            String actionText2, ViewerRenderContext renderContext, ViewerLocatorState locatorState, boolean actionFlag3, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState actionState1, androidx.compose.runtime.MutableState actionState2, androidx.compose.runtime.MutableState actionState3,
            androidx.compose.runtime.MutableState actionState4, androidx.compose.runtime.MutableState actionState5, androidx.compose.runtime.MutableState actionState6, androidx.compose.runtime.MutableState actionState7, androidx.compose.runtime.MutableState actionState8, androidx.compose.runtime.MutableState actionState9, androidx.compose.runtime.MutableState actionState10,
            androidx.compose.runtime.MutableState actionState11, androidx.compose.runtime.MutableState actionState12, androidx.compose.runtime.MutableState actionState13, androidx.compose.runtime.MutableState actionState14, androidx.compose.runtime.MutableState actionState15, androidx.compose.runtime.MutableState actionState16, androidx.compose.runtime.MutableState actionState17,
            androidx.compose.runtime.MutableState actionState18, androidx.compose.runtime.MutableState actionState19, androidx.compose.runtime.MutableState actionState20, SafeLauncher launcher1, String actionText3, LaunchController launchController, String actionText4, ViewerMarker marker, TextToSpeechPlayer speechPlayer,
            androidx.compose.runtime.MutableState actionState21, androidx.compose.runtime.MutableState actionState22, androidx.compose.runtime.MutableState actionState23, androidx.compose.runtime.MutableState actionState24, androidx.compose.runtime.MutableState actionState25, androidx.compose.runtime.MutableState actionState26, PageHealthTracker pageHealthTracker,
            androidx.compose.runtime.MutableState actionState27, androidx.compose.runtime.MutableState actionState28, androidx.compose.runtime.MutableState actionState29, androidx.compose.runtime.MutableIntState actionIntState, androidx.compose.runtime.MutableState actionState30, androidx.compose.runtime.MutableState actionState31, androidx.compose.runtime.MutableState actionState32,
            androidx.compose.runtime.MutableState actionState33, androidx.compose.runtime.MutableState actionState34, androidx.compose.runtime.MutableState actionState35, androidx.compose.runtime.MutableState actionState36, androidx.compose.runtime.MutableState actionState37, androidx.compose.runtime.MutableState actionState38, ViewerNavigator navigator,
            androidx.compose.runtime.MutableState actionState39, androidx.compose.runtime.MutableState actionState40, androidx.compose.runtime.MutableState actionState41, androidx.compose.runtime.MutableState actionState42, androidx.compose.runtime.MutableState actionState43, androidx.compose.runtime.MutableState actionState44, androidx.compose.runtime.MutableState actionState45,
            androidx.compose.runtime.MutableState actionState46, androidx.compose.runtime.MutableState actionState47, androidx.compose.runtime.MutableState actionState48, androidx.compose.runtime.MutableState actionState49, androidx.compose.runtime.MutableState actionState50, androidx.compose.runtime.MutableState actionState51, androidx.compose.runtime.MutableState actionState52,
            CancelFlag cancelFlag, androidx.compose.runtime.MutableState actionState53, androidx.compose.runtime.MutableState actionState54, androidx.compose.runtime.MutableState actionState55, le.w_2 actionRef, androidx.compose.runtime.MutableState actionState56, SafeLauncher launcher2, androidx.compose.runtime.MutableState actionState57,
            androidx.compose.runtime.MutableState actionState58, androidx.compose.runtime.MutableState actionState59, androidx.compose.runtime.MutableState actionState60, androidx.compose.runtime.MutableState actionState61, androidx.compose.runtime.MutableState actionState62, androidx.compose.runtime.MutableState actionState63, androidx.compose.runtime.MutableState actionState64,
            androidx.compose.runtime.MutableState actionState65, androidx.compose.runtime.MutableFloatState actionValueState, androidx.compose.runtime.MutableState actionState66, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the two arguments of the Function2 this class implements, a scope and a
        // continuation.
        super(2, continuation);
        // Every field is assigned straight from its parameter with no checks, so an instance
        // shares the same state objects as its caller.
        this.readyState = readyState;
        this.actionsEnabled = actionsEnabled;
        this.appContainer = appContainer;
        this.pendingActionKey = pendingActionKey;
        this.context = context;
        this.actionFlag1 = actionFlag1;
        this.actionFlag2 = actionFlag2;
        this.actionText1 = actionText1;
        this.actionText2 = actionText2;
        this.renderContext = renderContext;
        this.locatorState = locatorState;
        this.actionFlag3 = actionFlag3;
        this.scope = scope;
        this.actionState1 = actionState1;
        this.actionState2 = actionState2;
        this.actionState3 = actionState3;
        this.actionState4 = actionState4;
        this.actionState5 = actionState5;
        this.actionState6 = actionState6;
        this.actionState7 = actionState7;
        this.actionState8 = actionState8;
        this.actionState9 = actionState9;
        this.actionState10 = actionState10;
        this.actionState11 = actionState11;
        this.actionState12 = actionState12;
        this.actionState13 = actionState13;
        this.actionState14 = actionState14;
        this.actionState15 = actionState15;
        this.actionState16 = actionState16;
        this.actionState17 = actionState17;
        this.actionState18 = actionState18;
        this.actionState19 = actionState19;
        this.actionState20 = actionState20;
        this.launcher1 = launcher1;
        this.actionText3 = actionText3;
        this.launchController = launchController;
        this.actionText4 = actionText4;
        this.marker = marker;
        this.speechPlayer = speechPlayer;
        this.actionState21 = actionState21;
        this.actionState22 = actionState22;
        this.actionState23 = actionState23;
        this.actionState24 = actionState24;
        this.actionState25 = actionState25;
        this.actionState26 = actionState26;
        this.pageHealthTracker = pageHealthTracker;
        this.actionState27 = actionState27;
        this.actionState28 = actionState28;
        this.actionState29 = actionState29;
        this.actionIntState = actionIntState;
        this.actionState30 = actionState30;
        this.actionState31 = actionState31;
        this.actionState32 = actionState32;
        this.actionState33 = actionState33;
        this.actionState34 = actionState34;
        this.actionState35 = actionState35;
        this.actionState36 = actionState36;
        this.actionState37 = actionState37;
        this.actionState38 = actionState38;
        this.navigator = navigator;
        this.actionState39 = actionState39;
        this.actionState40 = actionState40;
        this.actionState41 = actionState41;
        this.actionState42 = actionState42;
        this.actionState43 = actionState43;
        this.actionState44 = actionState44;
        this.actionState45 = actionState45;
        this.actionState46 = actionState46;
        this.actionState47 = actionState47;
        this.actionState48 = actionState48;
        this.actionState49 = actionState49;
        this.actionState50 = actionState50;
        this.actionState51 = actionState51;
        this.actionState52 = actionState52;
        this.cancelFlag = cancelFlag;
        this.actionState53 = actionState53;
        this.actionState54 = actionState54;
        this.actionState55 = actionState55;
        this.actionRef = actionRef;
        this.actionState56 = actionState56;
        this.launcher2 = launcher2;
        this.actionState57 = actionState57;
        this.actionState58 = actionState58;
        this.actionState59 = actionState59;
        this.actionState60 = actionState60;
        this.actionState61 = actionState61;
        this.actionState62 = actionState62;
        this.actionState63 = actionState63;
        this.actionState64 = actionState64;
        this.actionState65 = actionState65;
        this.actionValueState = actionValueState;
        this.actionState66 = actionState66;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
        // ClassCastException. create ignores the scope, so only the continuation reaches the new
        // instance.
        PageLoadContinuation pageLoadContinuation = (PageLoadContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ud.o_2.a;
        // The new instance, not this one, runs the body, and whatever invokeSuspend returns is
        // discarded in favour of the shared unit value.
        pageLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies every captured field into a new instance in constructor order and swaps in only
        // the given continuation. Adding a constructor parameter means adding it here at the same
        // position.
        return new PageLoadContinuation(readyState, actionsEnabled, appContainer, pendingActionKey, context, actionFlag1, actionFlag2, actionText1, actionText2, renderContext, locatorState, actionFlag3, scope,
                actionState1, actionState2, actionState3, actionState4, actionState5, actionState6, actionState7, actionState8, actionState9, actionState10,
                actionState11, actionState12, actionState13, actionState14, actionState15, actionState16, actionState17, actionState18, actionState19, actionState20,
                launcher1, actionText3, launchController, actionText4, marker, speechPlayer,
                actionState21, actionState22, actionState23, actionState24, actionState25, actionState26, pageHealthTracker,
                actionState27, actionState28, actionState29, actionIntState,
                actionState30, actionState31, actionState32, actionState33, actionState34, actionState35, actionState36, actionState37, actionState38, navigator,
                actionState39, actionState40, actionState41, actionState42, actionState43, actionState44, actionState45, actionState46, actionState47, actionState48,
                actionState49, actionState50, actionState51, actionState52, cancelFlag, actionState53, actionState54, actionState55, actionRef, actionState56, launcher2,
                actionState57, actionState58, actionState59, actionState60, actionState61, actionState62, actionState63, actionState64, actionState65,
                actionValueState, actionState66, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.s_2.O(obj);
        // The same MutableState object is both read and cleared below through this local.
        androidx.compose.runtime.MutableState pendingActionKey = this.pendingActionKey;
        String str = (String) pendingActionKey.getValue();
        // Held in a local so that every return path hands back the same instance.
        kotlin.Unit unit = ud.o_2.a;
        // With no pending key there is nothing to do, and nothing is written.
        if (str != null) {
            ReadyState readyState = this.readyState;
            // A null snapshot leaves the key in place, so it waits for a later run that has a
            // ready state.
            if (readyState != null) {
                // A pending action is dropped while the document has a save error.
                if (readyState.saveError != null) {
                    // Writing null here discards the action outright instead of deferring it until
                    // the error goes away.
                    pendingActionKey.setValue(null);
                    return unit;
                }
                // All four must hold: actions enabled, no unsaved changes, no save in progress and
                // no source version check running. If any fails, the key stays set and the method
                // returns, so a later run can still act on it; for example, isDirty true keeps the
                // key pending until a run sees isDirty false.
                if (this.actionsEnabled && !readyState.isDirty && !readyState.saving && !readyState.checkingSourceVersion) {
                    // The key is consumed before the live state and the lookup are checked. So a
                    // key that turns out to be unknown, or a holder no longer in a ReadyState, is
                    // dropped rather than kept.
                    pendingActionKey.setValue(null);
                    ViewerViewModel appContainer = this.appContainer;
                    // The live state is re-read here instead of reusing the snapshot, so runAction
                    // gets the state as it is now, while the gating above used the captured one.
                    Object current = appContainer.holder.current.getValue();
                    // Any value that is not a ReadyState becomes null and ends the run, with the
                    // key already cleared.
                    ReadyState readyState2 = current instanceof ReadyState ? (ReadyState) current : null;
                    if (readyState2 != null) {
                        ActionId.Companion.getClass();
                        // Maps the stored String back to an ActionId; a null result means the key
                        // names no known action, and nothing runs.
                        ActionId actionId = ActionIdLookup.fromKey(str);
                        if (actionId != null) {
                            // Reached only when the key existed, the snapshot allowed it, the live
                            // state is ready and the key resolved; by then the key is already
                            // null, so another run of this body cannot repeat the action.
                            // Arguments follow the field order exactly, then the resolved action,
                            // the live state and a literal false; runAction's return value is not
                            // used.
                            ComposeUtils.runAction(appContainer, context, actionFlag1, actionFlag2, actionText1, actionText2, renderContext, locatorState, actionFlag3, scope,
                                    actionState1, actionState2, actionState3, actionState4, actionState5, actionState6, actionState7, actionState8, actionState9, actionState10,
                                    actionState11, actionState12, actionState13, actionState14, actionState15, actionState16, actionState17, actionState18, actionState19, actionState20,
                                    launcher1, actionText3, launchController, actionText4, marker, speechPlayer,
                                    actionState21, actionState22, actionState23, actionState24, actionState25, actionState26, pageHealthTracker,
                                    actionState27, actionState28, actionState29, actionIntState,
                                    actionState30, actionState31, actionState32, actionState33, actionState34, actionState35, actionState36, actionState37, actionState38, navigator,
                                    actionState39, actionState40, actionState41, actionState42, actionState43, actionState44, actionState45, actionState46, actionState47, actionState48,
                                    actionState49, actionState50, actionState51, actionState52, cancelFlag, actionState53, actionState54, actionState55, actionRef, actionState56, launcher2,
                                    actionState57, actionState58, actionState59, actionState60, actionState61, actionState62, actionState63, actionState64, actionState65,
                                    actionValueState, actionState66, actionId, readyState2, false);
                        }
                    }
                }
            }
        }
        // Every path returns the same unit value, so the result never tells the caller whether an
        // action ran.
        return unit;
    }
}
