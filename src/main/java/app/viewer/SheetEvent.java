/*
 * Empty marker interface declaring no members for implementers.
 */
package app.viewer;

public interface SheetEvent {

}
