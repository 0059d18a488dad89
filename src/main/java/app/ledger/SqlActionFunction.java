/*
 * Packages a single captured string as a one-argument function whose behavior is chosen by a
 * numeric kind fixed at construction. Each call to invoke casts its argument to the type the kind
 * expects, checks it is non-null, and then uses the captured string in one of several ways: as an
 * error code to match, as hex colour digits, as text to merge or to recase a suggestion with, as a
 * semantics test tag or text, or as a new run-property value. No state changes after construction,
 * so one instance can be invoked any number of times.
 */
package app.ledger;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.db.ResultUtils;
import app.document.DocumentUtils;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ArrayUtils;
import app.docx.CodePointFilter;
import app.docx.SafeSuggestionCandidate;
import kotlin.Pair;
import app.lang.Unit;
import app.math.NumberUtils;
import app.opener.StringHelper;
import app.semantics.DrawerUtils;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsReceiver;
import app.sqlite.SqlConnection;
import app.sqlite.SqlStatement;
import app.strings.StringUtils;
import androidx.compose.ui.text.AnnotatedString;
import app.util.Intrinsics;
import ooxml.RunFormat;
import docx.AtomicCasUtils;
import docx.model.RunProperties;
import xlsx.Err;
import xlsx.Marker;

/**
 * One function object whose behavior depends on kind. The open-ledger reads (kinds 0-7) are in
 * LedgerKeyQuery; the kinds here expect a Marker, an Integer, a String, a SemanticsReceiver, RunProperties or a
 * SafeSuggestionCandidate. A wrong argument type throws ClassCastException. Any kind outside 0-27
 * falls through to default, which sets a test tag.
 */
public final class SqlActionFunction implements Function1 {
    /**
     * Chooses the switch branch in invoke. Any value without its own case, negative values
     * included, reaches the default branch.
     */
    public final int kind;
    /**
     * Every branch reads this string, whatever the argument type is.
     */
    public final String value;

    /**
     * The string comes first and the kind second, the reverse of the field order.
     */
    public SqlActionFunction(String str, int i2) {
        this.kind = i2;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l6;
        int i2;
        Long l10 = null;
        int i10 = this.kind;
        String str = this.value;
        // The semantics branches return this after they change the receiver, so their result holds
        // no information.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i10) {
            case 8:
                Marker obj2 = (Marker) obj;
                Intrinsics.checkNotNullParameter(obj2, "cell");
                // Yields true only when the cell is an Err and its code equals value. Any other
                // Marker subtype gives false.
                return Boolean.valueOf((obj2 instanceof Err) && Intrinsics.areEqual(((Err) obj2).code, str));
            case 9:
                // The integer is a pair index, so index 1 selects the hex digits that start at
                // offset 2 of value.
                int iIntValue = ((Integer) obj).intValue() * 2;
                String strSubstring = StringHelper.substringRange(iIntValue, 2, iIntValue, str, "substring(...)");
                NumberUtils.checkRadix(16);
                // Throws NumberFormatException if the selected pair is not valid hex.
                int i12 = Integer.parseInt(strSubstring, 16);
                // Blend the channel 80% towards 255.
                int iK = NumberUtils.roundToInt((255 - i12) * 0.8d + i12);
                NumberUtils.checkRadix(16);
                // 217 becomes "d9". Because the blend keeps every input between 0 and 255 within
                // 204 to 255, the output is always two lowercase hex digits.
                String string = Integer.toString(iK, 16);
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return StringUtils.padStart(string, 2, '0');
            case 10:
                SemanticsReceiver d5 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d5, "$this$semantics");
                DrawerUtils.setTestTag(d5, str);
                return unit;
            case 11:
                String strA = (String) obj;
                Intrinsics.checkNotNullParameter(strA, "it");
                // A non-blank argument is combined with value. A blank one is replaced by value
                // only when it is shorter, so an empty string becomes value and a blank string at
                // least as long as value is returned unchanged.
                if (!StringUtils.isBlank(strA)) {
                    strA = AtomicCasUtils.concatText(str, strA);
                } else if (strA.length() < str.length()) {
                    strA = str;
                }
                return strA;
            case 12:
                SemanticsReceiver d10 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d10, "$this$semantics");
                DrawerUtils.setTestTag(d10, str);
                return unit;
            case 13:
                SemanticsReceiver d11 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d11, "$this$semantics");
                DrawerUtils.setTestTag(d11, str);
                return unit;
            case 14:
                SemanticsReceiver d12 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d12, "$this$clearAndSetSemantics");
                DrawerUtils.setTestTag(d12, str);
                return unit;
            case 15:
                SemanticsReceiver d13 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d13, "$this$clearAndSetSemantics");
                DrawerUtils.setTestTag(d13, str);
                // Unlike the plain test-tag branches, cases 15 and 16 also assign role 0 after the
                // tag.
                DrawerUtils.setRole(d13, 0);
                return unit;
            case 16:
                SemanticsReceiver d14 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d14, "$this$clearAndSetSemantics");
                DrawerUtils.setTestTag(d14, str);
                DrawerUtils.setRole(d14, 0);
                return unit;
            case 17:
                SemanticsReceiver d15 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d15, "$this$clearAndSetSemantics");
                // Sets the Text semantics property to a one-element list holding value, instead of
                // a test tag.
                d15.set(SemanticsProperties.Text, ResultUtils.listOf(new AnnotatedString(str)));
                return unit;
            case 18:
                SemanticsReceiver d16 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d16, "$this$semantics");
                DrawerUtils.setTestTag(d16, str);
                return unit;
            case 19:
                SemanticsReceiver d17 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d17, "$this$semantics");
                DrawerUtils.setTestTag(d17, str);
                return unit;
            case 20:
                SemanticsReceiver d18 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d18, "$this$semantics");
                DrawerUtils.setTestTag(d18, str);
                return unit;
            case 21:
                SemanticsReceiver d19 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d19, "$this$semantics");
                DrawerUtils.setTestTag(d19, str);
                return unit;
            case 22:
                RunProperties runProperties = (RunProperties) obj;
                Intrinsics.checkNotNullParameter(runProperties, "properties");
                // Cases 22-24 differ only in which argument slot of copy and of RunFormat
                // carries value. Each one returns the changed properties paired with a source
                // holding the same value.
                RunProperties runPropertiesCopy = RunProperties.copy(runProperties, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, str, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -393217, 255);
                // The RunFormat is built from scratch and is not derived from the incoming
                // properties.
                RunFormat documentSource = new RunFormat(null, null, null, null, null, null, null, str, null, 1919);
                // The result is a kotlin.Pair, not a pair of the imported type of the same name.
                return new kotlin.Pair(runPropertiesCopy, documentSource);
            case 23:
                RunProperties runProperties2 = (RunProperties) obj;
                Intrinsics.checkNotNullParameter(runProperties2, "properties");
                RunProperties runPropertiesCopy2 = RunProperties.copy(runProperties2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, str, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, 255);
                RunFormat documentSource2 = new RunFormat(null, null, null, null, str, null, null, null, null, 2031);
                return new kotlin.Pair(runPropertiesCopy2, documentSource2);
            case 24:
                RunProperties runProperties3 = (RunProperties) obj;
                Intrinsics.checkNotNullParameter(runProperties3, "properties");
                RunProperties runPropertiesCopy3 = RunProperties.copy(runProperties3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, str, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -65537, 255);
                RunFormat documentSource3 = new RunFormat(null, null, null, null, null, null, str, null, null, 1983);
                return new kotlin.Pair(runPropertiesCopy3, documentSource3);
            case 25:
                SafeSuggestionCandidate it = (SafeSuggestionCandidate) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Starts from the suggestion's word. The word comes back unchanged unless every
                // casing test below passes.
                String str2 = it.word;
                // Keeps only the code points of value that CodePointFilter(0) accepts. An empty
                // result skips the casing logic.
                int[] array = str.codePoints().filter(new CodePointFilter(0)).toArray();
                Intrinsics.checkNotNull(array);
                if (array.length != 0) {
                    int iFirstOf = ArrayUtils.firstOf(array);
                    List list = ArrayUtils.toList(array);
                    // Starts as true and becomes 0 at the first kept code point that is not
                    // lowercase. The loop includes the first code point.
                    i2 = 1;
                    if (!list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (!Character.isLowerCase(((Number) it2.next()).intValue())) {
                                i2 = 0;
                                break;
                            }
                        }
                    }
                    // Requires the first kept code point to be uppercase and every kept code
                    // point, that first one included, to pass isLowerCase.
                    if (Character.isUpperCase(iFirstOf) && i2 != 0) {
                        // Measures the first code point rather than the first char, so a surrogate
                        // pair stays whole. An empty word makes this throw
                        // IndexOutOfBoundsException.
                        int iOffsetByCodePoints = str2.offsetByCodePoints(0, 1);
                        String strSubstring2 = str2.substring(0, iOffsetByCodePoints);
                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                        Locale locale = Locale.ROOT;
                        // Locale.ROOT makes the uppercase mapping independent of the device
                        // locale, for example the Turkish dotted i.
                        String strUpper = StringHelper.toUpperCaseLocale(locale, "ROOT", strSubstring2, locale, "toUpperCase(...)");
                        String strSubstring3 = str2.substring(iOffsetByCodePoints);
                        Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
                        // Only the first code point is uppercased. The rest of the word keeps its
                        // case.
                        str2 = strUpper.concat(strSubstring3);
                    }
                }
                return str2;
            case 26:
                SemanticsReceiver d20 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d20, "$this$semantics");
                DrawerUtils.setTestTag(d20, str);
                return unit;
            case 27:
                SemanticsReceiver d21 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d21, "$this$semantics");
                DrawerUtils.setTestTag(d21, str);
                return unit;
            case 28:
                SemanticsReceiver d22 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d22, "$this$semantics");
                DrawerUtils.setTestTag(d22, str);
                return unit;
            // Reached by kinds 0 to 7 and by every other value that has no case. All of these cast
            // the argument to SemanticsReceiver and set value as the test tag, so any other
            // argument type throws ClassCastException.
            default:
                SemanticsReceiver d23 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d23, "$this$semantics");
                DrawerUtils.setTestTag(d23, str);
                return unit;
        }
    }
}
