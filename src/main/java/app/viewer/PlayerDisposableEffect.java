/*
 * Compose DisposableEffect body that connects an ExoPlayer to the screen's state holders. It first
 * registers a PlayerListener built from the captured states. It then seeds the video aspect ratio
 * and the subtitle and audio track lists from the player's current values. Next it applies the
 * stored speed, repeat mode, resume position, volume and play-when-ready, then prepares the
 * player. The PlaybackSyncTask it returns is the effect's result and holds the player, the
 * listener and the seeking, resume-position and mute states.
 */
package app.viewer;

import android.content.res.Resources;

import androidx.media3.exoplayer.ExoPlayer;

import app.navigation.MathUtils;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import media.PictureRenderer;
import app.core2.ExoPlayerImpl;
import vd.ArraysKt;

public final class PlayerDisposableEffect implements Function1 {
    public final ExoPlayer player;
    public final boolean isVideo;
    /**
     * Speed choices indexed by speedIndex; the array must hold at least one entry, because invoke
     * always reads a value from it.
     */
    public final float[] playbackSpeeds;
    public final boolean autoPlay;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final MutableState showError;
    public final MutableState isPlaying;
    public final MutableState duration;
    public final MutableState currentPosition;
    public final boolean resumeOnStart;
    public final MutableIntState lastPlaybackTrigger;
    public final MutableState playbackEnded;
    public final MutableState isBuffering;
    public final MutableState videoAspectRatio;
    public final MutableState isSeeking;
    public final MutableState muted;
    /**
     * Holds the Resources used to label tracks; it is read once per invocation, when the track
     * lists are built.
     */
    public final MutableState resources;
    public final MutableState videoTracks;
    public final MutableState subtitleTracks;
    public final MutableState audioTracks;
    public final MutableState selectedVideoTrack;
    public final MutableState selectedSubtitleTrack;
    public final MutableState selectedAudioTrack;
    public final MutableIntState speedIndex;
    public final MutableState repeatOn;
    public final MutableState resumePosition;

    public PlayerDisposableEffect(ExoPlayer player, boolean isVideo, float[] playbackSpeeds, boolean autoPlay,
            MutableState isLoading, MutableState errorMessage, MutableState showError, MutableState isPlaying,
            MutableState duration, MutableState currentPosition, boolean resumeOnStart,
            MutableIntState lastPlaybackTrigger, MutableState playbackEnded, MutableState isBuffering,
            MutableState videoAspectRatio, MutableState isSeeking, MutableState muted, MutableState resources,
            MutableState videoTracks, MutableState subtitleTracks, MutableState audioTracks,
            MutableState selectedVideoTrack, MutableState selectedSubtitleTrack, MutableState selectedAudioTrack,
            MutableIntState speedIndex, MutableState repeatOn, MutableState resumePosition) {
        this.player = player;
        this.isVideo = isVideo;
        this.playbackSpeeds = playbackSpeeds;
        this.autoPlay = autoPlay;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.showError = showError;
        this.isPlaying = isPlaying;
        this.duration = duration;
        this.currentPosition = currentPosition;
        this.resumeOnStart = resumeOnStart;
        this.lastPlaybackTrigger = lastPlaybackTrigger;
        this.playbackEnded = playbackEnded;
        this.isBuffering = isBuffering;
        this.videoAspectRatio = videoAspectRatio;
        this.isSeeking = isSeeking;
        this.muted = muted;
        this.resources = resources;
        this.videoTracks = videoTracks;
        this.subtitleTracks = subtitleTracks;
        this.audioTracks = audioTracks;
        this.selectedVideoTrack = selectedVideoTrack;
        this.selectedSubtitleTrack = selectedSubtitleTrack;
        this.selectedAudioTrack = selectedAudioTrack;
        this.speedIndex = speedIndex;
        this.repeatOn = repeatOn;
        this.resumePosition = resumePosition;
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        // The listener gets most of the states so player events can update them. It is added
        // before the settings below and before prepare, so state changes caused by those calls
        // reach it.
        PlayerListener playerListener = new PlayerListener(isLoading, errorMessage, showError, player, isVideo,
                isPlaying, duration, currentPosition, resumeOnStart, lastPlaybackTrigger, playbackEnded, isBuffering,
                videoAspectRatio, isSeeking, muted, resources, videoTracks, subtitleTracks, audioTracks,
                selectedVideoTrack, selectedSubtitleTrack, selectedAudioTrack);
        // Casts to the concrete ExoPlayerImpl to use its listener list and its videoSize field
        // directly, so the player passed in must be that class.
        ExoPlayerImpl playerImpl = (ExoPlayerImpl) player;
        playerImpl.listeners.add(playerListener);
        if (isVideo) {
            // Reading the videoSize field bypasses the getter, so the application-thread check is
            // made explicitly first.
            playerImpl.verifyApplicationThread();
            androidx.media3.common.VideoSize videoSize = playerImpl.videoSize;
            int width = videoSize.width;
            int height = videoSize.height;
            // Seeds the ratio from the size the player already knows, so the layout has a value
            // before the listener reports a change.
            videoAspectRatio.setValue(AspectRatios.fromVideoSize(videoSize.pixelWidthHeightRatio, width, height));
        }
        // One label context, built from the current Resources, serves both track lists.
        PictureRenderer createTrackLabelContext = MediaPlayerKt.createTrackLabelContext((Resources) resources.getValue());
        androidx.media3.common.Tracks it = playerImpl.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(it, "getCurrentTracks(...)");
        subtitleTracks.setValue(MediaPlayerKt.buildSubtitleTrackItems(it, createTrackLabelContext));
        androidx.media3.common.Tracks it2 = playerImpl.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(it2, "getCurrentTracks(...)");
        audioTracks.setValue(MediaPlayerKt.buildAudioTrackItems(it2, createTrackLabelContext));
        Object defaultParameters = androidx.media3.common.PlaybackParameters.DEFAULT;
        int index = speedIndex.getIntValue();
        // The saved speed index is passed through MathUtils.clampIndex together with the array's
        // last index before the lookup.
        float speed = playbackSpeeds[MathUtils.clampIndex(index, ArraysKt.getLastIndex(playbackSpeeds))];
        playerImpl.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(speed));
        // In Media3, repeat mode 1 repeats the current item and 0 turns repeat off.
        playerImpl.setRepeatMode(MediaPlayerKt.isRepeatOn(repeatOn) ? 1 : 0);
        // A saved position of 0 or less keeps the default start; a positive one is sought before
        // prepare.
        if (MediaPlayerKt.getPositionMs(resumePosition) > 0L) {
            long position = ((Number) resumePosition.getValue()).longValue();
            ((androidx.media3.common.BasePlayer) player).seekTo(position);
        }
        boolean isMuted = MediaPlayerKt.isMuted(muted);
        // Volume and play-when-ready both come from one toolbar state built from autoPlay and the
        // mute flag, so muting and auto start are applied together.
        ToolbarViewState2 toolbarViewState2CreateToolbarState = PlaybackStartHelper.createToolbarState(autoPlay, isMuted);
        playerImpl.setVolume(toolbarViewState2CreateToolbarState.audioVolume);
        playerImpl.setPlayWhenReady(toolbarViewState2CreateToolbarState.playWhenReady);
        // If prepare throws IllegalArgumentException or IllegalStateException, only the error flag
        // is raised; the listener stays registered and the task is still returned.
        try {
            playerImpl.prepare();
        } catch (IllegalArgumentException | IllegalStateException e) {
            showError.setValue(Boolean.TRUE);
        }
        return new PlaybackSyncTask(player, playerListener, isSeeking, resumePosition, muted);
    }
}
