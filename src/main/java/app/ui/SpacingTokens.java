/*
 * Exposes one float constant, Size, read from e1.l_2.b when the class initializes.
 */
package app.ui;

public abstract class SpacingTokens {
    public static final float Size = e1.l_2.b;
}
