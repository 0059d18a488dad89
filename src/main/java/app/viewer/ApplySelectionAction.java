/*
 * Click handler that updates a set of selected indices when the review state reports success, and
 * otherwise reports the review's error through a callback. On success the new set goes to one of
 * two states: the plain selection when the search query is empty, the filtered selection when it
 * is not. The unfiltered and filtered lists therefore keep separate selections.
 */
package app.viewer;

import app.document2.ReviewState;
import constants.ArrayMembership;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.LinkedHashSet;
import java.util.Set;
import androidx.compose.runtime.MutableState;

public final class ApplySelectionAction implements Function0 {
   public final ReviewState review;
   public final Set selected;
   public final int index;
   public final Function2 onError;
   public final String errorTitle;
   public final String query;
   public final MutableState selectionState;
   public final MutableState filteredSelectionState;

   public ApplySelectionAction(ReviewState review, Set selected, int index, Function2 onError, String errorTitle, String query, MutableState selectionState, MutableState filteredSelectionState) {
      this.review = review;
      this.selected = selected;
      this.index = index;
      this.onError = onError;
      this.errorTitle = errorTitle;
      this.query = query;
      this.selectionState = selectionState;
      this.filteredSelectionState = filteredSelectionState;
   }

   @Override
   public final Object invoke() {
      if (this.review.isSuccess()) {
         Set selected = this.selected;
         // The index is boxed once so the membership test and the ArrayMembership helpers all see
         // the same Integer value the set holds.
         Integer item = this.index;
         LinkedHashSet updated;
         if (selected.contains(item)) {
            updated = ArrayMembership.addItem(selected, item);
         } else {
            updated = ArrayMembership.removeItem(selected, item);
         }

         if (this.query.length() == 0) {
            this.selectionState.setValue(updated);
         } else {
            this.filteredSelectionState.setValue(updated);
         }
      } else {
         Function2 onError = this.onError;
         String title = this.errorTitle;
         String errorMessage = this.review.errorMessage;
         String message = errorMessage;
         // A missing error message becomes an empty string, so onError always receives two
         // non-null strings.
         if (errorMessage == null) {
            message = "";
         }

         onError.invoke(title, message);
      }

      return Unit.INSTANCE;
   }
}
