package app.viewer3;

import android.content.Context;

import app.document2.ActionId;
import app.document2.CancelFlag;
import app.document2.TextToSpeechPlayer;
import app.review.SafeLauncher;
import f1.d1_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;
import le.w_2;
import ud.o_2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Bundles the references needed to open content from this screen. The fields are final, so each
 * reference is fixed at construction. The d1_2, MutableIntState and MutableFloatState holders they point to can still
 * change, and a() reads and writes them when it runs.
 */
public final class ContentScreen implements kotlin.jvm.functions.Function0 {
    public final AppContainer appContainer;
    public final ActionId actionId;
    public final d1_2 clearedState;
    public final Context context;
    public final boolean openFlag;
    public final boolean openFlag2;
    public final String openText;
    public final String openText2;
    public final ResourceIndex resourceIndex;
    public final VersionHistoryOwner versionHistoryOwner;
    public final boolean openFlag3;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final d1_2 openState1;
    public final d1_2 openState2;
    public final d1_2 openState3;
    public final d1_2 openState4;
    public final d1_2 openState5;
    public final d1_2 openState6;
    public final d1_2 openState7;
    public final d1_2 openState8;
    public final d1_2 openState9;
    public final d1_2 openState10;
    public final d1_2 openState11;
    public final d1_2 openState12;
    public final d1_2 openState13;
    public final d1_2 openState14;
    public final d1_2 openState15;
    public final d1_2 openState16;
    public final d1_2 openState17;
    public final d1_2 openState18;
    public final d1_2 openState19;
    public final SafeLauncher safeLauncher;
    public final String openText3;
    public final PrintActionOwner printActionOwner;
    public final String openText4;
    public final ViewerPrintTargetReport viewerPrintTargetReport;
    public final CancelFlag cancelFlag;
    public final d1_2 openState20;
    public final d1_2 openState21;
    public final d1_2 openState22;
    public final d1_2 openState23;
    public final d1_2 openState24;
    public final d1_2 openState25;
    public final LaunchController launchController;
    public final d1_2 targetState;
    public final d1_2 openState26;
    public final d1_2 openState27;
    public final MutableIntState intState;
    public final d1_2 openState28;
    public final d1_2 openState29;
    public final d1_2 openState30;
    public final d1_2 openState31;
    public final d1_2 openState32;
    public final d1_2 openState33;
    public final d1_2 openState34;
    public final d1_2 openState35;
    public final d1_2 openState36;
    public final RecorderHandle recorderHandle;
    public final d1_2 openState37;
    public final d1_2 openState38;
    public final d1_2 openState39;
    public final d1_2 openState40;
    public final d1_2 openState41;
    public final d1_2 openState42;
    public final d1_2 openState43;
    public final d1_2 openState44;
    public final d1_2 openState45;
    public final d1_2 openState46;
    public final d1_2 openState47;
    public final d1_2 openState48;
    public final d1_2 openState49;
    public final d1_2 openState50;
    public final TextToSpeechPlayer textToSpeechPlayer;
    public final d1_2 openState51;
    public final d1_2 openState52;
    public final d1_2 openState53;
    public final w_2 objectRef;
    public final d1_2 openState54;
    public final SafeLauncher safeLauncher2;
    public final d1_2 openState55;
    public final d1_2 openState56;
    public final d1_2 openState57;
    public final d1_2 openState58;
    public final d1_2 openState59;
    public final d1_2 openState60;
    public final d1_2 openState61;
    public final d1_2 openState62;
    public final d1_2 openState63;
    public final MutableFloatState stateRef;
    public final d1_2 openState64;
    public final d1_2 directOpenState;
    public final d1_2 pendingIdState;

    /**
     * Stores each argument as given, with no checks and no copies. Most parameters share the type
     * d1_2, so a caller that swaps two of them still compiles.
     */
    public ContentScreen(AppContainer appContainer, ActionId actionId, d1_2 clearedState, Context context, boolean openFlag, boolean openFlag2, String openText, String openText2, ResourceIndex resourceIndex, VersionHistoryOwner versionHistoryOwner, boolean openFlag3, kotlinx.coroutines.CoroutineScope scope, d1_2 openState1, d1_2 openState2, d1_2 openState3, d1_2 openState4, d1_2 openState5, d1_2 openState6, d1_2 openState7, d1_2 openState8, d1_2 openState9, d1_2 openState10, d1_2 openState11, d1_2 openState12, d1_2 openState13, d1_2 openState14, d1_2 openState15, d1_2 openState16, d1_2 openState17, d1_2 openState18, d1_2 openState19, SafeLauncher safeLauncher, String openText3, PrintActionOwner printActionOwner, String openText4, ViewerPrintTargetReport viewerPrintTargetReport, CancelFlag cancelFlag, d1_2 openState20, d1_2 openState21, d1_2 openState22, d1_2 openState23, d1_2 openState24, d1_2 openState25, LaunchController launchController, d1_2 targetState, d1_2 openState26, d1_2 openState27, MutableIntState intState, d1_2 openState28, d1_2 openState29, d1_2 openState30, d1_2 openState31, d1_2 openState32, d1_2 openState33, d1_2 openState34, d1_2 openState35, d1_2 openState36, RecorderHandle recorderHandle, d1_2 openState37, d1_2 openState38, d1_2 openState39, d1_2 openState40, d1_2 openState41, d1_2 openState42, d1_2 openState43, d1_2 openState44, d1_2 openState45, d1_2 openState46, d1_2 openState47, d1_2 openState48, d1_2 openState49, d1_2 openState50, TextToSpeechPlayer textToSpeechPlayer, d1_2 openState51, d1_2 openState52, d1_2 openState53, w_2 objectRef, d1_2 openState54, SafeLauncher safeLauncher2, d1_2 openState55, d1_2 openState56, d1_2 openState57, d1_2 openState58, d1_2 openState59, d1_2 openState60, d1_2 openState61, d1_2 openState62, d1_2 openState63, MutableFloatState stateRef, d1_2 openState64, d1_2 directOpenState, d1_2 pendingIdState) {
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

    @Override
    public final Object invoke() {
        Object value;

        d1_2 clearedState = this.clearedState;
        // This runs before uiState is read, so clearedState is reset to null on every call, even
        // when the screen is not ready and nothing opens. In the full-open branch, CacheUtils.open
        // receives the holder already cleared.
        clearedState.setValue(null);
        value = this.appContainer.screenModel.uiState.getValue();
        // Any other uiState value, including null, leaves readyState null. In that case the call
        // only clears clearedState and returns.
        ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
        if (readyState != null) {
            // A clean document takes the full open path with every captured holder. A dirty one
            // goes to one of the two branches below.
            if (!readyState.isDirty) {
                // Almost every argument here is a d1_2, so two swapped holders still compile and
                // quietly wire the wrong state. Keep this order in step with the CacheUtils.open
                // signature; actionId and readyState go last, and the final false is fixed for
                // this path.
                CacheUtils.open(this.appContainer, this.context, this.openFlag, this.openFlag2, this.openText, this.openText2, this.resourceIndex, this.versionHistoryOwner, this.openFlag3, this.scope, clearedState, this.openState1, this.openState2, this.openState3, this.openState4, this.openState5, this.openState6, this.openState7, this.openState8, this.openState9, this.openState10, this.openState11, this.openState12, this.openState13, this.openState14, this.openState15, this.openState16, this.openState17, this.openState18, this.openState19, this.safeLauncher, this.openText3, this.printActionOwner, this.openText4, this.viewerPrintTargetReport, this.cancelFlag, this.openState20, this.openState21, this.openState22, this.openState23, this.openState24, this.openState25, this.launchController, this.targetState, this.openState26, this.openState27, this.intState, this.openState28, this.openState29, this.openState30, this.openState31, this.openState32, this.openState33, this.openState34, this.openState35, this.openState36, this.recorderHandle, this.openState37, this.openState38, this.openState39, this.openState40, this.openState41, this.openState42, this.openState43, this.openState44, this.openState45, this.openState46, this.openState47, this.openState48, this.openState49, this.openState50, this.textToSpeechPlayer, this.openState51, this.openState52, this.openState53, this.objectRef, this.openState54, this.safeLauncher2, this.openState55, this.openState56, this.openState57, this.openState58, this.openState59, this.openState60, this.openState61, this.openState62, this.openState63, this.stateRef, this.openState64, this.actionId, readyState, false);
            } else if (DocumentOpenUtils.canOpenDirectly(readyState)) {
                CacheUtils.openDirectly(this.appContainer, this.scope, this.directOpenState, readyState);
            } else {
                // Remember the action id before asking for the target
                String id = this.actionId.id;
                this.pendingIdState.setValue(id);
                // pendingIdState is set on the line above and the same holder is handed to the
                // callback, so the id is already stored before requestAction starts. Swapping
                // these two lines would let the request begin while the holder still has an older
                // value.
                this.appContainer.requestAction(CacheUtils.readTarget(this.targetState), new StateSetterCallback(3, this.pendingIdState));
            }
        }
        // The same o_2.a is returned on every path, whichever branch ran or none.
        return o_2.a;
    }
}
