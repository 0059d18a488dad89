/*
 * Nine bare constants for memory and size measures, with no fields or behaviour.
 */
package xlsx;

public enum MemoryStat {

    PackageFileBytes ,

    PackageReadBytes,

    Worksheets,

    SharedStrings,

    SharedStringCharacters,

    MaterializedCells,

    DenseGridSlots,

    MetadataItems,

    EstimatedRetainedHeap
}
