/*
 * Names four rejection categories, with ordinals following declaration order.
 */
package app.viewer4;

public enum RejectionKind {
   Budget,
   Dimensions,
   TooShort,
   Frame;
}
