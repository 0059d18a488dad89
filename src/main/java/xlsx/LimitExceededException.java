/*
 * Carries the kind of limit breached, its limit value and an optional observed value, all fixed at
 * construction. The message is built by a static helper because it must be ready before super()
 * runs.
 */
package xlsx;

import java.io.IOException;

/** Thrown when an XLSX preview goes past one of its safety limits. */
public final class LimitExceededException extends IOException {
    public final MemoryStat unit;
    public final long limit;
    public final Long observed;

    public LimitExceededException(MemoryStat unit, long limit, Long observed) {
        super(buildMessage(unit, limit, observed));
        this.unit = unit;
        this.limit = limit;
        this.observed = observed;
    }

    private static String buildMessage(MemoryStat unit, long limit, Long observed) {
        // Produces, for example, "XLSX preview exceeds the <unit name> safety limit of 100
        // (observed 150)."; the parenthesized part is left out when observed is null.
        StringBuilder builder = new StringBuilder("XLSX preview exceeds the ");
        builder.append(unit.name());
        builder.append(" safety limit of ");
        builder.append(limit);
        if (observed != null) {
            long value = observed.longValue();
            builder.append(" (observed ");
            builder.append(value);
            builder.append(')');
        }
        return builder.append('.').toString();
    }
}
