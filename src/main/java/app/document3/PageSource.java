/*
 * Anything that can supply the Descriptor a page is read from.
 */
package app.document3;

public interface PageSource {
    Descriptor getSource();
}
