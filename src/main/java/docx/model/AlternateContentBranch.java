/*
 * Two-value enumeration whose constants, Choice and Fallback, tell the two branches apart.
 */
package docx.model;

public enum AlternateContentBranch {
   Choice,
   Fallback
}
