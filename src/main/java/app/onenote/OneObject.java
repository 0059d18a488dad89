/*
 * Parsed object record: an id, a jcid type code, a map from property id to OneValue, and an
 * optional file data string, compared and hashed over all four. SectionBuilder requires a specific
 * jcid at each level it walks and reads lists and text through the properties map.
 */
package app.onenote;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.Map;

public final class OneObject {
  public final OneId id;
  public final int jcid;
  public final Map<Integer, OneValue> properties;
  public final String fileData;

  public OneObject(OneId id, int jcid, Map<Integer, OneValue> properties, String fileData) {
    this.id = id; this.jcid = jcid; this.properties = properties; this.fileData = fileData;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OneObject)) return false;
    OneObject other = (OneObject) o;
    if (!le.k_2.c(id, other.id)) return false;
    if (jcid != other.jcid) return false;
    if (!le.k_2.c(properties, other.properties)) return false;
    if (!le.k_2.c(fileData, other.fileData)) return false;
    return true;
  }

  @Override public final int hashCode() {
    int i = id.hashCode() * 31;
    // The hash folds jcid and then properties onto id times 31 through the helper calls, then adds
    // the hash of fileData, or 0 when it is null, since equals also allows null there.
    int combined = ConcurrentHelpers.combineHash(HashUtil.combineInt(jcid, i, 31), 31, properties);
    String data = this.fileData;
    return combined + (data == null ? 0 : data.hashCode());
  }

  @Override public final String toString() {
    return "OneObject(id=" + id + ", jcid=" + jcid + ", properties=" + properties + ", fileData=" + fileData + ")";
  }
}
