/*
 * Static helpers: a set of five format extension strings, a writer for one colored vertex text
 * line, and an axis remap chosen by the mesh's upAxis followed by scaling.
 */
package model;

import app.async.ConcurrentHelpers;
import docx.model.ShapeHelpers;
import java.util.Set;
import vd.l_2;

public abstract class MeshUtils {
    public static final Set<String> formats = l_2.a2(new String[]{"stl", "obj", "ply", "3mf", "glb"});

    // Appends an OBJ "v" line with position and color channels scaled to 0..1.
    public static final void appendVertexLine(StringBuilder vertexLine, ModelVertex vertex) {
        Vec3 vec3 = vertex.position;
        double x = vec3.x;
        double y = vec3.y;
        double z = vec3.z;
        int color = vertex.color;
        StringBuilder line = ShapeHelpers.buildWithDouble(x, "v ", " ");
        line.append(y);
        ConcurrentHelpers.appendDouble(line, " ", z, " ");
        // Color is read as packed RGB, with red in bits 16–23, green in 8–15 and blue in 0–7; the
        // top byte is ignored. For example, 0xFF8000 gives 1.0, about 0.502 and 0.0.
        line.append(((color >>> 16) & 255) / 255.0d);
        ConcurrentHelpers.appendDouble(line, " ", ((color >>> 8) & 255) / 255.0d, " ");
        vertexLine.append(line.append((color & 255) / 255.0d).append("\n").toString());
    }

    public static final Vec3 applyUpAxis(ModelMesh mesh, double scale, Vec3 point) {
        Vec3 vec3;
        int i = mesh.upAxis;
        // upAxis 0 maps (x, y, z) to (-y, x, z), 2 maps it to (x, z, -y), and any other value
        // keeps it. For example, (1, 2, 3) with upAxis 2 gives (1, 3, -2), which is then scaled.
        if (i != 0) {
            if (i != 2) {
                vec3 = point;
            } else {
                vec3 = new Vec3(point.x, point.z, -point.y);
            }
        } else {
            vec3 = new Vec3(-point.y, point.x, point.z);
        }
        return vec3.scale(scale);
    }
}
