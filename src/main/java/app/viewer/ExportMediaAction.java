/*
 * Turns a two-argument callback into a media export through MediaExporter.export, choosing the
 * operation by the mode given at construction. Mode 0 reads the arguments as start and end
 * milliseconds and builds a RemoveMiddleRange with a video/mp4 type. Any other mode reads them as
 * TrackFields and a Set and builds a WriteTags with an audio/mpeg type. Both paths forward the
 * captured file, scope, state holders, loader, context and launcher unchanged, together with an
 * output name derived from the intent's display name.
 */
package app.viewer;

import android.content.Context;

import app.document2.AdmissionDigests;
import app.document2.TrackFields;
import app.document2.ViewerIntent;
import app.review.SafeLauncher;
import app.viewer3.SuspendLoader;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.Set;

public final class ExportMediaAction implements Function2 {
    public final int mode;
    public final ViewerIntent viewerIntent;
    public final String fileName;
    public final File file;
    public final CoroutineScope scope;
    public final MutableState state;
    public final MutableState mutableState;
    public final MutableState progress;
    public final MutableState result;
    public final MutableState pending;
    public final SuspendLoader settings;
    public final Context context;
    public final SafeLauncher mediaProcessor;
    public final MutableState editorState;
    public final MutableState selection;
    public final MutableState errorState;

    /**
     * mode is the last parameter but the first field set. 0 picks the cut path, and any other
     * value picks the tag path.
     */
    public ExportMediaAction(ViewerIntent viewerIntent, String fileName, File file, CoroutineScope scope, MutableState state, MutableState mutableState, MutableState progress, MutableState result, MutableState pending, SuspendLoader settings, Context context, SafeLauncher mediaProcessor, MutableState editorState, MutableState selection, MutableState errorState, int mode) {
        this.mode = mode;
        this.viewerIntent = viewerIntent;
        this.fileName = fileName;
        this.file = file;
        this.scope = scope;
        this.state = state;
        this.mutableState = mutableState;
        this.progress = progress;
        this.result = result;
        this.pending = pending;
        this.settings = settings;
        this.context = context;
        this.mediaProcessor = mediaProcessor;
        this.editorState = editorState;
        this.selection = selection;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        MutableState errorState = this.errorState;
        MutableState selection = this.selection;
        MutableState editorState = this.editorState;
        SafeLauncher mediaProcessor = this.mediaProcessor;
        Context context = this.context;
        SuspendLoader settings = this.settings;
        MutableState pending = this.pending;
        MutableState result = this.result;
        MutableState progress = this.progress;
        MutableState mutableState = this.mutableState;
        String fileName = this.fileName;
        switch (mode) {
            case 0: {
                // Both arguments must be boxed Long values; anything else fails the cast with
                // ClassCastException before any export starts.
                long startMs = ((Long) p0).longValue();
                long endMs = ((Long) p1).longValue();
                RemoveMiddleRange corruptTrackRange = new RemoveMiddleRange(startMs, endMs);
                ViewerIntent viewerIntent = this.viewerIntent;
                // The name comes from the display name plus a label and an extension, here cut and
                // mp4, which match the video/mp4 type passed below.
                String outputName = AdmissionDigests.sanitizeFileName(viewerIntent.displayName, "cut", "mp4");
                // The operation object, the MIME type and the output name go last, after the
                // shared state and context.
                MediaExporter.export(fileName, this.file, this.scope, this.state, mutableState, progress, result, pending, settings, viewerIntent, context, mediaProcessor, editorState, selection, errorState, corruptTrackRange, "video/mp4", outputName);
                return Unit.a;
            }
            default: {
                // This path expects a TrackFields and a Set. Each is passed to Intrinsics.g with
                // its name before WriteTags is built from them.
                TrackFields fields = (TrackFields) p0;
                Set edited = (Set) p1;
                Intrinsics.g(fields, "fields");
                Intrinsics.g(edited, "edited");
                WriteTags writeTags = new WriteTags(fields, edited);
                ViewerIntent viewerIntent = this.viewerIntent;
                // tagged and mp3 pair with the audio/mpeg type used in the export call.
                String outputName = AdmissionDigests.sanitizeFileName(viewerIntent.displayName, "tagged", "mp3");
                MediaExporter.export(fileName, this.file, this.scope, this.state, mutableState, progress, result, pending, settings, viewerIntent, context, mediaProcessor, editorState, selection, errorState, writeTags, "audio/mpeg", outputName);
                return Unit.a;
            }
        }
    }
}
