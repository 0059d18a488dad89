package app.document3;

/**
 * Holds three references as given. hashCode and equals dereference every one of them, so a binding
 * built with any null field throws NullPointerException when hashed or compared.
 */
public final class ObservationBinding {
   public final kotlinx.coroutines.flow.StateFlow source;
   public final kotlinx.coroutines.flow.MutableStateFlow mapped;
   public final kotlinx.coroutines.Job collector;

   public ObservationBinding(kotlinx.coroutines.flow.StateFlow source, kotlinx.coroutines.flow.MutableStateFlow mapped, kotlinx.coroutines.Job collector) {
      this.source = source;
      this.mapped = mapped;
      this.collector = collector;
   }

   /**
    * Returns the stored object itself under the declared accessor type; getCollector does the
    * same.
    */
   public final kotlinx.coroutines.flow.MutableStateFlow getMapped() {
      return this.mapped;
   }

   public final kotlinx.coroutines.Job getCollector() {
      return this.collector;
   }

   public final String toString() {
      return "ObservationBinding(source=" + this.source + ", mapped=" + this.mapped + ", collector=" + this.collector + ")";
   }

   public final int hashCode() {
      return (this.source.hashCode() * 31 + this.mapped.hashCode()) * 31 + this.collector.hashCode();
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ObservationBinding)) {
         return false;
      } else {
         ObservationBinding that = (ObservationBinding)other;
         if (!this.source.equals(that.source)) {
            return false;
         } else if (!this.mapped.equals(that.mapped)) {
            return false;
         } else {
            return this.collector.equals(that.collector);
         }
      }
   }
}
