/*
 * Forwards word-level results from an Android spell-checker session to a callback held in a shared
 * Ref.ObjectRef. Sentence-level results are checked non-null and then dropped.
 */
package app.document2;

import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SpellCheckListener implements SpellCheckerSession.SpellCheckerSessionListener {
    /**
     * element is read on every delivery, so it can be set or swapped later; while it is null,
     * results are ignored.
     */
    public final Ref.ObjectRef callbacks;

    public SpellCheckListener(Ref.ObjectRef callbacks) {
        this.callbacks = callbacks;
    }

    @Override // android.view.textservice.SpellCheckerSession.SpellCheckerSessionListener
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        Intrinsics.checkNotNullParameter(results, "results");
    }

    @Override // android.view.textservice.SpellCheckerSession.SpellCheckerSessionListener
    public void onGetSuggestions(SuggestionsInfo[] results) {
        Intrinsics.checkNotNullParameter(results, "results");
        // The element must be a Function1, or this cast throws ClassCastException.
        Function1 function1 = (Function1) this.callbacks.element;
        if (function1 != null) {
            function1.invoke(results);
        }
    }
}
