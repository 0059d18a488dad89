/*
 * Holder that pairs a name and an optional Long timestamp with a Function0 source. It defines no
 * equality of its own.
 */
package app.document3;

import kotlin.jvm.functions.Function0;

public final class NamedValue {
   public final String name;
   public final Long timestampNanos;
   public final Function0 source;

   public NamedValue(String name, Long timestampNanos, Function0 source) {
      this.name = name;
      this.timestampNanos = timestampNanos;
      this.source = source;
   }
}
