package suspension;

/** The marker a suspending call answers when it suspended (kotlin.coroutines.intrinsics). */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
