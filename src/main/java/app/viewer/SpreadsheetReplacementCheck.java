/*
 * Function reference that answers whether a replacement spreadsheet preview is ready. On each call
 * it passes the captured session, both flags and the state holder to DocumentUtils4.canShowPreview
 * and returns the result boxed as a Boolean. The superclass call records an arity of 0, a name and
 * a signature string describing the referenced function.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import androidx.compose.runtime.MutableState;

public final class SpreadsheetReplacementCheck extends FunctionReference implements Function0 {
    public final boolean checkFlag;
    public final SpreadsheetViewState session;
    public final boolean showHeader;
    public final MutableState stateHolder;

    public SpreadsheetReplacementCheck(SpreadsheetViewState spreadsheetViewState, boolean z, boolean z2, MutableState mutableState) {
        super(0, FunctionReference2.class, "replacementReady", "SpreadsheetViewer$lambda$18$0$replacementReady(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZZLandroidx/compose/runtime/MutableState;)Z", 0);
        this.session = spreadsheetViewState;
        this.showHeader = z;
        this.checkFlag = z2;
        this.stateHolder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.valueOf(DocumentUtils4.canShowPreview(this.session, this.showHeader, this.checkFlag, this.stateHolder));
    }
}
