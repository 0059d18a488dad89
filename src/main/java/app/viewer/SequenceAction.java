/*
 * Wraps two zero-argument functions so that one call drives both; the kind chosen at construction
 * decides whether their results are kept.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import geom2.Unit;

/**
 * Runs two actions in order; kind 1 returns both results as a pair.
 */
public final class SequenceAction implements Function0 {
   public final int kind;
   public final Function0 first;
   public final Function0 second;

   public SequenceAction(Function0 first, Function0 second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 1:
            // The Pair's arguments evaluate first before second.
            return new kotlin.Pair(this.first.invoke(), this.second.invoke());
         default:
            // Any kind other than 1 discards both results.
            this.first.invoke();
            this.second.invoke();
            return Unit.INSTANCE;
      }
   }
}
