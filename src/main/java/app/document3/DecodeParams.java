/*
 * Holds five decode settings as an immutable value whose equality, hash and text form all cover
 * every field.
 */
package app.document3;

/** Decode parameters: predictor, columns, colors, bits per component and early change. */
public final class DecodeParams {
    public final int predictor;
    public final int columns;
    public final int colors;
    public final int bitsPerComponent;
    public final int earlyChange;

    public DecodeParams(int predictor, int columns, int colors, int bitsPerComponent, int earlyChange) {
        this.predictor = predictor;
        this.columns = columns;
        this.colors = colors;
        this.bitsPerComponent = bitsPerComponent;
        this.earlyChange = earlyChange;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so null and other types return false without any field
        // being read.
        if (!(o instanceof DecodeParams)) return false;
        DecodeParams decodeParams = (DecodeParams) o;
        if (this.predictor != decodeParams.predictor) return false;
        if (this.columns != decodeParams.columns) return false;
        if (this.colors != decodeParams.colors) return false;
        if (this.bitsPerComponent != decodeParams.bitsPerComponent) return false;
        if (this.earlyChange != decodeParams.earlyChange) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order, multiplying by 31 at each step. With
        // every field set to 1: 31, then (31+1)*31=992, (992+1)*31=30783, (30783+1)*31=954304, and
        // finally 954304+1=954305. Large values overflow and wrap silently.
        int result = Integer.hashCode(this.predictor) * 31;
        result = (result + Integer.hashCode(this.columns)) * 31;
        result = (result + Integer.hashCode(this.colors)) * 31;
        result = (result + Integer.hashCode(this.bitsPerComponent)) * 31;
        return Integer.hashCode(this.earlyChange) + result;
    }

    @Override
    public String toString() {
        // The label is "DecodeParameters", not the class name, so searches in logs must use that
        // text.
        StringBuilder sb = new StringBuilder("DecodeParameters(predictor=");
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
}
