/*
 * Runs a coroutine step that may start a save. It runs only when isEnabled is true and the
 * recorder handle is not recording. detailsMode picks the target panel section, and a pending tool
 * request is acted on only if its tool matches that section. In that case the request is consumed
 * and every captured state, file, name and context is handed to
 * ArchiveExportUtils.handleSaveRequest. The body has no suspension point, so it finishes in one
 * pass and always yields Unit.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.viewer3.PanelSection;
import app.viewer3.RecorderHandle;
import app.viewer3.ViewerEntryToolRequest;
import app.document2.ViewerIntent;
import kotlin.coroutines.Continuation;

public final class ExportCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewerIntent settings;
    public final Resources resources;
    public final CoroutineScope scope;
    public final boolean detailsMode;
    public final File tempFile;
    public final MutableState viewState;
    public final MutableState contentState;
    public final MutableState errorState;
    public final boolean isEnabled;
    public final MutableState busyState;
    public final Context context;
    public final RecorderHandle request;
    public final MutableState cacheState;
    public final String label;
    public final String fileName;
    public final MutableState dataState;
    public final MutableState flagState;
    public final ViewerEntryToolRequest resultHolder;

    public ExportCoroutine2(
            boolean detailsMode, boolean isEnabled, RecorderHandle recorderHandle, ViewerEntryToolRequest viewerEntryToolRequest, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2,
            ViewerIntent viewerIntent, Resources resources, String str, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, File file, String str2, Context context,
            MutableState mutableState6, MutableState mutableState7, Continuation continuation) {
        // The arity of 2 matches the Function2 shape of invoke: a coroutine scope and a
        // continuation.
        super(2, continuation);
        this.detailsMode = detailsMode;
        this.isEnabled = isEnabled;
        this.request = recorderHandle;
        this.resultHolder = viewerEntryToolRequest;
        this.scope = coroutineScope;
        this.busyState = mutableState;
        this.errorState = mutableState2;
        this.settings = viewerIntent;
        this.resources = resources;
        this.label = str;
        this.dataState = mutableState3;
        this.viewState = mutableState4;
        this.cacheState = mutableState5;
        this.tempFile = file;
        this.fileName = str2;
        this.context = context;
        this.contentState = mutableState6;
        this.flagState = mutableState7;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each call runs a fresh copy built by create, so the continuation passed in here is the
        // one bound for that run.
        ExportCoroutine2 exportCoroutine2 = (ExportCoroutine2) create((CoroutineScope) p0, (Continuation) p1);
        kotlin.Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped, and Unit is always returned.
        exportCoroutine2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured value is carried over unchanged, and only the continuation differs from
        // this instance.
        return new ExportCoroutine2(this.detailsMode, this.isEnabled, this.request, this.resultHolder, this.scope, this.busyState, this.errorState, this.settings, this.resources, this.label, this.dataState, this.viewState, this.cacheState, this.tempFile, this.fileName, this.context, this.contentState, this.flagState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume value that carries a failure is rethrown here, before any state is read.
        ComposeUtilsKt.throwIfFailure(obj);
        boolean z = this.detailsMode;
        // For example, detailsMode true handles only Details requests, and false handles only
        // EditableCopy requests.
        PanelSection panelSectionDetails = z ? PanelSection.Details : PanelSection.EditableCopy;
        boolean z2 = this.isEnabled;
        kotlin.Unit unit = Unit.INSTANCE;
        // While disabled or while recording, nothing happens and any pending request is left
        // untouched.
        if (z2 && !this.request.recording) {
            ViewerEntryToolRequest viewerEntryToolRequest = this.resultHolder;
            // A null resultHolder gives a null tool, which never equals the non-null section, so
            // the null case is skipped without being dereferenced.
            if ((viewerEntryToolRequest != null ? viewerEntryToolRequest.tool : null) == panelSectionDetails) {
                // The request is consumed first, and then the save is started with detailsMode
                // passed on as its boolean flag.
                viewerEntryToolRequest.consume.invoke();
                ArchiveExportUtils.handleSaveRequest(this.request, z, this.scope, this.busyState, this.errorState, this.settings, this.resources, this.label, this.dataState, this.viewState, this.cacheState, this.tempFile, this.fileName, this.context, this.contentState, this.flagState);
            }
        }
        return unit;
    }
}
