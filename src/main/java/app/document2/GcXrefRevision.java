/*
 * Holds an immutable record of one cross-reference revision. It stores the parsed records, an
 * optional previous offset, the trailer text, start and end positions, a stream flag, its own
 * object reference and offset, and a decoded byte count. The short constructor delegates to the
 * full one with fixed defaults. Equality and hashing cover all nine fields, and toString hands
 * several label/value pairs to helper calls.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import hashing.HashUtils;
import app.async.ConcurrentHelpers;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class GcXrefRevision {

  public final ArrayList records;
  public final Integer previousOffset;

  public final String trailer;

  public final int start, end;
  public final boolean stream;

  public final ObjRef self;
  public final int selfOffset;

  public final int decodedBytes;


  /**
   * Defaults for the extra fields: stream false, self null, selfOffset -1 and decodedBytes 0.
   */
  public GcXrefRevision(ArrayList records, Integer previousOffset, String trailer, int start, int end) {
   this(records, previousOffset, trailer, start, end, false, null, -1, 0);
  }

  public GcXrefRevision(ArrayList records, Integer previousOffset, String trailer, int start, int end, boolean stream, ObjRef self, int selfOffset, int decodedBytes) {


    // Only trailer is null-checked; a null trailer throws before any field is set.
    Intrinsics.checkNotNullParameter(trailer, "trailer");

    this.records = records;
    this.previousOffset = previousOffset;
    this.trailer = trailer;
    this.start = start;
    this.end = end;
    this.stream = stream;
    this.self = self;
    this.selfOffset = selfOffset;
    this.decodedBytes = decodedBytes;

  }

  @Override
  public final boolean equals(Object obj) {


    if (this == obj) return true;

    if (!(obj instanceof GcXrefRevision)) return false;


    GcXrefRevision other = (GcXrefRevision) obj;

    // The nullable fields are compared with areEqual, so two nulls match. The int and boolean
    // fields use plain equality.
    if (!Intrinsics.areEqual(records, other.records)) return false;

    else if (!Intrinsics.areEqual(previousOffset, other.previousOffset)) return false;

    else if (!Intrinsics.areEqual(trailer, other.trailer)) return false;

    else if (start != other.start) return false;

    else if (end != other.end) return false;

    else if (stream != other.stream) return false;

    else if (!Intrinsics.areEqual(self, other.self)) return false;
    else if (selfOffset != other.selfOffset) return false;
    else return decodedBytes == other.decodedBytes;


  }

  @Override
  public final int hashCode() {


    // A null previousOffset or self contributes 0.
    int previousHash = records.hashCode() * 31;

    int previousHash2 = this.previousOffset != null ? previousOffset.hashCode() : 0;

    int withPrevious = (previousHash + previousHash2) * 31;

    int init = HashUtils.mixString(withPrevious, 31, trailer);


    // Note the argument order: HashUtil.mixInt takes the value first and the accumulator second,
    // the reverse of HashUtils.mixString.
    int init2 = HashUtil.mixInt(start, init, 31);

    int init3 = HashCombiner.mixBoolean(HashUtil.mixInt(end, init2, 31), 31, stream);
    int init4 = this.self != null ? self.hashCode() : 0;

    int init6 = 31 * (init3 + init4);

    int init7 = HashUtil.mixInt(selfOffset, init6, 31);

    // decodedBytes is added last without a further multiply by 31.
    return decodedBytes + init7;

  }

  @Override
  public final String toString() {


    StringBuilder text = new StringBuilder();

    text.append("GcXrefRevision(records=");
    text.append(records);

    text.append(", previousOffset=");
    text.append(previousOffset);

    text.append(", trailer=");
    // The labels for start, end, stream and self are passed to helper calls instead of being
    // appended here. Renaming one of them means editing these arguments.
    ConcurrentHelpers.appendAll(start, trailer, ", start=", ", end=", text);

    HashCombiner.appendIntThenBoolean(text, end, ", stream=", stream, ", self=");

    text.append(self);

    text.append(", selfOffset=");
    text.append(selfOffset);

    text.append(", decodedBytes=");

    return HashUtils.appendAndBuild(decodedBytes, ")", text);

  }
}
