package app.emf;

/**
 * Common type of the objects a metafile defines (fonts, pens, brushes, paths, regions, images,
 * string formats and nested metafiles); it declares no members.
 */
public interface BiffUtil {
}
