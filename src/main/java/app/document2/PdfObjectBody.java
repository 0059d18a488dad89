/*
 * Immutable pairing of a PDF object number with its body text; body is checked on construction,
 * and both fields drive equality and hashing.
 */
package app.document2;

import document.render.DocxXmlUtils;

/**
 * A PDF object's number and its body text.
 */
public final class PdfObjectBody {
    public final int number;
    public final String body;

    public PdfObjectBody(int number, String body) {
        le.k_2.g(body, "body");
        this.number = number;
        this.body = body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfObjectBody)) {
            return false;
        }
        PdfObjectBody pdfObjectBody = (PdfObjectBody) obj;
        if (this.number != pdfObjectBody.number) {
            return false;
        }
        return le.k_2.c(this.body, pdfObjectBody.body);
    }

    public int hashCode() {
        // The number's hash times 31 plus the body hash; for example, number 5 contributes 155.
        return this.body.hashCode() + (Integer.hashCode(this.number) * 31);
    }

    public String toString() {
        return DocxXmlUtils.concatFive(this.number, "PdfObjectBody(number=", ", body=", this.body, ")");
    }
}
