/*
 * Applies a binary operator to two boxed Double operands: '+' returns their sum and any other
 * character returns left minus right.
 */
package xlsx;

public final class AdditiveOperator implements kotlin.jvm.functions.Function2 {
    public final char operator;

    public AdditiveOperator(char operator) {
        this.operator = operator;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        double leftValue = (Double) left;
        double rightValue = (Double) right;
        return this.operator == '+' ? Double.valueOf(leftValue + rightValue) : Double.valueOf(leftValue - rightValue);
    }
}
