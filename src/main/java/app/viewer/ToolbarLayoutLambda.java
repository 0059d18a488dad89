package app.viewer;

/**
 * Replays a showEditToolbar call with the captured arguments. The two middle booleans are always
 * true.
 */
public final class ToolbarLayoutLambda implements ke.e_2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final SelectionUnit selectionUnit;
    public final ke.a_2 firstAction;
    public final ke.a_2 secondAction;
    public final ke.a_2 thirdAction;
    public final ke.a_2 fourthAction;
    public final ke.a_2 fifthAction;
    public final boolean lastFlag;
    public final int changedFlags;

    /**
     * The argument i is discarded; only i2 is kept, as changedFlags.
     */
    public ToolbarLayoutLambda(boolean z, boolean z2, boolean z3, SelectionUnit selectionUnit, ke.a_2 function0, ke.a_2 function02, ke.a_2 function03, ke.a_2 function04, ke.a_2 function05, boolean z4, int i, int i2) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The incoming flag word is cast but not used. Instead, 1 is passed through f1.r_2.T.
        int changed = f1.r_2.T(1);
        int changed1 = f1.r_2.T(this.changedFlags);
        DocumentUtils3.showEditToolbar(this.firstFlag, this.secondFlag, this.thirdFlag, this.selectionUnit, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, true, true, this.lastFlag, composer, changed, changed1);
        return ud.o_2.a;
    }
}
