/*
 * Declares a single accessor that returns a label string.
 */
package app.viewer4;

public interface Labeled {
       String label();
 }
