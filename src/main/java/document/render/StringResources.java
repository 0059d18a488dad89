/*
 * Resolves IssueCode strings through a stored two-argument function, with DEFAULT backed by a
 * LambdaDispatcher.
 */
package document.render;

import postscript.LambdaDispatcher;

public final class StringResources {
   public static final StringResources DEFAULT = new StringResources(new LambdaDispatcher(12));
   public final kotlin.jvm.functions.Function2 resources;

   public StringResources(kotlin.jvm.functions.Function2 resources) {
      this.resources = resources;
   }

   /**
    * Passes the id and vd.l_2.Y1 of args, then casts the result to String.
    */
   public final String getString(IssueCode id, Object... args) {
      le.k_2.g(id, "id");
      return (String)this.resources.invoke(id, vd.l_2.Y1(args));
   }
}
