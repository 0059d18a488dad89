/*
 * Four failure categories that a `Failed` result can carry.
 */
package ocr;

public enum FailureReason {
    Offline,
    NotFromPlay,
    NoSpace,
    Other
}
