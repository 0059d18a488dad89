/*
 * Plays local or streamed audio and video files with a Media3 ExoPlayer inside Jetpack Compose.
 * VideoPlayer and AudioPlayer are the entry composables, and both end in MediaPlayerContent,
 * except that AudioPlayer first checks the MIME type or file header and may hand the file to
 * l2_2.h0 instead. MediaPlayerContent derives a playback key with buildPlaybackKey and ties almost
 * all remembered state to it. It picks a URI (a copied file, a stream URL or the local file),
 * creates the player with createPlayer and subtitledMediaItem, wires its listener and tasks, and
 * draws the controls, or shows FallbackContent when no player can be used. The remaining static
 * helpers classify and label tracks, parse tag metadata, MP4 boxes and ID3 picture frames under
 * fixed size limits, pick the current chapter, and read Compose state values.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;

import com.cynevex.universalfileopener.R;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import np.NPFog;

/**
 * Holds only static members and cannot be instantiated directly. Every composable here follows the
 * Compose calling convention: a Composer and one or more changed bitmasks come last, and each call
 * opens a restart group that must be closed exactly once on every exit path.
 */
public abstract class MediaPlayerKt {
    /**
     * trackLabels checks these words as whole words with containsWord. When a track name already
     * contains one of them, the separate channel label is dropped so the layout is not stated
     * twice. The localized mono and stereo strings are added to this list each time it is used.
     */
    public static final List CHANNEL_LAYOUT_WORDS = o7.s_2.x(new String[]{"mono", "stereo", "1.0", "2.0", "2.1", "5.1",
            "6.1", "7.1", "atmos"});
    public static final int[] MODE_VALUES = {0, 3, 4};

    /**
     * Returns the rectangle stored in the given state, or null while none has been stored.
     * MediaPlayerContent turns a non-null rectangle into the picture-in-picture hint and passes
     * null when this returns null.
     */
    public static final androidx.compose.ui.geometry.Rect pipSourceRect(androidx.compose.runtime.MutableState state) {
        return (androidx.compose.ui.geometry.Rect) state.getValue();
    }

    /**
     * Video entry point. It forwards every argument to MediaPlayerContent with isVideo fixed to
     * the literal true and a defaults mask of 0, so no parameter falls back to a default there.
     * Its own job is to compute the two changed masks and re-pack them for the longer parameter
     * list of the callee.
     */
    public static final void VideoPlayer(File file, ed.l61 intent, boolean exactRender, long renderPositionMs,
            kotlin.jvm.functions.Function1 onPlayerCreated, boolean immersive, kotlin.jvm.functions.Function0 onFallback, db.l_2 resumeEvent, db.l_2 seekEvent,
            kotlin.jvm.functions.Function0 onSeekHandled, kotlin.jvm.functions.Function1 onProgress, kotlin.jvm.functions.Function2 onMenuAction, String title, int itemIndex,
            kotlin.jvm.functions.Function1 onPrevious, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onEnded, boolean showControls, int itemCount, kotlin.jvm.functions.Function0 onNext,
            androidx.compose.runtime.Composer composer, int changed) {
        // The group key is a fixed constant for this function. Whichever branch runs below, the
        // matching endRestartGroup must run once before the function exits, or the composer's
        // group structure becomes unbalanced.
        composer.startRestartGroup(-388283661);
        // Each parameter owns a 3-bit slot, starting at bit 1, with bit 0 reserved for forcing.
        // Within a slot, 4 marks the value as changed since the last composition and 2 marks it as
        // the same. The caller's bits in changed are merged in first, so a caller can force or
        // pre-mark slots.
        int dirtyBase = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16)
                | (composer.changed(exactRender) ? 256 : 128) | (composer.changed(renderPositionMs) ? 2048 : 1024)
                | (composer.changedInstance(onPlayerCreated) ? 16384 : 8192);
        // Slots five to nine are added one per statement in parameter order. onSeekHandled ends up
        // in the tenth slot, bits 28 to 30, which is why its values are 536870912 and 268435456.
        int dirtyImmersive = dirtyBase | (composer.changed(immersive) ? 131072 : 65536);
        int dirtyFallback = dirtyImmersive | (composer.changedInstance(onFallback) ? 1048576 : 524288);
        int dirtyResume = dirtyFallback | (composer.changed(resumeEvent) ? 8388608 : 4194304);
        int dirtySeek = dirtyResume | (composer.changed(seekEvent) ? 67108864 : 33554432);
        int dirty = dirtySeek | (composer.changedInstance(onSeekHandled) ? 536870912 : 268435456);
        // One int holds at most ten 3-bit slots after the force bit, so the remaining ten
        // parameters start again at slot 0 of a second mask.
        int dirty1 = (composer.changedInstance(onProgress) ? 4 : 2) | (composer.changedInstance(onMenuAction) ? 32 : 16)
                | (composer.changed(title) ? 256 : 128) | (composer.changed(itemIndex) ? 2048 : 1024)
                | (composer.changedInstance(onPrevious) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536)
                | (composer.changedInstance(onEnded) ? 1048576 : 524288) | (composer.changed(showControls) ? 8388608 : 4194304)
                | (composer.changed(itemCount) ? 67108864 : 33554432) | (composer.changedInstance(onNext) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 and the low 'same' bit of every slot. The value
        // 306783378 (0x12492492) means all ten slots say 'same' and the force bit is clear. The
        // body is skipped only when both masks are in exactly that state; the force bit is also
        // passed on as the second argument.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378, dirty & 1)) {
            // Shifting by 3 moves every slot one position up. MediaPlayerContent has isVideo
            // inserted as its fifth parameter, so each parameter after it lands one slot later
            // there.
            int shifted = dirty << 3;
            int shifted1 = dirty1 << 3;
            // The first four slots are copied unchanged. 0x6000 writes binary 011 into slot 4
            // (bits 13 to 15), marking the literal true for isVideo as static. dirty >> 27 & 0xe
            // moves onSeekHandled from bits 28 to 30 into slot 0 of the second mask, and dirty1 >>
            // 27 & 0xe carries onNext into the third mask in the same way.
            MediaPlayerContent(file, intent, exactRender, renderPositionMs, true, onPlayerCreated, immersive,
                    onFallback, resumeEvent, seekEvent, onSeekHandled, onProgress, onMenuAction, title, itemIndex,
                    onPrevious, onSelect, onEnded, showControls, itemCount, onNext, composer,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | shifted & 0x70000
                    | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000 | shifted & 0x70000000,
                    dirty >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00 | 0xe000 & shifted1
                    | shifted1 & 0x70000 | shifted1 & 0x380000 | shifted1 & 0x1c00000 | 0xe000000 & shifted1
                    | shifted1 & 0x70000000, dirty1 >> 27 & 0xe, 0);
        } else {
            // When nothing changed, skipToGroupEnd keeps the whole previous composition of this
            // group, including everything MediaPlayerContent emitted.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. It receives a pa0
        // holding all the original arguments and the original changed mask, so a restart
        // re-invokes this function exactly as it was called.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new pa0(file, intent, exactRender, renderPositionMs, onPlayerCreated, immersive, onFallback,
                    resumeEvent, seekEvent, onSeekHandled, onProgress, onMenuAction, title, itemIndex, onPrevious,
                    onSelect, onEnded, showControls, itemCount, onNext, changed));
        }
    }

    /**
     * Folds one playback event into the support state. The next state and an optional action come
     * from e41.O. Play requests are tracked in playRequestedState and playRequestCount, and the
     * action either invokes the retry callback stored in retryActionState or sets fallbackState to
     * true. The caller owns all the states; this method only reads and writes them.
     */
    public static final void handlePlaybackEvent(androidx.compose.runtime.MutableState supportState, boolean checkVideo, boolean autoPlay,
            androidx.compose.runtime.MutableState frameRenderedState, androidx.compose.runtime.MutableState playRequestedState, androidx.compose.runtime.MutableIntState playRequestCount,
            androidx.compose.runtime.MutableState retryActionState, androidx.compose.runtime.MutableState fallbackState, w70 event, oa0 trackStatus) {
        // frameRenderedState is only ever set to true here; nothing in this method clears it
        // again.
        if (event == w70.VIDEO_FRAME_RENDERED) {
            frameRenderedState.setValue(Boolean.TRUE);
        }
        // result.a is the next state and result.b the optional action. The new state is stored
        // before the play-request logic below reads it, so the checks use the state after this
        // event.
        x70 result = e41.O((y70) supportState.getValue(), checkVideo, event, trackStatus, autoPlay);
        y70 state = result.a;
        supportState.setValue(state);
        y70 waiting = y70.WAITING;
        boolean playRequested = false;
        int canStart;
        // Starting is possible only when all four conditions hold: autoPlay is true, checkVideo is
        // true, the new state is WAITING and the event is PLAYBACK_READY.
        if (autoPlay && checkVideo && state == waiting && event == w70.PLAYBACK_READY) {
            // The accepted statuses are the four values videoTrackStatus can return, so on this
            // path any status computed there passes. A null trackStatus is not in the set and
            // blocks the start.
            oa0[] startable = new oa0[4];
            oa0 selectedVideo = oa0.SELECTED_SUPPORTED_VIDEO;
            oa0 unselectedVideo = oa0.VIDEO_PRESENT_NOT_SELECTED_SUPPORTED;
            startable[0] = oa0.UNKNOWN;
            startable[1] = oa0.VERIFIED_AUDIO_ONLY;
            startable[2] = selectedVideo;
            startable[3] = unselectedVideo;
            if (vd.l_2.a2(startable).contains(trackStatus)) {
                canStart = 1;
            } else {
                canStart = 0;
            }
        } else {
            canStart = 0;
        }
        // Outside WAITING, or on a PERMANENT_FAILURE event, playRequested stays false. Writing it
        // below therefore clears any earlier request once the state has moved on.
        if (state == waiting && event != w70.PERMANENT_FAILURE) {
            if (canStart != 0) {
                // n2.a_2.t is applied to playRequestCount only when no request was recorded yet,
                // so further PLAYBACK_READY events while WAITING do not call it again until the
                // request has been cleared.
                if (!isPlayRequested(playRequestedState)) {
                    n2.a_2.t(playRequestCount, 1);
                }
                playRequested = true;
            } else {
                // Without a new start, an earlier request is carried over unchanged for as long as
                // the state is still WAITING.
                playRequested = isPlayRequested(playRequestedState);
            }
        }
        // playRequestedState is written on every event, not only on changes, so a value set
        // elsewhere is overwritten by the result computed here.
        playRequestedState.setValue(playRequested);
        v70 action = result.b;
        int actionIndex;
        if (action == null) {
            actionIndex = -1;
        } else {
            // The switch map turns the action's ordinal into 1 or 2. -1 stands for 'no action' and
            // leaves both callbacks untouched.
            actionIndex = mb0.$SwitchMap$bd$v70[action.ordinal()];
        }
        // Action 1 reads the callback that is in retryActionState at this moment and invokes it,
        // so a retry lambda replaced after this handler was set up is still the one that runs.
        if (actionIndex != -1) {
            if (actionIndex != 1) {
                if (actionIndex != 2) {
                    // Any mapped value other than 1 or 2 throws b3.e_2.
                    throw new b3.e_2(0);
                }
                // Action 2 requests the fallback. In MediaPlayerContent, a true value in
                // fallbackRequested makes the next composition show FallbackContent instead of the
                // player.
                fallbackState.setValue(Boolean.TRUE);
                return;
            }
            ((kotlin.jvm.functions.Function0) retryActionState.getValue()).invoke();
        }
    }

    /**
     * Classifies the current tracks in a fixed priority order. A selected and supported video
     * track gives SELECTED_SUPPORTED_VIDEO. Otherwise any video group, playable or not, gives
     * VIDEO_PRESENT_NOT_SELECTED_SUPPORTED. Otherwise a selected and supported audio track gives
     * VERIFIED_AUDIO_ONLY, and anything else, including an empty group list, gives UNKNOWN. Type 2
     * is the Media3 video track type and type 1 the audio type.
     */
    public static final oa0 videoTrackStatus(androidx.media3.common.Tracks tracks) {
        com.google.common.collect.ImmutableList groups = tracks.getGroups();
        boolean empty = groups.isEmpty();
        // audioSelected starts at 1 and is cleared only when the audio search runs to its end
        // without a match; a successful search leaves its block early and skips the reset.
        int audioSelected = 1;
        int hasVideo;
        videoFound: {
            noVideo: {
                if (!empty) {
                    int size = groups.size();
                    int index = 0;
                    Object group;
                    // The first search only needs a group of video type. It ignores support and
                    // selection, so a video the device cannot decode still counts as present.
                    do {
                        if (index >= size) {
                            break noVideo;
                        }
                        group = groups.get(index);
                        index++;
                    } while (((androidx.media3.common.Tracks.Group) group).getMediaTrackGroup().type != 2);
                    hasVideo = 1;
                    break videoFound;
                }
            }
            hasVideo = 0;
        }
        int videoSelected;
        // This search and the audio search below have the same shape: every group of the wanted
        // type is scanned track by track, and the first track that is both supported and selected
        // ends the search.
        videoSelectedFound: {
            if (!groups.isEmpty()) {
                int size = groups.size();
                int index = 0;
                videoGroups: while (index < size) {
                    Object item = groups.get(index);
                    index++;
                    androidx.media3.common.Tracks.Group group = (androidx.media3.common.Tracks.Group) item;
                    if (group.getMediaTrackGroup().type == 2) {
                        // The track indices come from o7.t_2.O applied to 0 and group.length. A
                        // track counts only when isTrackSupported and isTrackSelected are both
                        // true for it.
                        kotlin.ranges.IntProgression range = o7.t_2.O(0, group.length);
                        // An empty index range skips the group at once. The instanceof test is
                        // only a shortcut, because the iterator loop would end immediately as
                        // well.
                        if (range instanceof Collection && ((Collection) range).isEmpty()) {
                            continue;
                        }
                        Iterator iterator = range.iterator();
                        int trackIndex;
                        do {
                            if (!((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                                // Running out of indices moves on to the next video group instead
                                // of ending the whole search.
                                continue videoGroups;
                            }
                            trackIndex = ((kotlin.collections.IntIterator) iterator).nextInt();
                        } while (!group.isTrackSupported(trackIndex) || !group.isTrackSelected(trackIndex));
                        videoSelected = 1;
                        break videoSelectedFound;
                    }
                }
            }
            videoSelected = 0;
        }
        audioSelectedFound: {
            if (!groups.isEmpty()) {
                int size = groups.size();
                int index = 0;
                audioGroups: while (index < size) {
                    Object item = groups.get(index);
                    index++;
                    androidx.media3.common.Tracks.Group group = (androidx.media3.common.Tracks.Group) item;
                    if (group.getMediaTrackGroup().type == 1) {
                        kotlin.ranges.IntProgression range = o7.t_2.O(0, group.length);
                        if (range instanceof Collection && ((Collection) range).isEmpty()) {
                            continue;
                        }
                        Iterator iterator = range.iterator();
                        int trackIndex;
                        do {
                            if (!((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                                continue audioGroups;
                            }
                            trackIndex = ((kotlin.collections.IntIterator) iterator).nextInt();
                        } while (!group.isTrackSupported(trackIndex) || !group.isTrackSelected(trackIndex));
                        break audioSelectedFound;
                    }
                }
            }
            audioSelected = 0;
        }
        // Because the checks run in this order, a selected video always outranks an unselected
        // video and any audio, and a present video outranks selected audio.
        if (videoSelected != 0) {
            return oa0.SELECTED_SUPPORTED_VIDEO;
        }
        // Example: a file with one unsupported video track and a selected audio track gives
        // VIDEO_PRESENT_NOT_SELECTED_SUPPORTED, not VERIFIED_AUDIO_ONLY, because the video group
        // alone decides this step.
        if (hasVideo != 0) {
            return oa0.VIDEO_PRESENT_NOT_SELECTED_SUPPORTED;
        }
        if (audioSelected != 0) {
            return oa0.VERIFIED_AUDIO_ONLY;
        }
        return oa0.UNKNOWN;
    }

    /**
     * Builds the tag metadata record from inspector rows. The map returned by vd.b0_2.f0 is read
     * with fixed labels, and each missing label leaves its field null. The track field becomes a
     * pair of track number and optional total, but only when the Track text matches ad.h_2.a with
     * a positive number.
     */
    public static final ad.a_2 trackMetadata(List inspectRows) {
        Map rows = vd.b0_2.f0(inspectRows);
        String title = (String) rows.get("Title");
        String artist = (String) rows.get("Artist");
        // The Album artist row is used only when the Artist row is missing entirely. An Artist row
        // that is present but blank still wins.
        String resolvedArtist = artist == null ? (String) rows.get("Album artist") : artist;
        String album = (String) rows.get("Album");
        String genre = (String) rows.get("Genre");
        String year = (String) rows.get("Year");
        String track = (String) rows.get("Track");
        kotlin.Pair trackPair = null;
        Object total = null;
        if (track != null) {
            kotlin.text.MatchResult match = a0.t_2.p(track, ad.h_2.a);
            if (match != null) {
                // Group 1 of the match goes to Integer.parseInt. A value beyond the int range
                // makes it throw NumberFormatException, and this method does not catch it.
                int parsed = Integer.parseInt((String) ((ed.ma_2) match.getGroupValues()).get(1));
                Integer trackNumber = parsed;
                // A zero or negative track number is discarded, and the total is discarded with
                // it, because the pair is only built for a kept number.
                if (parsed <= 0) {
                    trackNumber = null;
                }
                if (trackNumber != null) {
                    int trackValue = trackNumber;
                    // Group 2 goes through te.u_2.t0 and is kept as the total only when that
                    // yields a value at least as large as the track number. Example: groups 3 and
                    // 12 give Pair(3, 12), groups 3 and 2 give Pair(3, null), and groups 0 and 12
                    // give no pair at all.
                    Number count = te.u_2.t0((String) ((ed.ma_2) match.getGroupValues()).get(2));
                    if (count != null && count.intValue() >= trackValue) {
                        total = count;
                    }
                    trackPair = new kotlin.Pair(trackNumber, total);
                    total = trackPair;
                }
            }
        }
        return new ad.a_2(title, resolvedArtist, album, genre, year, trackPair);
    }

    /**
     * Builds a player for one local or streamed URI with no external subtitles. The renderers
     * factory gets a different mode for video than for audio. The builder is configured, and the
     * single media item carries an empty id, the URI, the generic application/octet-stream MIME
     * type and empty header and subtitle lists. The returned player belongs to the caller.
     */
    public static final o5.c0_2 createPlayer(Context context, Uri uri, boolean isVideo) {
        // Video uses mode 3 and audio mode 2. That value goes only into the renderers factory
        // stored in builder.i.
        int rendererMode = isVideo ? 3 : 2;
        h5.e_2 renderersFactory = new h5.e_2(rendererMode);
        o5.m_2 builder = new o5.m_2(context, new a6.a_2(context));
        // Every write to the builder is preceded by a call with !builder.C, and C itself is
        // written last. New settings therefore belong before the write to builder.C.
        o7.r_2.S(!builder.C);
        builder.i = renderersFactory;
        builder.j = true;
        o7.r_2.S(!builder.C);
        builder.m = true;
        o7.r_2.S(!builder.C);
        builder.r = 10000L;
        o7.r_2.S(!builder.C);
        builder.s = 10000L;
        o7.r_2.S(!builder.C);
        builder.k = 1;
        builder.l = true;
        o7.r_2.S(!builder.C);
        builder.C = true;
        // The player is constructed from the finished builder, and nothing is written to the
        // builder after this point.
        o5.c0_2 player = new o5.c0_2(builder);
        // c6.r_2(3) feeds the h5.u_2 part of the item. subtitledMediaItem builds that part with
        // the same value, so both item builders use the same settings for it.
        c6.r_2 extractors = new c6.r_2(3);
        com.google.common.collect.UnmodifiableListIterator defaultGroups = com.google.common.collect.ImmutableList.of().listIterator();
        xa.x0 defaultSubtitles = xa.x0.k;
        List headers = Collections.EMPTY_LIST;
        xa.x0 subtitles = xa.x0.k;
        h5.v_2 liveConfig = new h5.v_2();
        h5.y_2 requestMetadata = h5.y_2.a;
        // The local configuration holds the URI, the MIME type, the empty header list and the
        // empty subtitle list. subtitledMediaItem builds the same configuration and differs only
        // in its subtitle list.
        h5.x_2 localConfig = new h5.x_2(uri, "application/octet-stream", null, headers, subtitles,
                -9223372036854775807L);
        xa.x0 items = com.google.common.collect.ImmutableList.of(new h5.b0_2("", new h5.u_2(extractors), localConfig, new h5.w_2(liveConfig),
                h5.e0_2.B, requestMetadata));
        player.e0();
        ArrayList sources = player.o(items);
        player.e0();
        com.cynevex.universalfileopener.R(sources, -1, -9223372036854775807L, true);
        // player.T(false) is the last call before the player is returned. From then on the caller
        // owns it, and MediaPlayerContent releases it with N() if one of its later setup steps
        // fails.
        player.T(false);
        return player;
    }

    /**
     * MediaPlayerContent shows the audio track button only when this is true, so counts of 0 and 1
     * both give no menu.
     */
    public static final boolean hasMultipleTracks(int count) {
        return count > 1;
    }

    /**
     * Lists the audio tracks (Media3 type 1) as selectable options. Each (group, index) pair from
     * tracksOfType supplies a format, which is wrapped in na0. trackLabels names all of them with
     * channel layout included, and each s70 gets the group, the track index, its label and whether
     * the group currently has that track selected.
     */
    public static final ArrayList audioTrackOptions(androidx.media3.common.Tracks tracks, i9.z1_2 strings) {
        Iterable selected = tracksOfType(tracks, 1);
        int capacity = vd.p_2.R(selected, 10);
        ArrayList formats = new ArrayList<>(capacity);
        // Formats are collected in the order of selected, and the names are read back by the same
        // position in the second loop. tracksOfType returns a List, so both loops see the same
        // order and labels match their tracks.
        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) selected) {
            androidx.media3.common.Format format = ((androidx.media3.common.Tracks.Group) pair.getFirst()).getTrackFormat(((Number) pair.getSecond()).intValue());
            formats.add(new na0(format));
        }
        ArrayList names = trackLabels(formats, true, strings);
        int optionCapacity = vd.p_2.R(selected, 10);
        ArrayList options = new ArrayList<>(optionCapacity);
        int index = 0;
        for (Object item : selected) {
            int next = index + 1;
            // index < 0 can only occur after int overflow past Integer.MAX_VALUE tracks. The
            // branch then ends in a throw.
            if (index < 0) {
                o7.s_2.N();
                throw null;
            }
            kotlin.Pair pair = (kotlin.Pair) item;
            androidx.media3.common.Tracks.Group group = (androidx.media3.common.Tracks.Group) pair.getFirst();
            int trackIndex = ((Number) pair.getSecond()).intValue();
            String name = (String) names.get(index);
            boolean isSelected = group.isTrackSelected(trackIndex);
            // The selection flag is read from the group when the option is built; the option does
            // not change later when the selection does, so new options must be built after a
            // change.
            options.add(new s70(group, trackIndex, name, isSelected));
            index = next;
        }
        return options;
    }

    /**
     * Builds the same kind of media item as createPlayer but with one external subtitle entry
     * attached. The entry carries the subtitle URI, the fixed id ufo-external-subtitle, the MIME
     * type after h5.h0_2.l and a label taken from the subtitle's file name. MediaPlayerContent
     * uses it to re-attach a subtitle stored for the current playback key.
     */
    public static final h5.b0_2 subtitledMediaItem(Uri playbackUri, Uri subtitleUri, String subtitleName,
            String mimeType) {
        String fallbackName = subtitleName;
        c6.r_2 extractors = new c6.r_2(3);
        com.google.common.collect.UnmodifiableListIterator defaultGroups = com.google.common.collect.ImmutableList.of().listIterator();
        xa.x0 defaultSubtitles = xa.x0.k;
        List headers = Collections.EMPTY_LIST;
        xa.x0 emptySubtitles = xa.x0.k;
        h5.v_2 liveConfig = new h5.v_2();
        h5.y_2 requestMetadata = h5.y_2.a;
        // z12 with argument 4 collects the subtitle entry's fields. All of them are set before
        // h5.a0_2 is built from it below, so a write made after that point would not reach the
        // item.
        z12 subtitleBuilder = new z12(4);
        subtitleBuilder.j = subtitleUri;
        subtitleBuilder.l = "ufo-external-subtitle";
        subtitleBuilder.h = h5.h0_2.l(mimeType);
        // The label is te.n_2.D1 applied to the name with '.' and the full name as extra
        // arguments. An empty result falls back to the full file name, so the label is empty only
        // when subtitleName itself is empty.
        String baseName = te.n_2.D1(subtitleName, '.', subtitleName);
        subtitleBuilder.k = baseName.length() == 0 ? fallbackName : baseName;
        subtitleBuilder.i = 1;
        // The subtitle entry list is copied with ImmutableList.copyOf before it goes into the
        // local configuration.
        com.google.common.collect.ImmutableList subtitles = com.google.common.collect.ImmutableList.copyOf(o7.s_2.w(new h5.a0_2(subtitleBuilder)));
        h5.x_2 localConfig = new h5.x_2(playbackUri, "application/octet-stream", null, headers, subtitles,
                -9223372036854775807L);
        return new h5.b0_2("", new h5.u_2(extractors), localConfig, new h5.w_2(liveConfig), h5.e0_2.B,
                requestMetadata);
    }

    /**
     * Makes the key that scopes all per-playback state in MediaPlayerContent. Normal playback uses
     * the path as it is, while exact renders append the position, so renders of one file at
     * different positions never share state. Example: path a.mp4, exactRender true and
     * renderPositionMs 1500 give a.mp4#exact-render-1500; with exactRender false the key is a.mp4.
     */
    public static final String buildPlaybackKey(long renderPositionMs, boolean exactRender, String path) {
        if (exactRender) {
            return path + "#exact-render-" + renderPositionMs;
        }
        return path;
    }

    /**
     * Streaming happens only when all four conditions hold: not an exact render, a URI is present,
     * the source is streamable and it has not been copied. Example: a streamable URI whose content
     * was already copied gives false, so the local file is played instead.
     */
    public static final boolean shouldStreamFromUri(String streamUri, boolean exactRender, boolean streamable,
            boolean copied) {
        return !exactRender && streamUri != null && streamable && !copied;
    }

    /**
     * Reads a playback position from an event only when event.a matches the literal media-time or
     * video-time by le.k_2.c. A null event, or an event of any other kind, gives null.
     */
    public static final Long positionFromEvent(db.l_2 event) {
        if (!le.k_2.c(event != null ? event.a : null, "media-time")
                && !le.k_2.c(event != null ? event.a : null, "video-time")) {
            return null;
        }
        // event.b goes through te.u_2.v0, and a null result from it gives null here. A negative
        // value is clamped to 0, so a value of -250 yields 0 while 4200 stays 4200.
        Long position = te.u_2.v0(event.b);
        if (position != null) {
            long value = position;
            return value < 0L ? 0L : value;
        }
        return null;
    }

    /**
     * Maps the scale mode to its string resource by the ordinal that a0.t_2.b returns. Ordinal 0
     * gives the fit text, 1 the fill text, and every other ordinal the zoom text. The scale button
     * in MediaPlayerContent inserts this text into its accessibility description.
     */
    public static final int scaleModeLabel(int mode) {
        int ordinal = a0.t_2.b(mode, 3, 3, 3);
        if (ordinal != 0) {
            if (ordinal != 1) {
                return R.string.media_scale_zoom;
            }
            return R.string.media_scale_fill;
        }
        return R.string.media_scale_fit;
    }

    /**
     * Builds a text key for a track from its group, format id, language, label, sample MIME type,
     * role flags and index, in that order. Each null field becomes an empty string. The index is
     * always part of the key, so two tracks with identical formats in one group still get
     * different keys.
     */
    public static final String trackKey(String group, androidx.media3.common.Format format, int index) {
        String formatId = format.id;
        String safeId = formatId == null ? "" : formatId;
        String formatLanguage = format.language;
        String safeLanguage = formatLanguage == null ? "" : formatLanguage;
        String formatLabel = format.label;
        String safeLabel = formatLabel == null ? "" : formatLabel;
        String formatMime = format.sampleMimeType;
        // The fields are combined with the ASCII unit separator U+001F. As long as no field itself
        // contains that character, fields a and bc stay distinct from ab and c.
        return vd.o_2.A0(o7.s_2.x(new String[]{group, safeId, safeLanguage, safeLabel,
                formatMime == null ? "" : formatMime, String.valueOf(format.roleFlags), String.valueOf(index)}), "\u001f",
                null, null, null, 62);
    }

    /**
     * Does the same as audioTrackOptions for text tracks (Media3 type 3). The differences are that
     * trackLabels is called without channel information and that the options are d80 records.
     */
    public static final ArrayList subtitleTrackOptions(androidx.media3.common.Tracks tracks, i9.z1_2 strings) {
        Iterable selected = tracksOfType(tracks, 3);
        int capacity = vd.p_2.R(selected, 10);
        ArrayList formats = new ArrayList<>(capacity);
        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) selected) {
            androidx.media3.common.Format format = ((androidx.media3.common.Tracks.Group) pair.getFirst()).getTrackFormat(((Number) pair.getSecond()).intValue());
            formats.add(new na0(format));
        }
        int index = 0;
        // Subtitle labels skip the channel step entirely, so a track name mentioning 5.1 is kept
        // as it is and no channel text is added.
        ArrayList names = trackLabels(formats, false, strings);
        int optionCapacity = vd.p_2.R(selected, 10);
        ArrayList options = new ArrayList<>(optionCapacity);
        for (Object item : selected) {
            int next = index + 1;
            if (index < 0) {
                o7.s_2.N();
                throw null;
            }
            kotlin.Pair pair = (kotlin.Pair) item;
            androidx.media3.common.Tracks.Group group = (androidx.media3.common.Tracks.Group) pair.getFirst();
            int trackIndex = ((Number) pair.getSecond()).intValue();
            String name = (String) names.get(index);
            boolean isSelected = group.isTrackSelected(trackIndex);
            options.add(new d80(group, trackIndex, name, isSelected));
            index = next;
        }
        return options;
    }

    /**
     * Turns the player's track groups into (group, track index) pairs for one Media3 track type.
     * The groups are filtered with xa0 and trackType and then expanded with d90(7). The result is
     * a List, which audioTrackOptions and subtitleTrackOptions each iterate twice in the same
     * order.
     */
    public static final List tracksOfType(androidx.media3.common.Tracks tracks, int trackType) {
        com.google.common.collect.ImmutableList groups = tracks.getGroups();
        se.i_2 filtered = se.p_2.S0(se.p_2.e1(vd.o_2.h0(groups), 64), new xa0(trackType, 0));
        d90 expand = new d90(7);
        return se.p_2.f1(se.p_2.e1(new se.k_2(filtered, expand, se.t_2.n), 64));
    }

    /**
     * Finds literal as a whole word inside text. Pattern.quote makes any regex symbols in literal
     * match themselves, and the lookarounds reject a match that has a letter, combining mark or
     * digit directly before or after it. The compile flags come from androidx.lifecycle.u0_2.e(2).
     * Example: 5.1 is found in 5.1 mix and in (5.1), but not in 15.1 or 5.1x.
     */
    public static final boolean containsWord(String text, String literal) {
        String quoted = Pattern.quote(literal);
        // Punctuation, spaces and string edges count as word boundaries here, since only letters,
        // marks and digits are excluded next to the match.
        String regex = "(?<![\\p{L}\\p{M}\\p{N}])" + quoted + "(?![\\p{L}\\p{M}\\p{N}])";
        Pattern pattern = Pattern.compile(regex, androidx.lifecycle.u0_2.e(2));
        return pattern.matcher(text).find();
    }

    /**
     * Turns each na0 track into a display label built from its name (a), language (b) and, for
     * audio, channel count (c), while avoiding repeats. A language or channel layout already
     * stated in the name is not added again, and a track with neither a language nor a usable name
     * gets a numbered fallback text. The result has one label per input track, in the same order.
     */
    public static final ArrayList trackLabels(ArrayList tracks, boolean includeChannels, i9.z1_2 strings) {
        ArrayList labels = new ArrayList<>(vd.p_2.R(tracks, 10));
        int size = tracks.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = tracks.get(position);
            position++;
            // number is the 1-based position passed to the fallback text. index < 0 only after int
            // overflow, and that branch ends in a throw.
            int number = index + 1;
            if (index < 0) {
                o7.s_2.N();
                throw null;
            }
            na0 track = (na0) item;
            String name = track.a;
            String language = track.b;
            int channels;
            // Without includeChannels the channel count is -1, which matches none of the channel
            // cases below, so no channel label is produced.
            if (includeChannels) {
                channels = track.c;
            } else {
                channels = -1;
            }
            String monoLabel = (String) strings.e;
            String stereoLabel = (String) strings.f;
            Locale displayLocale = (Locale) strings.a;
            String languageTag;
            // A language is ignored when it is missing, empty after te.n_2.L1, or und, the ISO 639
            // code for an undetermined language, compared without regard to case.
            if (language == null || (languageTag = te.n_2.L1(language).toString()) == null
                    || languageTag.length() <= 0 || languageTag.equalsIgnoreCase("und")) {
                languageTag = null;
            }
            Locale locale;
            if (languageTag != null) {
                // A tag that Locale.forLanguageTag cannot use yields a locale with an empty
                // language, and such a locale is treated like no locale at all.
                locale = Locale.forLanguageTag(languageTag);
                if (locale != null) {
                    String code = locale.getLanguage();
                    if (code.length() <= 0) {
                        locale = null;
                    }
                } else {
                    locale = null;
                }
            } else {
                locale = null;
            }
            List languageNames;
            if (locale == null) {
                languageNames = vd.v_2.g;
            } else {
                // languageNames collects the language's name as shown in the UI locale, in English
                // and in the language itself, so a track name using any of those three forms is
                // recognized. Example: tag de with an English UI gives the candidates German,
                // German and Deutsch.
                Iterable displayLocales = o7.s_2.x(new Locale[]{displayLocale, Locale.ENGLISH, locale});
                ArrayList names = new ArrayList<>(vd.p_2.R(displayLocales, 10));
                for (Locale inLocale : (Iterable<Locale>) displayLocales) {
                    names.add(locale.getDisplayLanguage(inLocale));
                }
                ArrayList filtered = new ArrayList<>();
                languageNames = filtered;
                int namesSize = names.size();
                int nameIndex = 0;
                while (nameIndex < namesSize) {
                    Object entry = names.get(nameIndex);
                    nameIndex++;
                    String displayName = (String) entry;
                    le.k_2.d(displayName);
                    // Blank names are removed, and so are names equal to the bare code, because
                    // getDisplayLanguage returns the code itself for a language it does not know.
                    // An empty list afterwards means the language counts as unknown.
                    if (!te.n_2.P0(displayName) && !displayName.equalsIgnoreCase(locale.getLanguage())) {
                        filtered.add(entry);
                    }
                }
            }
            String languageName;
            if (languageTag == null) {
                languageName = null;
            } else if (locale != null && !languageNames.isEmpty()) {
                languageName = locale.getDisplayName(displayLocale);
                if (languageName.length() > 0) {
                    String first = String.valueOf(o7.r_2.K0(languageName.charAt(0), displayLocale));
                    String rest = languageName.substring(1);
                    languageName = first + rest;
                }
            } else {
                // A tag whose names were all filtered out is shown in upper case under
                // Locale.ROOT, so qaa becomes QAA regardless of the device language.
                Locale root = Locale.ROOT;
                languageName = languageTag.toUpperCase(root);
            }
            String trackName;
            // The track name is dropped when it is empty after te.n_2.L1 or when it only repeats
            // the language as a code: the tag itself, the locale's language code or its
            // three-letter ISO 639-2 code, each compared without regard to case. Example: name eng
            // with tag en is dropped, because the three-letter code of en is eng.
            if (name != null) {
                trackName = te.n_2.L1(name).toString();
                if (trackName != null) {
                    if (trackName.length() <= 0) {
                        trackName = null;
                    }
                    if (trackName != null) {
                        if (languageTag != null) {
                            if (!trackName.equalsIgnoreCase(languageTag)) {
                                if (locale != null) {
                                    if (!trackName.equalsIgnoreCase(locale.getLanguage())) {
                                        Object iso3Language;
                                        // getISO3Language throws when no three-letter code exists.
                                        // The failure is turned into null, so in that case the
                                        // name is kept.
                                        try {
                                            iso3Language = locale.getISO3Language();
                                        } catch (Throwable error) {
                                            iso3Language = o7.s_2.h(error);
                                        }
                                        if (iso3Language instanceof kotlin.Result.Failure) {
                                            iso3Language = null;
                                        }
                                        String iso3 = (String) iso3Language;
                                        if (iso3 != null && iso3.length() != 0 && trackName.equalsIgnoreCase(iso3)) {
                                            trackName = null;
                                        }
                                    } else {
                                        trackName = null;
                                    }
                                }
                            } else {
                                trackName = null;
                            }
                        }
                    } else {
                        trackName = null;
                    }
                } else {
                    trackName = null;
                }
            } else {
                trackName = null;
            }
            String channelLabel;
            if (includeChannels) {
                // Channel counts map to labels: 1 gives the localized mono text, 2 the localized
                // stereo text, 6 gives 5.1 and 8 gives 7.1. Any other count adds no channel label.
                if (channels == 1) {
                    channelLabel = monoLabel;
                } else if (channels == 2) {
                    channelLabel = stereoLabel;
                } else if (channels == 6) {
                    channelLabel = "5.1";
                } else if (channels == 8) {
                    channelLabel = "7.1";
                } else {
                    channelLabel = null;
                }
            } else {
                channelLabel = null;
            }
            String text;
            // With neither a language nor a usable name, the label is the fallback text for the
            // 1-based number, from strings.b for audio and strings.c for subtitles, followed by
            // the channel label as the second part.
            if (languageName == null && trackName == null) {
                text = vd.o_2.A0(vd.l_2.n1(new String[]{(String) (includeChannels ? (fs) strings.b
                        : (fs) strings.c).invoke(number), channelLabel}), " \u00b7 ", null, null, null, 62);
            } else {
                int nameHasLanguage;
                languageMatched: {
                    noLanguageMatch: {
                        // The language part is dropped when the name already contains one of its
                        // names as a whole word. With an empty languageNames list nothing can
                        // match, so the upper-cased tag is always kept. Example: name English
                        // commentary with tag en drops the separate English part.
                        if (trackName != null && !languageNames.isEmpty()) {
                            Iterator iterator = languageNames.iterator();
                            String candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    break noLanguageMatch;
                                }
                                candidate = (String) iterator.next();
                                le.k_2.d(candidate);
                            } while (!containsWord(trackName, candidate));
                            nameHasLanguage = 1;
                            break languageMatched;
                        }
                    }
                    nameHasLanguage = 0;
                }
                int nameHasChannels;
                channelsMatched: {
                    noChannelsMatch: {
                        if (trackName != null) {
                            // The channel words are the fixed CHANNEL_LAYOUT_WORDS plus the
                            // localized mono and stereo strings, so a localized name that already
                            // says stereo also suppresses the added label.
                            List channelWords = o7.s_2.x(new String[]{monoLabel, stereoLabel});
                            ArrayList words = vd.o_2.S0(CHANNEL_LAYOUT_WORDS, channelWords);
                            if (!words.isEmpty()) {
                                int wordCount = words.size();
                                int wordIndex = 0;
                                Object word;
                                do {
                                    if (wordIndex >= wordCount) {
                                        break noChannelsMatch;
                                    }
                                    word = words.get(wordIndex);
                                    wordIndex++;
                                } while (!containsWord(trackName, (String) word));
                                nameHasChannels = 1;
                                break channelsMatched;
                            }
                        }
                    }
                    nameHasChannels = 0;
                }
                if (nameHasLanguage != 0) {
                    languageName = null;
                }
                if (nameHasChannels != 0) {
                    channelLabel = null;
                }
                // Example: name Director 5.1, tag fr, 6 channels and an English UI give the parts
                // French and Director 5.1. No separate 5.1 is added, because the name already
                // contains that word.
                text = vd.o_2.A0(vd.l_2.n1(new String[]{languageName, trackName, channelLabel}), " \u00b7 ", null,
                        null, null, 62);
            }
            labels.add(text);
            index = number;
        }
        // Labels that occur more than once get a running number.
        HashMap counters = new HashMap<>();
        ArrayList result = new ArrayList<>(vd.p_2.R(labels, 10));
        int labelCount = labels.size();
        int labelIndex = 0;
        while (labelIndex < labelCount) {
            Object entry = labels.get(labelIndex);
            labelIndex++;
            String label = (String) entry;
            int occurrences;
            // Each label's count comes from a scan of the whole list, and the ++occurrences < 0
            // test only trips on int overflow, ending in a throw.
            if (labels.isEmpty()) {
                occurrences = 0;
            } else {
                int total = labels.size();
                occurrences = 0;
                int scan = 0;
                while (scan < total) {
                    Object other = labels.get(scan);
                    scan++;
                    if (le.k_2.c((String) other, label) && ++occurrences < 0) {
                        o7.s_2.M();
                        throw null;
                    }
                }
            }
            // Example: labels English, English and French become strings.d applied to (English,
            // 1), then to (English, 2), while French stays as it is. counters remembers the last
            // number used for each repeated label as the loop moves along.
            if (occurrences >= 2) {
                Integer count = (Integer) counters.get(label);
                int ordinal;
                if (count != null) {
                    ordinal = count;
                } else {
                    ordinal = 0;
                }
                ordinal++;
                counters.put(label, ordinal);
                label = (String) ((gs) strings.d).m(label, ordinal);
            }
            result.add(label);
        }
        return result;
    }

    /**
     * Collects the localized pieces trackLabels needs from resources: the configuration locale via
     * o7.r_2.A0, fs builders made with 3 and 4 for the audio and subtitle fallback texts, a gs
     * builder made with 1 for duplicate numbering, and the mono and stereo strings. All values are
     * read once, so labels built from an old result keep the old language after a configuration
     * change.
     */
    public static final i9.z1_2 trackLabelStrings(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        Locale locale = o7.r_2.A0(configuration);
        fs audioFallback = new fs(resources, 3);
        fs subtitleFallback = new fs(resources, 4);
        gs duplicateSuffix = new gs(resources, 1);
        String mono = resources.getString(NPFog.d(2132454004));
        String stereo = resources.getString(NPFog.d(2132453994));
        return new i9.z1_2(locale, audioFallback, subtitleFallback, duplicateSuffix, mono, stereo);
    }

    // Skips the text encoding, the MIME type (or fixed format), the picture type and the description,
    // then keeps the remaining bytes as the picture.
    public static final void parsePictureFrame(le.w_2 result, byte[] data, boolean fixedFormat) {
        // An empty frame leaves result untouched. data[0] is the frame's text encoding byte:
        // encodings 1 and 2 are the two UTF-16 forms of ID3v2 and use two-byte terminators, while
        // every other value uses a single zero byte.
        if (data.length != 0) {
            int encoding = data[0] & 0xff;
            int mimeEnd;
            if (!fixedFormat) {
                // The MIME type is searched for its zero terminator starting at index 1, and a
                // frame without one is ignored. mimeEnd then points at the picture type byte just
                // after the terminator.
                Iterator iterator = o7.t_2.O(1, data.length).iterator();
                Object terminator;
                do {
                    if (!((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        terminator = null;
                        break;
                    }
                    terminator = ((kotlin.collections.IntIterator) iterator).next();
                } while (data[((Number) terminator).intValue()] != 0);
                Integer terminatorIndex = (Integer) terminator;
                if (terminatorIndex == null) {
                    return;
                }
                mimeEnd = terminatorIndex.intValue() + 1;
            } else {
                // A fixed-format frame has three format bytes at indices 1 to 3, so its picture
                // type byte sits at index 4.
                mimeEnd = 4;
            }
            // offset starts at the description, one byte past the picture type.
            int offset = mimeEnd + 1;
            int terminatorSize = 2;
            if (encoding != 1 && encoding != 2) {
                terminatorSize = 1;
            }
            // The description is scanned in steps of the terminator size, so two-byte terminators
            // are only looked for at even distances from the description start. Reaching the end
            // of data before a terminator leaves result untouched.
            while (true) {
                int end = offset + terminatorSize;
                if (end > data.length) {
                    return;
                }
                terminatorCheck: {
                    if (data[offset] == 0) {
                        if (terminatorSize != 1) {
                            offset++;
                            // In a two-byte step, a zero followed by a non-zero byte is not a
                            // terminator, and scanning moves on to the next pair.
                            if (data[offset] != 0) {
                                break terminatorCheck;
                            }
                        }
                        // The picture is only the bytes after the terminator, set only when at
                        // least one byte remains and result.g is still null, so an earlier picture
                        // is never overwritten. Example: encoding 0, MIME image/png ending at
                        // index 10, picture type at 11, a one-letter description at 12 and its
                        // terminator at 13 give picture bytes from index 14 to the end.
                        if (end < data.length && result.g == null) {
                            result.g = vd.l_2.c1(data, end, data.length);
                            return;
                        }
                        return;
                    }
                }
                offset = end;
            }
        }
    }

    /**
     * Reads exactly length bytes at offset and decodes them with the charset te.b_2.f. scanAtoms
     * uses it to read four-character box types.
     */
    public static final String readString(int length, long offset, RandomAccessFile file) throws IOException {
        // An offset before 0, or one too close to the end for length bytes, throws EOFException
        // before any seek happens. Example: in a 10-byte file a length of 4 accepts offsets 0 to
        // 6.
        if (offset < 0L || offset > file.length() - length) {
            throw new EOFException();
        }
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return new String(bytes, te.b_2.f);
    }

    // Walks nested boxes and keeps the first payload of a "data" box found inside "covr".
    public static final void scanAtoms(le.u_2 atomCount, RandomAccessFile file, le.w_2 cover, le.v_2 bytesRead,
            le.r_2 truncated, long start, long end, int depth, boolean inCover) throws IOException {
        // Nesting deeper than 8 levels throws IOException, which bounds the recursion depth
        // regardless of the file's contents.
        if (depth > 8) {
            throw new IOException();
        }
        while (true) {
            // A box header is 8 bytes: a 32-bit size and a four-character type. A remaining range
            // too short for another header ends this level normally, without an error.
            long headerSize = 8;
            long headerEnd = start + headerSize;
            if (headerEnd > end) {
                return;
            }
            // atomCount is shared by every level of the scan, so the limit of 4096 boxes applies
            // to the whole file, not to each level separately.
            if (++atomCount.g > 4096) {
                throw new IOException();
            }
            long size = readUInt32(file, start);
            long typeOffset = 4;
            String type = readString(4, start + typeOffset, file);
            long headerLength;
            // Size 1 means a 64-bit size follows the type, which makes the header 16 bytes long.
            // Size 0 means the box runs to the end of the enclosing range.
            if (size == 1L) {
                file.seek(headerEnd);
                size = file.readLong();
                headerLength = 16L;
            } else {
                headerLength = 8L;
            }
            if (size == 0L) {
                size = end - start;
            }
            // A size below its own header length or beyond the enclosing range leaves the loop and
            // reaches the IOException at the end, so one malformed box aborts the whole scan,
            // while a clean end of range returns. A 64-bit size with the top bit set reads as
            // negative and fails this test too.
            if (size < headerLength || size > end - start) {
                break;
            }
            long bodyStart = start + headerLength;
            // Inside covr, a data box has 8 more bytes after its header, its 4-byte type indicator
            // and 4-byte locale, so the image starts at bodyStart + 8 and is size minus header
            // minus 8 bytes long. Example: a data box of size 1024 with an 8-byte header yields a
            // 1008-byte image starting 16 bytes into the box. Later images are ignored once
            // cover.g is set.
            if (inCover && type.equals("data")) {
                if (size >= headerLength + headerSize) {
                    byte[] bytes = readLimitedBytes(bytesRead, file, truncated, bodyStart + headerSize,
                            size - headerLength - headerSize);
                    if (cover.g == null) {
                        cover.g = bytes;
                    }
                }
            } else if (vd.l_2.a2(new String[]{"moov", "udta", "ilst", "covr"}).contains(type)) {
                scanAtoms(atomCount, file, cover, bytesRead, truncated, bodyStart, start + size, depth + 1,
                        type.equals("covr"));
            } else if (type.equals("meta")) {
                scanAtoms(atomCount, file, cover, bytesRead, truncated, bodyStart + typeOffset, start + size,
                        depth + 1, false);
            }
            // Moving by size goes to the next sibling. At this point size is at least the header
            // length, so the loop always moves forward and cannot spin in place.
            start += size;
        }
        throw new IOException();
    }

    public static final byte[] readLimitedBytes(le.v_2 totalRead, RandomAccessFile file, le.r_2 truncated,
            long offset, long length) throws IOException {
        // Reads a block only when it is at least 1 byte long, fits the remaining budget of 4194304
        // bytes shared through totalRead across all calls, and lies inside the file. Otherwise it
        // sets truncated.g and returns null without reading. Example: with 4,000,000 bytes already
        // read, a 300,000-byte request is refused because only 194,304 bytes remain.
        if (1L <= length && length <= 4194304 - totalRead.g && offset >= 0L && offset <= file.length() - length) {
            // The budget is charged before reading, so the bytes still count if the readFully
            // below throws.
            totalRead.g += length;
            byte[] bytes = new byte[(int) length];
            file.seek(offset);
            file.readFully(bytes);
            return bytes;
        }
        truncated.g = true;
        return null;
    }

    // Reads four bytes of seven bits each as one big-endian value.
    public static final long readSyncsafeInt(RandomAccessFile file, long offset) throws IOException {
        // Any byte with the top bit set throws IOException, since each byte may carry only seven
        // bits. Example: bytes 00 00 02 01 give 2 × 128 + 1 = 257, and the largest possible result
        // is 2^28 - 1.
        file.seek(offset);
        long value = 0L;
        for (int index = 0; index < 4; index++) {
            int readUnsignedByte = file.readUnsignedByte();
            if (readUnsignedByte > 127) {
                throw new IOException();
            }
            value = value * 128 + readUnsignedByte;
        }
        return value;
    }

    /**
     * scanAtoms reads box sizes with this method, including sizes above 2^31 that a plain int
     * could not hold.
     */
    public static final long readUInt32(RandomAccessFile file, long offset) throws IOException {
        file.seek(offset);
        // readInt is signed, so the mask restores the unsigned value: bytes FF FF FF FF give
        // 4294967295 instead of -1.
        return file.readInt() & 0xffffffffL;
    }

    /**
     * Shows the current chapter between previous and next buttons, plus a chapter list dialog. The
     * current chapter comes from currentChapterIndex and positionMs, the previous and next actions
     * (cb0) get positionProvider, items and onSeek, and the dialog content gets chapters, current,
     * enabled and onSeek. Nothing is drawn when chapters is null, a true chapters.b adds a refusal
     * text, and an empty item list stops after that text.
     */
    public static final void ChapterNavigator(ed.u5_2 chapters, boolean enabled, long positionMs,
            kotlin.jvm.functions.Function0 positionProvider, kotlin.jvm.functions.Function1 onSeek, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1523202646);
        // Five slots in parameter order: chapters, enabled, positionMs, positionProvider and
        // onSeek. The mask 0x2493 compared with 9362 below checks the force bit and the 'same' bit
        // of each slot.
        int dirty = changed | (composer.changedInstance(chapters) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changed(positionMs) ? 256 : 128) | (composer.changedInstance(positionProvider) ? 2048 : 1024)
                | (composer.changedInstance(onSeek) ? 16384 : 8192);
        androidx.compose.runtime.ScopeUpdateScope scope;
        bb0 restart;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean chaptersChanged = composer.changed(chapters);
            Object listOpenValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // listOpen is rebuilt when composer.changed(chapters) reports a change, so a new chapter
            // list starts with the list closed.
            if (chaptersChanged || listOpenValue == empty) {
                listOpenValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(listOpenValue);
            }
            androidx.compose.runtime.MutableState listOpen = (androidx.compose.runtime.MutableState) listOpenValue;
            // Each early return closes the restart group and installs a bb0 restart holding the
            // same arguments, with a different last argument per site. Any new return path must do
            // the same, or the composer's groups are left unbalanced.
            if (chapters == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new bb0(chapters, enabled, positionMs, positionProvider, onSeek, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            List items = chapters.a;
            // Each branch opens a replace group with its own key, so the remembered values that
            // follow keep their positions whether or not the refusal text was shown.
            if (chapters.b) {
                composer.startReplaceGroup(-786095431);
                zc.x_2.b(ne.b_2.d0(R.string.media_books_chapters_refused, composer), null,
                        c2.v_2.c(0.7F, c2.v_2.d), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 384, 0, 131066);
            } else {
                composer.startReplaceGroup(1400940556);
            }
            composer.endReplaceGroup();
            if (items.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new bb0(chapters, enabled, positionMs, positionProvider, onSeek, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // currentChapterIndex gives 0 when positionMs lies before every chapter, so the first
            // chapter's title is shown in that case.
            int current = currentChapterIndex(positionMs, items);
            String chapterTitle = ((ed.t5_2) items.get(current)).b;
            // A blank title falls back to ed.ky.m applied to the chapter's a value.
            String label = te.n_2.P0(chapterTitle) ? ed.ky.m(((ed.t5_2) items.get(current)).a) : chapterTitle;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier titleModifier = y.a2_2.y(y.q2_2.e(modifier, 1.0F), 24, 0.0F, 2);
            long contentColor = c2.v_2.d;
            zc.x_2.b(label, titleModifier, contentColor, 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 2,
                    false, 2, 0, null, null, composer, 432, 3120, 120312);
            // The next calls create or reuse the row's layout node and then set its measure
            // policy, composition locals, key hash and modifier. The node opened here is closed by
            // the endNode after the next button.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.e, v1.b_2.q, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 rowFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, v2.h_2.f);
            f1.r_2.R(composer, rowLocals, v2.h_2.e);
            f1.r_2.R(composer, rowHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, rowMaterialized, v2.h_2.d);
            long disabledColor = c2.v_2.c(0.38F, contentColor);
            long transparent = c2.v_2.j;
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            b1.a2_2 colorScheme = (b1.a2_2) composer.consume(colorSchemeLocal);
            long localContentColor = ((c2.v_2) composer.consume(b1.n2_2.a)).a;
            // The default icon-button colours are built once and cached on the colour scheme
            // object in h0, then copied with transparent containers and the fixed content colour.
            b1.h3_2 defaultButtonColors = colorScheme.h0;
            if (defaultButtonColors == null) {
                long unspecified;
                defaultButtonColors = new b1.h3_2(unspecified = c2.v_2.i, localContentColor, unspecified,
                        c2.v_2.c(e1.g0_2.a, localContentColor));
                colorScheme.h0 = defaultButtonColors;
            }
            b1.h3_2 buttonColors = defaultButtonColors.a(transparent, contentColor, transparent, disabledColor);
            float buttonSize = 48;
            androidx.compose.ui.Modifier previousModifier = y.q2_2.o(modifier, buttonSize);
            // Bits 0x1c00 equal to 2048 mean positionProvider changed, and bits 0xe000 equal to
            // 16384 mean onSeek changed. Either one, or a different items instance, rebuilds the
            // previous action.
            int positionProviderBits = dirty & 0x1c00;
            boolean previousItemsChanged = positionProviderBits == 2048 | composer.changedInstance(items);
            int onSeekBits = 0xe000 & dirty;
            boolean previousChanged = previousItemsChanged | onSeekBits == 16384;
            Object previousAction = composer.rememberedValue();
            if (previousChanged || previousAction == empty) {
                previousAction = new cb0(positionProvider, items, onSeek);
                composer.updateRememberedValue(previousAction);
            }
            kotlin.jvm.functions.Function0 onPreviousClick = (kotlin.jvm.functions.Function0) previousAction;
            androidx.compose.runtime.internal.ComposableLambda previousIcon = zw1.J;
            // Shifting by 3 and masking 0x380 moves enabled from slot 1 to slot 2, the position of
            // the enabled parameter in the previous and chapter buttons.
            int enabledBits = dirty << 3 & 0x380;
            b4.d_2.c(onPreviousClick, previousModifier, enabled, buttonColors, null, previousIcon, composer,
                    enabledBits | 0x180030, 48);
            androidx.compose.ui.Modifier chapterButtonModifier = y.q2_2.i(modifier, buttonSize, 0.0F, 2);
            androidx.compose.foundation.layout.PaddingValues buttonPadding = b1.g0_2.a;
            b1.f0_2 textButtonColors = b1.g0_2.e((b1.a2_2) composer.consume(colorSchemeLocal)).a(transparent,
                    contentColor, transparent, transparent);
            boolean openChanged = composer.changed(listOpen);
            Object openAction = composer.rememberedValue();
            if (openChanged || openAction == empty) {
                openAction = new b90(18, listOpen);
                composer.updateRememberedValue(openAction);
            }
            w7.u_2.g((kotlin.jvm.functions.Function0) openAction, chapterButtonModifier, enabled, null, textButtonColors, null, zw1.K,
                    composer, enabledBits | 0x30000030, 488);
            androidx.compose.ui.Modifier nextModifier = y.q2_2.o(modifier, buttonSize);
            boolean hasNext;
            // The next button is enabled only when enabled is true and current is below
            // o7.s_2.u(items), while the previous button depends on enabled alone.
            if (enabled && current < o7.s_2.u(items)) {
                hasNext = true;
            } else {
                hasNext = false;
            }
            boolean nextChanged = onSeekBits == 16384 | composer.changedInstance(items) | positionProviderBits == 2048;
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new cb0(onSeek, items, positionProvider);
                composer.updateRememberedValue(nextAction);
            }
            b4.d_2.c((kotlin.jvm.functions.Function0) nextAction, nextModifier, hasNext, buttonColors, null, zw1.L, composer, 1572912, 48);
            composer.endNode();
            // The list shows only while listOpen and enabled are both true. Disabling the
            // navigator therefore hides an open list without clearing listOpen, and it reappears
            // when enabled returns.
            if ((Boolean) listOpen.getValue() && enabled) {
                composer.startReplaceGroup(-786027202);
                boolean dismissChanged = composer.changed(listOpen);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new b90(19, listOpen);
                    composer.updateRememberedValue(dismissAction);
                }
                // The dismiss action b90(19) and the content a80 both get listOpen, and a80 also
                // gets chapters, current, enabled and onSeek.
                b1.a0_2.a((kotlin.jvm.functions.Function0) dismissAction, p1.k_2.d(255745890, new b1.n_2(15, listOpen), composer), null,
                        null, null, zw1.N, p1.k_2.d(1436595005, new a80(chapters, current, enabled, onSeek, listOpen),
                                composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1404321292);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new bb0(chapters, enabled, positionMs, positionProvider, onSeek, changed, 2);
        scope.updateScope(restart);
    }

    /**
     * Picks the chapter with the latest a value that is still at most positionMs. Ties keep the
     * earlier index, because only a strictly later value replaces the best one. No match,
     * including an empty list, gives 0. Example: a values 0, 60000 and 120000 with positionMs
     * 90000 give index 1, and positionMs -1 gives 0.
     */
    public static final int currentChapterIndex(long positionMs, List chapters) {
        Iterable indices = o7.s_2.r(chapters);
        ArrayList started = new ArrayList<>();
        for (Object item : indices) {
            Object index;
            Object candidate = index = item;
            if (((ed.t5_2) chapters.get(((Number) index).intValue())).a <= positionMs) {
                started.add(candidate);
            }
        }
        Iterator iterator = started.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                long bestStart = ((ed.t5_2) chapters.get(((Number) best).intValue())).a;
                do {
                    Object next;
                    Object candidate = next = iterator.next();
                    long start = ((ed.t5_2) chapters.get(((Number) next).intValue())).a;
                    if (bestStart < start) {
                        best = candidate;
                        bestStart = start;
                    }
                } while (iterator.hasNext());
            }
        }
        // best holds an index taken from o7.s_2.r(chapters), so its cast to Integer is what the
        // caller uses to look up the chapter.
        Integer result = (Integer) best;
        if (result != null) {
            return result;
        }
        return 0;
    }

    /**
     * Shows the panel for an audio file: metadata loaded into metadataState by the remembered y6
     * task, a technical summary built from the loaded document, and the content and actions slots,
     * all passed to ad.h_2.c. defaults bit 8 marks inspectRows as omitted and bit 0x10 marks
     * extraInfo as omitted.
     */
    public static final void AudioInfoPanel(File file, String displayName, androidx.compose.runtime.internal.ComposableLambda content, List inspectRows,
            String extraInfo, androidx.compose.runtime.internal.ComposableLambda actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-327132334);
        int dirty;
        // A slot is only computed when the caller left it uncertain, meaning zero; otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(displayName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // An omitted inspectRows marks its slot static (0xc00) and becomes null inside the body.
        // An omitted extraInfo becomes the empty string.
        int noRows = defaults & 8;
        List rows;
        if (noRows != 0) {
            dirty |= 0xc00;
            rows = inspectRows;
        } else if ((changed & 0xc00) == 0) {
            rows = inspectRows;
            dirty |= composer.changedInstance(inspectRows) ? 2048 : 1024;
        } else {
            rows = inspectRows;
        }
        int noExtra = defaults & 0x10;
        if (noExtra != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(extraInfo) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(actions) ? 131072 : 65536;
        }
        boolean extraMatches = true;
        String resolvedExtra;
        // 74898 is 0x12492, so the body is skipped only when all six slots say 'same' and the
        // force bit is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (noRows != 0) {
                rows = null;
            }
            String extra;
            if (noExtra != 0) {
                extra = "";
            } else {
                extra = extraInfo;
            }
            String absolutePath = file.getAbsolutePath();
            long length = file.length();
            long lastModified = file.lastModified();
            // The state is rebuilt, which discards loaded metadata, when the file's path, length
            // or modification time changes, or when displayName, rows or extraInfo change. A file
            // rewritten on disk therefore reloads even under the same path.
            boolean fileChanged = composer.changed(absolutePath) | composer.changed(length) | composer.changed(lastModified);
            int nameBits = dirty & 0x70;
            boolean rowsChanged = fileChanged | nameBits == 32 | composer.changed(rows);
            int extraBits = dirty & 0xe000;
            boolean stateChanged = rowsChanged | extraBits == 16384;
            Object stateValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (stateChanged || stateValue == empty) {
                // The initial state holds an ad.a_2 with all six fields null and the given rows,
                // or vd.v_2.g when rows is null, so the summary code below always has a state to
                // read.
                stateValue = f1.r_2.F(new a8_2(new ad.a_2(null, null, null, null, null, null),
                        rows == null ? vd.v_2.g : rows, null, 52));
                composer.updateRememberedValue(stateValue);
            }
            androidx.compose.runtime.MutableState metadataState = (androidx.compose.runtime.MutableState) stateValue;
            // loadKeys holds the same values that rebuild the state, so f1.r_2.j receives new keys
            // whenever the state is replaced.
            Object[] loadKeys = {file.getAbsolutePath(), file.length(), file.lastModified(), displayName, rows, extra};
            boolean loadChanged = composer.changed(metadataState) | composer.changedInstance(rows) | composer.changedInstance(file) | nameBits == 32
                    | (extraBits != 16384 ? false : extraMatches);
            Object loadTask = composer.rememberedValue();
            List loadedRows;
            androidx.compose.runtime.MutableState loadedState;
            if (!loadChanged && loadTask != empty) {
                loadedRows = rows;
                resolvedExtra = extra;
                loadedState = metadataState;
            } else {
                // y6 gets rows, file, displayName, extra and metadataState. The local aliases keep
                // those exact values for the reads below and for the restart lambda.
                y6 loader = new y6(loadedRows = rows, file, displayName, resolvedExtra = extra,
                        loadedState = metadataState, null);
                composer.updateRememberedValue(loader);
                loadTask = loader;
            }
            f1.r_2.j(loadKeys, (kotlin.jvm.functions.Function2) loadTask, composer);
            Context context = (Context) composer.consume(w2.m0_2.b);
            ed.az document = ((a8_2) loadedState.getValue()).f;
            Locale locale = zc.p1_2.X1(context);
            ed.kz formatter = zc.p1_2.L1(context);
            // The summary reads six document fields in this fixed order, and only entries whose g
            // is Complete contribute text.
            Iterable fields = o7.s_2.x(new String[]{"codec", "dimensions", "bits_per_sample", "sample_rate",
                    "channels", "bitrate"});
            ArrayList parts = new ArrayList<>();
            for (String field : (Iterable<String>) fields) {
                ed.bz entry = document.b(field);
                String text;
                if (entry != null) {
                    if (entry.g != ed.xy.Complete) {
                        entry = null;
                    }
                    if (entry != null) {
                        ed.a00 value = entry.b;
                        // A channels value held as ed.pz uses the formatter's own texts for 1 and
                        // 2 channels. Any other count is formatted and then passed through
                        // formatter.k.
                        if (field.equals("channels") && value instanceof ed.pz) {
                            long channels = ((ed.pz) value).a;
                            if (channels == 1L) {
                                text = formatter.i;
                            } else if (channels == 2L) {
                                text = formatter.j;
                            } else {
                                text = (String) formatter.k.invoke(ed.up.z(value, locale, formatter));
                            }
                        } else {
                            text = ed.up.z(value, locale, formatter);
                        }
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }
                if (text != null) {
                    parts.add(text);
                }
            }
            // Blank parts are dropped before joining, so a field that formats to an empty string
            // leaves no stray separator in the summary.
            ArrayList nonBlank = new ArrayList<>();
            int size = parts.size();
            int index = 0;
            while (index < size) {
                Object part = parts.get(index);
                index++;
                if (!te.n_2.P0((String) part)) {
                    nonBlank.add(part);
                }
            }
            String summary = vd.o_2.A0(nonBlank, " \u00b7 ", null, null, null, 62);
            // The mask forwards displayName's slot unchanged, keeps content in slot 2, marks slot
            // 5 (the remembered composable lambda) static, and moves actions from slot 5 to slot 6
            // with dirty << 3.
            ad.h_2.c(new ad.b_2(((a8_2) loadedState.getValue()).a, ((a8_2) loadedState.getValue()).b,
                    ((a8_2) loadedState.getValue()).c, summary, ((a8_2) loadedState.getValue()).e), displayName,
                    content, 0.0F, 16 + ((s3.f_2) composer.consume(zc.g5_2.b)).g,
                    p1.k_2.d(820226900, new b1.n_2(14, loadedState), composer), actions, composer,
                    nameBits | 0x30000 | dirty & 0x380 | dirty << 3 & 0x380000);
            rows = loadedRows;
        } else {
            // When skipped, extraInfo goes to the restart lambda as it was passed, and the
            // defaults bits still mark it as omitted if it was.
            composer.skipToGroupEnd();
            resolvedExtra = extraInfo;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sl(file, displayName, content, rows, resolvedExtra, actions, changed, defaults, 1));
        }
    }

    /**
     * Audio entry point that decides once per file, render position and MIME type which player to
     * use. When the MIME type after ed.kt.L is in ed.b10.a, or the first 12 bytes pass ed.el.z, it
     * composes l2_2.h0. Otherwise it composes MediaPlayerContent in audio mode with
     * onPlayerCreated and immersive treated as omitted (defaults 96 = 0x20 | 0x40).
     */
    public static final void AudioPlayer(File file, ed.l61 intent, boolean exactRender, long renderPositionMs,
            kotlin.jvm.functions.Function0 onFallback, kotlin.jvm.functions.Function1 onPlaybackChanged, db.l_2 resumeEvent, db.l_2 seekEvent, kotlin.jvm.functions.Function0 onSeekHandled,
            kotlin.jvm.functions.Function1 onProgress, kotlin.jvm.functions.Function2 onMenuAction, String title, int itemIndex, kotlin.jvm.functions.Function1 onPrevious, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function0 onEnded, boolean showControls, int itemCount, kotlin.jvm.functions.Function0 onNext, androidx.compose.runtime.Composer composer, int changed) {
        String mimeType = intent.c;
        composer.startRestartGroup(-1284194212);
        int dirtyBase = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16)
                | (composer.changed(exactRender) ? 256 : 128) | (composer.changed(renderPositionMs) ? 2048 : 1024);
        int dirtyFallback = dirtyBase | (composer.changedInstance(onFallback) ? 16384 : 8192);
        int dirtyPlayback = dirtyFallback | (composer.changedInstance(onPlaybackChanged) ? 131072 : 65536);
        int dirtyResume = dirtyPlayback | (composer.changed(resumeEvent) ? 1048576 : 524288);
        int dirtySeek = dirtyResume | (composer.changed(seekEvent) ? 8388608 : 4194304);
        int dirty = dirtySeek | (composer.changedInstance(onSeekHandled) ? 67108864 : 33554432)
                | (composer.changedInstance(onProgress) ? 536870912 : 268435456);
        // onPlaybackChanged has a slot in the first mask but is not forwarded to
        // MediaPlayerContent; only the l2_2.h0 branch receives it.
        int dirty1 = (composer.changedInstance(onMenuAction) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(itemIndex) ? 256 : 128) | (composer.changedInstance(onPrevious) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onEnded) ? 131072 : 65536)
                | (composer.changed(showControls) ? 1048576 : 524288) | (composer.changed(itemCount) ? 8388608 : 4194304)
                | (composer.changedInstance(onNext) ? 67108864 : 33554432);
        boolean supported = true;
        ta0 restart;
        androidx.compose.runtime.ScopeUpdateScope scope;
        // The second mask has nine slots, so its 'all same' value is 38347922 (0x2492492) under
        // the mask 0x2492493.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirty & 1)) {
            // This function has no default values to compute. skipToGroupEnd in this block only
            // runs for a forced recomposition whose defaults are still valid.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            boolean fileChanged = composer.changed(file);
            int positionBits = dirty & 0x1c00;
            // positionBits equal to 2048 means renderPositionMs changed, so the check reruns for a
            // different file, position or MIME type.
            boolean keyChanged = fileChanged | positionBits == 2048 | composer.changed(mimeType);
            Object supportedValue = composer.rememberedValue();
            if (keyChanged || supportedValue == f1.l_2.a) {
                Iterable knownTypes = (Iterable) ed.b10.a;
                ed.sm defaultSniffer = ed.sm.a_3;
                // A MIME type found in the known set keeps supported true without touching the
                // file; only other types lead to reading the header.
                if (!vd.o_2.l0(knownTypes, ed.kt.L(mimeType))) {
                    Object result;
                    readDone: {
                        Throwable failure;
                        readFailed: {
                            FileInputStream stream;
                            try {
                                // Opening, reading or closing the stream can each fail. Every
                                // failure becomes a failed result, which counts as false below, so
                                // an unreadable file goes to MediaPlayerContent.
                                stream = new FileInputStream(file);
                            } catch (Throwable error) {
                                failure = error;
                                break readFailed;
                            }
                            boolean matches;
                            try {
                                // Only the 12 bytes that rb.k_2.E reads from the stream are passed
                                // to ed.el.z.
                                matches = ed.el.z(rb.k_2.E(stream, 12));
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable pending) {
                                    try {
                                        // On a read error the stream is closed through a.a_2.q
                                        // with that error, and the error is still what gets
                                        // recorded as the failure.
                                        a.a_2.q(stream, error);
                                        throw pending;
                                    } catch (Throwable closeError) {
                                        failure = closeError;
                                        break readFailed;
                                    }
                                }
                            }
                            try {
                                stream.close();
                                result = matches;
                                break readDone;
                            } catch (Throwable error) {
                                failure = error;
                            }
                        }
                        result = o7.s_2.h(failure);
                    }
                    Boolean fallbackFlag = Boolean.FALSE;
                    if (!(Boolean) (result instanceof kotlin.Result.Failure ? fallbackFlag : result)) {
                        supported = false;
                    }
                }
                // The remembered Boolean is what every later composition uses until the file,
                // position or MIME type changes.
                supportedValue = supported;
                composer.updateRememberedValue(supportedValue);
            }
            // The two branches open replace groups with different keys, so switching between them
            // replaces one player's content with the other's.
            if ((Boolean) supportedValue) {
                composer.startReplaceGroup(2140397495);
                String playbackMime = intent.c;
                int shiftedRight = dirty >> 12;
                int shifted1 = dirty1 << 3;
                // The mask keeps file's slot unchanged and moves the other forwarded slots to the
                // positions l2_2.h0 expects. For example, renderPositionMs moves from slot 3 to
                // slot 1 through dirty >> 6 & 0x70.
                l2_2.h0(file, renderPositionMs, resumeEvent, seekEvent, onSeekHandled, onProgress, onEnded,
                        showControls, onPlaybackChanged, onNext, playbackMime, composer,
                        dirty & 0xe | dirty >> 6 & 0x70 | shiftedRight & 0x380 | shiftedRight & 0x1c00
                        | shiftedRight & 0xe000 | shiftedRight & 0x70000 | 0x380000 & shifted1
                        | shifted1 & 0x1c00000 | dirty << 9 & 0xe000000 | shifted1 & 0x70000000);
                composer.endReplaceGroup();
                // This branch returns after closing the restart group with its own ta0, so the
                // shared endRestartGroup at the end only runs for the MediaPlayerContent and skip
                // paths.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ta0(file, intent, exactRender, renderPositionMs, onFallback, onPlaybackChanged,
                            resumeEvent, seekEvent, onSeekHandled, onProgress, onMenuAction, title, itemIndex,
                            onPrevious, onSelect, onEnded, showControls, itemCount, onNext, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2140780934);
            composer.endReplaceGroup();
            int shifted = dirty << 6;
            int shifted1 = dirty1 << 6;
            // isVideo false and a null onPlayerCreated are passed as literals. The defaults value
            // 96 makes MediaPlayerContent treat onPlayerCreated and immersive as omitted, so its
            // own defaults, null and false, apply.
            MediaPlayerContent(file, intent, exactRender, renderPositionMs, false, null, false, onFallback,
                    resumeEvent, seekEvent, onSeekHandled, onProgress, onMenuAction, title, itemIndex, onPrevious,
                    onSelect, onEnded, showControls, itemCount, onNext, composer,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | positionBits | dirty << 9 & 0x1c00000
                    | shifted & 0xe000000 | shifted & 0x70000000,
                    dirty >> 24 & 0x7e | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000
                    | shifted1 & 0x70000 | shifted1 & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000
                    | shifted1 & 0x70000000, dirty1 >> 24 & 0xe, 96);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ta0(file, intent, exactRender, renderPositionMs, onFallback, onPlaybackChanged, resumeEvent,
                seekEvent, onSeekHandled, onProgress, onMenuAction, title, itemIndex, onPrevious, onSelect, onEnded,
                showControls, itemCount, onNext, changed, 0);
        scope.updateScope(restart);
    }

    /**
     * Main player screen. It resolves omitted parameters from the defaults bits, derives
     * playbackKey and ties nearly all remembered state to it. It then picks the URI, creates and
     * remembers the player with any stored external subtitle, and wires the listener, autoplay,
     * controls, lifecycle, progress, seek, loop and dispose tasks. A missing player or a fallback
     * request shows FallbackContent, a pending copy a progress box, and a failed copy an error
     * text. With showControls, the controls and the speed, repeat, scale, subtitle,
     * picture-in-picture and audio-track buttons are drawn over the surface.
     */
    public static final void MediaPlayerContent(File file, ed.l61 intent, boolean exactRender,
            long renderPositionMs, boolean isVideo, kotlin.jvm.functions.Function1 onPlayerCreated, boolean immersive, kotlin.jvm.functions.Function0 onFallback,
            db.l_2 resumeEvent, db.l_2 seekEvent, kotlin.jvm.functions.Function0 onSeekHandled, kotlin.jvm.functions.Function1 onProgress, kotlin.jvm.functions.Function2 onMenuAction,
            String title, int itemIndex, kotlin.jvm.functions.Function1 onPrevious, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onEnded, boolean showControls,
            int itemCount, kotlin.jvm.functions.Function0 onNext, androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2,
            int defaults) {
        androidx.compose.ui.Alignment topStart = v1.b_2.g;
        androidx.compose.ui.Alignment center = v1.b_2.k;
        composer.startRestartGroup(-514923592);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(intent) ? 32 : 16;
        }
        // bit128 and the similar locals hold 'same' slot values that are reused when the second
        // mask is filled in.
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(exactRender) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(renderPositionMs) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isVideo) ? 16384 : 8192;
        }
        // Each defaults bit, from 0x20 for onPlayerCreated up to 0x100000 for onNext, marks an
        // omitted parameter. Its slot is set to static here, and its value is replaced at the
        // start of the body.
        int noOnPlayerCreated = defaults & 0x20;
        kotlin.jvm.functions.Function1 resolvedOnPlayerCreated;
        if (noOnPlayerCreated != 0) {
            dirty |= 0x30000;
            resolvedOnPlayerCreated = onPlayerCreated;
        } else {
            resolvedOnPlayerCreated = onPlayerCreated;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(onPlayerCreated) ? 131072 : 65536;
            }
        }
        int noImmersive = defaults & 0x40;
        if (noImmersive != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(immersive) ? 1048576 : 524288;
        }
        int noOnFallback = defaults & 0x80;
        int bit4194304 = 4194304;
        if (noOnFallback != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onFallback) ? 8388608 : 4194304;
        }
        int noResumeEvent = defaults & 0x100;
        int bit33554432 = 33554432;
        if (noResumeEvent != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(resumeEvent) ? 67108864 : 33554432;
        }
        int noSeekEvent = defaults & 0x200;
        int bit268435456 = 268435456;
        if (noSeekEvent != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(seekEvent) ? 536870912 : 268435456;
        }
        int noOnSeekHandled = defaults & 0x400;
        int dirty1;
        if (noOnSeekHandled != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onSeekHandled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int noOnProgress = defaults & 0x800;
        if (noOnProgress != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onProgress) ? 32 : 16;
        }
        int noOnMenuAction = defaults & 0x1000;
        if (noOnMenuAction != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onMenuAction) ? 256 : bit128;
        }
        int noTitle = defaults & 0x2000;
        if (noTitle != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(title) ? 2048 : bit1024;
        }
        int noItemIndex = defaults & 0x4000;
        if (noItemIndex != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(itemIndex) ? 16384 : bit8192;
        }
        int noOnPrevious = defaults & 0x8000;
        if (noOnPrevious != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onPrevious) ? 131072 : 65536;
        }
        int noOnSelect = defaults & 0x10000;
        if (noOnSelect != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onSelect) ? 1048576 : 524288;
        }
        int noOnEnded = defaults & 0x20000;
        if (noOnEnded != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onEnded) ? 8388608 : bit4194304;
        }
        int noShowControls = defaults & 0x40000;
        if (noShowControls != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(showControls) ? 67108864 : bit33554432;
        }
        int noItemCount = defaults & 0x80000;
        if (noItemCount != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changed(itemCount) ? 536870912 : bit268435456;
        }
        int noOnNext = defaults & 0x100000;
        int dirty2;
        if (noOnNext != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onNext) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        ra0 restart;
        androidx.compose.runtime.ScopeUpdateScope scope;
        kotlin.jvm.functions.Function1 resolvedOnSelect;
        kotlin.jvm.functions.Function1 resolvedOnProgress;
        kotlin.jvm.functions.Function0 resolvedOnFallback;
        boolean resolvedImmersive;
        db.l_2 resolvedResumeEvent;
        boolean resolvedShowControls;
        kotlin.jvm.functions.Function0 resolvedOnSeekHandled;
        kotlin.jvm.functions.Function0 resolvedOnNext;
        db.l_2 resolvedSeekEvent;
        kotlin.jvm.functions.Function2 resolvedOnMenuAction;
        String resolvedTitle;
        kotlin.jvm.functions.Function1 resolvedOnPrevious;
        kotlin.jvm.functions.Function0 resolvedOnEnded;
        // The third mask holds only onNext, so (dirty2 & 3) != 2 is true when onNext changed or is
        // uncertain.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 3) != 2, dirty & 1)) {
            if (noOnPlayerCreated != 0) {
                resolvedOnPlayerCreated = null;
            }
            if (noImmersive != 0) {
                immersive = false;
            }
            // Omitted values become null for onPlayerCreated, both events and title; false for
            // immersive; 0 for itemIndex and itemCount; and true for showControls. Each omitted
            // callback becomes a remembered qa0, d90 or m70 lambda created once at its own slot.
            Object empty = f1.l_2.a;
            if (noOnFallback != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // The lambda is created only when the slot is empty, so the same instance is
                    // passed on every composition and callees do not see it as changed.
                    remembered = new qa0(5);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnFallback = (kotlin.jvm.functions.Function0) remembered;
            } else {
                resolvedOnFallback = onFallback;
            }
            if (noResumeEvent != 0) {
                resolvedResumeEvent = null;
            } else {
                resolvedResumeEvent = resumeEvent;
            }
            db.l_2 seekEventValue;
            if (noSeekEvent != 0) {
                seekEventValue = null;
            } else {
                seekEventValue = seekEvent;
            }
            if (noOnSeekHandled != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new qa0(5);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnSeekHandled = (kotlin.jvm.functions.Function0) remembered;
            } else {
                resolvedOnSeekHandled = onSeekHandled;
            }
            kotlin.jvm.functions.Function1 onProgressValue;
            if (noOnProgress != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new d90(3);
                    composer.updateRememberedValue(remembered);
                }
                onProgressValue = (kotlin.jvm.functions.Function1) remembered;
            } else {
                onProgressValue = onProgress;
            }
            if (noOnMenuAction != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new m70(3);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnMenuAction = (kotlin.jvm.functions.Function2) remembered;
            } else {
                resolvedOnMenuAction = onMenuAction;
            }
            if (noTitle != 0) {
                resolvedTitle = null;
            } else {
                resolvedTitle = title;
            }
            if (noItemIndex != 0) {
                itemIndex = 0;
            }
            if (noOnPrevious != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new d90(5);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnPrevious = (kotlin.jvm.functions.Function1) remembered;
            } else {
                resolvedOnPrevious = onPrevious;
            }
            if (noOnSelect != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new d90(6);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnSelect = (kotlin.jvm.functions.Function1) remembered;
            } else {
                resolvedOnSelect = onSelect;
            }
            if (noOnEnded != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new qa0(5);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnEnded = (kotlin.jvm.functions.Function0) remembered;
            } else {
                resolvedOnEnded = onEnded;
            }
            if (noShowControls != 0) {
                showControls = true;
            }
            if (noItemCount != 0) {
                itemCount = 0;
            }
            kotlin.jvm.functions.Function0 onNextValue;
            if (noOnNext != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new qa0(6);
                    composer.updateRememberedValue(remembered);
                }
                onNextValue = (kotlin.jvm.functions.Function0) remembered;
            } else {
                onNextValue = onNext;
            }
            Context context = (Context) composer.consume(w2.m0_2.c());
            // configurationState holds the current Configuration through f1.r_2.P. It is captured
            // by the subtitle picker callback and by the player listener.
            androidx.compose.runtime.MutableState configurationState = f1.r_2.P(composer.consume(w2.m0_2.d()), composer);
            // intent.n() supplies the path used in the playback key, and the file's absolute path
            // is used when it returns null.
            String sourcePath = intent.n();
            if (sourcePath == null) {
                sourcePath = file.getAbsolutePath();
            }
            le.k_2.d(sourcePath);
            String playbackKey = buildPlaybackKey(renderPositionMs, exactRender, sourcePath);
            // fallbackRequested starts false for every new playbackKey, so a fallback requested
            // for one item does not carry over to the next.
            boolean fallbackKeyChanged = composer.changed(playbackKey);
            Object fallbackValue = composer.rememberedValue();
            if (fallbackKeyChanged || fallbackValue == empty) {
                fallbackValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(fallbackValue);
            }
            androidx.compose.runtime.MutableState fallbackRequested = (androidx.compose.runtime.MutableState) fallbackValue;
            // This check comes before any player is built, so a requested fallback never creates a
            // player for this key.
            if (isFallbackRequested(fallbackRequested)) {
                composer.startReplaceGroup(1537005977);
                FallbackContent(file, exactRender, renderPositionMs, showControls, resolvedOnEnded,
                        resolvedOnFallback, intent, isVideo, resolvedOnMenuAction, resolvedTitle, itemIndex,
                        resolvedOnPrevious, resolvedOnSelect, itemCount, onNextValue, composer);
                composer.endReplaceGroup();
                // Like every early exit in this function, this one closes the restart group and
                // installs an ra0 restart with its own last argument.
                androidx.compose.runtime.ScopeUpdateScope fallbackScope = composer.endRestartGroup();
                if (fallbackScope != null) {
                    fallbackScope.updateScope(new ra0(file, intent, exactRender, renderPositionMs, isVideo,
                            resolvedOnPlayerCreated, immersive, resolvedOnFallback, resolvedResumeEvent,
                            seekEventValue, resolvedOnSeekHandled, onProgressValue, resolvedOnMenuAction,
                            resolvedTitle, itemIndex, resolvedOnPrevious, resolvedOnSelect, resolvedOnEnded,
                            showControls, itemCount, onNextValue, changed, changed1, changed2, defaults, 4));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1537053066);
            composer.endReplaceGroup();
            Long positionKey = renderPositionMs;
            int isVideoBits = dirty & 0xe000;
            // The chapters task i40 is rebuilt when isVideo, intent or the file instance changes.
            // f1.r_2.J gets file and renderPositionMs as keys and null as its initial value.
            boolean chaptersLoaderChanged = isVideoBits == 16384 | (dirty & 0x70) == 32 | composer.changedInstance(file);
            Object chaptersLoaderValue = composer.rememberedValue();
            if (chaptersLoaderChanged || chaptersLoaderValue == empty) {
                chaptersLoaderValue = new i40(isVideo, intent, file, null);
                composer.updateRememberedValue(chaptersLoaderValue);
            }
            kotlin.jvm.functions.Function2 chaptersLoader = (kotlin.jvm.functions.Function2) chaptersLoaderValue;
            int producerFlags = dirty >> 3 & 0x380 | (dirty << 3 & 0x70 | 6);
            androidx.compose.runtime.MutableState chaptersState = f1.r_2.J(null, file, positionKey, chaptersLoader, composer, producerFlags);
            // The copy decision is remembered per file and render position; a different position
            // on the same file probes again.
            boolean copyKeyChanged = composer.changed(file) | (dirty & 0x1c00) == 2048;
            Object needsCopyValue = composer.rememberedValue();
            if (copyKeyChanged || needsCopyValue == empty) {
                boolean probedNeedsCopy;
                // Only audio is probed. A header that ed.h_2.b0 recognizes in the first 12 bytes
                // means the file is copied before playback, while video never is.
                if (!isVideo) {
                    Object probeResult;
                    probed: {
                        Throwable failure;
                        probeFailed: {
                            FileInputStream stream;
                            try {
                                stream = new FileInputStream(file);
                            } catch (Throwable error) {
                                failure = error;
                                break probeFailed;
                            }
                            boolean recognized;
                            try {
                                recognized = ed.h_2.b0(rb.k_2.E(stream, 12)) != null;
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable pending) {
                                    try {
                                        a.a_2.q(stream, error);
                                        throw pending;
                                    } catch (Throwable closeError) {
                                        failure = closeError;
                                        break probeFailed;
                                    }
                                }
                            }
                            try {
                                // On the success path the stream is closed through a.a_2.q with no
                                // error.
                                a.a_2.q(stream, null);
                                probeResult = recognized;
                                break probed;
                            } catch (Throwable error) {
                                failure = error;
                            }
                        }
                        probeResult = o7.s_2.h(failure);
                    }
                    Boolean fallbackFlag = Boolean.FALSE;
                    // A failed probe result, as reported by ud.j_2.b, is treated like an
                    // unrecognized header, so no copy is made.
                    if ((Boolean) (ud.j_2.b(probeResult) ? fallbackFlag : probeResult)) {
                        probedNeedsCopy = true;
                    } else {
                        probedNeedsCopy = false;
                    }
                } else {
                    probedNeedsCopy = false;
                }
                needsCopyValue = probedNeedsCopy;
                composer.updateRememberedValue(needsCopyValue);
            }
            Boolean needsCopyBoxed = (Boolean) needsCopyValue;
            boolean needsCopy = needsCopyBoxed;
            Long copyKey = renderPositionMs;
            // The copy task t6_2 is rebuilt when needsCopy, context or file changes. f1.r_2.I gets
            // file, render position and needsCopy as keys with null as its initial value, and this
            // code reads null as a copy still in progress.
            boolean copyTaskChanged = composer.changed(needsCopy) | composer.changedInstance(context) | composer.changedInstance(file);
            Object copyTask = composer.rememberedValue();
            if (copyTaskChanged || copyTask == empty) {
                copyTask = new t6_2(needsCopy, context, file, null);
                composer.updateRememberedValue(copyTask);
            }
            androidx.compose.runtime.State copyResult = f1.r_2.I(null, file, copyKey, needsCopyBoxed, (kotlin.jvm.functions.Function2) copyTask, composer,
                    producerFlags);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            // While a needed copy has no result yet, only a centered box with b1.a7_2.a is drawn
            // and the function returns, so no player is created before the copy has a result.
            if (needsCopy && (kotlin.Result) copyResult.getValue() == null) {
                composer.startReplaceGroup(1539013072);
                androidx.compose.ui.Modifier fillModifier = y.q2_2.d(modifier);
                t2.x0 loadingPolicy = y.r_2.d(center, false);
                int loadingHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier loadingMaterialized = o7.s_2.B(composer, fillModifier);
                v2.g_2 loadingFactory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(loadingFactory);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, n2.a_2.g(composer, loadingPolicy, composer, loadingLocals, loadingHash),
                        composer, composer, loadingMaterialized);
                b1.a7_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endNode();
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ra0(file, intent, exactRender, renderPositionMs, isVideo, resolvedOnPlayerCreated,
                            immersive, resolvedOnFallback, resolvedResumeEvent, seekEventValue, resolvedOnSeekHandled,
                            onProgressValue, resolvedOnMenuAction, resolvedTitle, itemIndex, resolvedOnPrevious,
                            resolvedOnSelect, resolvedOnEnded, showControls, itemCount, onNextValue, changed,
                            changed1, changed2, defaults, 5);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1539161066);
            composer.endReplaceGroup();
            if (needsCopy) {
                kotlin.Result copyOutcome = (kotlin.Result) copyResult.getValue();
                // A failed copy passes fb0 with fallbackRequested to f1.r_2.g, keyed by
                // playbackKey, and shows the copy failure text. No player is created for this key.
                if (copyOutcome != null && ud.j_2.b(ud.j_2.unbox(copyOutcome))) {
                    composer.startReplaceGroup(1539217641);
                    boolean failureKeyChanged = composer.changed(fallbackRequested);
                    Object failureEffect = composer.rememberedValue();
                    if (failureKeyChanged || failureEffect == empty) {
                        failureEffect = new fb0(fallbackRequested, null, 0);
                        composer.updateRememberedValue(failureEffect);
                    }
                    f1.r_2.g(composer, playbackKey, (kotlin.jvm.functions.Function2) failureEffect);
                    zc.x_2.b(ne.b_2.d0(R.string.viewer_media_copy_prepare_failed, composer), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restart = new ra0(file, intent, exactRender, renderPositionMs, isVideo,
                                resolvedOnPlayerCreated, immersive, resolvedOnFallback, resolvedResumeEvent,
                                seekEventValue, resolvedOnSeekHandled, onProgressValue, resolvedOnMenuAction,
                                resolvedTitle, itemIndex, resolvedOnPrevious, resolvedOnSelect, resolvedOnEnded,
                                showControls, itemCount, onNextValue, changed, changed1, changed2, defaults, 3);
                        scope.updateScope(restart);
                        return;
                    }
                    return;
                }
            }
            composer.startReplaceGroup(1539372362);
            composer.endReplaceGroup();
            String absolutePath = file.getAbsolutePath();
            // exactPath is non-null only for exact renders. It is one of the URI keys, so
            // switching exact rendering on or off rebuilds the URI.
            String exactPath = !exactRender ? null : absolutePath;
            String streamUrl = intent.l();
            boolean isCopied = intent.d();
            kotlin.Result copiedResult = (kotlin.Result) copyResult.getValue();
            // The URI is rebuilt when the key, stream URL, copied flag, exact-render bit, exact
            // path or copy result changes.
            boolean urlChanged = composer.changed(playbackKey) | composer.changed(streamUrl);
            boolean copiedChanged = composer.changed(isCopied) | urlChanged;
            int exactBits = dirty & 0x380;
            boolean exactChanged = exactBits == 256 | copiedChanged;
            boolean uriChanged = composer.changed(exactPath) | exactChanged | composer.changed(copiedResult);
            Object uriValue = composer.rememberedValue();
            if (uriChanged || uriValue == empty) {
                // With a copy, the URI is the copied file from the successful result. Otherwise it
                // is the parsed stream URL when shouldStreamFromUri allows it, and the local file
                // in every other case.
                if (needsCopy) {
                    kotlin.Result copiedFile = (kotlin.Result) copyResult.getValue();
                    le.k_2.d(copiedFile);
                    Object copiedPath = ud.j_2.unbox(copiedFile);
                    o7.s_2.O(copiedPath);
                    uriValue = Uri.fromFile((File) copiedPath);
                } else {
                    uriValue = shouldStreamFromUri(intent.n(), exactRender, intent.p, intent.d())
                            ? Uri.parse(intent.l()) : Uri.fromFile(file);
                }
                composer.updateRememberedValue(uriValue);
            }
            Uri uri = (Uri) uriValue;
            // errorState and the states that follow are created anew whenever playbackKey changes,
            // so errors, support state, play requests, loop points, open menus, track lists, info
            // rows, positions and video size never carry over from one item to the next.
            boolean errorKeyChanged = composer.changed(playbackKey);
            Object errorValue = composer.rememberedValue();
            if (errorKeyChanged || errorValue == empty) {
                errorValue = f1.r_2.F(null);
                composer.updateRememberedValue(errorValue);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorValue;
            // The latest onPlayerCreated, onFallback, onEnded and showControls values pass through
            // f1.r_2.P. Long-lived tasks below capture the resulting state objects instead of the
            // raw values.
            androidx.compose.runtime.MutableState onPlayerCreatedState = f1.r_2.P(resolvedOnPlayerCreated, composer);
            f1.r_2.P(resolvedOnFallback, composer);
            androidx.compose.runtime.MutableState onEndedState = f1.r_2.P(resolvedOnEnded, composer);
            androidx.compose.runtime.MutableState showControlsState = f1.r_2.P(showControls, composer);
            boolean supportKeyChanged = composer.changed(playbackKey);
            Object supportValue = composer.rememberedValue();
            if (supportKeyChanged || supportValue == empty) {
                // The support state starts at WAITING for each key, which is the state
                // handlePlaybackEvent needs before it records a play request.
                supportValue = f1.r_2.F(y70.WAITING);
                composer.updateRememberedValue(supportValue);
            }
            androidx.compose.runtime.MutableState supportState = (androidx.compose.runtime.MutableState) supportValue;
            boolean renderedKeyChanged = composer.changed(playbackKey);
            Object renderedValue = composer.rememberedValue();
            if (renderedKeyChanged || renderedValue == empty) {
                renderedValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(renderedValue);
            }
            androidx.compose.runtime.MutableState renderedState = (androidx.compose.runtime.MutableState) renderedValue;
            boolean playRequestedKeyChanged = composer.changed(playbackKey);
            Object playRequestedValue = composer.rememberedValue();
            if (playRequestedKeyChanged || playRequestedValue == empty) {
                playRequestedValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(playRequestedValue);
            }
            androidx.compose.runtime.MutableState playRequestedState = (androidx.compose.runtime.MutableState) playRequestedValue;
            boolean playCountKeyChanged = composer.changed(playbackKey);
            Object playCountValue = composer.rememberedValue();
            if (playCountKeyChanged || playCountValue == empty) {
                // playRequestCount starts at 0 for each key and is one of the autoplay keys below.
                playCountValue = f1.r_2.B(0);
                composer.updateRememberedValue(playCountValue);
            }
            androidx.compose.runtime.MutableIntState playRequestCount = (androidx.compose.runtime.MutableIntState) playCountValue;
            // The speed table yn1.a is remembered once for the whole composition, not per key, and
            // speedIndexState indexes into it.
            Object speedsValue = composer.rememberedValue();
            if (speedsValue == empty) {
                speedsValue = yn1.a;
                composer.updateRememberedValue(speedsValue);
            }
            float[] speeds = (float[]) speedsValue;
            Object[] speedKeys = {playbackKey};
            Object speedIndexInit = composer.rememberedValue();
            if (speedIndexInit == empty) {
                speedIndexInit = new qa0(8);
                composer.updateRememberedValue(speedIndexInit);
            }
            // speedIndexState, controlsVisibleState, repeatState and scaleModeState come from
            // s1.k_2.d with playbackKey as their only key. Their initial values come from
            // remembered qa0 lambdas.
            androidx.compose.runtime.MutableIntState speedIndexState = (androidx.compose.runtime.MutableIntState) s1.k_2.d(speedKeys, (kotlin.jvm.functions.Function0) speedIndexInit, composer, 48);
            Object[] resumeKeys = {playbackKey};
            int resumeChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object resumeInit = composer.rememberedValue();
            if (resumeChanged != 0 || resumeInit == empty) {
                // The resume initializer is rebuilt only when resumeEvent's slot says changed
                // (bits 0xe000000 equal 67108864), so it captures the current event.
                resumeInit = new a1.a_2(9, resolvedResumeEvent);
                composer.updateRememberedValue(resumeInit);
            }
            androidx.compose.runtime.MutableState resumePositionState = (androidx.compose.runtime.MutableState) s1.k_2.d(resumeKeys, (kotlin.jvm.functions.Function0) resumeInit, composer, 0);
            Object[] controlsKeys = {playbackKey};
            Object controlsInit = composer.rememberedValue();
            if (controlsInit == empty) {
                controlsInit = new qa0(9);
                composer.updateRememberedValue(controlsInit);
            }
            androidx.compose.runtime.MutableState controlsVisibleState = (androidx.compose.runtime.MutableState) s1.k_2.d(controlsKeys, (kotlin.jvm.functions.Function0) controlsInit, composer, 48);
            Object[] repeatKeys = {playbackKey};
            Object repeatInit = composer.rememberedValue();
            if (repeatInit == empty) {
                repeatInit = new qa0(10);
                composer.updateRememberedValue(repeatInit);
            }
            androidx.compose.runtime.MutableState repeatState = (androidx.compose.runtime.MutableState) s1.k_2.d(repeatKeys, (kotlin.jvm.functions.Function0) repeatInit, composer, 48);
            boolean loopStartKeyChanged = composer.changed(playbackKey);
            Object loopStartValue = composer.rememberedValue();
            if (loopStartKeyChanged || loopStartValue == empty) {
                loopStartValue = f1.r_2.F(null);
                composer.updateRememberedValue(loopStartValue);
            }
            androidx.compose.runtime.MutableState loopStartState = (androidx.compose.runtime.MutableState) loopStartValue;
            boolean loopEndKeyChanged = composer.changed(playbackKey);
            Object loopEndValue = composer.rememberedValue();
            if (loopEndKeyChanged || loopEndValue == empty) {
                loopEndValue = f1.r_2.F(null);
                composer.updateRememberedValue(loopEndValue);
            }
            androidx.compose.runtime.MutableState loopEndState = (androidx.compose.runtime.MutableState) loopEndValue;
            boolean repeatMenuKeyChanged = composer.changed(playbackKey);
            Object repeatMenuValue = composer.rememberedValue();
            if (repeatMenuKeyChanged || repeatMenuValue == empty) {
                repeatMenuValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(repeatMenuValue);
            }
            androidx.compose.runtime.MutableState repeatMenuOpen = (androidx.compose.runtime.MutableState) repeatMenuValue;
            boolean videoReadyKeyChanged = composer.changed(playbackKey);
            Object videoReadyValue = composer.rememberedValue();
            if (videoReadyKeyChanged || videoReadyValue == empty) {
                videoReadyValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(videoReadyValue);
            }
            androidx.compose.runtime.MutableState videoReadyState = (androidx.compose.runtime.MutableState) videoReadyValue;
            Object[] scaleKeys = {playbackKey};
            Object scaleInit = composer.rememberedValue();
            if (scaleInit == empty) {
                scaleInit = new qa0(11);
                composer.updateRememberedValue(scaleInit);
            }
            androidx.compose.runtime.MutableIntState scaleModeState = (androidx.compose.runtime.MutableIntState) s1.k_2.d(scaleKeys, (kotlin.jvm.functions.Function0) scaleInit, composer, 48);
            boolean subtitleTracksKeyChanged = composer.changed(playbackKey);
            Object subtitleTracksValue = composer.rememberedValue();
            java.util.List emptyTracks = vd.v_2.g;
            if (subtitleTracksKeyChanged || subtitleTracksValue == empty) {
                subtitleTracksValue = f1.r_2.F(emptyTracks);
                composer.updateRememberedValue(subtitleTracksValue);
            }
            androidx.compose.runtime.MutableState subtitleTracksState = (androidx.compose.runtime.MutableState) subtitleTracksValue;
            boolean subtitleMenuKeyChanged = composer.changed(playbackKey);
            Object subtitleMenuValue = composer.rememberedValue();
            if (subtitleMenuKeyChanged || subtitleMenuValue == empty) {
                subtitleMenuValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(subtitleMenuValue);
            }
            androidx.compose.runtime.MutableState subtitleMenuOpen = (androidx.compose.runtime.MutableState) subtitleMenuValue;
            boolean audioTracksKeyChanged = composer.changed(playbackKey);
            Object audioTracksValue = composer.rememberedValue();
            if (audioTracksKeyChanged || audioTracksValue == empty) {
                audioTracksValue = f1.r_2.F(emptyTracks);
                composer.updateRememberedValue(audioTracksValue);
            }
            androidx.compose.runtime.MutableState audioTracksState = (androidx.compose.runtime.MutableState) audioTracksValue;
            boolean infoSheetKeyChanged = composer.changed(playbackKey);
            Object infoSheetValue = composer.rememberedValue();
            if (infoSheetKeyChanged || infoSheetValue == empty) {
                infoSheetValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(infoSheetValue);
            }
            androidx.compose.runtime.MutableState infoSheetOpen = (androidx.compose.runtime.MutableState) infoSheetValue;
            boolean infoRowsKeyChanged = composer.changed(playbackKey);
            Object infoRowsValue = composer.rememberedValue();
            if (infoRowsKeyChanged || infoRowsValue == empty) {
                infoRowsValue = f1.r_2.F(emptyTracks);
                composer.updateRememberedValue(infoRowsValue);
            }
            androidx.compose.runtime.MutableState infoRowsState = (androidx.compose.runtime.MutableState) infoRowsValue;
            boolean renderedPositionKeyChanged = composer.changed(playbackKey);
            Object renderedPositionValue = composer.rememberedValue();
            if (renderedPositionKeyChanged || renderedPositionValue == empty) {
                renderedPositionValue = f1.r_2.F(null);
                composer.updateRememberedValue(renderedPositionValue);
            }
            androidx.compose.runtime.MutableState renderedPositionState = (androidx.compose.runtime.MutableState) renderedPositionValue;
            // The rendered position is shown only with controls enabled, through zc.g5_2.f with
            // the text from ed.ky.m.
            if (showControls && (Long) renderedPositionState.getValue() != null) {
                composer.startReplaceGroup(-920057966);
                Long renderedPosition = (Long) renderedPositionState.getValue();
                le.k_2.d(renderedPosition);
                zc.g5_2.f(ed.ky.m(renderedPosition), composer, 0);
            } else {
                composer.startReplaceGroup(1543029866);
            }
            composer.endReplaceGroup();
            boolean audioMenuKeyChanged = composer.changed(playbackKey);
            Object audioMenuValue = composer.rememberedValue();
            if (audioMenuKeyChanged || audioMenuValue == empty) {
                audioMenuValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(audioMenuValue);
            }
            androidx.compose.runtime.MutableState audioMenuOpen = (androidx.compose.runtime.MutableState) audioMenuValue;
            boolean lastPositionKeyChanged = composer.changed(playbackKey);
            Object lastPositionValue = composer.rememberedValue();
            if (lastPositionKeyChanged || lastPositionValue == empty) {
                // lastPositionState starts at -1 for each key and is passed to the progress task
                // w6_2 and the effects that follow it.
                lastPositionValue = f1.r_2.F(-1L);
                composer.updateRememberedValue(lastPositionValue);
            }
            androidx.compose.runtime.MutableState lastPositionState = (androidx.compose.runtime.MutableState) lastPositionValue;
            boolean videoSizeKeyChanged = composer.changed(playbackKey);
            Object videoSizeValue = composer.rememberedValue();
            if (videoSizeKeyChanged || videoSizeValue == empty) {
                videoSizeValue = f1.r_2.F(null);
                composer.updateRememberedValue(videoSizeValue);
            }
            androidx.compose.runtime.MutableState videoSizeState = (androidx.compose.runtime.MutableState) videoSizeValue;
            boolean pipRectKeyChanged = composer.changed(playbackKey);
            Object pipRectValue = composer.rememberedValue();
            if (pipRectKeyChanged || pipRectValue == empty) {
                pipRectValue = f1.r_2.F(null);
                composer.updateRememberedValue(pipRectValue);
            }
            androidx.compose.runtime.MutableState pipRectState = (androidx.compose.runtime.MutableState) pipRectValue;
            boolean inPictureInPicture = iz1.e(composer);
            Object pipSupportValue = composer.rememberedValue();
            if (pipSupportValue == empty) {
                // Picture-in-picture support is checked once with iz1.d(context) and cached for
                // the lifetime of the composition.
                pipSupportValue = iz1.d(context);
                composer.updateRememberedValue(pipSupportValue);
            }
            boolean pipSupported = (Boolean) pipSupportValue;
            Object[] subtitlePrefsKeys = {playbackKey};
            Object saveValue = composer.rememberedValue();
            if (saveValue == empty) {
                saveValue = new m70(2);
                composer.updateRememberedValue(saveValue);
            }
            kotlin.jvm.functions.Function2 saverSave = (kotlin.jvm.functions.Function2) saveValue;
            Object restoreValue = composer.rememberedValue();
            if (restoreValue == empty) {
                restoreValue = new d90(2);
                composer.updateRememberedValue(restoreValue);
            }
            // subtitlePrefsState is kept through the save and restore pair given to s1.k_2.a,
            // keyed by playbackKey. Its value supplies the subtitle setting applied when the
            // player is created.
            db.k3_2 subtitlePrefsSaver = s1.k_2.a(saverSave, (kotlin.jvm.functions.Function1) restoreValue);
            Object subtitlePrefsInit = composer.rememberedValue();
            if (subtitlePrefsInit == empty) {
                subtitlePrefsInit = new qa0(0);
                composer.updateRememberedValue(subtitlePrefsInit);
            }
            androidx.compose.runtime.MutableState subtitlePrefsState = s1.k_2.c(subtitlePrefsKeys, subtitlePrefsSaver,
                    (kotlin.jvm.functions.Function0) subtitlePrefsInit, composer, 384);
            Object[] subtitleUriKeys = {playbackKey};
            Object subtitleUriInit = composer.rememberedValue();
            if (subtitleUriInit == empty) {
                subtitleUriInit = new qa0(1);
                composer.updateRememberedValue(subtitleUriInit);
            }
            androidx.compose.runtime.MutableState subtitleUriState = (androidx.compose.runtime.MutableState) s1.k_2.d(subtitleUriKeys, (kotlin.jvm.functions.Function0) subtitleUriInit, composer, 48);
            Object[] subtitleNameKeys = {playbackKey};
            Object subtitleNameInit = composer.rememberedValue();
            if (subtitleNameInit == empty) {
                subtitleNameInit = new qa0(2);
                composer.updateRememberedValue(subtitleNameInit);
            }
            androidx.compose.runtime.MutableState subtitleNameState = (androidx.compose.runtime.MutableState) s1.k_2.d(subtitleNameKeys, (kotlin.jvm.functions.Function0) subtitleNameInit, composer,
                    48);
            Object[] subtitleMimeKeys = {playbackKey};
            Object subtitleMimeInit = composer.rememberedValue();
            if (subtitleMimeInit == empty) {
                subtitleMimeInit = new qa0(3);
                composer.updateRememberedValue(subtitleMimeInit);
            }
            androidx.compose.runtime.MutableState subtitleMimeState = (androidx.compose.runtime.MutableState) s1.k_2.d(subtitleMimeKeys, (kotlin.jvm.functions.Function0) subtitleMimeInit, composer,
                    48);
            // A player is created only when playbackKey or uri changes. The remembered value may
            // be null, and FallbackContent is then shown until one of the two changes.
            boolean playerKeyChanged = composer.changed(playbackKey) | composer.changed(uri);
            Object playerValue = composer.rememberedValue();
            if (playerKeyChanged || playerValue == empty) {
                o5.c0_2 createdPlayer = null;
                playerValue = null;
                created: {
                    creationFailed: {
                        try {
                            le.k_2.d(uri);
                            // If createPlayer throws, both createdPlayer and playerValue stay
                            // null, so there is nothing to release.
                            createdPlayer = createPlayer(context, uri, isVideo);
                        } catch (RuntimeException error) {
                            break creationFailed;
                        }
                        try {
                            // A subtitle chosen earlier for this key is re-attached by replacing
                            // the item list with subtitledMediaItem, using the stored name and
                            // MIME type.
                            String subtitleUri = getSubtitleUri(subtitleUriState);
                            if (subtitleUri != null) {
                                Uri parsedSubtitleUri = Uri.parse(subtitleUri);
                                xa.x0 items = com.google.common.collect.ImmutableList.of(subtitledMediaItem(uri, parsedSubtitleUri,
                                        getSubtitleName(subtitleNameState), getSubtitleMimeType(subtitleMimeState)));
                                createdPlayer.e0();
                                ArrayList sources = createdPlayer.o(items);
                                createdPlayer.e0();
                                com.cynevex.universalfileopener.R(sources, -1, -9223372036854775807L, true);
                                playerValue = createdPlayer;
                            } else {
                                playerValue = createdPlayer;
                            }
                        } catch (RuntimeException error) {
                            playerValue = createdPlayer;
                            break creationFailed;
                        }
                        try {
                            // The value of getSubtitlePrefs(...).b() is applied for track type 3,
                            // the Media3 text type, through createdPlayer.W on a copy of its
                            // current parameters.
                            createdPlayer.W(createdPlayer.G().a().i(3, getSubtitlePrefs(subtitlePrefsState).b()).a());
                            break created;
                        } catch (RuntimeException error) {
                        }
                    }
                    // A failure after creation releases the partly set up player with N(), records
                    // any error from that call as a result instead of throwing it, and stores
                    // null.
                    if (playerValue != null) {
                        try {
                            createdPlayer.N();
                        } catch (Throwable error) {
                            o7.s_2.h(error);
                        }
                    }
                    playerValue = null;
                }
                composer.updateRememberedValue(playerValue);
            }
            ExoPlayer player = (ExoPlayer) playerValue;
            // A null player, remembered from a failed creation, shows FallbackContent with the
            // resolved callbacks.
            if (player == null) {
                composer.startReplaceGroup(1545049113);
                FallbackContent(file, exactRender, renderPositionMs, showControls, resolvedOnEnded,
                        resolvedOnFallback, intent, isVideo, resolvedOnMenuAction, resolvedTitle, itemIndex,
                        resolvedOnPrevious, resolvedOnSelect, itemCount, onNextValue, composer);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ra0(file, intent, exactRender, renderPositionMs, isVideo, resolvedOnPlayerCreated,
                            immersive, resolvedOnFallback, resolvedResumeEvent, seekEventValue, resolvedOnSeekHandled,
                            onProgressValue, resolvedOnMenuAction, resolvedTitle, itemIndex, resolvedOnPrevious,
                            resolvedOnSelect, resolvedOnEnded, showControls, itemCount, onNextValue, changed,
                            changed1, changed2, defaults, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1545096202);
            composer.endReplaceGroup();
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope from f1.r_2.q is remembered once and handed to the subtitle
                // picker callback.
                scopeValue = f1.r_2.q(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            androidx.compose.runtime.MutableState playbackKeyState = f1.r_2.P(playbackKey, composer);
            Object[] pickKeys = new Object[1];
            pickKeys[0] = playbackKey;
            androidx.compose.runtime.MutableState playerState = f1.r_2.P(player, composer);
            Object pickInit = composer.rememberedValue();
            if (pickInit == empty) {
                pickInit = new qa0(4);
                composer.updateRememberedValue(pickInit);
            }
            androidx.compose.runtime.MutableState subtitlePickState = (androidx.compose.runtime.MutableState) s1.k_2.d(pickKeys, (kotlin.jvm.functions.Function0) pickInit, composer, 48);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(c5.k_2.a);
            // h.b_2(2) is the contract for the subtitle picker. Its callback y4_2 gets all
            // subtitle states, the player, the context and the URI, and it is rebuilt when any of
            // them changes.
            h.b_2 documentContract = new h.b_2(2);
            boolean pickerChanged = composer.changed(subtitlePickState) | composer.changed(showControlsState)
                    | composer.changed(playbackKeyState) | composer.changed(playerState) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(context) | composer.changed(configurationState) | composer.changed(subtitleUriState)
                    | composer.changed(subtitleNameState) | composer.changed(subtitleMimeState) | composer.changed(subtitlePrefsState)
                    | composer.changedInstance(uri);
            Object pickerCallback = composer.rememberedValue();
            androidx.compose.runtime.MutableState pickRequestRef;
            androidx.compose.runtime.MutableState subtitleUriRef;
            androidx.compose.runtime.MutableState subtitlePrefsRef;
            androidx.compose.runtime.MutableState configurationRef;
            androidx.compose.runtime.MutableState subtitleNameRef;
            if (!pickerChanged && pickerCallback != empty) {
                configurationRef = configurationState;
                subtitlePrefsRef = subtitlePrefsState;
                subtitleUriRef = subtitleUriState;
                pickRequestRef = subtitlePickState;
                subtitleNameRef = subtitleNameState;
            } else {
                pickerCallback = new y4_2(pickRequestRef = subtitlePickState, coroutineScope, showControlsState,
                        playbackKeyState, playerState, context, uri, configurationRef = configurationState,
                        subtitleUriRef = subtitleUriState, subtitleNameRef = subtitleNameState, subtitleMimeState,
                        subtitlePrefsRef = subtitlePrefsState);
                composer.updateRememberedValue(pickerCallback);
            }
            // The picker launcher from app.review.PaywallKt.rememberLauncher is passed only to the
            // subtitle menu below.
            app.review.SafeLauncher subtitlePicker = app.review.PaywallKt.rememberLauncher(documentContract, (kotlin.jvm.functions.Function1) pickerCallback, composer);
            // The listener sa0 captures most state objects of this screen. It is rebuilt when any
            // captured object changes, or the player, the isVideo or exactRender slots, or
            // showControls, so its references always match the current ones.
            boolean listenerKeysChanged = composer.changed(renderedState) | composer.changed(supportState) | isVideoBits == 16384
                    | exactBits == 256 | composer.changed(playRequestedState) | composer.changed(playRequestCount)
                    | composer.changed(onEndedState) | composer.changed(fallbackRequested) | composer.changed(errorState)
                    | composer.changed(renderedPositionState) | composer.changedInstance(player) | composer.changed(videoReadyState)
                    | composer.changed(videoSizeState) | composer.changed(showControlsState) | composer.changed(controlsVisibleState)
                    | composer.changed(configurationRef) | composer.changed(infoRowsState) | composer.changed(subtitleTracksState)
                    | composer.changed(audioTracksState) | composer.changed(subtitleUriRef) | composer.changed(subtitlePrefsRef)
                    | composer.changed(subtitleNameRef) | composer.changedInstance(speeds) | composer.changed(speedIndexState)
                    | composer.changed(repeatState) | composer.changed(resumePositionState);
            int showControlsBits = dirty1 & 0xe000000;
            boolean listenerChanged = listenerKeysChanged | showControlsBits == 67108864;
            Object listenerValue = composer.rememberedValue();
            androidx.compose.runtime.MutableState errorRef;
            float[] speedsRef;
            boolean showControlsFlag;
            androidx.compose.runtime.State videoSizeRef;
            androidx.compose.runtime.MutableState playRequestedRef;
            androidx.compose.runtime.MutableState showControlsRef;
            androidx.compose.runtime.MutableState resumePositionRef;
            androidx.compose.runtime.MutableState controlsVisibleRef;
            androidx.compose.runtime.State subtitleTracksRef;
            androidx.compose.runtime.MutableState infoRowsRef;
            androidx.compose.runtime.MutableState audioTracksRef;
            ExoPlayer activePlayer;
            if (!listenerChanged && listenerValue != empty) {
                errorRef = errorState;
                speedsRef = speeds;
                showControlsFlag = showControls;
                videoSizeRef = videoSizeState;
                playRequestedRef = playRequestedState;
                activePlayer = player;
                showControlsRef = showControlsState;
                resumePositionRef = resumePositionState;
                controlsVisibleRef = controlsVisibleState;
                subtitleTracksRef = subtitleTracksState;
                infoRowsRef = infoRowsState;
                audioTracksRef = audioTracksState;
            } else {
                androidx.compose.runtime.MutableState fallbackRef;
                androidx.compose.runtime.MutableIntState playCountRef;
                androidx.compose.runtime.MutableState subtitleTracksAlias;
                androidx.compose.runtime.MutableState videoSizeAlias;
                listenerValue = new sa0(activePlayer = player, isVideo, speedsRef = speeds,
                        showControlsFlag = showControls, errorRef = errorState,
                        playRequestedRef = playRequestedState, fallbackRef = fallbackRequested,
                        renderedPositionState, renderedState, supportState, exactRender,
                        playCountRef = playRequestCount, onEndedState, videoReadyState,
                        videoSizeAlias = videoSizeState, showControlsRef = showControlsState,
                        controlsVisibleRef = controlsVisibleState, configurationRef, infoRowsRef = infoRowsState,
                        subtitleTracksAlias = subtitleTracksState, audioTracksRef = audioTracksState, subtitleUriRef,
                        subtitlePrefsRef, subtitleNameRef, speedIndexState, repeatState,
                        resumePositionRef = resumePositionState);
                videoSizeRef = videoSizeAlias;
                subtitleTracksRef = subtitleTracksAlias;
                playRequestCount = playCountRef;
                fallbackRequested = fallbackRef;
                composer.updateRememberedValue(listenerValue);
            }
            // f1.r_2.d receives playbackKey and the player as keys together with the listener.
            f1.r_2.d(playbackKey, activePlayer, (kotlin.jvm.functions.Function1) listenerValue, composer);
            boolean supportEffectChanged = composer.changed(supportState) | composer.changed(fallbackRequested);
            Object supportEffect = composer.rememberedValue();
            androidx.compose.runtime.State errorAlias;
            if (!supportEffectChanged && supportEffect != empty) {
                errorAlias = errorRef;
            } else {
                errorAlias = errorRef;
                supportEffect = new hb0(supportState, fallbackRequested, null, 0);
                composer.updateRememberedValue(supportEffect);
            }
            // hb0 gets supportState and fallbackRequested, keyed by playbackKey and the player.
            f1.r_2.i(playbackKey, activePlayer, (kotlin.jvm.functions.Function2) supportEffect, composer);
            // The autoplay task le_2 is keyed by six values. Including the requested flag and the
            // request count means every new request value runs it again.
            Object[] autoPlayKeys = new Object[6];
            Boolean exactBoxed = exactRender;
            Boolean videoBoxed = isVideo;
            Boolean requestedBoxed = isPlayRequested(playRequestedRef);
            Integer requestCountBoxed = getPlayRequestCount(playRequestCount);
            autoPlayKeys[0] = playbackKey;
            autoPlayKeys[1] = activePlayer;
            autoPlayKeys[2] = exactBoxed;
            autoPlayKeys[3] = videoBoxed;
            autoPlayKeys[4] = requestedBoxed;
            autoPlayKeys[5] = requestCountBoxed;
            boolean autoPlayChanged = exactBits == 256 | composer.changed(playRequestedRef) | isVideoBits == 16384
                    | composer.changedInstance(activePlayer) | composer.changed(supportState) | composer.changed(fallbackRequested);
            Object autoPlayEffect = composer.rememberedValue();
            if (autoPlayChanged || autoPlayEffect == empty) {
                autoPlayEffect = new le_2(exactRender, isVideo, activePlayer, supportState, playRequestedRef,
                        fallbackRequested, null, 2);
                composer.updateRememberedValue(autoPlayEffect);
            }
            f1.r_2.j(autoPlayKeys, (kotlin.jvm.functions.Function2) autoPlayEffect, composer);
            Boolean showControlsBoxed = showControlsFlag;
            boolean controlsEffectChanged = showControlsBits == 67108864 | composer.changed(controlsVisibleRef)
                    | composer.changedInstance(activePlayer);
            Object controlsEffect = composer.rememberedValue();
            boolean showControlsValue;
            if (!controlsEffectChanged && controlsEffect != empty) {
                showControlsValue = showControlsFlag;
            } else {
                // lu gets showControls, the controls-visible state and the player, and it is keyed
                // by showControls and the player.
                controlsEffect = new lu(showControlsValue = showControlsFlag, controlsVisibleRef, activePlayer, null,
                        1);
                composer.updateRememberedValue(controlsEffect);
            }
            f1.r_2.i(showControlsBoxed, activePlayer, (kotlin.jvm.functions.Function2) controlsEffect, composer);
            boolean lifecycleChanged = composer.changedInstance(activePlayer) | composer.changedInstance(lifecycleOwner);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                // The lifecycle task ac.e1_2 gets the lifecycle owner and the player, and it is
                // keyed by both.
                lifecycleEffect = new ac.e1_2(25, lifecycleOwner, activePlayer);
                composer.updateRememberedValue(lifecycleEffect);
            }
            f1.r_2.d(lifecycleOwner, activePlayer, (kotlin.jvm.functions.Function1) lifecycleEffect, composer);
            boolean progressKeysChanged = composer.changedInstance(lifecycleOwner) | composer.changed(showControlsRef)
                    | composer.changed(resumePositionRef) | composer.changedInstance(activePlayer) | composer.changed(controlsVisibleRef)
                    | composer.changed(lastPositionState);
            int onProgressBits = dirty1 & 0x70;
            boolean progressChanged = progressKeysChanged | onProgressBits == 32;
            Object progressEffect = composer.rememberedValue();
            androidx.compose.runtime.MutableState showControlsAlias;
            androidx.compose.runtime.MutableState resumePositionAlias;
            androidx.compose.runtime.MutableState controlsVisibleAlias;
            androidx.lifecycle.LifecycleOwner lifecycleRef;
            if (!progressChanged && progressEffect != empty) {
                lifecycleRef = lifecycleOwner;
                controlsVisibleAlias = controlsVisibleRef;
                resumePositionAlias = resumePositionRef;
                showControlsAlias = showControlsRef;
                resolvedOnProgress = onProgressValue;
            } else {
                // The progress task w6_2 gets onProgress together with the showControls, resume,
                // controls-visible and last-position states, and it is keyed by the player and the
                // lifecycle owner.
                progressEffect = new w6_2((Object) (lifecycleRef = lifecycleOwner), (Object) activePlayer,
                        (Object) (resolvedOnProgress = onProgressValue), (Object) (showControlsAlias = showControlsRef),
                        (Object) (resumePositionAlias = resumePositionRef),
                        (Object) (controlsVisibleAlias = controlsVisibleRef), (Object) lastPositionState,
                        (kotlin.jvm.functions.Function1) null, 5);
                composer.updateRememberedValue(progressEffect);
            }
            f1.r_2.i(activePlayer, lifecycleRef, (kotlin.jvm.functions.Function2) progressEffect, composer);
            Boolean showControlsKey = showControlsValue;
            boolean seekChanged = showControlsBits == 67108864 | (dirty & 0x70000000) == 536870912
                    | composer.changedInstance(activePlayer) | composer.changed(resumePositionAlias) | (dirty1 & 0xe) == 4;
            Object seekEffect = composer.rememberedValue();
            androidx.compose.runtime.MutableState resumeRef;
            if (!seekChanged && seekEffect != empty) {
                resumeRef = resumePositionAlias;
                resolvedShowControls = showControlsValue;
                resolvedSeekEvent = seekEventValue;
            } else {
                // The seek task ib0 gets seekEvent, onSeekHandled, the player, the resume state
                // and showControls, and it is keyed by seekEvent, showControls and the player.
                seekEffect = new ib0(0, resolvedSeekEvent = seekEventValue, resolvedOnSeekHandled, activePlayer,
                        resumeRef = resumePositionAlias, null, resolvedShowControls = showControlsValue);
                composer.updateRememberedValue(seekEffect);
            }
            f1.r_2.h(resolvedSeekEvent, showControlsKey, activePlayer, (kotlin.jvm.functions.Function2) seekEffect, composer);
            // The loop start and end values are among the keys, so setting or clearing either
            // point runs n1_2 again with the new range.
            Object[] loopKeys = {(Long) loopStartState.getValue(), (Long) loopEndState.getValue(), activePlayer,
                    lifecycleRef};
            boolean loopChanged = composer.changed(loopStartState) | composer.changed(loopEndState) | composer.changedInstance(lifecycleRef)
                    | composer.changed(showControlsAlias) | composer.changedInstance(activePlayer);
            Object loopEffect = composer.rememberedValue();
            androidx.compose.runtime.MutableState loopStartRef;
            androidx.compose.runtime.MutableState loopEndRef;
            if (!loopChanged && loopEffect != empty) {
                loopStartRef = loopStartState;
                loopEndRef = loopEndState;
            } else {
                loopEffect = new n1_2(lifecycleRef, loopStartRef = loopStartState, loopEndRef = loopEndState,
                        activePlayer, showControlsAlias, null, 18);
                composer.updateRememberedValue(loopEffect);
            }
            f1.r_2.j(loopKeys, (kotlin.jvm.functions.Function2) loopEffect, composer);
            boolean disposeChanged = composer.changed(showControlsAlias) | onProgressBits == 32 | composer.changedInstance(activePlayer);
            Object disposeEffect = composer.rememberedValue();
            if (disposeChanged || disposeEffect == empty) {
                // ac.f3_2 gets the showControls state, onProgress and the player, and it is handed
                // to f1.r_2.e keyed by the player.
                disposeEffect = new ac.f3_2(showControlsAlias, resolvedOnProgress, activePlayer, 18);
                composer.updateRememberedValue(disposeEffect);
            }
            f1.r_2.e(activePlayer, (kotlin.jvm.functions.Function1) disposeEffect, composer);
            gz1 pipController;
            // Picture-in-picture is only set up for video; audio leaves pipController null, which
            // also hides its button.
            if (isVideo) {
                composer.startReplaceGroup(1564319302);
                // iz1.b gets whether controls are shown with no error, whether a video size is
                // known, and device support. The source-rect hint is computed only after a
                // rectangle has been stored, together with a flag for scale mode 0.
                boolean pipEnabled = iz1.b(resolvedShowControls && (String) errorAlias.getValue() == null,
                        (me1) videoSizeRef.getValue() != null, pipSupported);
                boolean videoReady = (Boolean) videoReadyState.getValue();
                me1 videoSize = (me1) videoSizeRef.getValue();
                androidx.compose.ui.geometry.Rect sourceRect = pipSourceRect(pipRectState);
                int[] pipHint;
                if (sourceRect != null) {
                    pipHint = iz1.c(sourceRect.getLeft(), sourceRect.getTop(), sourceRect.getRight(), sourceRect.getBottom(),
                            (me1) videoSizeRef.getValue(), scaleModeState.getIntValue() == 0);
                } else {
                    pipHint = null;
                }
                pipController = iz1.f(activePlayer, pipEnabled, videoReady, videoSize, pipHint, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1565098518);
                composer.endReplaceGroup();
                pipController = null;
            }
            boolean pendingKeyChanged = composer.changed(activePlayer);
            Object pendingValue = composer.rememberedValue();
            // pendingActionState is created anew whenever the player instance changes.
            if (pendingKeyChanged || pendingValue == empty) {
                pendingValue = f1.r_2.F(null);
                composer.updateRememberedValue(pendingValue);
            }
            androidx.compose.runtime.MutableState pendingActionState = (androidx.compose.runtime.MutableState) pendingValue;
            androidx.compose.runtime.MutableState controlsRef;
            // The control bar and its action handler exist only with showControls; without it this
            // branch keeps the resolved values and adds nothing.
            if (resolvedShowControls) {
                composer.startReplaceGroup(1565298840);
                boolean playerChanged = composer.changedInstance(activePlayer);
                Object toggleValue = composer.rememberedValue();
                if (playerChanged || toggleValue == empty) {
                    toggleValue = new ua0(activePlayer, 0);
                    composer.updateRememberedValue(toggleValue);
                }
                kotlin.jvm.functions.Function0 togglePlayback = (kotlin.jvm.functions.Function0) toggleValue;
                boolean actionKeysChanged = composer.changed(pendingActionState) | composer.changedInstance(activePlayer)
                        | composer.changed(controlsVisibleAlias) | composer.changed(showControlsAlias);
                // onNextBits equal to 4 means onNext changed, which rebuilds the control action
                // p8_2.
                int onNextBits = dirty2 & 0xe;
                boolean actionChanged = actionKeysChanged | onNextBits == 4;
                Object actionValue = composer.rememberedValue();
                if (!actionChanged && actionValue != empty) {
                    controlsRef = showControlsAlias;
                    resolvedOnNext = onNextValue;
                } else {
                    actionValue = new p8_2(activePlayer, resolvedOnNext = onNextValue, pendingActionState,
                            controlsVisibleAlias, controlsRef = showControlsAlias);
                    composer.updateRememberedValue(actionValue);
                }
                kotlin.jvm.functions.Function1 onControlAction = (kotlin.jvm.functions.Function1) actionValue;
                int shiftedDirty1 = dirty1 << 6;
                la0.c(file, intent, isVideo, togglePlayback, resolvedOnMenuAction, resolvedTitle, itemIndex,
                        resolvedOnPrevious, resolvedOnSelect, itemCount, resolvedOnNext, onControlAction, composer,
                        dirty & 0x7e | dirty >> 6 & 0x380 | shiftedDirty1 & 0xe000 | 0x70000 & shiftedDirty1
                        | 0x380000 & shiftedDirty1 | 0x1c00000 & shiftedDirty1 | shiftedDirty1 & 0xe000000
                        | dirty1 & 0x70000000, onNextBits, 0);
                composer.endReplaceGroup();
            } else {
                controlsRef = showControlsAlias;
                resolvedOnNext = onNextValue;
                composer.startReplaceGroup(1567069002);
                composer.endReplaceGroup();
            }
            // With an error and controls shown, the whole area shows the message and a retry
            // button from r20 with the player and the error state. The function then returns
            // without drawing the video or audio surface.
            if ((String) errorAlias.getValue() != null && resolvedShowControls) {
                composer.startReplaceGroup(1567163924);
                androidx.compose.ui.Modifier errorModifier = q.o_2.f(y.q2_2.d(modifier), ue1.a);
                t2.x0 errorPolicy = y.r_2.d(center, false);
                int errorHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier errorMaterialized = o7.s_2.B(composer, errorModifier);
                v2.g_2 errorFactory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(errorFactory);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, n2.a_2.g(composer, errorPolicy, composer, errorLocals, errorHash), composer,
                        composer, errorMaterialized);
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = v1.b_2.t;
                androidx.compose.ui.Modifier columnModifier = y.a2_2.w(modifier, 24);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, centerHorizontally, composer, 48);
                int columnHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
                v2.g_2 columnFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, n2.a_2.h(composer, columnPolicy, composer, columnLocals, columnHash), composer,
                        composer, columnMaterialized);
                String errorMessage = (String) errorAlias.getValue();
                le.k_2.d(errorMessage);
                androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).c();
                int colorKey = c2.v_2.k;
                zc.x_2.b(errorMessage, null, c2.v_2.c(0.7F, c2.v_2.d), 0L, null, null, null, 0L, null,
                        r3.k_2.a(3), 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65018);
                y.a2_2.i(composer, y.q2_2.g(modifier, 16));
                boolean retryChanged = composer.changed(errorAlias) | composer.changedInstance(activePlayer);
                Object retryValue = composer.rememberedValue();
                if (retryChanged || retryValue == empty) {
                    retryValue = new r20(4, activePlayer, errorAlias);
                    composer.updateRememberedValue(retryValue);
                }
                w7.u_2.a((kotlin.jvm.functions.Function0) retryValue, null, false, null, null, null, null, null, zw1.F, composer, 805306368,
                        510);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ra0(file, intent, exactRender, renderPositionMs, isVideo, resolvedOnPlayerCreated,
                            immersive, resolvedOnFallback, resolvedResumeEvent, resolvedSeekEvent,
                            resolvedOnSeekHandled, resolvedOnProgress, resolvedOnMenuAction, resolvedTitle, itemIndex,
                            resolvedOnPrevious, resolvedOnSelect, resolvedOnEnded, resolvedShowControls, itemCount,
                            resolvedOnNext, changed, changed1, changed2, defaults, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1568507402);
            composer.endReplaceGroup();
            // Both variants fill the available size. Video adds nothing more, while audio adds
            // q.o_2.f with ue1.a.
            androidx.compose.ui.Modifier rootModifier = y.q2_2.d(modifier).then(isVideo ? modifier : q.o_2.f(modifier, ue1.a));
            androidx.compose.ui.Modifier gestureModifier;
            if (resolvedShowControls) {
                composer.startReplaceGroup(1568839226);
                composer.endReplaceGroup();
                gestureModifier = modifier;
            } else {
                composer.startReplaceGroup(1568899800);
                // Without controls, the semantics modifier built from d90(4) is added to the
                // content box.
                Object semanticsValue = composer.rememberedValue();
                if (semanticsValue == empty) {
                    semanticsValue = new d90(4);
                    composer.updateRememberedValue(semanticsValue);
                }
                gestureModifier = d3.s_2.a(modifier, (kotlin.jvm.functions.Function1) semanticsValue);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier contentModifier = rootModifier.then(gestureModifier);
            t2.x0 contentPolicy = y.r_2.d(center, false);
            int contentHash = Long.hashCode(f1.r_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = o7.s_2.B(composer, contentModifier);
            v2.g_2 contentFactory = n2.a_2.p(v2.i_2.d, composer);
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            n2.a_2.s(composer, n2.a_2.g(composer, contentPolicy, composer, contentLocals, contentHash), composer,
                    composer, contentMaterialized);
            boolean inPip;
            androidx.compose.runtime.MutableIntState scaleModeRef;
            // surfaceContent wraps the player surface in a composable lambda that captures the
            // player, pipRectState, the video-ready and scale-mode states and the control flags.
            // Video invokes it directly, while audio hands it to AudioInfoPanel as its content
            // slot.
            androidx.compose.runtime.internal.ComposableLambda surfaceContent = p1.k_2.d(1450920030,
                    new wc.a0_2(isVideo, pipRectState, exactRender, activePlayer, controlsRef, onPlayerCreatedState,
                            resolvedShowControls, controlsVisibleAlias, inPip = inPictureInPicture,
                            resolvedImmersive = immersive, videoReadyState, scaleModeRef = scaleModeState),
                    composer);
            if (isVideo) {
                composer.startReplaceGroup(1026567593);
                surfaceContent.invoke(composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1026624664);
                String displayName = intent.e();
                String extraInfo = intent.g();
                ExoPlayer panelPlayer;
                androidx.compose.runtime.MutableState panelChapters;
                b1.l3_2 audioActions = new b1.l3_2(resolvedShowControls, panelPlayer = activePlayer, resolvedOnNext,
                        resumeRef, panelChapters = chaptersState, 12);
                chaptersState = panelChapters;
                activePlayer = panelPlayer;
                // defaults 8 omits inspectRows, so AudioInfoPanel starts from an empty row list.
                // The mask 0x30180 passes file's slot and marks content and actions static.
                AudioInfoPanel(file, displayName, surfaceContent, null, extraInfo,
                        p1.k_2.d(-13830219, audioActions, composer), composer, dirty & 0xe | 0x30180, 8);
                composer.endReplaceGroup();
            }
            // Without controls, a full-size layer (c2.v_2.b for video, ue1.a for audio) is drawn
            // over the content with gr.d as its pointer input handler.
            if (!resolvedShowControls) {
                composer.startReplaceGroup(1027111457);
                androidx.compose.ui.Modifier fill = y.q2_2.d(modifier);
                long scrimColor;
                if (isVideo) {
                    int colorKey = c2.v_2.k;
                    scrimColor = c2.v_2.b;
                } else {
                    scrimColor = ue1.a;
                }
                androidx.compose.ui.Modifier scrimModifier = q.o_2.f(fill, scrimColor);
                Object handlerValue = composer.rememberedValue();
                if (handlerValue == empty) {
                    handlerValue = gr.d;
                    composer.updateRememberedValue(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                y.r_2.a(p2.k0_2.a(scrimModifier, ud.o_2.a, handler), composer, 0);
                composer.endReplaceGroup();
            } else if (!inPip) {
                composer.startReplaceGroup(1028383108);
                // The stored speed index is passed through o7.t_2.u with vd.l_2.t1(speedsRef)
                // before it indexes speedsRef.
                float speed = speedsRef[o7.t_2.u(getSpeedIndex(speedIndexState), vd.l_2.t1(speedsRef))];
                String speedText = yn1.b(speed);
                // Unlike the other menus, speedMenuOpen is keyed by the file path, not by
                // playbackKey, so exact renders of the same file share it.
                boolean pathChanged = composer.changed(file.getAbsolutePath());
                Object speedMenuValue = composer.rememberedValue();
                if (pathChanged || speedMenuValue == empty) {
                    speedMenuValue = f1.r_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(speedMenuValue);
                }
                androidx.compose.runtime.MutableState speedMenuOpen = (androidx.compose.runtime.MutableState) speedMenuValue;
                String speedDescription = ne.b_2.e0(R.string.a11y_playback_speed, new Object[]{speedText}, composer);
                androidx.compose.ui.Alignment speedAlignment = v1.b_2.i;
                y.w_2 boxScope = y.w_2.a;
                androidx.compose.ui.Modifier speedAligned = boxScope.a(modifier, speedAlignment);
                float edgePadding = 12;
                androidx.compose.ui.Modifier speedModifier = y.a2_2.w(speedAligned, edgePadding);
                t2.x0 speedPolicy = y.r_2.d(topStart, false);
                int speedHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap speedLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier speedMaterialized = o7.s_2.B(composer, speedModifier);
                v2.g_2 speedFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(speedFactory);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, n2.a_2.g(composer, speedPolicy, composer, speedLocals, speedHash), composer,
                        composer, speedMaterialized);
                androidx.compose.foundation.shape.RoundedCornerShape pillShape = g0.e_2.a(999);
                long pillColor = c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(b1.c2_2.a)).d());
                boolean descriptionChanged = composer.changed(speedDescription);
                Object speedSemanticsValue = composer.rememberedValue();
                if (descriptionChanged || speedSemanticsValue == empty) {
                    speedSemanticsValue = new ac.c0_2(speedDescription, 29);
                    composer.updateRememberedValue(speedSemanticsValue);
                }
                androidx.compose.ui.Modifier speedSemantics = d3.s_2.c(modifier, (kotlin.jvm.functions.Function1) speedSemanticsValue);
                boolean openSpeedChanged = composer.changed(speedMenuOpen);
                Object openSpeedValue = composer.rememberedValue();
                if (openSpeedChanged || openSpeedValue == empty) {
                    openSpeedValue = new b90(8, speedMenuOpen);
                    composer.updateRememberedValue(openSpeedValue);
                }
                b1.fa_2.b((kotlin.jvm.functions.Function0) openSpeedValue, speedSemantics, false, pillShape, pillColor, 0L, 0.0F, null, null,
                        p1.k_2.d(-503182874, new k5_2(speedText, 19, (byte) 0), composer), composer, 0, 996);
                boolean speedMenuVisible = isSpeedMenuOpen(speedMenuOpen);
                Object speedListValue = composer.rememberedValue();
                if (speedListValue == empty) {
                    speedListValue = vd.l_2.X1(yn1.a);
                    composer.updateRememberedValue(speedListValue);
                }
                List speedList = (List) speedListValue;
                Float currentSpeed = speed;
                boolean dismissSpeedChanged = composer.changed(speedMenuOpen);
                Object dismissSpeedValue = composer.rememberedValue();
                if (dismissSpeedChanged || dismissSpeedValue == empty) {
                    dismissSpeedValue = new b90(9, speedMenuOpen);
                    composer.updateRememberedValue(dismissSpeedValue);
                }
                kotlin.jvm.functions.Function0 dismissSpeedMenu = (kotlin.jvm.functions.Function0) dismissSpeedValue;
                boolean speedSelectChanged = composer.changed(speedIndexState) | composer.changedInstance(speedsRef)
                        | composer.changedInstance(activePlayer);
                Object speedSelectValue = composer.rememberedValue();
                if (speedSelectChanged || speedSelectValue == empty) {
                    // The speed choice handler ac.f3_2 gets the speed table, the player and
                    // speedIndexState, and it is rebuilt when any of them changes.
                    speedSelectValue = new ac.f3_2(speedsRef, activePlayer, speedIndexState, 19);
                    composer.updateRememberedValue(speedSelectValue);
                }
                // The menu lists the speeds from the once-remembered list made from yn1.a, and
                // marks currentSpeed, the same value the pill shows.
                yn1.a(speedMenuVisible, speedList, currentSpeed, dismissSpeedMenu, (kotlin.jvm.functions.Function1) speedSelectValue,
                        composer, 0);
                composer.endNode();
                androidx.compose.ui.Modifier rowModifier = y.a2_2.w(boxScope.a(modifier, topStart), edgePadding);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(8), v1.b_2.p, composer, 6);
                int rowHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                v2.g_2 rowFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, a0.t_2.i(composer, rowPolicy, composer, rowLocals, rowHash), composer, composer,
                        rowMaterialized);
                if (isVideo) {
                    composer.startReplaceGroup(-180453114);
                    androidx.compose.ui.graphics.vector.ImageVector infoIcon = o7.s_2.s();
                    String infoLabel = ne.b_2.d0(R.string.browse_file_info, composer);
                    boolean openInfoChanged = composer.changed(infoSheetOpen);
                    Object openInfoValue = composer.rememberedValue();
                    if (openInfoChanged || openInfoValue == empty) {
                        openInfoValue = new b90(10, infoSheetOpen);
                        composer.updateRememberedValue(openInfoValue);
                    }
                    cu1.m(48, composer, infoIcon, infoLabel, (kotlin.jvm.functions.Function0) openInfoValue, false);
                } else {
                    composer.startReplaceGroup(-1298968721);
                }
                composer.endReplaceGroup();
                // The info sheet exists only for video. It gets the info rows, one entry for each
                // audio and subtitle option, and the loaded chapters.
                if (isInfoSheetOpen(infoSheetOpen) && isVideo) {
                    composer.startReplaceGroup(-180447770);
                    String fileTitle = intent.e();
                    List infoRows = getInfoRows(infoRowsRef);
                    Iterable audioTrackList = (List) audioTracksRef.getValue();
                    ArrayList audioEntries = new ArrayList<>(vd.p_2.R(audioTrackList, 10));
                    for (s70 audioTrack : (Iterable<s70>) audioTrackList) {
                        audioEntries.add(o7.t_2.M(audioTrack.c, audioTrack.a().a(audioTrack.c())));
                    }
                    Iterable subtitleTrackList = (List) subtitleTracksRef.getValue();
                    ArrayList subtitleEntries = new ArrayList<>(vd.p_2.R(subtitleTrackList, 10));
                    for (d80 subtitleTrack : (Iterable<d80>) subtitleTrackList) {
                        subtitleEntries.add(o7.t_2.M(subtitleTrack.c, subtitleTrack.a().a(subtitleTrack.c())));
                    }
                    ed.u5_2 chapters = getChapters(chaptersState);
                    boolean closeInfoChanged = composer.changed(infoSheetOpen);
                    Object closeInfoValue = composer.rememberedValue();
                    if (closeInfoChanged || closeInfoValue == empty) {
                        closeInfoValue = new b90(11, infoSheetOpen);
                        composer.updateRememberedValue(closeInfoValue);
                    }
                    eu0.I0(file, fileTitle, infoRows, audioEntries, subtitleEntries, chapters,
                            (kotlin.jvm.functions.Function0) closeInfoValue, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1298618545);
                    composer.endReplaceGroup();
                }
                t2.x0 repeatPolicy = y.r_2.d(topStart, false);
                int repeatHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap repeatLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier repeatMaterialized = o7.s_2.B(composer, modifier);
                v2.g_2 repeatFactory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(repeatFactory);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, n2.a_2.g(composer, repeatPolicy, composer, repeatLocals, repeatHash), composer,
                        composer, repeatMaterialized);
                boolean loopArmed;
                // loopArmed only means a loop start is stored, whether or not an end has been
                // stored too.
                if ((Long) loopStartRef.getValue() != null) {
                    loopArmed = true;
                } else {
                    loopArmed = false;
                }
                androidx.compose.ui.graphics.vector.ImageVector repeatIcon = isRepeatEnabled(repeatState) ? rb.d_2.u() : rb.a_2.L();
                boolean repeatActive = isRepeatEnabled(repeatState) || loopArmed;
                // Label priority: both loop points give the section text, a start alone gives the
                // armed text, and otherwise the repeat flag picks the on or off text. The button
                // counts as active when repeat is on or a loop start exists.
                String repeatLabel = ne.b_2.d0(loopArmed && (Long) loopEndRef.getValue() != null
                        ? R.string.media_a11y_repeat_section
                        : loopArmed ? R.string.media_a11y_repeat_ab_armed
                        : isRepeatEnabled(repeatState) ? R.string.media_a11y_repeat_on
                        : R.string.media_a11y_repeat_off, composer);
                boolean openRepeatChanged = composer.changed(repeatMenuOpen);
                Object openRepeatValue = composer.rememberedValue();
                if (openRepeatChanged || openRepeatValue == empty) {
                    openRepeatValue = new b90(12, repeatMenuOpen);
                    composer.updateRememberedValue(openRepeatValue);
                }
                cu1.m(0, composer, repeatIcon, repeatLabel, (kotlin.jvm.functions.Function0) openRepeatValue, repeatActive);
                boolean repeatMenuVisible = isRepeatMenuOpen(repeatMenuOpen);
                boolean closeRepeatChanged = composer.changed(repeatMenuOpen);
                Object closeRepeatValue = composer.rememberedValue();
                if (closeRepeatChanged || closeRepeatValue == empty) {
                    closeRepeatValue = new b90(13, repeatMenuOpen);
                    composer.updateRememberedValue(closeRepeatValue);
                }
                ExoPlayer menuPlayer;
                b1.r_2.a(repeatMenuVisible, (kotlin.jvm.functions.Function0) closeRepeatValue, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        p1.k_2.d(-2065194840, new bn(repeatMenuOpen, repeatState, loopStartRef, loopEndRef,
                                menuPlayer = activePlayer, loopArmed), composer), composer, 0, 48);
                composer.endNode();
                if (isVideo) {
                    composer.startReplaceGroup(-1293510024);
                    androidx.compose.ui.graphics.vector.ImageVector scaleIcon = qf.c_2.q();
                    // The scale button counts as active for any mode other than 0, and its
                    // description inserts the text from scaleModeLabel.
                    boolean scaled = scaleModeRef.getIntValue() != 0;
                    String scaleLabel = ne.b_2.e0(R.string.a11y_video_scaling,
                            new Object[]{ne.b_2.d0(scaleModeLabel(scaleModeRef.getIntValue()), composer)}, composer);
                    boolean cycleScaleChanged = composer.changed(scaleModeRef);
                    Object cycleScaleValue = composer.rememberedValue();
                    if (cycleScaleChanged || cycleScaleValue == empty) {
                        cycleScaleValue = new yl(scaleModeRef, 1);
                        composer.updateRememberedValue(cycleScaleValue);
                    }
                    cu1.m(0, composer, scaleIcon, scaleLabel, (kotlin.jvm.functions.Function0) cycleScaleValue, scaled);
                    t2.x0 subtitlePolicy = y.r_2.d(topStart, false);
                    int subtitleHash = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap subtitleLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier subtitleMaterialized = o7.s_2.B(composer, modifier);
                    v2.g_2 subtitleFactory = v2.h_2.b();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(subtitleFactory);
                    } else {
                        composer.useNode();
                    }
                    n2.a_2.s(composer, n2.a_2.g(composer, subtitlePolicy, composer, subtitleLocals, subtitleHash),
                            composer, composer, subtitleMaterialized);
                    // The selected subtitle is the first option whose b() is true. With none
                    // selected, an empty track list gives the add text and a non-empty list the
                    // off text.
                    Iterator subtitleIterator = ((List) subtitleTracksRef.getValue()).iterator();
                    Object subtitleCandidate;
                    do {
                        if (!subtitleIterator.hasNext()) {
                            subtitleCandidate = null;
                            break;
                        }
                        subtitleCandidate = subtitleIterator.next();
                    } while (!((d80) subtitleCandidate).b());
                    d80 selectedSubtitle = (d80) subtitleCandidate;
                    androidx.compose.ui.graphics.vector.ImageVector subtitleIcon = rb.j_2.x();
                    boolean hasSubtitle = selectedSubtitle != null;
                    String subtitleLabel;
                    if (selectedSubtitle != null) {
                        composer.startReplaceGroup(1074069800);
                        subtitleLabel = ne.b_2.e0(R.string.media_a11y_subtitles_selected,
                                new Object[]{selectedSubtitle.c}, composer);
                        composer.endReplaceGroup();
                    } else if (((List) subtitleTracksRef.getValue()).isEmpty()) {
                        composer.startReplaceGroup(1074074091);
                        subtitleLabel = ne.b_2.d0(R.string.media_a11y_subtitles_add, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1074076843);
                        subtitleLabel = ne.b_2.d0(R.string.media_a11y_subtitles_off, composer);
                        composer.endReplaceGroup();
                    }
                    boolean openSubtitleChanged = composer.changed(subtitleMenuOpen);
                    Object openSubtitleValue = composer.rememberedValue();
                    if (openSubtitleChanged || openSubtitleValue == empty) {
                        openSubtitleValue = new b90(14, subtitleMenuOpen);
                        composer.updateRememberedValue(openSubtitleValue);
                    }
                    cu1.m(0, composer, subtitleIcon, subtitleLabel, (kotlin.jvm.functions.Function0) openSubtitleValue, hasSubtitle);
                    boolean subtitleMenuVisible = isSubtitleMenuOpen(subtitleMenuOpen);
                    boolean closeSubtitleChanged = composer.changed(subtitleMenuOpen);
                    Object closeSubtitleValue = composer.rememberedValue();
                    if (closeSubtitleChanged || closeSubtitleValue == empty) {
                        closeSubtitleValue = new b90(15, subtitleMenuOpen);
                        composer.updateRememberedValue(closeSubtitleValue);
                    }
                    // The subtitle menu content sg_2 gets the prefs, the player, the pick request
                    // state, playbackKey, the picker launcher and the track list.
                    b1.r_2.a(subtitleMenuVisible, (kotlin.jvm.functions.Function0) closeSubtitleValue, null, 0L, null, null, null, 0L, 0.0F,
                            0.0F, p1.k_2.d(1193879733, new sg_2(subtitleMenuOpen, subtitlePrefsRef, menuPlayer,
                                    pickRequestRef, playbackKey, subtitlePicker, subtitleTracksRef, 1), composer),
                            composer, 0, 48);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1289551665);
                    composer.endReplaceGroup();
                }
                // The picture-in-picture button appears only when iz1.f returned a controller,
                // which is never attempted for audio.
                if (pipController == null) {
                    composer.startReplaceGroup(-1289339564);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1289339563);
                    androidx.compose.ui.graphics.vector.ImageVector pipIcon = rb.k_2.w();
                    String pipLabel = ne.b_2.d0(R.string.media_picture_in_picture, composer);
                    boolean pipChanged = composer.changedInstance(pipController);
                    Object enterPipValue = composer.rememberedValue();
                    if (pipChanged || enterPipValue == empty) {
                        enterPipValue = new a2.i_2(pipController);
                        composer.updateRememberedValue(enterPipValue);
                    }
                    cu1.m(48, composer, pipIcon, pipLabel, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) enterPipValue, false);
                    composer.endReplaceGroup();
                }
                // The audio track button and menu appear only with more than one audio track. Its
                // label names the selected option, or asks the user to choose when none is
                // selected.
                if (hasMultipleTracks(((List) audioTracksRef.getValue()).size())) {
                    composer.startReplaceGroup(-1288607839);
                    t2.x0 audioPolicy = y.r_2.d(topStart, false);
                    int audioHash = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap audioLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier audioMaterialized = o7.s_2.B(composer, modifier);
                    v2.g_2 audioFactory = n2.a_2.p(v2.i_2.d, composer);
                    if (composer.getInserting()) {
                        composer.createNode(audioFactory);
                    } else {
                        composer.useNode();
                    }
                    n2.a_2.s(composer, n2.a_2.g(composer, audioPolicy, composer, audioLocals, audioHash), composer,
                            composer, audioMaterialized);
                    Iterator audioIterator = ((List) audioTracksRef.getValue()).iterator();
                    Object audioCandidate;
                    do {
                        if (!audioIterator.hasNext()) {
                            audioCandidate = null;
                            break;
                        }
                        audioCandidate = audioIterator.next();
                    } while (!((s70) audioCandidate).b());
                    s70 selectedAudio = (s70) audioCandidate;
                    androidx.compose.ui.graphics.vector.ImageVector audioIcon = r4.b0_2.j();
                    String audioLabel;
                    if (selectedAudio == null) {
                        composer.startReplaceGroup(736129339);
                        audioLabel = ne.b_2.d0(R.string.media_a11y_audio_track_choose, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(736245124);
                        audioLabel = ne.b_2.e0(R.string.media_a11y_audio_track_selected,
                                new Object[]{selectedAudio.c}, composer);
                        composer.endReplaceGroup();
                    }
                    boolean openAudioChanged = composer.changed(audioMenuOpen);
                    Object openAudioValue = composer.rememberedValue();
                    if (openAudioChanged || openAudioValue == empty) {
                        openAudioValue = new b90(16, audioMenuOpen);
                        composer.updateRememberedValue(openAudioValue);
                    }
                    cu1.m(48, composer, audioIcon, audioLabel, (kotlin.jvm.functions.Function0) openAudioValue, false);
                    boolean audioMenuVisible = isAudioMenuOpen(audioMenuOpen);
                    boolean closeAudioChanged = composer.changed(audioMenuOpen);
                    Object closeAudioValue = composer.rememberedValue();
                    if (closeAudioChanged || closeAudioValue == empty) {
                        closeAudioValue = new b90(17, audioMenuOpen);
                        composer.updateRememberedValue(closeAudioValue);
                    }
                    b1.r_2.a(audioMenuVisible, (kotlin.jvm.functions.Function0) closeAudioValue, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            p1.k_2.d(1344021076, new pg_2(audioTracksRef, audioMenuOpen, subtitlePrefsRef,
                                    menuPlayer, 2), composer), composer, 0, 48);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1286872273);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1042571312);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When skipped, the resolved names take the incoming values, so the restart lambda
            // re-invokes this function with the same inputs.
            composer.skipToGroupEnd();
            resolvedOnFallback = onFallback;
            resolvedResumeEvent = resumeEvent;
            resolvedSeekEvent = seekEvent;
            resolvedOnSeekHandled = onSeekHandled;
            resolvedTitle = title;
            resolvedOnPrevious = onPrevious;
            resolvedOnSelect = onSelect;
            resolvedOnEnded = onEnded;
            resolvedShowControls = showControls;
            resolvedOnNext = onNext;
            resolvedImmersive = immersive;
            resolvedOnProgress = onProgress;
            resolvedOnMenuAction = onMenuAction;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The final ra0 restart uses the resolved values together with the original changed masks
        // and defaults.
        restart = new ra0(file, intent, exactRender, renderPositionMs, isVideo, resolvedOnPlayerCreated,
                resolvedImmersive, resolvedOnFallback, resolvedResumeEvent, resolvedSeekEvent, resolvedOnSeekHandled,
                resolvedOnProgress, resolvedOnMenuAction, resolvedTitle, itemIndex, resolvedOnPrevious,
                resolvedOnSelect, resolvedOnEnded, resolvedShowControls, itemCount, resolvedOnNext, changed, changed1,
                changed2, defaults, 2);
        scope.updateScope(restart);
    }

    /**
     * Shows the fallback renderer gc0.z for the file with intent.c as its MIME type. When
     * showControls is true, it adds the same la0.c controls as the main player, with a remembered
     * qa0(7) as the play toggle and no control action.
     */
    public static final void FallbackContent(File file, boolean exactRender, long renderPositionMs,
            boolean showControls, kotlin.jvm.functions.Function0 onEnded, kotlin.jvm.functions.Function0 onFallback, ed.l61 intent, boolean isVideo,
            kotlin.jvm.functions.Function2 onMenuAction, String title, int itemIndex, kotlin.jvm.functions.Function1 onPrevious, kotlin.jvm.functions.Function1 onSelect, int itemCount,
            kotlin.jvm.functions.Function0 onNext, androidx.compose.runtime.Composer composer) {
        gc0.z(file, exactRender, renderPositionMs, showControls, onEnded, onFallback, intent.c, composer, 0);
        // Without controls, only the fallback renderer is drawn, inside an empty replace group so
        // the group keys stay consistent.
        if (showControls) {
            composer.startReplaceGroup(-1519860737);
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == f1.l_2.a) {
                toggleValue = new qa0(7);
                composer.updateRememberedValue(toggleValue);
            }
            la0.c(file, intent, isVideo, (kotlin.jvm.functions.Function0) toggleValue, onMenuAction, title, itemIndex, onPrevious, onSelect,
                    itemCount, onNext, null, composer, 3072, 0, 2048);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(129324513);
        composer.endReplaceGroup();
    }

    public static final ma0 getSubtitlePrefs(androidx.compose.runtime.MutableState state) {
        return (ma0) state.getValue();
    }

    public static final String getSubtitleUri(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    /**
     * These state readers cast the stored value without any check. A state holding a different
     * type throws ClassCastException, and the Boolean readers also throw NullPointerException when
     * unboxing a null value.
     */
    public static final boolean isFallbackRequested(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String getSubtitleName(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    public static final String getSubtitleMimeType(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean isSpeedMenuOpen(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final ed.u5_2 getChapters(androidx.compose.runtime.MutableState state) {
        return (ed.u5_2) state.getValue();
    }

    public static final boolean isPlayRequested(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final int getPlayRequestCount(androidx.compose.runtime.MutableIntState state) {
        return state.getIntValue();
    }

    public static final int getSpeedIndex(androidx.compose.runtime.MutableIntState state) {
        return state.getIntValue();
    }

    /**
     * Any Number is accepted and converted with longValue, so a state holding an Integer works as
     * well.
     */
    public static final long getLongState(androidx.compose.runtime.MutableState state) {
        return ((Number) state.getValue()).longValue();
    }

    public static final boolean getBooleanState(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setBooleanState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean isRepeatEnabled(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isRepeatMenuOpen(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void updateBooleanState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean isSubtitleMenuOpen(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isInfoSheetOpen(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final List getInfoRows(androidx.compose.runtime.MutableState state) {
        return (List) state.getValue();
    }

    public static final boolean isAudioMenuOpen(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }
}
