/*
 * Marker interface that declares no methods.
 */
package app.document2;

public interface ProblemMarker {
}
