/*
 * Empty marker interface with no methods, constants or default behaviour.
 */
package app.document3;

public interface Marker5 {
}
