/*
 * Empty marker interface: implementing it gives a shared type and no members.
 */
package app.viewer3;

public interface SaveStateMarker {
}
