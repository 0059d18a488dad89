/*
 * Lists three status values, APPLIED, ADVANCED and MISSING, carrying no fields.
 */
package app.document3;

public enum ApplyStatus {
    APPLIED,
    ADVANCED,
    MISSING
}
