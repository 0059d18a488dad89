/*
 * Immutable pair of a start time in milliseconds and a non-null title, with value equality over
 * both fields.
 */
package app.document3;

import app.layout.LayoutMath;
import app.util.Intrinsics;

public final class Chapter {
 public final long startMillis;
 public final String title;

 public Chapter(long startMillis, String title) {
  // A null title fails here before any field is set, so hashCode can call title.hashCode without
  // its own null check.
  Intrinsics.checkNotNullParameter(title, "title");

  this.startMillis = startMillis;
  this.title = title;
 }

 @Override
 public boolean equals(Object obj) {
  if (this == obj) return true;
  if (!(obj instanceof Chapter)) return false;

  Chapter other = (Chapter) obj;

  if (this.startMillis != other.startMillis) return false;
  if (!Intrinsics.areEqual(this.title, other.title)) return false;

  return true;
 }

 @Override
 public int hashCode() {
  // Usual 31-multiplier combine: the hash of startMillis, then times 31 plus the hash of title.
  int result = Long.hashCode(this.startMillis);
  result = 31 * result + this.title.hashCode();
  return result;
 }

 @Override
 public String toString() {
  return LayoutMath.buildLongStringBuilder(startMillis, "Chapter(startMillis=", ", title=", title).append(")").toString();
 }
}
