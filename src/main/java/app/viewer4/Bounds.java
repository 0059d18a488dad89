/*
 * Declares a contract exposing two integers through getStart and getEnd.
 */
package app.viewer4;

public interface Bounds {
    int getEnd();

    int getStart();
}
