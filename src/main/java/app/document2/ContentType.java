/*
 * Enumerates five content kinds: Html, Xml, Json, Css and JavaScript.
 */
package app.document2;

public enum ContentType {
    Html,
    Xml,
    Json,
    Css,
    JavaScript
}
