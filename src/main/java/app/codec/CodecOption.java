/*
 * Pairs a codec id with an options object, and rejects at construction any non-null options that
 * none of that codec's supported classes accepts.
 */
package app.codec;

import java.util.Objects;
import java.util.stream.Stream;

public final class CodecOption {
    public final CodecId algorithm;
    public final Object options;

    public CodecOption(CodecId codecId, Object obj) {
        this.algorithm = codecId;
        this.options = obj;
        if (obj != null) {
            Class<?> type = obj.getClass();
            // Looks up the StreamCodec for codecId in CoderFactory.codecs and uses
            // TypeOrNameMatcher mode 0 to ask whether any supported class has the options as an
            // instance; null options skip the check.
            if (Stream.of(((StreamCodec) CoderFactory.codecs.get(codecId)).supportedTypes).anyMatch(new TypeOrNameMatcher(0, obj))) {
                return;
            }
            throw new IllegalArgumentException("The " + codecId + " method doesn't support options of type " + type);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CodecOption.class != obj.getClass()) {
            return false;
        }
        CodecOption conf = (CodecOption) obj;
        return Objects.equals(this.algorithm, conf.algorithm) && Objects.equals(this.options, conf.options);
    }

    @Override
    public final int hashCode() {
        CodecId codecId = this.algorithm;
        // Hashes only the algorithm; this agrees with equals, since equal objects share an
        // algorithm.
        return codecId == null ? 0 : codecId.hashCode();
    }
}
