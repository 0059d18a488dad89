/*
 * Marks types as outcomes; it declares no methods.
 */
package app.document2;

public interface OutcomeMarker {
}
