/*
 * Empty interface declaring no methods or constants.
 */
package app.document3;

public interface Marker {
}
