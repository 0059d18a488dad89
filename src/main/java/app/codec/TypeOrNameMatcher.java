/*
 * Predicate whose mode field picks the test: mode 0 checks whether the given Class accepts the
 * operand as an instance, and any other mode compares the operand and the input as strings,
 * ignoring case.
 */
package app.codec;

import java.util.function.Predicate;

public final class TypeOrNameMatcher implements Predicate {
    public final int mode;
    public final Object operand;

    public TypeOrNameMatcher(int mode, Object operand) {
        this.mode = mode;
        this.operand = operand;
    }

    @Override
    public final boolean test(Object obj) {
        boolean operand;
        switch (this.mode) {
            case 0:
                operand = ((Class) obj).isInstance(this.operand);
                break;
            default:
                operand = ((String) this.operand).equalsIgnoreCase((String) obj);
                break;
        }
        return operand;
    }
}
