/*
 * Remaps an int buffer by running a five-argument filter over it one output row at a time, writing
 * into the same array, while leaving points unchanged.
 */
package app.viewer;

public final class PixelRowFilter extends IndexMapper {
    public final kotlin.jvm.functions.Function5 filterOp;

    public PixelRowFilter(int index, int days, kotlin.jvm.functions.Function5 rootSplitter) {
        super(index, days);
        this.filterOp = rootSplitter;
    }

    @Override // app.viewer.IndexMapper
    public final int[] remapIndices(int[] input, StreamDecryptor inRect, StreamDecryptor outRect, TaskResultLambda isCancelled) {
        le.k_2.g(input, "input");
        le.k_2.g(inRect, "inRect");
        le.k_2.g(outRect, "out");
        int dstWidth = outRect.accumulator;
        int dstHeight = outRect.feedback;
        // Runs the filter once per row of the output rectangle, in place
        for (int y = 0; y < dstHeight; y++) {
            isCancelled.a();
            // Rows are dstWidth apart, so row 3 of a 100-wide output starts at 300; the last
            // argument is the absolute row, outRect.mixer + y.
            int srcOff = y * dstWidth;
            this.filterOp.invoke(input, Integer.valueOf(srcOff), Integer.valueOf(dstWidth), outRect.seed, Integer.valueOf(outRect.mixer + y));
        }
        return input;
    }

    @Override // app.viewer.IndexMapper
    public final StreamDecryptor mapPoint(StreamDecryptor sceneCenter) {
        // Points pass through as given.
        return sceneCenter;
    }
}
