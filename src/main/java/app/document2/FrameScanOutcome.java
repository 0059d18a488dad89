/*
 * Three distinct results a frame scan can report, carrying no data.
 */
package app.document2;

public enum FrameScanOutcome {
    Empty,
    TooLarge,
    NoCompleteFrames
}
