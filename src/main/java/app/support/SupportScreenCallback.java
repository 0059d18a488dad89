/*
 * Runs one of two zero-argument actions, chosen by which constructor built the object: posting a
 * report with the stored string, or clearing a spreadsheet session's cursor position and pending
 * focus. Each constructor sets the id and the payload together, so the cast in invoke matches the
 * stored object.
 */
package app.support;

import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kd.Unit;

import app.viewer4.SpreadsheetSessionState;

import kotlin.jvm.functions.Function0;

public final class SupportScreenCallback extends FunctionReference implements Function0 {
    public final Object delta;
    public final int id;

    public SupportScreenCallback(SpreadsheetSessionState sessionState) {
        super(0, Intrinsics.Kotlin.class, "cancelCellEdit", "SpreadsheetViewer$lambda$17$0$cancelCellEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;)V", 0);
        this.id = 1;
        this.delta = sessionState;
    }

    public SupportScreenCallback(String str) {
        super(0, Intrinsics.Kotlin.class, "exportDiagnostics", "SupportScreen$exportDiagnostics(Ljava/lang/String;)V", 0);
        this.id = 0;
        this.delta = str;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0 takes the session branch, which is the branch the session
        // constructor selects by setting id to 1.
        switch (this.id) {
            case 0:
                ReportSender.postReport(2, (String) this.delta, null);
                return Unit.INSTANCE;
            default:
                SpreadsheetSessionState sessionState = (SpreadsheetSessionState) this.delta;
                sessionState.cursorPosition.setValue(null);
                sessionState.pendingFocus.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
