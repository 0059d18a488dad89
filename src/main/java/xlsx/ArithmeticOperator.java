/*
 * Binary function over two Double arguments that adds them when operator is '+' and otherwise
 * subtracts right from left, so '-' with 5.0 and 2.0 returns 3.0; a non-Double argument throws
 * ClassCastException.
 */
package xlsx;

import kotlin.jvm.functions.Function2;

public final class ArithmeticOperator implements kotlin.jvm.functions.Function2 {
    public final char operator;

    public ArithmeticOperator(char operator) {
        this.operator = operator;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        double leftValue = (Double) left;
        double rightValue = (Double) right;
        return this.operator == '+' ? Double.valueOf(leftValue + rightValue) : Double.valueOf(leftValue - rightValue);
    }
}
