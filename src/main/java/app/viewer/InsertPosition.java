/*
 * Two-valued placement choice, Before or After.
 */
package app.viewer;

public enum InsertPosition {
    Before,
    After
}
