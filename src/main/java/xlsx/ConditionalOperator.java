/*
 * Lists comparison operators for conditional rules, each with the name written for it in XML and
 * its operand count.
 */
package xlsx;

public enum ConditionalOperator {

    GreaterThan("greaterThan", 1),
    LessThan("lessThan", 1),
    GreaterThanOrEqual("greaterThanOrEqual", 1),
    LessThanOrEqual("lessThanOrEqual", 1),
    Equal("equal", 1),
    NotEqual("notEqual", 1),
    Between("between", 2),
    NotBetween("notBetween", 2);

    public final String xmlName;
    /**
     * One for the plain comparisons, two for Between and NotBetween, which need a lower and an
     * upper bound.
     */
    public final int operandCount;

    private ConditionalOperator(final String xmlName, final int operandCount) {
        this.xmlName = xmlName;
        this.operandCount = operandCount;
    }
}
