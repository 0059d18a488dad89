/*
 * Two-valued placement relative to another item: Before or After.
 */
package app.viewer4;

public enum RelativePosition {
    Before,
    After
}
