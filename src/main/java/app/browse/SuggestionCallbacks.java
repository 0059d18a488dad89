/*
 * Two callbacks for folder suggestions, chosen by kind. Kind 0 handles a single picked
 * QuickAddFolder, and any other kind handles a new list by trying its first entry and keeping the
 * rest as alternatives. Both pass a document id to callback, which returns whether the attempt
 * worked, and on failure the query string is shown as a toast. suggestions and pending are set
 * before the callback runs.
 */
package app.browse;

import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionCallbacks implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final BrowseUi browser;
    public final String query;
    public final MutableState suggestions;
    public final MutableState pending;

    public SuggestionCallbacks(Function1 callback, BrowseUi browser, String query, MutableState suggestions, MutableState pending, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.browser = browser;
        this.query = query;
        this.suggestions = suggestions;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                QuickAddFolder result = (QuickAddFolder) obj;
                Intrinsics.checkNotNullParameter(result, "suggestion");
                java.util.List emptyList = EmptyLists.EMPTY;
                // Picking one suggestion clears the list and the pending state before trying it,
                // so both stay cleared even if the attempt fails.
                this.suggestions.setValue(emptyList);
                this.pending.setValue(null);
                String documentId = result.documentId;
                if (!(Boolean) this.callback.invoke(documentId)) {
                    this.browser.showToast(this.query, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                List suggestionList = (List) obj;
                Intrinsics.checkNotNullParameter(suggestionList, "suggestions");
                // An empty list does nothing: no state changes and no callback.
                QuickAddFolder top = (QuickAddFolder) CollectionUtils.firstOrNull(suggestionList);
                if (top != null) {
                    // The alternatives are the document ids of every entry after the first; for
                    // [A, B, C], A is tried and the ids of B and C are offered.
                    Iterable dropped = CollectionUtils.drop(suggestionList, 1);
                    ArrayList alternatives = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(dropped, 10));
                    for (QuickAddFolder folder : (Iterable<QuickAddFolder>) dropped) {
                        alternatives.add(folder.documentId);
                    }
                    MutableState suggestionsState = this.suggestions;
                    suggestionsState.setValue(alternatives);
                    MutableState pendingState = this.pending;
                    pendingState.setValue(null);
                    String documentId = top.documentId;
                    if (!(Boolean) this.callback.invoke(documentId)) {
                        // When the top suggestion fails, the alternatives are dropped too, leaving
                        // an empty list.
                        suggestionsState.setValue(EmptyLists.EMPTY);
                        pendingState.setValue(null);
                        this.browser.showToast(this.query, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
