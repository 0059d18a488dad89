/*
 * Eleven rejection reasons as plain enum constants with no attached data.
 */
package app.document3;

public enum Rejection {
    UnsupportedVideo,
    UnsupportedAudio,
    ExtraTracks,
    UnsafeDimensions,
    UnknownDuration,
    TargetTooSmall,
    OutputLimit,
    CodecTimeout,
    CodecFailed,
    EmptyOutput,
    UnsafeDestination
}
