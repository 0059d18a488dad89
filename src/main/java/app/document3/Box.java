/*
 * Immutable value holding a type string, start and end ints and a type offset, compared and hashed
 * on all four fields. Its text form lists them in the order type, start, end, typeOffset.
 */
package app.document3;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class Box {
 public final String type;
 public final int start;
 public final int end;
 public final int typeOffset;

 public Box(int start, int end, int typeOffset, String type) {
  this.type = type;
  this.start = start;
  this.end = end;
  this.typeOffset = typeOffset;
 }

 @Override
 public boolean equals(Object obj) {
  if (this == obj) return true;
  if (!(obj instanceof Box)) return false;

  Box other = (Box) obj;

  // Intrinsics.areEqual is used for type so that two null types count as equal; the three int
  // fields are compared directly.
  if (!Intrinsics.areEqual(this.type, other.type)) return false;
  if (this.start != other.start) return false;
  if (this.end != other.end) return false;

  return this.typeOffset == other.typeOffset;
 }

 @Override
 public int hashCode() {
  // Seeds from type, then folds in start, end and typeOffset in that order, reading the same
  // fields equals compares so equal boxes always hash alike.
  int result = this.type.hashCode();

  result = StringUtils.hashStep(this.start, result * 31, 31);

  result = StringUtils.hashStep(this.end, result, 31);

  result = result + Integer.hashCode(this.typeOffset);

  return result;
 }

 @Override
 public String toString() {
  StringBuilder sb = LayoutMath.buildStringBuilder(start, "Box(type=", type, ", start=", ", end=");

  return StringHelper.appendIntStringInt(sb, end, ", typeOffset=", typeOffset, ")");
 }
}
