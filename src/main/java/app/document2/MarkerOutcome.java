/*
 * Three outcome values, APPLIED, ADVANCED and MISSING, compared by identity.
 */
package app.document2;

public enum MarkerOutcome {
    APPLIED,
    ADVANCED,
    MISSING
}
