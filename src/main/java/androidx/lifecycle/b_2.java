package androidx.lifecycle;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

/**
 * Obfuscated name of a merged class of the compiled app, as its code uses it. The int given to the
 * constructor picks the class: 9 and 11 are Compose's vector PathBuilder as two builds of the app
 * named its members (9: field i, close p(); 11: field h, close n()). Both hand on to the real
 * PathBuilder, and the nodes list is the real builder's own. The other kinds of the merged class
 * have no members here.
 */
public final class b_2 {
    private static final int PATH_BUILDER_2 = 11;

    public final int g;
    private final PathBuilder builder;
    /** The path nodes (build 11). */
    public final ArrayList<PathNode> h;
    /** The path nodes (build 9). */
    public final ArrayList<PathNode> i;
    /** The path nodes, under the name the renamed files use. */
    public final ArrayList<PathNode> nodes;

    public b_2(int kind) {
        this.g = kind;
        this.builder = new PathBuilder();
        ArrayList<PathNode> nodes = (ArrayList<PathNode>) this.builder.getNodes();
        this.h = nodes;
        this.i = nodes;
        this.nodes = nodes;
    }

    private boolean second() {
        return this.g == PATH_BUILDER_2;
    }

    public b_2 moveTo(float x, float y) {
        this.builder.moveTo(x, y);
        return this;
    }

    public b_2 moveToRelative(float dx, float dy) {
        this.builder.moveToRelative(dx, dy);
        return this;
    }

    public b_2 lineTo(float x, float y) {
        this.builder.lineTo(x, y);
        return this;
    }

    public b_2 lineToRelative(float dx, float dy) {
        this.builder.lineToRelative(dx, dy);
        return this;
    }

    public b_2 horizontalLineTo(float x) {
        this.builder.horizontalLineTo(x);
        return this;
    }

    public b_2 horizontalLineToRelative(float dx) {
        this.builder.horizontalLineToRelative(dx);
        return this;
    }

    public b_2 verticalLineTo(float y) {
        this.builder.verticalLineTo(y);
        return this;
    }

    public b_2 verticalLineToRelative(float dy) {
        this.builder.verticalLineToRelative(dy);
        return this;
    }

    public b_2 curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public b_2 curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public b_2 reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public b_2 reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public b_2 close() {
        this.builder.close();
        return this;
    }

    // Names shared by both builds.

    public b_2 E(float x, float y) {
        return moveTo(x, y);
    }

    public b_2 F(float dx, float dy) {
        return moveToRelative(dx, dy);
    }

    // Names whose meaning differs between the builds.

    public b_2 C(float a, float b) {
        return second() ? lineToRelative(a, b) : lineTo(a, b);
    }

    public b_2 Q(float v) {
        return second() ? verticalLineTo(v) : verticalLineToRelative(v);
    }

    public b_2 z(float v) {
        return second() ? horizontalLineToRelative(v) : horizontalLineTo(v);
    }

    public b_2 J(float a, float b, float c, float d) {
        return second() ? reflectiveCurveTo(a, b, c, d) : reflectiveCurveToRelative(a, b, c, d);
    }

    // Build 9 only.

    public b_2 D(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public b_2 A(float dx) {
        return horizontalLineToRelative(dx);
    }

    public b_2 P(float y) {
        return verticalLineTo(y);
    }

    public b_2 t(float x1, float y1, float x2, float y2, float x3, float y3) {
        return curveTo(x1, y1, x2, y2, x3, y3);
    }

    public b_2 u(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public b_2 I(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    public b_2 p() {
        return close();
    }

    // Build 11 only.

    public b_2 B(float x, float y) {
        return lineTo(x, y);
    }

    public b_2 y(float x) {
        return horizontalLineTo(x);
    }

    public b_2 R(float dy) {
        return verticalLineToRelative(dy);
    }

    public b_2 r(float x1, float y1, float x2, float y2, float x3, float y3) {
        return curveTo(x1, y1, x2, y2, x3, y3);
    }

    public b_2 s(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public b_2 K(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public b_2 n() {
        return close();
    }
}
