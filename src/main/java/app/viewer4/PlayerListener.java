/*
 * Turns ExoPlayer callbacks into writes on Compose state holders owned by the caller, and turns
 * track changes into new track-selection parameters on the same player. onTracksChanged publishes
 * the available, subtitle and audio lists and may pick a subtitle track automatically. It then
 * builds overrides from the keys in trackSelection and applies them only when they differ from the
 * player's current parameters. onTracksChanged, onPlaybackStateChanged and onRenderedFirstFrame
 * report progress through MediaUtils.updatePlaybackState, sending PLAYBACK_READY before
 * VIDEO_FRAME_RENDERED where both apply. onPlayWhenReadyChanged holds the player paused outside of
 * seeking and keeps the request in playRequested, and onPlayerError builds a readable message and
 * raises hasError.
 */
package app.viewer4;

import android.content.res.Resources;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Mirrors player callbacks into the androidx.compose.runtime.MutableState holders passed in and keeps no state of its own.
 * hasVideo and isLive are fixed at construction, so every branch that tests them behaves the same
 * for the life of the listener.
 */
public final class PlayerListener implements androidx.media3.common.Player.Listener {
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState isBuffering;
    public final androidx.compose.runtime.MutableState hasError;
    /**
     * Same player instance whose selection parameters onTracksChanged rewrites and whose
     * playWhenReady onPlayWhenReadyChanged sets back to false.
     */
    public final ExoPlayer player;
    public final boolean hasVideo;
    public final androidx.compose.runtime.MutableState duration;
    public final androidx.compose.runtime.MutableState playbackStarted;
    public final androidx.compose.runtime.MutableState readyState;
    public final boolean isLive;
    /**
     * The only int-typed holder; it is not written here directly but is handed, with eventTime, to
     * every MediaUtils.updatePlaybackState call.
     */
    public final androidx.compose.runtime.MutableIntState eventSink;
    public final androidx.compose.runtime.MutableState eventTime;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState videoSize;
    public final androidx.compose.runtime.MutableState isSeeking;
    public final androidx.compose.runtime.MutableState playRequested;
    /**
     * Read on each onTracksChanged call to build the label provider, so a newer Resources value
     * takes effect at the next track change.
     */
    public final androidx.compose.runtime.MutableState resources;
    public final androidx.compose.runtime.MutableState availableTracks;
    /**
     * Holds the list from MediaUtils.mapTextTracks; the automatic pick in onTracksChanged reads it
     * back and casts each entry to MediaSubtitleTrack.
     */
    public final androidx.compose.runtime.MutableState trackChoices;
    public final androidx.compose.runtime.MutableState variantChoices;
    /**
     * Only its null-ness is tested: a non-null value allows the automatic subtitle pick in
     * onTracksChanged.
     */
    public final androidx.compose.runtime.MutableState selectedLanguage;
    /**
     * Holds a MediaTrackChoices whose audioKey, subtitleKey and subtitlesOff drive the overrides;
     * onTracksChanged both reads it and may replace it.
     */
    public final androidx.compose.runtime.MutableState trackSelection;
    /**
     * Label matched against subtitle track labels when a track does not pass the external-subtitle
     * test during the backward scan.
     */
    public final androidx.compose.runtime.MutableState selectedLabel;

    /**
     * Stores the given references as they are, so the holders stay shared with the caller, which
     * reads what this listener writes.
     */
    public PlayerListener(
        androidx.compose.runtime.MutableState errorMessage,
        androidx.compose.runtime.MutableState isBuffering,
        androidx.compose.runtime.MutableState hasError,
        ExoPlayer player,
        boolean hasVideo,
        androidx.compose.runtime.MutableState duration,
        androidx.compose.runtime.MutableState playbackStarted,
        androidx.compose.runtime.MutableState readyState,
        boolean isLive,
        androidx.compose.runtime.MutableIntState eventSink,
        androidx.compose.runtime.MutableState eventTime,
        androidx.compose.runtime.MutableState isLoading,
        androidx.compose.runtime.MutableState videoSize,
        androidx.compose.runtime.MutableState isSeeking,
        androidx.compose.runtime.MutableState playRequested,
        androidx.compose.runtime.MutableState resources,
        androidx.compose.runtime.MutableState availableTracks,
        androidx.compose.runtime.MutableState trackChoices,
        androidx.compose.runtime.MutableState variantChoices,
        androidx.compose.runtime.MutableState selectedLanguage,
        androidx.compose.runtime.MutableState trackSelection,
        androidx.compose.runtime.MutableState selectedLabel
    ) {
        this.errorMessage = errorMessage;
        this.isBuffering = isBuffering;
        this.hasError = hasError;
        this.player = player;
        this.hasVideo = hasVideo;
        this.duration = duration;
        this.playbackStarted = playbackStarted;
        this.readyState = readyState;
        this.isLive = isLive;
        this.eventSink = eventSink;
        this.eventTime = eventTime;
        this.isLoading = isLoading;
        this.videoSize = videoSize;
        this.isSeeking = isSeeking;
        this.playRequested = playRequested;
        this.resources = resources;
        this.availableTracks = availableTracks;
        this.trackChoices = trackChoices;
        this.variantChoices = variantChoices;
        this.selectedLanguage = selectedLanguage;
        this.trackSelection = trackSelection;
        this.selectedLabel = selectedLabel;
    }

    /**
     * Rebuilds the track lists and the player's selection parameters on each track change, then
     * reports readiness if the player is already in state 3. The order matters: trackChoices is
     * published before the automatic pick reads it back, and that pick may replace trackSelection
     * before the overrides are built from it.
     */
    @Override
    public final void onTracksChanged(androidx.media3.common.Tracks tracksChanged) {
        ae.l_2.g(tracksChanged, "tracks");
        MediaPlaybackTracks tracks = DocumentViewerKt.computeTrackFlags(tracksChanged);
        // On this early return no list, no trackSelection value and no player parameter is
        // changed; only hasError is raised.
        if (DocumentViewerKt.needsRetry(tracks, this.hasVideo, (Boolean) this.playbackStarted.getValue())) {
            this.hasError.setValue(Boolean.TRUE);
            return;
        }
        Resources resources = (Resources) this.resources.getValue();
        i9.z1_2 labelProvider = MediaUtils.createLabelProvider(resources);
        // Pairs of (group, track index) from MediaUtils.selectTrackEntries with argument 2; only
        // the Format of each pair is kept in availableTracks.
        Iterable trackOptions = MediaUtils.selectTrackEntries(tracksChanged, 2);
        List entries = new ArrayList(ld.p_2.y0(trackOptions, 10));
        for (Object item : trackOptions) {
            kotlin.Pair pair = (kotlin.Pair) item;
            androidx.media3.common.Tracks.Group group = (androidx.media3.common.Tracks.Group) pair.getFirst();
            int trackIndex = ((Number) pair.getSecond()).intValue();
            entries.add(group.getTrackFormat(trackIndex));
        }
        this.availableTracks.setValue(entries);
        List mappedTracks = MediaUtils.mapTextTracks(tracksChanged, labelProvider);
        this.trackChoices.setValue(mappedTracks);
        List parsedVariants = MediaUtils.mapAudioTracks(tracksChanged, labelProvider);
        this.variantChoices.setValue(parsedVariants);
        String desiredKey = (String) this.selectedLanguage.getValue();
        MediaSubtitleTrack matchingExternal = null;
        // The pick runs only while selectedLanguage is non-null and trackSelection has no
        // subtitleKey, so an existing subtitle choice is never replaced here.
        if (desiredKey != null) {
            if (((MediaTrackChoices) this.trackSelection.getValue()).subtitleKey == null) {
                List choiceList = (List) this.trackChoices.getValue();
                // Starting the iterator past the last element lets hasPrevious and previous walk
                // backward; an empty list skips the loop and leaves matchingExternal null.
                ListIterator iterator = choiceList.listIterator(choiceList.size());
                // Take the last external subtitle track, or the last one labelled like the selected file without its extension
                while (iterator.hasPrevious()) {
                    Object candidate = iterator.previous();
                    MediaSubtitleTrack track = (MediaSubtitleTrack) candidate;
                    androidx.media3.common.Format subtitleFormat = track.group.getTrackFormat(track.trackIndex);
                    ae.l_2.f(subtitleFormat, "getTrackFormat(...)");
                    String mimeType = subtitleFormat.id;
                    // mimeType holds the format's id field. A track whose id passes the ie.t_2.G0
                    // test against the external-subtitle marker is taken at once; any other track
                    // is taken only if its label equals the normalized selectedLabel.
                    if (mimeType == null || !ie.t_2.G0(mimeType, "ufo-external-subtitle", false)) {
                        String id = subtitleFormat.label;
                        String label = (String) this.selectedLabel.getValue();
                        String normalizedLabel = ie.m_2.d2(label, '.', label);
                        // When ie.m_2.d2 yields an empty string, the whole selectedLabel is
                        // compared instead.
                        if (normalizedLabel.length() == 0) {
                            normalizedLabel = (String) this.selectedLabel.getValue();
                        }
                        if (!ae.l_2.c(id, normalizedLabel)) {
                            continue;
                        }
                    }
                    matchingExternal = track;
                    break;
                }
            }
        }
        // A matching track is recorded only while subtitlesOff is false; with subtitles off,
        // trackSelection keeps its value.
        if (matchingExternal != null) {
            if (!((MediaTrackChoices) this.trackSelection.getValue()).subtitlesOff) {
                MediaTrackChoices currentChoices = (MediaTrackChoices) this.trackSelection.getValue();
                androidx.media3.common.Tracks.Group externalGroup = matchingExternal.group;
                String externalId = externalGroup.getMediaTrackGroup().id;
                ae.l_2.f(externalId, "id");
                int externalIndex = matchingExternal.trackIndex;
                androidx.media3.common.Format format = externalGroup.getTrackFormat(externalIndex);
                ae.l_2.f(format, "getTrackFormat(...)");
                // Uses the same buildTrackKey inputs (group id, format, index) as the override
                // loop below, so the stored key can equal the key built for that track there.
                String externalKey = MediaUtils.buildTrackKey(externalId, format, externalIndex);
                // Replaces trackSelection with a copy of the current choices that carries
                // externalKey; the next step reads trackSelection again, so the overrides see this
                // key.
                this.trackSelection.setValue(MediaTrackChoices.copy(currentChoices, null, externalKey, false, 5));
            }
        }

        androidx.media3.exoplayer.ExoPlayer playerInstance = (androidx.media3.exoplayer.ExoPlayer) this.player;
        androidx.media3.common.TrackSelectionParameters baseParams = playerInstance.getTrackSelectionParameters();
        ae.l_2.f(baseParams, "getTrackSelectionParameters(...)");
        MediaTrackChoices choices = (MediaTrackChoices) this.trackSelection.getValue();
        ae.l_2.g(choices, "choices");
        // The cast requires the player's parameters to be DefaultTrackSelector.Parameters, or it
        // throws ClassCastException. Starting from buildUpon keeps every setting and override the
        // player already has.
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder updatedParams = ((androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) baseParams).buildUpon();
        boolean subtitlesOff = choices.subtitlesOff;
        // Type 3 is the type this method pairs with subtitleKey; its disabled flag follows
        // subtitlesOff on every call, so turning subtitles back on enables it again.
        updatedParams.setTrackTypeDisabled(3, subtitlesOff);
        com.google.common.collect.UnmodifiableListIterator groupIterator = tracksChanged.getGroups().listIterator(0);
        ae.l_2.f(groupIterator, "iterator(...)");
        while (groupIterator.hasNext()) {
            androidx.media3.common.Tracks.Group trackGroup = (androidx.media3.common.Tracks.Group) groupIterator.next();
            androidx.media3.common.TrackGroup groupInfo = trackGroup.getMediaTrackGroup();
            String targetKey = null;
            int trackType = groupInfo.type;
            // Type 1 takes audioKey, and type 3 takes subtitleKey only while subtitles are on; any
            // other type keeps a null target and gets no override.
            if (trackType != 1) {
                if (trackType == 3 && !subtitlesOff) {
                    targetKey = choices.subtitleKey;
                }
            } else {
                targetKey = choices.audioKey;
            }
            if (targetKey == null) {
                continue;
            }
            int trackCount = trackGroup.length;
            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                // Only tracks for which trackGroup.isTrackSupported holds can receive an override.
                if (trackGroup.isTrackSupported(trackIndex)) {
                    String groupId = groupInfo.id;
                    ae.l_2.f(groupId, "id");
                    androidx.media3.common.Format trackFormat = trackGroup.getTrackFormat(trackIndex);
                    ae.l_2.f(trackFormat, "getTrackFormat(...)");
                    String currentKey = MediaUtils.buildTrackKey(groupId, trackFormat, trackIndex);
                    // Example: if audioKey equals the key built for index 2 of an audio group,
                    // that group gets an override selecting track 2; a group whose tracks build no
                    // matching key gets none.
                    if (ae.l_2.c(currentKey, targetKey)) {
                        androidx.media3.common.TrackSelectionOverride override = new androidx.media3.common.TrackSelectionOverride(groupInfo, trackIndex);
                        updatedParams.addOverride(override);
                    }
                }
            }
        }
        // The loop adds no type-3 override while subtitles are off, but baseParams may still hold
        // one from an earlier call; this removes it.
        if (subtitlesOff) {
            updatedParams.clearOverridesOfType(3);
        }
        androidx.media3.common.TrackSelectionParameters finalParams = updatedParams.build();
        // Skips setTrackSelectionParameters when the rebuilt parameters equal the current ones, so
        // a track change that ends in the same selection does not push it to the player again.
        boolean sameConfig = finalParams.equals(playerInstance.getTrackSelectionParameters());
        if (!sameConfig) {
            playerInstance.setTrackSelectionParameters(finalParams);
        }
        // Readiness is reported here only when the player is already in state 3 and either
        // hasVideo is set or the tracks have supported audio.
        if (playerInstance.getPlaybackState() == 3) {
            if (this.hasVideo || (tracks.hasAudio && tracks.supportedAudio)) {
                MediaSupportState supportedTrackType = MediaUtils.getSupportedTrackType(tracksChanged);
                PlaybackState targetState = PlaybackState.PLAYBACK_READY;
                MediaUtils.updatePlaybackState(
                    this.readyState,
                    this.hasVideo,
                    this.isLive,
                    this.playbackStarted,
                    this.isBuffering,
                    this.eventSink,
                    this.eventTime,
                    this.hasError,
                    targetState,
                    supportedTrackType
                );
                // playbackStarted is read after the first update, which received the same holder
                // and may have changed it. Unlike onPlaybackStateChanged, this second update does
                // not require hasVideo.
                if ((Boolean) this.playbackStarted.getValue()) {
                    PlaybackState frameState = PlaybackState.VIDEO_FRAME_RENDERED;
                    MediaUtils.updatePlaybackState(
                        this.readyState,
                        this.hasVideo,
                        this.isLive,
                        this.playbackStarted,
                        this.isBuffering,
                        this.eventSink,
                        this.eventTime,
                        this.hasError,
                        frameState,
                        supportedTrackType
                    );
                }
            }
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean loading) {
        this.isLoading.setValue(Boolean.valueOf(loading));
    }

    /**
     * Publishes an aspect computed from rotation, width and height, or null whenever hasVideo is
     * false, so content without video never sets a size.
     */
    @Override
    public final void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
        ae.l_2.g(videoSize, "videoSize");
        PictureInPictureAspect aspect = null;
        if (this.hasVideo) {
            aspect = PipHelperKt.calculateAspectRatio(
                videoSize.unappliedRotationDegrees,
                videoSize.width,
                videoSize.height
            );
        }
        this.videoSize.setValue(aspect);
    }

    /**
     * While isSeeking is true, the request is copied into playRequested whichever way it goes.
     * Otherwise a true request is recorded and the player is set back to not playing; if that
     * triggers this callback again with false, it falls into the branch that does nothing, so it
     * does not loop. A false request outside seeking changes nothing.
     */
    @Override
    public final void onPlayWhenReadyChanged(
        boolean playWhenReady,
        int reason
    ) {
        if ((Boolean) this.isSeeking.getValue()) {
            MediaUtils.setBooleanValue(this.playRequested, playWhenReady);
        } else {
            if (playWhenReady) {
                MediaUtils.setBooleanValue(this.playRequested, true);
                ((androidx.media3.exoplayer.ExoPlayer) this.player).setPlayWhenReady(false);
            }
        }
    }

    /**
     * Any state other than 3 only clears isBuffering. In state 3 the duration is published, the
     * same retry check as in onTracksChanged runs, and readiness is reported.
     */
    @Override
    public final void onPlaybackStateChanged(int playerState) {
        if (playerState != 3) {
            this.isBuffering.setValue(Boolean.FALSE);
            return;
        } else {
            androidx.media3.exoplayer.ExoPlayer currentPlayer = (androidx.media3.exoplayer.ExoPlayer) this.player;
            long currentDuration = currentPlayer.getDuration();
            // Null for zero or any negative value, which covers the library's unset-time value
            // (Long.MIN_VALUE + 1); for example 0 gives null and 125000 gives 125000L.
            this.duration.setValue(currentDuration <= 0L || currentDuration == -9223372036854775807L ? null : Long.valueOf(currentDuration));
            androidx.media3.common.Tracks currentTracks = currentPlayer.getCurrentTracks();
            ae.l_2.f(currentTracks, "getCurrentTracks(...)");
            MediaPlaybackTracks tracks = DocumentViewerKt.computeTrackFlags(currentTracks);
            if (DocumentViewerKt.needsRetry(tracks, this.hasVideo, (Boolean) this.playbackStarted.getValue())) {
                this.hasError.setValue(Boolean.TRUE);
                return;
            }
            // getCurrentTracks is called again for the support check; the flags above came from
            // the first call.
            androidx.media3.common.Tracks latestTracks = currentPlayer.getCurrentTracks();
            ae.l_2.f(latestTracks, "getCurrentTracks(...)");
            MediaSupportState supportedTrackType = MediaUtils.getSupportedTrackType(latestTracks);
            if (this.hasVideo || (tracks.hasAudio && tracks.supportedAudio)) {
                PlaybackState targetState = PlaybackState.PLAYBACK_READY;
                MediaUtils.updatePlaybackState(
                    this.readyState,
                    this.hasVideo,
                    this.isLive,
                    this.playbackStarted,
                    this.isBuffering,
                    this.eventSink,
                    this.eventTime,
                    this.hasError,
                    targetState,
                    supportedTrackType
                );
            }
            // The frame-rendered update here also requires hasVideo, so content without video gets
            // only PLAYBACK_READY from this path.
            if (this.hasVideo) {
                if ((Boolean) this.playbackStarted.getValue()) {
                    PlaybackState frameState = PlaybackState.VIDEO_FRAME_RENDERED;
                    MediaUtils.updatePlaybackState(
                        this.readyState,
                        this.hasVideo,
                        this.isLive,
                        this.playbackStarted,
                        this.isBuffering,
                        this.eventSink,
                        this.eventTime,
                        this.hasError,
                        frameState,
                        supportedTrackType
                    );
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Sends VIDEO_FRAME_RENDERED on every call, without the hasVideo or needsRetry checks that the
     * other callbacks make.
     */
    @Override
    public final void onRenderedFirstFrame() {
        androidx.media3.common.Tracks currentTracks = ((androidx.media3.exoplayer.ExoPlayer) this.player).getCurrentTracks();
        ae.l_2.f(currentTracks, "getCurrentTracks(...)");
        MediaSupportState supportedTrackType = MediaUtils.getSupportedTrackType(currentTracks);
        PlaybackState targetState = PlaybackState.VIDEO_FRAME_RENDERED;
        MediaUtils.updatePlaybackState(
            this.readyState,
            this.hasVideo,
            this.isLive,
            this.playbackStarted,
            this.isBuffering,
            this.eventSink,
            this.eventTime,
            this.hasError,
            targetState,
            supportedTrackType
        );
    }

    /**
     * Builds one message from a name chosen by errorCode, the exception message and an optional
     * hint, then stops buffering and raises hasError.
     */
    @Override
    public final void onPlayerError(androidx.media3.common.PlaybackException error) {
        String errorType;
        ae.l_2.g(error, "e");
        int errorCode = error.errorCode;

        // Codes not listed fall to the default: 1000000 and above become "custom error code" and
        // all others "invalid error code"; for example 999 gives "invalid error code".
        switch (errorCode) {
            case -110:
                errorType = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                errorType = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                errorType = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                errorType = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                errorType = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                errorType = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                errorType = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                errorType = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                errorType = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -100:
                errorType = "ERROR_CODE_DISCONNECTED";
                break;
            case -6:
                errorType = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -4:
                errorType = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                errorType = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                errorType = "ERROR_CODE_INVALID_STATE";
                break;
            case 1000:
                errorType = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                errorType = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                errorType = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                errorType = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                errorType = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                errorType = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                errorType = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                errorType = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                errorType = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                errorType = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                errorType = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                errorType = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                errorType = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                errorType = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                errorType = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                errorType = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                errorType = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                errorType = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                errorType = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                errorType = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                errorType = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                errorType = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                errorType = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                errorType = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            case 5001:
                errorType = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                errorType = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                errorType = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                errorType = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            case 6000:
                errorType = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                errorType = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                errorType = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                errorType = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                errorType = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                errorType = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                errorType = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                errorType = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                errorType = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 7000:
                errorType = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                errorType = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            default:
                errorType = errorCode >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }
        String rawMsg = error.getMessage();
        String detail = (rawMsg != null)
            ? ie.m_2.l2(rawMsg).toString()
            : null;
        // detail is null when the exception has no message or when ie.m_2.q1 holds for its
        // ie.m_2.l2 form.
        detail = detail == null || ie.m_2.q1(detail) ? null : detail;
        String errorCodenameStr = ie.m_2.l2(errorType).toString();
        // Code 1000 maps to ERROR_CODE_UNSPECIFIED, which is dropped here, so its message carries
        // no name in parentheses.
        errorCodenameStr = ie.m_2.q1(errorCodenameStr)
            ? null
            : errorCodenameStr.equals("ERROR_CODE_UNSPECIFIED") ? null : errorCodenameStr;
        // One of four forms is chosen by which parts are non-null; for example code 1000 with no
        // exception message has neither part and gives "Couldn't play this file".
        String friendlyMsgMain = detail != null && errorCodenameStr != null
            ? "Couldn't play this file: " + detail + " (" + errorCodenameStr + ")"
            : detail != null
                ? "Couldn't play this file: " + detail
                : errorCodenameStr != null
                    ? "Couldn't play this file (" + errorCodenameStr + ")"
                    : "Couldn't play this file";
        String knownHint;
        // The hint depends only on errorCode: 2000, 2005, 2006 and 2008 get the read hint, 3003,
        // 3004, 4001, 4002, 4003 and 4005 get the decode hint, and all other codes get none.
        switch (errorCode) {
            case 2000:
            case 2005:
            case 2006:
            case 2008:
                knownHint = "Couldn't read the file. Try reopening it.";
                break;
            case 3003:
            case 3004:
            case 4001:
            case 4002:
            case 4003:
            case 4005:
                knownHint = "This device can't decode this media format.";
                break;
            default:
                knownHint = null;
                break;
        }
        // With a hint, the message is the hint, a blank line, then the main text; for example code
        // 4003 starts with "This device can't decode this media format."
        String userFriendly = knownHint != null
            ? knownHint + "\n\n" + friendlyMsgMain
            : friendlyMsgMain;
        this.errorMessage.setValue(userFriendly);
        this.isBuffering.setValue(Boolean.FALSE);
        this.hasError.setValue(Boolean.TRUE);
    }
}
