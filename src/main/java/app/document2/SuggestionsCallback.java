/*
 * Handles one batch of spell-checker SuggestionsInfo results for a request tagged with cookie.
 * When listener.z() is true and the batch qualifies, it maps each matched text key to a
 * DocxSpellingAnswer. Each answer holds the suggestions read from the response and a misspelled
 * flag, and the finished map is passed to listener.d.
 */
package app.document2;

import android.view.textservice.SuggestionsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import model2.SuggestionListener;

public final class SuggestionsCallback implements kotlin.jvm.functions.Function1 {
    public final SuggestionListener listener;
    public final int cookie;
    public final List sequence;
    public SuggestionsCallback(SuggestionListener listener, int cookie, List sequence) {
        this.listener = listener;
        this.cookie = cookie;
        this.sequence = sequence;
    }
    @Override
    public Object invoke(Object obj) {
        SuggestionsInfo[] responses = (SuggestionsInfo[]) obj;
        le.k_2.g(responses, "results");
        SuggestionListener listener = this.listener;
        // Nothing is delivered unless listener.z() returns true.
        if (listener.z()) {
            int cookie = this.cookie;
            boolean has = false;
            if (responses.length != 0) {
                int i = 0;
                while (true) {
                    if (i >= responses.length) break;
                    if (responses[i].getCookie() == cookie) {
                        has = true;
                        break;
                    }
                    i++;
                }
            }
            // A non-empty batch is only answered when it carries this request's cookie.
            if (has || responses.length == 0) {
                // LinkedHashMap keeps keys in the order responses arrive. A repeated key replaces
                // the earlier answer but keeps its first position. An empty batch still reaches
                // listener.d, with an empty map.
                Map map = new LinkedHashMap();
                List capped = ArrayUtils.U1(128, responses);
                Iterator iterator = capped.iterator();
                while (iterator.hasNext()) {
                    SuggestionsInfo response = (SuggestionsInfo) iterator.next();
                    // Responses carrying a different cookie are skipped, even inside a matching
                    // batch.
                    if (response.getCookie() == cookie) {
                        String key = (String) CollectionUtils.v0(response.getSequence(), this.sequence);
                        // Responses whose key comes back null from CollectionUtils.v0 are dropped.
                        if (key == null) continue;
                        int attributes2 = response.getSuggestionsAttributes();
                        // Bits 2 and 1 are RESULT_ATTR_LOOKS_LIKE_TYPO and
                        // RESULT_ATTR_IN_THE_DICTIONARY, so a response is marked misspelled only
                        // when it looks like a typo and is not in the dictionary. For example,
                        // attributes 2 is misspelled and 3 is not.
                        boolean misspelled = (attributes2 & 2) != 0 && (attributes2 & 1) == 0;
                        kotlin.ranges.IntProgression counts = MathUtils.O(0, MathUtils.t(response.getSuggestionsCount(), 0, 5));
                        ArrayList suggestions = new ArrayList(CollectionUtils2.R(counts, 10));
                        Iterator iterator2 = counts.iterator();
                        // Each index yielded by counts is read in order through getSuggestionAt.
                        while (((kotlin.ranges.IntProgressionIterator) iterator2).hasNext()) {
                            suggestions.add(response.getSuggestionAt(((kotlin.collections.IntIterator) iterator2).nextInt()));
                        }
                        DocxSpellingAnswer answer = new DocxSpellingAnswer(suggestions, misspelled);
                        map.put(key, answer);
                    }
                }
                listener.d(map);
            }
        }
        return ud.o_2.a;
    }
}
