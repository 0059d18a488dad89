/*
 * Collects the triangles, lines and points of a model and turns them into one mesh with summary
 * statistics. Each added triangle widens the bounding box, adds to the surface area and the signed
 * volume, and feeds an edge tracker that build later uses to decide whether the surface is
 * watertight. When the kept triangles or grid cells grow too many, the builder switches to vertex
 * clustering: it snaps vertices to a power-of-two grid, drops collapsed and duplicate triangles,
 * and doubles the cell size until the counts fall under lower thresholds. The grid cells
 * accumulate the original positions, and build replaces each snapped corner by their mean. Lines
 * and points are thinned by a stride instead.
 */
package model;

import app.document2.SortComparator3;
import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils2;
import geom.Intrinsics;
import numeric.MathConstants;
import ranges.Progressions;
import validation.Assertions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MeshBuilder {
    public final String unit;
    public final DracoConstants progress;
    public final ArrayList triangles;
    public final ArrayList lines;
    public final ArrayList points;
    public final VertexDeduplicator topology;
    /**
     * Only every primitiveStride-th line or point is kept; trimPrimitives doubles this value.
     */
    public int primitiveStride;
    /**
     * Zero until the first triangle reduction; while it is zero, triangles are stored exactly as
     * given and no snapping happens.
     */
    public double cellSize;
    /**
     * Maps the lower corner of each grid cell to the running sum and count of the original
     * positions that fell into it.
     */
    public HashMap gridCells;
    public Vec3 gridOrigin;
    public boolean reduced;
    public int faceCount;
    public int lineCount;
    public int pointCount;
    public int vertexCount;
    public double surfaceArea;
    public double volume;
    /**
     * Set once any triangle has a near-zero cross product; it forces the watertight result to
     * false.
     */
    public boolean degenerate;
    public int progressTicks;
    /**
     * Sorted-corner keys of the triangles already kept, used to drop duplicates once snapping is
     * active.
     */
    public final HashSet seenKeys;
    public Vec3 minBound;
    public Vec3 maxBound;

    public MeshBuilder(String unit, DracoConstants progress) {
        this.unit = unit;
        this.progress = progress;
        this.triangles = new ArrayList();
        this.lines = new ArrayList();
        this.points = new ArrayList();
        this.primitiveStride = 1;
        this.seenKeys = new HashSet();
        this.gridCells = new HashMap();
        this.gridOrigin = new Vec3(0.0, 0.0, 0.0);
        // Infinite starting bounds let the first point set both corners.
        this.minBound = new Vec3(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
        this.maxBound = new Vec3(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY);

        VertexDeduplicator deduplicator = new VertexDeduplicator();
        deduplicator.coordinates = new double[3072];
        deduplicator.slots = new int[2048];
        deduplicator.edgeKeys = new long[2048];
        deduplicator.edgeStates = new byte[2048];
        this.topology = deduplicator;
    }

    // Bit 1 of defaults selects the default unit, bit 2 the default progress callback.
    public MeshBuilder(String unit, DracoConstants progress, int defaults) {
        this((defaults & 1) != 0 ? "file units" : unit,
                (defaults & 2) != 0 ? ModelDefaults.DEFAULT_SETTINGS : progress);
    }

    /**
     * Returns a copy of the vertex with its position moved to the cell corner. When grouping is
     * on, it also adds the unsnapped position to that cell's sum, so the mean can be restored
     * later.
     */
    public static final ModelVertex snapPoint(MeshBuilder builder, boolean groupPoints, ModelVertex vertex) {
        Vec3 point = vertex.position;
        Vec3 cell = builder.snapToGrid(point);
        if (groupPoints) {
            PointAccumulator accumulator = (PointAccumulator) builder.gridCells.get(cell);
            if (accumulator == null) {
                builder.gridCells.put(cell, new PointAccumulator(point, 1L));
            } else {
                accumulator.sum = accumulator.sum.add(point);
                accumulator.count += 1L;
            }
        }

        return ModelVertex.copy(vertex, cell, 0, 0.0, 0.0, 14);
    }

    /**
     * The vertex position must already be a cell corner recorded in gridCells; a corner that was
     * never recorded throws.
     */
    public static final ModelVertex averagePoint(MeshBuilder builder, ModelVertex vertex) {
        Object value = builder.gridCells.get(vertex.position);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        PointAccumulator accumulator = (PointAccumulator) value;
        return ModelVertex.copy(vertex, accumulator.sum.scale(1.0 / accumulator.count), 0, 0.0, 0.0, 14);
    }

    /**
     * Sorting the three corners makes the key the same for any vertex order or winding; the
     * texture is part of the key, so identical geometry with different textures stays distinct.
     */
    public static FaceKey triangleKey(ModelTriangle triangle) {
        List vertices = ComposeUtilsKt.listOfElements(
                new Vec3[]{triangle.a.position, triangle.b.position, triangle.c.position});
        PositionComparator comparator = new PositionComparator();
        SortComparator3 byPosition = new SortComparator3(16, comparator);
        List sorted = ArrayUtils.sortedWith(vertices, new SortComparator3(17, byPosition));
        return new FaceKey((Vec3) sorted.get(0), (Vec3) sorted.get(1), (Vec3) sorted.get(2), triangle.texture);
    }

    // Keeps every second element, in place.
    public static final void thinList(ArrayList list) {
        int last = list.size() - 1;
        int writeIndex = 0;
        // This is the last even index up to the last element; for an empty list it is negative and
        // nothing is copied. A five-element list keeps indices 0, 2 and 4 and is cut to three.
        int lastRead = Progressions.lastElement(0, last, 2);
        if (lastRead >= 0) {
            int readIndex = 0;
            int next;
            while (true) {
                next = writeIndex + 1;
                list.set(writeIndex, list.get(readIndex));
                if (readIndex == lastRead) {
                    break;
                }

                readIndex += 2;
                writeIndex = next;
            }

            writeIndex = next;
        }

        // Trims the tail left over after the kept elements have been compacted to the front.
        while (list.size() > writeIndex) {
            list.remove(ComposeUtilsKt.lastIndexOf(list));
        }
    }

    public final void addTriangle(ModelTriangle triangle) {
        this.countOperation();
        // The limit is tested against the faces counted before this one.
        if (!(this.faceCount < 5_000_000)) {
            throw new ModelLimitException("Model exceeds the triangle processing limit.", 0);
        }
        Vec3[] vertexList = new Vec3[3];
        (vertexList[0] = triangle.a.position).validate();
        (vertexList[1] = triangle.b.position).validate();
        (vertexList[2] = triangle.c.position).validate();
        List vertices = ComposeUtilsKt.listOfElements(vertexList);

        for (Vec3 vertex : (List<Vec3>) vertices) {
            this.minBound = new Vec3(
                    Math.min(this.minBound.x, vertex.x),
                    Math.min(this.minBound.y, vertex.y),
                    Math.min(this.minBound.z, vertex.z)
            );
            this.maxBound = new Vec3(
                    Math.max(this.maxBound.x, vertex.x),
                    Math.max(this.maxBound.y, vertex.y),
                    Math.max(this.maxBound.z, vertex.z)
            );
        }

        Vec3 normal = ((Vec3) vertices.get(1)).subtract((Vec3) vertices.get(0))
                .cross(((Vec3) vertices.get(2)).subtract((Vec3) vertices.get(0)));
        // Half the cross product's length is the triangle's area.
        this.surfaceArea += normal.length() / 2;
        // Each triangle adds the signed volume of the tetrahedron it forms with the coordinate
        // origin; build reports the total only for a watertight surface.
        this.volume += ((Vec3) vertices.get(0)).dot(((Vec3) vertices.get(1)).cross((Vec3) vertices.get(2))) / 6;
        if (normal.length() < 1.0E-20) {
            this.degenerate = true;
        }

        Vec3 first = (Vec3) vertices.get(0);
        Vec3 second = (Vec3) vertices.get(1);
        Vec3 third = (Vec3) vertices.get(2);
        VertexDeduplicator deduplicator = this.topology;
        // Edge tracking stops for good once either flag is set, and its buffers are released to
        // free memory.
        if (!deduplicator.closed && !deduplicator.ready) {
            try {
                int firstIndex = deduplicator.addPoint(first);
                int secondIndex = deduplicator.addPoint(second);
                int thirdIndex = deduplicator.addPoint(third);
                if (!deduplicator.addEdge(firstIndex, secondIndex)
                        || !deduplicator.addEdge(secondIndex, thirdIndex)
                        || !deduplicator.addEdge(thirdIndex, firstIndex)) {
                    // A rejected edge sets ready, which build reports as not watertight.
                    deduplicator.ready = true;
                    deduplicator.coordinates = new double[0];
                    deduplicator.slots = new int[0];
                    deduplicator.edgeKeys = new long[0];
                    deduplicator.edgeStates = new byte[0];
                }
            } catch (NoteKind e) {
                // The exception sets closed, which build reports as an unknown watertight state
                // (null).
                deduplicator.closed = true;
                deduplicator.coordinates = new double[0];
                deduplicator.slots = new int[0];
                deduplicator.edgeKeys = new long[0];
                deduplicator.edgeStates = new byte[0];
            }
        }

        // Before any reduction, cellSize is zero and the triangle comes back unchanged, so it is
        // not grouped here.
        ModelTriangle snappedTriangle = this.snapTriangle(triangle, true);
        HashSet seen = this.seenKeys;
        ArrayList triangleList = this.triangles;
        // Duplicates are dropped only while snapping is active; until then every triangle is kept.
        if (snappedTriangle != null && (this.cellSize == 0.0 || seen.add(triangleKey(snappedTriangle)))) {
            triangleList.add(snappedTriangle);
        }

        ++this.faceCount;
        // Reduction starts above 100,000 triangles or 300,000 cells and continues until there are
        // at most 50,000 triangles and 150,000 cells, so one reduction is not followed at once by
        // another.
        if (triangleList.size() > 100_000 || this.gridCells.size() > 300_000) {
            this.reduced = true;
            boolean groupPoints = this.cellSize == 0.0;
            if (groupPoints) {
                double extent = this.maxBound.subtract(this.minBound).length();
                // Power-of-two cell size of roughly 1/1024 of the bounding box diagonal.
                this.cellSize = Math.pow(2.0, Math.floor(Math.log(Math.max(extent / 1024, 1.0E-15)) / MathConstants.LN2));
                // The grid is offset by 0.375 of a cell from the coordinate origin.
                double origin = this.cellSize * 0.375;
                this.gridOrigin = new Vec3(origin, origin, origin);
            } else {
                // When snapping is already active, the first step is to double the cell size and
                // merge the existing cells.
                this.coarsenGrid();
            }

            int pass = 0;

            while (true) {
                ++pass;
                // The pass count is capped at 64 to bound the total work.
                if (!(pass <= 64)) {
                    throw new ModelLimitException("Model display reduction exceeded its work limit.", 0);
                }
                // Each pass re-snaps every kept triangle and rebuilds the duplicate set from
                // scratch. Only the first pass after enabling the grid groups the original
                // positions; later passes rely on coarsenGrid to merge the accumulators.
                seen.clear();
                int writeIndex = 0;
                int index = 0;

                for (int size = triangleList.size(); index < size; ++index) {
                    ModelTriangle current = (ModelTriangle) triangleList.get(index);
                    ModelTriangle snapped = this.snapTriangle(current, groupPoints);
                    if (snapped != null && seen.add(triangleKey(snapped))) {
                        triangleList.set(writeIndex, snapped);
                        ++writeIndex;
                    }
                }

                while (triangleList.size() > writeIndex) {
                    triangleList.remove(ComposeUtilsKt.lastIndexOf(triangleList));
                }

                if (triangleList.size() <= 50_000 && this.gridCells.size() <= 150_000) {
                    break;
                }

                this.coarsenGrid();
                groupPoints = false;
            }
        }

        if (this.faceCount == 50_000) {
            DracoConstants defaults = ModelDefaults.DEFAULT_SETTINGS;
            if (this.progress != defaults) {
                ArrayUtils.toList(triangleList);
            }
        }
    }

    public final void addLine(ModelLine line) {
        this.countOperation();
        // Lines and points share one limit of 5,000,000 primitives.
        if (!(this.lineCount + this.pointCount < 5_000_000)) {
            throw new ModelLimitException("Model primitive work limit exceeded.", 0);
        }
        this.expandBounds(line.start.position);
        this.expandBounds(line.end.position);
        if (this.lineCount++ % this.primitiveStride == 0) {
            this.lines.add(line);
        }

        this.trimPrimitives();
    }

    public final void addPoint(ModelVertex point) {
        this.countOperation();
        Assertions.ensure("Model primitive work limit exceeded.", this.lineCount + this.pointCount < 5_000_000);
        this.expandBounds(point.position);
        // Points follow the same stride rule as lines, with their own counter.
        if (this.pointCount++ % this.primitiveStride == 0) {
            this.points.add(point);
        }

        this.trimPrimitives();
    }

    public final void expandBounds(Vec3 position) {
        // Rejects the position through validate before it can widen the bounds.
        position.validate();
        this.minBound = new Vec3(
                Math.min(this.minBound.x, position.x),
                Math.min(this.minBound.y, position.y),
                Math.min(this.minBound.z, position.z)
        );
        this.maxBound = new Vec3(
                Math.max(this.maxBound.x, position.x),
                Math.max(this.maxBound.y, position.y),
                Math.max(this.maxBound.z, position.z)
        );
    }

    /**
     * Floors each coordinate to the lower corner of its cell. With cell size 1 and origin 0.375, x
     * = 2.0 gives floor(1.625) = 1 and the corner 1.375. The caller must ensure that cellSize is
     * not zero.
     */
    public final Vec3 snapToGrid(Vec3 point) {
        Vec3 origin = this.gridOrigin;
        return new Vec3(
                origin.x + Math.floor((point.x - origin.x) / this.cellSize) * this.cellSize,
                origin.y + Math.floor((point.y - origin.y) / this.cellSize) * this.cellSize,
                origin.z + Math.floor((point.z - origin.z) / this.cellSize) * this.cellSize
        );
    }

    public final ModelTriangle snapTriangle(ModelTriangle triangle, boolean groupPoints) {
        if (this.cellSize == 0.0) {
            return triangle;
        }

        ModelVertex snappedA = snapPoint(this, groupPoints, triangle.a);
        Vec3 positionA = snappedA.position;
        ModelVertex snappedB = snapPoint(this, groupPoints, triangle.b);
        Vec3 positionB = snappedB.position;
        ModelVertex snappedC = snapPoint(this, groupPoints, triangle.c);
        Vec3 positionC = snappedC.position;
        // A triangle with two corners in the same cell has collapsed and is returned as null so
        // that callers drop it.
        return !Intrinsics.areEqual(positionA, positionB)
                && !Intrinsics.areEqual(positionB, positionC)
                && !Intrinsics.areEqual(positionA, positionC)
                ?
                ModelTriangle.withVertices(triangle, snappedA, snappedB, snappedC)
                : null;
    }

    public final void coarsenGrid() {
        // Doubling keeps the cell size a power of two.
        this.cellSize *= (double) 2;
        HashMap coarse = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.gridCells.entrySet()) {
            Vec3 key = (Vec3) entry.getKey();
            PointAccumulator value = (PointAccumulator) entry.getValue();
            // Old cell corners are snapped onto the coarser grid, and their sums and counts are
            // merged, so each mean still covers all the original positions.
            Vec3 cell = this.snapToGrid(key);
            PointAccumulator existing = (PointAccumulator) coarse.get(cell);
            if (existing == null) {
                coarse.put(cell, new PointAccumulator(value.sum, value.count));
                continue;
            }
            Vec3 sum = value.sum;
            long count = value.count;
            existing.sum = existing.sum.add(sum);
            existing.count += count;
        }

        this.gridCells = coarse;
    }

    public final ModelMesh build() {
        int total = this.faceCount;
        int lineTotal = this.lineCount;
        int pointTotal = this.pointCount;
        // Throws unless at least one triangle, line or point was added.
        if (!(total + lineTotal + pointTotal > 0)) {
            throw new ModelLimitException("No supported model geometry was found.", 0);
        }

        VertexDeduplicator deduplicator = this.topology;
        Boolean watertight;
        // Any line, point or degenerate triangle makes the result false. Otherwise a stopped
        // tracker gives null or false, and a completed tracker decides from its edge states.
        if (!this.degenerate && lineTotal <= 0 && pointTotal <= 0) {
            if (deduplicator.closed) {
                watertight = null;
            } else if (deduplicator.ready) {
                watertight = Boolean.FALSE;
            } else {
                // Closed only if there are edges and every edge state is 0 or 3.
                boolean closedSurface = false;
                if (deduplicator.edgeCount > 0) {
                    closedSurface = true;
                    for (byte state : deduplicator.edgeStates) {
                        if (state != 0 && state != 3) {
                            closedSurface = false;
                            break;
                        }
                    }
                }
                watertight = closedSurface;
            }
        } else {
            watertight = Boolean.FALSE;
        }

        ArrayList meshTriangles = this.triangles;
        // Snapped corners are replaced by the mean of the original positions in their cell, which
        // assumes the cells were filled while snapping.
        if (this.cellSize != 0.0) {
            int capacity = CollectionUtils2.collectionSizeOrDefault(meshTriangles, 10);
            ArrayList averaged = new ArrayList(capacity);
            int size = meshTriangles.size();
            for (int index = 0; index < size; index++) {
                ModelTriangle current = (ModelTriangle) meshTriangles.get(index);
                averaged.add(ModelTriangle.withVertices(
                        current,
                        averagePoint(this, current.a),
                        averagePoint(this, current.b),
                        averagePoint(this, current.c)
                ));
            }

            meshTriangles = averaged;
        }

        int faces = this.faceCount;
        int vertices = this.vertexCount;
        // A positive vertexCount is used as it stands; otherwise the tracker's count is used if
        // tracking ran to the end, or else three per face.
        if (vertices <= 0) {
            if (!deduplicator.closed && !deduplicator.ready) {
                vertices = deduplicator.vertexCount;
            } else {
                vertices = faces * 3;
            }
        }

        // The volume is given only for a watertight surface; the absolute value removes the sign
        // that depends on winding.
        Double enclosedVolume = Intrinsics.areEqual(watertight, Boolean.TRUE) ? Double.valueOf(Math.abs(this.volume)) : null;
        ModelInfo info = new ModelInfo(
                faces,
                vertices,
                this.minBound,
                this.maxBound,
                this.surfaceArea,
                enclosedVolume,
                watertight,
                this.unit,
                this.lineCount,
                this.pointCount
        );
        return new ModelMesh(meshTriangles, info, this.reduced, this.lines, this.points, null, null, 1656);
    }

    // Counts work units; every 4096th one touches the progress callback.
    public final void countOperation() {
        ++this.progressTicks;
        if ((this.progressTicks & 4095) == 0) {
            this.progress.getClass();
        }
    }

    public final void trimPrimitives() {
        if (this.lines.size() + this.points.size() > 100_000) {
            this.reduced = true;
            // Doubling the stride and keeping every second item of the kept lists leaves exactly
            // the items at multiples of the new stride: from 0, s, 2s, 3s it keeps 0, 2s and so
            // on.
            this.primitiveStride *= 2;
            MeshBuilder.thinList(this.lines);
            MeshBuilder.thinList(this.points);
        }
    }
}
