/*
 * Collects a model's triangles, line primitives and point primitives, and tracks bounds, surface
 * area, signed volume and edge use before turning them into a ModelMesh. Each addTriangle call
 * feeds the GeometryIndex edge tracker and the triangle list. Once the list or the grid-cell map
 * grows too large, the triangles are snapped to a power-of-two grid and deduplicated by
 * triangleKey, and the grid is coarsened until both fall under lower limits. Snapped positions are
 * the keys of gridCells, whose running sums let buildModel move each vertex to its cell's average.
 * Line and point primitives are thinned instead by doubling a shared stride, and buildModel reads
 * all of this state after the add calls.
 */
package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import math.LogConstants;
import ordering.IndexedComparator;
import support.Conditions;

public final class MeshBuilder {
    public final String unit;
    /**
     * Kept triangles, which are raw while cellSize is 0 and snapped to the current grid
     * afterwards.
     */
    public final ArrayList triangles;
    /**
     * Holds the ModelLine values passed to addTrianglePrimitive, which are thinned together with
     * pointPrimitives.
     */
    public final ArrayList trianglePrimitives;
    public final ArrayList pointPrimitives;
    /**
     * TriangleKey set that drops triangles snapping onto an existing one; it is cleared and
     * rebuilt on every reduction pass.
     */
    public final HashSet uniqueKeys;
    public final GeometryIndex vertexCache;
    /**
     * Counts every triangle passed to addTriangle, including ones later dropped as duplicates or
     * collapsed.
     */
    public int facetCount;
    public int vertexCount;
    /**
     * Counts the line and point primitives offered, not those kept after thinning.
     */
    public int triangleCount;
    public int pointCount;
    /**
     * Keep-every-nth factor for primitives; it starts at 1 and doubles each time thinPrimitives
     * halves the lists.
     */
    public int stride;
    /**
     * Grid cell edge length; 0 means no snapping has happened yet, which snapTriangle, addTriangle
     * and buildModel all test.
     */
    public double cellSize;
    public Vec3 gridOrigin;
    /**
     * Maps each snapped cell corner to the sum and count of the unsnapped positions that fell into
     * that cell.
     */
    public HashMap gridCells;
    /**
     * Starting at positive and negative infinity lets the first point set both bounds.
     */
    public Vec3 minBound;
    public Vec3 maxBound;
    public double area;
    public double volume;
    /**
     * Set when any triangle has near-zero area, which makes buildModel report the mesh as not
     * closed.
     */
    public boolean hasDegenerate;
    public boolean simplified;

    public MeshBuilder() {
        this("file units");
    }

    public MeshBuilder(String str) {
        this.unit = str;
        this.triangles = new ArrayList<>();
        this.trianglePrimitives = new ArrayList<>();
        this.pointPrimitives = new ArrayList<>();
        this.stride = 1;
        this.uniqueKeys = new HashSet<>();
        this.gridCells = new HashMap<>();
        this.gridOrigin = new Vec3(0.0, 0.0, 0.0);
        this.minBound = new Vec3(
                Double.POSITIVE_INFINITY,
                Double.POSITIVE_INFINITY,
                Double.POSITIVE_INFINITY);
        this.maxBound = new Vec3(
                Double.NEGATIVE_INFINITY,
                Double.NEGATIVE_INFINITY,
                Double.NEGATIVE_INFINITY);
        // The edge index starts with preallocated arrays; addTriangle replaces them with empty
        // ones once tracking is abandoned.
        GeometryIndex index = new GeometryIndex();
        index.positions = new double[3072];
        index.vertexSlots = new int[2048];
        index.edgeKeys = new long[2048];
        index.values = new byte[2048];
        this.vertexCache = index;
    }

    // Snaps a vertex to its grid cell and, when requested, adds it to that cell's running sum.
    public static final ModelVertex snapPoint(MeshBuilder builder, boolean accumulate, ModelVertex vertex) {
        Vec3 position = vertex.position;
        Vec3 cell = builder.snapToGrid(position);
        if (accumulate) {
            // The unsnapped position is summed, not the cell corner, so averagePoint can recover a
            // location inside the cell.
            RunningSum runningSum = (RunningSum) builder.gridCells.get(cell);
            if (runningSum == null) {
                builder.gridCells.put(cell, new RunningSum(position, 1L));
            } else {
                runningSum.sum = runningSum.sum.add(position);
                runningSum.count += 1L;
            }
        }
        // The copy carries the cell corner as its position, and that corner is the key later
        // looked up in gridCells.
        return ModelVertex.copy(vertex, cell, 0, 0.0, 0.0, 14);
    }

    // Replaces a snapped vertex by the average of all points collected in its cell.
    public static final ModelVertex averagePoint(MeshBuilder builder, ModelVertex vertex) {
        // The position must be a gridCells key; this holds because coarsenGrid rekeys cells with
        // the same snapToGrid that snaps vertices.
        Object cell = builder.gridCells.get(vertex.position);
        if (cell == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        RunningSum runningSum = (RunningSum) cell;
        // Example: points (0,0,0) and (2,0,0) in one cell give sum (2,0,0) and count 2, so the
        // vertex moves to (1,0,0).
        return ModelVertex.copy(vertex, runningSum.sum.scale(1.0 / runningSum.count), 0, 0.0, 0.0, 14);
    }

    // Builds an order-independent key from the sorted corner positions.
    public static TriangleKey triangleKey(ModelTriangle modelTriangle) {
        List corners = Arrays.asList(new Vec3[]{modelTriangle.vertexA.position, modelTriangle.vertexB.position, modelTriangle.vertexC.position});
        PositionComparator byPosition = new PositionComparator();
        IndexedComparator thenByPosition = new IndexedComparator(10, byPosition);
        ArrayList sorted = new ArrayList(corners);
        sorted.sort(new IndexedComparator(11, thenByPosition));
        // Color is part of the key, so two triangles with the same corners but different colors
        // both survive deduplication.
        return new TriangleKey((Vec3) sorted.get(0), (Vec3) sorted.get(1), (Vec3) sorted.get(2), modelTriangle.color);
    }

    // Keeps every second element of the list.
    public static final void thinList(ArrayList list) {
        int last = list.size() - 1;
        int kept = 0;
        // lastEven is the highest even index: size 5 keeps indices 0, 2 and 4; size 4 gives
        // lastEven 2 and keeps 0 and 2; an empty list gives -1 and nothing is copied.
        int lastEven = last <= 0 ? last : last - last % 2;
        if (lastEven >= 0) {
            for (int source = 0; source <= lastEven; source += 2) {
                list.set(kept, list.get(source));
                kept++;
            }
        }
        // Kept items have been compacted to the front, so only the tail is removed.
        while (list.size() > kept) {
            list.remove(list.size() - 1);
        }
    }

    public final void addTriangle(ModelTriangle modelTriangle) {
        // facetCount counts every call, so this caps total input at 5,000,000 triangles even when
        // most are dropped.
        if (!((facetCount < 5000000 ? 1 : 0) != 0)) {
            throw new DecodeException("Model exceeds the triangle processing limit.", 0);
        }
        Vec3[] vertices = new Vec3[3];
        (vertices[0] = modelTriangle.vertexA.position).checkFinite();
        (vertices[1] = modelTriangle.vertexB.position).checkFinite();
        (vertices[2] = modelTriangle.vertexC.position).checkFinite();
        List<Vec3> corners = Arrays.asList(vertices);
        for (Vec3 vec3 : corners) {
            minBound = new Vec3(
                    Math.min(minBound.x, vec3.x),
                    Math.min(minBound.y, vec3.y),
                    Math.min(minBound.z, vec3.z));
            maxBound = new Vec3(
                    Math.max(maxBound.x, vec3.x),
                    Math.max(maxBound.y, vec3.y),
                    Math.max(maxBound.z, vec3.z));
        }
        Vec3 cross = ((Vec3) corners.get(1)).subtract((Vec3) corners.get(0)).cross(((Vec3) corners.get(2)).subtract((Vec3) corners.get(0)));
        area += cross.length() / 2.0;
        // Signed volume of the tetrahedron each triangle forms with the origin; over a closed,
        // consistently wound surface these sum to the enclosed volume, with a sign set by the
        // winding.
        volume += ((Vec3) corners.get(0)).dot(((Vec3) corners.get(1)).cross((Vec3) corners.get(2))) / 6.0;
        // The cross product's length is twice the triangle's area, so this flags triangles of
        // near-zero area.
        if (cross.length() < 1.0E-20) {
            hasDegenerate = true;
        }
        Vec3 first = (Vec3) corners.get(0);
        Vec3 second = (Vec3) corners.get(1);
        Vec3 third = (Vec3) corners.get(2);
        GeometryIndex index = vertexCache;
        // Edge tracking stops for good once the index overflows or rejects an edge.
        if (!index.overflow && !index.nonManifold) {
            try {
                int firstIndex = index.indexOf(first);
                int secondIndex = index.indexOf(second);
                int thirdIndex = index.indexOf(third);
                // A false from any of the three addEdge calls marks the mesh non-manifold, and
                // buildModel then reports it as not closed.
                if (!index.addEdge(firstIndex, secondIndex) || !index.addEdge(secondIndex, thirdIndex) || !index.addEdge(thirdIndex, firstIndex)) {
                    index.nonManifold = true;
                    index.positions = new double[0];
                    index.vertexSlots = new int[0];
                    index.edgeKeys = new long[0];
                    index.values = new byte[0];
                }
            } catch (IndexOverflowException e) {
                // After an overflow the closed state is unknown, and buildModel reports null
                // instead of a boolean.
                index.overflow = true;
                index.positions = new double[0];
                index.vertexSlots = new int[0];
                index.edgeKeys = new long[0];
                index.values = new byte[0];
            }
        }
        ModelTriangle snapTriangle = snapTriangle(modelTriangle, true);
        // With no grid yet, every triangle is kept without deduplication; after that, a triangle
        // is dropped if it collapses to null or its key already exists.
        if (snapTriangle != null && (cellSize == 0.0 || uniqueKeys.add(triangleKey(snapTriangle)))) {
            triangles.add(snapTriangle);
        }
        facetCount++;
        // Reduction starts only above 100000 triangles or 300000 cells and then aims below half
        // those figures, so it does not fire again on the very next call.
        if (triangles.size() <= 100000 && gridCells.size() <= 300000) {
            return;
        }
        simplified = true;
        boolean firstPass = cellSize == 0.0;
        if (firstPass) {
            // The cell is the power of two from flooring the logarithm of one 1024th of the
            // bounding-box diagonal; the 1e-15 floor keeps the logarithm finite for a zero-size
            // box.
            double max = Math.max(maxBound.subtract(minBound).length() / 1024, 1.0E-15);
            cellSize = Math.pow(2.0, Math.floor(Math.log(max) / LogConstants.LN_2));
            // Example: a cell of 2 gives an origin of (0.75, 0.75, 0.75).
            double offset = cellSize * 0.375;
            gridOrigin = new Vec3(offset, offset, offset);
        } else {
            // An existing grid has already absorbed the positions into gridCells, so the cell is
            // doubled and those sums merged instead of summed again.
            coarsenGrid();
        }
        int i = 0;
        while (true) {
            i++;
            // Each later pass doubles the cell, and reaching 64 passes throws.
            boolean withinLimit = i <= 64;
            if (!(withinLimit)) {
                throw new DecodeException("Model display reduction exceeded its work limit.", 0);
            }
            uniqueKeys.clear();
            int size = triangles.size();
            int kept = 0;
            for (int i2 = 0; i2 < size; i2++) {
                Object obj = triangles.get(i2);
                // Only on the first pass are the stored triangles raw, so only then are their
                // positions added to the cell sums; later passes re-snap corners whose sums
                // coarsenGrid already merged.
                ModelTriangle snapTriangle2 = snapTriangle((ModelTriangle) obj, firstPass);
                if (snapTriangle2 != null && uniqueKeys.add(triangleKey(snapTriangle2))) {
                    triangles.set(kept, snapTriangle2);
                    kept++;
                }
            }
            while (triangles.size() > kept) {
                triangles.remove(triangles.size() - 1);
            }
            // Passes continue until both counts are at most half of their trigger limits.
            if (triangles.size() > 50000 || gridCells.size() > 150000) {
                coarsenGrid();
                firstPass = false;
            } else {
                return;
            }
        }
    }

    public final void thinPrimitives() {
        // Once the two lists together exceed 100000, both are halved and stride is doubled, so
        // later additions keep the same spacing.
        if (trianglePrimitives.size() + pointPrimitives.size() <= 100000) {
            return;
        }
        simplified = true;
        stride *= 2;
        thinList(trianglePrimitives);
        thinList(pointPrimitives);
    }

    public final ModelTriangle snapTriangle(ModelTriangle modelTriangle, boolean accumulate) {
        boolean unsnapped = cellSize == 0.0;
        if (unsnapped) {
            return modelTriangle;
        }
        ModelVertex snapPoint = snapPoint(this, accumulate, modelTriangle.vertexA);
        Vec3 vec3 = snapPoint.position;
        ModelVertex snapPoint2 = snapPoint(this, accumulate, modelTriangle.vertexB);
        Vec3 vec32 = snapPoint2.position;
        ModelVertex snapPoint3 = snapPoint(this, accumulate, modelTriangle.vertexC);
        Vec3 vec33 = snapPoint3.position;
        if ((Objects.equals(vec3, vec32) || Objects.equals(vec32, vec33) || Objects.equals(vec3, vec33)) != false) {
            return null;
        }
        return ModelTriangle.withVertices(modelTriangle, snapPoint, snapPoint2, snapPoint3);
    }

    public final void coarsenGrid() {
        // cellSize is doubled before rekeying because snapToGrid reads it; with origin 0.75,
        // corner 4.75 maps to floor(4/4)=1, giving 4.75, and corner 2.75 maps to floor(2/4)=0,
        // giving 0.75. Sums and counts of merged cells are added together.
        cellSize *= 2;
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) gridCells.entrySet()) {
            Vec3 vec3 = (Vec3) entry.getKey();
            RunningSum runningSum = (RunningSum) entry.getValue();
            Vec3 vec32 = this.snapToGrid(vec3);
            RunningSum runningSum2 = (RunningSum) hashMap.get(vec32);
            if (runningSum2 == null) {
                // A new RunningSum is created, so merging later cells into it leaves the old map's
                // entries unchanged.
                hashMap.put(vec32, new RunningSum(runningSum.sum, runningSum.count));
            } else {
                Vec3 vec33 = runningSum.sum;
                long count = runningSum.count;
                runningSum2.sum = runningSum2.sum.add(vec33);
                runningSum2.count += count;
            }
        }
        gridCells = hashMap;
    }

    /**
     * Each point maps to the lower corner of its cell: with cellSize 2 and origin 0.75, x = 5
     * gives floor(4.25 / 2) = 2, and 0.75 + 4 = 4.75.
     */
    public final Vec3 snapToGrid(Vec3 vec3) {
        return new Vec3(
                gridOrigin.x + (Math.floor((vec3.x - gridOrigin.x) / cellSize) * cellSize),
                gridOrigin.y + (Math.floor((vec3.y - gridOrigin.y) / cellSize) * cellSize),
                gridOrigin.z + (Math.floor((vec3.z - gridOrigin.z) / cellSize) * cellSize));
    }

    public final void expandBounds(Vec3 vec3) {
        vec3.checkFinite();
        minBound = new Vec3(
                Math.min(minBound.x, vec3.x),
                Math.min(minBound.y, vec3.y),
                Math.min(minBound.z, vec3.z));
        maxBound = new Vec3(
                Math.max(maxBound.x, vec3.x),
                Math.max(maxBound.y, vec3.y),
                Math.max(maxBound.z, vec3.z));
    }

    public final void addTrianglePrimitive(ModelLine modelLine) {
        boolean withinLimit = triangleCount + pointCount < 5000000;
        if (!withinLimit) {
            throw new DecodeException("Model primitive work limit exceeded.", 0);
        }
        expandBounds(modelLine.start.position);
        expandBounds(modelLine.end.position);
        // The counter advances on every offer, but only offers whose index is a multiple of stride
        // are stored; with stride 2, offers 0, 2 and 4 are kept, matching what thinList leaves.
        int i = triangleCount;
        triangleCount = i + 1;
        if (i % stride == 0) {
            trianglePrimitives.add(modelLine);
        }
        thinPrimitives();
    }

    public final void addPointPrimitive(ModelVertex modelVertex) {
        boolean withinLimit = triangleCount + pointCount < 5000000;
        Conditions.require("Model primitive work limit exceeded.", withinLimit);
        expandBounds(modelVertex.position);
        int i = pointCount;
        pointCount = i + 1;
        if (i % stride == 0) {
            pointPrimitives.add(modelVertex);
        }
        thinPrimitives();
    }

    public final ModelMesh buildModel() {
        // Throws when no triangle, line or point was added.
        boolean hasGeometry = (facetCount + triangleCount) + pointCount > 0;
        if (!hasGeometry) {
            throw new DecodeException("No supported model geometry was found.", 0);
        }
        Boolean closed;
        // Closedness is judged only for pure triangle input with no degenerate triangle; lines,
        // points or a degenerate triangle give false.
        if (!hasDegenerate && triangleCount <= 0 && pointCount <= 0) {
            if (vertexCache.overflow) {
                closed = null;
            } else if (vertexCache.nonManifold) {
                closed = Boolean.FALSE;
            } else {
                boolean edgesConsistent = false;
                // The mesh counts as closed only if at least one edge was recorded and every entry
                // of values is 0 or 3; an empty index gives false.
                if (vertexCache.edgeCount > 0) {
                    edgesConsistent = true;
                    for (byte value : vertexCache.values) {
                        if (value != 0 && value != 3) {
                            edgesConsistent = false;
                            break;
                        }
                    }
                }
                closed = edgesConsistent;
            }
        } else {
            closed = Boolean.FALSE;
        }
        boolean snapped = cellSize != 0.0;
        ArrayList averaged = triangles;
        // After snapping, each vertex sits on a cell corner and is moved to the mean of the
        // original points in that cell, so vertices sharing a cell end at the same place.
        if (snapped) {
            ArrayList arrayList = new ArrayList(triangles.size());
            for (ModelTriangle modelTriangle : (ArrayList<ModelTriangle>) triangles) {
                arrayList.add(ModelTriangle.withVertices(modelTriangle, averagePoint(this, modelTriangle.vertexA), averagePoint(this, modelTriangle.vertexB), averagePoint(this, modelTriangle.vertexC)));
            }
            averaged = arrayList;
        }
        int facets = facetCount;
        int vertices = vertexCount;
        // When vertexCount is not positive, the edge index's vertex count is used while the index
        // is intact, and three per facet otherwise.
        if (vertices <= 0) {
            vertices = !vertexCache.overflow && !vertexCache.nonManifold ? vertexCache.vertexCount : facets * 3;
        }
        // Volume is reported only for a closed mesh, and as an absolute value because the winding
        // sets its sign.
        return new ModelMesh(averaged, new ModelInfo(facets, vertices, minBound, maxBound, area, Objects.equals(closed, Boolean.TRUE) ? Double.valueOf(Math.abs(volume)) : null, closed, unit, triangleCount, pointCount), simplified, trianglePrimitives, pointPrimitives, null, null, 1656);
    }
}
