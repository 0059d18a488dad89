package app.viewer;

import java.util.Iterator;

public final class FindMatchIndex implements kotlin.jvm.functions.Function3 {
    public final le.w_2 result;
    public final ChunkReader reader;
    public final BlockKey block;
    public final le.v_2 chunkIndex;
    public final SearchResult search;
    public final le.v_2 matchCounter;
    public final long targetMatch;

    public FindMatchIndex(le.w_2 result, ChunkReader reader, BlockKey block, le.v_2 chunkIndex, SearchResult search,
            le.v_2 matchCounter, long targetMatch) {
        this.result = result;
        this.reader = reader;
        this.block = block;
        this.chunkIndex = chunkIndex;
        this.search = search;
        this.matchCounter = matchCounter;
        this.targetMatch = targetMatch;
    }

    @Override
    public final Object invoke(Object offsetArg, Object bytesArg, Object lengthArg) {
        long offset = (Long) offsetArg;
        byte[] bytes = (byte[]) bytesArg;
        // Because whole chunks are skipped after a hit, chunkIndex also stops advancing from then
        // on.
        if (result.g == null) {
            Iterator iterator = reader.readLines(block, offset, bytes).iterator();
            int lineIndex = 0;
            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                // Stores the chunk and line of the match whose ordinal equals targetMatch.
                if (result.g == null && te.n_2.x0(line, search.query, true)) {
                    if (matchCounter.g == targetMatch) {
                        Long chunk = chunkIndex.g;
                        Integer lineValue = lineIndex;
                        result.g = new kotlin.Pair(chunk, lineValue);
                    }
                    matchCounter.g += 1L;
                }
                lineIndex++;
            }
            chunkIndex.g += 1L;
        }
        return ud.o_2.a;
    }
}
