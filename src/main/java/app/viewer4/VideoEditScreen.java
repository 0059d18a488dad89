/*
 * Forwards twenty stored screen values to MediaUtils.PlayerScreen whenever Compose invokes this
 * object with a composer. The constructor only copies references into fields, and invoke passes
 * them on in the same order. The object keeps no state between calls, so each recomposition shows
 * the values given at construction.
 */
package app.viewer4;

import java.io.File;

import app.document2.ViewerIntent;
import database.FileLocation;

public final class VideoEditScreen implements kotlin.jvm.functions.Function2 {
    public final File sourceFile;
    public final ViewerIntent editorModel;
    public final boolean isLoading;
    public final long durationMillis;
    public final kotlin.jvm.functions.Function1 onBack;
    public final boolean showControls;
    public final kotlin.jvm.functions.Function0 onSave;
    public final FileLocation leftPane;
    public final FileLocation rightPane;
    public final kotlin.jvm.functions.Function0 onPlay;
    public final kotlin.jvm.functions.Function1 onSeek;
    public final kotlin.jvm.functions.Function2 content;
    public final String title;
    public final int pageIndex;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function1 onClose;
    public final kotlin.jvm.functions.Function0 onExport;
    public final boolean isReadOnly;
    public final int zoomLevel;
    public final kotlin.jvm.functions.Function0 onError;

    /**
     * Each stored field is read only by invoke, which passes them as the screen's arguments.
     */
    public VideoEditScreen(File sourceFile, ViewerIntent editorModel, boolean isLoading, long durationMillis,
            kotlin.jvm.functions.Function1 onBack, boolean showControls, kotlin.jvm.functions.Function0 onSave, FileLocation leftPane, FileLocation rightPane,
            kotlin.jvm.functions.Function0 onPlay, kotlin.jvm.functions.Function1 onSeek, kotlin.jvm.functions.Function2 content, String title, int pageIndex, kotlin.jvm.functions.Function1 onPageChange,
            kotlin.jvm.functions.Function1 onClose, kotlin.jvm.functions.Function0 onExport, boolean isReadOnly, int zoomLevel, kotlin.jvm.functions.Function0 onError, int mask) {
        this.sourceFile = sourceFile;
        this.editorModel = editorModel;
        this.isLoading = isLoading;
        this.durationMillis = durationMillis;
        this.onBack = onBack;
        this.showControls = showControls;
        this.onSave = onSave;
        this.leftPane = leftPane;
        this.rightPane = rightPane;
        this.onPlay = onPlay;
        this.onSeek = onSeek;
        this.content = content;
        this.title = title;
        this.pageIndex = pageIndex;
        this.onPageChange = onPageChange;
        this.onClose = onClose;
        this.onExport = onExport;
        this.isReadOnly = isReadOnly;
        this.zoomLevel = zoomLevel;
        this.onError = onError;
    }

    /**
     * Ignores the incoming change bits and always calls PlayerScreen, leaving skip decisions to
     * that call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast, which throws for null. The flags passed on are computed from
        // the constant 1, so they are the same on every call.
        int changed = f1.t_2.T(1);
        // Passes the fields in constructor order, each exactly once, followed by the composer and
        // the computed flags.
        MediaUtils.PlayerScreen(sourceFile, editorModel, isLoading, durationMillis, onBack, showControls, onSave,
                leftPane, rightPane, onPlay, onSeek, content, title, pageIndex, onPageChange, onClose, onExport,
                isReadOnly, zoomLevel, onError, composer, changed);
        return kd.o_2.a;
    }
}
