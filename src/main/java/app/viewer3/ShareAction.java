/*
 * Share choices in declaration order, so the ordinals run Share 0, OpenWith 1, OpenInBrowser 2.
 */
package app.viewer3;

public enum ShareAction {
    Share,
    OpenWith,
    OpenInBrowser;

    ShareAction() {
    }
}
