/*
 * The two size modes, FIXED and POSITIVE, with no further data.
 */
package docx.model;

public enum SizeMode {
    FIXED,
    POSITIVE
}
