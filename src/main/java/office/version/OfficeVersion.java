/*
 * Value holding a major and a minor number plus an ordinal; the constructor takes the ordinal
 * last.
 */
package office.version;

public final class OfficeVersion {
   public final int ordinal;
   public final int major;
   public final int minor;

   public OfficeVersion(int major, int minor, int ordinal) {
      this.ordinal = ordinal;
      this.major = major;
      this.minor = minor;
   }
}
