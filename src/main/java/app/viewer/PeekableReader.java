/*
 * Contract for a reader that hands out int values through two methods, peek and read.
 */
package app.viewer;

public interface PeekableReader {
    int peek();

    int read();
}
