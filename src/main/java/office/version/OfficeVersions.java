/*
 * Six fixed OfficeVersion constants. In each, minor is major plus one and ordinal is major minus
 * one; for example, Version3 is major 3, minor 4, ordinal 2.
 */
package office.version;

public abstract class OfficeVersions {
   public static final OfficeVersion Version1 = new OfficeVersion(1, 2, 0);
   public static final OfficeVersion Version2 = new OfficeVersion(2, 3, 1);
   public static final OfficeVersion Version3 = new OfficeVersion(3, 4, 2);
   public static final OfficeVersion Version4 = new OfficeVersion(4, 5, 3);
   public static final OfficeVersion Version5 = new OfficeVersion(5, 6, 4);
   public static final OfficeVersion Version6 = new OfficeVersion(6, 7, 5);
}
