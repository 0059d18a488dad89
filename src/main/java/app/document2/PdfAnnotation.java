/*
 * Carries one PDF annotation: its page index, subtype, label, contents, author, subject and name.
 * Equality covers all seven fields, and toString gives a labelled text form.
 */
package app.document2;

import document.render.DocxXmlUtils;
import app.coroutine.jobs.HashUtil;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PdfAnnotation {
    public final String author;
    public final String contents;
    public final String label;
    public final String name;
    public final int pageIndex;
    public final String subject;
    public final String subtype;

    /**
     * Only contents is null-checked; the other strings are stored as given.
     */
    public PdfAnnotation(int pageIndex, String subtype, String label, String contents, String author, String subject, String name) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        this.pageIndex = pageIndex;
        this.subtype = subtype;
        this.label = label;
        this.contents = contents;
        this.author = author;
        this.subject = subject;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfAnnotation)) {
            return false;
        }
        PdfAnnotation pdfAnnotation = (PdfAnnotation) other;
        // Compares the int page index first, then the strings in constructor order using
        // Intrinsics.areEqual, which accepts nulls, and stops at the first difference.
        if (this.pageIndex != pdfAnnotation.pageIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtype, pdfAnnotation.subtype)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, pdfAnnotation.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contents, pdfAnnotation.contents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, pdfAnnotation.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, pdfAnnotation.subject)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, pdfAnnotation.name);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one value by multiplying by 31 and adding the next field's hash,
        // in constructor order; author, subject and name each add 0 when null. For example,
        // pageIndex 2 starts the chain at 62 before the subtype hash is added.
        int hash = ((((((this.pageIndex * 31) + this.subtype.hashCode()) * 31) + this.label.hashCode()) * 31) + this.contents.hashCode()) * 31;
        String str = this.author;
        int result = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subject;
        int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;
        return result2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints Entry(pageIndex=..., subtype=..., label=..., contents=..., author=...,
        // subject=..., name=...), passing each label to the helpers between the values it
        // separates.
        StringBuilder sb = DocxXmlUtils.buildStringBuilder(this.pageIndex, "Entry(pageIndex=", ", subtype=", this.subtype, ", label=");
        HashUtils.appendFields(sb, this.label, ", contents=", this.contents, ", author=");
        HashUtils.appendFields(sb, this.author, ", subject=", this.subject, ", name=");
        return HashUtil.appendAndClose(sb, this.name, ")");
    }
}
