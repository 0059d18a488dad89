/*
 * Packs many small one-argument mappings into one Function1, the mapping chosen by the kind given
 * at construction and dispatched in invoke. Each kind casts its argument to the type it expects,
 * so passing the wrong type throws ClassCastException, and most kinds also reject null before
 * doing any work. The mappings turn MathML elements into text, read streams as bytes or UTF-8
 * text, format entries, matches, attributes and runs as strings, decode XML character references,
 * hex-format bytes, free bitmaps and test action contexts.
 */
package odf;

import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.w3c.dom.Element;

import app.export.html.ErrorReason;
import app.export.html.LinePair;
import app.export.html.OneNoteException;
import app.export.html.SectionLink;
import app.kotlin.collections.ArrayUtils;
import app.opener.StringHelper;
import kotlin.Pair;
import base.UnitValue;
import app.document3.ActionContext;
import app.document3.ActionId;
import app.document3.AppAction;
import app.document2.FileKind2;
import app.document3.OfficeFormats;
import concat.StringConcat;
import docx.OfficeUtil;
import docx.OfficeUtils;
import docx.XmlReaderKt;
import files.FileNames;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pptx.Paragraph;
import pptx.PptxTextRun;
import text.GroupValueList;
import kotlin.text.MatchResult;
import text.StringUtils;
import text.StringUtils2;
import text.TextCharsets;

public final class MappingFunction implements Function1<Object, Object> {
    /**
     * Chooses the mapping in invoke; any value other than 0 to 28 runs the image-action test in
     * the default branch.
     */
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 1 and 2 behave identically, turning a MathML element into plain text.
            case 0:
                Element element = (Element) obj;
                Intrinsics.checkNotNullParameter(element, "it");
                return OfficeUtil.mathmlNodeToText(element);
            case 1:
                Element element2 = (Element) obj;
                Intrinsics.checkNotNullParameter(element2, "it");
                return OfficeUtil.mathmlNodeToText(element2);
            case 2:
                Element element3 = (Element) obj;
                Intrinsics.checkNotNullParameter(element3, "it");
                return OfficeUtil.mathmlNodeToText(element3);
            case 3:
                InputStream inputStream = (InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream, "input");
                return OfficeUtils.readAllBytes(inputStream);
            case 4:
                InputStream inputStream2 = (InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream2, "input");
                // Decodes the whole stream as UTF-8 text through an 8192-character buffered
                // reader.
                return XmlReaderKt.readText(new BufferedReader(new InputStreamReader(inputStream2, TextCharsets.UTF_8), 8192));
            case 5:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Identity mapping: returns the same string after the null check.
                return str;
            case 6:
                InputStream inputStream3 = (InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream3, "it");
                return OfficeUtils.readAllBytes(inputStream3);
            case 7:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Formats key=second and drops the pair's first element; e.g. key a with pair (x,
                // 3) gives a=3. The value must be a kotlin.Pair or the cast fails.
                return entry.getKey() + "=" + ((kotlin.Pair) entry.getValue()).getSecond();
            case 8:
                MatchResult matchResult = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                return matchResult.getValue();
            case 9:
                PptxTextRun pptxTextRun = (PptxTextRun) obj;
                Intrinsics.checkNotNullParameter(pptxTextRun, "it");
                return pptxTextRun.text;
            case 10:
                Paragraph paragraph = (Paragraph) obj;
                Intrinsics.checkNotNullParameter(paragraph, "it");
                return paragraph.runs;
            case 11:
                AttributeWrite attributeWrite = (AttributeWrite) obj;
                Intrinsics.checkNotNullParameter(attributeWrite, "it");
                return FileNames.join(attributeWrite.local, "=", attributeWrite.value);
            case 12:
                String str2 = (String) obj;
                return StringHelper.trimToString(str2, "it", str2);
            case 13:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // True for any non-empty string; a string of only spaces still counts as
                // non-empty.
                return Boolean.valueOf(str3.length() > 0);
            case 14:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                // Ignores the string and returns a new Object on every call, so no two results are
                // ever equal.
                return new Object();
            case 15:
                // Decodes a named or numeric XML character reference
                MatchResult matchResult2 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult2, "match");
                // Group 1 must exist in the match; the switch below compares its hash first and
                // confirms with equals, so a name that merely shares a hash still falls through to
                // numeric parsing.
                String entity = (String) ((GroupValueList) matchResult2.getGroupValues()).get(1);
                switch (entity.hashCode()) {
                    case 3309:
                        if (entity.equals("gt")) {
                            return ">";
                        }
                        break;
                    case 3464:
                        if (entity.equals("lt")) {
                            return "<";
                        }
                        break;
                    case 96708:
                        if (entity.equals("amp")) {
                            return "&";
                        }
                        break;
                    case 3000915:
                        if (entity.equals("apos")) {
                            return "'";
                        }
                        break;
                    case 3482377:
                        if (entity.equals("quot")) {
                            return "\"";
                        }
                        break;
                    default:
                        break;
                }
                boolean hex = StringUtils2.startsWith(entity, "#x", false);
                // Strips "#x" for hex and one leading character otherwise; a name outside the five
                // above, such as nbsp, becomes bsp, fails to parse as a number and the original
                // match text is returned unchanged.
                String digits = hex ? StringUtils.drop(2, entity) : StringUtils.drop(1, entity);
                int radix = hex ? 16 : 10;
                String result = matchResult2.getValue();
                Integer codePoint = StringUtils2.toIntOrNull(radix, digits);
                if (codePoint != null) {
                    int intValue = codePoint.intValue();
                    // Accepts only tab, line feed, carriage return and the XML 1.0 character
                    // ranges; a surrogate value, 0xFFFE, 0xFFFF or anything past 0x10FFFF leaves
                    // the original reference text in place.
                    if (intValue == 9 || intValue == 10 || intValue == 13 || ((32 <= intValue && intValue < 55296) || ((57344 <= intValue && intValue < 65534) || (65536 <= intValue && intValue < 1114112)))) {
                        if (intValue <= 65535) {
                            result = String.valueOf((char) intValue);
                        } else {
                            // Splits a supplementary code point into a UTF-16 pair: e.g. 128512
                            // gives offset 62976, high unit 55296 + 61 = 55357 and low unit 56320
                            // + 512 = 56832.
                            int offset = intValue - 65536;
                            result = new String(new char[]{(char) ((offset >> 10) + 55296), (char) ((offset & 1023) + 56320)});
                        }
                    }
                }
                return result;
            case 16:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // Returns the throwable's cause, which is null when none was recorded.
                return th.getCause();
            case 17:
                LinePair linePair = (LinePair) obj;
                Intrinsics.checkNotNullParameter(linePair, "it");
                return FileNames.join(linePair.first, "\n", linePair.second);
            case 18:
                ErrorReason errorReason = (ErrorReason) obj;
                Intrinsics.checkNotNullParameter(errorReason, "it");
                String message = new OneNoteException(errorReason).getMessage();
                // Builds an exception only to reuse its message text; a null message becomes an
                // empty string so callers always get a String.
                return message == null ? "" : message;
            case 19:
                SectionLink sectionLink = (SectionLink) obj;
                Intrinsics.checkNotNullParameter(sectionLink, "it");
                // Escapes the file name before wrapping it, so characters such as < or & in a name
                // show as text inside the list item.
                return StringConcat.join3("<li>", OfficeUtil.escapeXml(sectionLink.filename), "</li>");
            case 20:
                SectionLink sectionLink2 = (SectionLink) obj;
                Intrinsics.checkNotNullParameter(sectionLink2, "it");
                return sectionLink2.filename;
            case 21:
                // Two-digit lowercase hex of a byte
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 22:
                // Same as kind 21; %02x on a Byte prints negative values as unsigned, so -1 gives
                // ff and 10 gives 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 23:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                Bitmap bitmap2 = bitmap;
                // An already recycled bitmap is skipped rather than recycled again; both paths
                // return the unit value.
                if (bitmap.isRecycled()) {
                    bitmap2 = null;
                }
                if (bitmap2 != null) {
                    bitmap2.recycle();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter((Bitmap) obj, "it");
                // Accepts a bitmap and leaves it untouched.
                return UnitValue.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((ActionContext) obj, "it");
                // Every context passes this test.
                return Boolean.TRUE;
            case 26:
                ActionId actionId = (ActionId) obj;
                Intrinsics.checkNotNullParameter(actionId, "it");
                return actionId.value;
            case 27:
                ActionId actionId2 = (ActionId) obj;
                Intrinsics.checkNotNullParameter(actionId2, "it");
                return actionId2.value;
            case 28:
                AppAction appAction = (AppAction) obj;
                Intrinsics.checkNotNullParameter(appAction, "it");
                // Returns the action's selectionOnly value as it is stored.
                return appAction.selectionOnly;
            default:
                ActionContext actionContext = (ActionContext) obj;
                Intrinsics.checkNotNullParameter(actionContext, "it");
                // True only for an available image file whose extension is jpg, jpeg, jfif or
                // webp; the set holds lowercase names only, so an extension must match one of them
                // exactly.
                return Boolean.valueOf(actionContext.fileKind == FileKind2.Image && actionContext.available && ArrayUtils.setOf(new String[]{"jpg", "jpeg", "jfif", "webp"}).contains(OfficeFormats.extensionOf(actionContext)));
        }
    }
}
