package app.browse;

/**
 * Outcome of a transfer that kept its source, such as CopiedSourceRetained.
 */
public interface ArchiveOpener {
}
