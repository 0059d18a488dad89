/*
 * Immutable result of an HTML preview: the page markup, a failure flag, an optional diagnostic, an
 * optional refusal message and a cacheable flag. The mask constructor and copy let callers fill or
 * keep fields through bit flags instead of passing every value. equals, hashCode and toString
 * cover all five fields.
 */
package app.office2;

import billing2.Helpers;

import app.async.ConcurrentHelpers;

import le.k_2;

import shared.reader.HashCombiner;

import text2.HashUtils;

public final class OfficeHtmlPreview {
    public final String diagnostic;
    public final boolean failed;
    public final String html;
    public final String refusalMessage;
    public final boolean cacheable;

    // Mask bits: 4 drops the diagnostic, 8 drops the refusal message, 0x10 marks the preview cacheable
    public OfficeHtmlPreview(int defaultsMask, String html, String diagnostic, String refusalMessage, boolean failed) {
        // Worked example: mask 28 is 4 + 8 + 0x10, so the diagnostic and refusal message become
        // null and the preview is cacheable, whatever values were passed. html and failed are
        // always taken as given, since no bit affects them.
        this(html, (defaultsMask & 4) != 0 ? null : diagnostic, (defaultsMask & 8) != 0 ? null : refusalMessage, failed, (defaultsMask & 0x10) != 0);
    }

    public OfficeHtmlPreview(String html, String diagnostic, String refusalMessage, boolean failed, boolean cacheable) {
        k_2.g(html, "html");
        this.html = html;
        this.failed = failed;
        this.diagnostic = diagnostic;
        this.refusalMessage = refusalMessage;
        this.cacheable = cacheable;
    }

    // Mask bit 1 keeps the old html, bit 4 keeps the old diagnostic
    public static OfficeHtmlPreview copy(OfficeHtmlPreview officeHtmlPreview, String html, String diagnostic, int mask) {
        // Only html and diagnostic can change; failed, refusalMessage and cacheable always come
        // from the source. For example, mask 1 with diagnostic "x" keeps the old markup and sets
        // the diagnostic to "x", while mask 0 replaces both fields.
        String newHtml = (mask & 1) != 0 ? officeHtmlPreview.html : html;
        boolean failed = officeHtmlPreview.failed;
        String newDiagnostic = (mask & 4) != 0 ? officeHtmlPreview.diagnostic : diagnostic;
        String refusalMessage = officeHtmlPreview.refusalMessage;
        boolean cacheable = officeHtmlPreview.cacheable;
        k_2.g(newHtml, "html");
        return new OfficeHtmlPreview(newHtml, newDiagnostic, refusalMessage, failed, cacheable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficeHtmlPreview)) {
            return false;
        }
        OfficeHtmlPreview officeHtmlPreview = (OfficeHtmlPreview) obj;
        if (!k_2.c(this.html, officeHtmlPreview.html)) {
            return false;
        }
        if (this.failed != officeHtmlPreview.failed) {
            return false;
        }
        if (!k_2.c(this.diagnostic, officeHtmlPreview.diagnostic)) {
            return false;
        }
        if (!k_2.c(this.refusalMessage, officeHtmlPreview.refusalMessage)) {
            return false;
        }
        return this.cacheable == officeHtmlPreview.cacheable;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, with a null diagnostic or
        // refusal message contributing 0 so nulls hash without failing.
        int hash = HashCombiner.combine(this.html.hashCode() * 31, 31, this.failed);
        String diagnostic = this.diagnostic;
        int hash1 = (hash + (diagnostic == null ? 0 : diagnostic.hashCode())) * 31;
        String refusalMessage = this.refusalMessage;
        int hash2 = (hash1 + (refusalMessage != null ? refusalMessage.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.cacheable) + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Helpers.startBuilder("OfficeHtmlPreview(html=", this.html, ", failed=", ", diagnostic=", this.failed);
        HashUtils.appendAll(builder, this.diagnostic, ", refusalMessage=", this.refusalMessage, ", cacheable=");
        return ConcurrentHelpers.closeWith(")", builder, this.cacheable);
    }
}
