/*
 * Abstract subclass of DocxElement that declares no members of its own.
 */
package app.docx;

public abstract class AbstractMarker extends DocxElement {
}
