/*
 * Ordered set of four encode stages: None, Written, Encoding and PageMatch.
 */
package app.document2;

public enum EncodeStage {
    None,
    Written,
    Encoding,
    PageMatch;

    EncodeStage() {
    }
}
