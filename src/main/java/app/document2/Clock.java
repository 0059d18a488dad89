/*
 * Abstraction over a time source that returns a long value.
 */
package app.document2;

public interface Clock {
    long time();
}
