/*
 * Runs as a Kotlin suspend lambda of two arguments, a coroutine scope and a continuation, that
 * pushes a new positive count into shared Compose state once per change. invoke builds a fresh
 * copy through create and runs its body at once with Unit. create carries every captured value and
 * the kind into that copy. The body compares $count with $appliedCount$delegate, so the same count
 * can be launched again without repeating its side effects.
 */
package app.viewer;

public final class CountUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableIntState $appliedCount$delegate;
    public final int $count;
    public final androidx.compose.runtime.MutableState $editLocalesRequested;
    public final kotlin.jvm.functions.Function1 $onChange;
    /**
     * Selects the branch in invoke, create and invokeSuspend. Kind 0 raises the flag through
     * EditorScreenKt.setFlag; any other value writes Boolean.TRUE into the state directly.
     */
    public final int kind;

    public CountUpdateCoroutine(int i, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation, int i2) {
        super(2, continuation);
        this.kind = i2;
        this.$count = i;
        this.$onChange = function1;
        this.$appliedCount$delegate = mutableIntState2;
        this.$editLocalesRequested = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CountUpdateCoroutine countUpdateCoroutine = (CountUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ud.o_2.a;
                countUpdateCoroutine.invokeSuspend(unit);
                return unit;
            default:
                CountUpdateCoroutine countUpdateCoroutine2 = (CountUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = ud.o_2.a;
                countUpdateCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * Copies the kind along with the captured states, so the new instance takes the same branch as
     * this one.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = this.$editLocalesRequested;
                return new CountUpdateCoroutine(this.$count, this.$onChange, this.$appliedCount$delegate, mutableState, continuation, 0);
            default:
                androidx.compose.runtime.MutableState mutableState2 = this.$editLocalesRequested;
                return new CountUpdateCoroutine(this.$count, this.$onChange, this.$appliedCount$delegate, mutableState2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        androidx.compose.runtime.MutableState mutableState = this.$editLocalesRequested;
        kotlin.jvm.functions.Function1 function1 = this.$onChange;
        int i2 = this.$count;
        androidx.compose.runtime.MutableIntState mutableIntState2 = this.$appliedCount$delegate;
        kotlin.Unit unit = ud.o_2.a;
        switch (i) {
            case 0:
                o7.s_2.O(obj);
                // Zero and negative counts are ignored. Example: count 3 with applied 0 stores 3,
                // calls a0.t_2.r(3, $onChange) and sets the flag; a second run with count 3 finds
                // 3 already applied and does nothing.
                if (i2 > 0) {
                    app.data.KeyedLockPool keyedLockPool = EditorScreenKt.defaultLocals;
                    if (i2 != mutableIntState2.getIntValue()) {
                        // Stored before the callback, so the guard above already sees the new
                        // value while a0.t_2.r runs.
                        mutableIntState2.setIntValue(i2);
                        a0.t_2.r(i2, function1);
                        EditorScreenKt.setFlag(mutableState, true);
                    }
                }
                return unit;
            default:
                o7.s_2.O(obj);
                if (i2 > 0) {
                    int i3 = TextEditing.defaultFlags;
                    if (i2 != mutableIntState2.getIntValue()) {
                        mutableIntState2.setIntValue(i2);
                        a0.t_2.r(i2, function1);
                        mutableState.setValue(Boolean.TRUE);
                    }
                }
                return unit;
        }
    }
}
