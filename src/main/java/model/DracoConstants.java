/*
 * Exposes the shared ModelDefaults singleton to implementers as the DEFAULTS constant.
 */
package model;

public interface DracoConstants {
    ModelDefaults DEFAULTS = ModelDefaults.INSTANCE;
}
