/*
 * Immutable value that pairs a file with an optional handle and compares by both fields.
 */
package app.document2;

import java.io.File;
import java.util.Objects;

// A published cache file together with its candidate, which may be null.
public final class PublishedCacheObject {
  public final File file;
  public final FileHandle candidate;

  public PublishedCacheObject(final File file, final FileHandle candidate) {
    super();
    this.file = file;
    this.candidate = candidate;
  }

  public FileHandle getCandidate() { return this.candidate; }

  public File getFile() { return this.file; }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // instanceof also returns false for null.
    if (!(other instanceof PublishedCacheObject)) return false;
    final PublishedCacheObject object = (PublishedCacheObject) other;
    if (!Objects.equals(this.file, object.file)) return false;
    if (!Objects.equals(this.candidate, object.candidate)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // file must be non-null because its hashCode is called directly. A null candidate adds 0, so
    // objects that equals treats as equal get the same hash.
    return this.file.hashCode() * 31 + (this.candidate == null ? 0 : this.candidate.hashCode());
  }

  @Override
  public String toString() {
    return "PublishedCacheObject(file=" + this.file + ", candidate=" + this.candidate + ")";
  }
}
