/*
 * Defines a FileSource subclass that only forwards a file and an OfficeRenderPlan to its parent,
 * plus three shared instances that are each built with both arguments null.
 */
package app.viewer;

import app.office2.OfficeRenderPlan;
import java.io.File;

public final class DefaultSlideSource
extends FileSource {

    public static final DefaultSlideSource Empty = new DefaultSlideSource(null, null);
    public static final DefaultSlideSource Blank = new DefaultSlideSource(null, null);
    public static final DefaultSlideSource Placeholder = new DefaultSlideSource(null, null);

    public DefaultSlideSource(File file, OfficeRenderPlan renderPlan) {
        super(file, renderPlan);
    }
}
