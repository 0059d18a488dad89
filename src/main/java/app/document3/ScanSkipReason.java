/*
 * Fixed set of three reasons a scan can be skipped.
 */
package app.document3;

public enum ScanSkipReason {
    Empty,
    TooLarge,
    NoCompleteFrames
}
