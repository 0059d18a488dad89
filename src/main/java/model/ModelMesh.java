/*
 * Holds one model's data: triangle, line and point lists, model info, a decimated flag, notices,
 * omissions, textures, an up-axis code, a details map and an optional preview. Fields are final,
 * so variations are built as new instances. copy$default swaps selected fields, and the mask
 * constructor fills in fixed values. The static transformVertex and rotate move vertices into a
 * scaled, turned and centered frame. hasGeometry tells whether any drawable primitives exist.
 */
package model;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import billing2.Helpers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import le.k_2;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import vd.v_2;
import vd.w_2;
import vd.x_2;

public final class ModelMesh {
    public final List triangles;
    public final ModelInfo info;
    public final boolean decimated;
    public final List notices;
    public final Set omissions;
    public final List textures;
    /**
     * Axis code read by MeshUtils.applyUpAxis: 0 and 2 select a remap, and other values leave
     * points as they are. The mask constructor sets it to 1.
     */
    public final int upAxis;
    public final List lines;
    public final List points;
    public final Map details;
    /**
     * May be null. hashCode counts a null preview as 0, and the mask constructor sets it to null
     * when bit 1024 is set.
     */
    public final ModelTexture preview;

    public ModelMesh(List triangles, ModelInfo info, boolean decimated, List notices, Set omissions, List textures, int upAxis, List lines, List points, Map details, ModelTexture preview) {
        k_2.g(triangles, "triangles");
        k_2.g(lines, "lines");
        k_2.g(points, "points");
        k_2.g(details, "details");
        this.triangles = triangles;
        this.info = info;
        this.decimated = decimated;
        this.notices = notices;
        this.omissions = omissions;
        this.textures = textures;
        this.upAxis = upAxis;
        this.lines = lines;
        this.points = points;
        this.details = details;
        this.preview = preview;
    }

    /**
     * A set mask bit keeps the original field instead of the new argument: 2 info, 8 notices, 16
     * omissions, 32 textures, 64 upAxis, 512 details, 1024 preview. Triangles, decimated, lines
     * and points always come from orig. For example, mask 2|64 = 66 keeps info and upAxis and
     * takes every other selectable field from the arguments.
     */
    public static ModelMesh copy$default(ModelMesh orig, ModelInfo newInfo, List newNotices, Set newOmissions, List newTextures, int newUpAxis, Map newDetails, ModelTexture newPreview, int mask) {
        List vertices = orig.triangles;
        ModelInfo info = (mask & 2) != 0 ? orig.info : newInfo;
        boolean decimated = orig.decimated;
        List notices = (mask & 8) != 0 ? orig.notices : newNotices;
        Set omissions = (mask & 16) != 0 ? orig.omissions : newOmissions;
        List textures = (mask & 32) != 0 ? orig.textures : newTextures;
        int upAxis = (mask & 64) != 0 ? orig.upAxis : newUpAxis;
        List lines = orig.lines;
        List points = orig.points;
        Map details = (mask & 512) != 0 ? orig.details : newDetails;
        ModelTexture preview = (mask & 1024) != 0 ? orig.preview : newPreview;
        k_2.g(vertices, "triangles");
        k_2.g(info, "info");
        k_2.g(notices, "notices");
        k_2.g(omissions, "omissions");
        k_2.g(textures, "textures");
        k_2.g(lines, "lines");
        k_2.g(points, "points");
        k_2.g(details, "details");
        return new ModelMesh(vertices, info, decimated, notices, omissions, textures, upAxis, lines, points, details, preview);
    }

    // Bits of mask pick the defaults for lines, points, details and preview.
    public ModelMesh(List triangles, ModelInfo info, boolean decimated, ArrayList lines, ArrayList points, Map details, ModelTexture preview, int mask) {
        // Notices, omissions and textures are always the fixed v_2.g, x_2.g and v_2.g, and upAxis
        // is always 1. The mask bits are 128 lines, 256 points, 512 details and 1024 preview; when
        // a bit is clear, the passed argument is used.
        this(triangles, info, decimated, v_2.g, x_2.g, v_2.g, 1, (mask & 128) != 0 ? v_2.g : lines, (mask & 256) != 0 ? v_2.g : points, (mask & 512) != 0 ? w_2.g : details, (mask & 1024) != 0 ? null : preview);
    }

    /**
     * The position is rotated and scaled first and center is subtracted afterwards, so center must
     * be given in the already rotated and scaled frame. Mask 14 keeps color, u and v, replacing
     * only the position.
     */
    public static final ModelVertex transformVertex(Vec3 center, double scale, int upAxis, int lightAxis, ModelVertex vertex) {
        Vec3 pos = rotate(scale, upAxis, lightAxis, vertex.position).subtract(center);
        pos.validate();
        return ModelVertex.copy$default(vertex, pos, 0, 0.0d, 0.0d, 14);
    }

    // Scales the point, turns it by the first axis case and flips one axis by the second.
    public static final Vec3 rotate(double scale, int i, int i2, Vec3 vec3) {
        Vec3 scaled = vec3.scale(scale);
        // First case: 0 maps (x, y, z) to (x, -z, y), 1 to (z, y, -x), 2 to (-y, x, z), and any
        // other value leaves it unchanged.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    scaled = new Vec3(-scaled.y, scaled.x, scaled.z);
                }
            } else {
                scaled = new Vec3(scaled.z, scaled.y, -scaled.x);
            }
        } else {
            scaled = new Vec3(scaled.x, -scaled.z, scaled.y);
        }
        // Second case negates x for 0, y for 1 and z for 2, and nothing otherwise. For example,
        // (1, 2, 3) with scale 2, i = 0 and i2 = 2 goes (2, 4, 6), then (2, -6, 4), then (2, -6,
        // -4).
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    scaled = new Vec3(scaled.x, scaled.y, -scaled.z);
                }
            } else {
                scaled = new Vec3(scaled.x, -scaled.y, scaled.z);
            }
        } else {
            scaled = new Vec3(-scaled.x, scaled.y, scaled.z);
        }
        scaled.validate();
        return scaled;
    }

    public final boolean hasGeometry() {
        // Only triangles, lines and points count, so a mesh holding just textures, notices or a
        // preview reports no geometry.
        return !this.triangles.isEmpty() || !this.lines.isEmpty() || !this.points.isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelMesh)) {
            return false;
        }
        ModelMesh otherMesh = (ModelMesh) other;
        return k_2.c(this.triangles, otherMesh.triangles) && k_2.c(this.info, otherMesh.info) && this.decimated == otherMesh.decimated && k_2.c(this.notices, otherMesh.notices) && k_2.c(this.omissions, otherMesh.omissions) && k_2.c(this.textures, otherMesh.textures) && this.upAxis == otherMesh.upAxis && k_2.c(this.lines, otherMesh.lines) && k_2.c(this.points, otherMesh.points) && k_2.c(this.details, otherMesh.details) && k_2.c(this.preview, otherMesh.preview);
    }

    @Override
    public final int hashCode() {
        // triangles and info are dereferenced directly here, so hashCode needs them non-null,
        // while preview is null-tolerant further down.
        int hashCode = this.triangles.hashCode() * 31;
        int m = BuilderAppender.hashWithList(HashCombiner.hashWithBoolean((this.info.hashCode() + hashCode) * 31, 31, this.decimated), 31, this.notices);
        int m2 = BuilderAppender.hashWithList(Helpers.hashWithSet(this.omissions, m, 31), 31, this.textures);
        int m3 = ConcurrentHelpers.hashWithMap(BuilderAppender.hashWithList(BuilderAppender.hashWithList(HashUtil.hashWithInt(this.upAxis, m2, 31), 31, this.lines), 31, this.points), 31, this.details);
        ModelTexture preview = this.preview;
        return m3 + (preview == null ? 0 : preview.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModelMesh(triangles=");
        sb.append(this.triangles);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(", decimated=");
        InputUtilsKt.appendFlagAndList(sb, this.decimated, ", notices=", this.notices, ", omissions=");
        return sb.append(this.omissions).append(", textures=").append(this.textures).append(", upAxis=").append(this.upAxis).append(", lines=")
                .append(this.lines).append(", points=").append(this.points).append(", details=").append(this.details).append(", preview=").append(this.preview)
                .append(")").toString();
    }
}
