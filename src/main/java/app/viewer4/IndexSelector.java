/*
 * Scrolls a slide viewer to a slide index picked from a list of candidate indices relative to a
 * threshold index, for use as a no-argument callback. Mode 0 searches backwards for the nearest
 * value below the threshold, and any other mode searches forwards for the nearest value above it;
 * either way an unmatched search falls back to the list's end in that direction. The chosen index
 * goes to SlideViewer.scrollToSlide together with the stored scope, list state and session.
 */
package app.viewer4;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.docx.ProofingSession;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ListUtils;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class IndexSelector implements Function0 {
   public final LazyListState sourceProvider;
   /**
    * Elements are read as Integer; the searches assume ascending order, so that the first hit in
    * scan direction is the nearest one.
    */
   public final List values;
   public final ProofingSession target;
   public final int threshold;
   public final CoroutineScope scope;
   /**
    * Only 0 selects the backward search; every other value takes the forward branch.
    */
   public final int mode;

   public IndexSelector(List values, int threshold, CoroutineScope scope, LazyListState sourceProvider, ProofingSession target, int mode) {
      this.mode = mode;
      this.values = values;
      this.threshold = threshold;
      this.scope = scope;
      this.sourceProvider = sourceProvider;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      List values = this.values;
      Object candidate;
      switch (this.mode) {
         case 0: {
            // last value below the threshold, wrapping to the last value
            ListIterator iterator = values.listIterator(values.size());

            while(true) {
               if (!iterator.hasPrevious()) {
                  candidate = null;
                  break;
               }

               // Example with values [2, 5, 9] and threshold 5: scanning from the end, 9 and 5
               // fail, so 2 is picked.
               candidate = iterator.previous();
               if (((Number)candidate).intValue() < this.threshold) {
                  break;
               }
            }

            // The cast yields null when the scan found nothing, which triggers the fallback below.
            Number index = (Integer)candidate;
            if (index == null) {
               index = (Integer)ListUtils.lastOrNull(values);
            }

            // Null only when the list is empty, in which case no scroll happens.
            if (index != null) {
               SlideViewer.scrollToSlide(this.scope, this.sourceProvider, this.target, index.intValue());
            }

            return Unit.INSTANCE;
         }
         default: {
            // first value above the threshold, wrapping to the first value
            Iterator iterator = values.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }

               // Example with values [2, 5, 9]: threshold 5 picks 9, while threshold 9 matches
               // nothing and falls back to 2.
               candidate = iterator.next();
               if (((Number)candidate).intValue() > this.threshold) {
                  break;
               }
            }

            Number index = (Integer)candidate;
            if (index == null) {
               index = (Integer)ListUtils.firstOrNull(values);
            }

            if (index != null) {
               SlideViewer.scrollToSlide(this.scope, this.sourceProvider, this.target, index.intValue());
            }

            return Unit.INSTANCE;
         }
      }
   }
}
