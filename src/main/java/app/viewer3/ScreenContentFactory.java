/*
 * Adapts a one-argument function call into a call to SaveFlow.handleAction. The constructor
 * captures the viewer model, Android context, flags, strings, coroutine scope, launchers, a
 * TtsPlayer and many Compose state holders. Each invoke casts its argument to an ActionId and
 * forwards it, with every captured value, to SaveFlow.handleAction. The class keeps no state of
 * its own beyond these final references. Calling invoke repeatedly reuses the same captured
 * objects, so any changes to those state holders are seen by later calls and by whoever else holds
 * them.
 */
package app.viewer3;

import android.content.Context;
import app.billing.upsell.ActivityLauncher;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.lang.Unit;
import app.util.ObjectRef;
import app.document3.ActionId;
import codec.HighlightCallbackFactory;
import app.document3.TtsPlayer;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Kotlin Function1, so callers can hand it any Object. Its only contract is the
 * ActionId cast inside invoke.
 */
public final class ScreenContentFactory implements Function1 {
    /**
     * Stored first, but passed near the end of the handleAction call, right after the ActionId.
     * Moving it in either list without updating the other would shift every argument.
     */
    public final ReadyState host;
    public final ViewerViewModel session;
    public final Context context;
    /**
     * Assigned from the constructor parameter canEditOnOpen. The field name and parameter name
     * differ, so go by constructor position when wiring callers.
     */
    public final boolean isEnabled;
    /**
     * Assigned from the constructor parameter isLong. It is forwarded as the fourth handleAction
     * argument, after isEnabled.
     */
    public final boolean isReadOnly;
    public final String title;
    public final String path;
    public final AvailabilityProvider options;
    public final VersionHistoryOwner listener;
    public final boolean isEditing;
    /**
     * Only stored and forwarded. Nothing in this class launches work on the scope, so any
     * coroutine started for an action belongs to handleAction.
     */
    public final CoroutineScope scope;
    /**
     * Java copies the reference, not the holder. This MutableState is therefore the same object
     * the caller passed in, and writes made through it are visible to the caller.
     */
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableState state13;
    public final MutableState state14;
    public final MutableState state15;
    public final MutableState state16;
    public final MutableState state17;
    public final MutableState state18;
    public final MutableState state19;
    public final ActivityLauncher launcher;
    public final String label;
    public final PrintActionOwner printOwner;
    public final String secondaryLabel;
    public final ViewerPrintTargetReport menuItems;
    public final HighlightCallbackFactory highlightFactory;
    public final MutableState state20;
    public final MutableState state21;
    public final MutableState state22;
    public final MutableState state23;
    public final MutableState state24;
    public final MutableState state25;
    public final MutableState state26;
    public final MutableState state27;
    public final MutableState state28;
    /**
     * Forwarded between state28 and prepareGate, matching its position among the constructor
     * parameters.
     */
    public final MutableIntState counter;
    public final PrepareGate prepareGate;
    public final MutableState state29;
    public final MutableState state30;
    public final MutableState state31;
    public final MutableState state32;
    public final MutableState state33;
    public final MutableState state34;
    public final MutableState state35;
    public final MutableState state36;
    public final MutableState state37;
    public final MutableState state38;
    public final MutableState state39;
    public final MutableState state40;
    public final MutableState state41;
    public final MutableState state42;
    public final MutableState state43;
    public final MutableState state44;
    public final MutableState state45;
    public final MutableState state46;
    public final MutableState state47;
    public final MutableState state48;
    public final MutableState state49;
    public final MutableState state50;
    public final MutableState state51;
    /**
     * Held under the name navigator although its type is TtsPlayer. It is forwarded just after
     * state51.
     */
    public final TtsPlayer navigator;
    public final MutableState state52;
    public final MutableState state53;
    public final MutableState state54;
    /**
     * Forwarded unchanged between state54 and state55. This class neither reads nor replaces its
     * contents.
     */
    public final ObjectRef ref;
    public final MutableState state55;
    public final ActivityLauncher fallbackLauncher;
    public final MutableState state56;
    public final MutableState state57;
    public final MutableState state58;
    public final MutableState state59;
    public final MutableState state60;
    public final MutableState state61;
    public final MutableState state62;
    public final MutableState state63;
    public final MutableState state64;
    /**
     * Spelled with its fully qualified name, but it is the same
     * androidx.compose.runtime.MutableState type as the imported one used by the other state
     * fields.
     */
    public final androidx.compose.runtime.MutableState flag;
    public final MutableState state65;

    /**
     * Positional constructor with no checks: null references are stored as given. Apart from
     * state, which lands in host, each parameter goes to the field of the same position. That
     * makes the parameter order, the field order and the handleAction argument order one chain;
     * inserting a parameter means editing all three places.
     */
    public ScreenContentFactory(ReadyState state, ViewerViewModel documentSource, Context context, boolean canEditOnOpen, boolean isLong, String str, String str2, AvailabilityProvider appContainer, VersionHistoryOwner readerHost, boolean hasTextContent, CoroutineScope coroutineScope, MutableState state66, MutableState state67, MutableState state68, MutableState state69, MutableState state70, MutableState state71, MutableState state72, MutableState state73, MutableState state74, MutableState state75, MutableState state76, MutableState state77, MutableState state78, MutableState state79, MutableState state80, MutableState state81, MutableState state82, MutableState state83, MutableState state84, ActivityLauncher activityLauncher, String str3, PrintActionOwner printActionOwner, String str4, ViewerPrintTargetReport viewerPrintTargetReport, HighlightCallbackFactory highlightCallbackFactory, MutableState state85, MutableState state86, MutableState state87, MutableState state88, MutableState state89, MutableState state90, MutableState state91, MutableState state92, MutableState state93, MutableIntState counter, PrepareGate prepareGate, MutableState state94, MutableState state95, MutableState state96, MutableState state97, MutableState state98, MutableState state99, MutableState state100, MutableState state101, MutableState state102, MutableState state103, MutableState state104, MutableState state105, MutableState state106, MutableState state107, MutableState state108, MutableState state109, MutableState state110, MutableState state111, MutableState state112, MutableState state113, MutableState state114, MutableState state115, MutableState state116, TtsPlayer ttsPlayer, MutableState state117, MutableState state118, MutableState state119, ObjectRef objectRef, MutableState state120, ActivityLauncher activityLauncher2, MutableState state121, MutableState state122, MutableState state123, MutableState state124, MutableState state125, MutableState state126, MutableState state127, MutableState state128, MutableState state129, androidx.compose.runtime.MutableState showPopupMenu, MutableState state130) {
        this.host = state;
        this.session = documentSource;
        this.context = context;
        this.isEnabled = canEditOnOpen;
        this.isReadOnly = isLong;
        this.title = str;
        this.path = str2;
        this.options = appContainer;
        this.listener = readerHost;
        this.isEditing = hasTextContent;
        this.scope = coroutineScope;
        this.state1 = state66;
        this.state2 = state67;
        this.state3 = state68;
        this.state4 = state69;
        this.state5 = state70;
        this.state6 = state71;
        this.state7 = state72;
        this.state8 = state73;
        this.state9 = state74;
        this.state10 = state75;
        this.state11 = state76;
        this.state12 = state77;
        this.state13 = state78;
        this.state14 = state79;
        this.state15 = state80;
        this.state16 = state81;
        this.state17 = state82;
        this.state18 = state83;
        this.state19 = state84;
        this.launcher = activityLauncher;
        this.label = str3;
        this.printOwner = printActionOwner;
        this.secondaryLabel = str4;
        this.menuItems = viewerPrintTargetReport;
        this.highlightFactory = highlightCallbackFactory;
        this.state20 = state85;
        this.state21 = state86;
        this.state22 = state87;
        this.state23 = state88;
        this.state24 = state89;
        this.state25 = state90;
        this.state26 = state91;
        this.state27 = state92;
        this.state28 = state93;
        this.counter = counter;
        this.prepareGate = prepareGate;
        this.state29 = state94;
        this.state30 = state95;
        this.state31 = state96;
        this.state32 = state97;
        this.state33 = state98;
        this.state34 = state99;
        this.state35 = state100;
        this.state36 = state101;
        this.state37 = state102;
        this.state38 = state103;
        this.state39 = state104;
        this.state40 = state105;
        this.state41 = state106;
        this.state42 = state107;
        this.state43 = state108;
        this.state44 = state109;
        this.state45 = state110;
        this.state46 = state111;
        this.state47 = state112;
        this.state48 = state113;
        this.state49 = state114;
        this.state50 = state115;
        this.state51 = state116;
        this.navigator = ttsPlayer;
        this.state52 = state117;
        this.state53 = state118;
        this.state54 = state119;
        this.ref = objectRef;
        this.state55 = state120;
        this.fallbackLauncher = activityLauncher2;
        this.state56 = state121;
        this.state57 = state122;
        this.state58 = state123;
        this.state59 = state124;
        this.state60 = state125;
        this.state61 = state126;
        this.state62 = state127;
        this.state63 = state128;
        this.state64 = state129;
        // The showPopupMenu androidx.compose.runtime.MutableState is kept as flag.
        this.flag = showPopupMenu;
        this.state65 = state130;
    }

    /**
     * Runs once per action dispatched to this function. It has no guard against reentry or
     * repeated calls, so each call reaches handleAction.
     */
    @Override
    public final Object invoke(Object x0) {
        // An argument of any other type throws ClassCastException here, before handleAction is
        // reached. A null argument passes the cast and is forwarded as a null ActionId.
        ActionId id2 = (ActionId) x0;
        // The argument order is every field in declaration order except host, then the cast id,
        // then host, then a literal false. Given the constructor's fixed order, a call like
        // invoke(someActionId) forwards session first and ends with someActionId, host, false. Any
        // result handleAction returns is discarded.
        SaveFlow.handleAction(this.session, this.context, this.isEnabled, this.isReadOnly, this.title, this.path, this.options, this.listener, this.isEditing, this.scope, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.launcher, this.label, this.printOwner, this.secondaryLabel, this.menuItems, this.highlightFactory, this.state20, this.state21, this.state22, this.state23, this.state24, this.state25, this.state26, this.state27, this.state28, this.counter, this.prepareGate, this.state29, this.state30, this.state31, this.state32, this.state33, this.state34, this.state35, this.state36, this.state37, this.state38, this.state39, this.state40, this.state41, this.state42, this.state43, this.state44, this.state45, this.state46, this.state47, this.state48, this.state49, this.state50, this.state51, this.navigator, this.state52, this.state53, this.state54, this.ref, this.state55, this.fallbackLauncher, this.state56, this.state57, this.state58, this.state59, this.state60, this.state61, this.state62, this.state63, this.state64, this.flag, this.state65, id2, this.host, false);
        // Returns Unit.a whenever handleAction returns normally. An exception from handleAction
        // propagates to the caller of invoke instead.
        return Unit.a;
    }
}
