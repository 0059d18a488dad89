/*
 * Reader type that openStream returns; it adds AutoCloseable to DataReader so it works in
 * try-with-resources.
 */
package app.zip;

public interface ClosableDataReader extends DataReader, AutoCloseable {
}
