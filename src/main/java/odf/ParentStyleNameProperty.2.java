/*
 * A Kotlin property reference that reads parentStyleName from an OdfStyle, shared through one
 * INSTANCE.
 */
package odf;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ParentStyleNameProperty extends PropertyReference1Impl {
   public static final ParentStyleNameProperty INSTANCE = new ParentStyleNameProperty(OdfStyle.class, "parentStyleName", "getParentStyleName()Ljava/lang/String;", 0);

   public Object get(Object receiver) {
      // A receiver that is not an OdfStyle throws ClassCastException.
      return ((OdfStyle) receiver).parentStyleName;
   }

   public ParentStyleNameProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
