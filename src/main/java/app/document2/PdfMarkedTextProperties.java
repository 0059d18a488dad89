/*
 * Value holder for a PDF marked-content span's actual text and alternate text. Either field may be
 * null, and equality and hashing cover both.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class PdfMarkedTextProperties {
    public final String actualText;
    public final String altText;

    public PdfMarkedTextProperties(String str, String str2) {
        this.actualText = str;
        this.altText = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfMarkedTextProperties)) {
            return false;
        }
        PdfMarkedTextProperties pdfMarkedTextProperties = (PdfMarkedTextProperties) obj;
        // Two null fields compare equal here.
        if (!Intrinsics.areEqual(this.actualText, pdfMarkedTextProperties.actualText)) {
            return false;
        }
        return Intrinsics.areEqual(this.altText, pdfMarkedTextProperties.altText);
    }

    @Override
    public final int hashCode() {
        String str = this.actualText;
        // A null field contributes 0, so a value with both fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.altText;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return HashUtil.concatFive("PdfMarkedTextProperties(actualText=", this.actualText, ", altText=", this.altText, ")");
    }
}
