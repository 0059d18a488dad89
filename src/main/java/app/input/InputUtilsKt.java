/*
 * Stateless static helpers that fold repeated call sequences into single calls: string joining and
 * appending, substring parsing, regex setup, Compose state creation, node-property updates and XML
 * tag-name checks. The class holds no fields, so calls share no state and may come in any order.
 * The methods after hasLocalName only forward to earlier ones with the same arguments. Some
 * helpers take a message string that is handed to a null check and does not affect the result.
 */
package app.input;

import android.content.Context;
import android.content.res.Resources;

import app.document2.ChunkedOutputStream;

import app.navigation.MathUtils;

import androidx.compose.ui.geometry.Offset;

import geom.Intrinsics;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.Modifier;

import node.ComposeUiNode;

import node.NodeApplier;

import java.io.Closeable;

import ooxml.XmlDom;

import progress.StringResources;

import kotlin.ranges.IntProgression;

import androidx.compose.runtime.Composer;

import runtime.ComposerKt;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotIntStateKt;

import androidx.compose.ui.layout.MeasurePolicy;

import text3.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

public abstract class InputUtilsKt {
    /**
     * Result is (obj.hashCode() + i) * i2, the step a generated hashCode takes for one object
     * field. A null obj throws NullPointerException.
     */
    public static int combineObject(int i, int i2, Object obj) {
        return (obj.hashCode() + i) * i2;
    }

    /**
     * Reads i as raw IEEE 754 float bits before adding; for example i = 0x3F800000 is 1.0f, so f =
     * 2 and f2 = 3 give (1 + 2) / 3 = 1.0f.
     */
    public static float sumWithBitsDivided(float f, float f2, int i) {
        return (Float.intBitsToFloat(i) + f) / f2;
    }

    public static int parseIntSubstring(int i, int i2, String str, String str2) {
        // The range is [i, i2), so "a123b" with i = 1, i2 = 4 parses "123" to 123. A bad range
        // throws StringIndexOutOfBoundsException, and non-digit text throws NumberFormatException.
        String substring = str.substring(i, i2);
        Intrinsics.checkNotNullExpressionValue(substring, str2);
        return Integer.parseInt(substring);
    }

    public static long multiplyAdd(long j, long j2, long j3, long j4) {
        // Arithmetic wraps on overflow with no error; for example 3, 4, 5, 6 gives 12 + 5 + 6 =
        // 23.
        return (j * j2) + j3 + j4;
    }

    public static ChunkedOutputStream reportErrorAndCreateStream(Closeable opcPackageReader, Throwable th) {
        // The error is reported first, and a fresh stream is returned only if reportError returns
        // normally.
        StringResources.reportError(opcPackageReader, th);
        return new ChunkedOutputStream((byte) 0, 1);
    }

    public static MutableIntState createIntState(int i, Composer composer) {
        // Storing the new state with updateRememberedValue keeps the same state object for the
        // composer's current remembered slot, so it survives recomposition instead of resetting to
        // i.
        MutableIntState mutableIntState2 = SnapshotIntStateKt.mutableIntStateOf(i);
        composer.updateRememberedValue(mutableIntState2);
        return mutableIntState2;
    }

    public static Integer clampInteger(int i, int i2, Integer integer) {
        // i and i2 are passed to MathUtils.clamp in that order after the value.
        return MathUtils.clamp(integer, i, i2);
    }

    public static Integer updateWithColorValue(Composer composer, MeasurePolicy colorValue, Composer composer2, Density storageState, int i) {
        // Each update pairs a value with a ComposeUiNode setter key. The returned Integer is just
        // i boxed and does not depend on either update.
        ComposerKt.update(composer, colorValue, ComposeUiNode.SET_MEASURE_POLICY);
        ComposerKt.update(composer2, storageState, ComposeUiNode.SET_DENSITY);
        return Integer.valueOf(i);
    }

    public static Integer updateWithDensity(Composer composer, Density density, Composer composer2, Density storageState, int i) {
        ComposerKt.update(composer, density, ComposeUiNode.SET_MEASURE_POLICY);
        ComposerKt.update(composer2, storageState, ComposeUiNode.SET_DENSITY);
        return Integer.valueOf(i);
    }

    /**
     * str is only null-checked. The substring is taken from str3, starting at index i and running
     * to its end.
     */
    public static String checkedSubstringFrom(int i, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullExpressionValue(str, str2);
        String substring = str3.substring(i);
        Intrinsics.checkNotNullExpressionValue(substring, str4);
        return substring;
    }

    public static String getStringChecked(Resources resources, int id, String message, Context context, String contextMessage) {
        // Resources.getString throws Resources.NotFoundException for an unknown id. context is
        // only null-checked and is never read.
        String string = resources.getString(id);
        Intrinsics.checkNotNullExpressionValue(string, message);
        Intrinsics.checkNotNullParameter(context, contextMessage);
        return string;
    }

    public static String resolveStringInGroup(Composer composer, int i, int i2, Composer composer2, boolean z) {
        // The replace group opened here is closed before returning; z is not used.
        composer.startReplaceGroup(i);
        String resolveString = StringResources.resolveString(i2, composer2);
        composer.endReplaceGroup();
        return resolveString;
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static String buildNormalizedString(String str, StringBuilder sb) {
        // Forwards unchanged, so both methods return the same trimmed text of the builder's
        // current contents.
        return trimmedString(str, sb);
    }

    public static String trimmedString(String str, StringBuilder sb) {
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, str);
        // The builder itself is left unchanged; only the copy returned by toString is trimmed.
        return StringUtils.trim(string).toString();
    }

    public static Iterator progressionIterator(int i, int i2, int i3) {
        // Kotlin progressions include the last value when the step reaches it: (1, 7, 3) yields 1,
        // 4, 7. A zero step throws IllegalArgumentException.
        return new IntProgression(i, i2, i3).iterator();
    }

    public static Matcher compileAndMatch(String str, String str2, String str3, String str4, String str5) {
        // The pattern is compiled again on every call. str3 is only checked, and the matcher is
        // built over str5, not over str.
        Pattern pattern = Pattern.compile(str);
        Intrinsics.checkNotNullExpressionValue(pattern, str2);
        Intrinsics.checkNotNullParameter(str3, str4);
        return pattern.matcher(str5);
    }

    public static NodeApplier getDefaultApplier(ComposeUiNode composeUiNode, Composer composer) {
        // The current group is skipped before returning, so its contents are not recomposed by
        // this call. composeUiNode is not read.
        NodeApplier nodeApplier = ComposeUiNode.DEFAULT_APPLIER;
        composer.skipCurrentGroup();
        return nodeApplier;
    }

    public static void packKeyCodes(int i, int i2, int i3, int i4, int i5) {
        // Each Key call's result is discarded, so the method returns nothing from the five codes.
        androidx.compose.ui.input.key.Key_androidKt.Key(i);
        androidx.compose.ui.input.key.Key_androidKt.Key(i2);
        androidx.compose.ui.input.key.Key_androidKt.Key(i3);
        androidx.compose.ui.input.key.Key_androidKt.Key(i4);
        androidx.compose.ui.input.key.Key_androidKt.Key(i5);
    }

    public static void setOffsetValue(long j, MutableState mutableState) {
        // The packed offset long is boxed through app.geometry.Offset.box before being stored in
        // the state.
        mutableState.setValue(app.geometry.Offset.box(j));
    }

    public static void updateNodeState(Composer composer, Integer integer, Composer composer2, Composer composer3, Modifier modifier) {
        // Version and modifier go through update, while the id setter goes through init.
        ComposerKt.update(composer, integer, ComposeUiNode.SET_VERSION);
        ComposerKt.init(composer2, ComposeUiNode.SET_ID);
        ComposerKt.update(composer3, modifier, ComposeUiNode.SET_MODIFIER);
    }

    public static void addToIntState(MutableIntState mutableIntState2, int i) {
        // This is a read-then-write on the state, and int overflow wraps: Integer.MAX_VALUE plus 1
        // stores Integer.MIN_VALUE.
        mutableIntState2.setValue(mutableIntState2.getValue() + i);
    }

    public static void addJoinedThree(String str, String str2, String str3, ArrayList arrayList) {
        arrayList.add(new StringBuilder(str).append(str2).append(str3).toString());
    }

    public static void addJoinedTwo(String str, String str2, ArrayList arrayList) {
        arrayList.add(new StringBuilder(str).append(str2).toString());
    }

    public static void appendLongAndInt(StringBuilder sb, long j, String str, int i) {
        // For example, 12L, ":" and 3 append "12:3".
        sb.append(j);
        sb.append(str);
        sb.append(i);
    }

    public static void appendFlagAndList(StringBuilder sb, boolean z, String str, List list, String str2) {
        sb.append(z);
        sb.append(str);
        // The list is appended through its toString, so for an ArrayList, true, " ", [a, b] and
        // ";" append "true [a, b];".
        sb.append(list);
        sb.append(str2);
    }

    public static boolean isHighSurrogateAt(int i, int i2, String str) {
        // The index checked is i - i2, so i = 5, i2 = 1 tests the char at index 4. An index
        // outside the string throws StringIndexOutOfBoundsException.
        return Character.isHighSurrogate(str.charAt(i - i2));
    }

    public static boolean hasLocalName(String str, Element element) {
        // The comparison is exact and case-sensitive, made against whatever XmlDom.localName
        // derives from the full tag name.
        return XmlDom.localName(element.getTagName()).equals(str);
    }

    public static void appendValues(StringBuilder builder, Object first, String separator, Object second) {
        // Null objects are appended as the text "null" rather than throwing.
        builder.append(first).append(separator).append(second);
    }

    public static void appendMixedValues(StringBuilder builder, Object first, String separator, Object second, String next) {
        builder.append(first).append(separator).append(second).append(next);
    }

    public static Iterator intRangeIterator(int i, int i2, int i3) {
        return progressionIterator(i, i2, i3);
    }

    public static String concat(String str, String str2, String str3, String str4) {
        return concatFour(str, str2, str3, str4);
    }

    public static Matcher compileMatcher(String str, String str2, String str3, String str4, String str5) {
        return compileAndMatch(str, str2, str3, str4, str5);
    }

    public static void appendPair(StringBuilder sb, boolean z, String str, List list, String str2) {
        // appendPair, appendFlagAndValue and appendBooleanAndList all forward the same five
        // arguments and so produce identical text.
        appendFlagAndList(sb, z, str, list, str2);
    }

    public static void appendFlagAndValue(StringBuilder sb, boolean z, String str, List list, String str2) {
        appendFlagAndList(sb, z, str, list, str2);
    }

    public static void appendBooleanAndList(StringBuilder sb, boolean z, String str, List list, String str2) {
        appendFlagAndList(sb, z, str, list, str2);
    }

    public static void appendLongThenInt(StringBuilder sb, long j, String str, int i) {
        appendLongAndInt(sb, j, str, i);
    }

    public static boolean hasTagName(String str, Element element) {
        // Same check as hasLocalName, with the arguments in the same order.
        return hasLocalName(str, element);
    }
}
