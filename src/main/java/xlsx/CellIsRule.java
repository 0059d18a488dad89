/*
 * Conditional-formatting rule value that pairs a comparison operator with its operand list and the
 * cell format to apply. Equality and hashing both cover all three fields.
 */
package xlsx;

import geom.Intrinsics;
import strings.BuilderAppender;

import java.util.List;

public final class CellIsRule extends CfRule {
	public final ConditionalOperator operator;
	public final List operands;
	public final XlsxCellFormat format;

	public CellIsRule(ConditionalOperator operator, List operands, XlsxCellFormat format) {
		this.operator = operator;
		this.operands = operands;
		this.format = format;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CellIsRule)) {
			return false;
		}
		CellIsRule rule = (CellIsRule) other;
		if (operator != rule.operator) {
			return false;
		}
		if (!Intrinsics.areEqual(operands, rule.operands)) {
			return false;
		}
		return Intrinsics.areEqual(format, rule.format);
	}

	@Override
	public int hashCode() {
		// The operator hash times 31 is folded with the operands by mixHash, then the format hash
		// is added, so the same three fields equals compares all feed the hash.
		int hash = BuilderAppender.mixHash(operator.hashCode() * 31, 31, operands);
		return format.hashCode() + hash;
	}

	@Override
	public String toString() {
		return "CellIs(operator=" + operator + ", operands=" + operands + ", format=" + format + ")";
	}
}
