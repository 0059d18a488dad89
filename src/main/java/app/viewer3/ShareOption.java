/*
 * Three hand-off choices: Share, OpenWith and OpenInBrowser.
 */
package app.viewer3;

public enum ShareOption {
    Share,
    OpenWith,
    OpenInBrowser;
}
