/*
 * g_2 subclass adding a mutable microsecond timestamp; the count goes straight to g_2.
 */
package app.media6;

import app.decoder.g_2;

public final class TrackSampleHolder extends g_2 {
  public long timestampUs;

  public TrackSampleHolder(int freeBufferCount) {
    super(freeBufferCount);
  }
}
