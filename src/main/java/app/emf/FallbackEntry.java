/*
 * Value object that records a cache key, label, detail text and conversion error reason, with
 * equality over all four fields, a hash built from them and a readable text form.
 */
package app.emf;

import app.util.Intrinsics;
import strings.StringConcat;

public final class FallbackEntry implements AssetSource {
  public final String cacheKey;
  public final String label;
  public final String detail;
  public final ConversionError reason;

  public FallbackEntry(String cacheKey, String label, String detail, ConversionError reason) {
    this.cacheKey = cacheKey;
    this.label = label;
    this.detail = detail;
    this.reason = reason;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof FallbackEntry)) {
      return false;
    } else {
      FallbackEntry it = (FallbackEntry) o;
      if (!Intrinsics.areEqual(this.cacheKey, it.cacheKey)) {
         return false;
      } else if (!Intrinsics.areEqual(this.label, it.label)) {
         return false;
      } else if (!Intrinsics.areEqual(this.detail, it.detail)) {
         return false;
      } else {
         // The reason is compared by reference with ==, not with equals(), so equal entries must
         // hold the same reason instance.
         return this.reason == it.reason;
      }
    }
  }

  public final int hashCode() {
    // Starts from cacheKey's hash times 31, folds in label and then detail, and finally adds
    // reason's hash, so every field that equals() compares affects the result.
    int result = StringConcat.mixString(StringConcat.mixString(this.cacheKey.hashCode() * 31, this.label, 31), this.detail, 31);
    return this.reason.hashCode() + result;
  }

  public final String toString() {
    // Produces text such as Fallback(cacheKey=k, label=l, detail=d, reason=r).
    return StringConcat.builderWithStrings2("Fallback(cacheKey=", this.cacheKey, ", label=", this.label, ", detail=").append(this.detail).append(", reason=").append(this.reason).append(")").toString();
  }
}
