/*
 * Immutable settings for showing HTML as a preview: the markup, a failure flag, an optional
 * refusal message, three rendering switches, a script filter and an optional browser extension. A
 * bit mask given to the constructor picks per field between the argument and a default, and equals
 * and hashCode cover all eight fields.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.document3.ScriptFilter;
import hashing.HashMix;

public final class WebPreview {
    public final String html;
    public final boolean failed;
    public final String refusalMessage;
    public final boolean paperBackground;
    public final boolean fitDeviceWidth;
    public final boolean epub;
    public final ScriptFilter scripts;
    public final String browserExtension;

    /**
     * Bits 4, 64 and 128 of {@code mask} replace refusalMessage, scripts and browserExtension with their
     * defaults; bits 8, 16 and 32 turn paperBackground, fitDeviceWidth and epub off, which are on otherwise.
     */
    public WebPreview(String html, boolean failed, String refusalMessage, ScriptFilter scripts, String browserExtension, int mask) {
        // The mask is applied field by field and bits 1 and 2 are never read, so html and failed
        // always come from the arguments. For example, mask 68 (64 + 4) yields ScriptFilter.None
        // and a null refusalMessage, with all three switches left true.
        ScriptFilter resolvedScripts = (mask & 64) != 0 ? ScriptFilter.None : scripts;
        Intrinsics.checkNotNullParameter(html, "html");
        this.html = html;
        this.failed = failed;
        this.refusalMessage = (mask & 4) != 0 ? null : refusalMessage;
        // The three switches have no parameter and come only from the mask, so a caller wanting
        // one false must set its bit.
        this.paperBackground = (mask & 8) == 0;
        this.fitDeviceWidth = (mask & 16) == 0;
        this.epub = (mask & 32) == 0;
        this.scripts = resolvedScripts;
        this.browserExtension = (mask & 128) != 0 ? null : browserExtension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebPreview)) return false;
        WebPreview that = (WebPreview)other;
        
        if (!Intrinsics.areEqual(this.html, that.html)) return false;
        if (this.failed != that.failed) return false;
        if (!Intrinsics.areEqual(this.refusalMessage, that.refusalMessage)) return false;
        if (this.paperBackground != that.paperBackground) return false;
        if (this.fitDeviceWidth != that.fitDeviceWidth) return false;
        if (this.epub != that.epub) return false;
        // scripts is compared by reference with !=, unlike the string fields.
        if (this.scripts != that.scripts) return false;
        if (!Intrinsics.areEqual(this.browserExtension, that.browserExtension)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the booleans through
        // HashMix.mixBoolean; a null refusalMessage or browserExtension adds 0, while html and
        // scripts are dereferenced and must be non-null.
        int result = HashMix.mixBoolean(this.html.hashCode() * 31, 31, this.failed);
        result = HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean((result + (this.refusalMessage == null ? 0 : this.refusalMessage.hashCode())) * 31, 31, this.paperBackground), 31, this.fitDeviceWidth), 31, this.epub);
        result = (this.scripts.hashCode() + result) * 31;
        
        return result + (this.browserExtension == null ? 0 : this.browserExtension.hashCode());
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("WebPreview");
        sb.append("(html=");
        sb.append(this.html);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(", refusalMessage=");
        sb.append(this.refusalMessage);
        sb.append(", paperBackground=");
        sb.append(this.paperBackground);
        sb.append(", fitDeviceWidth=");
        sb.append(this.fitDeviceWidth);
        sb.append(", epub=");
        sb.append(this.epub);
        sb.append(", scripts=");
        sb.append(this.scripts);
        sb.append(", browserExtension=");
        sb.append(this.browserExtension);
        sb.append(")");
        return sb.toString();
    }
}
