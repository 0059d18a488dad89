/*
 * Holds five integer decode settings as one immutable value, compared and hashed field by field.
 * The constructor keeps any int as given, zero and negative values included.
 */
package app.document2;

public final class DecodeParameters {
	public final int bitsPerComponent;
	public final int colors;
	public final int columns;
	public final int earlyChange;
	public final int predictor;

	/**
	 * Arguments arrive as predictor, columns, colors, bitsPerComponent, earlyChange. This differs
	 * from the declaration order of the fields, so callers must follow this order.
	 */
	public DecodeParameters(final int predictor, final int columns, final int colors, final int bitsPerComponent, final int earlyChange) {
		this.predictor = predictor;
		this.columns = columns;
		this.colors = colors;
		this.bitsPerComponent = bitsPerComponent;
		this.earlyChange = earlyChange;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("DecodeParameters(predictor=");
		sb.append(this.predictor);
		sb.append(", columns=");
		sb.append(this.columns);
		sb.append(", colors=");
		sb.append(this.colors);
		sb.append(", bitsPerComponent=");
		sb.append(this.bitsPerComponent);
		sb.append(", earlyChange=");
		sb.append(this.earlyChange);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public final int hashCode() {
		// Folds the fields in constructor order with factor 31. With all five set to 1, the steps
		// give 32, 993, 30784 and finally 954305.
		return (((Integer.hashCode(this.predictor) * 31 + Integer.hashCode(this.columns)) * 31 + Integer.hashCode(this.colors)) * 31 + Integer.hashCode(this.bitsPerComponent)) * 31 + Integer.hashCode(this.earlyChange);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		else if (!(o instanceof DecodeParameters)) {
			return false;
		}
		else {
			final DecodeParameters decodeParameters = (DecodeParameters)o;
			return this.predictor == decodeParameters.predictor && this.columns == decodeParameters.columns && this.colors == decodeParameters.colors && this.bitsPerComponent == decodeParameters.bitsPerComponent && this.earlyChange == decodeParameters.earlyChange;
		}
	}
}
