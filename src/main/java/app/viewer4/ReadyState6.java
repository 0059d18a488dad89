/*
 * Value holder for a Book that implements CompareJob; equality and hash code depend only on the
 * book.
 */
package app.viewer4;

import app.util.Intrinsics;

public final class ReadyState6 implements CompareJob {
    public final Book book;

    public ReadyState6(Book book) {
        this.book = book;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState6)) {
            return false;
        }
        ReadyState6 readyState6 = (ReadyState6) obj;
        if (!Intrinsics.areEqual(this.book, readyState6.book)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This dereferences book, so hashing needs a non-null book.
        return this.book.hashCode();
    }

    public final String toString() {
        // Prints as Ready(book=...) using the book's own toString.
        return "Ready(book=" + this.book + ")";
    }
}
