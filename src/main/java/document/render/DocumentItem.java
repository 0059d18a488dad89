package document.render;

/**
 * Common base of the document edit items. It declares no members; each subclass carries its own
 * fields.
 */
public abstract class DocumentItem {
}
