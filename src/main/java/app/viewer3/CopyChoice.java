/*
 * Three named outcomes: leave unchanged, resume on a copy, or cancel.
 */
package app.viewer3;

public enum CopyChoice {
   Unchanged,
   ResumeOnCopy,
   Cancel;
}
