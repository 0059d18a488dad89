/*
 * Declares no methods; implementing it adds a type but no behaviour.
 */
package app.document2;

public interface ResultMarker4 {}
