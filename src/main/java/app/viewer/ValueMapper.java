/*
 * Another set of one-argument functions keyed by classId. They cover hex and one-based index
 * formatting, cache entry lookup and file deletion, word layout of a document, and path
 * normalization. The rest read formatting flags from a TextRun or invert a Boolean into a new
 * RunFormat. The RunFormat cases share one pattern: the negated input fills a single slot and
 * every other field is null. Cases are independent of each other, and only classId is stored.
 */
package app.viewer;

import app.document2.Document4;
import app.document2.DocumentUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ooxml.RunFormat;
import ooxml.VertAlign;
import pptx.TextRun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class ValueMapper implements Function1 {
    public final int classId;

    public ValueMapper(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        RunFormat runFormat;
        RunFormat runFormat2;
        RunFormat runFormat3;
        RunFormat runFormat4;
        RunFormat runFormat5;
        RunFormat runFormat6;
        RunFormat runFormat7;
        switch (this.classId) {
            case 0:
                // Masking with 255 turns a signed byte into 0..255, so byte -1 prints "ff" instead
                // of a negative value. Values under 16 get a leading zero, so 10 prints "0a"; case
                // 2 is identical.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 1:
                // Shifts a zero-based index to one-based text, so 0 becomes "1".
                return String.valueOf(((Integer) obj).intValue() + 1);
            case 2:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 3:
                return ((CacheReleaseTracker) obj).owner.key;
            case 4:
                ((CacheReleaseTracker) obj).file.delete();
                return Unit.INSTANCE;
            case 5:
                return a.a_2.x((Long) obj, null, 6);
            case 6:
                return a.a_2.x((Long) obj, null, 6);
            case 7:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 8:
                Document4 document4 = (Document4) obj;
                Intrinsics.checkNotNullParameter(document4, "model");
                ArrayList collectGlyphs = DocumentUtils2.collectGlyphs(document4);
                // An empty glyph list returns null without calling layoutWords.
                return collectGlyphs.isEmpty() ? null : DocumentUtils2.layoutWords(document4, collectGlyphs);
            case 9:
                Intrinsics.checkNotNullParameter((TextRun) obj, "it");
                // Cases 9, 18 and 22 look at the run only for the null check and always report
                // false.
                return Boolean.FALSE;
            case 10:
                // Negates the input into RunFormat's second slot. Case 23 does the same, cases 16
                // and 27 use the third slot, case 14 the fourth, and cases 20 and 25 the first.
                runFormat7 = new RunFormat(null, Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, null, null, null, 2045);
                return runFormat7;
            case 11:
                TextRun textRun = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun, "it");
                return textRun.italic;
            case 12:
                // A true input resets vertical alignment to Baseline, while false selects
                // Subscript.
                return new RunFormat(null, null, null, null, null, null, null, null, ((Boolean) obj).booleanValue() ? VertAlign.Baseline : VertAlign.Subscript, 1791);
            case 13:
                TextRun textRun2 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun2, "it");
                Integer baselineOffset = textRun2.baselineOffset;
                // A missing offset counts as 0, so only a strictly negative baseline offset
                // reports true.
                return Boolean.valueOf((baselineOffset != null ? baselineOffset.intValue() : 0) < 0);
            case 14:
                runFormat6 = new RunFormat(null, null, null, Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, null, 2039);
                return runFormat6;
            case 15:
                TextRun textRun3 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun3, "it");
                return textRun3.strike;
            case 16:
                runFormat5 = new RunFormat(null, null, Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, null, null, 2043);
                return runFormat5;
            case 17:
                TextRun textRun4 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun4, "it");
                return textRun4.underline;
            case 18:
                Intrinsics.checkNotNullParameter((TextRun) obj, "it");
                return Boolean.FALSE;
            case 19:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "path");
                String normalizePath = fi.h_2.h(str);
                if (te.n_2.P0(normalizePath)) {
                    normalizePath = null;
                }
                // Non-null results are lowercased with Locale.ROOT, so the outcome does not depend
                // on the device locale; for example, "A/B.XML" becomes "a/b.xml".
                if (normalizePath != null) {
                    normalizePath = normalizePath.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(normalizePath, "toLowerCase(...)");
                }
                return normalizePath;
            case 20:
                runFormat4 = new RunFormat(Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, null, null, null, null, 2046);
                return runFormat4;
            case 21:
                TextRun textRun5 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun5, "it");
                return textRun5.bold;
            case 22:
                Intrinsics.checkNotNullParameter((TextRun) obj, "it");
                return Boolean.FALSE;
            case 23:
                runFormat3 = new RunFormat(null, Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, null, null, null, 2045);
                return runFormat3;
            case 24:
                TextRun textRun6 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun6, "it");
                return textRun6.italic;
            case 25:
                runFormat2 = new RunFormat(Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, null, null, null, null, 2046);
                return runFormat2;
            case 26:
                TextRun textRun7 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun7, "it");
                return textRun7.bold;
            case 27:
                runFormat = new RunFormat(null, null, Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, null, null, 2043);
                return runFormat;
            case 28:
                TextRun textRun8 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun8, "it");
                return textRun8.underline;
            default:
                java.io.InputStream inputStream = (java.io.InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream, "input");
                return r4.d0_2.H(inputStream);
        }
    }
}
