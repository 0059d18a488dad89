/*
 * Four button appearances, with ordinals 0 to 3 in declaration order.
 */
package app.alert;

public enum ButtonStyle {
    Prominent,
    Tonal,
    Bordered,
    Plain;

    ButtonStyle() {
    }
}
