/*
 * Turns an ActionId into a call to SaveFlow.handleAction, but only after rechecking the viewer's
 * current document state, in one of two ways chosen by the constructor used. Both ways read
 * viewModel.repository.state, accept only a ReadyState, work out an admitted flag and, when
 * admitted, build an ActionContext from the isEnabled, path and label the handler was given. Mode
 * 0 rebuilds a SearchMountState and runs the action only if it equals the one held in stateS;
 * otherwise it resets two Compose states. Mode 1 rebuilds a ViewerSnapshot and an ActionContext
 * and runs the action only if both match the values given at construction and the document is
 * neither busy nor closing. Everything else the handler holds is passed through to handleAction as
 * it is.
 */
package app.viewer3;

import android.content.Context;

import app.document3.ActionContext;
import codec.ActionContexts;
import app.document3.ActionId;
import codec.DocumentInfo;
import codec.HighlightCallbackFactory;
import app.document3.TtsPlayer;

import app.billing.upsell.ActivityLauncher;

import java.util.Set;

/**
 * Implements Kotlin's one-argument function type so it can be handed to code that expects a
 * callback taking an ActionId; invoke returns the same unit value on every path, so callers get no
 * sign of whether the action ran.
 */
public final class ScanActionHandler implements kotlin.jvm.functions.Function1 {
    // 0: handles a toolbar action, 1: handles an action for a captured snapshot and context
    public final int mode;
    /**
     * The source of repository.state, which is read again on every invoke rather than cached, and
     * the first argument to handleAction.
     */
    public final ViewerViewModel viewModel;
    /**
     * Typed Object because its content depends on mode. Mode 1 holds a ViewerSnapshot and mode 0
     * an androidx.compose.runtime.MutableState, and invoke casts it to match.
     */
    public final Object sourceData;
    /**
     * Holds an ActionContext in mode 1 and an androidx.compose.runtime.MutableState in mode 0, and is cast by mode in invoke.
     */
    public final Object mainRequest;
    /**
     * Goes both to ActionContexts.create, where it helps build the ActionContext that is compared
     * or mounted, and to handleAction; path and label below go to the same two places.
     */
    public final boolean isEnabled;
    public final String path;
    public final String label;
    /**
     * context, flagN, settings, callbacks, flagQ and scope are not read by this class; each invoke
     * forwards them to handleAction as they are.
     */
    public final Context context;
    public final boolean flagN;
    public final AvailabilityProvider settings;
    public final VersionHistoryOwner callbacks;
    public final boolean flagQ;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * In mode 0 this is read as the SearchMountState currently shown and set to null when the
     * action is refused; in mode 1 it is only forwarded.
     */
    public final androidx.compose.runtime.MutableState stateS;
    /**
     * This state, and the other states, launchers, strings and helpers declared below it, are held
     * only so that they can be forwarded to handleAction.
     */
    public final androidx.compose.runtime.MutableState stateT;
    public final androidx.compose.runtime.MutableState stateU;
    public final androidx.compose.runtime.MutableState stateV;
    public final androidx.compose.runtime.MutableState stateW;
    public final androidx.compose.runtime.MutableState stateX;
    public final androidx.compose.runtime.MutableState stateY;
    public final androidx.compose.runtime.MutableState stateZ;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;
    public final androidx.compose.runtime.MutableState stateG;
    public final androidx.compose.runtime.MutableState stateH;
    public final androidx.compose.runtime.MutableState stateI;
    public final androidx.compose.runtime.MutableState stateJ;
    public final androidx.compose.runtime.MutableState stateK;
    public final ActivityLauncher detailsRequest;
    public final String itemName;
    public final PrintActionOwner sortOrder;
    public final String filterText;
    public final ViewerPrintTargetReport pager;
    public final HighlightCallbackFactory loader;
    public final androidx.compose.runtime.MutableState stateR;
    public final androidx.compose.runtime.MutableState stateSS;
    public final androidx.compose.runtime.MutableState stateTT;
    public final androidx.compose.runtime.MutableState stateUU;
    public final androidx.compose.runtime.MutableState stateVV;
    public final androidx.compose.runtime.MutableState stateWW;
    public final androidx.compose.runtime.MutableState stateXX;
    public final androidx.compose.runtime.MutableState stateYY;
    public final androidx.compose.runtime.MutableState stateZZ;
    public final androidx.compose.runtime.MutableIntState stateA0;
    public final PrepareGate stateB0;
    public final androidx.compose.runtime.MutableState stateC0;
    public final androidx.compose.runtime.MutableState stateD0;
    public final androidx.compose.runtime.MutableState stateE0;
    public final androidx.compose.runtime.MutableState stateF0;
    public final androidx.compose.runtime.MutableState stateG0;
    public final androidx.compose.runtime.MutableState stateH0;
    public final androidx.compose.runtime.MutableState stateI0;
    public final androidx.compose.runtime.MutableState stateJ0;
    public final androidx.compose.runtime.MutableState stateK0;
    public final androidx.compose.runtime.MutableState stateL0;
    public final androidx.compose.runtime.MutableState stateM0;
    public final androidx.compose.runtime.MutableState stateN0;
    public final androidx.compose.runtime.MutableState stateO0;
    public final androidx.compose.runtime.MutableState stateP0;
    public final androidx.compose.runtime.MutableState stateQ0;
    public final androidx.compose.runtime.MutableState stateR0;
    public final androidx.compose.runtime.MutableState stateS0X;
    public final androidx.compose.runtime.MutableState stateT0;
    public final androidx.compose.runtime.MutableState stateU0;
    public final androidx.compose.runtime.MutableState stateV0;
    public final androidx.compose.runtime.MutableState stateW0;
    public final androidx.compose.runtime.MutableState stateX0;
    public final androidx.compose.runtime.MutableState stateY0;
    public final TtsPlayer scanner;
    public final androidx.compose.runtime.MutableState stateAA;
    public final androidx.compose.runtime.MutableState stateBB;
    public final androidx.compose.runtime.MutableState stateCC;
    public final ae.x_2 scopeX;
    public final androidx.compose.runtime.MutableState stateEE;
    public final ActivityLauncher handlerF;
    public final androidx.compose.runtime.MutableState stateGG;
    public final androidx.compose.runtime.MutableState stateHH;
    public final androidx.compose.runtime.MutableState stateII;
    public final androidx.compose.runtime.MutableState stateJJ;
    public final androidx.compose.runtime.MutableState stateKK;
    public final androidx.compose.runtime.MutableState stateLL;
    public final androidx.compose.runtime.MutableState stateMM;
    public final androidx.compose.runtime.MutableState stateNN;
    public final androidx.compose.runtime.MutableState stateOO;
    public final androidx.compose.runtime.CompositionLocalMap stateP;
    public final androidx.compose.runtime.MutableState stateQ;

    /**
     * Mode-1 constructor: sourceData and mainRequest receive the ViewerSnapshot and ActionContext
     * that the live document must still match when invoke runs. Every other argument is stored in
     * the field of the same name.
     */
    public ScanActionHandler(ViewerViewModel viewModel, ViewerSnapshot sourceData, ActionContext mainRequest, boolean isEnabled, String path, String label, Context context, boolean flagN, AvailabilityProvider settings, VersionHistoryOwner callbacks, boolean flagQ, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState stateS, androidx.compose.runtime.MutableState stateT, androidx.compose.runtime.MutableState stateU, androidx.compose.runtime.MutableState stateV, androidx.compose.runtime.MutableState stateW, androidx.compose.runtime.MutableState stateX, androidx.compose.runtime.MutableState stateY, androidx.compose.runtime.MutableState stateZ, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF, androidx.compose.runtime.MutableState stateG, androidx.compose.runtime.MutableState stateH, androidx.compose.runtime.MutableState stateI, androidx.compose.runtime.MutableState stateJ, androidx.compose.runtime.MutableState stateK, ActivityLauncher detailsRequest, String itemName, PrintActionOwner sortOrder, String filterText, ViewerPrintTargetReport pager, HighlightCallbackFactory loader, androidx.compose.runtime.MutableState stateR, androidx.compose.runtime.MutableState stateSS, androidx.compose.runtime.MutableState stateTT, androidx.compose.runtime.MutableState stateUU, androidx.compose.runtime.MutableState stateVV, androidx.compose.runtime.MutableState stateWW, androidx.compose.runtime.MutableState stateXX, androidx.compose.runtime.MutableState stateYY, androidx.compose.runtime.MutableState stateZZ, androidx.compose.runtime.MutableIntState stateA0, PrepareGate stateB0, androidx.compose.runtime.MutableState stateC0, androidx.compose.runtime.MutableState stateD0, androidx.compose.runtime.MutableState stateE0, androidx.compose.runtime.MutableState stateF0, androidx.compose.runtime.MutableState stateG0, androidx.compose.runtime.MutableState stateH0, androidx.compose.runtime.MutableState stateI0, androidx.compose.runtime.MutableState stateJ0, androidx.compose.runtime.MutableState stateK0, androidx.compose.runtime.MutableState stateL0, androidx.compose.runtime.MutableState stateM0, androidx.compose.runtime.MutableState stateN0, androidx.compose.runtime.MutableState stateO0, androidx.compose.runtime.MutableState stateP0, androidx.compose.runtime.MutableState stateQ0, androidx.compose.runtime.MutableState stateR0, androidx.compose.runtime.MutableState stateS0X, androidx.compose.runtime.MutableState stateT0, androidx.compose.runtime.MutableState stateU0, androidx.compose.runtime.MutableState stateV0, androidx.compose.runtime.MutableState stateW0, androidx.compose.runtime.MutableState stateX0, androidx.compose.runtime.MutableState stateY0, TtsPlayer scanner, androidx.compose.runtime.MutableState stateAA, androidx.compose.runtime.MutableState stateBB, androidx.compose.runtime.MutableState stateCC, ae.x_2 scopeX, androidx.compose.runtime.MutableState stateEE, ActivityLauncher handlerF, androidx.compose.runtime.MutableState stateGG, androidx.compose.runtime.MutableState stateHH, androidx.compose.runtime.MutableState stateII, androidx.compose.runtime.MutableState stateJJ, androidx.compose.runtime.MutableState stateKK, androidx.compose.runtime.MutableState stateLL, androidx.compose.runtime.MutableState stateMM, androidx.compose.runtime.MutableState stateNN, androidx.compose.runtime.MutableState stateOO, androidx.compose.runtime.CompositionLocalMap stateP, androidx.compose.runtime.CompositionLocalMap stateQ) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.sourceData = sourceData;
        this.mainRequest = mainRequest;
        this.isEnabled = isEnabled;
        this.path = path;
        this.label = label;
        this.context = context;
        this.flagN = flagN;
        this.settings = settings;
        this.callbacks = callbacks;
        this.flagQ = flagQ;
        this.scope = scope;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.detailsRequest = detailsRequest;
        this.itemName = itemName;
        this.sortOrder = sortOrder;
        this.filterText = filterText;
        this.pager = pager;
        this.loader = loader;
        this.stateR = stateR;
        this.stateSS = stateSS;
        this.stateTT = stateTT;
        this.stateUU = stateUU;
        this.stateVV = stateVV;
        this.stateWW = stateWW;
        this.stateXX = stateXX;
        this.stateYY = stateYY;
        this.stateZZ = stateZZ;
        this.stateA0 = stateA0;
        this.stateB0 = stateB0;
        this.stateC0 = stateC0;
        this.stateD0 = stateD0;
        this.stateE0 = stateE0;
        this.stateF0 = stateF0;
        this.stateG0 = stateG0;
        this.stateH0 = stateH0;
        this.stateI0 = stateI0;
        this.stateJ0 = stateJ0;
        this.stateK0 = stateK0;
        this.stateL0 = stateL0;
        this.stateM0 = stateM0;
        this.stateN0 = stateN0;
        this.stateO0 = stateO0;
        this.stateP0 = stateP0;
        this.stateQ0 = stateQ0;
        this.stateR0 = stateR0;
        this.stateS0X = stateS0X;
        this.stateT0 = stateT0;
        this.stateU0 = stateU0;
        this.stateV0 = stateV0;
        this.stateW0 = stateW0;
        this.stateX0 = stateX0;
        this.stateY0 = stateY0;
        this.scanner = scanner;
        this.stateAA = stateAA;
        this.stateBB = stateBB;
        this.stateCC = stateCC;
        this.scopeX = scopeX;
        this.stateEE = stateEE;
        this.handlerF = handlerF;
        this.stateGG = stateGG;
        this.stateHH = stateHH;
        this.stateII = stateII;
        this.stateJJ = stateJJ;
        this.stateKK = stateKK;
        this.stateLL = stateLL;
        this.stateMM = stateMM;
        this.stateNN = stateNN;
        this.stateOO = stateOO;
        this.stateP = stateP;
        this.stateQ = stateQ;
    }

    /**
     * Mode-0 constructor: its arguments come in a different order from the fields, with stateS
     * early and the two MutableStates for sourceData and mainRequest last. sourceData is forwarded
     * to handleAction on success, and mainRequest is set to false on refusal.
     */
    public ScanActionHandler(ViewerViewModel viewModel, boolean isEnabled, String path, String label, androidx.compose.runtime.MutableState stateS, Context context, boolean flagN, AvailabilityProvider settings, VersionHistoryOwner callbacks, boolean flagQ, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState stateT, androidx.compose.runtime.MutableState stateU, androidx.compose.runtime.MutableState stateV, androidx.compose.runtime.MutableState stateW, androidx.compose.runtime.MutableState stateX, androidx.compose.runtime.MutableState stateY, androidx.compose.runtime.MutableState stateZ, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF, androidx.compose.runtime.MutableState stateG, androidx.compose.runtime.MutableState stateH, androidx.compose.runtime.MutableState stateI, androidx.compose.runtime.MutableState stateJ, androidx.compose.runtime.MutableState stateK, androidx.compose.runtime.MutableState stateR, ActivityLauncher detailsRequest, String itemName, PrintActionOwner sortOrder, String filterText, ViewerPrintTargetReport pager, HighlightCallbackFactory loader, androidx.compose.runtime.MutableState stateSS, androidx.compose.runtime.MutableState stateTT, androidx.compose.runtime.MutableState stateUU, androidx.compose.runtime.MutableState stateVV, androidx.compose.runtime.MutableState stateWW, androidx.compose.runtime.MutableState stateXX, androidx.compose.runtime.MutableState stateYY, androidx.compose.runtime.MutableState stateZZ, androidx.compose.runtime.MutableState stateC0, androidx.compose.runtime.MutableIntState stateA0, PrepareGate stateB0, androidx.compose.runtime.MutableState stateD0, androidx.compose.runtime.MutableState stateE0, androidx.compose.runtime.MutableState stateF0, androidx.compose.runtime.MutableState stateG0, androidx.compose.runtime.MutableState stateH0, androidx.compose.runtime.MutableState stateI0, androidx.compose.runtime.MutableState stateJ0, androidx.compose.runtime.MutableState stateK0, androidx.compose.runtime.MutableState stateL0, androidx.compose.runtime.MutableState stateM0, androidx.compose.runtime.MutableState stateN0, androidx.compose.runtime.MutableState stateO0, androidx.compose.runtime.MutableState stateP0, androidx.compose.runtime.MutableState stateQ0, androidx.compose.runtime.MutableState stateR0, androidx.compose.runtime.MutableState stateS0X, androidx.compose.runtime.MutableState stateT0, androidx.compose.runtime.MutableState stateU0, androidx.compose.runtime.MutableState stateV0, androidx.compose.runtime.MutableState stateW0, androidx.compose.runtime.MutableState stateX0, androidx.compose.runtime.MutableState stateY0, androidx.compose.runtime.MutableState stateAA, TtsPlayer scanner, androidx.compose.runtime.MutableState stateBB, androidx.compose.runtime.MutableState stateCC, androidx.compose.runtime.MutableState stateEE, ae.x_2 scopeX, androidx.compose.runtime.MutableState stateGG, ActivityLauncher handlerF, androidx.compose.runtime.MutableState stateHH, androidx.compose.runtime.MutableState stateII, androidx.compose.runtime.MutableState stateJJ, androidx.compose.runtime.MutableState stateKK, androidx.compose.runtime.MutableState stateLL, androidx.compose.runtime.MutableState stateMM, androidx.compose.runtime.MutableState stateNN, androidx.compose.runtime.MutableState stateOO, androidx.compose.runtime.MutableState stateQ, androidx.compose.runtime.CompositionLocalMap stateP, androidx.compose.runtime.MutableState sourceData, androidx.compose.runtime.MutableState mainRequest) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.isEnabled = isEnabled;
        this.path = path;
        this.label = label;
        this.stateS = stateS;
        this.context = context;
        this.flagN = flagN;
        this.settings = settings;
        this.callbacks = callbacks;
        this.flagQ = flagQ;
        this.scope = scope;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateR = stateR;
        this.detailsRequest = detailsRequest;
        this.itemName = itemName;
        this.sortOrder = sortOrder;
        this.filterText = filterText;
        this.pager = pager;
        this.loader = loader;
        this.stateSS = stateSS;
        this.stateTT = stateTT;
        this.stateUU = stateUU;
        this.stateVV = stateVV;
        this.stateWW = stateWW;
        this.stateXX = stateXX;
        this.stateYY = stateYY;
        this.stateZZ = stateZZ;
        this.stateC0 = stateC0;
        this.stateA0 = stateA0;
        this.stateB0 = stateB0;
        this.stateD0 = stateD0;
        this.stateE0 = stateE0;
        this.stateF0 = stateF0;
        this.stateG0 = stateG0;
        this.stateH0 = stateH0;
        this.stateI0 = stateI0;
        this.stateJ0 = stateJ0;
        this.stateK0 = stateK0;
        this.stateL0 = stateL0;
        this.stateM0 = stateM0;
        this.stateN0 = stateN0;
        this.stateO0 = stateO0;
        this.stateP0 = stateP0;
        this.stateQ0 = stateQ0;
        this.stateR0 = stateR0;
        this.stateS0X = stateS0X;
        this.stateT0 = stateT0;
        this.stateU0 = stateU0;
        this.stateV0 = stateV0;
        this.stateW0 = stateW0;
        this.stateX0 = stateX0;
        this.stateY0 = stateY0;
        this.stateAA = stateAA;
        this.scanner = scanner;
        this.stateBB = stateBB;
        this.stateCC = stateCC;
        this.stateEE = stateEE;
        this.scopeX = scopeX;
        this.stateGG = stateGG;
        this.handlerF = handlerF;
        this.stateHH = stateHH;
        this.stateII = stateII;
        this.stateJJ = stateJJ;
        this.stateKK = stateKK;
        this.stateLL = stateLL;
        this.stateMM = stateMM;
        this.stateNN = stateNN;
        this.stateOO = stateOO;
        this.stateQ = stateQ;
        this.stateP = stateP;
        this.sourceData = sourceData;
        this.mainRequest = mainRequest;
    }

    /**
     * Receives the ActionId as obj; the cast throws ClassCastException for any other non-null
     * type. The switch on mode decides how staleness is checked, and default covers mode 1, the
     * only other value either constructor sets.
     */
    @Override
    public final Object invoke(Object obj) {
        // mode, mainRequest and sourceData are copied to locals before the switch; their casts
        // depend on mode, so each branch relies on the handler having been built by the matching
        // constructor.
        int i = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        // admitted starts true and can only be cleared, never set back, so it ends true only when
        // a ReadyState exists and Conditions.implies(ledgerManaged, contentAdmissionGranted)
        // returns true.
        boolean admitted = true;
        Object obj2 = this.mainRequest;
        Object obj3 = this.sourceData;
        switch (i) {
            case 0: {
                // These casts follow the mode-0 constructor, which stores MutableStates in
                // sourceData and mainRequest.
                androidx.compose.runtime.MutableState sourceState = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.MutableState requestState = (androidx.compose.runtime.MutableState) obj2;
                ActionId actionId = (ActionId) obj;
                ae.l_2.g(actionId, "actionId");
                ViewerViewModel ds = this.viewModel;
                // The state is read when the action fires, not when the handler was built, so a
                // document that has since closed or changed is seen; any value that is not a
                // ReadyState becomes null.
                Object value = ds.repository.state.getValue();
                ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
                if (readyState == null || !Conditions.implies(readyState.ledgerManaged, readyState.contentAdmissionGranted)) {
                    admitted = false;
                }
                // enabled, path and label are read once and reused for both ActionContexts.create
                // and handleAction, so both see the same values.
                boolean enabled = this.isEnabled;
                String path = this.path;
                String label = this.label;
                ActionContext ac = null;
                // ac stays null unless the document is ready and admitted, and that null is what
                // mountStateOf receives for a document that is not admitted. The create call is
                // the same as in mode 1, so both branches build their context from the same
                // inputs.
                if (readyState != null && admitted) {
                    DocumentInfo info = readyState.info;
                    Set flags = ActionContext.FLAGS;
                    ac = ActionContexts.create(readyState.source, info.uri, enabled, ShareUtilsKt.optionsOf(readyState), path, label, null, info.size, 64);
                }
                // With no ReadyState the expected toolbar is null; because the check below also
                // requires readyState, this case always ends in the reset at the bottom.
                SearchMountState toolbar = readyState != null ? ShareUtilsKt.mountStateOf(readyState, admitted, ac) : null;
                androidx.compose.runtime.MutableState stateS = this.stateS;
                if (readyState != null) {
                    // toolbar2 is what was last stored in stateS. A null there refuses the action,
                    // and otherwise SearchMountState.equals is called with the newly built toolbar
                    // as its argument.
                    SearchMountState toolbar2 = (SearchMountState) stateS.getValue();
                    kotlin.text.Regex pattern = ShareUtilsKt.PATTERN;
                    // Run the action only while the shown toolbar still matches the current document state
                    if (toolbar2 != null && toolbar2.equals(toolbar)) {
                        // On a match the action runs with sourceState, the ActionId and the same
                        // ReadyState that passed the check, then returns at once so the reset
                        // below is skipped.
                        SaveFlow.handleAction(ds, this.context, enabled, this.flagN, path, label, this.settings, this.callbacks, this.flagQ, this.scope, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateR, this.detailsRequest, this.itemName, this.sortOrder, this.filterText, this.pager, this.loader, this.stateSS, this.stateTT, this.stateUU, this.stateVV, this.stateWW, this.stateXX, this.stateYY, this.stateZZ, this.stateC0, this.stateA0, this.stateB0, this.stateD0, this.stateE0, this.stateF0, this.stateG0, this.stateH0, this.stateI0, this.stateJ0, this.stateK0, this.stateL0, this.stateM0, this.stateN0, this.stateO0, this.stateP0, this.stateQ0, this.stateR0, this.stateS0X, this.stateT0, this.stateU0, this.stateV0, this.stateW0, this.stateX0, this.stateY0, this.stateAA, this.scanner, this.stateBB, this.stateCC, this.stateEE, this.scopeX, this.stateGG, this.handlerF, this.stateHH, this.stateII, this.stateJJ, this.stateKK, this.stateLL, this.stateMM, this.stateNN, this.stateOO, this.stateQ, this.stateP, sourceState, actionId, readyState, false);
                        return unit;
                    }
                }
                // Reached when there is no ReadyState, stateS holds null, or the shown toolbar no
                // longer matches. Example: the document closes, so the state is no longer a
                // ReadyState and readyState is null; mainRequest's state becomes false and stateS
                // becomes null, which clears the stale toolbar instead of acting on it.
                requestState.setValue(Boolean.FALSE);
                stateS.setValue(null);
                return unit;
            }
            default: {
                // These casts follow the mode-1 constructor; expectedSnapshot and expectedContext
                // are the values the action was offered with.
                ViewerSnapshot expectedSnapshot = (ViewerSnapshot) obj3;
                ActionContext expectedContext = (ActionContext) obj2;
                ActionId id = (ActionId) obj;
                ae.l_2.g(id, "id");
                // As in mode 0, the live ReadyState and the admitted flag are worked out afresh on
                // each call.
                ViewerViewModel viewModel = this.viewModel;
                Object value = viewModel.repository.state.getValue();
                ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
                if (readyState == null || !Conditions.implies(readyState.ledgerManaged, readyState.contentAdmissionGranted)) {
                    admitted = false;
                }
                boolean enabled = this.isEnabled;
                String path = this.path;
                String label = this.label;
                ActionContext ac = null;
                // Built with the same arguments as in mode 0. When the document is not ready or
                // not admitted, ac stays null, but that case never runs the action because the
                // check below also requires admitted.
                if (readyState != null && admitted) {
                    DocumentInfo info = readyState.info;
                    Set flags = ActionContext.FLAGS;
                    ac = ActionContexts.create(readyState.source, info.uri, enabled, ShareUtilsKt.optionsOf(readyState), path, label, null, info.size, 64);
                }
                ViewerSnapshot snapshot;
                // The snapshot collects ten readings from the ReadyState (id, name, size, absolute
                // file path, uri, MIME type, page count, last-modified value, width and height) so
                // that the check below can compare it with expectedSnapshot.
                if (readyState != null) {
                    DocumentInfo info = readyState.info;
                    // getAbsolutePath makes the stored path absolute, so it does not depend on the
                    // process working directory.
                    String absolutePath = readyState.file.getAbsolutePath();
                    ae.l_2.f(absolutePath, "getAbsolutePath(...)");
                    snapshot = new ViewerSnapshot(info.id, info.name, info.size, absolutePath, info.uri, info.mimeType, readyState.pageCount, readyState.lastModified, readyState.width, readyState.height);
                } else {
                    snapshot = null;
                }
                // Unlike mode 0, the run condition also refuses a document flagged busy or
                // closing, even when the snapshot and context still match.
                if (readyState != null) {
                    boolean busy = readyState.busy;
                    boolean closing = readyState.closing;
                    kotlin.text.Regex pattern = ShareUtilsKt.PATTERN;
                    // Run the action only if the document is unchanged since the action was offered
                    if (admitted && !busy && !closing && ae.l_2.c(snapshot, expectedSnapshot) && ae.l_2.c(ac, expectedContext)) {
                        // Mode 1 passes no sourceState; stateS is forwarded here as an ordinary
                        // state, and nothing is reset on either outcome.
                        SaveFlow.handleAction(viewModel, this.context, enabled, this.flagN, path, label, this.settings, this.callbacks, this.flagQ, this.scope, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.detailsRequest, this.itemName, this.sortOrder, this.filterText, this.pager, this.loader, this.stateR, this.stateSS, this.stateTT, this.stateUU, this.stateVV, this.stateWW, this.stateXX, this.stateYY, this.stateZZ, this.stateA0, this.stateB0, this.stateC0, this.stateD0, this.stateE0, this.stateF0, this.stateG0, this.stateH0, this.stateI0, this.stateJ0, this.stateK0, this.stateL0, this.stateM0, this.stateN0, this.stateO0, this.stateP0, this.stateQ0, this.stateR0, this.stateS0X, this.stateT0, this.stateU0, this.stateV0, this.stateW0, this.stateX0, this.stateY0, this.scanner, this.stateAA, this.stateBB, this.stateCC, this.scopeX, this.stateEE, this.handlerF, this.stateGG, this.stateHH, this.stateII, this.stateJJ, this.stateKK, this.stateLL, this.stateMM, this.stateNN, this.stateOO, this.stateP, this.stateQ, id, readyState, false);
                    }
                }
                // A refused action in mode 1 leaves every state untouched and still returns the
                // same unit value, so a stale request is dropped without any visible change.
                return unit;
            }
        }
    }
}
