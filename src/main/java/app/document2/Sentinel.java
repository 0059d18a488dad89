/*
 * Provides two distinct fixed instances, first and second, of an AdmissionDigests subtype.
 */
package app.document2;

public final class Sentinel extends AdmissionDigests {
   public static final Sentinel first = new Sentinel();
   public static final Sentinel second = new Sentinel();
}
