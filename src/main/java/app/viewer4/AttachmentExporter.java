/*
 * Function1 callback that turns either a document attachment (kind 0) or an extracted image (any
 * other kind) into a SafExportRequest. It passes that request to the PrepareGate's prepareRequest
 * together with a MultiLambda that captures the file and the item. When allowed is false, neither
 * branch builds a request; the pdf_permission_denied string is sent through onDenied instead. All
 * strings are looked up in the Resources read from the resources state on each call.
 */
package app.viewer4;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.io.File;

import np.NPFog;
import docx.ResourceStrings;
import app.viewer3.Button;
import app.viewer3.PrepareGate;
import app.viewer3.SafExportRequest;
import app.document3.Attachment;
import app.document3.ImageHeader;
import app.document3.LicenseTier;
import app.document3.NumberParser;
import app.document3.ToolActionsKt;

public final class AttachmentExporter implements kotlin.jvm.functions.Function1 {

    /**
     * Kind 0 expects an Attachment argument. Every other value expects an ImageHeader, and the
     * cast in invoke fails otherwise.
     */
    public final int kind;

    public final kotlin.jvm.functions.Function1 onDenied;

    /**
     * Read on every invoke, so a new Resources placed in this state is used without rebuilding the
     * callback.
     */
    public final androidx.compose.runtime.MutableState resources;

    public final PrepareGate exporter;

    /**
     * Captured into each MultiLambda. Code 19 is used for attachments and 18 for images.
     */
    public final File file;

    /**
     * When false, invoke only reports the denial and the exporter is never called.
     */
    public final boolean allowed;

    public AttachmentExporter(boolean allowed, kotlin.jvm.functions.Function1 onDenied, PrepareGate exporter, androidx.compose.runtime.MutableState resources, File file, int kind) {
        this.kind = kind;
        this.allowed = allowed;
        this.onDenied = onDenied;
        this.exporter = exporter;
        this.resources = resources;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Attachment attachment = (Attachment) obj;
                    ae.l_2.g(attachment, "attachment");
                    if (!this.allowed) {
                        ResourceStrings.deliver((Resources) this.resources.getValue(), R.string.pdf_permission_denied, "getString(...)", this.onDenied);
                    } else {
                        // The sanitized name is reused three times: as the suggested file name, as
                        // input to the MIME guess and as the source of the extension.
                        String fileName = NumberParser.sanitizeFileName(attachment.name);
                        // Blank or generic MIME types are replaced by one guessed from the file name.
                        String mime = attachment.mime;
                        if (mime == null || ie.m_2.q1(mime) || mime.equals("application/octet-stream")) {
                            mime = null;
                        }
                        if (mime == null) {
                            ae.l_2.g(fileName, "name");
                            // If the guess fails the same check applied to the stored type, or is
                            // null, the result is application/octet-stream. So mime is never null
                            // when the request is built.
                            String guessed = Button.guessMimeType(fileName, null);
                            if (ie.m_2.q1(guessed)) {
                                guessed = null;
                            }
                            if (guessed == null) {
                                guessed = "application/octet-stream";
                            }
                            mime = guessed;
                        }
                        String extension = ".".concat(ie.m_2.X1(fileName, '.', "bin"));
                        String title = ((Resources) this.resources.getValue()).getString(NPFog.d(2143491214));
                        ae.l_2.f(title, "getString(...)");
                        LicenseTier licenseTier = ToolActionsKt.fileExtract;
                        String successMessage = ((Resources) this.resources.getValue()).getString(NPFog.d(2143493201));
                        ae.l_2.f(successMessage, "getString(...)");
                        String failureMessage = ((Resources) this.resources.getValue()).getString(NPFog.d(2143493159));
                        ae.l_2.f(failureMessage, "getString(...)");
                        // Both branches use the same license tier, ToolActionsKt.fileExtract, and
                        // the same trailing arguments. They differ only in name, strings and MIME
                        // source.
                        SafExportRequest safExportRequest = new SafExportRequest(extension, mime, fileName, title, successMessage, failureMessage, null, null, null, null, licenseTier, 960);
                        MultiLambda multiLambda = new MultiLambda(19, this.file, attachment);
                        // The request and the MultiLambda travel together, so the later write step
                        // works on the same file and attachment chosen here.
                        this.exporter.prepareRequest(safExportRequest, multiLambda);
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    ImageHeader extractedImage = (ImageHeader) obj;
                    ae.l_2.g(extractedImage, "image");
                    // Unlike attachments, images get no MIME fallback. Their own mimeType and
                    // extension are used as given.
                    String ext = extractedImage.extension;
                    if (!this.allowed) {
                        ResourceStrings.deliver((Resources) this.resources.getValue(), R.string.pdf_permission_denied, "getString(...)", this.onDenied);
                    } else {
                        String mimeType = extractedImage.mimeType;
                        // This name is built from the index and extension and is not passed
                        // through sanitizeFileName.
                        String fileName = a0.t_2.n(extractedImage.index, "pdf-image-", ".", ext);
                        String extension = ".".concat(ext);
                        String title = ((Resources) this.resources.getValue()).getString(NPFog.d(2143491212));
                        ae.l_2.f(title, "getString(...)");
                        LicenseTier licenseTier = ToolActionsKt.fileExtract;
                        String successMessage = ((Resources) this.resources.getValue()).getString(NPFog.d(2143493193));
                        ae.l_2.f(successMessage, "getString(...)");
                        String failureMessage = ((Resources) this.resources.getValue()).getString(NPFog.d(2143493156));
                        ae.l_2.f(failureMessage, "getString(...)");
                        SafExportRequest safExportRequest = new SafExportRequest(extension, mimeType, fileName, title, successMessage, failureMessage, null, null, null, null, licenseTier, 960);
                        MultiLambda multiLambda = new MultiLambda(18, this.file, extractedImage);
                        this.exporter.prepareRequest(safExportRequest, multiLambda);
                    }
                    return kd.o_2.a;
                }
        }
    }
}
