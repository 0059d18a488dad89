/*
 * Lists fourteen error kinds as plain enum constants that carry no data or behaviour of their own.
 */
package app.document3;

public enum ErrorCode2 {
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
