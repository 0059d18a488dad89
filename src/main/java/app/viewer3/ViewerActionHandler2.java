/*
 * One-argument callback bound to twelve pieces of viewer screen state that resets the viewer's
 * transient state when it receives the page number now shown. The FunctionHandle superclass gets
 * arity 1, an owner class, the name consumeViewerAction and its signature, which records it as a
 * reference to that function. When the argument differs from pageIndex nothing changes, so a
 * request for another page is ignored. On a match eleven states are cleared: ten are set to null
 * and flagState to false.
 */
package app.viewer3;

import core.UnitValue;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import util.FunctionHandle;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerActionHandler2 extends FunctionHandle implements Function1 {
    public final MutableIntState pageIndex;
    public final MutableState selectedItem;
    public final MutableState dialogState;
    public final MutableState menuState;
    public final MutableState loadingState;
    public final MutableState flagState;
    public final MutableState errorState;
    public final MutableState linkState;
    public final MutableState sessionState;
    public final MutableState textState;
    public final MutableState contentState;
    public final MutableState scrollState;

    public ViewerActionHandler2(
            MutableIntState pageIndex,
            MutableState selectedItem,
            MutableState dialogState,
            MutableState menuState,
            MutableState loadingState,
            MutableState flagState,
            MutableState errorState,
            MutableState linkState,
            MutableState sessionState,
            MutableState textState,
            MutableState contentState,
            MutableState scrollState) {
        // The signature lists one int state, eleven object states and an int parameter with void
        // return, matching the captured fields in order plus the page argument.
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
        // The argument must be a Number and is compared by its int value, so a boxed 3 matches
        // page index 3.
        if (((Number) page).intValue() == pageIndex.getIntValue()) {
            selectedItem.setValue(null);
            dialogState .setValue(null);
            menuState   .setValue(null);
            loadingState.setValue(null);
            // This is the only state reset to false rather than null.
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
