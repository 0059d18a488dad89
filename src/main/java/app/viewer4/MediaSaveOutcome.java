/*
 * Holds the result of a media save as five parts that may each be null: a completed folder grant,
 * an error message, a publication failure, and video-edit and MP3-trim results. The four-argument
 * constructor sets the first three through a bit mask and leaves both edit results null. withEdits
 * then copies those three into a new instance that adds the edit results. Equality, hashing and
 * text output cover all five fields.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.encoding.ExportResult;
import app.encoding.FolderGrant;
import app.document3.CopyResult;
import app.document3.VideoEditResult;

public final class MediaSaveOutcome {
  public final FolderGrant completedGrant;
  public final String error;
  public final ExportResult publicationFailure;
  public final VideoEditResult videoEdit;
  public final CopyResult mp3Trim;

  // Bits of defaults mark arguments that fall back to null
  public MediaSaveOutcome(FolderGrant completedGrant, String error, ExportResult publicationFailure, int defaults) {
    // Bit 1 clears completedGrant, bit 2 clears error and bit 4 clears publicationFailure. For
    // example, defaults = 6 keeps only completedGrant. videoEdit and mp3Trim are always null from
    // this path.
    this((defaults & 1) != 0 ? null : completedGrant, (defaults & 2) != 0 ? null : error,
        (defaults & 4) != 0 ? null : publicationFailure, null, null);
  }

  public MediaSaveOutcome(FolderGrant completedGrant, String error, ExportResult publicationFailure, VideoEditResult videoEdit, CopyResult mp3Trim) {
    this.completedGrant = completedGrant;
    this.error = error;
    this.publicationFailure = publicationFailure;
    this.videoEdit = videoEdit;
    this.mp3Trim = mp3Trim;
  }

  /**
   * Builds a new instance and leaves base as it was; base must not be null because its fields are
   * read.
   */
  public static MediaSaveOutcome withEdits(MediaSaveOutcome base, VideoEditResult videoEdit, CopyResult mp3Trim) {
    return new MediaSaveOutcome(base.completedGrant, base.error, base.publicationFailure, videoEdit, mp3Trim);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MediaSaveOutcome)) {
      return false;
    }
    MediaSaveOutcome other = (MediaSaveOutcome) o;
    if (!Intrinsics.areEqual(this.completedGrant, other.completedGrant)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.error, other.error)) {
      return false;
    }
    return Intrinsics.areEqual(this.publicationFailure, other.publicationFailure) && Intrinsics.areEqual(this.videoEdit, other.videoEdit) && Intrinsics.areEqual(this.mp3Trim, other.mp3Trim);
  }

  @Override
  public final int hashCode() {
    // Combines the fields in declaration order with the multiply-by-31 scheme, counting a null
    // field as 0, so objects that equals treats as equal hash alike.
    int value = (this.completedGrant == null ? 0 : this.completedGrant.hashCode()) * 31;
    value = (value + (this.error == null ? 0 : this.error.hashCode())) * 31;
    value = (value + (this.publicationFailure == null ? 0 : this.publicationFailure.hashCode())) * 31;
    value = (value + (this.videoEdit == null ? 0 : this.videoEdit.hashCode())) * 31;
    return value + (this.mp3Trim != null ? this.mp3Trim.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "MediaToolSaveOutcome(completedGrant=" + this.completedGrant + ", error=" + this.error + ", publicationFailure=" + this.publicationFailure + ", videoEdit=" + this.videoEdit + ", mp3Trim=" + this.mp3Trim + ")";
  }
}
