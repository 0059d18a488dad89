/*
 * Immutable description of an HTML preview: the markup, failure and refusal state, display flags,
 * script policy, an optional browser extension and an optional served envelope. Its one
 * constructor takes a mask that applies defaults. equals, hashCode and toString cover all ten
 * fields.
 */
package app.viewer;

import billing2.Helpers;
import app.document2.Envelope;
import app.document2.ScriptPolicy;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class WebPreview {
    public final String html;
    public final boolean failed;
    public final String refusalMessage;
    public final boolean paperBackground;
    public final boolean fitDeviceWidth;
    public final boolean epub;
    public final ScriptPolicy scripts;
    public final String browserExtension;
    public final boolean streamed;
    public final Envelope served;

    public WebPreview(String html, boolean failed, String refusalMessage, ScriptPolicy scripts, String browserExtension, Envelope envelope, int mask) {
        // Mask bits replace arguments with defaults before the null checks. Bit 4 clears
        // refusalMessage, and bit 64 turns even a null scripts into ScriptPolicy.None instead of
        // failing.
        if ((mask & 4) != 0) {
            refusalMessage = null;
        }
        if ((mask & 64) != 0) {
            scripts = ScriptPolicy.None;
        }
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(scripts, "scripts");
        // paperBackground, fitDeviceWidth, epub and streamed have no parameter; each is true
        // unless its bit (8, 16, 32 or 256) is set. Example: mask 264 = 256 + 8 makes
        // paperBackground and streamed false and leaves the other two true.
        boolean paperBackground = (mask & 8) == 0;
        boolean fitDeviceWidth = (mask & 16) == 0;
        boolean epub = (mask & 32) == 0;
        // Bits 128 and 512 set browserExtension and the envelope to null.
        String extension = (mask & 128) != 0 ? null : browserExtension;
        boolean streamed = (mask & 256) == 0;
        Envelope served = (mask & 512) != 0 ? null : envelope;
        this.html = html;
        this.failed = failed;
        this.refusalMessage = refusalMessage;
        this.paperBackground = paperBackground;
        this.fitDeviceWidth = fitDeviceWidth;
        this.epub = epub;
        this.scripts = scripts;
        this.browserExtension = extension;
        this.streamed = streamed;
        this.served = served;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebPreview webPreview)) {
            return false;
        }
        // Strings and the envelope use null-aware equality and scripts uses reference comparison.
        // The same fields feed hashCode, so equal instances hash alike.
        return Intrinsics.areEqual(this.html, webPreview.html) && this.failed == webPreview.failed && Intrinsics.areEqual(this.refusalMessage, webPreview.refusalMessage) && this.paperBackground == webPreview.paperBackground && this.fitDeviceWidth == webPreview.fitDeviceWidth && this.epub == webPreview.epub && this.scripts == webPreview.scripts && Intrinsics.areEqual(this.browserExtension, webPreview.browserExtension) && this.streamed == webPreview.streamed && Intrinsics.areEqual(this.served, webPreview.served);
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running hash with multiplier 31. Null refusalMessage,
        // browserExtension and served add 0, and the Booleans go through HashCombiner.
        int hash = HashCombiner.combineBoolean(this.html.hashCode() * 31, 31, this.failed);
        String refusalMessage = this.refusalMessage;
        int hash2 = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean((hash + (refusalMessage == null ? 0 : refusalMessage.hashCode())) * 31, 31, this.paperBackground), 31, this.fitDeviceWidth), 31, this.epub);
        int hash3 = (this.scripts.hashCode() + hash2) * 31;
        String browserExtension = this.browserExtension;
        int hash4 = HashCombiner.combineBoolean((hash3 + (browserExtension == null ? 0 : browserExtension.hashCode())) * 31, 31, this.streamed);
        Envelope served = this.served;
        return hash4 + (served != null ? served.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Helpers start the builder and append the first six fields. The rest are appended
        // directly, and a null value prints as null.
        StringBuilder sb = Helpers.newStringBuilder5("WebPreview(html=", this.html, ", failed=", ", refusalMessage=", this.failed);
        Helpers.appendMixed(sb, this.refusalMessage, ", paperBackground=", this.paperBackground, ", fitDeviceWidth=");
        Helpers.appendBoolPair(sb, this.fitDeviceWidth, ", epub=", this.epub, ", scripts=");
        sb.append(this.scripts);
        sb.append(", browserExtension=");
        sb.append(this.browserExtension);
        sb.append(", streamed=");
        sb.append(this.streamed);
        sb.append(", served=");
        sb.append(this.served);
        sb.append(")");
        return sb.toString();
    }
}
