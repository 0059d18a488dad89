/*
 * Exposes one float constant, Size, read from e1.c_2.a when the class initializes.
 */
package app.ui;

public abstract class ButtonSpacingTokens {
    public static final float Size = e1.c_2.a;
}
