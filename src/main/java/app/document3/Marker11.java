/*
 * Declares an empty interface with no methods, used only as a type.
 */
package app.document3;

public interface Marker11 {
}
