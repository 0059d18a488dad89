package app.viewer3;

import android.content.Context;
import android.webkit.WebView;

import app.billing.upsell.ActivityLauncher;
import app.ui.edge.EdgeLifecycle;
import app.document3.ActionContext;
import codec.CodecHandle;
import app.document3.TtsPlayer;
import java.util.Map;

/**
 * Bundles every value the content needs and, on each call of n, passes subsets of them on to
 * PageContent and WebViewBody. PageContent receives flag1 through state79 in field order.
 * WebViewBody receives a different subset in a different order, including pageHelper, action2,
 * state80, observedState, action3, the swipe fields, callback2, handler and the fields after
 * state81, none of which PageContent gets. A new field has to be threaded through the constructor,
 * stored, and added to whichever of the two argument lists uses it.
 */
public final class WebViewContent implements kotlin.jvm.functions.Function2 {
    /**
     * All fields are public and final. The references never change after construction, but the
     * objects they point to, such as map, webView or the f1.h1_2 holders, are whatever the caller
     * passed and can still change through other references.
     */
    public final boolean flag1;
    public final boolean flag2;
    public final androidx.compose.runtime.CompositionLocalMap booleanState;
    public final f1.h1_2 state1;
    public final ReadyState2 readyState;
    public final boolean flag3;
    public final ItemPickerState itemPickerState;
    public final boolean flag4;
    public final boolean flag5;
    public final ToggleState toggleState;
    public final f1.h1_2 state2;
    public final String text1;
    public final f1.h1_2 state3;
    public final f1.h1_2 state4;
    public final EdgeLifecycle edgeLifecycle;
    public final DocumentSource documentSource;
    public final boolean flag6;
    public final CallbackQueue callbackQueue;
    public final kotlin.jvm.functions.Function1 callback1;
    public final Object payload;
    public final kotlin.jvm.functions.Function0 action1;
    public final ExportError exportError;
    public final f1.h1_2 state5;
    public final f1.h1_2 state6;
    public final f1.h1_2 state7;
    public final f1.h1_2 state8;
    public final ActionContext actionContext;
    public final OwnedFilePassport ownedFilePassport;
    public final f1.h1_2 state9;
    public final SearchMountState searchMountState;
    public final Map map;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final f1.h1_2 state10;
    public final f1.h1_2 state11;
    public final f1.h1_2 state12;
    public final WebView webView;
    public final ActionFlows actionFlows;
    public final DisplayMode displayMode;
    public final f1.h1_2 state13;
    public final f1.h1_2 state14;
    public final f1.h1_2 state15;
    public final f1.h1_2 state16;
    public final f1.h1_2 state17;
    public final boolean flag7;
    public final boolean flag8;
    public final String text2;
    public final PageRegistry pageRegistry;
    public final VersionHistoryOwner versionHistoryOwner;
    public final boolean flag9;
    public final f1.h1_2 state18;
    public final f1.h1_2 state19;
    public final f1.h1_2 state20;
    public final f1.h1_2 state21;
    public final f1.h1_2 state22;
    public final f1.h1_2 state23;
    public final f1.h1_2 state24;
    public final f1.h1_2 state25;
    public final f1.h1_2 state26;
    public final f1.h1_2 state27;
    public final f1.h1_2 state28;
    public final f1.h1_2 state29;
    public final f1.h1_2 state30;
    public final f1.h1_2 state31;
    public final f1.h1_2 state32;
    public final f1.h1_2 state33;
    public final ActivityLauncher launcher1;
    public final String text3;
    public final PrintActionOwner printActionOwner;
    public final String text4;
    public final ViewerHost viewerHost;
    public final CodecHandle codecHandle;
    public final f1.h1_2 state34;
    public final f1.h1_2 state35;
    public final f1.h1_2 state36;
    public final f1.h1_2 state37;
    public final f1.h1_2 state38;
    public final f1.h1_2 state39;
    public final f1.h1_2 state40;
    public final f1.h1_2 state41;
    public final androidx.compose.runtime.MutableIntState intState1;
    public final PrepareGate prepareGate;
    public final f1.h1_2 state42;
    public final f1.h1_2 state43;
    public final f1.h1_2 state44;
    public final f1.h1_2 state45;
    public final f1.h1_2 state46;
    public final f1.h1_2 state47;
    public final f1.h1_2 state48;
    public final f1.h1_2 state49;
    public final f1.h1_2 state50;
    public final f1.h1_2 state51;
    public final f1.h1_2 state52;
    public final f1.h1_2 state53;
    public final f1.h1_2 state54;
    public final f1.h1_2 state55;
    public final f1.h1_2 state56;
    public final f1.h1_2 state57;
    public final f1.h1_2 state58;
    public final f1.h1_2 state59;
    public final f1.h1_2 state60;
    public final f1.h1_2 state61;
    public final f1.h1_2 state62;
    public final f1.h1_2 state63;
    public final TtsPlayer ttsPlayer;
    public final f1.h1_2 state64;
    public final ae.x_2 objectRef;
    public final f1.h1_2 state65;
    public final ActivityLauncher launcher2;
    public final f1.h1_2 state66;
    public final f1.h1_2 state67;
    public final f1.h1_2 state68;
    public final f1.h1_2 state69;
    public final f1.h1_2 state70;
    public final f1.h1_2 state71;
    public final f1.h1_2 state72;
    public final f1.h1_2 state73;
    public final f1.h1_2 state74;
    public final f1.h1_2 state75;
    public final f1.h1_2 state76;
    public final f1.h1_2 state77;
    public final f1.h1_2 state78;
    public final f1.h1_2 state79;
    public final androidx.compose.ui.focus.FocusRequester pageHelper;
    public final kotlin.jvm.functions.Function0 action2;
    public final f1.h1_2 state80;
    public final androidx.compose.runtime.State observedState;
    public final kotlin.jvm.functions.Function0 action3;
    public final SwipeGestureHandler swipeGestureHandler;
    public final SwipeGestureState swipeGestureState;
    public final f1.h1_2 state81;
    public final LaunchSource launchSource;
    public final kotlin.jvm.functions.Function1 callback2;
    public final f1.h1_2 state82;
    public final f1.h1_2 state83;
    public final kotlin.jvm.functions.Function0 action4;
    public final f1.h1_2 state84;
    public final f1.h1_2 state85;
    public final String text5;
    public final String text6;
    public final f1.h1_2 state86;
    public final kotlin.jvm.functions.Function2 handler;
    public final f1.h1_2 state87;
    public final f1.h1_2 state88;
    public final f1.h1_2 state89;
    public final f1.h1_2 state90;
    public final androidx.compose.runtime.MutableIntState intState2;
    public final androidx.compose.runtime.MutableIntState intState3;
    public final SaveReceipt saveReceipt;
    public final boolean flag10;
    public final ScanActionHandler scanActionHandler;
    public final f1.h1_2 state91;
    public final f1.h1_2 state92;
    public final androidx.compose.runtime.MutableIntState intState4;
    public final f1.h1_2 state93;

    /**
     * Stores each argument as given, with no null checks, validation or copying. The map stored
     * here is the same instance the caller holds, so later changes to it are visible through
     * this.map. Many parameters share the type f1.h1_2, so swapping two of them at a call site
     * still compiles; keep argument order matched to this parameter list.
     */
    public WebViewContent(boolean flag1, boolean flag2, androidx.compose.runtime.CompositionLocalMap booleanState, f1.h1_2 state1, ReadyState2 readyState,
            boolean flag3, ItemPickerState itemPickerState, boolean flag4, boolean flag5, ToggleState toggleState,
            f1.h1_2 state2, String text1, f1.h1_2 state3, f1.h1_2 state4, EdgeLifecycle edgeLifecycle,
            DocumentSource documentSource, boolean flag6, CallbackQueue callbackQueue, kotlin.jvm.functions.Function1 callback1,
            Object payload, kotlin.jvm.functions.Function0 action1, ExportError exportError, f1.h1_2 state5, f1.h1_2 state6,
            f1.h1_2 state7, f1.h1_2 state8, ActionContext actionContext, OwnedFilePassport ownedFilePassport,
            f1.h1_2 state9, SearchMountState searchMountState, Map map, kotlinx.coroutines.CoroutineScope scope, Context context,
            f1.h1_2 state10, f1.h1_2 state11, f1.h1_2 state12, WebView webView, ActionFlows actionFlows,
            DisplayMode displayMode, f1.h1_2 state13, f1.h1_2 state14, f1.h1_2 state15, f1.h1_2 state16,
            f1.h1_2 state17, boolean flag7, boolean flag8, String text2, PageRegistry pageRegistry,
            VersionHistoryOwner versionHistoryOwner, boolean flag9, f1.h1_2 state18, f1.h1_2 state19,
            f1.h1_2 state20, f1.h1_2 state21, f1.h1_2 state22, f1.h1_2 state23, f1.h1_2 state24, f1.h1_2 state25,
            f1.h1_2 state26, f1.h1_2 state27, f1.h1_2 state28, f1.h1_2 state29, f1.h1_2 state30, f1.h1_2 state31,
            f1.h1_2 state32, f1.h1_2 state33, ActivityLauncher launcher1, String text3,
            PrintActionOwner printActionOwner, String text4, ViewerHost viewerHost, CodecHandle codecHandle,
            f1.h1_2 state34, f1.h1_2 state35, f1.h1_2 state36, f1.h1_2 state37, f1.h1_2 state38, f1.h1_2 state39,
            f1.h1_2 state40, f1.h1_2 state41, androidx.compose.runtime.MutableIntState intState1, PrepareGate prepareGate, f1.h1_2 state42,
            f1.h1_2 state43, f1.h1_2 state44, f1.h1_2 state45, f1.h1_2 state46, f1.h1_2 state47, f1.h1_2 state48,
            f1.h1_2 state49, f1.h1_2 state50, f1.h1_2 state51, f1.h1_2 state52, f1.h1_2 state53, f1.h1_2 state54,
            f1.h1_2 state55, f1.h1_2 state56, f1.h1_2 state57, f1.h1_2 state58, f1.h1_2 state59, f1.h1_2 state60,
            f1.h1_2 state61, f1.h1_2 state62, f1.h1_2 state63, TtsPlayer ttsPlayer, f1.h1_2 state64,
            ae.x_2 objectRef, f1.h1_2 state65, ActivityLauncher launcher2, f1.h1_2 state66, f1.h1_2 state67,
            f1.h1_2 state68, f1.h1_2 state69, f1.h1_2 state70, f1.h1_2 state71, f1.h1_2 state72, f1.h1_2 state73,
            f1.h1_2 state74, f1.h1_2 state75, f1.h1_2 state76, f1.h1_2 state77, f1.h1_2 state78, f1.h1_2 state79,
            androidx.compose.ui.focus.FocusRequester pageHelper, kotlin.jvm.functions.Function0 action2, f1.h1_2 state80, androidx.compose.runtime.State observedState, kotlin.jvm.functions.Function0 action3,
            SwipeGestureHandler swipeGestureHandler, SwipeGestureState swipeGestureState, f1.h1_2 state81,
            LaunchSource launchSource, kotlin.jvm.functions.Function1 callback2, f1.h1_2 state82, f1.h1_2 state83, kotlin.jvm.functions.Function0 action4,
            f1.h1_2 state84, f1.h1_2 state85, String text5, String text6, f1.h1_2 state86, kotlin.jvm.functions.Function2 handler,
            f1.h1_2 state87, f1.h1_2 state88, f1.h1_2 state89, f1.h1_2 state90, androidx.compose.runtime.MutableIntState intState2,
            androidx.compose.runtime.MutableIntState intState3, SaveReceipt saveReceipt, boolean flag10, ScanActionHandler scanActionHandler,
            f1.h1_2 state91, f1.h1_2 state92, androidx.compose.runtime.MutableIntState intState4, f1.h1_2 state93) {
        // Assignments follow declaration order one to one, and no field is computed from another,
        // so reordering them changes nothing. Each field must still be assigned exactly once for
        // the class to compile.
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.booleanState = booleanState;
        this.state1 = state1;
        this.readyState = readyState;
        this.flag3 = flag3;
        this.itemPickerState = itemPickerState;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.toggleState = toggleState;
        this.state2 = state2;
        this.text1 = text1;
        this.state3 = state3;
        this.state4 = state4;
        this.edgeLifecycle = edgeLifecycle;
        this.documentSource = documentSource;
        this.flag6 = flag6;
        this.callbackQueue = callbackQueue;
        this.callback1 = callback1;
        this.payload = payload;
        this.action1 = action1;
        this.exportError = exportError;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.actionContext = actionContext;
        this.ownedFilePassport = ownedFilePassport;
        this.state9 = state9;
        this.searchMountState = searchMountState;
        this.map = map;
        this.scope = scope;
        this.context = context;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.webView = webView;
        this.actionFlows = actionFlows;
        this.displayMode = displayMode;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.text2 = text2;
        this.pageRegistry = pageRegistry;
        this.versionHistoryOwner = versionHistoryOwner;
        this.flag9 = flag9;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.state29 = state29;
        this.state30 = state30;
        this.state31 = state31;
        this.state32 = state32;
        this.state33 = state33;
        this.launcher1 = launcher1;
        this.text3 = text3;
        this.printActionOwner = printActionOwner;
        this.text4 = text4;
        this.viewerHost = viewerHost;
        this.codecHandle = codecHandle;
        this.state34 = state34;
        this.state35 = state35;
        this.state36 = state36;
        this.state37 = state37;
        this.state38 = state38;
        this.state39 = state39;
        this.state40 = state40;
        this.state41 = state41;
        this.intState1 = intState1;
        this.prepareGate = prepareGate;
        this.state42 = state42;
        this.state43 = state43;
        this.state44 = state44;
        this.state45 = state45;
        this.state46 = state46;
        this.state47 = state47;
        this.state48 = state48;
        this.state49 = state49;
        this.state50 = state50;
        this.state51 = state51;
        this.state52 = state52;
        this.state53 = state53;
        this.state54 = state54;
        this.state55 = state55;
        this.state56 = state56;
        this.state57 = state57;
        this.state58 = state58;
        this.state59 = state59;
        this.state60 = state60;
        this.state61 = state61;
        this.state62 = state62;
        this.state63 = state63;
        this.ttsPlayer = ttsPlayer;
        this.state64 = state64;
        this.objectRef = objectRef;
        this.state65 = state65;
        this.launcher2 = launcher2;
        this.state66 = state66;
        this.state67 = state67;
        this.state68 = state68;
        this.state69 = state69;
        this.state70 = state70;
        this.state71 = state71;
        this.state72 = state72;
        this.state73 = state73;
        this.state74 = state74;
        this.state75 = state75;
        this.state76 = state76;
        this.state77 = state77;
        this.state78 = state78;
        this.state79 = state79;
        this.pageHelper = pageHelper;
        this.action2 = action2;
        this.state80 = state80;
        this.observedState = observedState;
        this.action3 = action3;
        this.swipeGestureHandler = swipeGestureHandler;
        this.swipeGestureState = swipeGestureState;
        this.state81 = state81;
        this.launchSource = launchSource;
        this.callback2 = callback2;
        this.state82 = state82;
        this.state83 = state83;
        this.action4 = action4;
        this.state84 = state84;
        this.state85 = state85;
        this.text5 = text5;
        this.text6 = text6;
        this.state86 = state86;
        this.handler = handler;
        this.state87 = state87;
        this.state88 = state88;
        this.state89 = state89;
        this.state90 = state90;
        this.intState2 = intState2;
        this.intState3 = intState3;
        this.saveReceipt = saveReceipt;
        this.flag10 = flag10;
        this.scanActionHandler = scanActionHandler;
        this.state91 = state91;
        this.state92 = state92;
        this.intState4 = intState4;
        this.state93 = state93;
    }

    /**
     * obj is cast to androidx.compose.runtime.Composer and obj2 is unboxed from Integer. Passing another type throws
     * ClassCastException, and a null obj2 throws NullPointerException during unboxing, before any
     * branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The first argument is bit 0 of changed, and the second is false only when the low two
        // bits equal 2. Examples: changed 0 gives (0, true), 2 gives (0, false), and 3 gives (1,
        // true). Only a true result builds the content; otherwise only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The colour is read through composer.l on every pass through this branch rather than
            // being cached in a field. Each call therefore uses the value l returns at that
            // moment, and it is passed in the long slot after the 0.
            long backgroundColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).n;
            // A new y.l0_2 built with 0 is created on each pass and handed to the call below
            // alongside the two content objects. The integer keys given to p1.l_2.d and the
            // trailing constants are passed as they stand.
            y.l0_2 paddingValues = new y.l0_2(0);
            // Scaffold with the page content as top slot and the web view body as main content
            b1.r7_2.a(null,
                    p1.l_2.d(-1945141759,
                    new PageContent(flag1, flag2, booleanState, state1, readyState, flag3, itemPickerState, flag4,
                    flag5, toggleState, state2, text1, state3, state4, edgeLifecycle, documentSource, flag6,
                    callbackQueue, callback1, payload, action1, exportError, state5, state6, state7, state8,
                    actionContext, ownedFilePassport, state9, searchMountState, map, scope, context, state10, state11,
                    state12, webView, actionFlows, displayMode, state13, state14, state15, state16, state17, flag7,
                    flag8, text2, pageRegistry, versionHistoryOwner, flag9, state18, state19, state20, state21,
                    state22, state23, state24, state25, state26, state27, state28, state29, state30, state31, state32,
                    state33, launcher1, text3, printActionOwner, text4, viewerHost, codecHandle, state34, state35,
                    state36, state37, state38, state39, state40, state41, intState1, prepareGate, state42, state43,
                    state44, state45, state46, state47, state48, state49, state50, state51, state52, state53, state54,
                    state55, state56, state57, state58, state59, state60, state61, state62, state63, ttsPlayer,
                    state64, objectRef, state65, launcher2, state66, state67, state68, state69, state70, state71,
                    state72, state73, state74, state75, state76, state77, state78, state79), composer), null, null,
                    null, 0, backgroundColor, 0L, paddingValues,
                    p1.l_2.d(531461388,
                    new WebViewBody(flag1, pageHelper, flag3, readyState, booleanState, state1, action2, map,
                    documentSource, actionFlows, state5, state4, state9, searchMountState, state13, state14, scope,
                    context, state11, state12, state3, state6, state80, objectRef, state65, launcher2, state66,
                    state67, state68, state69, text3, flag7, flag8, text2, text1, pageRegistry, versionHistoryOwner,
                    flag9, state18, state19, state8, state20, state21, state22, state23, state24, state25, state26,
                    state27, state28, state29, state30, state31, state32, state33, launcher1, printActionOwner, text4,
                    viewerHost, codecHandle, state34, state35, state36, state37, state38, state39, state2, state40,
                    state41, intState1, prepareGate, state42, state43, state10, state44, state45, state46, state47,
                    state48, state49, state50, state51, state52, state53, state54, state55, state56, state57, state58,
                    state59, state60, state61, state62, state63, ttsPlayer, state64, state70, state71, state72,
                    state73, state74, observedState, flag6, callbackQueue, callback1, payload, action1, action3,
                    swipeGestureHandler, swipeGestureState, state81, toggleState, launchSource, itemPickerState,
                    callback2, state82, state83, action4, state84, state85, text5, text6, state86, flag5, handler,
                    state16, state87, state88, state89, state77, state90, state17, intState2, intState3, saveReceipt,
                    flag10, actionContext, scanActionHandler, state7, state91, state92, intState4, state15, state93),
                    composer), composer, 805306416, 189);
        } else {
            // On this path neither PageContent nor WebViewBody is constructed and no colour is
            // read. Nothing captured in the fields is touched here.
            composer.skipToGroupEnd();
        }
        // Both branches return the same kd.o_2.a, so callers get no information about which branch
        // ran.
        return kd.o_2.a;
    }
}
