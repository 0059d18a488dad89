package app.navigation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class ViewerHelpers {

    private ViewerHelpers() {
    }

    public static <E> List<E> build(List<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static void checkRange(int offset, int length, int size) {
        if (offset < 0 || length < 0 || offset > size - length) {
            throw new IndexOutOfBoundsException("offset: " + offset + ", length: " + length + ", size: " + size);
        }
    }

    public static void checkStateSimple(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> kotlin.Lazy<T> createUnsafeLazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }

    public static Integer digitOrNull(char c, int radix) {
        return kotlin.text.CharsKt.digitToIntOrNull(c, radix);
    }

    public static boolean isSurrogate(char c) {
        return Character.isSurrogate(c);
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static boolean isWhitespaceOrSpace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static long packDouble(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long packDouble(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long packInt(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long packTextUnit(float value, long type) {
        return androidx.compose.ui.unit.TextUnitKt.pack(type, value);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> plus(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, Iterable<? extends T> elements) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    public static byte[] plus(byte[] array, byte[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] plus(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, kotlin.Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    public static <T> Set<T> singletonSet(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static long toSp(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long toSp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static void NavGraphHost(androidx.navigation.NavHostController navController, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function1 enterTransition, kotlin.jvm.functions.Function1 exitTransition, kotlin.jvm.functions.Function1 popEnterTransition, kotlin.jvm.functions.Function1 popExitTransition, kotlin.jvm.functions.Function1 builder, androidx.compose.runtime.Composer composer, int changed) {
        NavGraphHostKt.NavGraphHost(navController, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, builder, composer, changed);
    }

    public static void ViewerLoadingContent(int changed, androidx.compose.runtime.Composer composer) {
        ViewerLoadingKt.ViewerLoadingContent(composer, changed);
    }

    /** The context made of context with other added (CoroutineContext.plus). */
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
