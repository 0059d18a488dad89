package app.document3;

import app.functions.NoArgFunction;

/**
 * A name with an optional timestamp and a no-argument source function.
 */
public final class NamedValue {
   public final String name;
   public final Long timestampNanos;
   public final NoArgFunction source;

   public NamedValue(String name, Long timestampNanos, NoArgFunction source) {
      this.name = name;
      this.timestampNanos = timestampNanos;
      this.source = source;
   }
}
