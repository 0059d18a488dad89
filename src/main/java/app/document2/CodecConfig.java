/*
 * Immutable value holding a length size, a parameter list, an HevcSpec and a PPS id, with
 * field-by-field equality, hashing and a readable dump.
 */
package app.document2;

import geom.Checks;
import java.util.List;
import strings.BuilderAppender;

public final class CodecConfig {
    public final int lengthSize;
    public final List parameters;
    public final HevcSpec spec;
    public final int ppsId;

    public CodecConfig(int lengthSize, List parameters, HevcSpec spec, int ppsId) {
        this.lengthSize = lengthSize;
        this.parameters = parameters;
        this.spec = spec;
        this.ppsId = ppsId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CodecConfig)) return false;
        CodecConfig config = (CodecConfig) obj;
        if (this.lengthSize != config.lengthSize) return false;
        if (!Checks.equal(this.parameters, config.parameters)) return false;
        if (!Checks.equal(this.spec, config.spec)) return false;
        if (this.ppsId != config.ppsId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int lengthSize = Integer.hashCode(this.lengthSize);
        int i = BuilderAppender.mixList(lengthSize * 31, 31, this.parameters);
        int i2 = this.spec.hashCode();
        int ppsId = Integer.hashCode(this.ppsId);
        return ppsId + ((i2 + i) * 31);
    }

    @Override
    public final String toString() {
        return "Config(lengthSize=" + lengthSize + ", parameters=" + parameters + ", spec=" + spec + ", ppsId=" + ppsId + ")";
    }
}
