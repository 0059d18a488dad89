/*
 * Eleven letter-named constants with no fields or methods.
 */
package dicom;

public enum ElementFlag {
   D,
   Z,
   X,
   K,
   C,
   U,
   ZD,
   XZ,
   XD,
   XZD,
   XZU
}
