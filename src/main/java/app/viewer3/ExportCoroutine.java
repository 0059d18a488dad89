/*
 * Runs one of two export jobs, chosen by kind, and each job hands a SafExportRequest to the
 * RecorderHandle. Kind 0 takes an OutputSpec and two callbacks: when the first callback returns
 * true, it exports the spec's file and then runs the second. Kind 1 takes a byte array, an output
 * name and an EmptyMarker, and it exports the bytes through a ByteWriteLambda. invoke builds a
 * fresh instance from the call's arguments and runs its body at once, returning Unit. The shared
 * resources state supplies the Resources used for the request's title text.
 */
package app.viewer3;

import android.content.res.Resources;

import app.document2.ToolRouter;
import app.viewer.ByteWriteLambda;
import app.viewer.ImageScrubFormat;
import app.viewer.OutputSpec;

import np.NPFog;

import text2.HashUtils;

import java.io.File;

public final class ExportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Picks the branch in both invoke and invokeSuspend: 0 is the file export and any other value
     * is the byte export. source must be a ViewerReadyFileHandoffEpoch for 0 and an
     * ImageScrubFormat otherwise, or the casts in invokeSuspend fail.
     */
    public final int kind;
    public Object result;
    public final RecorderHandle exporter;
    public Object path;
    public final Object source;
    public Object bytes;
    public final androidx.compose.runtime.MutableState resources;

    public ExportCoroutine(RecorderHandle layoutDirection, Object coordinates, androidx.compose.runtime.MutableState resources, kotlin.coroutines.Continuation continuation, int i) {
        super(5, continuation);
        this.kind = i;
        this.exporter = layoutDirection;
        this.source = coordinates;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        Object obj6 = this.source;
        RecorderHandle layoutDirection = this.exporter;
        switch (i) {
            case 0:
                // The fifth argument becomes the new instance's continuation and the three call
                // arguments go into its own fields, so this instance is never changed and each
                // call works on separate state.
                ExportCoroutine exportCoroutine = new ExportCoroutine(layoutDirection, obj6, this.resources, (kotlin.jvm.functions.Function1) obj5, 0);
                exportCoroutine.result = (OutputSpec) obj2;
                exportCoroutine.path = (kotlin.jvm.functions.Function0) obj3;
                exportCoroutine.bytes = (kotlin.jvm.functions.Function0) obj4;
                kotlin.Unit unit = ud.o_2.a;
                exportCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ExportCoroutine exportCoroutine2 = new ExportCoroutine(layoutDirection, obj6, this.resources, (kotlin.jvm.functions.Function1) obj5, 1);
                exportCoroutine2.result = (byte[]) obj2;
                exportCoroutine2.path = (String) obj3;
                exportCoroutine2.bytes = (EmptyMarker) obj4;
                kotlin.Unit unit2 = ud.o_2.a;
                exportCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        switch (i) {
            case 0:
                OutputSpec outputSpec = (OutputSpec) this.result;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.path;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.bytes;
                o7.s_2.O(obj);
                // The first callback gates the whole export; when it returns false, nothing is
                // exported, the second callback is not run, and Unit is still returned.
                if (((Boolean) function0.invoke()).booleanValue()) {
                    // The request takes its format and suggested name from the spec, its title
                    // from the current Resources, and a list of candidate names built from the
                    // handoff intent's display name and original name.
                    SafExportRequest safExportRequest = new SafExportRequest("." + te.n_2.x1(outputSpec.outputName, '.', ""), outputSpec.format, outputSpec.outputName, ViewerMessagesKt.describeResult(DefaultMarker.INSTANCE), ((Resources) this.resources.getValue()).getString(NPFog.d(2132456502)), null, null, null, null, vd.o_2.n0(vd.l_2.n1(new String[]{((ViewerReadyFileHandoffEpoch) this.source).intent.displayName, ((ViewerReadyFileHandoffEpoch) this.source).intent.originalName})), ToolRouter.DEFAULT, 480);
                    File file = outputSpec.file;
                    this.exporter.exportFile(safExportRequest, file);
                    // The second callback runs only after exportFile returns normally, so an
                    // exception from the export skips it.
                    function02.invoke();
                }
                return unit;
            default:
                byte[] bArr = (byte[]) this.result;
                String str = (String) this.path;
                EmptyMarker emptyMarker = (EmptyMarker) this.bytes;
                o7.s_2.O(obj);
                ImageScrubFormat imageScrubFormat = (ImageScrubFormat) this.source;
                // Unlike branch 0, the extension is "." joined to the format's own extension, the
                // output name is the string argument, and the description is built from the passed
                // marker rather than DefaultMarker.
                SafExportRequest safExportRequest2 = new SafExportRequest(HashUtils.concat(".", imageScrubFormat.extension), imageScrubFormat.format, str, ViewerMessagesKt.describeResult(emptyMarker), ((Resources) this.resources.getValue()).getString(NPFog.d(2132456502)), null, null, null, null, null, ToolRouter.DEFAULT, 992);
                // Here the content reaches the exporter as bytes wrapped for exportWith, not as a
                // File passed to exportFile as in branch 0.
                ByteWriteLambda byteWriteLambda = new ByteWriteLambda(16, bArr);
                this.exporter.exportWith(safExportRequest2, byteWriteLambda);
                return unit;
        }
    }
}
