/*
 * Maps an object number to its raw text as a one-argument function. The number keys the entries
 * map, whose values are kotlin.Pair objects with the text as second element. When there is no
 * entry, or its text is null, the text comes from objects.getObjectText(number), or is null when
 * objects is null. Example: with entry 5 holding Pair(x, "abc"), invoke(5) returns "abc", while
 * invoke(7) with no entry asks the parser for object 7.
 */
package app.document2;

import java.util.LinkedHashMap;

public final class RawOfFunction extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final LinkedHashMap entries;
    public final PdfDocumentParser objects;

    /**
     * kind only picks which descriptor string goes to the superclass: 1 selects the
     * readAnnotations form and any other value the formWidgetPlacements form.
     */
    public RawOfFunction(PdfDocumentParser objects, LinkedHashMap entries, int kind) {
            super(1, le.j_2.class, "rawOf",
                    kind == 1
                            ? "readAnnotations$rawOf(Lcom/example/universalfileopener/viewer/PdfObjects;Ljava/util/LinkedHashMap;I)Ljava/lang/String;"
                            : "formWidgetPlacements$rawOf(Lcom/example/universalfileopener/viewer/PdfObjects;Ljava/util/LinkedHashMap;I)Ljava/lang/String;",
                    0);
            this.kind = kind;
            this.objects = objects;
            this.entries = entries;
    }

    /**
     * Both switch branches do the same lookup and fallback, so kind does not change the result. p0
     * must be a Number, and entry values must be Pairs whose second element is a String, or the
     * casts throw.
     */
    @Override
    public final Object invoke(Object p0) {
        String raw;
        switch (this.kind) {
            case 0:
                int number = ((Number) p0).intValue();
                String result = null;
                kotlin.Pair pair = (kotlin.Pair) this.entries.get(Integer.valueOf(number));
                if (pair != null) {
                    raw = (String) pair.getSecond();
                } else {
                    raw = null;
                }
                if (raw == null) {
                    PdfDocumentParser parser = this.objects;
                    if (parser != null) {
                        result = parser.getObjectText(number);
                    }
                } else {
                    result = raw;
                }
                return result;
            default:
                String found = null;
                int index = ((Number) p0).intValue();
                kotlin.Pair entry = (kotlin.Pair) this.entries.get(Integer.valueOf(index));
                if (entry != null) {
                    raw = (String) entry.getSecond();
                } else {
                    raw = null;
                }
                if (raw == null) {
                    PdfDocumentParser source = this.objects;
                    if (source != null) {
                        found = source.getObjectText(index);
                    }
                } else {
                    found = raw;
                }
                return found;
        }
    }
}
