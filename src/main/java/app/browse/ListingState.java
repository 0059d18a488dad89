package app.browse;

/**
 * State of a folder listing, such as ReadyState.
 */
public interface ListingState {
}
