/*
 * Enumerates three kinds of ODF content: Content, StylesFallback and Empty.
 */
package odf;

public enum OdfContentKind {
    Content,
    StylesFallback,
    Empty
}
