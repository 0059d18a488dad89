/*
 * Immutable wrapper around one double that compares by value.
 */
package xlsx;

/**
 * A numeric spreadsheet value.
 */
public final class NumberValue implements Marker {
  public final double value;

  public NumberValue(double value) {
    this.value = value;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NumberValue)) {
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
    // Double.hashCode, so equal values hash alike.
    return Double.compare(this.value, ((NumberValue) obj).value) == 0;
  }

  @Override // java.lang.Object
  public int hashCode() {
    return Double.hashCode(this.value);
  }

  @Override // java.lang.Object
  public String toString() {
    return "Num(v=" + this.value + ")";
  }
}
