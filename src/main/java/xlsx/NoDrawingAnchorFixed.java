/*
 * Single shared instance of another member-less DefaultBase subclass, distinct by type.
 */
package xlsx;

public final class NoDrawingAnchorFixed extends DefaultBase {
    public static final NoDrawingAnchorFixed INSTANCE = new NoDrawingAnchorFixed();
}
