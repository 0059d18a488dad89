/*
 * Conditional-formatting comparison operators, each paired with its XML attribute name and the
 * number of operand values it needs: one for the plain comparisons, two for Between and
 * NotBetween.
 */
package xlsx;

public enum CfOperator {
   GreaterThan("greaterThan", 1),
   LessThan("lessThan", 1),
   GreaterThanOrEqual("greaterThanOrEqual", 1),
   LessThanOrEqual("lessThanOrEqual", 1),
   Equal("equal", 1),
   NotEqual("notEqual", 1),
   Between("between", 2),
   NotBetween("notBetween", 2);

   public final String xmlName;
   public final int operandCount;

   private CfOperator(String xmlName, int operandCount) {
      this.xmlName = xmlName;
      this.operandCount = operandCount;
   }
}
