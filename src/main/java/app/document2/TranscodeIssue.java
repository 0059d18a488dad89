/*
 * Reasons a transcode can be refused or fail, covering the input tracks and dimensions, duration,
 * target and output limits, the codec, empty output and the destination.
 */
package app.document2;

public enum TranscodeIssue {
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
    UnsafeDestination;

    TranscodeIssue() {
    }
}
