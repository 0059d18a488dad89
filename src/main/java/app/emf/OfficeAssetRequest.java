/*
 * Immutable request for converting a packaged asset. It carries its package path, an optional
 * media type and target box, three byte limits and a flag requiring a decoded raster. The
 * constructor takes a defaults bitmask that replaces chosen arguments with fixed values. equals,
 * hashCode and toString cover the stored fields, and hashCode and toString also include a constant
 * pixel limit.
 */
package app.emf;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import hashing.HashMix;
import strings.StringConcat;

public final class OfficeAssetRequest {
  public final String packagePath;
  public final String mediaType;
  public final TargetBox targetBox;
  public final long maxSourceBytes;
  public final long maxOutputBytes;
  public final long maxEncodedBytes;
  public final boolean requireDecodedRaster;

  public OfficeAssetRequest(String packagePath, String mediaType, TargetBox targetBox, long maxSourceBytes, long maxOutputBytes, long maxEncodedBytes, boolean requireDecodedRaster, int defaults) {
    // Only packagePath is checked for null, so mediaType and targetBox may be null.
    Intrinsics.checkNotNullParameter(packagePath, "packagePath");
    // Each set bit overrides one argument: 2 clears mediaType, 4 clears targetBox, 8 sets
    // maxSourceBytes to 12 MiB (12582912), 16 sets maxOutputBytes to 5 MiB, 32 sets
    // maxEncodedBytes to 8 MiB, and 128 sets requireDecodedRaster to false. For example, defaults
    // 56 keeps mediaType and targetBox as passed and applies all three byte defaults.
    if ((defaults & 2) != 0) {
      mediaType = null;
    }

    if ((defaults & 4) != 0) {
      targetBox = null;
    }

    if ((defaults & 8) != 0) {
      maxSourceBytes = 12582912L;
    }

    if ((defaults & 16) != 0) {
      maxOutputBytes = 5242880L;
    }

    if ((defaults & 32) != 0) {
      maxEncodedBytes = 8388608L;
    }

    if ((defaults & 128) != 0) {
      requireDecodedRaster = false;
    }

    this.packagePath = packagePath;
    this.mediaType = mediaType;
    this.targetBox = targetBox;
    this.maxSourceBytes = maxSourceBytes;
    this.maxOutputBytes = maxOutputBytes;
    this.maxEncodedBytes = maxEncodedBytes;
    this.requireDecodedRaster = requireDecodedRaster;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof OfficeAssetRequest)) {
      return false;
    } else {
      OfficeAssetRequest it = (OfficeAssetRequest) o;
      if (!Intrinsics.areEqual(this.packagePath, it.packagePath)) {
         return false;
      } else if (!Intrinsics.areEqual(this.mediaType, it.mediaType)) {
         return false;
      } else if (!Intrinsics.areEqual(this.targetBox, it.targetBox)) {
         return false;
      } else if (this.maxSourceBytes != it.maxSourceBytes) {
         return false;
      } else if (this.maxOutputBytes != it.maxOutputBytes) {
         return false;
      } else if (this.maxEncodedBytes != it.maxEncodedBytes) {
         return false;
      } else {
         return this.requireDecodedRaster == it.requireDecodedRaster;
       }
     }
   }

  public final int hashCode() {
    int result = this.packagePath.hashCode() * 31;
    String type = this.mediaType;
    result = (result + (type == null ? 0 : type.hashCode())) * 31;
    TargetBox box = this.targetBox;
    // 2500000 is the fixed output pixel limit
    result = StringUtils.mixInt(2500000, HashMix.mixLong(HashMix.mixLong(HashMix.mixLong((result + (box != null ? box.hashCode() : 0)) * 31, 31, this.maxSourceBytes), 31, this.maxOutputBytes), 31, this.maxEncodedBytes), 31);
    return Boolean.hashCode(this.requireDecodedRaster) + result;
  }

  public final String toString() {
    StringBuilder sb = StringConcat.builderWithStrings2("OfficeAssetRequest(packagePath=", this.packagePath, ", mediaType=", this.mediaType, ", targetBox=");
    sb.append(this.targetBox);
    sb.append(", maxSourceBytes=");
    sb.append(this.maxSourceBytes);
    StringConcat.appendLong(this.maxOutputBytes, ", maxOutputBytes=", ", maxEncodedBytes=", sb);
    sb.append(this.maxEncodedBytes);
    // The pixel limit is written as literal text here and is not stored in any field, so equals
    // has no counterpart to compare.
    sb.append(", maxOutputPixels=2500000, requireDecodedRaster=");
    sb.append(this.requireDecodedRaster);
    sb.append(")");
    return sb.toString();
  }
}
