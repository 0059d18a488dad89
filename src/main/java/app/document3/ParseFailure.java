/*
 * Failure case of ParseResult carrying a reason text and the raw bytes of the visible page source,
 * with value-style equals and hashCode and a "Failure(...)" text form.
 */
package app.document3;

import app.util.Intrinsics;
import java.util.Arrays;

public final class ParseFailure implements ParseResult {
 public final String reason;
 public final byte[] visiblePageSource;

 public ParseFailure(String reason, byte[] visiblePageSource) {
  this.reason = reason;
  this.visiblePageSource = visiblePageSource;
 }

 @Override
 public boolean equals(Object obj) {
  if (this == obj) return true;
  if (!(obj instanceof ParseFailure)) return false;

  ParseFailure other = (ParseFailure) obj;

  if (!Intrinsics.areEqual(this.reason, other.reason)) return false;
  if (!Intrinsics.areEqual(this.visiblePageSource, other.visiblePageSource)) return false;

  return true;
 }

 @Override
 public int hashCode() {
  int result = reason.hashCode();
  // Arrays.hashCode hashes the byte contents, and Arrays.toString below prints them as a list of
  // signed numbers.
  result = 31 * result + Arrays.hashCode(visiblePageSource);
  return result;
 }

 @Override
 public String toString() {
  return "Failure(reason=" + reason + ", visiblePageSource=" + Arrays.toString(visiblePageSource) + ")";
 }
}
