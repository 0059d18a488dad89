/*
 * Immutable bundle of display strings for a map view, plus two function-valued entries named
 * summary and notice. All eleven fields take part in equality, hashing and the text form. The
 * constructor passes the two functions, with their names, to ae.l_2.g before it stores any field.
 */
package app.docx;

public final class GeoMapLabels {
    public final String fit;
    public final String layers;
    public final String features;
    public final String search;
    public final String export;
    /**
     * These entries are functions rather than strings, so hashCode uses their own hashCode and
     * toString prints their own string form.
     */
    public final kotlin.jvm.functions.Function1 summary;
    public final kotlin.jvm.functions.Function1 notice;
    public final String empty;
    public final String units;
    public final String elevation;
    public final String track;

    public GeoMapLabels(String fit, String layers, String features, String search, String export, kotlin.jvm.functions.Function1 summary, kotlin.jvm.functions.Function1 notice, String empty, String units, String elevation, String track) {
        ae.l_2.g(summary, "summary");
        ae.l_2.g(notice, "notice");
        this.fit = fit;
        this.layers = layers;
        this.features = features;
        this.search = search;
        this.export = export;
        this.summary = summary;
        this.notice = notice;
        this.empty = empty;
        this.units = units;
        this.elevation = elevation;
        this.track = track;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoMapLabels)) {
            return false;
        }
        GeoMapLabels geoMapLabels = (GeoMapLabels) obj;
        if (!ae.l_2.c(this.fit, geoMapLabels.fit) || !ae.l_2.c(this.layers, geoMapLabels.layers) || !ae.l_2.c(this.features, geoMapLabels.features) || !ae.l_2.c(this.search, geoMapLabels.search) || !ae.l_2.c(this.export, geoMapLabels.export) || !ae.l_2.c(this.summary, geoMapLabels.summary) || !ae.l_2.c(this.notice, geoMapLabels.notice) || !ae.l_2.c(this.empty, geoMapLabels.empty) || !ae.l_2.c(this.units, geoMapLabels.units) || !ae.l_2.c(this.elevation, geoMapLabels.elevation) || !ae.l_2.c(this.track, geoMapLabels.track)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with factor 31, from fit through
        // elevation, and adds track last. Because fit and track are dereferenced directly, either
        // one being null makes hashCode throw.
        return this.track.hashCode() + q.w_2.c(q.w_2.c(q.w_2.c((this.notice.hashCode() + ((this.summary.hashCode() + q.w_2.c(q.w_2.c(q.w_2.c(q.w_2.c(this.fit.hashCode() * 31, this.layers, 31), this.features, 31), this.search, 31), this.export, 31)) * 31)) * 31, this.empty, 31), this.units, 31), this.elevation, 31);
    }

    @Override
    public final String toString() {
        // The output lists the fields in declaration order, from GeoMapLabels(fit= through
        // track=...). summary and notice are appended as objects, so the text of their own
        // toString appears in the result.
        StringBuilder builder = q.w_2.o("GeoMapLabels(fit=", this.fit, ", layers=", this.layers, ", features=");
        builder.append(this.features);
        builder.append(", search=");
        builder.append(this.search);
        builder.append(", export=");
        builder.append(this.export);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", notice=");
        builder.append(this.notice);
        builder.append(", empty=");
        builder.append(this.empty);
        builder.append(", units=");
        q.w_2.s(builder, this.units, ", elevation=", this.elevation, ", track=");
        return a1.j_2.o2(builder, this.track, ")");
    }
}
