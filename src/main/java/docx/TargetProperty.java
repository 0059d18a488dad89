/*
 * Singleton property accessor that reads the target string from an OoxmlRelationship. It is
 * registered with its owner class, property name and getter signature.
 */
package docx;

import app.util.PropertyGetter;
import ooxml.OoxmlRelationship;

public final class TargetProperty extends PropertyGetter {
   public static final TargetProperty INSTANCE = new TargetProperty(OoxmlRelationship.class, "target", "getTarget()Ljava/lang/String;", 0);

   @Override
   public final Object get(Object receiver) {
      // Casts without a check, so a receiver of any other type throws ClassCastException.
      return ((OoxmlRelationship) receiver).target;
   }

   public TargetProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
