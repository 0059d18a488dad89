/*
 * Declares exactly two save modes, IN_PLACE and NEW_COPY.
 */
package app.viewer3;

public enum SaveMode {
    IN_PLACE,
    NEW_COPY;
}
