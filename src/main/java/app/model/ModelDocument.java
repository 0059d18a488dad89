/*
 * Mutable container with HashMaps for materials, textures, nodes and meshes and an ordered scenes
 * list, all empty at first, plus a unit that defaults to millimeter.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashMap;

public final class ModelDocument {
    public final HashMap materials;
    public final HashMap textures;
    public final HashMap nodes;
    public final HashMap meshes;
    public final ArrayList scenes;
    public String unit;
    public ModelDocument() {
        this.materials = new HashMap();
        this.textures = new HashMap();
        this.nodes = new HashMap();
        this.meshes = new HashMap();
        this.scenes = new ArrayList();
        this.unit = "millimeter";
    }
}
