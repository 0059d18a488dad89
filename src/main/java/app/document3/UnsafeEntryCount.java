/*
 * Tagged value wrapping one entry count, equal and hashed by that count alone, with text built by
 * StringUtils.wrapInt from the "UnsafeEntries(count=" and ")" pieces.
 */
package app.document3;

import app.ripple.StringUtils;

 public final class UnsafeEntryCount implements Tagged {
  public final int count;

public UnsafeEntryCount(int count) {
   this.count = count;
  }

  @Override
  public boolean equals(Object obj) {
   if (this == obj) return true;
   if (!(obj instanceof UnsafeEntryCount)) return false;

   UnsafeEntryCount other = (UnsafeEntryCount) obj;
   return this.count == other.count;
  }

  @Override
  public int hashCode() {
   return Integer.hashCode(this.count);
  }

  @Override
  public String toString() {
   return StringUtils.wrapInt(this.count, "UnsafeEntries(count=", ")");
  }
 }
