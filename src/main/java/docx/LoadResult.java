/*
 * Marker interface for load results, declaring no methods.
 */
package docx;

public interface LoadResult {
}
