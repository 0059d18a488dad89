package app.document2;

import app.coroutine.jobs.HashUtil;

/**
 * Result reporting that output exceeded a byte limit, compared and hashed purely by that limit.
 */
public final class OutputTooLarge implements Result {
  public final long limitBytes;

  public OutputTooLarge(long limitBytes) {
    this.limitBytes = limitBytes;
  }

  @Override
  public String toString() {
    return HashUtil.format(this.limitBytes, "OutputTooLarge(limitBytes=", ")");
  }

  @Override
  public int hashCode() {
    // Long.hashCode xors the high and low 32 bits, so a limit below 2^31 such as 1048576 hashes to
    // 1048576.
    return Long.hashCode(this.limitBytes);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof OutputTooLarge) {
        OutputTooLarge that = (OutputTooLarge) other;
        // Limits are compared by value, so two results with the same limit are interchangeable.
        if (this.limitBytes == that.limitBytes) {
          return true;
        }
      }
      return false;
    } else return true;
  }
}
