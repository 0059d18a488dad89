/*
 * Value holder for a set of map screen labels: nine strings plus two Function1 values that produce
 * summary and notice text. equals compares every field in declaration order, hashCode folds them
 * with multiplier 31, and toString lists them under their field names.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.functions.Function1;
import geom.Checks;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class GeoMapLabels {
    public final String fit;

    public final String layers;

    public final String features;

    public final String search;

    public final String export;

    /**
     * The two functions take part in equals and hashCode through their own equals and hashCode, so
     * two label sets built with different function instances may compare unequal even when all the
     * strings match.
     */
    public final Function1 summary;

    public final Function1 notice;

    public final String empty;

    public final String units;

    public final String elevation;

    public final String track;

    public GeoMapLabels(String fit, String layers, String features, String search, String export, Function1 summary, Function1 notice, String empty, String units, String elevation, String track) {
        // Only the two function parameters are checked for null; the string arguments are stored
        // as given.
        Checks.checkNotNullParameter(summary, "summary");
        Checks.checkNotNullParameter(notice, "notice");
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
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeoMapLabels)) return false;
        GeoMapLabels geoMapLabels = (GeoMapLabels) other;
        if (!Checks.areEqual(this.fit, geoMapLabels.fit)) return false;
        if (!Checks.areEqual(this.layers, geoMapLabels.layers)) return false;
        if (!Checks.areEqual(this.features, geoMapLabels.features)) return false;
        if (!Checks.areEqual(this.search, geoMapLabels.search)) return false;
        if (!Checks.areEqual(this.export, geoMapLabels.export)) return false;
        if (!Checks.areEqual(this.summary, geoMapLabels.summary)) return false;
        if (!Checks.areEqual(this.notice, geoMapLabels.notice)) return false;
        if (!Checks.areEqual(this.empty, geoMapLabels.empty)) return false;
        if (!Checks.areEqual(this.units, geoMapLabels.units)) return false;
        if (!Checks.areEqual(this.elevation, geoMapLabels.elevation)) return false;
        if (!Checks.areEqual(this.track, geoMapLabels.track)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fold starts from fit and runs through elevation, using combineString for strings and
        // combineHash for the two functions. The hash of track is added at the end.
        int result = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashCombiner.combineHash(HashCombiner.combineHash(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.fit.hashCode() * 31, 31,
                this.layers), 31, this.features), 31, this.search), 31, this.export), 31, this.summary), 31, this.notice), 31, this.empty), 31, this.units), 31, this.elevation);
        return this.track.hashCode() + result;
    }

    @Override
    public String toString() {
        // Fields are appended in the same order as they are declared, each with its own name=
        // prefix.
        StringBuilder builder = HashUtils.startFields("GeoMapLabels(fit=", this.fit, ", layers=", this.layers, ", features=");
        HashUtils.appendFields(builder, this.features, ", search=", this.search, ", export=");
        builder.append(this.export);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", notice=");
        builder.append(this.notice);
        builder.append(", empty=");
        builder.append(this.empty);
        builder.append(", units=");
        HashUtils.appendFields(builder, this.units, ", elevation=", this.elevation, ", track=");
        return HashUtil.appendClose(builder, this.track, ")");
    }
}
