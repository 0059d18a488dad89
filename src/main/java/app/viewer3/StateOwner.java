package app.viewer3;

/**
 * Token for one owner handed out by StateOwnerRegistry.newOwner. It carries no data: the registry
 * and its callers compare owners by identity only.
 */
public final class StateOwner {
}
