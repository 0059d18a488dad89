/*
 * Builds an export request for a recovered document and hands it to a RecorderHandle when invoked
 * as a no-argument function, then calls dismiss on the ViewerViewModel. The constructor only
 * captures inputs. invoke reads the ready state's intent, the Resources currently held in the
 * MutableState and the Recovery entry, assembles a SafExportRequest, and passes it to
 * prepareRequest with a StreamWriter bound to the context and the entry. The variant chooses
 * between two request shapes.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;

import app.document2.LicenseTier;
import app.document2.Recovery;
import app.document2.ViewerIntent;

import java.util.List;

import np.NPFog;

public final class SaveCopyAction implements kotlin.jvm.functions.Function0 {
    /**
     * Zero selects the request with a copy tag and StreamWriter mode 1; any other value selects
     * the untagged request with mode 0.
     */
    public final int variant;
    public final RecorderHandle dispatcher;
    public final ReadyState file;
    public final Recovery entry;
    public final ViewerViewModel callbacks;
    /**
     * Read on every invoke, so the latest value is used; it must hold a Resources or the cast in
     * invoke throws ClassCastException.
     */
    public final androidx.compose.runtime.MutableState resources;
    public final Context context;

    public SaveCopyAction(RecorderHandle dispatcher, ReadyState file, Recovery entry, ViewerViewModel callbacks, androidx.compose.runtime.MutableState resources, Context context, int i) {
        this.variant = i;
        this.dispatcher = dispatcher;
        this.file = file;
        this.entry = entry;
        this.callbacks = callbacks;
        this.resources = resources;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ReadyState readyState = this.file;
                // The first request field is "." prepended to what te.n_2.x1 returns for the
                // display name, the character '.' and "bin".
                String concat = ".".concat(te.n_2.x1(readyState.intent.displayName, '.', "bin"));
                ViewerIntent viewerIntent = readyState.intent;
                String cacheName = ExportNames.cacheName(viewerIntent.displayName, viewerIntent.mimeType);
                String str = viewerIntent.displayName;
                // The string is looked up from whatever Resources the state holds at the moment
                // the action fires.
                String string = ((Resources) this.resources.getValue()).getString(NPFog.d(2132456492));
                le.k_2.f(string, "getString(...)");
                Recovery recovery = this.entry;
                // The tag is built by q5.x_2.i from the literal "recovered-copy:" and
                // recovery.sessionId; only this branch fills the eighth request slot.
                String copyTag = q5.x_2.i("recovered-copy:", recovery.sessionId);
                List listOfElements = o7.s_2.x(new String[]{recovery.sourceUri, recovery.destinationUri});
                LicenseTier licenseTier = readyState.editorCommitTier;
                // The list holds sourceUri before destinationUri; this branch ends with 368 where
                // the default ends with 496.
                SafExportRequest safExportRequest = new SafExportRequest(concat, cacheName, str, string, null, null, null, copyTag, null, listOfElements, licenseTier, 368);
                Context context = this.context;
                this.dispatcher.prepareRequest(safExportRequest, new StreamWriter(context, recovery, 1));
                // dismiss runs only after prepareRequest returns, so an exception from
                // prepareRequest leaves the callbacks undismissed.
                this.callbacks.dismiss();
                return ud.o_2.a;
            // Repeats the steps above without a copy tag and with StreamWriter mode 0.
            default:
                ReadyState readyState2 = this.file;
                String concat2 = ".".concat(te.n_2.x1(readyState2.intent.displayName, '.', "bin"));
                ViewerIntent viewerIntent2 = readyState2.intent;
                String cacheName2 = ExportNames.cacheName(viewerIntent2.displayName, viewerIntent2.mimeType);
                String str2 = viewerIntent2.displayName;
                String string2 = ((Resources) this.resources.getValue()).getString(NPFog.d(2132456492));
                le.k_2.f(string2, "getString(...)");
                Recovery recovery2 = this.entry;
                SafExportRequest safExportRequest2 = new SafExportRequest(concat2, cacheName2, str2, string2, null, null, null, null, null, o7.s_2.x(new String[]{recovery2.sourceUri, recovery2.destinationUri}), readyState2.editorCommitTier, 496);
                Context context2 = this.context;
                this.dispatcher.prepareRequest(safExportRequest2, new StreamWriter(context2, recovery2, 0));
                this.callbacks.dismiss();
                return ud.o_2.a;
        }
    }
}
