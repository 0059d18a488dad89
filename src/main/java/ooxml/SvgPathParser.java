/*
 * Turns SVG-style path data into lists of points, one list per subpath, flattening curves and
 * elliptical arcs into straight segments. parsePath tokenizes with TOKEN_PATTERN, rejects any text
 * other than whitespace or commas between tokens, then walks the tokens with a shared index that
 * readNumber and readPoint advance. Points from L, Z, curves and arcs go through addPoint, which
 * appends to the newest polyline, enforces the total point cap and updates the current point that
 * later curves and arcs start from. Any failure yields null rather than an exception.
 */
package ooxml;

import app.document3.ConverterFunction;
import java.util.ArrayList;
import java.util.List;

public final class SvgPathParser {
    /**
     * Matches one uppercase command letter or one signed decimal number with optional fraction and
     * exponent, such as "-2.", ".5" or "1.5e-3"; lowercase relative commands are not tokens.
     */
    public static final kotlin.text.Regex TOKEN_PATTERN = new kotlin.text.Regex("[MLQCAZ]|[-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][-+]?[0-9]+)?");

    /**
     * Flattens path data made of M, L, Q, C, A and Z commands into polylines, sampling curves
     * with {@code i} steps. Returns null for malformed data or data beyond the size limits.
     */
    public static List parsePath(int i, String str) {
        Object result;
        OfficePoint end;
        try {
            // Input is capped at 65536 characters and the samples per curve must lie between 1 and
            // 64.
            if (str.length() <= 65536 && 1 <= i && i < 65) {
                List tokens = he.q_2.I0(he.q_2.C0(ie.k_2.c(TOKEN_PATTERN, str), new ConverterFunction(5)));
                if (tokens.size() <= 8192) {
                    // Everything between the tokens may only be whitespace or commas.
                    String separators = TOKEN_PATTERN.replace(str, "");
                    int index = 0;
                    while (true) {
                        // Only after every separator character has passed does token
                        // interpretation begin.
                        if (index >= separators.length()) {
                            ArrayList list = new ArrayList();
                            result = list;
                            // The h fields of these holders carry the token index, the running
                            // point count and the current point, so the helpers can update them in
                            // place.
                            ae.v_2 position = new ae.v_2(0);
                            ae.v_2 pointCount = new ae.v_2(0);
                            ae.x_2 current = new ae.x_2(0);
                            current.h = new OfficePoint(0.0d, 0.0d);
                            while (position.h < tokens.size()) {
                                String token = (String) tokens.get(position.h);
                                position.h++;
                                String command = token;
                                if (command.equals("M")) {
                                    // At most 128 subpaths are allowed, and the M point counts
                                    // toward the same 8192-point total as addPoint.
                                    if (list.size() >= 128) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    OfficePoint readPoint = readPoint(tokens, position);
                                    current.h = readPoint;
                                    pointCount.h++;
                                    if (pointCount.h > 8192) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // Starts a new polyline holding just this point; later
                                    // commands append to it until the next M.
                                    list.add(w7.u_2.g0(new OfficePoint[]{readPoint}));
                                } else if (command.equals("L")) {
                                    // An L before any M fails, because addPoint requires an
                                    // existing polyline.
                                    addPoint(list, pointCount, current, readPoint(tokens, position));
                                } else if (command.equals("Z")) {
                                    addPoint(list, pointCount, current, (OfficePoint) ld.o_2.Z0((List) ld.o_2.j1(list)));
                                } else if (command.equals("Q") || command.equals("C")) {
                                    OfficePoint start = (OfficePoint) current.h;
                                    OfficePoint control = readPoint(tokens, position);
                                    OfficePoint next = readPoint(tokens, position);
                                    if (command.equals("C")) {
                                        end = readPoint(tokens, position);
                                    } else {
                                        // Q has a single control point, so next is its end point;
                                        // the quadratic formula below uses next, and end matters
                                        // only for C.
                                        end = next;
                                    }
                                    if (1 <= i) {
                                        int step = 1;
                                        while (true) {
                                            double t = (double) step / i;
                                            double u = 1 - t;
                                            // Samples t = 1/i up to 1, skipping t = 0 because the
                                            // start point is already present; with i = 4 the
                                            // samples are t = 0.25, 0.5, 0.75 and 1, and the last
                                            // one equals the end point.
                                            addPoint(list, pointCount, current, command.equals("Q") ? start.times(u * u).plus(control.times(2 * u * t)).plus(next.times(t * t)) : start.times(u * u * u).plus(control.times(3 * u * u * t)).plus(next.times(3 * u * t * t)).plus(end.times(t * t * t)));
                                            if (step == i) {
                                                break;
                                            }
                                            step++;
                                        }
                                    }
                                } else if (command.equals("A")) {
                                    double radiusX = readNumber(tokens, position);
                                    double radiusY = readNumber(tokens, position);
                                    // Rotated ellipses are not supported.
                                    if (readNumber(tokens, position) != 0.0d) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // Any nonzero number counts as a set flag, so 0.5 behaves like
                                    // 1.
                                    boolean largeArc = readNumber(tokens, position) != 0.0d;
                                    boolean sweep = readNumber(tokens, position) != 0.0d;
                                    OfficePoint target = readPoint(tokens, position);
                                    double targetY = target.y;
                                    double targetX = target.x;
                                    OfficePoint startPoint = (OfficePoint) current.h;
                                    if (!(radiusX >= 0.0d) || !(radiusY >= 0.0d)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // A zero radius degenerates to a straight segment to the
                                    // target.
                                    if (radiusX == 0.0d || radiusY == 0.0d) {
                                        addPoint(list, pointCount, current, target);
                                    } else {
                                        // Converts the endpoint form of the arc to its center form.
                                        double startX = startPoint.x;
                                        double startY = startPoint.y;
                                        double two = 2;
                                        double halfDx = (startX - targetX) / two;
                                        double halfDy = (startY - targetY) / two;
                                        // Radii too small to span the endpoints are scaled up just
                                        // enough; for start (0,0), target (4,0) and radii 1, the
                                        // ratio sum is 4, so scale is 2 and both radii become 2.
                                        double scale = Math.sqrt(Math.max(1.0d, (halfDy * halfDy) / (radiusY * radiusY) + (halfDx * halfDx) / (radiusX * radiusX)));
                                        double rx = radiusX * scale;
                                        double ry = radiusY * scale;
                                        double rxSquared = rx * rx;
                                        double termY = rxSquared * halfDy * halfDy;
                                        double termX = ry * ry * halfDx * halfDx;
                                        double sign = largeArc == sweep ? -1 : 1;
                                        // The 1e-30 floor avoids dividing by zero when the start
                                        // equals the target; the sign picks which of the two
                                        // possible centers is used, positive only when the
                                        // large-arc and sweep flags differ.
                                        double coefficient = Math.sqrt(Math.max(0.0d, (rxSquared * ry * ry - termY - termX) / Math.max(1.0E-30d, termY + termX))) * sign;
                                        // In the example above the coefficient is 0, so the center
                                        // is the midpoint (2,0).
                                        double centerX = (startX + targetX) / two + coefficient * rx * halfDy / ry;
                                        double centerY = (startY + targetY) / two + -coefficient * ry * halfDx / rx;
                                        // Angles are taken after dividing by the radii, i.e. on
                                        // the unit circle; in the example the start angle is pi
                                        // and the target angle 0, giving a raw sweep of -pi.
                                        double startAngle = Math.atan2((startY - centerY) / ry, (startX - centerX) / rx);
                                        double sweepAngle = Math.atan2((targetY - centerY) / ry, (targetX - centerX) / rx) - startAngle;
                                        // A set sweep flag forces a positive sweep and a clear one
                                        // a negative sweep, so the example's -pi becomes pi when
                                        // sweep is set.
                                        if (sweep && sweepAngle < 0.0d) {
                                            sweepAngle += 6.283185307179586d;
                                        }
                                        if (!sweep && sweepAngle > 0.0d) {
                                            sweepAngle -= 6.283185307179586d;
                                        }
                                        // About i segments per radian, at least i and at most 256;
                                        // for the example with i = 16, ceil(16 * pi) gives 51
                                        // segments.
                                        int segments = Math.min(256, Math.max(i, (int) Math.ceil(i * Math.abs(sweepAngle))));
                                        if (1 <= segments) {
                                            int segment = 1;
                                            while (true) {
                                                double angle = startAngle + ((segment * sweepAngle) / segments);
                                                addPoint(list, pointCount, current, new OfficePoint((Math.cos(angle) * rx) + centerX, (Math.sin(angle) * ry) + centerY));
                                                if (segment == segments) {
                                                    break;
                                                }
                                                segment++;
                                            }
                                        }
                                    }
                                } else {
                                    // Reached for a number token where a command is expected, such
                                    // as the third operand in "L 1 2 3", so implicit repeated
                                    // commands are not accepted.
                                    throw new IllegalStateException("Path command");
                                }
                            }
                            break;
                        } else if (!ce.b_2.D(separators.charAt(index)) && separators.charAt(index) != ',') {
                            // Any other character, such as a lowercase relative command letter
                            // left outside the tokens, fails the whole parse.
                            throw new IllegalArgumentException("Failed requirement.");
                        } else {
                            index++;
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable th) {
            // Every throwable, requirement and state failures alike, is captured here so the
            // method returns null instead of throwing.
            result = w7.u_2.H(th);
        }
        return (List) (result instanceof kotlin.Result.Failure ? null : result);
    }

    public static List parsePathDefault(String str) {
        return parsePath(16, str);
    }

    /**
     * Counts the point before checking the cap, so the 8193rd point across all subpaths fails.
     * Requires an earlier M, because without a polyline there is nowhere to append.
     */
    public static final void addPoint(ArrayList polylines, ae.v_2 pointCount, ae.x_2 current, OfficePoint point) {
        if (!polylines.isEmpty()) {
            pointCount.h++;
            if (pointCount.h <= 8192) {
                ((List) ld.o_2.j1(polylines)).add(point);
                current.h = point;
                return;
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static final double readNumber(List list, ae.v_2 position) {
        String str = (String) ld.o_2.c1(position.h, list);
        // The index advances even when the token cannot be parsed, but any failure aborts the
        // whole parse anyway.
        position.h++;
        Double parsed = str != null ? ie.s_2.z0(str) : null;
        if (parsed == null) {
            throw new IllegalStateException("Path operand");
        } else if (Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE && Math.abs(parsed.doubleValue()) <= 1.0E9d) {
            return parsed.doubleValue();
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static final OfficePoint readPoint(List list, ae.v_2 position) {
        // Java evaluates arguments left to right, so x is read from the earlier token and y from
        // the next.
        return new OfficePoint(readNumber(list, position), readNumber(list, position));
    }
}
