/*
 * Single Function0 that serves many click handlers, picked by the integer kind given at
 * construction. Each call to invoke switches on that kind and reads or writes the two Compose
 * MutableState slots it was built with. Most kinds reset or toggle UI state and return unit. The
 * default branch instead returns a Boolean that says whether a viewer action is allowed, judged
 * from a ready viewer state and a recorded PDF draw receipt. What each slot holds depends on the
 * kind, so callers must pass states of the type the chosen branch casts or stores.
 */
package app.home;

import app.document2.FileKind2;
import app.scan2.CreateToolActionsKt;
import app.viewer3.CacheUtils;
import app.viewer3.PdfBodyDrawReceipt;
import app.viewer3.ReadyState;
import app.viewer3.ViewerActionSupport;
import app.viewer3.ViewerMarker2;

import java.util.Set;

public final class ClickActions implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState valueState;
    /**
     * Picks the branch in invoke: kinds 0 to 13 have their own cases, and any other value falls
     * through to the availability check.
     */
    public final int actionKind;

    public ClickActions(int actionKind, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState valueState) {
        this.actionKind = actionKind;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        int action = this.actionKind;
        // Starts true and is cleared only by the failing checks in the default branch.
        boolean result = true;
        Long timestamp = null;
        kotlin.Unit unit = ud.o_2.a;
        androidx.compose.runtime.MutableState valueState = this.valueState;
        androidx.compose.runtime.MutableState flagState = this.flagState;
        switch (action) {
            case 0:
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // The value is cleared only while the flag reads false; otherwise it is kept.
                if (!HomeScreenKt.getFlag(flagState)) {
                    valueState.setValue(null);
                }
                return unit;
            case 2:
                // Here flagState is given a String, not a Boolean, so the slot types really do
                // differ by kind.
                flagState.setValue("pdf");
                HomeScreenKt.setFlag(valueState, true);
                return unit;
            case 3:
                CreateToolActionsKt.reopenOperation(flagState, valueState, false);
                return unit;
            case 4:
                CreateToolActionsKt.reopenOperation(flagState, valueState, false);
                return unit;
            case 5:
                CreateToolActionsKt.reopenOperation(flagState, valueState, true);
                return unit;
            case 6:
                CacheUtils.setInputVisible(flagState, false);
                valueState.setValue("");
                return unit;
            case 7:
                flagState.setValue(null);
                valueState.setValue(null);
                return unit;
            case 8:
                CacheUtils.setPickerVisible(flagState, false);
                valueState.setValue(null);
                return unit;
            case 9:
                CacheUtils.setInputVisible(flagState, false);
                valueState.setValue("");
                return unit;
            case 10:
                // Toggles the input: if it is visible, hide it and clear the text; if it is
                // hidden, just show it and leave the text as it was.
                if (CacheUtils.isInputVisible(flagState)) {
                    flagState.setValue(Boolean.FALSE);
                    valueState.setValue("");
                } else {
                    flagState.setValue(Boolean.TRUE);
                }
                return unit;
            case 11:
                CacheUtils.setPanelVisible(flagState, false);
                valueState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                CacheUtils.setPanelVisible(flagState, false);
                valueState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                CacheUtils.setPanelVisible(flagState, false);
                valueState.setValue(Boolean.TRUE);
                return unit;
            default:
                {
                    // The cast assumes flagState holds a ViewerMarker2 or null; any other content
                    // throws ClassCastException.
                    ViewerMarker2 value = (ViewerMarker2) flagState.getValue();
                    ReadyState ready;
                    if (value instanceof ReadyState) {
                        ready = (ReadyState) value;
                    } else {
                        ready = null;
                    }
                    if (ready != null) {
                        boolean ledgerManaged = ready.ledgerManaged;
                        FileKind2 effectiveKind = ready.effectiveKind;
                        boolean contentAdmissionGranted = ready.contentAdmissionGranted;
                        long ledgerRenderGeneration = ready.ledgerRenderGeneration;
                        PdfBodyDrawReceipt receipt = (PdfBodyDrawReceipt) valueState.getValue();
                        // A receipt counts only when its sessionId matches the ready intent's
                        // session, so a leftover receipt from another session is dropped and its
                        // generation is never compared.
                        if (receipt != null) {
                            if (!le.k_2.c(receipt.sessionId, ready.intent.sessionId)) {
                                receipt = null;
                            }
                            if (receipt != null) {
                                timestamp = receipt.renderGeneration;
                            }
                        }
                        Set commonActions = ViewerActionSupport.commonActions;
                        le.k_2.g(effectiveKind, "effectiveKind");
                        // The action is allowed only when the kind passes isKindAllowed, content
                        // admission was granted, and, for PDFs, a receipt from this session has a
                        // renderGeneration equal to ledgerRenderGeneration. For example, ledger
                        // generation 5 with a receipt at 4 gives false, a receipt at 5 gives true,
                        // and no receipt gives false. Non-PDF kinds skip the generation check.
                        if (!ViewerActionSupport.isKindAllowed(ledgerManaged, effectiveKind) || !contentAdmissionGranted
                                || effectiveKind == FileKind2.Pdf && (timestamp == null || timestamp.longValue() != ledgerRenderGeneration)) {
                            result = false;
                        }
                    } else {
                        // With no ready state there is nothing to act on, so the answer is false.
                        result = false;
                    }
                    return result;
                }
        }
    }
}
