/*
 * User-facing wording for package previews: notices, a read-failure message, section headings, and
 * a function that turns metadata keys into display labels. The no-argument constructor supplies
 * English defaults; the full constructor lets every text be replaced. OdfPackagePreview reads
 * these fields when it builds its plain-text and HTML output. Equality and hashing cover all
 * thirteen fields, the function included.
 */
package odf;

import app.async.MapperLambda;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import text2.HashUtils;

public final class OdfPackagePreviewLabels {
    public final String drawingNotice;
    public final String databaseNotice;
    public final String readFailure;
    public final String noThumbnail;
    public final String savedPreview;
    public final String pages;
    public final String tables;
    public final String queries;
    public final String forms;
    public final String reports;
    public final String databaseFiles;
    public final String metadata;
    /**
     * Applied by OdfPackagePreview.toPlainText to the first element of each metadata pair to
     * produce the text before ": ".
     */
    public final Function1 metadataLabel;

    /**
     * The defaults include the name UFO and LibreOffice Base in the notices. The key-labelling
     * function is a MapperLambda built with 16.
     */
    public OdfPackagePreviewLabels() {
        this("UFO shows the saved preview and text. This drawing is read only.", "UFO lists saved database objects. Open the data itself in LibreOffice Base. Nothing is executed.", "This OpenDocument file could not be read safely. It may be damaged, encrypted or too large.", "No saved preview is available.", "Saved preview", "Pages and text", "Tables", "Queries", "Forms", "Reports", "Database files", "Metadata", new MapperLambda(16));
    }

    /**
     * All thirteen arguments pass the same entry check, in declaration order, before any field is
     * assigned.
     */
    public OdfPackagePreviewLabels(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, Function1 function1) {
        Intrinsics.g(str, "drawingNotice");
        Intrinsics.g(str2, "databaseNotice");
        Intrinsics.g(str3, "readFailure");
        Intrinsics.g(str4, "noThumbnail");
        Intrinsics.g(str5, "savedPreview");
        Intrinsics.g(str6, "pages");
        Intrinsics.g(str7, "tables");
        Intrinsics.g(str8, "queries");
        Intrinsics.g(str9, "forms");
        Intrinsics.g(str10, "reports");
        Intrinsics.g(str11, "databaseFiles");
        Intrinsics.g(str12, "metadata");
        Intrinsics.g(function1, "metadataLabel");
        this.drawingNotice = str;
        this.databaseNotice = str2;
        this.readFailure = str3;
        this.noThumbnail = str4;
        this.savedPreview = str5;
        this.pages = str6;
        this.tables = str7;
        this.queries = str8;
        this.forms = str9;
        this.reports = str10;
        this.databaseFiles = str11;
        this.metadata = str12;
        this.metadataLabel = function1;
    }

    /**
     * metadataLabel is compared with its own equals, so two otherwise identical label sets are
     * equal only if their functions are.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OdfPackagePreviewLabels)) {
            return false;
        }
        OdfPackagePreviewLabels odfPackagePreviewLabels = (OdfPackagePreviewLabels) obj;
        if (!Intrinsics.c(this.drawingNotice, odfPackagePreviewLabels.drawingNotice)) {
            return false;
        }
        if (!Intrinsics.c(this.databaseNotice, odfPackagePreviewLabels.databaseNotice)) {
            return false;
        }
        if (!Intrinsics.c(this.readFailure, odfPackagePreviewLabels.readFailure)) {
            return false;
        }
        if (!Intrinsics.c(this.noThumbnail, odfPackagePreviewLabels.noThumbnail)) {
            return false;
        }
        if (!Intrinsics.c(this.savedPreview, odfPackagePreviewLabels.savedPreview)) {
            return false;
        }
        if (!Intrinsics.c(this.pages, odfPackagePreviewLabels.pages)) {
            return false;
        }
        if (!Intrinsics.c(this.tables, odfPackagePreviewLabels.tables)) {
            return false;
        }
        if (!Intrinsics.c(this.queries, odfPackagePreviewLabels.queries)) {
            return false;
        }
        if (!Intrinsics.c(this.forms, odfPackagePreviewLabels.forms)) {
            return false;
        }
        if (!Intrinsics.c(this.reports, odfPackagePreviewLabels.reports)) {
            return false;
        }
        if (!Intrinsics.c(this.databaseFiles, odfPackagePreviewLabels.databaseFiles)) {
            return false;
        }
        if (!Intrinsics.c(this.metadata, odfPackagePreviewLabels.metadata)) {
            return false;
        }
        if (!Intrinsics.c(this.metadataLabel, odfPackagePreviewLabels.metadataLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the twelve strings in declaration order with multiplier 31, then adds the hash of
        // metadataLabel.
        int c = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.drawingNotice.hashCode() * 31, 31, this.databaseNotice), 31, this.readFailure), 31, this.noThumbnail), 31, this.savedPreview), 31, this.pages), 31, this.tables), 31, this.queries), 31, this.forms), 31, this.reports), 31, this.databaseFiles), 31, this.metadata);
        return this.metadataLabel.hashCode() + c;
    }

    @Override
    public final String toString() {
        String str = this.drawingNotice;
        String str2 = this.databaseNotice;
        String str3 = this.readFailure;
        String str4 = this.noThumbnail;
        String str5 = this.savedPreview;
        String str6 = this.pages;
        String str7 = this.tables;
        String str8 = this.queries;
        String str9 = this.forms;
        String str10 = this.reports;
        String str11 = this.databaseFiles;
        String str12 = this.metadata;
        Function1 function1 = this.metadataLabel;
        // Fields are appended in declaration order, each after its "name=" prefix, ending with
        // metadataLabel's own string form.
        StringBuilder m = HashUtils.startBuilder("OdfPackagePreviewLabels(drawingNotice=", str, ", databaseNotice=", str2, ", readFailure=");
        HashUtils.appendAll2(m, str3, ", noThumbnail=", str4, ", savedPreview=");
        HashUtils.appendAll2(m, str5, ", pages=", str6, ", tables=");
        HashUtils.appendAll2(m, str7, ", queries=", str8, ", forms=");
        HashUtils.appendAll2(m, str9, ", reports=", str10, ", databaseFiles=");
        HashUtils.appendAll2(m, str11, ", metadata=", str12, ", metadataLabel=");
        m.append(function1);
        m.append(")");
        return m.toString();
    }
}
