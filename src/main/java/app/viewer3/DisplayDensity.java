/*
 * Two density choices, Compact and Expanded, held as enum constants.
 */
package app.viewer3;

public enum DisplayDensity {
    Compact,
    Expanded
}
