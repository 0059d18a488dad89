/*
 * Declares an empty marker interface, so implementing it adds no methods.
 */
package app.document3;

public interface Marker10 {}
