/*
 * Lists four sources for a page count, from Declared through SavedByProducer.
 */
package app.document2;

public enum PageCountSource {
	Declared,
	Counted,
	Calculated,
	SavedByProducer,
}
