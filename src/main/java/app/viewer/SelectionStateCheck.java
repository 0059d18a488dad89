/*
 * Decides on each invoke whether a captured clipboard copy request still fits the current
 * spreadsheet view. It first tests the session flags and the action request against the expected
 * pair. It then compares the owner list, the sheets list and the load result with the values
 * stored in the request, and returns the outcome as a Boolean.
 */
package app.viewer;

import java.util.List;

public final class SelectionStateCheck implements kotlin.jvm.functions.Function0 {
    public final SpreadsheetClipboardCopyRequest request;
    public final SpreadsheetViewState session;
    public final boolean enabled;
    public final kotlin.Pair expectedRequest;
    public final boolean checkLoad;
    public final androidx.compose.runtime.State ownerState;
    public final androidx.compose.runtime.MutableState pendingTextState;
    public final boolean allowLoad;

    public SelectionStateCheck(SpreadsheetClipboardCopyRequest spreadsheetClipboardCopyRequest, SpreadsheetViewState spreadsheetSessionState, boolean z, kotlin.Pair pair, boolean z2, androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState, boolean z3) {
        this.request = spreadsheetClipboardCopyRequest;
        this.session = spreadsheetSessionState;
        this.enabled = z;
        this.expectedRequest = pair;
        this.checkLoad = z2;
        this.ownerState = state;
        this.pendingTextState = mutableState;
        this.allowLoad = z3;
    }

    @Override
    public final Object invoke() {
        boolean z;
        SpreadsheetClipboardCopyRequest spreadsheetClipboardCopyRequest = this.request;
        SpreadsheetViewState spreadsheetSessionState = this.session;
        // z is true only when enabled is set, the session is loading, no pending text exists and
        // auto-fit is off. The action request must also pass the le.k_2.c check against
        // expectedRequest. When checkLoad is set, canStartLoad must agree and trim-spaces must be
        // off.
        if (!this.enabled || !spreadsheetSessionState.isLoading() || ((String) this.pendingTextState.getValue()) != null || spreadsheetSessionState.isAutoFit() || !le.k_2.c(spreadsheetSessionState.getActionRequest(), this.expectedRequest) || (this.checkLoad && !(DocumentUtils4.canStartLoad(spreadsheetSessionState, this.allowLoad, this.enabled, this.pendingTextState) && !spreadsheetSessionState.isTrimSpaces()))) {
            z = false;
        } else {
            z = true;
        }
        List list = (List) this.ownerState.getValue();
        List sheets = spreadsheetSessionState.getSheets();
        SheetSelection loadResult = spreadsheetSessionState.getLoadResult();
        le.k_2.g(list, "owner");
        le.k_2.g(sheets, "currentRows");
        // Owner is compared with equals, but sheets by identity, so a rebuilt list with equal
        // contents still fails.
        return Boolean.valueOf(z && list.equals(spreadsheetClipboardCopyRequest.sourceOwner) && sheets == spreadsheetClipboardCopyRequest.rows && le.k_2.c(loadResult, spreadsheetClipboardCopyRequest.selection));
    }
}
