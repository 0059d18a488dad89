package app.scan2;

/**
 * Marker with no members for an input file outcome: SuccessResult implements it; GifMergeJob compares it with the failure outcomes.
 */
public interface FormattingChanged {
}
