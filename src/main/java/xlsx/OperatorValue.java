/*
 * Immutable pair of an operator string and a double; the constructor takes the value first, then
 * the operator.
 */
package xlsx;

public final class OperatorValue {
    public final String operator;
    public final double value;

    public OperatorValue(double value, String operator) {
        this.operator = operator;
        this.value = value;
    }
}
