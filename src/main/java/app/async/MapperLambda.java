/*
 * Bundles thirty one-argument mappers chosen by kind. Most branches null-check the argument, cast
 * it, and return a field or the result of one helper call; two build small values from a
 * two-element list, two return fixed values, and the default writes layout sizes. An argument of
 * the wrong type for the chosen kind throws ClassCastException.
 */
package app.async;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import app.coroutine2.ScrollCell;
import app.coroutine2.ScrollConfig;
import app.coroutine2.ScrollDefaults;
import app.docs.FootnoteReader;
import app.docs2.OfficeUtils;
import app.document.DocumentUtils;
import constants.EmptyLists;
import doc.cache.DeferredItem;
import files.FileUtilsKt;
import formatting.BoxFormatter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import node.LayoutScope;
import odf.AttributeWrite;
import odf.StyledText;
import pdf.PageMapper;
import pptx.TextParagraph;
import pptx.TextRun;
import support.ParamHelpers;
import app.ui.RibbonSpacer;

public final class MapperLambda implements Function1 {
    public final int kind;

    public MapperLambda(int i) {
        this.kind = i;
    }

    /**
     * Both arguments are ignored and kind is fixed at 2, so this instance just returns Unit for a
     * DeferredItem.
     */
    public MapperLambda(int i, DecodedImage2 model) {
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (i) {
            // Kind 0 accepts an index and returns null; GroupBuilder uses it as the value function
            // of each addGroup entry.
            case 0:
                ((Integer) obj).intValue();
                return null;
            case 1:
                List list = (List) obj;
                // The list must hold at least two numbers; e.g. [3, 8] builds an ArithmeticDecoder
                // from 3 and 8, while a shorter list throws IndexOutOfBoundsException.
                return new ArithmeticDecoder(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 2:
                DeferredItem item = (DeferredItem) obj;
                return unit;
            case 3:
                InputStream inputStream = (InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream, "it");
                return FootnoteReader.read(inputStream);
            // Kinds 4, 5, 18, 21 and 22 return a text field as it is, and 6, 7 and 20 return the
            // whole matched text.
            case 4:
                StyledText styledText = (StyledText) obj;
                Intrinsics.checkNotNullParameter(styledText, "it");
                return styledText.text;
            case 5:
                StyledText styledText2 = (StyledText) obj;
                Intrinsics.checkNotNullParameter(styledText2, "it");
                return styledText2.text;
            case 6:
                kotlin.text.MatchResult matchGroup = (kotlin.text.MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchGroup, "it");
                return matchGroup.getValue();
            case 7:
                kotlin.text.MatchResult matchGroup2 = (kotlin.text.MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchGroup2, "it");
                return matchGroup2.getValue();
            case 8:
                Element element = (Element) obj;
                Intrinsics.checkNotNullParameter(element, "it");
                return OfficeUtils.textContentOrEmpty(element);
            // Kinds 9 through 13 are identical: each converts a MathML element to text.
            case 9:
                Element element2 = (Element) obj;
                Intrinsics.checkNotNullParameter(element2, "it");
                return DocumentUtils.mathmlToText(element2);
            case 10:
                Element element3 = (Element) obj;
                Intrinsics.checkNotNullParameter(element3, "it");
                return DocumentUtils.mathmlToText(element3);
            case 11:
                Element element4 = (Element) obj;
                Intrinsics.checkNotNullParameter(element4, "it");
                return DocumentUtils.mathmlToText(element4);
            case 12:
                Element element5 = (Element) obj;
                Intrinsics.checkNotNullParameter(element5, "it");
                return DocumentUtils.mathmlToText(element5);
            case 13:
                Element element6 = (Element) obj;
                Intrinsics.checkNotNullParameter(element6, "it");
                return DocumentUtils.mathmlToText(element6);
            case 14:
                InputStream inputStream2 = (InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream2, "input");
                return PageMapper.collectStreamTargets(inputStream2);
            case 15:
                InputStream inputStream3 = (InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream3, "input");
                return FileUtilsKt.readText(inputStream3);
            // Kind 16 is an identity mapping apart from the null check.
            case 16:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str;
            case 17:
                InputStream inputStream4 = (InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream4, "it");
                return FootnoteReader.read(inputStream4);
            case 18:
                TextParagraph textParagraph = (TextParagraph) obj;
                Intrinsics.checkNotNullParameter(textParagraph, "it");
                return textParagraph.text;
            case 19:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Object key = entry.getKey();
                // The entry value must be a Pair and only its second half is kept; e.g. key a with
                // value (1, x) gives a=x.
                Object obj2 = ((Pair) entry.getValue()).getSecond();
                return key + "=" + obj2;
            case 20:
                kotlin.text.MatchResult matchGroup3 = (kotlin.text.MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchGroup3, "it");
                return matchGroup3.getValue();
            case 21:
                TextRun textRun = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun, "it");
                return textRun.text;
            case 22:
                TextParagraph textParagraph2 = (TextParagraph) obj;
                Intrinsics.checkNotNullParameter(textParagraph2, "it");
                return textParagraph2.text;
            case 23:
                AttributeWrite attributeWrite = (AttributeWrite) obj;
                Intrinsics.checkNotNullParameter(attributeWrite, "it");
                return BoxFormatter.format(attributeWrite.local, "=", attributeWrite.value);
            case 24:
                String str2 = (String) obj;
                // Kind 24 leaves the null check and the result to ParamHelpers.checkAndWrap,
                // passing the string in two places.
                return ParamHelpers.checkAndWrap(str2, "it", str2);
            case 25:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // Kind 25 is a non-empty test: a zero-length string gives false, any longer one
                // true.
                if (str3.length() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 26:
                List list2 = (List) obj;
                // Same shape as kind 1: the first two numbers of the list become a ScrollCell.
                return new ScrollCell(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            // Kinds 27 and 28 ignore their index and return fixed values, the shared empty list
            // and -1.
            case 27:
                ((Integer) obj).intValue();
                ScrollConfig scrollConfig = ScrollDefaults.INSTANCE;
                return EmptyLists.EMPTY;
            case 28:
                ((Integer) obj).intValue();
                ScrollConfig scrollConfig2 = ScrollDefaults.INSTANCE;
                return -1;
            default:
                LayoutScope layoutScope = (LayoutScope) obj;
                // The default sets WIDTH to the high 32 bits of the packed constraint size and
                // HEIGHT to 0; e.g. constraints whose high half is 320 give width 320.
                layoutScope.set(RibbonSpacer.WIDTH, (int) (layoutScope.getConstraints().packedSize() >> 32));
                layoutScope.set(RibbonSpacer.HEIGHT, 0.0f);
                return unit;
        }
    }
}
