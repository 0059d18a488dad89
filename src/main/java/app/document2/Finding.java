/*
 * Immutable record of one deep-scan finding: rule code, a positive count, severity, optional
 * location, reported values and a truncated-count flag. The constructor's int argument is a
 * bitmask that swaps in defaults before the fields are set; equals and hashCode cover all six
 * fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.List;
import strings.BuilderAppender;

/**
 * One finding reported by a deep scan.
 */
public final class Finding {
    public final String code;
    public final int count;
    public final Priority severity;
    public final String where;
    public final List values;
    public final boolean countTruncated;

    public Finding(String code, int count, Priority severity, String where, List values,
                   boolean countTruncated, int i) {
        // Bit 4 takes the severity from the catalogue rule for code, so null may be passed with
        // it. For example, i = 20 (4 + 16) also replaces values with vd.v_2.g.
        if ((i & 4) != 0) {
            severity = RuleCatalog.findRule(code).severity;
        }
        if ((i & 8) != 0) {
            where = null;
        }
        List values2 = (i & 16) != 0 ? vd.v_2.g : values;
        countTruncated = (i & 32) != 0 ? false : countTruncated;
        // Checked after the defaults are applied, so a null severity fails only when bit 4 is
        // clear.
        le.k_2.g(severity, "severity");
        this.code = code;
        this.count = count;
        this.severity = severity;
        this.where = where;
        this.values = values2;
        this.countTruncated = countTruncated;
        // Runs after the fields are set but still throws before the object is returned, so zero or
        // negative counts are refused.
        if (count < 1) {
            throw new IllegalArgumentException("a finding is reported only when there is something to report");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Finding)) {
            return false;
        }
        Finding finding = (Finding) obj;
        if (!le.k_2.c(this.code, finding.code)) {
            return false;
        }
        if (this.count != finding.count) {
            return false;
        }
        if (this.severity != finding.severity) {
            return false;
        }
        if (!le.k_2.c(this.where, finding.where)) {
            return false;
        }
        if (!le.k_2.c(this.values, finding.values)) {
            return false;
        }
        return this.countTruncated == finding.countTruncated;
    }

    @Override
    public int hashCode() {
        // Folds code, count, severity, where (0 when null) and values with multiplier 31, then
        // adds the hash of countTruncated.
        return Boolean.hashCode(this.countTruncated) + BuilderAppender.mixList((((this.severity.hashCode() + HashUtil.mixHash(this.count, this.code.hashCode() * 31, 31)) * 31) + (this.where == null ? 0 : this.where.hashCode())) * 31, 31, this.values);
    }

    @Override
    public String toString() {
        StringBuilder sb = ConcurrentHelpers.buildString(this.count, "PassportDeepFinding(code=", this.code, ", count=", ", severity=");
        sb.append(this.severity);
        sb.append(", where=");
        sb.append(this.where);
        sb.append(", values=");
        sb.append(this.values);
        sb.append(", countTruncated=");
        sb.append(this.countTruncated);
        sb.append(")");
        return sb.toString();
    }
}
