/*
 * Static one-call wrappers around the Android media-metrics builders for playback metrics, track
 * changes, network events and playback errors. They also create a playback session from a
 * MediaMetricsManager and set one picture-in-picture option. Each wrapper passes its value
 * straight to the matching builder setter. The ones that return a builder allow chaining, while
 * the void ones drop the builder the setter returns, so callers keep using their own reference.
 * Every platform type used here first appeared in API level 31, so callers must check the device
 * level before invoking any of these methods.
 */
package app.strings;

import android.app.PictureInPictureParams;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;

import app.playback.FormatHolder;

public abstract class MetricsBuilders {
  public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int value) {
    builder.setVideoFramesPlayed(value);
  }
  
  public static void applyHeight(TrackChangeEvent.Builder builder, int value) {
    builder.setHeight(value);
  }
  
  public static void applyStreamSource(PlaybackMetrics.Builder builder, int value) {
    builder.setStreamSource(value);
  }
  
  public static void applyChannelCount(TrackChangeEvent.Builder builder, int value) {
    builder.setChannelCount(value);
  }
  
  /**
   * Turns off automatic entry into picture-in-picture and returns the same builder for further
   * settings.
   */
  public static PictureInPictureParams.Builder disableAutoEnter(PictureInPictureParams.Builder builder) {
    return builder.setAutoEnterEnabled(false);
  }
  
  /**
   * Plain cast of a system-service object. Anything other than a MediaMetricsManager throws
   * ClassCastException, and null passes through as null.
   */
  public static MediaMetricsManager toMediaMetricsManager(Object systemService) {
    return (MediaMetricsManager)systemService;
  }
  
  public static NetworkEvent.Builder applyNetworkType(NetworkEvent.Builder builder, int value) {
    return builder.setNetworkType(value);
  }
  
  public static NetworkEvent.Builder applyNetworkTimeSinceCreated(NetworkEvent.Builder builder, long value) {
    return builder.setTimeSinceCreatedMillis(value);
  }
  
  public static NetworkEvent buildNetworkEvent(NetworkEvent.Builder builder) {
    return builder.build();
  }
  
  public static PlaybackErrorEvent.Builder applyErrorCode(PlaybackErrorEvent.Builder builder, int value) {
    return builder.setErrorCode(value);
  }
  
  public static PlaybackErrorEvent.Builder applyErrorTimeSinceCreated(PlaybackErrorEvent.Builder builder, long value) {
    return builder.setTimeSinceCreatedMillis(value);
  }
  
  /**
   * setException takes an Exception, so FormatHolder must be an Exception subtype for this call to
   * compile.
   */
  public static PlaybackErrorEvent.Builder applyException(PlaybackErrorEvent.Builder builder, FormatHolder exception) {
    return builder.setException(exception);
  }
  
  public static PlaybackErrorEvent buildPlaybackErrorEvent(PlaybackErrorEvent.Builder builder) {
    return builder.build();
  }
  
  /**
   * Writes a fixed player name string; together with applyPlayerVersion it stamps the same
   * identifiers on every metrics builder passed to them.
   */
  public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("AndroidXMedia3");
  }
  
  /**
   * Same unchecked cast as toMediaMetricsManager, so a non-builder object fails at runtime with
   * ClassCastException.
   */
  public static PlaybackMetrics.Builder toPlaybackMetricsBuilder(Object systemService) {
    return (PlaybackMetrics.Builder)systemService;
  }
  
  /**
   * Each call asks the manager for a new session object rather than reusing an earlier one.
   */
  public static PlaybackSession createPlaybackSession(MediaMetricsManager manager) {
    return manager.createPlaybackSession();
  }
  
  /**
   * Time values passed to the TimeSinceCreated setters are in milliseconds, as the platform setter
   * names state.
   */
  public static TrackChangeEvent.Builder applyTrackTimeSinceCreated(TrackChangeEvent.Builder builder, long value) {
    return builder.setTimeSinceCreatedMillis(value);
  }
  
  public static void applyDrmType(PlaybackMetrics.Builder builder, int value) {
    builder.setDrmType(value);
  }
  
  public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long value) {
    builder.setNetworkTransferDurationMillis(value);
  }
  
  public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int value) {
    builder.setTrackChangeReason(value);
  }
  
  public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String value) {
    builder.setContainerMimeType(value);
  }
  
  public static PlaybackErrorEvent.Builder applySubErrorCode(PlaybackErrorEvent.Builder builder, int value) {
    return builder.setSubErrorCode(value);
  }
  
  public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("1.10.1");
  }
  
  public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int value) {
    builder.setAudioUnderrunCount(value);
  }
  
  public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long value) {
    builder.setNetworkBytesRead(value);
  }
  
  public static void applyBitrate(TrackChangeEvent.Builder builder, int value) {
    builder.setBitrate(value);
  }
  
  public static void applySampleMimeType(TrackChangeEvent.Builder builder, String value) {
    builder.setSampleMimeType(value);
  }
  
  public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int value) {
    builder.setVideoFramesDropped(value);
  }
  
  public static void applyWidth(TrackChangeEvent.Builder builder, int value) {
    builder.setWidth(value);
  }
  
  public static void applyCodecName(TrackChangeEvent.Builder builder, String value) {
    builder.setCodecName(value);
  }
}
