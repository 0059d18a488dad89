/*
 * Defines three shared constant instances of a final, field-less AnnotationBase subclass.
 */
package app.viewer;

public final class DbDialogKind extends AnnotationBase {
    public static final DbDialogKind first = new DbDialogKind();
    public static final DbDialogKind second = new DbDialogKind();
    public static final DbDialogKind third = new DbDialogKind();
}
