/*
 * Marker interface for load states, declaring no methods.
 */
package docx;

public interface LoadState {
}
