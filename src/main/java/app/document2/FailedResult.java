package app.document2;

import kotlin.jvm.internal.Intrinsics;

/**
 * PdfVisitor result that records why input was rejected. The reason is required, and it drives
 * equality, hashing and the text form.
 */
public final class FailedResult implements PdfVisitor {
  public final InputRejection reason;

  public FailedResult(InputRejection reason) {
    // A null reason fails here at construction, so the methods below can use it without null
    // checks.
    Intrinsics.checkNotNullParameter(reason, "reason");
    this.reason = reason;
  }

  @Override
  public String toString() {
    return "Failed(reason=" + this.reason + ")";
  }

  @Override
  public int hashCode() {
    return this.reason.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FailedResult) {
        FailedResult that = (FailedResult) other;
        // Reasons are compared by reference with ==, so two failures match only when they hold the
        // same InputRejection instance.
        if (this.reason == that.reason) {
          return true;
        }
      }
      return false;
    } else return true;
  }
}
