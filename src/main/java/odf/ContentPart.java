/*
 * Enumeration of four constants whose empty constructor gives them no per-constant state.
 */
package odf;

public enum ContentPart {
    None,
    Citation,
    Author,
    Body;
    ContentPart() {}
}
