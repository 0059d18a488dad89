/*
 * Coroutine body that builds a transformed copy of a mesh for export. It rotates and scales the
 * eight corners of the model's bounding box to find the new extents and picks an origin from them.
 * It then passes every triangle, line and point through the same vertex transform into a
 * MeshBuilder. When suffix is given, it is written into the result's model info. A decimated mesh
 * is refused with ModelLimitException. invoke creates a fresh instance through create and runs it
 * at once, so each run uses only the values captured at construction.
 */
package document.render;

import app.navigation.ComposeUtilsKt;
import assertions.Assertions;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.MeshBuilder;
import model.ModelInfo;
import model.ModelLimitException;
import model.ModelLine;
import model.ModelMesh;
import model.ModelTriangle;
import model.ModelVertex;
import model.Vec3;

public final class KeyProvider extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scale handed to both rotate and transformVertex; invokeSuspend accepts values from 1e-9 to
     * 1e9 only.
     */
    public final double scale;
    public final ModelMesh model;
    /**
     * axisX and axisY are indices from -1 to 2, passed unchanged to rotate and transformVertex. A
     * non-negative axisY also swaps the vertex order of each triangle.
     */
    public final int axisX;
    public final int axisY;
    /**
     * centered puts the origin at the centre of the box on each axis; anchored overrides that on
     * the mesh's up axis with the box minimum.
     */
    public final boolean centered;
    public final boolean anchored;
    /**
     * Optional text written into the result's model info; null leaves the built info as it is.
     */
    public final String suffix;

    public KeyProvider(ModelMesh mesh, double scale, int axisX, int axisY, boolean centered, boolean anchored, String suffix, Continuation continuation) {
        super(2, continuation);
        this.model = mesh;
        this.scale = scale;
        this.axisX = axisX;
        this.axisY = axisY;
        this.centered = centered;
        this.anchored = anchored;
        this.suffix = suffix;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance made by create, so no state from an earlier run carries
        // over.
        return ((KeyProvider) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        boolean anchored = this.anchored;
        String suffix = this.suffix;
        return new KeyProvider(this.model, this.scale, this.axisX, this.axisY, this.centered, anchored, suffix, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is rethrown before any work is done.
        ComposeUtilsKt.throwIfFailure(obj);
        ModelMesh mesh = this.model;
        int upAxis = mesh.upAxis;
        ModelInfo modelInfo = mesh.info;
        if (mesh.decimated) {
            throw new ModelLimitException("A reduced preview cannot be exported as a complete model.", 0);
        }
        double scale = this.scale;
        double abs = Math.abs(scale);
        int axisX = this.axisX;
        int axisY = this.axisY;
        // NaN fails the first test, because its absolute value does not compare as at most
        // Double.MAX_VALUE. Scales outside 1e-9..1e9 and axis indices outside -1..2 fail as well.
        // Nothing is computed until this check passes.
        Assertions.require(abs <= Double.MAX_VALUE && 1.0E-9d <= scale && scale <= 1.0E9d && -1 <= axisX && axisX < 3 && -1 <= axisY && axisY < 3);
        // Corners of the bounding box after rotation, used to find the new extents.
        ArrayList corners = new ArrayList();
        // The nested loops over the minimum and maximum of x, y and z add 2×2×2 = 8 corners.
        for (Number xValue : (List<Number>) ComposeUtilsKt.listOfElements(new Double[]{Double.valueOf(modelInfo.minimum.x), Double.valueOf(modelInfo.maximum.x)})) {
            double x = xValue.doubleValue();
            for (Number yValue : (List<Number>) ComposeUtilsKt.listOfElements(new Double[]{Double.valueOf(modelInfo.minimum.y), Double.valueOf(modelInfo.maximum.y)})) {
                double y = yValue.doubleValue();
                for (Number zValue : (List<Number>) ComposeUtilsKt.listOfElements(new Double[]{Double.valueOf(modelInfo.minimum.z), Double.valueOf(modelInfo.maximum.z)})) {
                    corners.add(ModelMesh.rotate(scale, axisX, axisY, new Vec3(x, y, zValue.doubleValue())));
                }
            }
        }
        Iterator minXIterator = corners.iterator();
        // The loops above fill the list, so this check only guards the reduction. Each of the six
        // passes below takes one extreme on one axis.
        if (!minXIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double minX = ((Vec3) minXIterator.next()).x;
        while (minXIterator.hasNext()) {
            minX = Math.min(minX, ((Vec3) minXIterator.next()).x);
        }
        Iterator minYIterator = corners.iterator();
        if (!minYIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double minY = ((Vec3) minYIterator.next()).y;
        while (minYIterator.hasNext()) {
            minY = Math.min(minY, ((Vec3) minYIterator.next()).y);
        }
        Iterator minZIterator = corners.iterator();
        if (!minZIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double minZ = ((Vec3) minZIterator.next()).z;
        while (minZIterator.hasNext()) {
            minZ = Math.min(minZ, ((Vec3) minZIterator.next()).z);
        }
        Iterator maxXIterator = corners.iterator();
        if (!maxXIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxX = ((Vec3) maxXIterator.next()).x;
        while (maxXIterator.hasNext()) {
            maxX = Math.max(maxX, ((Vec3) maxXIterator.next()).x);
        }
        Iterator maxYIterator = corners.iterator();
        if (!maxYIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxY = ((Vec3) maxYIterator.next()).y;
        while (maxYIterator.hasNext()) {
            maxY = Math.max(maxY, ((Vec3) maxYIterator.next()).y);
        }
        Iterator maxZIterator = corners.iterator();
        if (!maxZIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxZ = ((Vec3) maxZIterator.next()).z;
        while (maxZIterator.hasNext()) {
            maxZ = Math.max(maxZ, ((Vec3) maxZIterator.next()).z);
        }
        // Example: rotated x running from -2 to 6 gives centerX = 2.
        double centerX = (minX + maxX) * 0.5d;
        double centerY = (minY + maxY) * 0.5d;
        double centerZ = (minZ + maxZ) * 0.5d;
        boolean centered = this.centered;
        boolean anchored = this.anchored;
        // Anchoring applies only on the up axis, where it puts the origin at the minimum;
        // otherwise centered picks the midpoint, else 0. Example: with upAxis 1, anchored and
        // centered both set, y from -2 to 4 and x from -1 to 3, originY = -2 and originX = 1.
        double originX = (anchored && upAxis == 0) ? minX : centered ? centerX : 0.0d;
        double originY = (anchored && upAxis == 1) ? minY : centered ? centerY : 0.0d;
        double originZ = (anchored && upAxis == 2) ? minZ : centered ? centerZ : 0.0d;
        Vec3 origin = new Vec3(originX, originY, originZ);
        MeshBuilder meshBuilder = new MeshBuilder(modelInfo.unit, null, 2);
        for (ModelTriangle modelTriangle : (List<ModelTriangle>) mesh.triangles) {
            // When axisY is non-negative, the second and third vertices are passed in swapped
            // order, reversing the triangle's winding relative to the other branch. All three
            // vertices go through the same transform either way.
            if (axisY >= 0) {
                ModelVertex transformedFirst = ModelMesh.transformVertex(origin, scale, axisX, axisY, modelTriangle.first);
                ModelVertex transformedThird = ModelMesh.transformVertex(origin, scale, axisX, axisY, modelTriangle.third);
                modelTriangle = ModelTriangle.withVertices(modelTriangle, transformedFirst, transformedThird, ModelMesh.transformVertex(origin, scale, axisX, axisY, modelTriangle.second));
            } else {
                ModelVertex transformedFirst = ModelMesh.transformVertex(origin, scale, axisX, axisY, modelTriangle.first);
                ModelVertex transformedSecond = ModelMesh.transformVertex(origin, scale, axisX, axisY, modelTriangle.second);
                modelTriangle = ModelTriangle.withVertices(modelTriangle, transformedFirst, transformedSecond, ModelMesh.transformVertex(origin, scale, axisX, axisY, modelTriangle.third));
            }
            meshBuilder.addTriangle(modelTriangle);
        }
        for (ModelLine modelLine : (List<ModelLine>) mesh.lines) {
            meshBuilder.addLine(new ModelLine(ModelMesh.transformVertex(origin, scale, axisX, axisY, modelLine.start), ModelMesh.transformVertex(origin, scale, axisX, axisY, modelLine.end)));
        }
        for (ModelVertex modelVertex : (List<ModelVertex>) mesh.points) {
            meshBuilder.addPoint(ModelMesh.transformVertex(origin, scale, axisX, axisY, modelVertex));
        }
        // The builder is given the source's vertex count before build.
        meshBuilder.vertexCount = modelInfo.vertices;
        // Carries notices, omissions, textures, up axis and details over from the source mesh onto
        // the newly built geometry.
        ModelMesh modelMeshCopy = ModelMesh.copy(meshBuilder.build(), null, mesh.notices, mesh.omissions, mesh.textures, mesh.upAxis, mesh.details, null, 1415);
        String suffix = this.suffix;
        // Without a suffix the copy is returned as it is. Otherwise a second copy replaces its
        // info with one that holds suffix.
        if (suffix == null) {
            return modelMeshCopy;
        }
        return ModelMesh.copy(modelMeshCopy, ModelInfo.copy(modelMeshCopy.info, 0, suffix, 895), null, null, null, 0, null, null, 2045);
    }
}
