/*
 * One Function0 carries many small state updates and picks which one to run from the step number
 * fixed at construction, applying it to two shared Compose MutableState cells. Most steps write
 * fixed values into one or both cells, or hand them to helpers in SaveFlow, BatchActions or
 * HomeScreenKt, and then return Unit. Step 15 instead returns a Boolean readiness check, and step
 * 28 returns a DocxEditSession or null. Each step casts the cells to the types it expects
 * (Boolean, Set, String, EditorHost and so on), so the step number must always be paired with
 * cells of matching types.
 */
package app.viewer2;

import app.docx.DocxEditSession;
import app.docx.FailureInfo;
import app.document2.FileKind2;
import app.ui5.HomeScreenKt;
import app.util3.BatchActions;
import app.viewer3.DocumentActionsKt;
import app.viewer3.EditorHost;
import app.viewer3.ExactPdfBodyDrawReceipt;
import app.viewer3.ReadyState2;
import app.viewer3.SaveFlow;
import app.viewer4.DocumentInsertKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import java.util.Set;

public final class PickerActions implements kotlin.jvm.functions.Function0 {
    /**
     * Steps 0 to 28 have their own branches; any other value, including a negative one, falls to
     * the default branch.
     */
    public final int step;
    public final MutableState firstState;
    public final MutableState secondState;

    public PickerActions(int step, MutableState firstState, MutableState secondState) {
        this.step = step;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        int step = this.step;
        MutableState secondState = this.secondState;
        MutableState firstState = this.firstState;
        kotlin.Unit unit = kd.o_2.a;
        // Only step 15 reads this; it starts true and is cleared by any failed condition.
        boolean result = true;
        // Step 15 uses this as the receipt's render generation, and step 28 uses it as its return
        // value; it is reset to null on each call, so no value carries over between calls.
        Object obj = null;
        switch (step) {
            case 0:
                firstState.setValue(Boolean.FALSE);
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                firstState.setValue((Object) null);
                secondState.setValue(ld.v_2.h);
                return unit;
            case 2:
                firstState.setValue(Boolean.FALSE);
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                // Flips the Boolean, so true becomes false and false becomes true, and then reads
                // back the new value.
                firstState.setValue(Boolean.valueOf(!((Boolean) firstState.getValue()).booleanValue()));
                // The text in the second cell is cleared only when the toggle has just been turned
                // off.
                if (!((Boolean) firstState.getValue()).booleanValue()) {
                    secondState.setValue("");
                }
                return unit;
            case 4:
                // The integer key comes from the second cell, and the set is replaced with a new
                // one rather than changed in place. Which of the two ld.h0_2 operations builds it
                // depends on whether the key is already in the set, so repeated calls alternate
                // between the two.
                firstState.setValue(((Set) firstState.getValue()).contains(Integer.valueOf(((Number) secondState.getValue()).intValue())) ? ld.h0_2.d0((Set) firstState.getValue(), Integer.valueOf(((Number) secondState.getValue()).intValue())) : ld.h0_2.h0((Set) firstState.getValue(), Integer.valueOf(((Number) secondState.getValue()).intValue())));
                return unit;
            case 5:
                // Steps 5 to 7 differ only in this format string; each one then sets the flag in
                // the second cell through HomeScreenKt.
                firstState.setValue("docx");
                HomeScreenKt.updateFlag(secondState, true);
                return unit;
            case 6:
                firstState.setValue("xlsx");
                HomeScreenKt.updateFlag(secondState, true);
                return unit;
            case 7:
                firstState.setValue("pdf");
                HomeScreenKt.updateFlag(secondState, true);
                return unit;
            case 8:
                // The second cell is cleared to null only when the first cell holds false; when it
                // holds true, nothing changes.
                if (!((Boolean) firstState.getValue()).booleanValue()) {
                    secondState.setValue((Object) null);
                }
                return unit;
            case 9:
                // Steps 9 and 10 make the same batch call and differ only in the final Boolean.
                BatchActions.applyBatch(firstState, secondState, false);
                return unit;
            case 10:
                BatchActions.applyBatch(firstState, secondState, true);
                return unit;
            case 11:
                firstState.setValue((Object) null);
                secondState.setValue((Object) null);
                return unit;
            case 12:
                SaveFlow.clearFlag(firstState, false);
                secondState.setValue((Object) null);
                return unit;
            case 13:
                SaveFlow.clearSelection(firstState, false);
                secondState.setValue("");
                return unit;
            case 14:
                SaveFlow.clearSelection(firstState, false);
                secondState.setValue("");
                return unit;
            case 15:
                // The first cell may hold any EditorHost or null; only a ReadyState2 can produce
                // true, and anything else reaches the false return below.
                EditorHost host = (EditorHost) firstState.getValue();
                ReadyState2 readyState = host instanceof ReadyState2 ? (ReadyState2) host : null;
                if (readyState != null) {
                    boolean ledgerManaged = readyState.ledgerManaged;
                    FileKind2 kind = readyState.effectiveKind;
                    boolean contentAdmissionGranted = readyState.contentAdmissionGranted;
                    long renderGeneration = readyState.ledgerRenderGeneration;
                    // The second cell holds the latest PDF body draw receipt, or null when none
                    // has been recorded.
                    ExactPdfBodyDrawReceipt exactPdfBodyDrawReceipt = (ExactPdfBodyDrawReceipt) secondState.getValue();
                    if (exactPdfBodyDrawReceipt != null) {
                        // A receipt from another session does not count
                        if (!ae.l_2.c(exactPdfBodyDrawReceipt.sessionId, readyState.intent.sessionId)) {
                            exactPdfBodyDrawReceipt = null;
                        }
                        if (exactPdfBodyDrawReceipt != null) {
                            // The generation is taken only from a receipt of the same session; in
                            // any other case obj stays null.
                            obj = exactPdfBodyDrawReceipt.renderGeneration;
                        }
                    }
                    Set quickActions = DocumentActionsKt.quickActions;
                    ae.l_2.g(kind, "effectiveKind");
                    // True needs all three checks to pass: the kind is supported for this ledger
                    // setting, content admission is granted, and for a PDF a matching receipt's
                    // generation equals the host's. For example, with ledgerRenderGeneration 7, a
                    // same-session receipt at 7 gives true, while a receipt at 6, one from another
                    // session, or no receipt at all gives false. Non-PDF kinds skip the receipt
                    // check.
                    if (!DocumentActionsKt.isSupportedKind(ledgerManaged, kind) || !contentAdmissionGranted || (kind == FileKind2.Pdf && (obj == null || ((Long) obj).longValue() != renderGeneration))) {
                        result = false;
                    }
                    return Boolean.valueOf(result);
                }
                result = false;
                return Boolean.valueOf(result);
            case 16:
                // Acts as a toggle: when SaveFlow reports the first cell as pending, it is set
                // false and the text in the second cell is emptied; otherwise it is set true and
                // the text is kept.
                if (SaveFlow.isPending(firstState)) {
                    firstState.setValue(Boolean.FALSE);
                    secondState.setValue("");
                } else {
                    firstState.setValue(Boolean.TRUE);
                }
                return unit;
            case 17:
                // Steps 17 to 21 are identical: SaveFlow clears the pending state in the first
                // cell and the second cell is set true.
                SaveFlow.setPending(firstState, false);
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                SaveFlow.setPending(firstState, false);
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                SaveFlow.setPending(firstState, false);
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                SaveFlow.setPending(firstState, false);
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                SaveFlow.setPending(firstState, false);
                secondState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                // Steps 22 and 25 rewrite the string in the first cell with ie.m_2.d2, passing '/'
                // and an empty string, and then clear the second cell.
                firstState.setValue(ie.m_2.d2((String) firstState.getValue(), '/', ""));
                secondState.setValue((Object) null);
                return unit;
            case 23:
                firstState.setValue("");
                secondState.setValue((Object) null);
                return unit;
            case 24:
                firstState.setValue("");
                secondState.setValue((Object) null);
                return unit;
            case 25:
                firstState.setValue(ie.m_2.d2((String) firstState.getValue(), '/', ""));
                secondState.setValue((Object) null);
                return unit;
            case 26:
                firstState.setValue((Object) null);
                secondState.setValue((Object) null);
                return unit;
            case 27:
                // This runs only on the false-to-true change, so calling it again while the first
                // cell is true leaves the second cell untouched.
                if (!((Boolean) firstState.getValue()).booleanValue()) {
                    firstState.setValue(Boolean.TRUE);
                    secondState.setValue(Boolean.FALSE);
                }
                return unit;
            case 28: {
                androidx.compose.ui.text.TextStyle textStyle = DocumentInsertKt.defaultTextStyle;
                DocxEditSession session = (DocxEditSession) firstState.getValue();
                // The session is returned only when it is non-null and the second cell holds a
                // FailureInfo whose context is non-null; in every other case the result is null.
                if (session != null) {
                    FailureInfo failureInfo = (FailureInfo) secondState.getValue();
                    if ((failureInfo != null ? failureInfo.context : null) != null) {
                        obj = session;
                    }
                }
                return obj;
            }
            default:
                // Whatever step number is given, the default branch sets the second cell false
                // only while the first cell holds false.
                if (!((Boolean) firstState.getValue()).booleanValue()) {
                    secondState.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }
}
