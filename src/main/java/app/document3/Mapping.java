/*
 * Immutable value holding two pairs of long times, a first and a second for a source and for a
 * target. The constructor rejects the object unless every time lies in range and each second time
 * strictly follows its first. It also provides field-by-field equality, a hash over all four
 * fields, and a "Mapping(...)" text form.
 */
package app.document3;

import java.lang.Number;
import hash.HashMix;
import java.util.Iterator;
import java.util.List;
import app.layout.LayoutMath;
import text.StringConcat;

public final class Mapping {
  public final long sourceFirst;

  public final long targetFirst;

  public final long sourceSecond;

  public final long targetSecond;

  public Mapping(long sourceFirst, long targetFirst, long sourceSecond, long targetSecond) {
    this.sourceFirst = sourceFirst;
    this.targetFirst = targetFirst;
    this.sourceSecond = sourceSecond;
    this.targetSecond = targetSecond;
    // The four times are gathered into one list so that the same range check runs on each of them.
    List times = w7.u_2.d0(new Long[]{Long.valueOf(sourceFirst), Long.valueOf(targetFirst), Long.valueOf(sourceSecond), Long.valueOf(targetSecond)});
    if (!times.isEmpty()) {
      Iterator it = times.iterator();
      while (it.hasNext()) {
        long time = ((Number) it.next()).longValue();
        // Each time must satisfy 0 <= time < 360000000; for example, -1 or 360000000 throws, while
        // 359999999 passes.
        if (0 > time || time >= 360000000) {
          throw new IllegalArgumentException("Failed requirement.");
        }
      }
    }
    // The comparison is strict, so equal times also fail: sourceFirst=1000 with sourceSecond=1000
    // throws, while 1000 and 1001 pass. The source and target pairs are checked independently.
    if (this.sourceSecond <= this.sourceFirst || this.targetSecond <= this.targetFirst) {
      throw new IllegalArgumentException("The second time must follow the first time.");
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Mapping)) {
      return false;
    }
    Mapping mapping = (Mapping) obj;
    if (this.sourceFirst != mapping.sourceFirst || this.targetFirst != mapping.targetFirst || this.sourceSecond != mapping.sourceSecond || this.targetSecond != mapping.targetSecond) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is seeded from sourceFirst times 31, mixed with targetFirst and then sourceSecond,
    // and targetSecond's hash is added last, so all four fields contribute.
    return Long.hashCode(this.targetSecond) + HashMix.mixLong(HashMix.mixLong(Long.hashCode(this.sourceFirst) * 31, 31, this.targetFirst), 31, this.sourceSecond);
  }

  @Override
  public final String toString() {
    StringBuilder builder = StringConcat.startWithLong(this.sourceFirst, "Mapping(sourceFirst=", ", targetFirst=");
    builder.append(this.targetFirst);
    StringConcat.appendLongField(this.sourceSecond, ", sourceSecond=", ", targetSecond=", builder);
    return LayoutMath.appendLongAndTrim(this.targetSecond, ")", builder);
  }
}
