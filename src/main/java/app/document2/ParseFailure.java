/*
 * Reasons a parse can fail: an unsupported version, malformed input, a hit input, object, depth or
 * output limit, or a cycle.
 */
package app.document2;

public enum ParseFailure {
    UnsupportedVersion,
    Malformed,
    InputLimit,
    ObjectLimit,
    DepthLimit,
    OutputLimit,
    Cycle;


    ParseFailure() {
    }
}
