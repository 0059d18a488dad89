/*
 * Nine constants in declaration order, with no fields or methods of their own.
 */
package xlsx;

public enum PartKind {
    PackageFileBytes,
    PackageReadBytes,
    Worksheets,
    SharedStrings,
    SharedStringCharacters,
    MaterializedCells,
    DenseGridSlots,
    MetadataItems,
    EstimatedRetainedHeap
}
