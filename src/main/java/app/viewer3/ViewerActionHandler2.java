package app.viewer3;

import core.UnitValue;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import runtime.StateValue;
import util.FunctionHandle;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerActionHandler2 extends FunctionHandle implements Function1 {
    public final MutableIntState pageIndex;
    public final StateValue selectedItem;
    public final StateValue dialogState;
    public final StateValue menuState;
    public final StateValue loadingState;
    public final StateValue flagState;
    public final StateValue errorState;
    public final StateValue linkState;
    public final StateValue sessionState;
    public final StateValue textState;
    public final StateValue contentState;
    public final StateValue scrollState;

    public ViewerActionHandler2(
            MutableIntState pageIndex,
            StateValue selectedItem,
            StateValue dialogState,
            StateValue menuState,
            StateValue loadingState,
            StateValue flagState,
            StateValue errorState,
            StateValue linkState,
            StateValue sessionState,
            StateValue textState,
            StateValue contentState,
            StateValue scrollState) {
        super(1,
                Intrinsics.Kotlin.class,
                "consumeViewerAction",
                "ViewerScreenContent$consumeViewerAction(Landroidx/compose/runtime/MutableIntState;"
                        + "Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;"
                        + "Landroidx/compose/runtime/MutableState;I)V",
                0);
        this.pageIndex    = pageIndex;
        this.selectedItem = selectedItem;
        this.dialogState  = dialogState;
        this.menuState    = menuState;
        this.loadingState = loadingState;
        this.flagState    = flagState;
        this.errorState   = errorState;
        this.linkState    = linkState;
        this.sessionState = sessionState;
        this.textState    = textState;
        this.contentState = contentState;
        this.scrollState  = scrollState;
    }

    @Override
    public final Object invoke(Object page) {
        if (((Number) page).intValue() == pageIndex.getIntValue()) {
            selectedItem.setValue(null);
            dialogState .setValue(null);
            menuState   .setValue(null);
            loadingState.setValue(null);
            flagState   .setValue(Boolean.FALSE);
            errorState  .setValue(null);
            linkState   .setValue(null);
            sessionState.setValue(null);
            textState   .setValue(null);
            contentState.setValue(null);
            scrollState .setValue(null);
        }
        return UnitValue.INSTANCE;
    }
}
