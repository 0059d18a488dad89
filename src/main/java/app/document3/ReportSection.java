/*
 * Names three report sections: entries, signature details and compound details.
 */
package app.document3;

public enum ReportSection {
    Entries,
    SignatureDetails,
    CompoundDetails
}
