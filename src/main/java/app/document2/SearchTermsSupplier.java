/*
 * Builds search terms for an AppAction when invoked. Kind 0 gathers the lowercased title, the
 * ascii words of the title and description, and every synonym in both forms into one wd.i_2
 * collection, then passes it to ViewerHelpers.build. Any other kind returns just the lowercased
 * synonyms in their original order.
 */
package app.document2;

import app.navigation.ViewerHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SearchTermsSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AppAction source;

    public SearchTermsSupplier(AppAction appAction, int kind) {
        this.kind = kind;
        this.source = appAction;
    }

    @Override
    public final Object invoke() {
        String lowerCase;
        switch (this.kind) {
            case 0:
                wd.i_2 tagSet = new wd.i_2();
                AppAction appAction = this.source;
                String title = appAction.title;
                // Locale.ROOT keeps lowercasing the same on every device locale; for example, "I"
                // never becomes a dotless i under a Turkish default locale.
                lowerCase = title.toLowerCase(Locale.ROOT);
                le.k_2.f(lowerCase, "toLowerCase(...)");
                tagSet.add(lowerCase);
                tagSet.addAll(FileClassifier.asciiWords(title));
                tagSet.addAll(FileClassifier.asciiWords(appAction.description));
                // Each synonym is added twice: once whole in lowercase, and once as the words
                // asciiWords finds in it.
                for (String synonym : (List<String>) appAction.synonyms) {
                    String lowerCase2 = synonym.toLowerCase(Locale.ROOT);
                    le.k_2.f(lowerCase2, "toLowerCase(...)");
                    tagSet.add(lowerCase2);
                    tagSet.addAll(FileClassifier.asciiWords(synonym));
                }
                return ViewerHelpers.build(tagSet);
            default:
                // Yields one lowercase string per synonym in list order; duplicates are kept
                // because an ArrayList is used.
                Iterable iterable = this.source.synonyms;
                ArrayList arrayList = new ArrayList(vd.p_2.R(iterable, 10));
                Iterator it2 = ((Iterable) iterable).iterator();
                while (it2.hasNext()) {
                    lowerCase = ((String) it2.next()).toLowerCase(Locale.ROOT);
                    le.k_2.f(lowerCase, "toLowerCase(...)");
                    arrayList.add(lowerCase);
                }
                return arrayList;
        }
    }
}
