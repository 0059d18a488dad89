/*
 * Turns a stored constant name back into an enum constant. The byNameFirst instance (index 0)
 * searches NoteKind, and every other index searches OpenResult, scanning values() in declaration
 * order.
 */
package app.document6;

import java.util.NoSuchElementException;

public final class EnumByName implements kotlin.jvm.functions.Function1 {

    public static final EnumByName byNameFirst = new EnumByName(0);
    public static final EnumByName byNameSecond = new EnumByName(1);
    public final int arityOrIndex;

    public EnumByName(int arityOrIndex) {
        this.arityOrIndex = arityOrIndex;
    }

    @Override
    public final Object invoke(Object value) {
        String name = (String) value;
        // The first constant whose name() le.k_2.c matches against the argument is returned. If
        // none matches, NoSuchElementException is thrown, so an unknown or renamed name fails
        // instead of yielding null.
        switch (this.arityOrIndex) {
            case 0:
                le.k_2.g(name, "name");
                for (NoteKind noteKind : NoteKind.values()) {
                    if (le.k_2.c(noteKind.name(), name)) {
                        return noteKind;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            default:
                le.k_2.g(name, "name");
                for (OpenResult openResult : OpenResult.values()) {
                    if (le.k_2.c(openResult.name(), name)) {
                        return openResult;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
