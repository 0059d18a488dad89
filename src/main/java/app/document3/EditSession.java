/*
 * Enum of three states: Same, Removed and Added.
 */
package app.document3;

public enum EditSession {
   Same,
   Removed,
   Added;
}
