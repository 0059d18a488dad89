/*
 * Holds everything needed to run ResourceHelper.launchCellEdit for a spreadsheet cell selection
 * and runs it when invoked with no arguments. $id picks the variant: 1 registers the name
 * cutSelection with the superclass and passes true as the last argument. 0 registers copySelection
 * and passes false. The constructor stores every captured value, and invoke hands all of them back
 * in one call, so nothing is computed here beyond choosing that final flag.
 */
package app.viewer;

import android.content.Context;

public final class SpreadsheetSelectionCommand extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final int $id;
    public final kotlin.jvm.functions.Function1 $overlayAlpha;
    public final SpreadsheetViewState $state;
    public final PdfViewState $themedAm;
    public final kotlinx.coroutines.CoroutineScope $themedFogColor;
    public final Context $zoomedHeight;
    public final androidx.compose.runtime.MutableState $zoomedWidth;
    public final androidx.compose.runtime.MutableState $zoomedX;
    public final int $zoomedY;
    public final androidx.compose.runtime.MutableState $zoomedZ;
    public final boolean $addedTarget;
    public final androidx.compose.runtime.MutableState $differentMonth;
    public final kotlin.jvm.functions.Function1 $monthSelected;
    public final boolean $zoomLevel;

    /**
     * Parameters are stored under unrelated field names: mutableState goes to $zoomedX,
     * mutableState2 to $zoomedZ, mutableState3 to $zoomedWidth, mutableState4 to $differentMonth,
     * and i3 to $id.
     */
    public SpreadsheetSelectionCommand(SpreadsheetViewState spreadsheetViewState, boolean z, int i2, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, boolean z2, androidx.compose.runtime.MutableState mutableState2, Context context, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlin.jvm.functions.Function1 function12, PdfViewState pdfViewState, int i3) {
        // Arity 0 matches Function0, and the name and signature string passed here are chosen by
        // the same id test that invoke uses for the flag.
        super(0, le.j_2.class, i3 == 1 ? "cutSelection" : "copySelection", i3 == 1 ? "SpreadsheetViewer$lambda$18$0$80$cutSelection(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZILkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/State;Landroid/content/Context;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;)V" : "SpreadsheetViewer$lambda$18$0$80$copySelection(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZILkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/State;Landroid/content/Context;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;)V", 0);
        this.$id = i3;
        this.$state = spreadsheetViewState;
        this.$zoomLevel = z;
        this.$zoomedY = i2;
        this.$themedFogColor = coroutineScope;
        this.$addedTarget = z2;
        this.$zoomedX = mutableState;
        this.$zoomedHeight = context;
        this.$monthSelected = function1;
        this.$zoomedZ = mutableState2;
        this.$zoomedWidth = mutableState3;
        this.$overlayAlpha = function12;
        this.$themedAm = pdfViewState;
        this.$differentMonth = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // Fields are passed in the constructor's parameter order, so despite their names
                // $zoomedX, $zoomedZ, $zoomedWidth and $differentMonth are the first to fourth
                // MutableState arguments; keep this mapping aligned when either side changes.
                ResourceHelper.launchCellEdit(this.$state, this.$zoomLevel, this.$zoomedY, this.$themedFogColor, this.$zoomedX, this.$addedTarget, this.$zoomedZ, this.$zoomedHeight, this.$monthSelected, this.$zoomedWidth, this.$differentMonth, this.$overlayAlpha, this.$themedAm, false);
                return ud.o_2.a;
            default:
                // Any non-zero id passes true as the final argument.
                ResourceHelper.launchCellEdit(this.$state, this.$zoomLevel, this.$zoomedY, this.$themedFogColor, this.$zoomedX, this.$addedTarget, this.$zoomedZ, this.$zoomedHeight, this.$monthSelected, this.$zoomedWidth, this.$differentMonth, this.$overlayAlpha, this.$themedAm, true);
                return ud.o_2.a;
        }
    }
}
