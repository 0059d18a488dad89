/*
 * Adapts a composer-and-flags call into DocumentUtils3.showEditToolbar, forwarding three booleans,
 * a SelectionUnit, five actions and a final boolean captured at construction.
 */
package app.viewer;

public final class ToolbarLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final SelectionUnit selectionUnit;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final kotlin.jvm.functions.Function0 fourthAction;
    public final kotlin.jvm.functions.Function0 fifthAction;
    public final boolean lastFlag;
    /**
     * Caller flags passed through f1.r_2.T as the second flags argument; the constructor's int i
     * is not stored.
     */
    public final int changedFlags;

    public ToolbarLayoutLambda(boolean z, boolean z2, boolean z3, SelectionUnit selectionUnit, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, boolean z4, int i, int i2) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.selectionUnit = selectionUnit;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthAction = function05;
        this.lastFlag = z4;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags are only null-checked by getClass; the first flags value is always
        // f1.r_2.T(1).
        int changed = f1.r_2.T(1);
        int changed1 = f1.r_2.T(this.changedFlags);
        // Two constant true values sit between fifthAction and lastFlag, so the toolbar call
        // always receives true in those positions.
        DocumentUtils3.showEditToolbar(this.firstFlag, this.secondFlag, this.thirdFlag, this.selectionUnit, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, true, true, this.lastFlag, composer, changed, changed1);
        return ud.o_2.a;
    }
}
