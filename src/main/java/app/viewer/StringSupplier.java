/*
 * Computes one value from a stored string when invoked, with kind choosing the transform. Kinds 0,
 * 4, 6 and any unlisted value pass the string to ComposerKt.F; 5 does so after lower-casing; 1
 * returns the string unchanged; 2 returns DocumentUtils2.toLatin1Bytes of it. Kind 3 scans the
 * text with PdfTextParser and maps each object key to a value parsed from that object.
 */
package app.viewer;

import app.document2.DocumentUtils2;
import app.document2.PdfObjectHeader2;
import app.document2.PdfTextParser;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import kotlin.ranges.IntRange;
import runtime.ComposerKt;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class StringSupplier implements Function0 {
    public final int kind;
    public final String input;

    public StringSupplier(String str, int i) {
        this.kind = i;
        this.input = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.input;
        switch (i) {
            case 0:
                return ComposerKt.F(str);
            case 1:
                return str;
            case 2:
                return DocumentUtils2.toLatin1Bytes(str);
            case 3:
                HashMap map = new HashMap();
                Regex regex = PdfTextParser.IMAGE_PATTERN;
                // The second argument is passed as null.
                ArrayList objects = PdfTextParser.extractObjects(str, null);
                int size = objects.size();
                int index = 0;
                while (index < size) {
                    Object element = objects.get(index);
                    index++;
                    PdfObjectHeader2 pdfObjectHeader2 = (PdfObjectHeader2) element;
                    // The key joins number and generation with a space, so object 12 generation 0
                    // becomes "12 0".
                    String str2 = pdfObjectHeader2.objectNumber + " " + pdfObjectHeader2.generation;
                    // The first object whose number parses wins; a later duplicate key can still
                    // fill the entry if an earlier one parsed nothing.
                    if (!map.containsKey(str2)) {
                        IntRange intProgressionParseNumberToken = PdfTextParser.parseNumberToken(pdfObjectHeader2.valueStart, str);
                        // A null range means no number token was found at valueStart, so the
                        // object adds no entry.
                        if (intProgressionParseNumberToken != null) {
                            map.put(str2, StringUtils2.t0(StringUtils.s1(str, intProgressionParseNumberToken)));
                        }
                    }
                }
                return map;
            case 4:
                return ComposerKt.F(str);
            case 5:
                // Locale.ROOT keeps lower-casing independent of the device locale, so "I" always
                // becomes "i" even under Turkish rules.
                String lowerCase = str.toLowerCase(Locale.ROOT);
                Intrinsics.f(lowerCase, "toLowerCase(...)");
                return ComposerKt.F(lowerCase);
            case 6:
                return ComposerKt.F(str);
            default:
                return ComposerKt.F(str);
        }
    }
}
