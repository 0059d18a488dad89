/*
 * Abstract factory whose one method returns a new i1.h_2 from each subclass.
 */
package app.compose.runtime;

public abstract class ModifierElementFactory {
   public abstract i1.h_2 create();
}
