/*
 * Result value for a successful render: the produced HTML, counts of resources inlined and
 * omitted, the script policy applied, and an optional served envelope. equals and hashCode cover
 * all five fields; scripts is compared by reference and served may be null.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;

public final class RenderSuccess extends DocumentUtils {
    public final String html;
    public final int inlinedResources;
    public final int omittedResources;
    public final ScriptPolicy scripts;
    public final Envelope served;

    public RenderSuccess(String html, int inlinedResources, int omittedResources, ScriptPolicy scripts, Envelope served) {
        this.html = html;
        this.inlinedResources = inlinedResources;
        this.omittedResources = omittedResources;
        this.scripts = scripts;
        this.served = served;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderSuccess)) {
            return false;
        }
        RenderSuccess success = (RenderSuccess) obj;
        return le.k_2.c(this.html, success.html) && this.inlinedResources == success.inlinedResources && this.omittedResources == success.omittedResources && this.scripts == success.scripts && le.k_2.c(this.served, success.served);
    }

    @Override
    public final int hashCode() {
        // Folds html, then inlinedResources, then omittedResources through HashUtil.hashIntMix,
        // adds the hash of scripts, and multiplies the sum by 31.
        int hash = (this.scripts.hashCode() + HashUtil.hashIntMix(this.omittedResources, HashUtil.hashIntMix(this.inlinedResources, this.html.hashCode() * 31, 31), 31)) * 31;
        Envelope envelope = this.served;
        // A null served contributes 0 to the hash.
        return hash + (envelope == null ? 0 : envelope.hashCode());
    }

    @Override
    public final String toString() {
        int i = this.inlinedResources;
        // The text is labelled Success(...), not RenderSuccess.
        StringBuilder sbBuildString = ConcurrentHelpers.buildString(i, "Success(html=", this.html, ", inlinedResources=", ", omittedResources=");
        sbBuildString.append(this.omittedResources);
        sbBuildString.append(", scripts=");
        sbBuildString.append(this.scripts);
        sbBuildString.append(", served=");
        sbBuildString.append(this.served);
        sbBuildString.append(")");
        return sbBuildString.toString();
    }
}
