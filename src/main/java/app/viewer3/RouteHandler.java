/*
 * Route dispatcher called with the current ready state and a DrawOp route. It compares the route
 * against singleton route objects and checks two route classes. Depending on the match it opens
 * the item, shows an entry, opens an editor, bumps a counter, sets a flag, selects a section, or
 * opens a resource. Most captured states and values are simply handed on to DraftHelpers or the
 * controller. Only the two int counters and dismissedFlag are written directly. An unrecognised
 * route throws ContextException, and every other path returns Unit.
 */
package app.viewer3;

import android.content.Context;

import app.document2.CancelFlag;
import app.document2.ResourceId;
import app.document2.TextToSpeechPlayer;

import base.Unit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import compose.MutableStateRef;

import app.vector.ContextException;

import kotlin.jvm.functions.Function2;

import geom.Intrinsics;
import geom.ObjectRef;

import app.review.SafeLauncher;

import kotlinx.coroutines.CoroutineScope;

import statekit.IntStates;

public final class RouteHandler implements Function2 {
    /**
     * Passed to every DraftHelpers call in invoke, and also called directly for ArithmeticDecoder
     * and for the SyncTiming section.
     */
    public final ViewerViewModel controller;
    /**
     * Passed to openCurrent, openEditor and openResource.
     */
    public final Context context;
    /**
     * Passed to openCurrent and openResource, but not to openEditor.
     */
    public final LaunchController navigator;
    /**
     * Shared by the open, editor and resource branches.
     */
    public final MutableState pageState;
    /**
     * This and the states through progressState go to openEditor and openResource.
     */
    public final MutableState dialogState;
    public final RecorderHandle scope;
    public final MutableState draftState;
    public final MutableState pendingState;
    public final MutableState selectionState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState progressState;
    /**
     * Coroutine scope passed to openEditor and openResource; invoke itself launches nothing with
     * it.
     */
    public final CoroutineScope fileStore;
    /**
     * Raised by one for the CellData2 route.
     */
    public final MutableIntState refreshFlag;
    /**
     * Raised by one for the DocumentProperties route.
     */
    public final MutableIntState cancelFlag;
    /**
     * Set to true for the ArchiveOpener route and never cleared in this class.
     */
    public final MutableState dismissedFlag;
    /**
     * Handed to selectSection for HomeRepository routes.
     */
    public final MutableState renderState;
    /**
     * These values, readOnly through hasShare, are read only by the resource branch.
     */
    public final boolean readOnly;
    public final boolean offline;
    public final String path;
    public final String mimeType;
    /**
     * Passed whole to openResource together with the route's resource id; no lookup happens here.
     */
    public final ResourceIndex resourceMap;
    public final VersionHistoryOwner config;
    public final boolean hasShare;
    /**
     * stateE through stateV, like the other lettered states below, reach only the openResource
     * call.
     */
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateO;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableState stateS;
    public final MutableState stateT;
    public final MutableState stateU;
    public final MutableState stateV;
    /**
     * This field, label, model, token, doc and contentFlow are used only by the resource branch.
     */
    public final SafeLauncher uiCallback;
    public final String label;
    public final PrintActionOwner model;
    public final String token;
    public final ViewerPrintTargetReport doc;
    public final CancelFlag contentFlow;
    public final MutableState stateC0;
    public final MutableState stateD0;
    public final MutableState stateE0;
    public final MutableState stateF0;
    public final MutableState stateG0;
    public final MutableState stateH0;
    public final MutableState stateI0;
    public final MutableState stateJ0;
    public final MutableState stateK0;
    public final MutableIntState stateL0;
    public final MutableState stateM0;
    public final MutableState stateN0;
    public final MutableState stateO0;
    public final MutableState stateP0;
    public final MutableState stateQ0;
    public final MutableState stateR0;
    public final MutableState stateS0;
    public final MutableState stateT0;
    public final MutableState stateU0;
    public final MutableState stateV0;
    public final MutableState stateW0;
    public final MutableState stateX0;
    public final MutableState stateY0;
    public final MutableState stateZ0;
    public final MutableState stateA0;
    public final MutableState stateB0;
    public final MutableState stateC1;
    public final MutableState stateD1;
    /**
     * Forwarded to openResource with the remaining captured values.
     */
    public final TextToSpeechPlayer mediaSource;
    public final MutableState stateF1;
    public final MutableState stateG1;
    public final MutableState stateH1;
    /**
     * Passed as the same ObjectRef, so changes openResource makes through it are seen by other
     * holders of that ref.
     */
    public final ObjectRef sessionInfo;
    public final MutableState stateJ1;
    /**
     * Like uiCallback, used only when a resource is opened.
     */
    public final SafeLauncher shareCallback;
    public final MutableState stateL1;
    public final MutableState stateM1;
    public final MutableState stateN1;
    public final MutableState stateO1;
    public final MutableState stateP1;
    public final MutableState stateQ1;
    public final MutableState stateR1;
    public final MutableState stateS1;
    /**
     * Handed to openResource alongside selectionState.
     */
    public final MutableStateRef sheetState;
    public final MutableState stateU1;

    public RouteHandler(ViewerViewModel controller, Context context, LaunchController navigator, MutableState pageState,
            MutableState dialogState, RecorderHandle scope, MutableState draftState, MutableState pendingState,
            MutableState selectionState, MutableState errorState, MutableState loadingState, MutableState progressState,
            CoroutineScope fileStore, MutableIntState refreshFlag, MutableIntState cancelFlag,
            MutableState dismissedFlag, MutableState renderState, boolean readOnly, boolean offline, String path,
            String mimeType, ResourceIndex resourceMap, VersionHistoryOwner config, boolean hasShare,
            MutableState stateE, MutableState stateF, MutableState stateG, MutableState stateH, MutableState stateI,
            MutableState stateJ, MutableState stateK, MutableState stateL, MutableState stateM, MutableState stateN,
            MutableState stateO, MutableState stateP, MutableState stateQ, MutableState stateR, MutableState stateS,
            MutableState stateT, MutableState stateU, MutableState stateV, SafeLauncher uiCallback, String label,
            PrintActionOwner model, String token, ViewerPrintTargetReport doc, CancelFlag contentFlow,
            MutableState stateC0, MutableState stateD0, MutableState stateE0, MutableState stateF0,
            MutableState stateG0, MutableState stateH0, MutableState stateI0, MutableState stateJ0,
            MutableState stateK0, MutableIntState stateL0, MutableState stateM0, MutableState stateN0,
            MutableState stateO0, MutableState stateP0, MutableState stateQ0, MutableState stateR0,
            MutableState stateS0, MutableState stateT0, MutableState stateU0, MutableState stateV0,
            MutableState stateW0, MutableState stateX0, MutableState stateY0, MutableState stateZ0,
            MutableState stateA0, MutableState stateB0, MutableState stateC1, MutableState stateD1,
            TextToSpeechPlayer mediaSource, MutableState stateF1, MutableState stateG1, MutableState stateH1,
            ObjectRef sessionInfo, MutableState stateJ1, SafeLauncher shareCallback, MutableState stateL1,
            MutableState stateM1, MutableState stateN1, MutableState stateO1, MutableState stateP1,
            MutableState stateQ1, MutableState stateR1, MutableState stateS1, MutableStateRef sheetState,
            MutableState stateU1) {
        // The constructor only stores its arguments and does no checks, so a null reaches
        // whichever helper uses it.
        this.controller = controller;
        this.context = context;
        this.navigator = navigator;
        this.pageState = pageState;
        this.dialogState = dialogState;
        this.scope = scope;
        this.draftState = draftState;
        this.pendingState = pendingState;
        this.selectionState = selectionState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.fileStore = fileStore;
        this.refreshFlag = refreshFlag;
        this.cancelFlag = cancelFlag;
        this.dismissedFlag = dismissedFlag;
        this.renderState = renderState;
        this.readOnly = readOnly;
        this.offline = offline;
        this.path = path;
        this.mimeType = mimeType;
        this.resourceMap = resourceMap;
        this.config = config;
        this.hasShare = hasShare;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.uiCallback = uiCallback;
        this.label = label;
        this.model = model;
        this.token = token;
        this.doc = doc;
        this.contentFlow = contentFlow;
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
        this.stateS0 = stateS0;
        this.stateT0 = stateT0;
        this.stateU0 = stateU0;
        this.stateV0 = stateV0;
        this.stateW0 = stateW0;
        this.stateX0 = stateX0;
        this.stateY0 = stateY0;
        this.stateZ0 = stateZ0;
        this.stateA0 = stateA0;
        this.stateB0 = stateB0;
        this.stateC1 = stateC1;
        this.stateD1 = stateD1;
        this.mediaSource = mediaSource;
        this.stateF1 = stateF1;
        this.stateG1 = stateG1;
        this.stateH1 = stateH1;
        this.sessionInfo = sessionInfo;
        this.stateJ1 = stateJ1;
        this.shareCallback = shareCallback;
        this.stateL1 = stateL1;
        this.stateM1 = stateM1;
        this.stateN1 = stateN1;
        this.stateO1 = stateO1;
        this.stateP1 = stateP1;
        this.stateQ1 = stateQ1;
        this.stateR1 = stateR1;
        this.stateS1 = stateS1;
        this.sheetState = sheetState;
        this.stateU1 = stateU1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A wrong argument type fails on these casts. A null argument passes the cast but is
        // rejected by the checks below.
        ReadyState current = (ReadyState) first;
        DrawOp route = (DrawOp) second;
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(route, "route");
        // BoundValue and DocumentBody lead to the same openCurrent call.
        boolean isBound = route.equals(BoundValue.INSTANCE);
        // These four fields are used by several branches, so they are loaded once up front.
        ViewerViewModel controller = this.controller;
        Context context = this.context;
        LaunchController navigator = this.navigator;
        MutableState pageState = this.pageState;
        if (isBound) {
            DraftHelpers.openCurrent(context, controller, navigator, pageState, current);
        } else if (route.equals(DocumentBody.INSTANCE)) {
            DraftHelpers.openCurrent(context, controller, navigator, pageState, current);
        } else if (route.equals(ArithmeticDecoder.INSTANCE)) {
            // ArithmeticDecoder goes straight to the controller without any UI state.
            controller.showEntry(current);
        } else {
            boolean isPath = route.equals(PathVerb.INSTANCE);
            // These locals are read only by the editor and resource branches.
            MutableState dialogState = this.dialogState;
            RecorderHandle scope = this.scope;
            MutableState draftState = this.draftState;
            MutableState pendingState = this.pendingState;
            MutableState selectionState = this.selectionState;
            MutableState errorState = this.errorState;
            MutableState loadingState = this.loadingState;
            MutableState progressState = this.progressState;
            CoroutineScope fileStore = this.fileStore;
            // PathVerb opens the editor with the dialog, draft, pending, page, selection, error,
            // loading and progress states, the file scope and the recorder handle.
            if (isPath) {
                DraftHelpers.openEditor(context, dialogState, draftState, pendingState, pageState, selectionState,
                        errorState, loadingState, progressState, fileStore, scope, current, controller);
            } else {
                // CellData2 and DocumentProperties each add one to a different counter; for
                // example, a refreshFlag of 3 becomes 4.
                MutableIntState counter;
                if (route.equals(CellData2.INSTANCE)) {
                    counter = refreshFlag;
                    IntStates.add(counter, 1);
                } else if (route.equals(DocumentProperties.INSTANCE)) {
                    counter = cancelFlag;
                    IntStates.add(counter, 1);
                } else {
                    // ArchiveOpener only sets dismissedFlag to true, and repeating the route
                    // leaves it true.
                    if (route.equals(ArchiveOpener.INSTANCE)) {
                        Boolean value = Boolean.TRUE;
                        dismissedFlag.setValue(value);
                    } else if (route instanceof HomeRepository) {
                        // The bounds come from the route object itself, not from the current
                        // state.
                        Bounds bounds = ((HomeRepository) route).bounds;
                        DraftHelpers.selectSection(renderState, current, bounds);
                        // The section is always selected first; the controller is notified
                        // afterwards only for SyncTiming.
                        if (bounds == Bounds.SyncTiming) {
                            controller.onSyncTimingSelected();
                        }
                    } else {
                        // Any route still unmatched here that is not a BiffException is unknown
                        // and fails with ContextException(0) instead of being ignored.
                        if (!(route instanceof BiffException)) {
                            throw new ContextException(0);
                        }
                        ResourceId resourceId = ((BiffException) route).resourceId;
                        // The resource id comes from the route and is passed together with every
                        // captured value, the current state and false as the last argument.
                        DraftHelpers.openResource(controller, context, readOnly, offline, path, mimeType, resourceMap,
                                config, hasShare, fileStore, stateE, dialogState, errorState, stateF, stateG, stateH,
                                stateI, stateJ, stateK, stateL, stateM, stateN, stateO, stateP, stateQ, stateR, stateS,
                                stateT, stateU, stateV, uiCallback, label, model, token, doc, contentFlow, stateC0,
                                stateD0, stateE0, stateF0, stateG0, stateH0, navigator, stateI0, stateJ0, stateK0,
                                stateL0, stateM0, stateN0, stateO0, stateP0, stateQ0, stateR0, loadingState,
                                progressState, stateS0, scope, draftState, pendingState, pageState, stateT0, stateU0,
                                stateV0, stateW0, stateX0, stateY0, stateZ0, stateA0, stateB0, stateC1, stateD1,
                                mediaSource, stateF1, stateG1, stateH1, sessionInfo, stateJ1, shareCallback, stateL1,
                                stateM1, stateN1, stateO1, stateP1, stateQ1, stateR1, stateS1, selectionState,
                                sheetState, stateU1, resourceId, current, false);
                    }
                }
            }
        }
        // Reached on every branch that does not throw.
        return Unit.INSTANCE;
    }
}
