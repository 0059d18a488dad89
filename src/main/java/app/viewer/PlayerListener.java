/*
 * Turns ExoPlayer events into Compose state for the media viewer: each callback reads the player
 * or its event and writes the MutableState fields passed in at construction. Errors become a
 * user-facing message with an optional hint. Track changes refresh the video, subtitle and audio
 * lists, may pick a preferred subtitle, and push the saved audio and subtitle choices back into
 * the player's track selection parameters. The readiness and first-frame paths all go through
 * MediaPlayerKt.updatePlaybackState, so the status, loading, error and video-status states are
 * updated by one routine whichever event arrives.
 */
package app.viewer;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import labels.TrackLabelContext;

public final class PlayerListener implements Player.Listener {
    public final MutableState $errorMessage;
    public final MutableState $isLoading;
    public final MutableState $showError;
    public final ExoPlayer $player;
    /**
     * hasVideo and hasDisplay are plain values fixed for the listener's lifetime, unlike the
     * MutableState fields, which the callbacks update in place.
     */
    public final boolean $hasVideo;
    public final MutableState $duration;
    public final MutableState $firstFrameRendered;
    public final MutableState $playbackStatus;
    public final boolean $hasDisplay;
    public final androidx.compose.runtime.MutableIntState $onPlaybackReady;
    public final MutableState $videoStatus;
    public final MutableState $isBuffering;
    public final MutableState $aspectRatio;
    public final MutableState $followDeviceMute;
    public final MutableState $muted;
    public final MutableState $resources;
    public final MutableState $videoTracks;
    public final MutableState $subtitleTracks;
    public final MutableState $audioTracks;
    public final MutableState $selectedTrackId;
    public final MutableState $trackChoices;
    public final MutableState $preferredLanguage;

    public PlayerListener(MutableState errorMessage, MutableState isLoading, MutableState showError, ExoPlayer player, boolean hasVideo, MutableState duration, MutableState firstFrameRendered, MutableState playbackStatus, boolean hasDisplay,
            androidx.compose.runtime.MutableIntState onPlaybackReady, MutableState videoStatus, MutableState isBuffering, MutableState aspectRatio, MutableState followDeviceMute, MutableState muted, MutableState resources, MutableState videoTracks, MutableState subtitleTracks,
            MutableState audioTracks, MutableState selectedTrackId, MutableState trackChoices, MutableState preferredLanguage) {
        this.$errorMessage = errorMessage;
        this.$isLoading = isLoading;
        this.$showError = showError;
        this.$player = player;
        this.$hasVideo = hasVideo;
        this.$duration = duration;
        this.$firstFrameRendered = firstFrameRendered;
        this.$playbackStatus = playbackStatus;
        this.$hasDisplay = hasDisplay;
        this.$onPlaybackReady = onPlaybackReady;
        this.$videoStatus = videoStatus;
        this.$isBuffering = isBuffering;
        this.$aspectRatio = aspectRatio;
        this.$followDeviceMute = followDeviceMute;
        this.$muted = muted;
        this.$resources = resources;
        this.$videoTracks = videoTracks;
        this.$subtitleTracks = subtitleTracks;
        this.$audioTracks = audioTracks;
        this.$selectedTrackId = selectedTrackId;
        this.$trackChoices = trackChoices;
        this.$preferredLanguage = preferredLanguage;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "e");
        int codeValue = error.errorCode;
        String str = null;
        // Only some codes get a hint shown above the main message. Parsing-unsupported codes 3003
        // and 3004, and decoder codes 4001 to 4003 and 4005, point to a decoding limit. Codes
        // 2000, 2005, 2006 and 2008 point to a read problem. Code 4004 and every other code get no
        // hint.
        String contextHint = (codeValue == 3003 || codeValue == 3004) ? "This device can't decode this media format." : (codeValue == 2000 || codeValue == 2008) ? "Couldn't read the file. Try reopening it." : codeValue == 4005 ? "This device can't decode this media format." : (codeValue == 2005 || codeValue == 2006) ? "Couldn't read the file. Try reopening it." : (codeValue == 4001 || codeValue == 4002 || codeValue == 4003) ? "This device can't decode this media format." : null;
        String rawMessage = error.getMessage();
        String errorName;
        // Maps the numeric code to its constant name for the message. Any unlisted code falls to
        // default, where values from 1000000 up read as custom error code and the rest as invalid
        // error code.
        switch (codeValue) {
            case -110:
                errorName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                errorName = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                errorName = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                errorName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                errorName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                errorName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                errorName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                errorName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                errorName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -100:
                errorName = "ERROR_CODE_DISCONNECTED";
                break;
            case -6:
                errorName = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -4:
                errorName = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                errorName = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                errorName = "ERROR_CODE_INVALID_STATE";
                break;
            case 1000:
                errorName = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                errorName = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                errorName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                errorName = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                errorName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                errorName = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                errorName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                errorName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                errorName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                errorName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                errorName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                errorName = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                errorName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                errorName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                errorName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                errorName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                errorName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                errorName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                errorName = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                errorName = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                errorName = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                errorName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                errorName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                errorName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            case 5001:
                errorName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                errorName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                errorName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                errorName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            case 6000:
                errorName = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                errorName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                errorName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                errorName = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                errorName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                errorName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                errorName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                errorName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                errorName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 7000:
                errorName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                errorName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            default:
                errorName = codeValue >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }
        // A null or blank message is treated as absent, so the text never carries an empty quote
        // after the colon.
        String strTrim = rawMessage != null ? StringsKt.trim(rawMessage).toString() : null;
        if (strTrim != null && StringsKt.isBlank(strTrim)) {
            strTrim = null;
        }
        String strTrim2 = StringsKt.trim(errorName).toString();
        // The unspecified code adds nothing to the message, so it is left out
        if (strTrim2 != null && !StringsKt.isBlank(strTrim2) && !strTrim2.equals("ERROR_CODE_UNSPECIFIED")) {
            str = strTrim2;
        }
        // There are four shapes. Message plus name gives "Couldn't play this file: msg (NAME)";
        // message alone gives "Couldn't play this file: msg"; name alone gives "Couldn't play this
        // file (NAME)"; neither gives the bare sentence. For code 4003 with message " decoder died
        // ", the result is the decode hint, a blank line, then "Couldn't play this file: decoder
        // died (ERROR_CODE_DECODING_FAILED)".
        String errorMsg = (strTrim == null || str == null) ? strTrim != null ? "Couldn't play this file: " + strTrim : str != null ? "Couldn't play this file (" + str + ")" : "Couldn't play this file" : "Couldn't play this file: " + strTrim + " (" + str + ")";
        if (contextHint != null) {
            errorMsg = contextHint + "\n\n" + errorMsg;
        }
        // Loading is turned off because the error ends this attempt, and showError is raised last,
        // after the text is in place.
        this.$errorMessage.setValue(errorMsg);
        this.$isLoading.setValue(false);
        this.$showError.setValue(true);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        MediaPlaybackTracks availability = DocumentUtils2.computeTrackAvailability(tracks);
        MutableState firstFrameRendered = this.$firstFrameRendered;
        boolean frameRendered = (Boolean) firstFrameRendered.getValue();
        boolean hasVideo = this.$hasVideo;
        MutableState showError = this.$showError;
        // When the tracks cannot be played, only the error flag is raised. The method returns
        // before touching the track lists or the selection parameters.
        if (DocumentUtils2.isPlaybackUnsupported(availability, hasVideo, frameRendered)) {
            showError.setValue(Boolean.TRUE);
            return;
        }
        TrackLabelContext labelContext = MediaPlayerKt.createTrackLabelContext((Resources) this.$resources.getValue());
        // Type 2 is the Media3 video track type. Each pair holds a group and a track index, and
        // the list keeps only that track's Format.
        Iterable videoGroups = MediaPlayerKt.getTrackGroupsByType(tracks, 2);
        ArrayList videoFormats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoGroups, 10));
        for (Pair pair : (Iterable<Pair>) videoGroups) {
            videoFormats.add(((Tracks.Group) pair.getFirst()).getTrackFormat(((Number) pair.getSecond()).intValue()));
        }
        this.$videoTracks.setValue(videoFormats);
        ArrayList subtitleItems = MediaPlayerKt.buildSubtitleTrackItems(tracks, labelContext);
        MutableState subtitleTracks = this.$subtitleTracks;
        subtitleTracks.setValue(subtitleItems);
        // The subtitle and audio lists are built with the same label context, so both label sets
        // come from the current Resources.
        this.$audioTracks.setValue(MediaPlayerKt.buildAudioTrackItems(tracks, labelContext));
        String selectedTrackId = (String) this.$selectedTrackId.getValue();
        MutableState trackChoices = this.$trackChoices;
        MediaSubtitleTrack preferredTrack = null;
        // The automatic subtitle pick runs only when selectedTrackId is set and no subtitle key
        // has been chosen yet, so an existing subtitle choice is never replaced here.
        if (selectedTrackId != null && ((MediaTrackChoices) trackChoices.getValue()).subtitleTrackKey == null) {
            // Search from the newest entry: an external subtitle wins, otherwise the one whose label matches
            List items = (List) subtitleTracks.getValue();
            ListIterator iterator = items.listIterator(items.size());
            while (iterator.hasPrevious()) {
                MediaSubtitleTrack candidate = (MediaSubtitleTrack) iterator.previous();
                Format format = candidate.group.getTrackFormat(candidate.trackIndex);
                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                String id = format.id;
                // Each candidate is tested against both rules in turn, so the match nearest the
                // end of the list wins, whichever rule it meets.
                if (id != null && StringsKt.startsWith(id, "ufo-external-subtitle", false)) {
                    preferredTrack = candidate;
                    break;
                }
                String label = format.label;
                String preferredLanguage = (String) this.$preferredLanguage.getValue();
                String preferredLabel = te.n_2.D1(preferredLanguage, '.', preferredLanguage);
                // When the derived label is empty, the raw preferredLanguage value is compared
                // instead, so a label match is still attempted.
                if (preferredLabel.length() == 0) {
                    preferredLabel = (String) this.$preferredLanguage.getValue();
                }
                if (Intrinsics.areEqual(label, preferredLabel)) {
                    preferredTrack = candidate;
                    break;
                }
            }
        }
        // A pick is dropped while subtitles are disabled. Mask 5 in copy$default keeps the first
        // and third fields of currentChoices, so only the subtitle key changes. The key is built
        // from group id, format and index, the same way the override loop below rebuilds it.
        if (preferredTrack != null && !((MediaTrackChoices) trackChoices.getValue()).subtitlesDisabled) {
            MediaTrackChoices currentChoices = (MediaTrackChoices) trackChoices.getValue();
            Tracks.Group group = preferredTrack.group;
            String id = group.getMediaTrackGroup().id;
            Intrinsics.checkNotNullExpressionValue(id, "id");
            int trackIndex = preferredTrack.trackIndex;
            Format format = group.getTrackFormat(trackIndex);
            Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
            trackChoices.setValue(MediaTrackChoices.copy$default(currentChoices, null, MediaPlayerKt.buildTrackKey(id, format, trackIndex), false, 5));
        }
        ExoPlayer exoPlayer = this.$player;
        TrackSelectionParameters parameters = exoPlayer.getTrackSelectionParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "getTrackSelectionParameters(...)");
        MediaTrackChoices choices = (MediaTrackChoices) trackChoices.getValue();
        Intrinsics.checkNotNullParameter(choices, "choices");
        // The cast requires the player to use DefaultTrackSelector parameters; any other
        // parameters class would throw a ClassCastException here.
        DefaultTrackSelector.Parameters.Builder builder = ((DefaultTrackSelector.Parameters) parameters).buildUpon();
        boolean subtitlesDisabled = choices.subtitlesDisabled;
        // Type 3 is text. The text type is disabled or re-enabled to match subtitlesDisabled on
        // every call.
        builder.setTrackTypeDisabled(3, subtitlesDisabled);
        UnmodifiableListIterator<Tracks.Group> groupIterator = tracks.getGroups().listIterator(0);
        Intrinsics.checkNotNullExpressionValue(groupIterator, "iterator(...)");
        while (groupIterator.hasNext()) {
            Tracks.Group group = groupIterator.next();
            TrackGroup trackGroup = group.getMediaTrackGroup();
            int type = trackGroup.type;
            String wantedKey;
            // Only audio groups (type 1) and enabled text groups with a saved key are matched.
            // Video groups, and any group whose key is null, keep the selector's own choice.
            if (type == 1) {
                wantedKey = choices.audioTrackKey;
            } else if (type == 3 && !subtitlesDisabled) {
                wantedKey = choices.subtitleTrackKey;
            } else {
                wantedKey = null;
            }
            if (wantedKey == null) {
                continue;
            }
            int length = group.length;
            // A key is rebuilt for each supported track and compared with the saved one.
            // setOverrideForType replaces any earlier override of the same type, so when several
            // tracks match, the last one wins.
            for (int i = 0; i < length; i++) {
                if (group.isTrackSupported(i)) {
                    String groupId = trackGroup.id;
                    Intrinsics.checkNotNullExpressionValue(groupId, "id");
                    Format format = group.getTrackFormat(i);
                    Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                    if (Intrinsics.areEqual(MediaPlayerKt.buildTrackKey(groupId, format, i), wantedKey)) {
                        builder.setOverrideForType(new TrackSelectionOverride(trackGroup, i));
                    }
                }
            }
        }
        if (subtitlesDisabled) {
            // After the loop, clearing text overrides removes any override an earlier call left in
            // the parameters, since the loop adds none while subtitles are disabled.
            builder.clearOverridesOfType(3);
        }
        TrackSelectionParameters updated = builder.build();
        // The parameters are applied only when they differ, so an unchanged choice does not start
        // a new track selection on the player.
        if (!updated.equals(exoPlayer.getTrackSelectionParameters())) {
            exoPlayer.setTrackSelectionParameters(updated);
        }
        // State 3 is STATE_READY. When tracks change after the player is ready, readiness is
        // reported again with the new video status. An audio-only item without a supported audio
        // track stops here.
        if (exoPlayer.getPlaybackState() == 3) {
            if (!hasVideo && (!availability.hasAudio || !availability.audioSupported)) {
                return;
            }
            MediaStreamStatus status = MediaPlayerKt.resolveVideoSupportState(tracks);
            MediaPlayerKt.updatePlaybackState(this.$playbackStatus, this.$hasVideo, this.$hasDisplay, firstFrameRendered, this.$isLoading, this.$onPlaybackReady, this.$videoStatus, showError, PlaybackEvent.PLAYBACK_READY, status);
            // firstFrameRendered is read after the ready update. If a frame has already been
            // shown, the frame event is replayed so the status also reflects the new tracks.
            if ((Boolean) firstFrameRendered.getValue()) {
                MediaPlayerKt.updatePlaybackState(this.$playbackStatus, this.$hasVideo, this.$hasDisplay, this.$firstFrameRendered, this.$isLoading, this.$onPlaybackReady, this.$videoStatus, showError, PlaybackEvent.VIDEO_FRAME_RENDERED, status);
            }
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        // Buffering mirrors the player's loading flag directly and is kept apart from isLoading,
        // which the readiness and error paths manage.
        this.$isBuffering.setValue(isLoading);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        PipAspect pipAspect;
        // Audio-only items store null, so no aspect ratio is set. For video, the unapplied
        // rotation is passed along with the raw width and height.
        if (this.$hasVideo) {
            int width = videoSize.width;
            int height = videoSize.height;
            pipAspect = PipUtils.toAspectRatio(videoSize.unappliedRotationDegrees, width, height);
        } else {
            pipAspect = null;
        }
        this.$aspectRatio.setValue(pipAspect);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        boolean followDeviceMute = (Boolean) this.$followDeviceMute.getValue();
        MutableState mutedState = this.$muted;
        // When following the device, the player's mute follows the device in both directions.
        // Otherwise only muting the device matters: the player is muted and paused, and unmuting
        // the device changes nothing.
        if (followDeviceMute) {
            MediaPlayerKt.setMuted(mutedState, muted);
            return;
        }
        if (muted) {
            MediaPlayerKt.setMuted(mutedState, true);
            this.$player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Any state other than ready (idle, buffering or ended) just clears isLoading. The
        // duration and readiness logic below runs only on STATE_READY.
        if (playbackState != 3) {
            this.$isLoading.setValue(Boolean.FALSE);
            return;
        }
        ExoPlayer exoPlayer = this.$player;
        long durationMs = exoPlayer.getDuration();
        // A non-positive duration or the unset marker becomes null, so an unknown length is kept
        // apart from a real one. A reported 90000 is stored as 90000 milliseconds.
        this.$duration.setValue(durationMs <= 0L || durationMs == -9223372036854775807L ? null : Long.valueOf(durationMs));
        Tracks tracksZ = exoPlayer.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(tracksZ, "getCurrentTracks(...)");
        MediaPlaybackTracks availability = DocumentUtils2.computeTrackAvailability(tracksZ);
        MutableState firstFrameRendered = this.$firstFrameRendered;
        boolean frameRendered = (Boolean) firstFrameRendered.getValue();
        boolean hasVideo = this.$hasVideo;
        MutableState showError = this.$showError;
        // The same unsupported check as in onTracksChanged runs against the current tracks, so
        // readiness is not reported for tracks that cannot play.
        if (DocumentUtils2.isPlaybackUnsupported(availability, hasVideo, frameRendered)) {
            showError.setValue(Boolean.TRUE);
            return;
        }
        Tracks tracksZ2 = exoPlayer.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(tracksZ2, "getCurrentTracks(...)");
        MediaStreamStatus status = MediaPlayerKt.resolveVideoSupportState(tracksZ2);
        MutableState videoStatus = this.$videoStatus;
        // Readiness is reported for video items, and for audio-only items only when an audio track
        // exists and is supported.
        if (hasVideo || availability.hasAudio && availability.audioSupported) {
            MediaPlayerKt.updatePlaybackState(this.$playbackStatus, this.$hasVideo, this.$hasDisplay, this.$firstFrameRendered, this.$isLoading, this.$onPlaybackReady, videoStatus, showError, PlaybackEvent.PLAYBACK_READY, status);
        }
        // Unlike in onTracksChanged, the frame event here is replayed only for video items.
        if (hasVideo && (Boolean) firstFrameRendered.getValue()) {
            MediaPlayerKt.updatePlaybackState(this.$playbackStatus, this.$hasVideo, this.$hasDisplay, this.$firstFrameRendered, this.$isLoading, this.$onPlaybackReady, videoStatus, showError, PlaybackEvent.VIDEO_FRAME_RENDERED, status);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Reports the first frame with the video status recomputed from the current tracks,
        // through the same update routine as the readiness events.
        Tracks tracksZ = this.$player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(tracksZ, "getCurrentTracks(...)");
        MediaStreamStatus status = MediaPlayerKt.resolveVideoSupportState(tracksZ);
        MediaPlayerKt.updatePlaybackState(this.$playbackStatus, this.$hasVideo, this.$hasDisplay, this.$firstFrameRendered, this.$isLoading, this.$onPlaybackReady, this.$videoStatus, this.$showError, PlaybackEvent.VIDEO_FRAME_RENDERED, status);
    }
}
