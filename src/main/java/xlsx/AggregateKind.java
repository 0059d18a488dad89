package xlsx;

/**
 * How a pivot value field summarises its source entries. The order is fixed by its users:
 * PivotWorkbookBuilder.aggregateValues handles ordinal 0 as the sum, 1 as the count, 2 as the
 * average, 3 as the minimum and 4 as the maximum; the dialog's labels follow this order.
 */
public enum AggregateKind {
    Sum,
    Count,
    Average,
    Min,
    Max;

    public static final kotlin.enums.EnumEntries<AggregateKind> values = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
