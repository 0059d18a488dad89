/*
 * Lists four font formats as plain enum constants with no data.
 */
package app.document2;

public enum FontType {
   TrueType,
   OpenType,
   Cff,
   Type1;
}
