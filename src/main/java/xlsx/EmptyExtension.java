/*
 * Offers one shared INSTANCE of a memberless Node2 subtype, created when the class is initialized.
 */
package xlsx;

public final class EmptyExtension extends Node2 {
   public static final EmptyExtension INSTANCE = new EmptyExtension();
}
