/*
 * Singleton BlankValue subtype with no state of its own, exposed as the shared INSTANCE.
 */
package docx;

public final class DefaultInstance extends BlankValue {
   public static final DefaultInstance INSTANCE = new DefaultInstance();
}
