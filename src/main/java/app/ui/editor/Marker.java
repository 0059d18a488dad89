/*
 * Stateless singleton that every ActionNode returns as its traversal key.
 */
package app.ui.editor;

public final class Marker {
    public static final app.ui.editor.Marker INSTANCE = new app.ui.editor.Marker();
}
