/*
 * Produces search words for one AppAction on demand. Kind 0 builds a token list from the title,
 * description and synonyms. Any other kind returns only the synonyms, lowercased.
 */
package app.document3;

import app.kotlin.collections.CollectionUtils;
import ui.ButtonKt;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import builders.BitmapSet;

public final class TokenSupplier implements Function0 {
    public final int kind;
    public final AppAction item;

    public TokenSupplier(AppAction appAction, int kind) {
        this.kind = kind;
        this.item = appAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BitmapSet bitmapSet = new BitmapSet();
                AppAction appAction = this.item;
                String str = appAction.title;
                // Locale.ROOT keeps lowercasing independent of the device language. The whole
                // title and each whole synonym are stored next to the ASCII tokens split from
                // them, so both a full phrase and its single words can match.
                String lowerCase = str.toLowerCase(Locale.ROOT);
                bitmapSet.add(lowerCase);
                bitmapSet.addAll(OfficeFormats.tokenizeAscii(str));
                bitmapSet.addAll(OfficeFormats.tokenizeAscii(appAction.description));
                for (String synonym : (List<String>) appAction.synonyms) {
                    String lowerSynonym = synonym.toLowerCase(Locale.ROOT);
                    bitmapSet.add(lowerSynonym);
                    bitmapSet.addAll(OfficeFormats.tokenizeAscii(synonym));
                }
                return ButtonKt.toList(bitmapSet);
            default:
                Iterable iterable = this.item.synonyms;
                // Capacity comes from collectionSizeOrDefault, with 10 as the default. The order
                // and any duplicates of the synonyms are kept.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String lowered = ((String) it.next()).toLowerCase(Locale.ROOT);
                    arrayList.add(lowered);
                }
                return arrayList;
        }
    }
}
