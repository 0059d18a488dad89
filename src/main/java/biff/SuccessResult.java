/*
 * Wraps a parsed Biff8Workbook as a ParseResult. Equality, hashing and text all come from the
 * workbook alone. hashCode needs a non-null workbook, since it calls workbook.hashCode() directly.
 */
package biff;

import java.util.Objects;

public final class SuccessResult implements ParseResult {
  public final Biff8Workbook workbook;

  public SuccessResult(Biff8Workbook workbook) {
    this.workbook = workbook;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SuccessResult)) return false;

    SuccessResult other = (SuccessResult) o;
    if (!Objects.equals(workbook, other.workbook)) return false;
    return true;
  }

  @Override public final int hashCode() {
    return workbook.hashCode();
  }

  @Override public final String toString() {
    return "Success(workbook=" + workbook + ")";
  }
}
