/*
 * Abstract factory that declares four creators: a provider, a source, a child list and a target.
 */
package app.compose.runtime;

import java.util.List;

public abstract class ModifierFactory {
   public abstract i1.b_2 createProvider();

   public abstract f1.s_2 createSource();

   public abstract List children();

   public abstract i1.h_2 createTarget();
}
