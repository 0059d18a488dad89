/*
 * Single shared instance of a DefaultBase subclass declaring no members of its own.
 */
package xlsx;

public final class NoDrawingAnchor extends DefaultBase {
    public static final NoDrawingAnchor INSTANCE = new NoDrawingAnchor();
}
