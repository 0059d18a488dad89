/*
 * Enum of three detail kinds: entries, signature details and compound details.
 */
package app.document2;

public enum DetailKind {
    Entries,
    SignatureDetails,
    CompoundDetails
}
