/*
 * f1.y1_2 subclass built from a default factory; a(value) wraps the value in a new f1.z1_2 and
 * passes whether it is null as a flag.
 */
package app.compose.runtime;

public final class StateProducer extends f1.y1_2 {
   @Override
   public final f1.z1_2 a(Object value) {
      return new f1.z1_2(this, value, value == null, null, false);
   }

   public StateProducer(kotlin.jvm.functions.Function0 defaultFactory) {
      super(defaultFactory);
   }
}
