/*
 * Packages one of two actions as a no-argument function. One clears a spreadsheet view's current
 * file and action request. The other reports a support string to ErrorLog.
 */
package app.viewer;

import support.ErrorLog;

/**
 * The type of target depends on kind, which each constructor fixes: SpreadsheetViewState for
 * kind 0, String for kind 1. This keeps the casts in a() matching.
 */
public final class SessionActionRef extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public SessionActionRef(SpreadsheetViewState spreadsheetSessionState) {
        // The name and signature strings go only to the superclass; invoke never reads them.
        super(0, le.j_2.class, "cancelCellEdit",
                "SpreadsheetViewer$lambda$18$0$cancelCellEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;)V",
                0);
        this.kind = 0;
        this.target = spreadsheetSessionState;
    }

    public SessionActionRef(String str) {
        super(0, le.j_2.class, "exportDiagnostics", "SupportScreen$exportDiagnostics(Ljava/lang/String;)V", 0);
        this.kind = 1;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SpreadsheetViewState spreadsheetSessionState = (SpreadsheetViewState) this.target;
                // Both state values are cleared, so the view ends with neither a current file nor
                // a pending action request.
                spreadsheetSessionState.currentFile.setValue(null);
                spreadsheetSessionState.actionRequest.setValue(null);
                return ud.o_2.a;
            default:
                // Any kind other than 0 comes here, passing target as the message with the fixed
                // arguments 2 and null.
                ErrorLog.report(2, (String) this.target, null);
                return ud.o_2.a;
        }
    }
}
