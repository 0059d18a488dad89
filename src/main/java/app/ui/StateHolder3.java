/*
 * Creates three state objects at construction, the middle one from MediaUtils.createPathMeasure.
 */
package app.ui;

import app.mapping.MediaUtils;

public final class StateHolder3 {
    public final c2.j_2 primaryState = c2.m_2.a();
    public final c2.l_2 secondaryState = MediaUtils.createPathMeasure();
    public final c2.j_2 tertiaryState = c2.m_2.a();
}
