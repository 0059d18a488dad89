/*
 * Two named values, Choice and Fallback, identifying an alternate-content branch.
 */
package docx;

public enum AlternateContentBranch {
    Choice,
    Fallback;
}
