/*
 * Empty marker interface; it declares no methods for implementers.
 */
package app.browse;

public interface CompareResult {
}
