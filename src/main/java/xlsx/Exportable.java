/*
 * Marker interface that declares no members.
 */
package xlsx;

public interface Exportable {
}
