package app.kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The Kotlin collection helpers of ld.o_2 under the name some files import (same shrunk member names); only the
 * members these files call, each handing on to ld.o_2 or, where ld.o_2 has no such member, to the standard library.
 */
public final class o_2 {
    private o_2() {
    }

    public static <T> ArrayList<T> A1(Collection<? extends T> items, Iterable<? extends T> elements) {
        return ld.o_2.A1(items, elements);
    }

    public static <T> ArrayList<T> A1(Iterable<? extends T> items, Iterable<? extends T> elements) {
        return ld.o_2.A1(items, elements);
    }

    public static <T> T E1(List<? extends T> items) {
        return ld.o_2.E1(items);
    }

    public static <T> T G1(List<? extends T> items) {
        return ld.o_2.G1(items);
    }

    public static <T> List<T> O1(Iterable<? extends T> items, int n) {
        return ld.o_2.O1(items, n);
    }

    public static String O1(String text, int n) {
        return ld.o_2.O1(text, n);
    }

    public static String O1(int n, String text) {
        return ld.o_2.O1(n, text);
    }

    public static <T> kotlin.sequences.Sequence<T> O1(kotlin.sequences.Sequence<? extends T> seq, int n) {
        return ld.o_2.O1(seq, n);
    }

    public static List<Byte> O1(int n, byte[] array) {
        return ld.o_2.O1(n, array);
    }

    public static List<Integer> O1(int n, int[] array) {
        return ld.o_2.O1(n, array);
    }

    public static <T> List<T> O1(int n, T[] array) {
        return ld.o_2.O1(n, array);
    }

    public static <T> ArrayList<List<T>> R0(Iterable<? extends T> items, int size) {
        return ld.o_2.R0(items, size);
    }

    public static <T> boolean S0(Iterable<? extends T> items, T element) {
        return ld.o_2.S0(items, element);
    }

    public static <T> boolean S0(T[] items, T element) {
        return ld.o_2.S0(items, element);
    }

    public static boolean S0(int[] items, int element) {
        return ld.o_2.S0(items, element);
    }

    public static boolean S0(char[] items, char element) {
        return ld.o_2.S0(items, element);
    }

    public static boolean S0(CharSequence text, char c) {
        return ld.o_2.S0(text, c);
    }

    public static boolean S0(CharSequence text, CharSequence other) {
        return ld.o_2.S0(text, other);
    }

    public static <T> List<T> U0(Iterable<? extends T> items) {
        return ld.o_2.U0(items);
    }

    public static <T> List<T> U0(T[] items) {
        return ld.o_2.U0(items);
    }

    public static <T> List<T> W1(Iterable<? extends T> items) {
        return ld.o_2.W1(items);
    }

    public static <T> List<T> W1(T[] items) {
        return ld.o_2.W1(items);
    }

    public static <T> List<T> W1(kotlin.sequences.Sequence<? extends T> items) {
        return ld.o_2.W1(items);
    }

    public static <T> ArrayList<T> X1(Collection<? extends T> items) {
        return ld.o_2.X1(items);
    }

    public static <T> T Z0(Iterable<? extends T> items) {
        return ld.o_2.Z0(items);
    }

    public static <T> T b1(List<? extends T> items) {
        return ld.o_2.b1(items);
    }

    public static <T> T c1(int index, List<? extends T> list) {
        return ld.o_2.c1(index, list);
    }

    public static <T> T c1(List<? extends T> list, int index) {
        return ld.o_2.c1(list, index);
    }

    public static <T> T c1(T[] array, int index) {
        return ld.o_2.c1(array, index);
    }

    public static <T> T c1(int index, T[] array) {
        return ld.o_2.c1(index, array);
    }

    public static Integer c1(int index, int[] array) {
        return ld.o_2.c1(index, array);
    }

    public static Byte c1(int index, byte[] array) {
        return ld.o_2.c1(index, array);
    }

    public static Character c1(CharSequence text, int index) {
        return ld.o_2.c1(text, index);
    }

    public static <T> String h1(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ld.o_2.h1(items, separator, prefix, postfix, transform, mask);
    }

    public static <T> String h1(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ld.o_2.h1(items, separator, prefix, postfix, transform, mask);
    }

    public static String h1(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return ld.o_2.h1(items, separator, prefix, postfix, transform, mask);
    }

    public static String h1(int[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1<? super Integer, ? extends CharSequence> transform, int mask) {
        return ld.o_2.h1(items, separator, prefix, postfix, transform, mask);
    }

    public static <T> T j1(List<? extends T> items) {
        return ld.o_2.j1(items);
    }

    public static <T> T l1(List<? extends T> items) {
        return ld.o_2.l1(items);
    }

    /** reversed(items). */
    public static <T> List<T> N0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.reversed(items);
    }

    /** firstOrNull(items), the Iterable overload of b1. */
    public static <T> T a1(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }
}
