/*
 * Contract for anything that exposes an int start and an int end position.
 */
package app.viewer;

public interface IndexRange {
   int start();

   int end();
}
