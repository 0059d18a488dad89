/*
 * Mutable material record holding a name, a type code, RGBA components and a texture string.
 */
package model;

public final class Material3 {
    public String name;

    public int type;

    public double red;

    public double green;

    public double blue;

    public double alpha;

    public String texture;
}
