/*
 * A five-argument suspend lambda with two export jobs chosen by mode. Mode 0 exports a file
 * described by an ExportRequest through PrepareGate.exportFile, but only after a confirmation
 * callback returns true. Mode 1 exports a byte array in an ImageScrubFormat through
 * PrepareGate.exportBytes. invoke never runs the job on the receiving instance: it builds a fresh
 * one carrying the same repository, source and resourcesState, parks the call's arguments in
 * payload, label and callback, and runs invokeSuspend at once. In both modes the request's text
 * comes from the Resources held in resourcesState.
 */
package app.viewer3;

import android.content.res.Resources;

import java.io.File;
import java.util.List;

import app.document3.LicenseTier;
import app.document3.ToolActionsKt;
import app.document2.ViewerIntent;
import app.opener.ByteWriteAction;
import app.viewer4.ExportRequest;
import app.viewer4.ImageScrubFormat;
import np.NPFog;

public final class ProcessFileContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5 {
    /**
     * label, callback and payload are written by invoke on the fresh instance and read back by
     * invokeSuspend, and their types depend on mode. label holds a Function0 or a String, callback
     * a Function0 or an IconLambda, and payload an ExportRequest or a byte array.
     */
    public Object label;
    public Object callback;
    public final int mode;
    public final PrepareGate repository;
    /**
     * Holds a ViewerReadyHandoff in mode 0 and an ImageScrubFormat in mode 1.
     */
    public final Object source;
    public Object payload;
    public final androidx.compose.runtime.MutableState resourcesState;

    public ProcessFileContinuation(PrepareGate repository, Object obj2, androidx.compose.runtime.MutableState resourcesState, kotlin.coroutines.Continuation continuation, int i) {
        super(5, continuation);
        this.mode = i;
        this.repository = repository;
        this.source = obj2;
        this.resourcesState = resourcesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch ( this.mode) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
                ExportRequest exportRequest = (ExportRequest) obj2;
                kotlin.jvm.functions.Function0 isConfirmed = (kotlin.jvm.functions.Function0) obj3;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) obj4;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj5;
                ViewerReadyHandoff viewerReadyHandoff = (ViewerReadyHandoff) this.source;
                androidx.compose.runtime.MutableState mutableState = this.resourcesState;
                // Because each call gets its own instance, the arguments one call stores in
                // payload, label and callback are never overwritten by another call.
                ProcessFileContinuation encodingJobRequest = new ProcessFileContinuation(this.repository, viewerReadyHandoff, mutableState, continuation, 0);
                encodingJobRequest.payload = exportRequest;
                encodingJobRequest.label = isConfirmed;
                encodingJobRequest.callback = onDone;
                kotlin.Unit unit = kd.o_2.a;
                // invokeSuspend is called directly with Unit and its result is dropped. Both
                // branches of invoke return Unit.
                encodingJobRequest.invokeSuspend(unit);
                return unit;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
                byte[] bArr = (byte[]) obj2;
                String str = (String) obj3;
                IconLambda iconLambda = (IconLambda) obj4;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj5;
                ImageScrubFormat imageScrubFormat = (ImageScrubFormat) this.source;
                androidx.compose.runtime.MutableState mutableState2 = this.resourcesState;
                ProcessFileContinuation encodingJobRequest2 = new ProcessFileContinuation(this.repository, imageScrubFormat, mutableState2, continuation2, 1);
                encodingJobRequest2.payload = bArr;
                encodingJobRequest2.label = str;
                encodingJobRequest2.callback = iconLambda;
                kotlin.Unit unit2 = kd.o_2.a;
                encodingJobRequest2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch ( this.mode) {
            case 0:
                ExportRequest exportRequest = (ExportRequest) this.payload;
                kotlin.jvm.functions.Function0 isConfirmed = (kotlin.jvm.functions.Function0) this.label;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.callback;
                w7.u_2.u0(obj);
                // When the confirmation returns false, nothing is exported and onDone is not
                // called.
                if (((Boolean) isConfirmed.invoke()).booleanValue()) {
                    String str = "." + ie.m_2.X1(exportRequest.outputName, '.', "");
                    String str2 = exportRequest.sourceName;
                    String str3 = exportRequest.outputName;
                    String str4 = FileStore.describe(AttributeReader.INSTANCE);
                    LicenseTier licenseTier = ToolActionsKt.recover;
                    // resourcesState must hold a Resources value by the time this runs, because
                    // getValue is cast directly.
                    String string = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143489649));
                    ae.l_2.f(string, "getString(...)");
                    // The viewer's source URI and its save target URI both go into the request, in
                    // that order.
                    String[] uris = new String[2];
                    ViewerIntent intent = ((ViewerReadyHandoff) this.source).intent;
                    uris[0] = intent.sourceUri;
                    uris[1] = intent.saveTargetUri;
                    List uriList = ld.o_2.U0(ld.m_2.B0(uris));
                    SafExportRequest safExportRequest = new SafExportRequest(str, str2, str3, str4, string, null, null, null, null, uriList, licenseTier, 480);
                    File file = exportRequest.outputFile;
                    this.repository.exportFile(safExportRequest, file);
                    // onDone runs only after exportFile returns, so if exportFile throws, onDone
                    // is skipped.
                    onDone.invoke();
                }
                return kd.o_2.a;
            default:
                byte[] bArr = (byte[]) this.payload;
                String str5 = (String) this.label;
                IconLambda iconLambda = (IconLambda) this.callback;
                w7.u_2.u0(obj);
                ImageScrubFormat imageScrubFormat = (ImageScrubFormat) this.source;
                String extension = q.w_2.j(".", imageScrubFormat.extension);
                String str6 = imageScrubFormat.mimeType;
                String description = FileStore.describe(iconLambda);
                LicenseTier licenseTier2 = ToolActionsKt.recover;
                String string2 = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143489649));
                ae.l_2.f(string2, "getString(...)");
                SafExportRequest safExportRequest2 = new SafExportRequest(extension, str6, str5, description, string2, null, null, null, null, null, licenseTier2, 992);
                // The bytes are wrapped in a ByteWriteAction and passed to exportBytes with the
                // request. No completion callback runs afterwards in this mode.
                ByteWriteAction writeAction = new ByteWriteAction(5, bArr);
                this.repository.exportBytes(safExportRequest2, writeAction);
                return kd.o_2.a;
        }
    }
}
