/*
 * Declares the constants Share and OpenWith, whose ordinals 0 and 1 follow declaration order.
 */
package app.opener;

public enum ShareAction {
    Share,
    OpenWith
}
