/*
 * Two constants, Start then End, with ordinals 0 and 1.
 */
package app.document2;

public enum Boundary {
    Start,
    End;

}
