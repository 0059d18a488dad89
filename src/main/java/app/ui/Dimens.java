/*
 * Shared dimension constant: a minimum size of 16.
 */
package app.ui;

public abstract class Dimens {
   public static final float MIN_SIZE = 16.0F;
}
