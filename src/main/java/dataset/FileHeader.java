/*
 * Validates and loads the segment layout of a binary file through a BoundedFileReader. It reads a
 * check value, the base and size of a descriptor table, then one record per segment. Each record
 * is checked for consistency with the table header and its neighbours, and collected as a Block in
 * segments. Every structural mismatch goes through DataFileReader.checkState and every size limit
 * through require.
 */
package dataset;

import odf.BinaryReader;

import java.util.ArrayList;
import java.util.Set;

public final class FileHeader {
    public final BoundedFileReader file;
    public final ArrayList<Block> segments;
    public byte[] buffer;
    public int version;
    public int width;
    public long size;

    public FileHeader(BoundedFileReader file, long checkOffset, boolean isLittleEndian) {
        this.file = file;
        this.segments = new ArrayList<>();
        this.buffer = new byte[0];
        BinaryReader reader = new BinaryReader(file, checkOffset, isLittleEndian);
        Set set = DataFileReader.SUPPORTED_EXTENSIONS;
        // Successive readInt calls take consecutive fields. The first 8-byte value must repeat
        // checkOffset.
        DataFileReader.checkState(reader.readInt(8) == checkOffset);
        long segmentDescRecordBase = reader.readInt(8);
        long segmentDescRecordSize = reader.readInt(8);
        long checkSegmentDescLocation = checkOffset + 24;
        // The table must start after the 24-byte header, be at least 24 bytes, run exactly to the
        // end of the file, and hold whole 24-byte records after its own 24-byte head. For example,
        // a size of 96 gives (96 - 24) / 24 = 3 records.
        boolean hasValidHeaderRegions = segmentDescRecordBase >= checkSegmentDescLocation && segmentDescRecordSize >= 24
                && segmentDescRecordSize == file.length - segmentDescRecordBase
                && (segmentDescRecordSize - 24) % 24 == 0;
        DataFileReader.checkState(hasValidHeaderRegions);
        long numSegmentDescRecords = ((segmentDescRecordSize - 24) / 24);
        DataFileReader.require(numSegmentDescRecords <= 10000);
        reader.position = segmentDescRecordBase;
        long rev = reader.readInt(8);
        // The table head opens with a negative 8-byte value followed by an 8-byte zero.
        DataFileReader.checkState(rev < 0 && reader.readInt(8) == 0);
        long maxSegmentDataLength = reader.readInt(4);
        long numSegmentDescRecordsMaxDataLength = reader.readInt(4);
        // The declared maximum segment length must be between 1 and 8388608, and the declared
        // record count must equal the count derived from the table size.
        DataFileReader.require(maxSegmentDataLength >= 1 && maxSegmentDataLength < 8388609);
        DataFileReader.checkState(numSegmentDescRecordsMaxDataLength == numSegmentDescRecords);
        long segmentDataseek = checkSegmentDescLocation;
        // Each record repeats the running check offset, then gives the segment's location and two 4-byte sizes;
        // the segments must follow each other without gaps up to the descriptor table.
        for (int i = 0; i < numSegmentDescRecordsMaxDataLength; i++) {
            Set set4 = DataFileReader.SUPPORTED_EXTENSIONS;
            DataFileReader.checkState(reader.readInt(8) == checkOffset);
            long segmentDataLocation = reader.readInt(8);
            long segmentDataLength = reader.readInt(4);
            long segmentDatasize = reader.readInt(4);
            // Both sizes must be at least 1. The length may not exceed the declared maximum and
            // the stored size stays under 8388609.
            DataFileReader.require(segmentDataLength >= 1 && segmentDataLength <= maxSegmentDataLength && segmentDatasize >= 1 && segmentDatasize < 8388609);
            DataFileReader.checkState(segmentDataLocation == segmentDataseek && segmentDatasize <= (segmentDescRecordBase) - segmentDataLocation
                    && (i == numSegmentDescRecordsMaxDataLength - 1 || segmentDataLength == maxSegmentDataLength));
            this.segments.add(new Block((int) segmentDatasize, (int) segmentDataLength, segmentDataLocation));
            // Advances the expected next location. With a start of checkOffset + 24 = 24 and a
            // first size of 100, the next record must be at 124.
            segmentDataseek += segmentDatasize;
            // checkOffset becomes a running total of segment lengths, which each next record must
            // repeat as its first field.
            checkOffset += segmentDataLength;
        }
        Set set6 = DataFileReader.SUPPORTED_EXTENSIONS;
        // The stored sizes must fill the space between the header and the descriptor table with no
        // gap or overlap.
        DataFileReader.checkState(segmentDataseek == segmentDescRecordBase);
    }
}
