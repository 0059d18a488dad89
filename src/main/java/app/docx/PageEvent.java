/*
 * Abstract base type with no fields, methods or constructor logic.
 */
package app.docx;

public abstract class PageEvent {}
