/*
 * Passes word suggestions from a spell-checker session to a handler held in a shared reference,
 * and ignores sentence suggestions.
 */
package app.document3;

import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SpellSuggestionListener implements SpellCheckerSession.SpellCheckerSessionListener {
   public final ObjectRef callback;

   public SpellSuggestionListener(ObjectRef callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onGetSuggestions(SuggestionsInfo[] results) {
      Intrinsics.checkNotNullParameter(results, "results");
      // The handler is read at each callback, so it may be set or cleared after construction;
      // while it is null, results are dropped.
      Function1 handler = (Function1) this.callback.element;
      if (handler != null) {
         handler.invoke(results);
      }
   }

   @Override
   public final void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
      Intrinsics.checkNotNullParameter(results, "results");
   }
}
