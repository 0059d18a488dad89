package graphics3;

/**
 * Common type of the objects a metafile defines (fonts, pens, brushes, paths, regions, string
 * formats and nested metafiles); it declares no members.
 */
public interface Attribute {
}
