/*
 * Holds a singleton INSTANCE and one shared default MeshLoader, both built at class
 * initialization.
 */
package model;

public final class ModelDefaults {
    public static final ModelDefaults INSTANCE = new ModelDefaults();

    public static final MeshLoader DEFAULT_SETTINGS = new MeshLoader();
}
