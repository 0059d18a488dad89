/*
 * Read-only summary of an OpenDocument drawing or database package, rendered as plain text or
 * HTML. toPlainText writes a notice line followed by labelled sections, and appendSection skips
 * any section whose list is empty. toHtml reuses that text, dropping its first line, beneath the
 * notice and an optional thumbnail. All wording comes from the OdfPackagePreviewLabels passed in,
 * so the same preview can be shown with other labels.
 */
package odf;

import app.office.OfficeDocumentUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import docx.model.ShapeHelpers;
import encoding.Base64Codec;
import geom.Intrinsics;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import lines.LineSplitter;
import strings.BuilderAppender;
import text2.HashUtils;
import text3.StringUtils;

public final class OdfPackagePreview {
    /**
     * Picks the database or drawing notice, and decides whether the drawing text is listed as
     * pages.
     */
    public final boolean database;
    /**
     * When null, the HTML shows the no-thumbnail label; otherwise the bytes are embedded as a
     * base64 image.
     */
    public final byte[] thumbnail;
    public final String drawingText;
    public final List tables;
    public final List queries;
    public final List forms;
    public final List reports;
    /**
     * Declared as Object but cast to List in toPlainText, so it has to hold a List.
     */
    public final Object databaseFiles;
    public final List metadata;

    public OdfPackagePreview(boolean z, byte[] bArr, String str, List list, List list2, List list3, List list4, List list5, List list6) {
        Intrinsics.g(str, "drawingText");
        Intrinsics.g(list6, "metadata");
        this.database = z;
        this.thumbnail = bArr;
        this.drawingText = str;
        this.tables = list;
        this.queries = list2;
        this.forms = list3;
        this.reports = list4;
        this.databaseFiles = list5;
        this.metadata = list6;
    }

    /**
     * An empty list appends nothing. Otherwise it appends a newline, the heading and each item on
     * its own line, so ("Tables", ["A", "B"]) adds "\nTables\nA\nB\n". Items must be Strings.
     */
    public static final void appendSection(String str, StringBuilder sb, List list) {
        if (!list.isEmpty()) {
            sb.append('\n');
            sb.append(str);
            sb.append('\n');
            Iterator it = list.iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                sb.append('\n');
            }
        }
    }

    /**
     * Every label and text fragment goes through escapeXml before it enters the markup; only the
     * fixed tags and the base64 data are appended unescaped.
     */
    public final String toHtml(OdfPackagePreviewLabels odfPackagePreviewLabels) {
        String str = odfPackagePreviewLabels.savedPreview;
        StringBuilder sb = new StringBuilder("<section class=\"doc-page\">");
        DocxXmlUtils.appendConcat("<p>", OfficeDocumentUtils.escapeXml(this.database ? odfPackagePreviewLabels.databaseNotice : odfPackagePreviewLabels.drawingNotice), "</p>", sb);
        byte[] bArr = this.thumbnail;
        if (bArr == null) {
            DocxXmlUtils.appendConcat("<p>", OfficeDocumentUtils.escapeXml(odfPackagePreviewLabels.noThumbnail), "</p>", sb);
        } else {
            // The savedPreview label is used both as the image alt text and as the caption. The
            // data URI always declares image/png.
            DocxXmlUtils.appendConcat("<figure><img alt=\"", OfficeDocumentUtils.escapeXml(str), "\" src=\"data:image/png;base64,", sb);
            sb.append(Base64Codec.encode(Base64Codec.DEFAULT, bArr));
            DocxXmlUtils.appendConcat("\"><figcaption>", OfficeDocumentUtils.escapeXml(str), "</figcaption></figure>", sb);
        }
        // The notice is already shown above, so only the text after the first line goes into the block.
        sb.append("<pre style=\"white-space:pre-wrap;overflow-wrap:anywhere\">").append(OfficeDocumentUtils.escapeXml(StringUtils.substringAfter(toPlainText(odfPackagePreviewLabels), '\n', ""))).append("</pre></section>");
        return sb.toString();
    }

    /**
     * Sections come in a fixed order: pages (drawings only), tables, queries, forms, reports,
     * database files, then metadata. Each one appears only when it has entries.
     */
    public final String toPlainText(OdfPackagePreviewLabels odfPackagePreviewLabels) {
        StringBuilder sb = new StringBuilder();
        boolean z = this.database;
        sb.append(z ? odfPackagePreviewLabels.databaseNotice : odfPackagePreviewLabels.drawingNotice);
        sb.append('\n');
        if (!z) {
            String str2 = odfPackagePreviewLabels.pages;
            // Blank lines are dropped, so a drawing whose text is all blank gets no pages section
            // at all.
            Iterable iterable = LineSplitter.split(this.drawingText);
            ArrayList lines = new ArrayList();
            for (Object line : iterable) {
                if (!StringUtils.isBlank((String) line)) {
                    lines.add(line);
                }
            }
            appendSection(str2, sb, lines);
        }
        appendSection(odfPackagePreviewLabels.tables, sb, this.tables);
        appendSection(odfPackagePreviewLabels.queries, sb, this.queries);
        appendSection(odfPackagePreviewLabels.forms, sb, this.forms);
        appendSection(odfPackagePreviewLabels.reports, sb, this.reports);
        appendSection(odfPackagePreviewLabels.databaseFiles, sb, (List) this.databaseFiles);
        String str3 = odfPackagePreviewLabels.metadata;
        Iterable iterable = this.metadata;
        // Each metadata pair becomes "label: value", with the label taken from metadataLabel
        // applied to the pair's first element.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            kotlin.Pair pair2 = (kotlin.Pair) it.next();
            arrayList.add(odfPackagePreviewLabels.metadataLabel.invoke(pair2.getFirst()) + ": " + pair2.getSecond());
        }
        appendSection(str3, sb, arrayList);
        // Trimming removes the newline left after the last section; with no sections the result is
        // just the notice.
        return StringUtils.trim(sb.toString()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OdfPackagePreview) {
                OdfPackagePreview odfPackagePreview = (OdfPackagePreview) obj;
                if (this.database != odfPackagePreview.database || !Intrinsics.c(this.thumbnail, odfPackagePreview.thumbnail) || !Intrinsics.c(this.drawingText, odfPackagePreview.drawingText) || !this.tables.equals(odfPackagePreview.tables) || !this.queries.equals(odfPackagePreview.queries) || !this.forms.equals(odfPackagePreview.forms) || !this.reports.equals(odfPackagePreview.reports) || !this.databaseFiles.equals(odfPackagePreview.databaseFiles) || !Intrinsics.c(this.metadata, odfPackagePreview.metadata)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.database) * 31;
        byte[] bArr = this.thumbnail;
        // Combines database, thumbnail contents, drawingText, each list in declaration order, and
        // finally metadata.
        return this.metadata.hashCode() + BuilderAppender.combineHash(BuilderAppender.combineListHash(BuilderAppender.combineListHash(BuilderAppender.combineListHash(BuilderAppender.combineListHash(HashUtils.combineHash((hashCode + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31, 31, this.drawingText), 31, this.tables), 31, this.queries), 31, this.forms), 31, this.reports), 31, this.databaseFiles);
    }

    @Override
    public final String toString() {
        // The thumbnail is printed byte by byte through Arrays.toString, so large images give long
        // strings.
        String arrays = Arrays.toString(this.thumbnail);
        StringBuilder sb = new StringBuilder("OdfPackagePreview(database=");
        sb.append(this.database);
        sb.append(", thumbnail=");
        sb.append(arrays);
        sb.append(", drawingText=");
        sb.append(this.drawingText);
        sb.append(", tables=");
        sb.append(this.tables);
        sb.append(", queries=");
        ShapeHelpers.appendLists(sb, this.queries, ", forms=", this.forms, ", reports=");
        return BuilderAppender.appendAndBuild(")", sb.append(this.reports).append(", databaseFiles=").append(this.databaseFiles).append(", metadata="), this.metadata);
    }
}
