/*
 * Mutable texture settings: path, name, UV scale and offset, and mode, all starting null or zero.
 */
package app.model;

public final class TextureSettings {
    public String path;
    public String name;
    public double scaleU;
    public double scaleV;
    public double offsetU;
    public double offsetV;
    public int mode;
}
