package support;

import java.util.function.IntConsumer;

/**
 * Counts code points of the listed scripts and notes whether any other letter occurs.
 */
public final class LetterCounter implements IntConsumer {
   public final le.u_2 counter;
   public final le.r_2 hasLetter;

   public LetterCounter(le.u_2 counter, le.r_2 hasLetter) {
      this.counter = counter;
      this.hasLetter = hasLetter;
   }

   @Override
   public final void accept(int codePoint) {
      if (SupportDraft.NON_SPACED_SCRIPTS.contains(Character.UnicodeScript.of(codePoint))) {
         this.counter.g++;
      } else if (Character.isLetter(codePoint)) {
         this.hasLetter.g = true;
      }
   }
}
