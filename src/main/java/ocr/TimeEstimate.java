/*
 * Four coarse duration buckets, from a few seconds to several minutes.
 */
package ocr;

public enum TimeEstimate {
    FewSeconds,
    UnderAMinute,
    FewMinutes,
    SeveralMinutes
}
