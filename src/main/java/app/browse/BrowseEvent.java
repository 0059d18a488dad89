package app.browse;

/**
 * One-off event of the browse screen: a root was removed, or adopting, opening or removing a root
 * failed.
 */
public interface BrowseEvent {
}
