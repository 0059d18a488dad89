/*
 * Fixed set of fourteen error codes with no fields or behavior; only their names and declaration
 * order tell them apart.
 */
package app.document2;

public enum ErrorCode3 {
    SourceChanged,
    SourceLimit,
    InvalidSelection,
    UnsupportedVideo,
    UnsupportedAudio,
    ExtraTracks,
    UnsafeDimensions,
    UnknownDuration,
    OutputLimit,
    CodecTimeout,
    CodecFailed,
    EmptyOutput,
    UnsafeDestination,
    Presentation
}
