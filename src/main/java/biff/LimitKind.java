/*
 * ResourceBudget and RecordStream pass these to name the exceeded limit when throwing.
 */
package biff;

/** Resource-limit kinds. */
public enum LimitKind {
    InputBytes,
    WorkbookStreamBytes,
    Records,
    Worksheets,
    Cells,
    GridSlots,
    SharedStrings,
    DecodedCharacters,
    RetainedValueCharacters,
    EstimatedRetainedHeap,
    Formats,
    MergedRanges
}
