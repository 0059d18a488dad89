/*
 * Holds one loaded model's geometry (triangles, lines, points) together with its info, notices,
 * omitted items, textures, an up-axis code, a details map and an optional preview. The field-based
 * equals, hashCode and toString make it behave as a value type, and copy$default builds changed
 * copies from a bit mask. The static transformVector and transformVertex helpers rescale and
 * reorient geometry using the same up-axis code stored in upAxis.
 */
package app.model;

import app.hash.HashMix;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ModelMesh {
    public final List triangles;
    public final ModelInfo info;
    public final boolean decimated;
    public final List notices;
    public final Set omissions;
    public final List textures;
    public final int upAxis;
    public final List lines;
    public final List points;
    public final Map details;
    public final ModelTexture preview;

    // Bits 0x80..0x400 of i select defaults for lines, points, details and preview.
    public ModelMesh(List list, ModelInfo modelInfo, boolean z, ArrayList arrayList, ArrayList arrayList2, Map map, ModelTexture modelTexture, int i) {
        // Notices, omissions and textures always start empty and upAxis is always 1 on this path;
        // only the lines, points, details and preview arguments can be replaced by defaults.
        this(list, modelInfo, z, EmptyList.INSTANCE, EmptySet.INSTANCE, EmptyList.INSTANCE, 1, (i & 128) != 0 ? EmptyList.INSTANCE : arrayList, (i & 256) != 0 ? EmptyList.INSTANCE : arrayList2, (i & 512) != 0 ? ld.w_2.h : map, (i & 1024) != 0 ? null : modelTexture);
    }

    public ModelMesh(List triangles, ModelInfo info, boolean decimated, List notices, Set omissions, List textures, int upAxis, List list, List points, Map map, ModelTexture modelTexture) {
        // Only triangles, lines, points and details are null-checked here; the other reference
        // fields are stored as given.
        Intrinsics.checkNotNullParameter(triangles, "triangles");
        Intrinsics.checkNotNullParameter(list, "lines");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(map, "details");
        this.triangles = triangles;
        this.info = info;
        this.decimated = decimated;
        this.notices = notices;
        this.omissions = omissions;
        this.textures = textures;
        this.upAxis = upAxis;
        this.lines = list;
        this.points = points;
        this.details = map;
        this.preview = modelTexture;
    }

    /**
     * A set bit in i2 keeps the source's field, and a clear bit takes the argument. For example,
     * i2 = 2 | 1024 keeps info and preview and takes notices, omissions, textures, upAxis and
     * details from the arguments. Triangles, decimated, lines and points are always copied from
     * the source.
     */
    public static ModelMesh copy$default(ModelMesh modelMesh, ModelInfo modelInfo, List list, Set set, List list2, int i, Map map, ModelTexture modelTexture, int i2) {
        List list3 = modelMesh.triangles;
        if ((i2 & 2) != 0) {
            modelInfo = modelMesh.info;
        }
        ModelInfo modelInfo2 = modelInfo;
        boolean z = modelMesh.decimated;
        if ((i2 & 8) != 0) {
            list = modelMesh.notices;
        }
        List list4 = list;
        Set set2 = (i2 & 16) != 0 ? modelMesh.omissions : set;
        List list5 = (i2 & 32) != 0 ? modelMesh.textures : list2;
        int i3 = (i2 & 64) != 0 ? modelMesh.upAxis : i;
        List list6 = modelMesh.lines;
        List list7 = modelMesh.points;
        Map map2 = (i2 & 512) != 0 ? modelMesh.details : map;
        ModelTexture modelTexture2 = (i2 & 1024) != 0 ? modelMesh.preview : modelTexture;
        // These checks run on the merged values, so a null argument whose bit is clear fails here
        // rather than being stored.
        Intrinsics.checkNotNullParameter(list3, "triangles");
        Intrinsics.checkNotNullParameter(modelInfo2, "info");
        Intrinsics.checkNotNullParameter(list4, "notices");
        Intrinsics.checkNotNullParameter(set2, "omissions");
        Intrinsics.checkNotNullParameter(list5, "textures");
        Intrinsics.checkNotNullParameter(list6, "lines");
        Intrinsics.checkNotNullParameter(list7, "points");
        Intrinsics.checkNotNullParameter(map2, "details");
        return new ModelMesh(list3, modelInfo2, z, list4, set2, list5, i3, list6, list7, map2, modelTexture2);
    }

    public static final ModelVertex transformVertex(Vec3 vec3, double d, int i, int i2, ModelVertex modelVertex) {
        // The position is scaled and reoriented first, and only then is vec3 subtracted, so vec3
        // must already be in the transformed space.
        Vec3 vec32 = transformVector(d, i, i2, modelVertex.position).subtract(vec3);
        vec32.checkFinite();
        // The result comes from ModelVertex.copy, given the new position and the mask 14.
        return ModelVertex.copy(modelVertex, vec32, 0, 0.0d, 0.0d, 14);
    }

    // Scales, then rotates by the up-axis code i and mirrors along the axis code i2.
    public static final Vec3 transformVector(double d, int i, int i2, Vec3 vec3) {
        Vec3 scale = vec3.scale(d);
        // Case by case, up-axis 0 maps (x,y,z) to (x,-z,y), 1 to (z,y,-x), 2 to (-y,x,z), and any
        // other code leaves the vector as it is. For example, (1,2,3) with code 0 becomes
        // (1,-3,2).
        scale = i != 0 ? i != 1 ? i != 2 ? scale : new Vec3(-scale.y, scale.x, scale.z) : new Vec3(scale.z, scale.y, -scale.x) : new Vec3(scale.x, -scale.z, scale.y);
        // Code 0 negates x, 1 negates y, 2 negates z, and any other value applies no mirror.
        scale = i2 != 0 ? i2 != 1 ? i2 != 2 ? scale : new Vec3(scale.x, scale.y, -scale.z) : new Vec3(scale.x, -scale.y, scale.z) : new Vec3(-scale.x, scale.y, scale.z);
        // The check runs after scaling, so a non-finite scale factor is caught here too.
        scale.checkFinite();
        return scale;
    }

    /**
     * Only triangles, lines and points count, so a mesh with textures or notices but no primitives
     * reports false.
     */
    public final boolean hasGeometry() {
        return !this.triangles.isEmpty() || !this.lines.isEmpty() || !this.points.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelMesh)) {
            return false;
        }
        ModelMesh modelMesh = (ModelMesh) obj;
        // All eleven fields take part, so two meshes that differ only in notices or preview are
        // not equal.
        if (Intrinsics.areEqual(this.triangles, modelMesh.triangles) && Intrinsics.areEqual(this.info, modelMesh.info) && this.decimated == modelMesh.decimated && Intrinsics.areEqual(this.notices, modelMesh.notices) && Intrinsics.areEqual(this.omissions, modelMesh.omissions) && Intrinsics.areEqual(this.textures, modelMesh.textures) && this.upAxis == modelMesh.upAxis && Intrinsics.areEqual(this.lines, modelMesh.lines) && Intrinsics.areEqual(this.points, modelMesh.points) && Intrinsics.areEqual(this.details, modelMesh.details) && Intrinsics.areEqual(this.preview, modelMesh.preview)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded in declaration order, each step passing 31 to a combine helper,
        // starting from triangles.hashCode() * 31 + info.hashCode().
        int iHashCode = LayoutMath.combineMapHash(ValueHelpers.combineListHash(ValueHelpers.combineListHash(StringUtils.mixHash(this.upAxis, ValueHelpers.combineListHash(ValueHelpers.combineSetHash(this.omissions, ValueHelpers.combineListHash(HashMix.mixBoolean((this.info.hashCode() + (this.triangles.hashCode() * 31)) * 31, 31, this.decimated), 31, this.notices), 31), 31, this.textures), 31), 31, this.lines), 31, this.points), 31, this.details);
        ModelTexture modelTexture = this.preview;
        // A null preview adds 0, which keeps hashCode consistent with equals for meshes without
        // one.
        return iHashCode + (modelTexture == null ? 0 : modelTexture.hashCode());
    }

    public final String toString() {
        StringBuilder sbAppendBoolList = new StringBuilder("ModelMesh(triangles=").append(this.triangles).append(", info=").append(this.info).append(", decimated=");
        // The helper writes the decimated value and the notices list between the given labels,
        // continuing the same builder.
        StringHelper.appendBoolList(sbAppendBoolList, this.decimated, ", notices=", this.notices, ", omissions=");
        return sbAppendBoolList.append(this.omissions).append(", textures=").append(this.textures).append(", upAxis=").append(this.upAxis).append(", lines=").append(this.lines).append(", points=").append(this.points).append(", details=").append(this.details).append(", preview=").append(this.preview).append(")").toString();
    }
}
