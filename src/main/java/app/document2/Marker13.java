/*
 * Empty interface that declares no members, so implementing it adds no methods to a class.
 */
package app.document2;

public interface Marker13 {
}
