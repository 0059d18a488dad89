package app.navigation;

import android.content.Context;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.lifecycle.b_2;

import app.scan2.CreateResultReceipt;
import app.scan2.DialogPhase;

import app.ui.tb_2;

import c2.e0_2;

import app.data.k3_2;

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

import app.entries.l0_2;

import o.w1_2;

import w2.m0_2;

/**
 * Static helpers shared across screens. The three icon fields start null and are filled by their
 * getters on first use.
 */
public abstract class ComposeUtilsKt {
    public static final int stableModifiers = 0;
    public static final int stableLists = 0;
    public static final int stableText = 0;
    public static final int stableTransactions = 0;
    public static final int stableConstraints = 0;
    public static final int stableIcons = 0;
    public static androidx.compose.ui.graphics.vector.ImageVector addIcon = null;
    public static androidx.compose.ui.graphics.vector.ImageVector infoIcon = null;
    public static androidx.compose.ui.graphics.vector.ImageVector autoMirroredKeyboardArrowRightIcon = null;

    /**
     * When the check against v1.m_2.g passes, the modifier is returned as is and neither composer
     * call runs. Otherwise the fold runs between the two composer calls, so both of them always
     * run together.
     */
    public static final androidx.compose.ui.Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        if (modifier.a(v1.m_2.g)) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        v1.n_2 materializer = new v1.n_2(0, composer);
        androidx.compose.ui.Modifier materialized = (androidx.compose.ui.Modifier) modifier.d(v1.o_2.g, materializer);
        composer.endReplaceGroup();
        return materialized;
    }

    public static final androidx.compose.ui.Modifier materializeModifierScoped(Composer composer, androidx.compose.ui.Modifier modifier) {
        composer.startReplaceGroup(439770924);
        androidx.compose.ui.Modifier materialized = materializeModifier(composer, modifier);
        composer.endReplaceGroup();
        return materialized;
    }

    /**
     * Always returns a new, mutable list, including for zero elements.
     */
    public static ArrayList newArrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new vd.j_2(elements, true));
    }

    /**
     * An empty list becomes the shared vd.v_2.g and a one-element list becomes an immutable
     * singleton. Any larger list is returned as the same instance.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? list : singletonListOf(list.get(0)) : vd.v_2.g;
    }

    // Adds the integer pair packed in the second value to the float pair packed in the first.
    public static final long addPackedFloatPairs(long packedFloats, long packedInts) {
        // Example: floats (1.5, 2.0) plus ints (3, -1) give floats (4.5, 1.0). The int halves are
        // read as signed values, so negative offsets subtract.
        float x = Float.intBitsToFloat((int) (packedFloats >> 32)) + (int) (packedInts >> 32);
        float y = Float.intBitsToFloat((int) (packedFloats & 0xffffffffL)) + (int) (packedInts & 0xffffffffL);
        // The low half is masked so that a negative y's sign-extended bits don't overwrite x in
        // the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Bit 2 of defaults marks handler as not supplied. In that case any value passed in is
     * replaced by null.
     */
    public static t4.a_2 createDispatcherScope(String name, b_2 handler, int defaults) {
        if ((defaults & 2) != 0) {
            handler = null;
        }
        return new t4.a_2(name, handler, new w1_2(22), we.z_2.b(ViewerHelpers.plusContext(kotlinx.coroutines.Dispatchers.getIO(), we.z_2.c())));
    }

    /**
     * fromIndex is fixed at 0. toIndex may equal size. A negative toIndex gives
     * IllegalArgumentException, and one above size gives IndexOutOfBoundsException.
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
     * The navigators are passed as the restore inputs, so a different set yields a new controller.
     * The factory is rebuilt only when the context changes or nothing is stored yet.
     */
    public static final androidx.navigation.NavHostController rememberDatabaseBuilder(l0_2[] navigators, Composer composer) {
        Context context = (Context) composer.consume(m0_2.b);
        Object[] inputs = Arrays.copyOf(navigators, navigators.length);
        g3.a0_2 save = new g3.a0_2((byte) 0, 5);
        tb_2 restore = new tb_2(12, context);
        k3_2 saver = new k3_2(save, restore);
        boolean contextChanged = composer.changedInstance(context);
        Object factory = composer.rememberedValue();
        if (contextChanged || factory == f1.l_2.a) {
            factory = new cb.w_2(context, 1);
            composer.updateRememberedValue(factory);
        }
        androidx.navigation.NavHostController controller = (androidx.navigation.NavHostController) s1.k_2.f(inputs, saver, (kotlin.jvm.functions.Function0) factory, composer, 0, 4);
        // This runs on every call, not only when the controller is new, so every navigator is
        // added again each time.
        for (l0_2 navigator : navigators) {
            controller.getNavigatorProvider().addNavigator(navigator);
        }
        return controller;
    }

    /**
     * Units of type 1L << 32 go through density. When e0() is above 1.05, the result is scaled
     * from the ratio of the unit to L(f) instead of being taken from K0. Type 2L << 32 is a
     * multiplier of f: 1.5 with f = 16 gives 24. Any other type gives NaN.
     */
    public static final float convertToPixels(float f, long textUnit, s3.c_2 density) {
        long type = s3.o_2.c(textUnit);
        if (s3.p_2.a(type, 4294967296L)) {
            return !(density.e0() > 1.05d) ? density.K0(textUnit) : (s3.o_2.d(textUnit) / s3.o_2.d(density.L(f))) * f;
        }
        if (s3.p_2.a(type, 8589934592L)) {
            return s3.o_2.d(textUnit) * f;
        }
        return Float.NaN;
    }

    /**
     * Rounds each packed float half to the nearest int and packs the ints, so (10.4, 20.6) becomes
     * (10, 21). The low half is masked so a negative second value keeps the first value's bits
     * intact.
     */
    public static final long roundSizeToPixels(long packedSize) {
        return (((long) Math.round(Float.intBitsToFloat((int) (packedSize >> 32)))) << 32) | (((long) Math.round(Float.intBitsToFloat((int) (packedSize & 4294967295L)))) & 4294967295L);
    }

    /**
     * A color of 16 adds no span. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
     * edge doesn't pick up the color.
     */
    public static final void applyForegroundColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16) {
            spannable.setSpan(new ForegroundColorSpan(e0_2.C(color)), start, end, 33);
        }
    }

    /**
     * Type 1L << 32 becomes an absolute pixel size through density, and type 2L << 32 becomes a
     * size relative to the surrounding text. Any other type adds no span.
     */
    public static final void applyTextSizeSpan(Spannable spannable, long textUnit, s3.c_2 density, int start, int end) {
        long type = s3.o_2.c(textUnit);
        if (s3.p_2.a(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(ne.b_2.a0(density.K0(textUnit)), false), start, end, 33);
        } else if (s3.p_2.a(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(s3.o_2.d(textUnit)), start, end, 33);
        }
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Only a ud.i_2 counts as a failure. Its stored throwable is rethrown unchecked, and any other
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

    public static List listOf(Object... elements) {
        return listOfElements(elements);
    }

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
     * The codes are not in name order: 5 is MiddleEllipsis and 4 is StartEllipsis. Any other code,
     * including 0, gives "Invalid".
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
     * If the continuation's context holds a w7.x_2 element, the block runs in that element's
     * context and no new thread is used. Otherwise the block is handed to the database's
     * transaction executor, and this call suspends until that task resumes it.
     */
    public static final Object runInTransactionOnExecutor(kotlin.jvm.functions.Function1 block, w7.s_2 database, kotlin.coroutines.Continuation continuation) {
        b8.f_2 transactionBlock = new b8.f_2(block, null);
        w7.x_2 transactionElement = (w7.x_2) continuation.getContext().get(w7.x_2.h);
        kotlin.jvm.functions.Function2 transactionKey = transactionElement != null ? transactionElement.g : null;
        if (transactionKey != null) {
            return we.z_2.F(transactionKey, transactionBlock, continuation);
        }
        kotlinx.coroutines.CancellableContinuationImpl cancellableHandle = new kotlinx.coroutines.CancellableContinuationImpl(ne.b_2.N(continuation), 1);
        cancellableHandle.initCancellability();
        try {
            w7.y_2 transactionExecutor = database.d;
            if (transactionExecutor == null) {
                le.k_2.m("internalTransactionExecutor");
                throw null;
            }
            transactionExecutor.execute(new w7.t_2(cancellableHandle, database, transactionBlock));
        } catch (RejectedExecutionException e) {
            cancellableHandle.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return cancellableHandle.getResult();
    }

    /**
     * Returns null when nothing matches at or after from.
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
     * Searches the whole list, which must be sorted in the order the comparison uses. With
     * duplicates, any matching index may come back. Example: searching [1, 3, 5] for 4 returns -3,
     * meaning insertion point 2.
     */
    public static int binarySearchComparable(List list, Comparable comparable) {
        int size = list.size();
        checkSubListRange(list.size(), size);
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Addition binds before >>>. The unsigned shift gives the right midpoint even when low
            // + high passes Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            int comparison = ra.d_2.i((Comparable) list.get(mid), comparable);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // Not found: encode the insertion point.
        return -(low + 1);
    }

    /**
     * The argument must be a wd.b_2. After g() runs, i is set. When h is not positive, the shared
     * wd.b_2.j is returned in place of the argument.
     */
    public static java.util.List buildPersistentList(List builder) {
        java.util.List actionList = (java.util.List) builder;
        actionList.g();
        actionList.i = true;
        return actionList.h > 0 ? actionList : wd.b_2.j;
    }

    /**
     * The state is created once, holding false, and reused on later calls. A new effect is made on
     * first use, when (i & 6) == 4, or when the low bits of i don't rule out a change and the
     * composer reports that errorSink changed.
     */
    public static final MutableState rememberFalseState(androidx.compose.foundation.interaction.MutableInteractionSource errorSink, Composer composer, int i) {
        Object state = composer.rememberedValue();
        Object emptyMarker = f1.l_2.a;
        if (state == emptyMarker) {
            state = f1.r_2.F(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        MutableState mutableState = (MutableState) state;
        boolean sourceChanged = ((i & 14) ^ 6) > 4 && composer.changed(errorSink) || (i & 6) == 4;
        Object effect = composer.rememberedValue();
        if (sourceChanged || effect == emptyMarker) {
            effect = new a1.l_2(errorSink, mutableState, null, 7);
            composer.updateRememberedValue(effect);
        }
        f1.r_2.g(composer, errorSink, (kotlin.jvm.functions.Function2) effect);
        return mutableState;
    }

    /**
     * The block runs directly when all three database checks hold, or when the context lacks
     * w7.v_2.g. Only in the remaining case does it go through runInTransactionOnExecutor.
     */
    public static final Object runWithOptionalTransaction(kotlin.jvm.functions.Function1 block, w7.s_2 database, kotlin.coroutines.Continuation continuation) {
        return (database.i() && database.k() && database.j()) ? block.invoke(continuation) : continuation.getContext().get(w7.v_2.g) == null ? block.invoke(continuation) : runInTransactionOnExecutor(block, database, continuation);
    }

    public static androidx.compose.ui.Modifier modifierWithCallback(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 callback) {
        return modifier.then(new v1.l_2(callback));
    }

    public static final kotlin.Result.Failure wrapFailure(Throwable exception) {
        return new kotlin.Result.Failure(exception);
    }

    /**
     * Names are lowercased with Locale.ROOT, so lookups don't change with the device locale. A
     * name found in the view map is replaced by that entry's table set, and any other name is kept
     * as given.
     */
    public static final y7.i_2 createTableFlow(w7.s_2 database, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        w7.k0_2 tableRegistry = database.e().b;
        String[] tables = Arrays.copyOf(tableNames, tableNames.length);
        wd.i_2 tagSet = new wd.i_2();
        for (String name : tables) {
            LinkedHashMap viewTables = tableRegistry.c;
            String lowerCase = name.toLowerCase(Locale.ROOT);
            Set set = (Set) viewTables.get(lowerCase);
            if (set != null) {
                tagSet.addAll((Collection) set);
            } else {
                tagSet.add(name);
            }
        }
        String[] resolvedNames = (String[]) ViewerHelpers.nonEmptyOrEmpty(tagSet).toArray(new String[0]);
        int[] ids = new int[resolvedNames.length];
        for (int i = 0; i < resolvedNames.length; i++) {
            String resolvedName = resolvedNames[i];
            LinkedHashMap tableIdLookup = tableRegistry.f;
            String lowerCase = resolvedName.toLowerCase(Locale.ROOT);
            Integer id = (Integer) tableIdLookup.get(lowerCase);
            // Every resolved name needs an id. A missing one throws IllegalArgumentException
            // before any flow is built.
            if (id == null) {
                throw new IllegalArgumentException("There is no table with name ".concat(resolvedName));
            }
            ids[i] = id.intValue();
        }
        // Names and ids stay index-aligned: ids[i] belongs to resolvedNames[i].
        kotlin.Pair resolved = new kotlin.Pair(resolvedNames, ids);
        String[] resolvedTableNames = (String[]) resolved.getFirst();
        int[] tableIds = (int[]) resolved.getSecond();
        return new y7.i_2(ze.h_2.f(new r4.p_2(new androidx.lifecycle.k0_2(tableRegistry, tableIds, resolvedTableNames, null, 7)), -1), database, block);
    }

    public static java.util.List newDefaultBuilder() {
        return new java.util.List(10);
    }

    public static final MutableState rememberInvalidationFlow(androidx.navigation.NavHostController navigationController, Composer composer) {
        return f1.r_2.n(new ze.i0_2(navigationController.getCurrentBackStackEntryFlow()), null, null, composer, 48, 2);
    }

    // A token is six '|'-separated URL-safe Base64 parts; the first one must be "create-receipt-v1".
    public static CreateResultReceipt parseReceiptToken(String token) {
        // Returns null in these cases: a null token, a part count other than six, a wrong first
        // part, invalid Base64, or a last part that isn't a DialogPhase name (valueOf throws).
        // Cancellation is rethrown rather than turned into null.
        Object result;
        if (token != null) {
            List parts = te.n_2.l1(token, new char[]{'|'}, 0, 6);
            if (parts.size() == 6) {
                try {
                    Base64.Decoder urlDecoder = Base64.getUrlDecoder();
                    ArrayList arrayList = new ArrayList(vd.p_2.R(parts, 10));
                    Iterator it = parts.iterator();
                    while (it.hasNext()) {
                        byte[] decoded = urlDecoder.decode((String) it.next());
                        Charset charset = te.b_2.a;
                        arrayList.add(new String(decoded, charset));
                    }
                    result = le.k_2.c(arrayList.get(0), "create-receipt-v1") ? new CreateResultReceipt((String) arrayList.get(1), (String) arrayList.get(2), (String) arrayList.get(3), (String) arrayList.get(4), DialogPhase.valueOf((String) arrayList.get(5))) : null;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception error) {
                    result = wrapFailure(error);
                }
                return (CreateResultReceipt) (result instanceof kotlin.Result.Failure ? null : result);
            }
        }
        return null;
    }

    /**
     * Height takes priority. Both heights are capped at 262142, and the width cap then follows the
     * max height, or the min height when the max is unbounded. Integer.MAX_VALUE as a max stays
     * unbounded.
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
        // Width limits by tier: under 8191 the width may reach 262142, under 32767 it may reach
        // 65534, under 65535 it may reach 32766, and above that 8190. Example: a max height of
        // 40000 caps a max width of 50000 at 32766.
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
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(sizeLimit, maxWidth) : Integer.MAX_VALUE;
        return s3.b_2.a(Math.min(sizeLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }

    /**
     * Mirror of packMaxConstraints with width taking priority. Widths are capped at 262142, and
     * the height cap follows the width's tier.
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
        // Example: a max width of 10000 is under 32767, so a max height of 70000 is capped at
        // 65534.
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
        int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(sizeLimit, maxHeight) : Integer.MAX_VALUE;
        return s3.b_2.a(clampedMinWidth, clampedMaxWidth, Math.min(sizeLimit, minHeight), clampedMaxHeight);
    }

    /**
     * Built on the first call and stored in addIcon. Later calls return that same instance.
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
        addIcon = iconBuilder.b();
        return addIcon;
    }

    public static kotlin.ranges.IntRange getEmptyRange() {
        return kotlin.ranges.IntRange.Companion.getEMPTY();
    }

    /**
     * Read by reflection, so it also runs where android.text.EmojiConsistency doesn't exist. Any
     * throwable, a null result, or an element that isn't an int[] gives the empty set.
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
     * An empty collection gives 0..-1, which holds no elements.
     */
    public static kotlin.ranges.IntRange indicesOf(Collection collection) {
        return new kotlin.ranges.IntRange(0, collection.size() - 1);
    }

    /**
     * Built once, then cached in infoIcon in the same way as getAddIcon.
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
     * Built once, then cached in autoMirroredKeyboardArrowRightIcon.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector getAutoMirroredKeyboardArrowRight() {
        androidx.compose.ui.graphics.vector.ImageVector iconSpec = autoMirroredKeyboardArrowRightIcon;
        if (iconSpec != null) {
            return iconSpec;
        }
        i2.e_2 iconBuilder = new i2.e_2("AutoMirrored.Outlined.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new i2.n_2(8.59f, 16.59f));
        arrayList.add(new i2.m_2(13.17f, 12.0f));
        arrayList.add(new i2.m_2(8.59f, 7.41f));
        arrayList.add(new i2.m_2(10.0f, 6.0f));
        arrayList.add(new i2.u_2(6.0f, 6.0f));
        arrayList.add(new i2.u_2(-6.0f, 6.0f));
        arrayList.add(new i2.u_2(-1.41f, -1.41f));
        arrayList.add(i2.j_2.c);
        i2.e_2.a(iconBuilder, arrayList, 0, fill, 1.0f, 2, 1.0f);
        autoMirroredKeyboardArrowRightIcon = iconBuilder.b();
        return autoMirroredKeyboardArrowRightIcon;
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndexOf(List list) {
        return list.size() - 1;
    }

    /**
     * True if any entry whose item is a g3.n_2 passes g3.h_2.c against the whole text range
     * 0..length. A null list gives false.
     */
    public static final boolean hasClickableSpan(androidx.compose.ui.text.AnnotatedString textRun) {
        List list = textRun.getSpanStyles();
        int length = textRun.getText().length();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                androidx.compose.ui.text.AnnotatedString.Range hyperlinkValue = (androidx.compose.ui.text.AnnotatedString.Range) list.get(i);
                if ((hyperlinkValue.getItem() instanceof g3.n_2) && g3.h_2.c(0, length, hyperlinkValue.getStart(), hyperlinkValue.getEnd())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List singletonListOf(Object obj) {
        return Collections.singletonList(obj);
    }

    /**
     * No elements gives the shared empty list rather than a new one.
     */
    public static List listOfElements(Object... elements) {
        if (elements.length > 0) {
            return vd.l_2.O0(elements);
        }
        return vd.v_2.g;
    }

    /**
     * A null argument gives the shared empty list, not a list holding null.
     */
    public static List listOfNullable(Object obj) {
        return obj != null ? singletonListOf(obj) : vd.v_2.g;
    }

    public static List listFromArray(Object... elements) {
        return vd.l_2.n1(elements);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The return type lets callers write throw sneakyThrow(e), and checked
        // exceptions pass through undeclared because the cast is erased.
        throw (T) thrown;
    }
}
