/*
 * Exposes a single shared instance of a Node2 subtype that declares no members of its own.
 */
package xlsx;

public final class DefaultExtension extends Node2 {
   public static final DefaultExtension INSTANCE;

   static {
      DefaultExtension instance = new DefaultExtension();
      INSTANCE = instance;
   }
}
