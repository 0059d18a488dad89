/*
 * Two constants, Rename and Replace, carrying no behaviour of their own.
 */
package app.document2;

public enum ConflictPolicy {
    Rename,
    Replace
}
