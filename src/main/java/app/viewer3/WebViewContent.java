/*
 * Holds a fixed set of flags, strings, state holders, callbacks and collaborators, and each call
 * to invoke either skips the composer's current group or builds two child objects from those
 * references. On an executing pass it reads a long through composer.consume, creates a PageContent
 * from every field declared before pageHelper and a WebViewBody from pageHelper onward plus most
 * earlier fields, wraps each through p1.l_2.d with the composer, and passes both, with the long
 * and a new y.l0_2, to b1.r7_2.a. The two children receive many of the same holder instances, so
 * state written through one holder is seen by both.
 */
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
 * Implements Function2 in its raw form, so callers and the compiler see only invoke(Object,
 * Object), and the real argument types are imposed by the casts inside invoke. Every field is
 * final, so one instance can be invoked any number of times, and each executing call rebuilds its
 * two children from the same stored references.
 */
public final class WebViewContent implements kotlin.jvm.functions.Function2 {
    /**
     * All fields are public and final. The references never change after construction, but the
     * objects they point to, such as map, webView or the androidx.compose.runtime.MutableState holders, are whatever the caller
     * passed and can still change through other references.
     */
    public final boolean flag1;
    /**
     * Reaches only PageContent in invoke; WebViewBody is never given flag2.
     */
    public final boolean flag2;
    /**
     * The type is CompositionLocalMap, not a boolean holder, whatever the name says. Both children
     * receive it: third in PageContent's argument list, fifth in WebViewBody's.
     */
    public final androidx.compose.runtime.CompositionLocalMap booleanState;
    public final androidx.compose.runtime.MutableState state1;
    /**
     * Both children get readyState, but PageContent takes it after booleanState and state1, while
     * WebViewBody takes it before them, so the two argument lists disagree on relative order here.
     */
    public final ReadyState2 readyState;
    public final boolean flag3;
    public final ItemPickerState itemPickerState;
    /**
     * Like flag2, flag4 reaches only PageContent.
     */
    public final boolean flag4;
    public final boolean flag5;
    public final ToggleState toggleState;
    /**
     * Both children receive state2, but WebViewBody takes it far from its place here, between
     * state39 and state40, so its position must be checked in that call separately.
     */
    public final androidx.compose.runtime.MutableState state2;
    public final String text1;
    public final androidx.compose.runtime.MutableState state3;
    public final androidx.compose.runtime.MutableState state4;
    /**
     * Passed only to PageContent; WebViewBody is built without edgeLifecycle.
     */
    public final EdgeLifecycle edgeLifecycle;
    /**
     * Named documentSource but typed ViewerViewModel; the same reference goes to both children.
     */
    public final ViewerViewModel documentSource;
    /**
     * flag6, callbackQueue, callback1, payload and action1 go to both children and keep the same
     * relative order in each list; in WebViewBody the group follows observedState and is followed
     * by action3.
     */
    public final boolean flag6;
    public final CallbackQueue callbackQueue;
    public final kotlin.jvm.functions.Function1 callback1;
    /**
     * Typed as Object and forwarded to both children as is; nothing in this class checks or casts
     * it.
     */
    public final Object payload;
    public final kotlin.jvm.functions.Function0 action1;
    /**
     * Passed only to PageContent, never to WebViewBody.
     */
    public final ExportError exportError;
    public final androidx.compose.runtime.MutableState state5;
    public final androidx.compose.runtime.MutableState state6;
    /**
     * state7 and state8 go to both children, but WebViewBody takes state8 between state19 and
     * state20 and state7 near the end of its list, right after scanActionHandler.
     */
    public final androidx.compose.runtime.MutableState state7;
    public final androidx.compose.runtime.MutableState state8;
    public final ActionContext actionContext;
    /**
     * Passed only to PageContent; WebViewBody does not receive ownedFilePassport.
     */
    public final OwnedFilePassport ownedFilePassport;
    public final androidx.compose.runtime.MutableState state9;
    public final SearchMountState searchMountState;
    /**
     * Handed to both children as the same instance, so PageContent, WebViewBody and the original
     * caller all hold one map.
     */
    public final Map map;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    /**
     * Both children receive state10; PageContent takes it right after context, WebViewBody between
     * state43 and state44.
     */
    public final androidx.compose.runtime.MutableState state10;
    public final androidx.compose.runtime.MutableState state11;
    public final androidx.compose.runtime.MutableState state12;
    /**
     * Only PageContent receives this WebView; the WebViewBody built beside it in invoke is not
     * given webView.
     */
    public final WebView webView;
    public final ActionFlows actionFlows;
    /**
     * Passed only to PageContent.
     */
    public final DisplayMode displayMode;
    public final androidx.compose.runtime.MutableState state13;
    public final androidx.compose.runtime.MutableState state14;
    /**
     * state15, state16 and state17 reach both children; in WebViewBody they sit late, after
     * intState4, handler and state90 respectively.
     */
    public final androidx.compose.runtime.MutableState state15;
    public final androidx.compose.runtime.MutableState state16;
    public final androidx.compose.runtime.MutableState state17;
    public final boolean flag7;
    public final boolean flag8;
    public final String text2;
    public final PageRegistry pageRegistry;
    public final VersionHistoryOwner versionHistoryOwner;
    public final boolean flag9;
    public final androidx.compose.runtime.MutableState state18;
    public final androidx.compose.runtime.MutableState state19;
    public final androidx.compose.runtime.MutableState state20;
    public final androidx.compose.runtime.MutableState state21;
    public final androidx.compose.runtime.MutableState state22;
    public final androidx.compose.runtime.MutableState state23;
    public final androidx.compose.runtime.MutableState state24;
    public final androidx.compose.runtime.MutableState state25;
    public final androidx.compose.runtime.MutableState state26;
    public final androidx.compose.runtime.MutableState state27;
    public final androidx.compose.runtime.MutableState state28;
    public final androidx.compose.runtime.MutableState state29;
    public final androidx.compose.runtime.MutableState state30;
    public final androidx.compose.runtime.MutableState state31;
    public final androidx.compose.runtime.MutableState state32;
    public final androidx.compose.runtime.MutableState state33;
    public final ActivityLauncher launcher1;
    public final String text3;
    public final PrintActionOwner printActionOwner;
    public final String text4;
    public final ViewerHost viewerHost;
    public final CodecHandle codecHandle;
    public final androidx.compose.runtime.MutableState state34;
    public final androidx.compose.runtime.MutableState state35;
    public final androidx.compose.runtime.MutableState state36;
    public final androidx.compose.runtime.MutableState state37;
    public final androidx.compose.runtime.MutableState state38;
    public final androidx.compose.runtime.MutableState state39;
    public final androidx.compose.runtime.MutableState state40;
    public final androidx.compose.runtime.MutableState state41;
    /**
     * An int holder rather than a MutableState; both children receive it, right after state41 and
     * before prepareGate in each argument list.
     */
    public final androidx.compose.runtime.MutableIntState intState1;
    public final PrepareGate prepareGate;
    public final androidx.compose.runtime.MutableState state42;
    public final androidx.compose.runtime.MutableState state43;
    public final androidx.compose.runtime.MutableState state44;
    public final androidx.compose.runtime.MutableState state45;
    public final androidx.compose.runtime.MutableState state46;
    public final androidx.compose.runtime.MutableState state47;
    public final androidx.compose.runtime.MutableState state48;
    public final androidx.compose.runtime.MutableState state49;
    public final androidx.compose.runtime.MutableState state50;
    public final androidx.compose.runtime.MutableState state51;
    public final androidx.compose.runtime.MutableState state52;
    public final androidx.compose.runtime.MutableState state53;
    public final androidx.compose.runtime.MutableState state54;
    public final androidx.compose.runtime.MutableState state55;
    public final androidx.compose.runtime.MutableState state56;
    public final androidx.compose.runtime.MutableState state57;
    public final androidx.compose.runtime.MutableState state58;
    public final androidx.compose.runtime.MutableState state59;
    public final androidx.compose.runtime.MutableState state60;
    public final androidx.compose.runtime.MutableState state61;
    public final androidx.compose.runtime.MutableState state62;
    public final androidx.compose.runtime.MutableState state63;
    /**
     * Reaches both children, between state63 and state64 in each list.
     */
    public final TtsPlayer ttsPlayer;
    public final androidx.compose.runtime.MutableState state64;
    /**
     * Passed to both children, followed in each by state65 and launcher2; nothing here reads it.
     */
    public final ae.x_2 objectRef;
    public final androidx.compose.runtime.MutableState state65;
    public final ActivityLauncher launcher2;
    public final androidx.compose.runtime.MutableState state66;
    public final androidx.compose.runtime.MutableState state67;
    public final androidx.compose.runtime.MutableState state68;
    public final androidx.compose.runtime.MutableState state69;
    public final androidx.compose.runtime.MutableState state70;
    public final androidx.compose.runtime.MutableState state71;
    public final androidx.compose.runtime.MutableState state72;
    public final androidx.compose.runtime.MutableState state73;
    public final androidx.compose.runtime.MutableState state74;
    public final androidx.compose.runtime.MutableState state75;
    /**
     * state75, state76, state78 and state79 reach only PageContent; state77, declared among them,
     * also goes to WebViewBody, between state89 and state90.
     */
    public final androidx.compose.runtime.MutableState state76;
    public final androidx.compose.runtime.MutableState state77;
    public final androidx.compose.runtime.MutableState state78;
    public final androidx.compose.runtime.MutableState state79;
    /**
     * Named pageHelper but typed FocusRequester. This field and every one declared after it reach
     * only WebViewBody, where pageHelper is the second argument; PageContent's list ends at
     * state79.
     */
    public final androidx.compose.ui.focus.FocusRequester pageHelper;
    public final kotlin.jvm.functions.Function0 action2;
    public final androidx.compose.runtime.MutableState state80;
    /**
     * A read-only State rather than a MutableState, so nothing in this class can assign it; only
     * WebViewBody receives it.
     */
    public final androidx.compose.runtime.State observedState;
    public final kotlin.jvm.functions.Function0 action3;
    public final SwipeGestureHandler swipeGestureHandler;
    public final SwipeGestureState swipeGestureState;
    public final androidx.compose.runtime.MutableState state81;
    public final LaunchSource launchSource;
    public final kotlin.jvm.functions.Function1 callback2;
    public final androidx.compose.runtime.MutableState state82;
    public final androidx.compose.runtime.MutableState state83;
    public final kotlin.jvm.functions.Function0 action4;
    public final androidx.compose.runtime.MutableState state84;
    public final androidx.compose.runtime.MutableState state85;
    public final String text5;
    public final String text6;
    public final androidx.compose.runtime.MutableState state86;
    /**
     * Another Function2, like this class itself; it is forwarded only to WebViewBody and never
     * invoked here.
     */
    public final kotlin.jvm.functions.Function2 handler;
    public final androidx.compose.runtime.MutableState state87;
    public final androidx.compose.runtime.MutableState state88;
    public final androidx.compose.runtime.MutableState state89;
    public final androidx.compose.runtime.MutableState state90;
    public final androidx.compose.runtime.MutableIntState intState2;
    public final androidx.compose.runtime.MutableIntState intState3;
    public final SaveReceipt saveReceipt;
    public final boolean flag10;
    public final ScanActionHandler scanActionHandler;
    public final androidx.compose.runtime.MutableState state91;
    public final androidx.compose.runtime.MutableState state92;
    public final androidx.compose.runtime.MutableIntState intState4;
    public final androidx.compose.runtime.MutableState state93;

    /**
     * Stores each argument as given, with no null checks, validation or copying. The map stored
     * here is the same instance the caller holds, so later changes to it are visible through
     * this.map. Many parameters share the type androidx.compose.runtime.MutableState, so swapping two of them at a call site
     * still compiles; keep argument order matched to this parameter list.
     */
    public WebViewContent(boolean flag1, boolean flag2, androidx.compose.runtime.CompositionLocalMap booleanState, androidx.compose.runtime.MutableState state1, ReadyState2 readyState,
            boolean flag3, ItemPickerState itemPickerState, boolean flag4, boolean flag5, ToggleState toggleState,
            androidx.compose.runtime.MutableState state2, String text1, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4, EdgeLifecycle edgeLifecycle,
            ViewerViewModel documentSource, boolean flag6, CallbackQueue callbackQueue, kotlin.jvm.functions.Function1 callback1,
            Object payload, kotlin.jvm.functions.Function0 action1, ExportError exportError, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableState state6,
            androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state8, ActionContext actionContext, OwnedFilePassport ownedFilePassport,
            androidx.compose.runtime.MutableState state9, SearchMountState searchMountState, Map map, kotlinx.coroutines.CoroutineScope scope, Context context,
            androidx.compose.runtime.MutableState state10, androidx.compose.runtime.MutableState state11, androidx.compose.runtime.MutableState state12, WebView webView, ActionFlows actionFlows,
            DisplayMode displayMode, androidx.compose.runtime.MutableState state13, androidx.compose.runtime.MutableState state14, androidx.compose.runtime.MutableState state15, androidx.compose.runtime.MutableState state16,
            androidx.compose.runtime.MutableState state17, boolean flag7, boolean flag8, String text2, PageRegistry pageRegistry,
            VersionHistoryOwner versionHistoryOwner, boolean flag9, androidx.compose.runtime.MutableState state18, androidx.compose.runtime.MutableState state19,
            androidx.compose.runtime.MutableState state20, androidx.compose.runtime.MutableState state21, androidx.compose.runtime.MutableState state22, androidx.compose.runtime.MutableState state23, androidx.compose.runtime.MutableState state24, androidx.compose.runtime.MutableState state25,
            androidx.compose.runtime.MutableState state26, androidx.compose.runtime.MutableState state27, androidx.compose.runtime.MutableState state28, androidx.compose.runtime.MutableState state29, androidx.compose.runtime.MutableState state30, androidx.compose.runtime.MutableState state31,
            androidx.compose.runtime.MutableState state32, androidx.compose.runtime.MutableState state33, ActivityLauncher launcher1, String text3,
            PrintActionOwner printActionOwner, String text4, ViewerHost viewerHost, CodecHandle codecHandle,
            androidx.compose.runtime.MutableState state34, androidx.compose.runtime.MutableState state35, androidx.compose.runtime.MutableState state36, androidx.compose.runtime.MutableState state37, androidx.compose.runtime.MutableState state38, androidx.compose.runtime.MutableState state39,
            androidx.compose.runtime.MutableState state40, androidx.compose.runtime.MutableState state41, androidx.compose.runtime.MutableIntState intState1, PrepareGate prepareGate, androidx.compose.runtime.MutableState state42,
            androidx.compose.runtime.MutableState state43, androidx.compose.runtime.MutableState state44, androidx.compose.runtime.MutableState state45, androidx.compose.runtime.MutableState state46, androidx.compose.runtime.MutableState state47, androidx.compose.runtime.MutableState state48,
            androidx.compose.runtime.MutableState state49, androidx.compose.runtime.MutableState state50, androidx.compose.runtime.MutableState state51, androidx.compose.runtime.MutableState state52, androidx.compose.runtime.MutableState state53, androidx.compose.runtime.MutableState state54,
            androidx.compose.runtime.MutableState state55, androidx.compose.runtime.MutableState state56, androidx.compose.runtime.MutableState state57, androidx.compose.runtime.MutableState state58, androidx.compose.runtime.MutableState state59, androidx.compose.runtime.MutableState state60,
            androidx.compose.runtime.MutableState state61, androidx.compose.runtime.MutableState state62, androidx.compose.runtime.MutableState state63, TtsPlayer ttsPlayer, androidx.compose.runtime.MutableState state64,
            ae.x_2 objectRef, androidx.compose.runtime.MutableState state65, ActivityLauncher launcher2, androidx.compose.runtime.MutableState state66, androidx.compose.runtime.MutableState state67,
            androidx.compose.runtime.MutableState state68, androidx.compose.runtime.MutableState state69, androidx.compose.runtime.MutableState state70, androidx.compose.runtime.MutableState state71, androidx.compose.runtime.MutableState state72, androidx.compose.runtime.MutableState state73,
            androidx.compose.runtime.MutableState state74, androidx.compose.runtime.MutableState state75, androidx.compose.runtime.MutableState state76, androidx.compose.runtime.MutableState state77, androidx.compose.runtime.MutableState state78, androidx.compose.runtime.MutableState state79,
            androidx.compose.ui.focus.FocusRequester pageHelper, kotlin.jvm.functions.Function0 action2, androidx.compose.runtime.MutableState state80, androidx.compose.runtime.State observedState, kotlin.jvm.functions.Function0 action3,
            SwipeGestureHandler swipeGestureHandler, SwipeGestureState swipeGestureState, androidx.compose.runtime.MutableState state81,
            LaunchSource launchSource, kotlin.jvm.functions.Function1 callback2, androidx.compose.runtime.MutableState state82, androidx.compose.runtime.MutableState state83, kotlin.jvm.functions.Function0 action4,
            androidx.compose.runtime.MutableState state84, androidx.compose.runtime.MutableState state85, String text5, String text6, androidx.compose.runtime.MutableState state86, kotlin.jvm.functions.Function2 handler,
            androidx.compose.runtime.MutableState state87, androidx.compose.runtime.MutableState state88, androidx.compose.runtime.MutableState state89, androidx.compose.runtime.MutableState state90, androidx.compose.runtime.MutableIntState intState2,
            androidx.compose.runtime.MutableIntState intState3, SaveReceipt saveReceipt, boolean flag10, ScanActionHandler scanActionHandler,
            androidx.compose.runtime.MutableState state91, androidx.compose.runtime.MutableState state92, androidx.compose.runtime.MutableIntState intState4, androidx.compose.runtime.MutableState state93) {
        // Each assignment copies one parameter with no side effect, so their order here changes
        // nothing. PageContent's argument list in invoke follows this declaration order up to
        // state79, so a field added before pageHelper also needs a matching slot in that call, and
        // every field also needs its place found in WebViewBody's own order.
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
        // changed and the composer are the only inputs to the decision that follows; no field is
        // compared with an earlier value, so whether the children are rebuilt does not depend on
        // this object's contents.
        int changed = (Integer) obj2;
        // The first argument is bit 0 of changed, and the second is false only when the low two
        // bits equal 2. Examples: changed 0 gives (0, true), 2 gives (0, false), and 3 gives (1,
        // true). Only a true result builds the content; otherwise only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Read on every executing pass through composer.consume, which returns the current
            // value of the CompositionLocal passed to it; that value is cast to b1.z1_2, so a
            // value of another type throws ClassCastException here. The long goes to b1.r7_2.a
            // right after the literal 0 that follows the three nulls, and before 0L.
            long backgroundColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).n;
            // A new y.l0_2 built with 0 on each executing pass and passed just before the wrapped
            // WebViewBody. In the call below, PageContent and WebViewBody are new objects each
            // time, each wrapped by p1.l_2.d with its own int literal and the composer; changed
            // itself is not forwarded, and the call ends with the composer and two int literals.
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
            // Runs when shouldExecute returns false: no field is read, no PageContent or
            // WebViewBody is created, and the composer skips past the rest of the current group,
            // leaving what it composed earlier in place.
            composer.skipToGroupEnd();
        }
        // Both the executing and the skipping path reach this return, so the caller gets the same
        // value either way and cannot tell from it which branch ran.
        return kd.o_2.a;
    }
}
