/*
 * Captures a screen's view model, context, flags, texts and a long list of Compose state holders,
 * and when invoked as a no-argument function picks one of three ways to act on the current
 * document from the view model's UI state. A ReadyState that is not dirty sends every captured
 * reference to CacheUtils.open. A dirty one that DocumentOpenUtils.canOpenDirectly accepts goes to
 * CacheUtils.openDirectly, and any other dirty one records the action id in pendingIdState and
 * asks the view model for an action. The holders are the caller's own objects, so values written
 * here or by those callees are seen by whoever built this object.
 */
package app.viewer3;

import android.content.Context;

import app.document2.ActionId;
import app.document2.CancelFlag;
import app.document2.TextToSpeechPlayer;
import app.review.SafeLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;
import le.w_2;
import ud.o_2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Bundles the references needed to open content from this screen. The fields are final, so each
 * reference is fixed at construction. The MutableState, MutableIntState and MutableFloatState holders they point to can still
 * change, and a() reads and writes them when it runs.
 */
public final class ContentScreen implements kotlin.jvm.functions.Function0 {
    /**
     * Read on each invoke through screenModel.uiState to choose the path, and the receiver of
     * requestAction on the last path; it is also the first argument of both CacheUtils calls.
     */
    public final ViewerViewModel appContainer;
    /**
     * Passed to CacheUtils.open near the end of the list rather than in field order, and on the
     * request path only its id string is used, stored into pendingIdState.
     */
    public final ActionId actionId;
    /**
     * Set to null at the start of every invoke, before the UI state is even checked, and then
     * passed to CacheUtils.open right after scope.
     */
    public final MutableState clearedState;
    public final Context context;
    /**
     * Like the other flags and texts, read only when building the CacheUtils.open call; the two
     * other paths ignore it.
     */
    public final boolean openFlag;
    public final boolean openFlag2;
    public final String openText;
    public final String openText2;
    public final ResourceIndex resourceIndex;
    public final VersionHistoryOwner versionHistoryOwner;
    public final boolean openFlag3;
    /**
     * The only captured value besides appContainer that both CacheUtils.open and
     * CacheUtils.openDirectly receive.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * openState1 through openState64 are never read or written in this class; each goes to
     * CacheUtils.open in numeric order, with the other references slotted between them in the same
     * order as these fields.
     */
    public final MutableState openState1;
    public final MutableState openState2;
    public final MutableState openState3;
    public final MutableState openState4;
    public final MutableState openState5;
    public final MutableState openState6;
    public final MutableState openState7;
    public final MutableState openState8;
    public final MutableState openState9;
    public final MutableState openState10;
    public final MutableState openState11;
    public final MutableState openState12;
    public final MutableState openState13;
    public final MutableState openState14;
    public final MutableState openState15;
    public final MutableState openState16;
    public final MutableState openState17;
    public final MutableState openState18;
    public final MutableState openState19;
    public final SafeLauncher safeLauncher;
    public final String openText3;
    public final PrintActionOwner printActionOwner;
    public final String openText4;
    public final ViewerPrintTargetReport viewerPrintTargetReport;
    /**
     * Handed to CacheUtils.open only, after viewerPrintTargetReport and before openState20.
     */
    public final CancelFlag cancelFlag;
    public final MutableState openState20;
    public final MutableState openState21;
    public final MutableState openState22;
    public final MutableState openState23;
    public final MutableState openState24;
    public final MutableState openState25;
    public final LaunchController launchController;
    /**
     * Serves two paths: it goes to CacheUtils.open as its own argument, and on the request path
     * CacheUtils.readTarget reads it to build the request.
     */
    public final MutableState targetState;
    public final MutableState openState26;
    public final MutableState openState27;
    /**
     * One of the two non-object holders in the list; it goes to CacheUtils.open between
     * openState27 and openState28, and stateRef likewise sits between openState63 and openState64.
     */
    public final MutableIntState intState;
    public final MutableState openState28;
    public final MutableState openState29;
    public final MutableState openState30;
    public final MutableState openState31;
    public final MutableState openState32;
    public final MutableState openState33;
    public final MutableState openState34;
    public final MutableState openState35;
    public final MutableState openState36;
    public final RecorderHandle recorderHandle;
    public final MutableState openState37;
    public final MutableState openState38;
    public final MutableState openState39;
    public final MutableState openState40;
    public final MutableState openState41;
    public final MutableState openState42;
    public final MutableState openState43;
    public final MutableState openState44;
    public final MutableState openState45;
    public final MutableState openState46;
    public final MutableState openState47;
    public final MutableState openState48;
    public final MutableState openState49;
    public final MutableState openState50;
    public final TextToSpeechPlayer textToSpeechPlayer;
    public final MutableState openState51;
    public final MutableState openState52;
    public final MutableState openState53;
    /**
     * Passed through to CacheUtils.open between openState53 and openState54 and not otherwise
     * touched here.
     */
    public final w_2 objectRef;
    public final MutableState openState54;
    public final SafeLauncher safeLauncher2;
    public final MutableState openState55;
    public final MutableState openState56;
    public final MutableState openState57;
    public final MutableState openState58;
    public final MutableState openState59;
    public final MutableState openState60;
    public final MutableState openState61;
    public final MutableState openState62;
    public final MutableState openState63;
    public final MutableFloatState stateRef;
    public final MutableState openState64;
    /**
     * Used only on the direct-open path; CacheUtils.open never receives it.
     */
    public final MutableState directOpenState;
    /**
     * Written only on the request path and also handed to the StateSetterCallback sent with that
     * request; CacheUtils.open never receives it.
     */
    public final MutableState pendingIdState;

    /**
     * Stores each argument as given, with no checks and no copies. Most parameters share the type
     * MutableState, so a caller that swaps two of them still compiles.
     */
    public ContentScreen(ViewerViewModel appContainer, ActionId actionId, MutableState clearedState, Context context, boolean openFlag, boolean openFlag2, String openText, String openText2, ResourceIndex resourceIndex, VersionHistoryOwner versionHistoryOwner, boolean openFlag3, kotlinx.coroutines.CoroutineScope scope, MutableState openState1, MutableState openState2, MutableState openState3, MutableState openState4, MutableState openState5, MutableState openState6, MutableState openState7, MutableState openState8, MutableState openState9, MutableState openState10, MutableState openState11, MutableState openState12, MutableState openState13, MutableState openState14, MutableState openState15, MutableState openState16, MutableState openState17, MutableState openState18, MutableState openState19, SafeLauncher safeLauncher, String openText3, PrintActionOwner printActionOwner, String openText4, ViewerPrintTargetReport viewerPrintTargetReport, CancelFlag cancelFlag, MutableState openState20, MutableState openState21, MutableState openState22, MutableState openState23, MutableState openState24, MutableState openState25, LaunchController launchController, MutableState targetState, MutableState openState26, MutableState openState27, MutableIntState intState, MutableState openState28, MutableState openState29, MutableState openState30, MutableState openState31, MutableState openState32, MutableState openState33, MutableState openState34, MutableState openState35, MutableState openState36, RecorderHandle recorderHandle, MutableState openState37, MutableState openState38, MutableState openState39, MutableState openState40, MutableState openState41, MutableState openState42, MutableState openState43, MutableState openState44, MutableState openState45, MutableState openState46, MutableState openState47, MutableState openState48, MutableState openState49, MutableState openState50, TextToSpeechPlayer textToSpeechPlayer, MutableState openState51, MutableState openState52, MutableState openState53, w_2 objectRef, MutableState openState54, SafeLauncher safeLauncher2, MutableState openState55, MutableState openState56, MutableState openState57, MutableState openState58, MutableState openState59, MutableState openState60, MutableState openState61, MutableState openState62, MutableState openState63, MutableFloatState stateRef, MutableState openState64, MutableState directOpenState, MutableState pendingIdState) {
        // Fields are assigned in parameter order, which differs from the argument order invoke
        // uses for CacheUtils.open, so matching a field to its slot there means checking both
        // lists.
        this.appContainer = appContainer;
        this.actionId = actionId;
        this.clearedState = clearedState;
        this.context = context;
        this.openFlag = openFlag;
        this.openFlag2 = openFlag2;
        this.openText = openText;
        this.openText2 = openText2;
        this.resourceIndex = resourceIndex;
        this.versionHistoryOwner = versionHistoryOwner;
        this.openFlag3 = openFlag3;
        this.scope = scope;
        this.openState1 = openState1;
        this.openState2 = openState2;
        this.openState3 = openState3;
        this.openState4 = openState4;
        this.openState5 = openState5;
        this.openState6 = openState6;
        this.openState7 = openState7;
        this.openState8 = openState8;
        this.openState9 = openState9;
        this.openState10 = openState10;
        this.openState11 = openState11;
        this.openState12 = openState12;
        this.openState13 = openState13;
        this.openState14 = openState14;
        this.openState15 = openState15;
        this.openState16 = openState16;
        this.openState17 = openState17;
        this.openState18 = openState18;
        this.openState19 = openState19;
        this.safeLauncher = safeLauncher;
        this.openText3 = openText3;
        this.printActionOwner = printActionOwner;
        this.openText4 = openText4;
        this.viewerPrintTargetReport = viewerPrintTargetReport;
        this.cancelFlag = cancelFlag;
        this.openState20 = openState20;
        this.openState21 = openState21;
        this.openState22 = openState22;
        this.openState23 = openState23;
        this.openState24 = openState24;
        this.openState25 = openState25;
        this.launchController = launchController;
        this.targetState = targetState;
        this.openState26 = openState26;
        this.openState27 = openState27;
        this.intState = intState;
        this.openState28 = openState28;
        this.openState29 = openState29;
        this.openState30 = openState30;
        this.openState31 = openState31;
        this.openState32 = openState32;
        this.openState33 = openState33;
        this.openState34 = openState34;
        this.openState35 = openState35;
        this.openState36 = openState36;
        this.recorderHandle = recorderHandle;
        this.openState37 = openState37;
        this.openState38 = openState38;
        this.openState39 = openState39;
        this.openState40 = openState40;
        this.openState41 = openState41;
        this.openState42 = openState42;
        this.openState43 = openState43;
        this.openState44 = openState44;
        this.openState45 = openState45;
        this.openState46 = openState46;
        this.openState47 = openState47;
        this.openState48 = openState48;
        this.openState49 = openState49;
        this.openState50 = openState50;
        this.textToSpeechPlayer = textToSpeechPlayer;
        this.openState51 = openState51;
        this.openState52 = openState52;
        this.openState53 = openState53;
        this.objectRef = objectRef;
        this.openState54 = openState54;
        this.safeLauncher2 = safeLauncher2;
        this.openState55 = openState55;
        this.openState56 = openState56;
        this.openState57 = openState57;
        this.openState58 = openState58;
        this.openState59 = openState59;
        this.openState60 = openState60;
        this.openState61 = openState61;
        this.openState62 = openState62;
        this.openState63 = openState63;
        this.stateRef = stateRef;
        this.openState64 = openState64;
        this.directOpenState = directOpenState;
        this.pendingIdState = pendingIdState;
    }

    /**
     * Order matters: the clear happens first, then the ready check, then the dirty check, then the
     * canOpenDirectly check. If uiState holds anything other than a ReadyState, the clear is the
     * only effect.
     */
    @Override
    public final Object invoke() {
        Object value;

        // The local is reused below as the cleared holder passed to CacheUtils.open, so that call
        // always sees it already set to null.
        MutableState clearedState = this.clearedState;
        clearedState.setValue(null);
        // The value is read once, so all three branches act on the same snapshot even if uiState
        // changes while a callee runs.
        value = this.appContainer.screenModel.uiState.getValue();
        // The instanceof test yields null for a null value as well as for any other state type, so
        // both fall through to the final return with nothing opened.
        ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
        if (readyState != null) {
            // A ReadyState whose isDirty is false takes the full open; for example a dirty state
            // accepted by canOpenDirectly skips it and reaches openDirectly instead.
            if (!readyState.isDirty) {
                // Almost every argument here is a MutableState, so two swapped holders still compile and
                // quietly wire the wrong state. Keep this order in step with the CacheUtils.open
                // signature; actionId and readyState go last, and the final false is fixed for
                // this path.
                CacheUtils.open(this.appContainer, this.context, this.openFlag, this.openFlag2, this.openText, this.openText2, this.resourceIndex, this.versionHistoryOwner, this.openFlag3, this.scope, clearedState, this.openState1, this.openState2, this.openState3, this.openState4, this.openState5, this.openState6, this.openState7, this.openState8, this.openState9, this.openState10, this.openState11, this.openState12, this.openState13, this.openState14, this.openState15, this.openState16, this.openState17, this.openState18, this.openState19, this.safeLauncher, this.openText3, this.printActionOwner, this.openText4, this.viewerPrintTargetReport, this.cancelFlag, this.openState20, this.openState21, this.openState22, this.openState23, this.openState24, this.openState25, this.launchController, this.targetState, this.openState26, this.openState27, this.intState, this.openState28, this.openState29, this.openState30, this.openState31, this.openState32, this.openState33, this.openState34, this.openState35, this.openState36, this.recorderHandle, this.openState37, this.openState38, this.openState39, this.openState40, this.openState41, this.openState42, this.openState43, this.openState44, this.openState45, this.openState46, this.openState47, this.openState48, this.openState49, this.openState50, this.textToSpeechPlayer, this.openState51, this.openState52, this.openState53, this.objectRef, this.openState54, this.safeLauncher2, this.openState55, this.openState56, this.openState57, this.openState58, this.openState59, this.openState60, this.openState61, this.openState62, this.openState63, this.stateRef, this.openState64, this.actionId, readyState, false);
            } else if (DocumentOpenUtils.canOpenDirectly(readyState)) {
                // Only appContainer, scope, directOpenState and the ready state reach this call,
                // so none of the numbered holders are updated on this path.
                CacheUtils.openDirectly(this.appContainer, this.scope, this.directOpenState, readyState);
            } else {
                // Remember the action id before asking for the target
                String id = this.actionId.id;
                // The write comes before requestAction, so pendingIdState already holds this id
                // when the request is made, and a second invoke on this path overwrites it with
                // the newer id.
                this.pendingIdState.setValue(id);
                // readTarget reads targetState at this moment, so the request carries whatever
                // target the holder has now; the callback gets the same pendingIdState holder that
                // was just written.
                this.appContainer.requestAction(CacheUtils.readTarget(this.targetState), new StateSetterCallback(3, this.pendingIdState));
            }
        }
        // Every path, including the one where nothing opens, returns this same o_2.a value, so a
        // caller can't tell from the result which branch ran.
        return o_2.a;
    }
}
