/*
 * Supplies a single long timestamp through getTimestamp; the shown code leaves its unit and origin
 * to the implementations.
 */
package app.document3;

public interface TimeSource {
    long getTimestamp();
}
