/*
 * Holds an immutable record definition made of a numeric id, a title, a list of fields and a
 * timingReadOnly flag. Equality compares the four fields in that order. Hashing mixes them with
 * multiplier 31. toString renders them under the label "Record(".
 */
package app.document2;

import document.render.DocxXmlUtils;
import hashing.HashUtils;
import app.async.ConcurrentHelpers;
import java.util.ArrayList;

public final class RecordDefinition {

  public final int id;
  public final String title;
  public final ArrayList fields;
  public final boolean timingReadOnly;

  /**
   * No argument is null-checked; the values are stored as given.
   */
  public RecordDefinition(int id, String title, ArrayList fields, boolean timingReadOnly) {

    this.id = id;
    this.title = title;
    this.fields = fields;
    this.timingReadOnly = timingReadOnly;

  }

  @Override
  public final boolean equals(Object obj) {

    if (this == obj) {

      return true;

    }

    else if (!(obj instanceof RecordDefinition)) {

      return false;

    }

    RecordDefinition other = (RecordDefinition) obj;

    if (this.id != other.id) {

      return false;

    }

    else if (!this.title.equals(other.title)) {

      return false;

    }

    else if (!this.fields.equals(other.fields)) {

      return false;

    }
    else
      return timingReadOnly == other.timingReadOnly;


  }

  @Override
  public final int hashCode() {

    // The hash starts from 31 × id (for example, id 2 gives 62). Title and fields are then mixed
    // in by helpers. Boolean.hashCode of the flag (1231 for true, 1237 for false) is added last
    // with no further multiplication.
    int b = 31 * id;
    int b2 = HashUtils.mixString(b, 31, title);
    int b3 = ConcurrentHelpers.listHashMix(fields, b2, 31);

    int readOnlyHash = Boolean.hashCode(timingReadOnly);

    return readOnlyHash + b3;

  }

  @Override
  public final String toString() {

    // The helper starts the text with the id, title and fields label; the fields value and the
    // flag are appended after it.
    return DocxXmlUtils.buildStringBuilder2Builder(id, "Record(id=", ", title=", title, ", fields=").append(fields).append(", timingReadOnly=").append(timingReadOnly).append(")").toString();

  }
}
