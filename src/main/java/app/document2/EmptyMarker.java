/*
 * Stateless Marker13 implementation with no members; instances carry no data.
 */
package app.document2;

public final class EmptyMarker implements Marker13 {}
