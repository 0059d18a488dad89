/*
 * Declares three modes, Content, StylesFallback and Empty, with no extra state.
 */
package odf;

public enum ContentMode {
    Content,
    StylesFallback,
    Empty;

    ContentMode() {
    }

}
