/*
 * Save handler for items pulled from a document: variant 0 saves an Attachment, and any other
 * variant saves an EmbeddedImage2. When saving is not allowed, it shows the permission-denied
 * string. Otherwise it builds a SafExportRequest with a name, MIME type, extension and three
 * localized messages. It then hands that request to the launcher's prepareRequest, together with a
 * LambdaDispatch that carries the unlocker and the item. $toast$1 supplies the Resources for every
 * string, and $resources is the function passed to the denial helper.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.document2.Attachment;
import app.document2.Decoder;
import app.document2.EmbeddedImage2;
import app.document2.ExportTier;
import app.document2.ResourceHolder;
import app.document2.ToolRouter;
import app.viewer3.CacheUtils;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;
import np.NPFog;

public final class SaveAttachmentAction implements kotlin.jvm.functions.Function1 {
    public final boolean $canSave$1;
    public final int $variant;
    public final kotlin.jvm.functions.Function1 $resources;
    public final RecorderHandle $saveAttachmentLauncher;
    public final androidx.compose.runtime.MutableState $toast$1;
    public final ResourceHolder $unlocker;

    public SaveAttachmentAction(boolean canSave, kotlin.jvm.functions.Function1 resources, RecorderHandle saveAttachmentLauncher, androidx.compose.runtime.MutableState toast, ResourceHolder unlocker, int variant) {
        this.$variant = variant;
        this.$canSave$1 = canSave;
        this.$resources = resources;
        this.$saveAttachmentLauncher = saveAttachmentLauncher;
        this.$toast$1 = toast;
        this.$unlocker = unlocker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0: {
                Attachment attachment = (Attachment) obj;
                le.k_2.g(attachment, "attachment");
                // Despite its name, the toast field holds the Resources state that every getString
                // call in this branch reads.
                androidx.compose.runtime.State resourcesState = this.$toast$1;
                if (!this.$canSave$1) {
                    a0.t_2.t((Resources) resourcesState.getValue(), R.string.pdf_permission_denied, "getString(...)", this.$resources);
                } else {
                    String name = Decoder.decodeName(attachment.name);
                    String rawMime = attachment.mimeType;
                    // A MIME type that is null, one for which te.n_2.P0 holds, or the generic
                    // application/octet-stream is dropped, so the type is guessed from the name
                    // instead.
                    String mimeType = rawMime == null || te.n_2.P0(rawMime) || rawMime.equals("application/octet-stream") ? null : rawMime;
                    if (mimeType == null) {
                        le.k_2.g(name, "name");
                        // For example, an attachment named report.pdf sent as
                        // application/octet-stream gets its type from guessMimeType on that name;
                        // if the guess is dropped too, octet-stream is restored as the last
                        // resort.
                        String guessed = CacheUtils.guessMimeType(name, null);
                        mimeType = te.n_2.P0(guessed) ? null : guessed;
                        if (mimeType == null) {
                            mimeType = "application/octet-stream";
                        }
                    }
                    // te.n_2.x1 receives the name, the '.' separator and bin; the result is
                    // prefixed with a dot for the request.
                    String ext = te.n_2.x1(name, '.', "bin");
                    String extensionWithDot = "." + ext;
                    String savedMessage = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132454969));
                    le.k_2.f(savedMessage, "getString(...)");
                    ExportTier tier = ToolRouter.extractTier;
                    String failedMessage = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453349));
                    le.k_2.f(failedMessage, "getString(...)");
                    String prepareFailedMessage = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453355));
                    le.k_2.f(prepareFailedMessage, "getString(...)");
                    // The image branch uses the same tier, null slots and trailing 960, so the two
                    // requests differ only in name, type, extension and message ids.
                    SafExportRequest request = new SafExportRequest(extensionWithDot, mimeType, name, savedMessage, failedMessage, prepareFailedMessage, null, null, null, null, tier, 960);
                    // Dispatch variant 16 goes with attachments and 15 with images; the launcher
                    // receives it alongside the request.
                    LambdaDispatch lambdaDispatch = new LambdaDispatch(16, this.$unlocker, attachment);
                    this.$saveAttachmentLauncher.prepareRequest(request, lambdaDispatch);
                }
                return ud.o_2.a;
            }
            default: {
                EmbeddedImage2 image = (EmbeddedImage2) obj;
                le.k_2.g(image, "image");
                // Unlike attachments, images use their own mime and extension as they are, with no
                // guessing.
                String extension = image.extension;
                androidx.compose.runtime.State resourcesState = this.$toast$1;
                if (!this.$canSave$1) {
                    a0.t_2.t((Resources) resourcesState.getValue(), R.string.pdf_permission_denied, "getString(...)", this.$resources);
                } else {
                    String mime = image.mime;
                    // For example, objectNumber 12 and extension png give pdf-image-12.png.
                    String displayName = "pdf-image-" + image.objectNumber + "." + extension;
                    String extensionWithDot = "." + extension;
                    String savedMessage = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132454975));
                    le.k_2.f(savedMessage, "getString(...)");
                    ExportTier tier = ToolRouter.extractTier;
                    String failedMessage = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453341));
                    le.k_2.f(failedMessage, "getString(...)");
                    String prepareFailedMessage = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453352));
                    le.k_2.f(prepareFailedMessage, "getString(...)");
                    SafExportRequest request = new SafExportRequest(extensionWithDot, mime, displayName, savedMessage, failedMessage, prepareFailedMessage, null, null, null, null, tier, 960);
                    LambdaDispatch lambdaDispatch = new LambdaDispatch(15, this.$unlocker, image);
                    this.$saveAttachmentLauncher.prepareRequest(request, lambdaDispatch);
                }
                return ud.o_2.a;
            }
        }
    }
}
