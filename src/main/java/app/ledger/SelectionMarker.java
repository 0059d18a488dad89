/*
 * Marker type with no members.
 */
package app.ledger;

public interface SelectionMarker {}
