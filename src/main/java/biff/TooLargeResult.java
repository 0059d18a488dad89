/*
 * A ParseResult naming a LimitKind, its maximum and an actual value that may be null. equals
 * compares all three fields. hashCode needs a non-null limit: it mixes limit's hash times 31 with
 * maximum through HashMix, then adds actual's hash, or 0 when actual is null.
 */
package biff;

import hashing.HashMix;

import java.util.Objects;

public final class TooLargeResult implements ParseResult {
  public final LimitKind limit;
  public final long maximum;
  public final Long actual;

  public TooLargeResult(LimitKind limit, long maximum, Long actual) {
    this.limit = limit;
    this.maximum = maximum;
    this.actual = actual;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TooLargeResult)) return false;

    TooLargeResult other = (TooLargeResult) o;
    if (limit != other.limit) return false;
    if (maximum != other.maximum) return false;
    if (!Objects.equals(actual, other.actual)) return false;
    return true;
  }

  @Override public final int hashCode() {
    int result = HashMix.mixLong(limit.hashCode() * 31, 31, maximum);
    Long l = this.actual;
    return result + (l == null ? 0 : l.hashCode());
  }

  @Override public final String toString() {
    return "TooLarge(limit=" + limit + ", maximum=" + maximum + ", actual=" + actual + ")";
  }
}
