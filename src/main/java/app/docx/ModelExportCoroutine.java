/*
 * Produces a transformed copy of a ModelMesh inside a coroutine. It refuses decimated previews,
 * checks the scale and axis arguments, transforms the eight corners of the source bounding box to
 * find the new extents, and picks an offset per axis from the mirror flags and the up axis. Every
 * triangle, line and point then goes through ModelMesh.transformVertex with that offset into a
 * MeshBuilder. The built mesh is copied with the source's notices, omissions, textures, up axis
 * and details, and the title suffix is applied when one is given. The body has no suspension
 * point, so a run finishes in one call.
 */
package app.docx;

import app.model.DecodeException;
import app.model.MeshBuilder;
import app.model.ModelInfo;
import app.model.ModelLine;
import app.model.ModelMesh;
import app.model.ModelTriangle;
import app.model.ModelVertex;
import app.model.Vec3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ModelExportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ModelMesh document;
    public final double scale;
    public final int axisX;
    public final int axisY;
    public final boolean mirrorX;
    public final boolean mirrorY;
    /**
     * When null, the result keeps the info produced by the builder copy unchanged.
     */
    public final String titleSuffix;

    public ModelExportCoroutine(ModelMesh document, double scale, int axisX, int axisY, boolean mirrorX, boolean mirrorY, String titleSuffix, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.document = document;
        this.scale = scale;
        this.axisX = axisX;
        this.axisY = axisY;
        this.mirrorX = mirrorX;
        this.mirrorY = mirrorY;
        this.titleSuffix = titleSuffix;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Each call builds a fresh instance through create, so a run never reuses another run's
        // coroutine state.
        return ((ModelExportCoroutine) create((kotlinx.coroutines.CoroutineScope) o1, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o1, kotlin.coroutines.Continuation completion) {
        boolean mirrorY = this.mirrorY;
        String titleSuffix = this.titleSuffix;
        // Copies every captured argument so the new instance behaves exactly like this one.
        return new ModelExportCoroutine(document, scale, axisX, axisY, mirrorX, mirrorY, titleSuffix, completion);
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        w7.u_2.u0(o1);
        ModelMesh document = this.document;
        int upAxis = document.upAxis;
        ModelInfo info = document.info;
        // Decimated meshes fail with DecodeException code 0 before any transformation happens.
        if (document.decimated) {
            throw new DecodeException("A reduced preview cannot be exported as a complete model.", 0);
        }

        double scale = this.scale;
        double abs = Math.abs(scale);
        int axisX = this.axisX;
        int axisYIndex = this.axisY;
        // The checked condition needs scale in [1e-9, 1e9], which also rules out NaN, zero and
        // negatives, and both axis indices in -1 to 2.
        sa.p_2.B(abs <= Double.MAX_VALUE && 1e-09 <= scale && scale <= 1E09 && -1 <= axisX && axisX < 3 && -1 <= axisYIndex && axisYIndex < 3);

        // Transform every corner of the bounding box to find the extents of the exported model.
        ArrayList vertices = new ArrayList();
        // Two x values, two y values and two z values give 2 * 2 * 2 = 8 corners; box (0,0,0) to
        // (1,2,3) yields corners such as (0,2,3) and (1,0,3).
        Double[] xValues = new Double[2];
        Vec3 minimum = info.minimum;
        Vec3 maximum = info.maximum;
        xValues[0] = minimum.x;
        xValues[1] = maximum.x;
        for (Number number : (List<Number>) w7.u_2.d0(xValues)) {
            double xValue = number.doubleValue();
            for (Number yNumber : (List<Number>) w7.u_2.d0(new Double[]{minimum.y, maximum.y})) {
                double yValue = yNumber.doubleValue();
                for (Number zNumber : (List<Number>) w7.u_2.d0(new Double[]{minimum.z, maximum.z})) {
                    double zValue = zNumber.doubleValue();
                    vertices.add(ModelMesh.transformVector(scale, axisX, axisYIndex, new Vec3(xValue, yValue, zValue)));
                }
            }
        }

        // The list always holds the eight corners here, so none of the empty-list throws in these
        // six scans is reached.
        Iterator minXIterator = vertices.iterator();
        if (!minXIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double minX = ((Vec3) minXIterator.next()).x;
        while (minXIterator.hasNext()) {
            minX = Math.min(minX, ((Vec3) minXIterator.next()).x);
        }
        Iterator minYIterator = vertices.iterator();
        if (!minYIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double minY = ((Vec3) minYIterator.next()).y;
        while (minYIterator.hasNext()) {
            minY = Math.min(minY, ((Vec3) minYIterator.next()).y);
        }
        Iterator minZIterator = vertices.iterator();
        if (!minZIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double minZ = ((Vec3) minZIterator.next()).z;
        while (minZIterator.hasNext()) {
            minZ = Math.min(minZ, ((Vec3) minZIterator.next()).z);
        }
        Iterator maxXIterator = vertices.iterator();
        if (!maxXIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxX = ((Vec3) maxXIterator.next()).x;
        while (maxXIterator.hasNext()) {
            maxX = Math.max(maxX, ((Vec3) maxXIterator.next()).x);
        }
        Iterator maxYIterator = vertices.iterator();
        if (!maxYIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxY = ((Vec3) maxYIterator.next()).y;
        while (maxYIterator.hasNext()) {
            maxY = Math.max(maxY, ((Vec3) maxYIterator.next()).y);
        }
        Iterator maxZIterator = vertices.iterator();
        if (!maxZIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxZ = ((Vec3) maxZIterator.next()).z;
        while (maxZIterator.hasNext()) {
            maxZ = Math.max(maxZ, ((Vec3) maxZIterator.next()).z);
        }

        // Midpoints of the transformed box; minX -2 and maxX 4 give 1.
        double offsetX = (minX + maxX) * 0.5;
        double centerY = (minY + maxY) * 0.5;
        double centerZ = (maxZ + minZ) * 0.5;
        boolean mirrorX = this.mirrorX;
        boolean mirrorY = this.mirrorY;

        // On the up axis the minimum is used; otherwise the model is centred or left in place.
        double offsetY;
        // Example: with both mirror flags set, upAxis 1, x from -2 to 4 and y from 1 to 5, the
        // offset is (1, 1, centreZ).
        if (mirrorY && upAxis == 0) {
            offsetX = minX;
        } else if (!mirrorX) {
            offsetX = 0.0;
        }
        if (mirrorY && upAxis == 1) {
            offsetY = minY;
        } else if (mirrorX) {
            offsetY = centerY;
        } else {
            offsetY = 0.0;
        }
        double offsetZ = minZ;
        // The z offset is set to the minimum first and replaced only when the up-axis case does
        // not apply.
        if (!mirrorY || upAxis != 2) {
            if (mirrorX) {
                offsetZ = centerZ;
            } else {
                offsetZ = 0.0;
            }
        }

        Vec3 offset = new Vec3(offsetX, offsetY, offsetZ);
        String unit = info.unit;
        MeshBuilder builder = new MeshBuilder(unit);

        for (ModelTriangle triangle : (List<ModelTriangle>) document.triangles) {
            ModelVertex transformedA;
            ModelVertex transformedB;
            ModelVertex sourceC;
            // With axisY at 0 or above, the B and C vertices are swapped, which reverses the
            // winding of every triangle.
            if (axisYIndex >= 0) {
                transformedA = ModelMesh.transformVertex(offset, scale, axisX, axisYIndex, triangle.vertexA);
                transformedB = ModelMesh.transformVertex(offset, scale, axisX, axisYIndex, triangle.vertexC);
                sourceC = triangle.vertexB;
            } else {
                transformedA = ModelMesh.transformVertex(offset, scale, axisX, axisYIndex, triangle.vertexA);
                transformedB = ModelMesh.transformVertex(offset, scale, axisX, axisYIndex, triangle.vertexB);
                sourceC = triangle.vertexC;
            }
            // The triangle is rebuilt from the original with the three transformed vertices in
            // place of its own.
            builder.addTriangle(ModelTriangle.withVertices(triangle, transformedA, transformedB, ModelMesh.transformVertex(offset, scale, axisX, axisYIndex, sourceC)));
        }
        for (ModelLine line : (List<ModelLine>) document.lines) {
            // Both ends of each line go through the same offset, scale and axis mapping as the
            // triangles.
            ModelVertex start = ModelMesh.transformVertex(offset, scale, axisX, axisYIndex, line.start);
            ModelVertex end = ModelMesh.transformVertex(offset, scale, axisX, axisYIndex, line.end);
            builder.addTrianglePrimitive(new ModelLine(start, end));
        }
        for (ModelVertex point : (List<ModelVertex>) document.points) {
            builder.addPointPrimitive(ModelMesh.transformVertex(offset, scale, axisX, axisYIndex, point));
        }
        // The vertex count is taken from the source info rather than counted from the built
        // primitives.
        builder.vertexCount = info.vertices;

        ModelMesh mesh = builder.buildModel();
        // The built mesh is copied with the source's notices, omissions, textures, up axis and
        // details.
        ModelMesh result = ModelMesh.copy(mesh, null, document.notices, document.omissions, document.textures, document.upAxis, document.details, null, 1415);
        String titleSuffix = this.titleSuffix;
        if (titleSuffix == null) {
            return result;
        }
        // The suffix goes into a copy of the result's info, and a second mesh copy swaps that info
        // in.
        ModelInfo copiedInfo = ModelInfo.copy(result.info, 0, titleSuffix, 895);
        return ModelMesh.copy(result, copiedInfo, null, null, null, 0, null, null, 2045);
    }
}
