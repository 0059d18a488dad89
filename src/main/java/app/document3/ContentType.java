/*
 * Lists the five kinds of textual content the code distinguishes: HTML, XML, JSON, CSS and
 * JavaScript.
 */
package app.document3;

public enum ContentType {
    Html,
    Xml,
    Json,
    Css,
    JavaScript
}
