/*
 * Two options, Share then OpenWith, with ordinals zero and one.
 */
package app.strings;

public enum ShareAction {
    Share,
    OpenWith
}
