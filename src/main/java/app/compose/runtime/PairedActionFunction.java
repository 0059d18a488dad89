/*
 * One-argument function with two kinds. Kind 0 handles a change for a scope when the scope's
 * current token equals index, its token map matches tokens and the change is an f1.s_2. It then
 * walks the map's control-byte groups and, for each entry stored under a different token, drops
 * the scope's observation of that key and the related derived-state records, then deletes the
 * entry. Kind 1 places a Placeable at a negative offset along one axis, using a value read from
 * state and clamped to 0..index.
 */
package app.compose.runtime;

public final class PairedActionFunction implements kotlin.jvm.functions.Function1 {
   public final int index;
   public final int kind;
   public final Object first;
   public final Object second;

   public PairedActionFunction(Object first, int index, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.index = index;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         androidx.compose.runtime.ScopeUpdateScope scope = (androidx.compose.runtime.ScopeUpdateScope)this.first;
         l.f0_2 tokens = (l.f0_2)this.second;
         f1.p_2 change = (f1.p_2)arg;
         int currentToken = scope.e;
         int token = this.index;
         if (currentToken == token && ae.l_2.c(tokens, scope.f) && change instanceof f1.s_2) {
            long[] metadata = tokens.a;
            // metadata holds one 64-bit word of eight control bytes per group, and lastGroup
            // indexes the final group; a length under 2 leaves nothing to scan.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while(true) {
                  long word = metadata[group];
                  // Skip groups whose control bytes hold no occupied slot.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Earlier groups scan 8 slots, because a negative (group - lastGroup) turns
                     // into 0 after ~ and >>> 31. The last group scans 8 - 1 = 7, because ~0 >>>
                     // 31 is 1.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 (high bit clear) marks an occupied slot, and
                        // the word is shifted right by 8 after each slot to expose the next byte.
                        if ((word & 255L) < 128L) {
                           // entry = group * 8 + slot, so group 2 slot 3 gives 19, which indexes
                           // the parallel key array b and token array c.
                           int entry = (group << 3) + slot;
                           Object key = tokens.b[entry];
                           boolean stale;
                           // An entry recorded under a token other than the current one is treated
                           // as stale.
                           if (tokens.c[entry] != token) {
                              stale = true;
                           } else {
                              stale = false;
                           }

                           if (stale) {
                              f1.s_2 target = (f1.s_2)change;
                              l.m0_2 observations = target.n;
                              b4.d_2.e0(observations, key, scope);
                              // For a State key, the derived entry in target.q is removed only
                              // when no observation of it remains, and the key is also dropped
                              // from the scope's g map when that map exists.
                              if (key instanceof androidx.compose.runtime.State) {
                                 androidx.compose.runtime.State derived = (androidx.compose.runtime.State)key;
                                 if (!observations.c(derived)) {
                                    b4.d_2.f0(target.q, derived);
                                 }

                                 l.m0_2 derivedStates = scope.g;
                                 if (derivedStates != null) {
                                    derivedStates.k(key);
                                 }
                              }
                           }

                           if (stale) {
                              tokens.f(entry);
                           }
                        }

                        word >>= 8;
                     }

                     // A group scanned with fewer than 8 slots is the last one, so the scan ends
                     // there.
                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }
         }

         return kd.o_2.a;
      }
      default: {
         q.c2_2 state = (q.c2_2)this.first;
         androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable)this.second;
         androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope)arg;
         // The value is clamped into 0..index, so 150 with index 100 gives 100, and -5 gives 0.
         int value = state.v.a.h();
         if (value < 0) {
            value = 0;
         }

         int limit = this.index;
         if (value > limit) {
            value = limit;
         }

         // The negated value moves the placeable along y when state.w is true and along x
         // otherwise.
         int offset = -value;
         boolean flag = state.w;
         int offsetX;
         if (flag) {
            offsetX = 0;
         } else {
            offsetX = offset;
         }

         int offsetY;
         if (flag) {
            offsetY = offset;
         } else {
            offsetY = 0;
         }

         // placementScope.h is true only around this single placement call and is reset right
         // after it.
         placementScope.h = true;
         t2.m1_2.l(placementScope, placeable, offsetX, offsetY);
         placementScope.h = false;
         return kd.o_2.a;
      }
      }
   }
}
