/*
 * An immutable value describing an exceeded size limit. It holds the kind of limit, the maximum
 * allowed and an optional actual amount. Equality and hashing use all three fields, so two errors
 * with the same values compare equal.
 */
package biff;

public final class TooLargeError extends BiffException {
  public final LimitKind limit;

  public final long maximum;

  public final Long actual;

  public TooLargeError(LimitKind limit, long maximum, Long actual) {
    super();
    ae.l_2.g(limit, "limit");
    this.limit = limit;
    this.maximum = maximum;
    this.actual = actual;
  }

  public final String toString() {
    return "TooLarge(limit=" + this.limit + ", maximum=" + this.maximum + ", actual=" + this.actual + ")";
  }

  /**
   * A null actual contributes 0, so errors that differ only in whether actual is null or not can
   * still collide.
   */
  public final int hashCode() {
    int result = this.limit.hashCode();
    result = (result * 31) + Long.hashCode(this.maximum);
    return result * 31 + ((this.actual == null) ? 0 : this.actual.hashCode());
  }

  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof TooLargeError))
      return false;
    TooLargeError that = (TooLargeError) other;
    return (this.limit != that.limit) ? false : ((this.maximum != that.maximum) ? false : ae.l_2.c(this.actual, that.actual));
  }
}
