/*
 * Empty interface: it declares no members, so implementing it adds no behaviour.
 */
package app.document2;

public interface Marker {
}
