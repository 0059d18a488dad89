package app.viewer;

/**
 * Pushes a new count once. Kind 0 raises the flag through EditorScreenKt.setFlag, and kind 1
 * writes TRUE directly.
 */
public final class CountUpdateCoroutine extends be.i_2 implements ke.e_2 {
    public final f1.j1_2 $appliedCount$delegate;
    public final int $count;
    public final f1.d1_2 $editLocalesRequested;
    public final ke.c_2 $onChange;
    public final int kind;

    public CountUpdateCoroutine(int i, ke.c_2 function1, f1.j1_2 mutableIntState2, f1.d1_2 mutableState, zd.c_2 continuation, int i2) {
        super(2, continuation);
        this.kind = i2;
        this.$count = i;
        this.$onChange = function1;
        this.$appliedCount$delegate = mutableIntState2;
        this.$editLocalesRequested = mutableState;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CountUpdateCoroutine countUpdateCoroutine = (CountUpdateCoroutine) s((we.x_2) obj, (zd.c_2) obj2);
                ud.o_2 unit = ud.o_2.a;
                countUpdateCoroutine.v(unit);
                return unit;
            default:
                CountUpdateCoroutine countUpdateCoroutine2 = (CountUpdateCoroutine) s((we.x_2) obj, (zd.c_2) obj2);
                ud.o_2 unit2 = ud.o_2.a;
                countUpdateCoroutine2.v(unit2);
                return unit2;
        }
    }

    @Override
    public final zd.c_2 s(Object obj, zd.c_2 continuation) {
        switch (this.kind) {
            case 0:
                f1.d1_2 mutableState = this.$editLocalesRequested;
                return new CountUpdateCoroutine(this.$count, this.$onChange, this.$appliedCount$delegate, mutableState, continuation, 0);
            default:
                f1.d1_2 mutableState2 = this.$editLocalesRequested;
                return new CountUpdateCoroutine(this.$count, this.$onChange, this.$appliedCount$delegate, mutableState2, continuation, 1);
        }
    }

    /**
     * Zero or negative counts are ignored, as is a count equal to the one already applied.
     */
    @Override
    public final Object v(Object obj) {
        int i = this.kind;
        f1.d1_2 mutableState = this.$editLocalesRequested;
        ke.c_2 function1 = this.$onChange;
        int i2 = this.$count;
        f1.j1_2 mutableIntState2 = this.$appliedCount$delegate;
        ud.o_2 unit = ud.o_2.a;
        switch (i) {
            case 0:
                o7.s_2.O(obj);
                if (i2 > 0) {
                    app.data.KeyedLockPool keyedLockPool = EditorScreenKt.defaultLocals;
                    if (i2 != mutableIntState2.h()) {
                        // The applied count is stored before notifying, so a rerun with the same
                        // count does nothing. E.g. applied 3 and count 5: store 5, pass 5 and
                        // onChange to a0.t_2.r, then raise the flag.
                        mutableIntState2.i(i2);
                        a0.t_2.r(i2, function1);
                        EditorScreenKt.setFlag(mutableState, true);
                    }
                }
                return unit;
            default:
                o7.s_2.O(obj);
                if (i2 > 0) {
                    int i3 = TextEditing.defaultFlags;
                    if (i2 != mutableIntState2.h()) {
                        mutableIntState2.i(i2);
                        a0.t_2.r(i2, function1);
                        mutableState.setValue(Boolean.TRUE);
                    }
                }
                return unit;
        }
    }
}
