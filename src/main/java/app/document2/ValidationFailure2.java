/*
 * Three validation failure outcomes: Invalid, TooLarge and Unsupported.
 */
package app.document2;

public enum ValidationFailure2 {
   Invalid,
   TooLarge,
   Unsupported;
}
