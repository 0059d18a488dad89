/*
 * Holds one video track's interval, width, height, optional declared frame rate and rotation in
 * final fields, with equals, hashCode and toString all covering the five.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class VideoTrack {
  public final Interval interval;
  public final int width;
  public final int height;
  /**
   * Frame rate may be null; equals, hashCode and toString all accept that, and a null rate hashes
   * as 0.
   */
  public final FrameRate declaredRate;
  public final int rotation;

  public VideoTrack(Interval interval, int width, int height, FrameRate declaredRate, int rotation) {
    this.interval = interval;
    this.width = width;
    this.height = height;
    this.declaredRate = declaredRate;
    this.rotation = rotation;
  }

  public final FrameRate getDeclaredRate() {
    return this.declaredRate;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append((Object) ("Video(interval=" + this.interval + ", width="))
        .append(this.width)
        .append((Object) ", height=")
        .append(this.height)
        .append((Object) ", declaredRate=")
        .append(this.declaredRate)
        .append((Object) ", rotation=")
        .append(this.rotation)
        .append((Object) ")")
        .toString();
  }

  @Override
  public final int hashCode() {
    // interval is dereferenced here, so hashing needs it to be non-null. Width and height are
    // folded in through HashUtil.combineHash with multiplier 31, and then declaredRate and
    // rotation are added in the same chained way.
    int result = this.interval.hashCode();
    int i = result * 31;
    int width = HashUtil.combineHash(this.width, i, 31);
    int height = HashUtil.combineHash(this.height, width, 31);
    FrameRate frameRate = this.declaredRate;
    int i2 = height + (frameRate == null ? 0 : frameRate.hashCode());
    return (i2 * 31) + Integer.hashCode(this.rotation);
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof VideoTrack)) {
        return false;
      }
      VideoTrack that = (VideoTrack) other;
      return le.k_2.c(this.interval, that.interval)
          && this.width == that.width
          && this.height == that.height
          && le.k_2.c(this.declaredRate, that.declaredRate)
          && this.rotation == that.rotation;
    }
    return true;
  }
}
