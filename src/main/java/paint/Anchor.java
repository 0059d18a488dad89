/*
 * Lists two anchor positions, with no data or behaviour.
 */
package paint;

public enum Anchor {
    TopLeft,
    Center;
}
