/*
 * A Function1 that receives a Throwable and launches a lease release for the held PhotoPdfStore,
 * then returns ud.o_2.a.
 */
package app.viewer3;

import app.photo.PhotoPdfStore;

public final class ReleaseOnErrorHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final PhotoPdfStore resource;

    public ReleaseOnErrorHandler(PhotoPdfStore photoPdfStore, int i) {
        this.variant = i;
        this.resource = photoPdfStore;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Throwable error = (Throwable) obj;
        // All three variants make the same call, so the store's lease is released whichever
        // variant was built and whatever the throwable is.
        switch (i) {
            case 0:
                PdfJobs.launchLeaseRelease(this.resource);
                break;
            case 1:
                PdfJobs.launchLeaseRelease(this.resource);
                break;
            default:
                PdfJobs.launchLeaseRelease(this.resource);
                break;
        }
        return ud.o_2.a;
    }
}
