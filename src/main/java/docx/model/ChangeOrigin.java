/*
 * Two constants telling whether a change was authored or measured.
 */
package docx.model;

public enum ChangeOrigin {
   Authored,
   Measured
}
