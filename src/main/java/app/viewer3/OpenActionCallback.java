/*
 * No-argument callback that starts a document load on the owner, passing a captured source,
 * enabled flag, license tier and reader callback, then returns Unit. Ids 0 and 1 call
 * loadDocument; id 2 and any other id call loadDocumentInBackground with the same arguments.
 */
package app.viewer3;

import app.document2.LicenseTier;
import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class OpenActionCallback implements Function0 {
    /**
     * Decides only between foreground and background loading; ids 0 and 1 act the same, as do id 2
     * and every higher id.
     */
    public final int classId;
    public final DocumentOpenUtils owner;
    public final String source;
    public final boolean enabled;
    public final LicenseTier tier;
    public final ReaderCallback callback;

    public OpenActionCallback(DocumentOpenUtils owner, String source, boolean enabled, LicenseTier tier,
            ReaderCallback callback, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.source = source;
        this.enabled = enabled;
        this.tier = tier;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    LicenseTier tier = this.tier;
                    ReaderCallback callback = this.callback;
                    // The captured values are passed unchanged, and each invocation issues the
                    // load call again.
                    owner.loadDocument(source, enabled, tier, callback);
                    break;
                }
            case 1:
                {
                    LicenseTier tier = this.tier;
                    ReaderCallback callback = this.callback;
                    owner.loadDocument(source, enabled, tier, callback);
                    break;
                }
            case 2:
                {
                    LicenseTier tier = this.tier;
                    ReaderCallback callback = this.callback;
                    owner.loadDocumentInBackground(source, enabled, tier, callback);
                    break;
                }
            default:
                {
                    LicenseTier tier = this.tier;
                    ReaderCallback callback = this.callback;
                    owner.loadDocumentInBackground(source, enabled, tier, callback);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
