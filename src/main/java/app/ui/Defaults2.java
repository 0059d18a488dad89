/*
 * Exposes one shared instance of a class with no state or behaviour.
 */
package app.ui;

public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();
}
