/*
 * Keeps an insertion-ordered LinkedHashMap that is used in two separate ways. register and
 * resolveStyleRef use it as a map from normalised style keys to text. addIfAbsent and merge use it
 * as a map from Long keys to c6.i_2 values, and merge joins those values in insertion order. Each
 * pair casts the map's values to its own type, so one instance should hold only one kind of entry.
 */
package odf;

import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.office.OfficeDocumentUtils;
import app.docs2.DocumentSupport;
import constants.CollectionUtils;
import constants.MapUtils;
import docx.model.FieldCodeEvaluator;
import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;
import image.request.Parameters;
import postscript.JpxBoxParser;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class StyleIndex {

    public final LinkedHashMap entries;

    /**
     * Every value of i, including the default, starts with an empty map.
     */
    public StyleIndex(int i) {
        switch (i) {
            case 2:
                this.entries = new LinkedHashMap();
                return;
            case 3:
                this.entries = new LinkedHashMap();
                return;
            case 4:
                this.entries = new LinkedHashMap();
                return;
            default:
                this.entries = new LinkedHashMap();
                return;
        }
    }

    public StyleIndex(Parameters paramsBuilder) {
        this.entries = MapUtils.toLinkedHashMap(paramsBuilder.entries);
    }

    /**
     * Keeps the given map itself, not a copy, so changes made through either reference are seen by
     * both.
     */
    public StyleIndex(LinkedHashMap linkedHashMap) {
        this.entries = linkedHashMap;
    }

    /**
     * Keys the tree by the first element of its e array. A tree with an empty e array is ignored,
     * and if that key is already present the tree stored first stays. Example: adding trees whose
     * e arrays start with 7, 3 and 7 stores two entries: the first 7 and the 3.
     */
    public void addIfAbsent(c6.i_2 tree) {
        long[] jArr = tree.e;
        if (jArr.length <= 0) {
            return;
        }
        LinkedHashMap linkedHashMap = entries;
        // Boxed to Long so that containsKey matches the Long keys that put stores.
        Long l = jArr[0];
        if (linkedHashMap.containsKey(l)) {
            return;
        }
        linkedHashMap.put(tree.e[0], tree);
    }

    /**
     * Returns the text registered for the style named in a STYLEREF field, or null. The
     * instruction is unescaped, each whitespace run becomes one space, and the result is
     * tokenized. The first argument is taken as the name only when the first token, upper-cased,
     * matches STYLEREF. The name goes through toAlphanumericLower, the same step register uses,
     * and a blank stored value counts as absent.
     */
    public String resolveStyleRef(String instrText) {
        String name = null;
        if (instrText != null) {
            String plain = OfficeDocumentUtils.unescapeXml(instrText);
            if (plain != null) {
                String normalized = DocxXmlUtils.replaceRegexTrimmed("[ \\t\\n\\x0B\\f\\r]+", "compile(...)", plain, " ", "replaceAll(...)");
                String word = null;
                if (normalized != null) {
                    ArrayList toks = FieldCodeEvaluator.tokenize(normalized);
                    String first = (String) CollectionUtils.firstOrNull(toks);
                    String fu = null;
                    if (first != null) {
                        // Locale.ROOT keeps the upper-casing independent of the default locale, so
                        // a lowercase field name is still recognised under locales with special
                        // casing rules.
                        String up = first.toUpperCase(Locale.ROOT);
                        le.k_2.f(up, "toUpperCase(...)");
                        fu = up;
                    }
                    word = le.k_2.c(fu, "STYLEREF") ? FieldCodeEvaluator.firstArgument(toks) : null;
                }
                name = word;
            }
        }
        if (name != null) {
            String key = DocumentSupport.toAlphanumericLower(name);
            if (key != null) {
                String str = (String) entries.get(key);
                if (str != null && !StringUtils.isBlank(str)) {
                    return str;
                }
            }
        }
        return null;
    }

    /**
     * Joins every stored tree in map insertion order. The b int arrays are joined here, and the c,
     * d and e long arrays are each flattened through JpxBoxParser.flattenLongs. Example: two trees
     * whose b arrays have lengths 2 and 3 give a merged b of length 5, with the first tree's
     * values at indexes 0 and 1.
     */
    public c6.i_2 merge() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        for (c6.i_2 tree : (Collection<c6.i_2>) entries.values()) {
            arrayList.add(tree.b);
            arrayList2.add(tree.c);
            arrayList3.add(tree.d);
            arrayList4.add(tree.e);
        }
        int[][] iArr = (int[][]) arrayList.toArray(new int[arrayList.size()][]);
        // The total length is summed as a long, and the cast back to int goes through
        // ViewerHelpers.checkArgument, so a total above Integer.MAX_VALUE cannot silently wrap
        // into a wrong array size.
        long j = 0;
        for (int[] iArr2 : iArr) {
            j += (long) iArr2.length;
        }
        int i = (int) j;
        ViewerHelpers.checkArgument(j, i == j, "the total number of elements (%s) in the arrays must fit in an int");
        int[] iArr3 = new int[i];
        // i2 is the write offset. It grows by each array's length so the arrays are placed end to
        // end.
        int i2 = 0;
        for (int[] iArr4 : iArr) {
            System.arraycopy(iArr4, 0, iArr3, i2, iArr4.length);
            i2 += iArr4.length;
        }
        return new c6.i_2(iArr3, JpxBoxParser.flattenLongs((long[][]) arrayList2.toArray(new long[arrayList2.size()][])), JpxBoxParser.flattenLongs((long[][]) arrayList3.toArray(new long[arrayList3.size()][])), JpxBoxParser.flattenLongs((long[][]) arrayList4.toArray(new long[arrayList4.size()][])));
    }

    /**
     * Stores the value built from text under the normalised form of both id and name, so a lookup
     * by either one finds it. A blank value is not stored, and a null or unnormalisable key is
     * skipped. A later call with the same key replaces the earlier value.
     */
    public void register(String id, String name, String text) {
        String mixStrings = HashCombiner.mixStrings(text, "text", text);
        if (StringUtils.isBlank(mixStrings)) {
            mixStrings = null;
        }
        if (mixStrings == null) {
            return;
        }
        for (String str : (List<String>) ComposeUtilsKt.listOfElements(new String[]{id, name})) {
            if (str != null) {
                String alphanumericLower = DocumentSupport.toAlphanumericLower(str);
                if (alphanumericLower == null) {
                    continue;
                }
                entries.put(alphanumericLower, mixStrings);
            }
        }
    }
}
