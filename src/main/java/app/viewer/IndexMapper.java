/*
 * Base for index mappers over a fixed start and end; subclasses map a point and rewrite index
 * arrays, and getOverlap returns 0 unless overridden.
 */
package app.viewer;

public abstract class IndexMapper {

    public final int start;
    public final int end;

    public IndexMapper(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract StreamDecryptor mapPoint(StreamDecryptor point);

    public abstract int[] remapIndices(int[] indices, StreamDecryptor topLeft, StreamDecryptor topRight, TaskResultLambda lambda);

    public int getOverlap() { return 0; }

}
