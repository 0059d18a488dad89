/*
 * Nine navigation keys: four arrows, page up and down, home, end and tab.
 */
package app.document2;

public enum NavKey {
    Up,
    Down,
    Left,
    Right,
    PageUp,
    PageDown,
    Home,
    End,
    Tab
}
