/*
 * Immutable pair of flags saying whether a source allows renaming and deleting, with NONE as the
 * shared value where both are false.
 */
package app.document3;

public final class SourceCapabilities {
  /**
   * Shared instance with both flags false, built once in the static initializer.
   */
  public static final SourceCapabilities NONE;

  public final boolean canRename;

  public final boolean canDelete;

  static {
    SourceCapabilities none = new SourceCapabilities(false, false);
    NONE = none;
  }

  public SourceCapabilities(boolean canRename, boolean canDelete) {
    this.canRename = canRename;
    this.canDelete = canDelete;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SourceCapabilities)) {
      return false;
    }
    SourceCapabilities other = (SourceCapabilities) obj;
    if (this.canRename != other.canRename || this.canDelete != other.canDelete) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // The canRename hash is multiplied by 31 and the canDelete hash added, so swapping the two
    // flags changes the hash.
    return Boolean.hashCode(this.canDelete) + (Boolean.hashCode(this.canRename) * 31);
  }

  public String toString() {
    return "SourceCapabilities(canRename=" + this.canRename + ", canDelete=" + this.canDelete + ")";
  }
}
