/*
 * Commands for a path outline: move, straight line, cubic curve and close.
 */
package graphics3;

public enum PathVerb {
    MOVE,
    LINE,
    CUBIC,
    CLOSE;
}
