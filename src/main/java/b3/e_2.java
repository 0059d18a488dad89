package b3;

/**
 * kotlin's exceptions for a call that never returns (KotlinNothingValueException, {@code new e_2(0)}) and for a
 * when without a matching branch (NoWhenBranchMatchedException, {@code new e_2(false)}), under the shrunk name the
 * code uses; the int or boolean argument is ignored.
 */
public final class e_2 extends RuntimeException {

    public e_2(int ignored) {
    }

    public e_2(boolean ignored) {
    }
}
