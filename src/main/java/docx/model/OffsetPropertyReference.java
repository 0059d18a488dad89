/*
 * Property reference for Location's int offset whose get reads the field straight from the
 * receiver.
 */
package docx.model;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OffsetPropertyReference extends PropertyReference1Impl {
   /**
    * Shared instance; get casts its receiver to Location.
    */
   public static final OffsetPropertyReference INSTANCE = new OffsetPropertyReference(Location.class, "offset", "getOffset()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((Location)receiver).offset;
   }

   public OffsetPropertyReference(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
