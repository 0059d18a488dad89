/*
 * Packs many small one-argument functions into one class, with the constructor's variant choosing
 * which one runs. Most variants toggle a text style. On a DocumentSource a null flag counts as
 * false and the result holds its negation; the copy-based variants keep every other field, while
 * the constructor-based ones leave the other fields unset. RunFormat variants either test a flag
 * for exactly Boolean.TRUE or build a RunFormat from the negated boolean. The rest rewrite a File,
 * build a text key from a NavigationItem, or only check their input and return Unit.
 */
package app.viewer4;

import android.net.Uri;
import android.webkit.WebView;

import app.util.Intrinsics;
import docx.TrackedChanges;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import odf.OdfPages;
import odf.RunFormat;
import ooxml.DocumentSource;
import ooxml.VerticalAlign;

import java.io.File;
import java.util.Map;
import java.util.Set;

public final class DocumentMappers implements Function1 {
    public final int variant;

    public DocumentMappers(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                DocumentSource doc = (DocumentSource) obj;
                Intrinsics.checkNotNullParameter(doc, "it");
                Boolean strike = doc.strike;
                // Example: strike null or false gives true, and true gives false. Mask 2039 is
                // 2047 minus 8, so only bit 3 is cleared, the bit for the fourth slot, which holds
                // the new value. Masks 2045, 2043, 2046 and 1791 likewise clear the bits for the
                // italic, underline, bold and ninth slots.
                return DocumentSource.copy$default(doc, null, null, null, !(strike != null ? strike.booleanValue() : false), null, null, null, null, null, null, null, 2039);
            }
            case 1: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // Reading the static set makes sure the class is initialized.
                Set ignored = OdfPages.keys;
                // The file goes through OdfPages.rewriteContent with a WorkbookFunction built from
                // 4; case 19 does exactly the same.
                return OdfPages.rewriteContent(file, new WorkbookFunction(4));
            }
            case 2: {
                RunFormat runFormat = (RunFormat) obj;
                Intrinsics.checkNotNullParameter(runFormat, "it");
                // Only Boolean.TRUE yields true; null and FALSE both yield false.
                return Boolean.valueOf(Intrinsics.areEqual(runFormat.italic, Boolean.TRUE));
            }
            case 3: {
                boolean booleanValue = (Boolean) obj;
                // The negated input goes into the second slot, the one case 2 reads as italic;
                // mask 61 is 63 minus 2, which clears that slot's bit. Cases 6, 9 and 17 do the
                // same for the third, first and fourth slots with 59, 62 and 55.
                return new RunFormat(null, Boolean.valueOf(!booleanValue), null, null, null, null, 61);
            }
            case 4: {
                DocumentSource doc = (DocumentSource) obj;
                Intrinsics.checkNotNullParameter(doc, "it");
                Boolean italic = doc.italic;
                // Unlike case 15, this builds a new DocumentSource with only italic set, so the
                // other fields of the input are dropped.
                return new DocumentSource(null, Boolean.valueOf(!(italic != null ? italic.booleanValue() : false)), null, null, null, null, null, null, null, 2045);
            }
            case 5: {
                RunFormat runFormat = (RunFormat) obj;
                Intrinsics.checkNotNullParameter(runFormat, "it");
                return Boolean.valueOf(Intrinsics.areEqual(runFormat.underline, Boolean.TRUE));
            }
            case 6: {
                boolean booleanValue = (Boolean) obj;
                return new RunFormat(null, null, Boolean.valueOf(!booleanValue), null, null, null, 59);
            }
            case 7: {
                DocumentSource doc = (DocumentSource) obj;
                Intrinsics.checkNotNullParameter(doc, "it");
                Boolean underline = doc.underline;
                return new DocumentSource(null, null, Boolean.valueOf(!(underline != null ? underline.booleanValue() : false)), null, null, null, null, null, null, 2043);
            }
            case 8: {
                RunFormat runFormat = (RunFormat) obj;
                Intrinsics.checkNotNullParameter(runFormat, "it");
                return Boolean.valueOf(Intrinsics.areEqual(runFormat.bold, Boolean.TRUE));
            }
            case 9: {
                boolean booleanValue = (Boolean) obj;
                return new RunFormat(Boolean.valueOf(!booleanValue), null, null, null, null, null, 62);
            }
            case 10: {
                DocumentSource doc = (DocumentSource) obj;
                Intrinsics.checkNotNullParameter(doc, "it");
                Boolean bold = doc.bold;
                return new DocumentSource(Boolean.valueOf(!(bold != null ? bold.booleanValue() : false)), null, null, null, null, null, null, null, null, 2046);
            }
            case 11: {
                DocumentSource doc = (DocumentSource) obj;
                Intrinsics.checkNotNullParameter(doc, "it");
                VerticalAlign current = doc.verticalAlign;
                VerticalAlign superscript = VerticalAlign.Superscript;
                // Superscript switches back to Baseline; any other alignment, null included,
                // becomes Superscript.
                return DocumentSource.copy$default(doc, null, null, null, null, null, null, null, null, current == superscript ? VerticalAlign.Baseline : superscript, null, null, 1791);
            }
            case 12: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // Passes true as the second argument to TrackedChanges.resolveRevisions and
                // returns its result unchanged.
                return TrackedChanges.resolveRevisions(file, true);
            }
            case 13: {
                DocumentSource doc = (DocumentSource) obj;
                Intrinsics.checkNotNullParameter(doc, "it");
                Boolean underline = doc.underline;
                return DocumentSource.copy$default(doc, null, null, !(underline != null ? underline.booleanValue() : false), null, null, null, null, null, null, null, null, 2043);
            }
            case 14: {
                DocumentSource doc = (DocumentSource) obj;
                Intrinsics.checkNotNullParameter(doc, "it");
                Boolean bold = doc.bold;
                return DocumentSource.copy$default(doc, !(bold != null ? bold.booleanValue() : false), null, null, null, null, null, null, null, null, null, null, 2046);
            }
            case 15: {
                DocumentSource doc = (DocumentSource) obj;
                Intrinsics.checkNotNullParameter(doc, "it");
                Boolean italic = doc.italic;
                return DocumentSource.copy$default(doc, null, !(italic != null ? italic.booleanValue() : false), null, null, null, null, null, null, null, null, null, 2045);
            }
            case 16: {
                RunFormat runFormat = (RunFormat) obj;
                Intrinsics.checkNotNullParameter(runFormat, "it");
                return Boolean.valueOf(Intrinsics.areEqual(runFormat.strike, Boolean.TRUE));
            }
            case 17: {
                boolean booleanValue = (Boolean) obj;
                return new RunFormat(null, null, null, Boolean.valueOf(!booleanValue), null, null, 55);
            }
            case 18: {
                DocumentSource doc = (DocumentSource) obj;
                Intrinsics.checkNotNullParameter(doc, "it");
                Boolean strike = doc.strike;
                return new DocumentSource(null, null, null, Boolean.valueOf(!(strike != null ? strike.booleanValue() : false)), null, null, null, null, null, 2039);
            }
            case 19: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                Set ignored = OdfPages.keys;
                return OdfPages.rewriteContent(file, new WorkbookFunction(4));
            }
            case 20:
                Intrinsics.checkNotNullParameter((byte[]) obj, "it");
                // Checks that the byte array is not null, then returns null.
                return null;
            case 21:
                Intrinsics.checkNotNullParameter((Uri) obj, "it");
                return unit;
            case 22: {
                NavigationItem it = (NavigationItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Example: selector "s", targetIndex 3 and label "Intro" give "s:3:Intro"; case 23
                // builds the same string.
                return it.selector + ":" + it.targetIndex + ":" + it.label;
            }
            case 23: {
                NavigationItem it = (NavigationItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.selector + ":" + it.targetIndex + ":" + it.label;
            }
            case 24:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            // The cases from here on only read ViewerDefaults.keys and return Unit. Their casts
            // and unboxing still throw on input of the wrong type, and a null Boolean or Integer
            // also throws.
            case 25: {
                ((Boolean) obj).booleanValue();
                Set ignored = ViewerDefaults.keys;
                return unit;
            }
            case 26: {
                ((Integer) obj).intValue();
                Set ignored = ViewerDefaults.keys;
                return unit;
            }
            case 27: {
                ActionPair pair = (ActionPair) obj;
                Set ignored = ViewerDefaults.keys;
                return unit;
            }
            case 28: {
                WebView view = (WebView) obj;
                Set ignored = ViewerDefaults.keys;
                return unit;
            }
            default: {
                // Any variant above 28 lands here, and the cast rejects input that is not a Map.
                Map map = (Map) obj;
                Set ignored = ViewerDefaults.keys;
                return unit;
            }
        }
    }
}
