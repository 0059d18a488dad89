/*
 * Single-method interface whose `open()` returns a SessionInfo.
 */
package app.document2;

public interface StreamSource {
    SessionInfo open();
}
