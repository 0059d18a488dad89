/*
 * Exposes one float constant, Size, read from e1.t_2.b when the class initializes.
 */
package app.ui;

public abstract class ElevationTokens {
    public static final float Size = e1.t_2.b;
}
