/*
 * Joins collections, sets and arrays into new containers through the Kotlin standard library,
 * combines two hash codes, and builds strings by appending objects and text in a fixed order. The
 * collection joins copy Kotlin's result into a fresh ArrayList or LinkedHashSet, so the caller
 * gets a mutable container of that concrete type. The array joins return Kotlin's new array as is.
 * The string helpers differ only in argument order, append order and whether they hand back the
 * StringBuilder or its String.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/** Static helpers handing on to the Kotlin standard library. */
public final class HashUtils {

    private HashUtils() {
    }

    public static int c(Object value, int multiplier, Object other) {
        // Objects.hashCode maps null to 0 and the sum is symmetric, so swapping value and other
        // gives the same result; for "a" (hash 97), null and multiplier 31 the result is (97 + 0)
        // * 31 = 3007, and larger sums wrap on int overflow.
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static int combineHash(Object value, int multiplier, Object other) {
        return (Objects.hashCode(value) + Objects.hashCode(other)) * multiplier;
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, Iterable<? extends T> elements) {
        // Kotlin's plus keeps items first and then elements, and duplicates stay because the
        // result is a list; the copy turns that result into an ArrayList.
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> items, T element) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, element));
    }

    public static <T> ArrayList<T> concat(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, Iterable<? extends T> elements) {
        // Iteration order is items first, then the new elements; an element already in items is
        // not added again.
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, elements));
    }

    public static <T> LinkedHashSet<T> concat(Set<? extends T> items, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.plus(items, element));
    }

    public static byte[] concat(byte[] array, byte[] elements) {
        // The result is a new array of length array.length + elements.length, and neither input is
        // changed.
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static int[] concat(int[] array, int[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        // Appends to the caller's builder and returns that same builder, so calls can be chained;
        // a null value is appended as the text "null", and (1, "x", 2, "y") adds "1x2y".
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    public static String buildLongString(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2)
                .toString();
    }

    public static String concatThreeStrings(String text1, Object value1, String text2) {
        // Text comes first here, so ("a=", 5, ";") gives "a=5;".
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static String j(String text1, Object value1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }

    public static StringBuilder newStringBuilder5(String text1, Object value1, String text2, Object value2, String text3) {
        // Returns the builder rather than a String, so the caller can keep appending before
        // calling toString.
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3);
    }

    public static StringBuilder r(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        return builder
                .append(value1)
                .append(text1)
                .append(value2)
                .append(text2);
    }

    /** The outline's builder, for callers that append more: text1 + value2 + text2 + value1. */
    public static StringBuilder buildLongStringBuilder(Object value1, String text1, Object value2, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value2)
                .append(text2)
                .append(value1);
    }
}
