/*
 * One-method interface supplying a long time value in milliseconds.
 */
package app.viewer4;

public interface TimestampSource {
    long getTimeMillis();
}
