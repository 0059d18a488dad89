package app.viewer4;

import android.content.res.Resources;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Attaches an ExoPlayer to the screen's state holders. It registers a PlayerListener, then seeds
 * video size, text and audio tracks, speed, repeat mode and seek position, and calls M. The
 * returned PlayerStateUpdater gets the same listener instance that was registered here.
 */
public final class TrimPlayerEffect implements kotlin.jvm.functions.Function1 {
    public final ExoPlayer $player;
    public final boolean $isVideo;
    public final float[] $speeds;
    public final boolean $repeat;
    public final f1.h1_2 $errorMessage;
    public final f1.h1_2 $isBuffering;
    public final f1.h1_2 $hasError;
    public final f1.h1_2 $duration;
    public final f1.h1_2 $playbackStarted;
    public final f1.h1_2 $readyState;
    public final boolean $isLive;
    public final androidx.compose.runtime.MutableIntState $eventSink;
    public final f1.h1_2 $eventTime;
    public final f1.h1_2 $isLoading;
    public final f1.h1_2 $videoSize;
    public final f1.h1_2 $isSeeking;
    public final f1.h1_2 $playRequested;
    public final f1.h1_2 $resources;
    public final f1.h1_2 $mediaTracks;
    public final f1.h1_2 $textTracks;
    public final f1.h1_2 $audioTracks;
    public final f1.h1_2 $trackLabel;
    public final f1.h1_2 $currentTrack;
    public final f1.h1_2 $trackChoice;
    public final androidx.compose.runtime.MutableIntState $speedIndex;
    public final f1.h1_2 $repeatState;
    public final f1.h1_2 $seekPosition;

    public TrimPlayerEffect(ExoPlayer player, boolean isVideo, float[] speeds, boolean repeat, f1.h1_2 errorMessage, f1.h1_2 isBuffering, f1.h1_2 hasError, f1.h1_2 duration, f1.h1_2 playbackStarted, f1.h1_2 readyState, boolean isLive, androidx.compose.runtime.MutableIntState eventSink, f1.h1_2 eventTime, f1.h1_2 isLoading, f1.h1_2 videoSize, f1.h1_2 isSeeking, f1.h1_2 playRequested, f1.h1_2 resources, f1.h1_2 mediaTracks, f1.h1_2 textTracks, f1.h1_2 audioTracks, f1.h1_2 trackLabel, f1.h1_2 currentTrack, f1.h1_2 trackChoice, androidx.compose.runtime.MutableIntState speedIndex, f1.h1_2 repeatState, f1.h1_2 seekPosition) {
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
        f1.h1_2 errorMessage = this.$errorMessage;
        f1.h1_2 isBuffering = this.$isBuffering;
        f1.h1_2 hasError = this.$hasError;
        ExoPlayer player = this.$player;
        boolean isVideo = this.$isVideo;
        f1.h1_2 duration = this.$duration;
        f1.h1_2 playbackStarted = this.$playbackStarted;
        f1.h1_2 readyState = this.$readyState;
        boolean isLive = this.$isLive;
        androidx.compose.runtime.MutableIntState eventSink = this.$eventSink;
        f1.h1_2 eventTime = this.$eventTime;
        f1.h1_2 isLoading = this.$isLoading;
        f1.h1_2 videoSize = this.$videoSize;
        f1.h1_2 isSeeking = this.$isSeeking;
        f1.h1_2 playRequested = this.$playRequested;
        f1.h1_2 resources = this.$resources;
        f1.h1_2 mediaTracks = this.$mediaTracks;
        f1.h1_2 textTracks = this.$textTracks;
        f1.h1_2 audioTracks = this.$audioTracks;
        f1.h1_2 trackLabel = this.$trackLabel;
        f1.h1_2 currentTrack = this.$currentTrack;
        f1.h1_2 trackChoice = this.$trackChoice;
        PlayerListener playerListener = new PlayerListener(errorMessage, isBuffering, hasError, player, isVideo, duration, playbackStarted, readyState, isLive, eventSink, eventTime, isLoading, videoSize, isSeeking, playRequested, resources, mediaTracks, textTracks, audioTracks, trackLabel, currentTrack, trackChoice);
        // The player is cast to androidx.media3.exoplayer.ExoPlayer. Any other ExoPlayer type throws ClassCastException here.
        androidx.media3.exoplayer.ExoPlayer playerImpl = (androidx.media3.exoplayer.ExoPlayer) player;
        playerImpl.addListener(playerListener);
        // Only video reads the initial size. For audio, videoSize keeps whatever it held before.
        if (isVideo) {
            playerImpl.getVideoSize();
            androidx.media3.common.VideoSize size = playerImpl.getVideoSize();
            int width = size.width;
            int height = size.height;
            videoSize.setValue(PipHelperKt.aspectRatio(size.unappliedRotationDegrees, width, height));
        }
        i9.z1_2 labelProvider = MediaUtils.createLabelProvider((Resources) resources.getValue());
        androidx.media3.common.Tracks tracks = playerImpl.getCurrentTracks();
        textTracks.setValue(MediaUtils.mapTextTracks(tracks, labelProvider));
        androidx.media3.common.Tracks tracks2 = playerImpl.getCurrentTracks();
        audioTracks.setValue(MediaUtils.mapAudioTracks(tracks2, labelProvider));
        int speedIndex = this.$speedIndex.getIntValue();
        float[] speeds = this.$speeds;
        // The saved index is capped to the last available speed
        float speed = speeds[w7.u_2.B(speedIndex, ld.m_2.H0(speeds))];
        playerImpl.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(speed));
        playerImpl.setRepeatMode(MediaUtils.isRepeatEnabled(this.$repeatState) ? 1 : 0);
        f1.h1_2 seekPosition = this.$seekPosition;
        // Seeks only when a positive position was saved. Zero or a negative value leaves the
        // player's own start.
        if (((Number) seekPosition.getValue()).longValue() > 0L) {
            long position = ((Number) seekPosition.getValue()).longValue();
            ((androidx.media3.common.BasePlayer) player).seekTo(position);
        }
        boolean overlayVisible = MediaUtils.isOverlayVisible(playRequested);
        mediaPrepareMessage prepareMessage = DocumentViewerKt.makeViewState(this.$repeat, overlayVisible);
        playerImpl.setVolume(prepareMessage.second);
        playerImpl.setPlayWhenReady(prepareMessage.first);
        // If M throws IllegalArgumentException or IllegalStateException, hasError is set to true
        // instead of rethrowing. The updater is returned either way, so the listener registered
        // above stays attached to it.
        try {
            playerImpl.prepare();
        } catch (IllegalArgumentException | IllegalStateException e) {
            hasError.setValue(Boolean.TRUE);
        }
        return new PlayerStateUpdater(player, playerListener, isSeeking, seekPosition, playRequested);
    }
}
