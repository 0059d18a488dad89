/*
 * Declares a single method that supplies a text label for an object.
 */
package app.document2;

public interface Labelled {

    String label();

}
