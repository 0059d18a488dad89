/*
 * Three constants in order, Previous, Controls and Next, with ordinals 0 to 2.
 */
package app.viewer3;

public enum NavigationStep {
    Previous,
    Controls,
    Next;

    NavigationStep() {
    }
}
