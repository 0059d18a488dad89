/*
 * Loads raw bytes for a path string, and MapBytesLoader serves them from memory.
 */
package app.model;

public interface BytesLoader {
    byte[] load(String path);
}
