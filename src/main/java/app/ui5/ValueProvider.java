/*
 * Deferred value builder switched on kind: kinds 0, 2, 3 and 4 hand the string to f1.t_2.F, kind 1
 * lowercases it first, kind 5 parses it into a map of PDF object values, and any other kind
 * returns the string unchanged.
 */
package app.ui5;

import app.document3.PdfObjectHeader;
import app.document3.PdfTextExtractor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String value;

    public ValueProvider(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                return f1.t_2.F(str);
            case 1:
                // Locale.ROOT keeps the lowercase result independent of the device locale.
                String lowerCase = str.toLowerCase(Locale.ROOT);
                ae.l_2.f(lowerCase, "toLowerCase(...)");
                return f1.t_2.F(lowerCase);
            case 2:
                return f1.t_2.F(str);
            case 3:
                return f1.t_2.F(str);
            case 4:
                return f1.t_2.F(str);
            case 5:
                HashMap hashMap = new HashMap();
                kotlin.text.Regex pattern = PdfTextExtractor.PATTERN;
                Iterator it = PdfTextExtractor.parseStreams(str, null).iterator();
                while (it.hasNext()) {
                    PdfObjectHeader pdfObjectHeader = (PdfObjectHeader) it.next();
                    // Keys combine object number and generation, e.g. object 12 generation 0 gives
                    // "12 0"; the first header for a key wins and later duplicates are ignored.
                    String str2 = pdfObjectHeader.objectNumber + " " + pdfObjectHeader.generation;
                    if (!hashMap.containsKey(str2)) {
                        kotlin.ranges.IntRange readNumber = PdfTextExtractor.readNumber(pdfObjectHeader.valueStart, str);
                        // Headers whose value start does not yield a range from readNumber are
                        // left out of the map.
                        if (readNumber != null) {
                            hashMap.put(str2, ie.t_2.U0(ie.m_2.S1(str, readNumber)));
                        }
                    }
                }
                return hashMap;
            default:
                return str;
        }
    }
}
