package app.document2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marker4 state that carries an opened BookResources. The book must not be null, and equality,
 * hashing and the text form all delegate to it.
 */
public final class Opened implements Marker4 {
  public final BookResources book;

  public Opened(BookResources book) {
    Intrinsics.checkNotNullParameter(book, "book");
    this.book = book;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Opened) {
        Opened that = (Opened) other;
        // Books are compared with their own equals, so two Opened values match whenever their
        // books are equal, even if they are separate objects.
        if (Intrinsics.areEqual(this.book, that.book)) {
          return true;
        }
      }
      return false;
    } else return true;
  }

  @Override
  public int hashCode() {
    return this.book.hashCode();
  }

  @Override
  public String toString() {
    return "Opened(book=" + this.book + ")";
  }
}
