/*
 * Builds a no-argument Kotlin function object that resets two Compose MutableState holders
 * captured at construction. The constructor's integer picks both the name and JVM signature passed
 * to the Kotlin reference base class and the values invoke writes. Cases 0 and 1 set both states
 * to null; any other value sets the first to Boolean.FALSE and the second to null. Each call
 * returns Unit.
 */
package app.strings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to a local cancel or dismiss callback over two captured states.
 */
public final class CancelActionHandler extends FunctionReferenceImpl implements Function0 {
    // Selects the referenced callback: 2 is dismissActionSearch, the others cancelShortcut.
    public final int caseIndex;
    public final MutableState first;
    public final MutableState second;

    public CancelActionHandler(int caseIndex, MutableState first, MutableState second) {
        // Arity 0 matches Function0; the name and signature strings only describe the reference,
        // and invoke never reads them.
        super(0, Intrinsics.Kotlin.class,
                caseIndex == 2 ? "dismissActionSearch" : "cancelShortcut",
                caseIndex == 2
                        ? "ViewerScreenContent$dismissActionSearch(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                        : "UfoApp$cancelShortcut(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                first.setValue(null);
                second.setValue(null);
                return Unit.INSTANCE;
            case 1:
                first.setValue(null);
                second.setValue(null);
                return Unit.INSTANCE;
            default:
                first.setValue(Boolean.FALSE);
                second.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
