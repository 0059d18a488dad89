/*
 * Fourteen reasons a trim operation can be refused; declaration order fixes each constant's
 * ordinal.
 */
package app.document3;

public enum TrimRejection {
    InvalidBudget, InvalidEvidence, UnsafeCandidate, SourceChanged, Malformed, Unsupported,
    MetadataLimit, SampleLimit, WorkLimit, MissingTrack, TimingMismatch, ContentExtent,
    OutputLimit, UnsafeDestination
}
