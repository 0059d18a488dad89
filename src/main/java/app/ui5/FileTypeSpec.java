/*
 * Holds a pair of int fields, label and defaultBaseName, with value equality, hashing and a
 * readable toString, so two specs with equal numbers count as the same key.
 */
package app.ui5;

import app.ripple.StringUtils;

public final class FileTypeSpec {
  public final int label;
  public final int defaultBaseName;

  public FileTypeSpec(final int label, final int defaultBaseName) {
    this.label = label;
    this.defaultBaseName = defaultBaseName;
  }

  @Override
  public final String toString() {
    return StringUtils.formatPair(
            this.label,
            this.defaultBaseName,
            "NewFileTypeResourceSpec(label=",
            ", defaultBaseName=",
            ")");
  }

  @Override
  public final int hashCode() {
    // The label is weighted by 31 before defaultBaseName is added; for example, label=2 and
    // defaultBaseName=3 give 2*31+3 = 65.
    int result = Integer.hashCode(this.label) * 31;
    return Integer.hashCode(this.defaultBaseName) + result;
  }

  @Override
  public final boolean equals(Object other) {
    // The same reference counts as equal at once; otherwise the other object must be a
    // FileTypeSpec with both ints equal, so null or any other type gives false.
    if (this != other) {
      if (other instanceof FileTypeSpec) {
        FileTypeSpec spec = (FileTypeSpec)other;
        if (this.label == spec.label && this.defaultBaseName == spec.defaultBaseName) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
