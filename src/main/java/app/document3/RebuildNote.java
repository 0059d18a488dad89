package app.document3;

/**
 * What a rebuilt file says about the rebuild (RebuiltPdf: pages kept and lost).
 */
public interface RebuildNote {
}
