package app.viewer4;

import java.io.File;

import app.document3.ViewerIntent;
import database.FileLocation;

public final class VideoEditScreen implements zd.e_2 {
    public final File sourceFile;
    public final ViewerIntent editorModel;
    public final boolean isLoading;
    public final long durationMillis;
    public final zd.c_2 onBack;
    public final boolean showControls;
    public final zd.a_2 onSave;
    public final FileLocation leftPane;
    public final FileLocation rightPane;
    public final zd.a_2 onPlay;
    public final zd.c_2 onSeek;
    public final zd.e_2 content;
    public final String title;
    public final int pageIndex;
    public final zd.c_2 onPageChange;
    public final zd.c_2 onClose;
    public final zd.a_2 onExport;
    public final boolean isReadOnly;
    public final int zoomLevel;
    public final zd.a_2 onError;

    public VideoEditScreen(File sourceFile, ViewerIntent editorModel, boolean isLoading, long durationMillis,
            zd.c_2 onBack, boolean showControls, zd.a_2 onSave, FileLocation leftPane, FileLocation rightPane,
            zd.a_2 onPlay, zd.c_2 onSeek, zd.e_2 content, String title, int pageIndex, zd.c_2 onPageChange,
            zd.c_2 onClose, zd.a_2 onExport, boolean isReadOnly, int zoomLevel, zd.a_2 onError, int mask) {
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

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are only checked to be an Integer; PlayerScreen always receives
        // f1.t_2.T(1) instead, so a non-Integer argument throws ClassCastException.
        int changed = f1.t_2.T(1);
        MediaUtils.PlayerScreen(sourceFile, editorModel, isLoading, durationMillis, onBack, showControls, onSave,
                leftPane, rightPane, onPlay, onSeek, content, title, pageIndex, onPageChange, onClose, onExport,
                isReadOnly, zoomLevel, onError, composer, changed);
        return kd.o_2.a;
    }
}
