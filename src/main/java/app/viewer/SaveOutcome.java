/*
 * Lists the three outcomes a save can end in: Dropped, Committed or Refused.
 */
package app.viewer;

public enum SaveOutcome {
    Dropped,
    Committed,
    Refused;
}
