/*
 * Holds a clip's video shape, optional audio shape and rotation in final fields, with equals,
 * hashCode and toString all covering the three.
 */
package app.document2;

public final class ClipShape {
  public final MediaShape video;
  public final MediaShape audio;
  public final int rotation;

  public ClipShape(MediaShape video, MediaShape audio, int rotation) {
    this.video = video;
    this.audio = audio;
    this.rotation = rotation;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append((Object) ("ClipShape(video=" + this.video + ", audio="))
        .append(this.audio)
        .append((Object) ", rotation=")
        .append(this.rotation)
        .append((Object) ")")
        .toString();
  }

  @Override
  public final int hashCode() {
    // video is dereferenced here, so hashing needs it to be non-null, while a null audio hashes as
    // 0. The multiplier 31 chains the three field hashes.
    int result = this.video.hashCode();
    int i = result * 31;
    MediaShape mediaShape = this.audio;
    int i2 = i + (mediaShape == null ? 0 : mediaShape.hashCode());
    return (i2 * 31) + Integer.hashCode(this.rotation);
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof ClipShape)) {
        return false;
      }
      ClipShape that = (ClipShape) other;
      return le.k_2.c(this.video, that.video)
          && le.k_2.c(this.audio, that.audio)
          && this.rotation == that.rotation;
    }
    return true;
  }
}
