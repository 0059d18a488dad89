/*
 * Serves page lookups by key and decides whether a word passes a spelling check. findEntries reads
 * the list stored under a key in byKey and runs it through a SequenceTransform with a
 * MappingFunction of mode 3. The result then goes through an ItemLimit of 20 and the SequenceUtils
 * helpers, together with the index it was given. matchesKey combines the allowed set with the
 * per-key DocxSpellingAnswer values in flags.
 */
package app.document2;

import app.sequence.SequenceDefaults;
import app.sequence.SequenceTransform;
import app.sequence.SequenceUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import docx.model.ItemLimit;
import document.render.PageLookupSource;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccessPolicy implements PageLookupSource {
    public final Set allowed;
    public final Map flags;
    public final LinkedHashMap byKey;
    public AccessPolicy(Set allowed, Map flags, LinkedHashMap byKey) {
        this.allowed = allowed;
        this.flags = flags;
        this.byKey = byKey;
    }


    @Override
    public final List findEntries(int i, String str) {
        List list = (List) this.byKey.get(str);
        SequenceDefaults sequenceDefaults = SequenceDefaults.n;
        // A key with no list falls back to EmptyLists.g, so the transform chain is never handed
        // null.
        if (list == null) {
            list = EmptyLists.g;
        }
        MappingFunction mappingFunction = new MappingFunction(3);
        return SequenceUtils.f1(SequenceUtils.e1(SequenceUtils.Q0(new SequenceTransform(CollectionUtils.h0(list), mappingFunction, sequenceDefaults), new ItemLimit(20)), i));
    }

    @Override
    public final boolean matchesKey(String str, String str2) {
        DocxSpellingAnswer docxSpellingAnswer;
        // A word is rejected only when str2 is not in allowed and flags holds a DocxSpellingAnswer
        // for str that is marked misspelled; a missing answer counts as a match.
        return this.allowed.contains(str2) || (docxSpellingAnswer = (DocxSpellingAnswer) this.flags.get(str)) == null || !docxSpellingAnswer.misspelled;
    }
}
