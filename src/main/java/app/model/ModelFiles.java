/*
 * Provides helpers for exporting meshes: the set of accepted format extensions, up-axis
 * reorientation with scaling, OBJ vertex lines with colour, and ZIP entries with a fixed
 * timestamp.
 */
package app.model;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import app.kotlin.collections.ArrayUtils;
import n7.Strings;
import app.viewer4.ViewerUtils;

public abstract class ModelFiles {
    public static final Set SUPPORTED_FORMATS = ArrayUtils.toSet(new String[]{"stl", "obj", "ply", "3mf", "glb"});

    // Reorients the point according to the mesh's up axis, then scales it.
    public static final Vec3 rotate(ModelMesh mesh, double rawHeight, Vec3 value) {
        Vec3 v = value;
        int ax = mesh.upAxis;
        // upAxis 0 maps (x, y, z) to (-y, x, z), and upAxis 2 maps it to (x, z, -y), so (1, 2, 3)
        // becomes (1, 3, -2). Any other value keeps the point unchanged.
        if (ax != 0) {
            if (ax == 2) {
                v = new Vec3(value.x, value.z, -value.y);
            }
        } else {
            v = new Vec3(-value.y, value.x, value.z);
        }
        // Scaling by rawHeight comes after the reorientation.
        return v.scale(rawHeight);
    }

    // Writes an OBJ vertex line followed by its RGB colour.
    public static final void appendVertex(StringBuilder sb, ModelVertex vertex) {
        Vec3 pos = vertex.position;
        double x = pos.x;
        double y = pos.y;
        double z = pos.z;
        int color = vertex.color;
        StringBuilder line = Strings.startWithDouble(x, "v ", " ");
        line.append(y);
        ViewerUtils.appendFormatted(line, " ", z, " ");
        // The colour bytes are taken from bits 16, 8 and 0 and divided by 255, so 0xFF8000 gives
        // 1.0, about 0.502, and 0.0.
        line.append((color >>> 16 & 0xFF) / 255.0);
        ViewerUtils.appendFormatted(line, " ", (color >>> 8 & 0xFF) / 255.0, " ");
        line.append((color & 0xFF) / 255.0);
        line.append("\n");
        sb.append(line.toString());
    }

    public static final void writeZipEntry(ZipOutputStream stream, String name, byte[] data) throws IOException {
        ZipEntry entry = new ZipEntry(name);
        // A time of 0 keeps the current clock out of each entry's metadata.
        entry.setTime(0L);
        stream.putNextEntry(entry);
        stream.write(data);
        stream.closeEntry();
    }
}
