/*
 * Sets up an ExoPlayer when invoked and returns a PlayerStateUpdater. It first registers a
 * PlayerListener that carries the error, buffering, duration, track and other state holders. It
 * then copies the video size and the text and audio tracks into state, applies the saved speed,
 * repeat mode and seek position, and sets volume and play-when-ready. Last, it calls prepare.
 * Because the listener is added before prepare, events raised while preparing reach it. The
 * returned updater is built from the player, the listener and the seeking, seek position and play
 * request holders.
 */
package app.viewer4;

import android.content.res.Resources;

import androidx.media3.exoplayer.ExoPlayer;

public final class TrimPlayerEffect implements kotlin.jvm.functions.Function1 {
    public final ExoPlayer $player;
    public final boolean $isVideo;
    /**
     * Playback speeds selected by speedIndex. The array must not be empty, because invoke always
     * reads one element.
     */
    public final float[] $speeds;
    public final boolean $repeat;
    public final androidx.compose.runtime.MutableState $errorMessage;
    public final androidx.compose.runtime.MutableState $isBuffering;
    public final androidx.compose.runtime.MutableState $hasError;
    public final androidx.compose.runtime.MutableState $duration;
    public final androidx.compose.runtime.MutableState $playbackStarted;
    public final androidx.compose.runtime.MutableState $readyState;
    public final boolean $isLive;
    public final androidx.compose.runtime.MutableIntState $eventSink;
    public final androidx.compose.runtime.MutableState $eventTime;
    public final androidx.compose.runtime.MutableState $isLoading;
    public final androidx.compose.runtime.MutableState $videoSize;
    public final androidx.compose.runtime.MutableState $isSeeking;
    public final androidx.compose.runtime.MutableState $playRequested;
    public final androidx.compose.runtime.MutableState $resources;
    public final androidx.compose.runtime.MutableState $mediaTracks;
    public final androidx.compose.runtime.MutableState $textTracks;
    public final androidx.compose.runtime.MutableState $audioTracks;
    public final androidx.compose.runtime.MutableState $trackLabel;
    public final androidx.compose.runtime.MutableState $currentTrack;
    public final androidx.compose.runtime.MutableState $trackChoice;
    public final androidx.compose.runtime.MutableIntState $speedIndex;
    public final androidx.compose.runtime.MutableState $repeatState;
    public final androidx.compose.runtime.MutableState $seekPosition;

    public TrimPlayerEffect(ExoPlayer player, boolean isVideo, float[] speeds, boolean repeat, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState isBuffering, androidx.compose.runtime.MutableState hasError, androidx.compose.runtime.MutableState duration, androidx.compose.runtime.MutableState playbackStarted, androidx.compose.runtime.MutableState readyState, boolean isLive, androidx.compose.runtime.MutableIntState eventSink, androidx.compose.runtime.MutableState eventTime, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState videoSize, androidx.compose.runtime.MutableState isSeeking, androidx.compose.runtime.MutableState playRequested, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState mediaTracks, androidx.compose.runtime.MutableState textTracks, androidx.compose.runtime.MutableState audioTracks, androidx.compose.runtime.MutableState trackLabel, androidx.compose.runtime.MutableState currentTrack, androidx.compose.runtime.MutableState trackChoice, androidx.compose.runtime.MutableIntState speedIndex, androidx.compose.runtime.MutableState repeatState, androidx.compose.runtime.MutableState seekPosition) {
        this.$player = player;
        this.$isVideo = isVideo;
        this.$speeds = speeds;
        this.$repeat = repeat;
        this.$errorMessage = errorMessage;
        this.$isBuffering = isBuffering;
        this.$hasError = hasError;
        this.$duration = duration;
        this.$playbackStarted = playbackStarted;
        this.$readyState = readyState;
        this.$isLive = isLive;
        this.$eventSink = eventSink;
        this.$eventTime = eventTime;
        this.$isLoading = isLoading;
        this.$videoSize = videoSize;
        this.$isSeeking = isSeeking;
        this.$playRequested = playRequested;
        this.$resources = resources;
        this.$mediaTracks = mediaTracks;
        this.$textTracks = textTracks;
        this.$audioTracks = audioTracks;
        this.$trackLabel = trackLabel;
        this.$currentTrack = currentTrack;
        this.$trackChoice = trackChoice;
        this.$speedIndex = speedIndex;
        this.$repeatState = repeatState;
        this.$seekPosition = seekPosition;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.runtime.MutableState errorMessage = this.$errorMessage;
        androidx.compose.runtime.MutableState isBuffering = this.$isBuffering;
        androidx.compose.runtime.MutableState hasError = this.$hasError;
        ExoPlayer player = this.$player;
        boolean isVideo = this.$isVideo;
        androidx.compose.runtime.MutableState duration = this.$duration;
        androidx.compose.runtime.MutableState playbackStarted = this.$playbackStarted;
        androidx.compose.runtime.MutableState readyState = this.$readyState;
        boolean isLive = this.$isLive;
        androidx.compose.runtime.MutableIntState eventSink = this.$eventSink;
        androidx.compose.runtime.MutableState eventTime = this.$eventTime;
        androidx.compose.runtime.MutableState isLoading = this.$isLoading;
        androidx.compose.runtime.MutableState videoSize = this.$videoSize;
        androidx.compose.runtime.MutableState isSeeking = this.$isSeeking;
        androidx.compose.runtime.MutableState playRequested = this.$playRequested;
        androidx.compose.runtime.MutableState resources = this.$resources;
        androidx.compose.runtime.MutableState mediaTracks = this.$mediaTracks;
        androidx.compose.runtime.MutableState textTracks = this.$textTracks;
        androidx.compose.runtime.MutableState audioTracks = this.$audioTracks;
        androidx.compose.runtime.MutableState trackLabel = this.$trackLabel;
        androidx.compose.runtime.MutableState currentTrack = this.$currentTrack;
        androidx.compose.runtime.MutableState trackChoice = this.$trackChoice;
        // The listener gets the same holders this object was built with, so the state it writes on
        // player events is the state the caller holds.
        PlayerListener playerListener = new PlayerListener(errorMessage, isBuffering, hasError, player, isVideo, duration, playbackStarted, readyState, isLive, eventSink, eventTime, isLoading, videoSize, isSeeking, playRequested, resources, mediaTracks, textTracks, audioTracks, trackLabel, currentTrack, trackChoice);
        // The player is cast to androidx.media3.exoplayer.ExoPlayer. Any other ExoPlayer type throws ClassCastException here.
        androidx.media3.exoplayer.ExoPlayer playerImpl = (androidx.media3.exoplayer.ExoPlayer) player;
        playerImpl.addListener(playerListener);
        // Only video sets videoSize, from the current width, height and unapplied rotation read
        // before prepare.
        if (isVideo) {
            playerImpl.getVideoSize();
            androidx.media3.common.VideoSize size = playerImpl.getVideoSize();
            int width = size.width;
            int height = size.height;
            videoSize.setValue(PipHelperKt.aspectRatio(size.unappliedRotationDegrees, width, height));
        }
        // One label provider, built from the current Resources value, names both the text and the
        // audio tracks. Both lists are read from getCurrentTracks before prepare.
        i9.z1_2 labelProvider = MediaUtils.createLabelProvider((Resources) resources.getValue());
        androidx.media3.common.Tracks tracks = playerImpl.getCurrentTracks();
        textTracks.setValue(MediaUtils.mapTextTracks(tracks, labelProvider));
        androidx.media3.common.Tracks tracks2 = playerImpl.getCurrentTracks();
        audioTracks.setValue(MediaUtils.mapAudioTracks(tracks2, labelProvider));
        int speedIndex = this.$speedIndex.getIntValue();
        float[] speeds = this.$speeds;
        // The saved index is capped to the last available speed
        float speed = speeds[w7.u_2.B(speedIndex, ld.m_2.H0(speeds))];
        // With four speeds and a saved index of 9, the last speed, speeds[3], is used.
        // PlaybackParameters built from a single float set that speed.
        playerImpl.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(speed));
        // In Media3, repeat mode 1 repeats the current item and 0 turns repeat off.
        playerImpl.setRepeatMode(MediaUtils.isRepeatEnabled(this.$repeatState) ? 1 : 0);
        androidx.compose.runtime.MutableState seekPosition = this.$seekPosition;
        // A saved position of 0 or less leaves the player at its default start. A value of 45000
        // seeks to 45 seconds, before prepare.
        if (((Number) seekPosition.getValue()).longValue() > 0L) {
            long position = ((Number) seekPosition.getValue()).longValue();
            ((androidx.media3.common.BasePlayer) player).seekTo(position);
        }
        boolean overlayVisible = MediaUtils.isOverlayVisible(playRequested);
        // makeViewState combines the repeat flag and whether the overlay is visible into one
        // result. Its second part becomes the volume and its first part the play-when-ready flag.
        mediaPrepareMessage prepareMessage = DocumentViewerKt.makeViewState(this.$repeat, overlayVisible);
        playerImpl.setVolume(prepareMessage.second);
        playerImpl.setPlayWhenReady(prepareMessage.first);
        try {
            // A failure of either of these two kinds only sets hasError to true, and the updater
            // is still returned. Any other exception propagates to the caller.
            playerImpl.prepare();
        } catch (IllegalArgumentException | IllegalStateException e) {
            hasError.setValue(Boolean.TRUE);
        }
        return new PlayerStateUpdater(player, playerListener, isSeeking, seekPosition, playRequested);
    }
}
