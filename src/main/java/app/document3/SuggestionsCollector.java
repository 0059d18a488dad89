/*
 * Callback that turns Android spell-checker results into a map from each requested text to its
 * suggestions and typo flag, then resumes the waiting coroutine with that map. A result belongs to
 * this request when its cookie matches. Its sequence number indexes the list of texts that were
 * sent. A batch holding no result for this cookie is ignored, and the continuation stays
 * suspended.
 */
package app.document3;

import android.view.textservice.SuggestionsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SuggestionsCollector implements kotlin.jvm.functions.Function1 {
    public final kotlinx.coroutines.CancellableContinuation callback;
    public final int cookie;
    public final List sequences;

    public SuggestionsCollector(kotlinx.coroutines.CancellableContinuation callback, int cookie, List sequences) {
        this.callback = callback;
        this.cookie = cookie;
        this.sequences = sequences;
    }

    @Override
    public final Object invoke(Object p0) {
        SuggestionsInfo[] results = (SuggestionsInfo[]) p0;
        ae.l_2.g(results, "results");
        kotlinx.coroutines.CancellableContinuation callback = this.callback;
        // Once the waiting coroutine is no longer active, the batch is dropped without resuming
        // anything.
        if (!callback.isActive()) {
            return kd.o_2.a;
        }
        int cookie = this.cookie;
        int length = results.length;
        // An empty results array skips the search and resumes with an empty map. A non-empty array
        // with no matching cookie returns without resuming.
        if (length != 0) {
            int i = 0;
            while (true) {
                if (i >= length) {
                    // none of the results belongs to this request
                    return kd.o_2.a;
                }
                if (results[i].getCookie() == cookie) {
                    break;
                }
                i++;
            }
        }
        Map map = new LinkedHashMap<>();
        for (SuggestionsInfo suggestionsInfo : (List<SuggestionsInfo>) ld.m_2.i1(128, results)) {
            if (suggestionsInfo.getCookie() == cookie) {
                // A result whose sequence index finds no requested text is skipped.
                String sequence = (String) ld.o_2.c1(suggestionsInfo.getSequence(), this.sequences);
                if (sequence == null) {
                    continue;
                }
                int attributes = suggestionsInfo.getSuggestionsAttributes();
                // looks like a typo and is not in the dictionary
                boolean looksLikeTypo = (attributes & 2) != 0 && (attributes & 1) == 0;
                kotlin.ranges.IntProgression range = w7.u_2.v0(0, w7.u_2.A(suggestionsInfo.getSuggestionsCount(), 0, 5));
                ArrayList suggestions = new ArrayList<>(ld.p_2.y0(range, 10));
                Iterator iterator = range.iterator();
                while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                    suggestions.add(suggestionsInfo.getSuggestionAt(((kotlin.collections.IntIterator) iterator).nextInt()));
                }
                // The map keeps the order results arrive in, and a repeated sequence replaces the
                // earlier entry.
                map.put(sequence, new DocxSpellingAnswer(suggestions, looksLikeTypo));
            }
        }
        callback.resumeWith(map);
        return kd.o_2.a;
    }
}
