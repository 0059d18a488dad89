/*
 * Static helpers, almost all thin forwards to Compose, Navigation, Room, DataStore and Kotlin
 * standard-library functions, with local logic for packed values, list construction, layout
 * constraint packing, text spans and vector icons. Many methods are aliases of a single
 * implementation: throwIfFailure calls throwOnFailure, listOf calls listOfElements, lastIndex and
 * getLastIndex call lastIndexOf, and materialize and B call materializeModifier. The only mutable
 * shared state is the three icon fields. Each is filled on the first call of its getter and
 * returned on later calls. The getters take no lock, so two first calls at the same moment can
 * each build the icon, and the last write is the one kept.
 */
package app.navigation;

import android.content.Context;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.lifecycle.b_2;

import c2.e0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import f1.w0_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Matcher;

import w2.m0_2;

/**
 * Declared abstract and holding only static members, so callers use it without creating an
 * instance.
 */
public abstract class ComposeUtilsKt {
    public static final int stableModifiers = 0;
    public static final int stableLists = 0;
    public static final int stableText = 0;
    public static final int stableTransactions = 0;
    public static final int stableConstraints = 0;
    public static final int stableIcons = 0;
    /**
     * Cache for getAddIcon: null until the first call builds the icon, and that same object is
     * returned afterwards.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector addIcon = null;
    public static androidx.compose.ui.graphics.vector.ImageVector infoIcon = null;
    public static androidx.compose.ui.graphics.vector.ImageVector autoMirroredKeyboardArrowRightIcon = null;

    /**
     * The library's Composer.materialize: a modifier without composed elements is returned as is;
     * otherwise every composed element is replaced by the modifier its factory makes.
     */
    public static final androidx.compose.ui.Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Wraps the materialization in a replaceable group with a fixed key, so the composer treats
     * what it records as one unit at this call site. The start and end calls must stay paired
     * around the work, or the composer's group nesting goes out of balance.
     */
    public static final androidx.compose.ui.Modifier materializeModifierScoped(Composer composer, androidx.compose.ui.Modifier modifier) {
        composer.startReplaceGroup(439770924);
        androidx.compose.ui.Modifier materialized = materializeModifier(composer, modifier);
        composer.endReplaceGroup();
        return materialized;
    }

    /**
     * Always returns a new mutable ArrayList. With elements, the ArrayList constructor copies them
     * from the Arrays.asList view, so later changes to the list do not write through to the
     * varargs array.
     */
    public static ArrayList newArrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(Arrays.asList(elements));
    }

    /**
     * Picks a result by size. Size 0 returns vd.v_2.g, size 1 returns an immutable singleton of
     * the one element, and any larger list is returned itself, not a copy.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? list : singletonListOf(list.get(0)) : vd.v_2.g;
    }

    // Adds the integer pair packed in the second value to the float pair packed in the first.
    public static final long addPackedFloatPairs(long packedFloats, long packedInts) {
        // In the first argument the high word holds x as float bits; in the second it holds a
        // plain int. For example, the bits of 1.5f plus the int 2 gives 3.5f.
        float x = Float.intBitsToFloat((int) (packedFloats >> 32)) + (int) (packedInts >> 32);
        float y = Float.intBitsToFloat((int) (packedFloats & 0xffffffffL)) + (int) (packedInts & 0xffffffffL);
        // The low word is masked to 32 bits, so the sign extension of a negative y's bits cannot
        // overwrite x in the high word.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Builds a preferences DataStore property delegate for the file name. Its migrations producer
     * ignores the context and always returns an empty list. Its scope comes from we.z_2.b applied
     * to the IO dispatcher, which ViewerHelpers.plusContext combines with we.z_2.c().
     */
    public static kotlin.properties.ReadOnlyProperty createDispatcherScope(String name, androidx.datastore.core.handlers.ReplaceFileCorruptionHandler handler, int defaults) {
        // Bit value 2 of defaults marks the handler as not supplied, so it is dropped even when
        // non-null. For example, defaults 2 gives no corruption handler and defaults 0 keeps the
        // one passed.
        if ((defaults & 2) != 0) {
            handler = null;
        }
        return androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore(name, handler, context -> kotlin.collections.CollectionsKt.emptyList(), we.z_2.b(ViewerHelpers.plusContext(kotlinx.coroutines.Dispatchers.getIO(), we.z_2.c())));
    }

    /**
     * Checks the range 0..toIndex against size, as for a sublist that starts at 0. A negative
     * toIndex throws IllegalArgumentException, and a toIndex above size throws
     * IndexOutOfBoundsException. toIndex equal to size passes, so size 3 accepts 0 through 3.
     */
    public static final void checkSubListRange(int size, int toIndex) {
        if (toIndex < 0) {
            throw new IllegalArgumentException(a1.j_2.i(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
        }
        if (toIndex <= size) {
            return;
        }
        throw new IndexOutOfBoundsException(a1.j_2.g(toIndex, size, "toIndex (", ") is greater than size (", ")."));
    }

    /**
     * The library's rememberNavController: the navigators are passed as the restore inputs, so a
     * different set yields a new controller, and every navigator is added again on each call.
     */
    public static final androidx.navigation.NavHostController rememberDatabaseBuilder(androidx.navigation.Navigator[] navigators, Composer composer) {
        return androidx.navigation.compose.NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }

    /**
     * The type read from textUnit is compared with two values. For the first, when density.e0() is
     * at most 1.05 the result is density.K0(textUnit) and f is ignored. Above 1.05, f is
     * multiplied by the ratio of the values s3.o_2.d reads from textUnit and from density.L(f).
     * For the second type, that value from textUnit multiplies f directly. Any other type returns
     * NaN.
     */
    public static final float convertToPixels(float f, long textUnit, s3.c_2 density) {
        long type = s3.o_2.b(textUnit);
        if (s3.p_2.a(type, 4294967296L)) {
            return !(density.e0() > 1.05d) ? density.K0(textUnit) : (s3.o_2.d(textUnit) / s3.o_2.d(density.L(f))) * f;
        }
        if (s3.p_2.a(type, 8589934592L)) {
            return s3.o_2.d(textUnit) * f;
        }
        return Float.NaN;
    }

    /**
     * Each half holds float bits. Math.round turns each into an int, and the halves are repacked
     * as plain ints, not float bits. For example, 10.6f and 3.4f give high word 11 and low word 3.
     * The mask stops a negative low value from spilling into the high word.
     */
    public static final long roundSizeToPixels(long packedSize) {
        return (((long) Math.round(Float.intBitsToFloat((int) (packedSize >> 32)))) << 32) | (((long) Math.round(Float.intBitsToFloat((int) (packedSize & 4294967295L)))) & 4294967295L);
    }

    public static final void applyForegroundColorSpan(Spannable spannable, long color, int start, int end) {
        // A color value of exactly 16 is skipped, leaving the range without a foreground span.
        if (color != 16) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // range does not take on the span.
            spannable.setSpan(new ForegroundColorSpan(e0_2.C(color)), start, end, 33);
        }
    }

    /**
     * Uses the same two type values as convertToPixels. The first gives an AbsoluteSizeSpan whose
     * false flag makes its size count as pixels rather than dips. The second gives a
     * RelativeSizeSpan scaled by the value read from textUnit. Any other type adds no span.
     */
    public static final void applyTextSizeSpan(Spannable spannable, long textUnit, s3.c_2 density, int start, int end) {
        long type = s3.o_2.b(textUnit);
        if (s3.p_2.a(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(ne.b_2.a0(density.K0(textUnit)), false), start, end, 33);
        } else if (s3.p_2.a(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(s3.o_2.d(textUnit)), start, end, 33);
        }
    }

    /**
     * Never returns normally. ArithmeticException is unchecked, so no throws clause is needed.
     */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Only a kotlin.Result.Failure counts as a failure. Its stored throwable is rethrown unchecked, and any other
     * value returns normally.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            throw sneakyThrow(((kotlin.Result.Failure) result).exception);
        }
    }

    public static final void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    /**
     * Forwards to listOfElements: no arguments give vd.v_2.g, otherwise vd.l_2.O0 of the array.
     */
    public static List listOf(Object... elements) {
        return listOfElements(elements);
    }

    /**
     * Returns the boxed Result.Failure that throwOnFailure recognizes. failureOf does exactly the
     * same.
     */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static androidx.compose.ui.Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static androidx.compose.ui.Modifier B(Composer composer, androidx.compose.ui.Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static int lastIndex(List list) {
        return lastIndexOf(list);
    }

    public static int getLastIndex(List list) {
        return lastIndexOf(list);
    }

    public static kotlin.ranges.IntRange indices(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    public static kotlin.text.MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        return findMatcherResult(matcher, from, input);
    }

    /**
     * The checks run out of numeric order, with 5 tested before 3 and 4. Each value still matches
     * only one branch, so the order does not change the result. Zero, negatives and anything above
     * 5 give Invalid.
     */
    public static String textOverflowName(int value) {
        if (value == 1) {
            return "Clip";
        }
        if (value == 2) {
            return "Ellipsis";
        }
        if (value == 5) {
            return "MiddleEllipsis";
        }
        if (value == 3) {
            return "Visible";
        }
        if (value == 4) {
            return "StartEllipsis";
        }
        return "Invalid";
    }

    /**
     * The library's RoomDatabase.withTransaction: inside a transaction's context the block runs
     * there and no new thread is used; otherwise the block is handed to the database's
     * transaction executor, and this call suspends until that task resumes it.
     */
    public static final Object runInTransactionOnExecutor(kotlin.jvm.functions.Function1 block, androidx.room.RoomDatabase database, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, block, continuation);
    }

    /**
     * Matcher.find(int) resets the matcher before searching, so an earlier region is dropped. from
     * must lie within 0..input length, or it throws IndexOutOfBoundsException. A hit wraps the
     * matcher and input in te.i_2; no hit returns null.
     */
    public static final kotlin.text.MatchResult findMatcherResult(Matcher matcher, int from, CharSequence input) {
        if (matcher.find(from)) {
            return new te.i_2(matcher, input);
        }
        return null;
    }

    public static ArrayList arrayListOfVarargs(Object... elements) {
        return newArrayListOf(elements);
    }

    /**
     * Binary search over the whole list. A negative result from ra.d_2.i moves low up, a positive
     * one moves high down, and zero returns mid. When there is no match the result is -(low + 1).
     * For example, with three elements where the middle one compares below the key and the last
     * above it, low ends at 2 and the result is -3.
     */
    public static int binarySearchComparable(List list, Comparable comparable) {
        int size = list.size();
        // Both arguments equal the list size, so this check always passes.
        checkSubListRange(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Precedence makes this (low + high) >>> 1. The unsigned shift gives the correct
            // midpoint even if the sum overflows int.
            int mid = low + high >>> 1;
            int comparison = ra.d_2.i((Comparable) list.get(mid), comparable);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            // With equal elements, whichever equal index the search lands on is returned, not
            // necessarily the first.
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // Not found: encode the insertion point.
        return -(low + 1);
    }

    /**
     * The argument must be a ListBuilder. It is made read-only; an empty one gives the shared empty
     * list in place of the argument.
     */
    public static java.util.List buildPersistentList(List builder) {
        // An argument that is not a ListBuilder throws ClassCastException here.
        kotlin.collections.builders.ListBuilder actionList = (kotlin.collections.builders.ListBuilder) builder;
        return actionList.build();
    }

    /**
     * The library's InteractionSource.collectIsPressedAsState: a state created once, holding
     * false, that an effect keyed on errorSink keeps up to date with its press interactions.
     */
    public static final androidx.compose.runtime.State rememberFalseState(androidx.compose.foundation.interaction.MutableInteractionSource errorSink, Composer composer, int i) {
        return androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(errorSink, composer, i & 14);
    }

    /**
     * The library's DBUtil.performInTransactionSuspending: the block runs directly when the
     * database is already in a transaction, otherwise inside one.
     */
    public static final Object runWithOptionalTransaction(kotlin.jvm.functions.Function1 block, androidx.room.RoomDatabase database, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performInTransactionSuspending(database, block, continuation);
    }

    /**
     * Adds a composed element with callback as its factory and no inspector info. The callback
     * runs only when the modifier is materialized, for example by materializeModifier.
     */
    public static androidx.compose.ui.Modifier modifierWithCallback(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 callback) {
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), callback);
    }

    public static final kotlin.Result.Failure wrapFailure(Throwable exception) {
        // Builds the same Result.Failure that createFailure returns, but with the Failure type
        // visible to the caller.
        return new kotlin.Result.Failure(exception);
    }

    /**
     * The library's FlowUtil.createFlow: view names resolve to their tables, every name must be a
     * known table (else IllegalArgumentException), and the block runs again after each change.
     */
    public static final kotlinx.coroutines.flow.Flow createTableFlow(androidx.room.RoomDatabase database, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        return androidx.room.coroutines.FlowUtil.createFlow(database, false, tableNames, block);
    }

    public static java.util.List newDefaultBuilder() {
        // A mutable ListBuilder with initial capacity 10, the kind of argument buildPersistentList
        // requires.
        return new kotlin.collections.builders.ListBuilder(10);
    }

    public static final MutableState rememberInvalidationFlow(androidx.navigation.NavHostController navigationController, Composer composer) {
        return f1.r_2.n(navigationController.getCurrentBackStackEntryFlow(), null, null, composer, 48, 2);
    }

    /**
     * Height comes first. It is clamped to 262142 or kept unbounded, and width is then capped by a
     * limit chosen from the height size. That size is the clamped maxHeight, or the clamped
     * minHeight when maxHeight is unbounded. For example, maxHeight 10000 lies in 8191..32766 and
     * caps width at 65534, while maxHeight 100 keeps 262142.
     */
    public static long packMaxConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int sizeLimit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int size = clampedMaxHeight == Integer.MAX_VALUE ? clampedMinHeight : clampedMaxHeight;
        // The larger the other dimension, the fewer bits remain for this one.
        if (size >= 8191) {
            if (size < 32767) {
                sizeLimit = 65534;
            } else if (size < 65535) {
                sizeLimit = 32766;
            } else if (size < 262143) {
                sizeLimit = 8190;
            } else {
                s3.b_2.l(size);
                throw new b3.e_2(false);
            }
        }
        // An unbounded maxWidth stays Integer.MAX_VALUE. minWidth is always lowered to the limit
        // when it exceeds it.
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(sizeLimit, maxWidth) : Integer.MAX_VALUE;
        return s3.b_2.h(Math.min(sizeLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }

    /**
     * Mirrors packMaxConstraints with the roles swapped. Width is clamped first, and the limit
     * chosen from the clamped maxWidth, or from minWidth when maxWidth is unbounded, caps the
     * height. For example, maxWidth 40000 caps height at 32766.
     */
    public static long packMinConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int sizeLimit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int size = clampedMaxWidth == Integer.MAX_VALUE ? clampedMinWidth : clampedMaxWidth;
        // The larger the other dimension, the fewer bits remain for this one.
        if (size >= 8191) {
            if (size < 32767) {
                sizeLimit = 65534;
            } else if (size < 65535) {
                sizeLimit = 32766;
            } else if (size < 262143) {
                sizeLimit = 8190;
            } else {
                s3.b_2.l(size);
                throw new b3.e_2(false);
            }
        }
        // An unbounded maxHeight stays Integer.MAX_VALUE. minHeight is lowered to the limit when
        // it exceeds it.
        int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(sizeLimit, maxHeight) : Integer.MAX_VALUE;
        return s3.b_2.h(clampedMinWidth, clampedMaxWidth, Math.min(sizeLimit, minHeight), clampedMaxHeight);
    }

    /**
     * Builds the 24 by 24 Outlined.Add vector on the first call and caches it in addIcon. Later
     * calls return the cached object without building anything.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getAddIcon() {
        androidx.compose.ui.graphics.vector.ImageVector iconSpec = addIcon;
        if (iconSpec != null) {
            return iconSpec;
        }
        i2.e_2 iconBuilder = new i2.e_2("Outlined.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        b_2 pathBuilder = q5.x_2.e(19.0f, 13.0f, -6.0f, 6.0f, -2.0f);
        pathBuilder.R(-6.0f);
        pathBuilder.y(5.0f);
        pathBuilder.R(-2.0f);
        pathBuilder.z(6.0f);
        pathBuilder.Q(5.0f);
        pathBuilder.z(2.0f);
        pathBuilder.R(6.0f);
        pathBuilder.z(6.0f);
        pathBuilder.R(2.0f);
        pathBuilder.n();
        i2.e_2.a(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        // Stored before returning, so every later call takes the early return above.
        addIcon = iconBuilder.b();
        return addIcon;
    }

    public static kotlin.ranges.IntRange getEmptyRange() {
        return kotlin.ranges.IntRange.Companion.getEMPTY();
    }

    /**
     * Reflection lets this code load on platform versions that lack android.text.EmojiConsistency.
     * A missing class, a failing call, a null result or any element that is not an int[] gives the
     * immutable empty set instead.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // A single element of the wrong type rejects the whole set; nothing is filtered
                // out.
                if (!(it.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable error) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Returns 0..size-1, so an empty collection gives 0..-1, an empty range.
     */
    public static kotlin.ranges.IntRange indicesOf(Collection collection) {
        return new kotlin.ranges.IntRange(0, collection.size() - 1);
    }

    /**
     * Same lazy build-and-cache pattern as getAddIcon, kept in infoIcon. The path is made of three
     * segments, each ended by pathBuilder.n().
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getInfoIcon() {
        androidx.compose.ui.graphics.vector.ImageVector iconSpec = infoIcon;
        if (iconSpec != null) {
            return iconSpec;
        }
        i2.e_2 iconBuilder = new i2.e_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        b_2 pathBuilder = new b_2(11);
        pathBuilder.E(11.0f, 7.0f);
        pathBuilder.z(2.0f);
        pathBuilder.R(2.0f);
        pathBuilder.z(-2.0f);
        pathBuilder.n();
        q5.x_2.s(pathBuilder, 11.0f, 11.0f, 2.0f, 6.0f);
        pathBuilder.z(-2.0f);
        pathBuilder.n();
        pathBuilder.E(12.0f, 2.0f);
        pathBuilder.r(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.K(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.K(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.J(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.n();
        pathBuilder.E(12.0f, 20.0f);
        pathBuilder.s(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.K(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.K(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.K(-3.59f, 8.0f, -8.0f, 8.0f);
        pathBuilder.n();
        i2.e_2.a(iconBuilder, (ArrayList) pathBuilder.h, 0, fill, 1.0f, 2, 1.0f);
        infoIcon = iconBuilder.b();
        return infoIcon;
    }

    /**
     * Unlike the other two icons, this one passes true for the flag after the size arguments and
     * builds its PathNode list directly. It moves to (8.59, 16.59) and draws lines to (13.17, 12),
     * (8.59, 7.41) and (10, 6). Relative steps then reach (16, 12), (10, 18) and back to (8.59,
     * 16.59) before Close.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getAutoMirroredKeyboardArrowRight() {
        androidx.compose.ui.graphics.vector.ImageVector iconSpec = autoMirroredKeyboardArrowRightIcon;
        if (iconSpec != null) {
            return iconSpec;
        }
        i2.e_2 iconBuilder = new i2.e_2("AutoMirrored.Outlined.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(8.59f, 16.59f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(13.17f, 12.0f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(8.59f, 7.41f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(10.0f, 6.0f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(6.0f, 6.0f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, 6.0f));
        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-1.41f, -1.41f));
        arrayList.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
        i2.e_2.a(iconBuilder, arrayList, 0, fill, 1.0f, 2, 1.0f);
        autoMirroredKeyboardArrowRightIcon = iconBuilder.b();
        return autoMirroredKeyboardArrowRightIcon;
    }

    /**
     * An empty list gives -1. lastIndex and getLastIndex forward here.
     */
    public static int lastIndexOf(List list) {
        return list.size() - 1;
    }

    /**
     * True if any link annotation overlaps the whole text range 0..length.
     */
    public static final boolean hasClickableSpan(androidx.compose.ui.text.AnnotatedString textRun) {
        return textRun.hasLinkAnnotations(0, textRun.getText().length());
    }

    /**
     * Collections.singletonList is immutable, so set, add and remove throw
     * UnsupportedOperationException.
     */
    public static List singletonListOf(Object obj) {
        return Collections.singletonList(obj);
    }

    public static List listOfElements(Object... elements) {
        if (elements.length > 0) {
            return vd.l_2.O0(elements);
        }
        return vd.v_2.g;
    }

    /**
     * A null argument gives vd.v_2.g rather than a list holding null.
     */
    public static List listOfNullable(Object obj) {
        return obj != null ? singletonListOf(obj) : vd.v_2.g;
    }

    /**
     * Unlike listOfElements, an empty array is still handed to vd.l_2.n1.
     */
    public static List listFromArray(Object... elements) {
        return vd.l_2.n1(elements);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through as itself.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...),
        // although this never returns.
        throw (T) thrown;
    }
}
