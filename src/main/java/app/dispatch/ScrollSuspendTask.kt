/*
 * Four suspend entry points, each driving one u_2 controller; the last two wrap j_2 with tags 5
 * and 4, pass the result through h_2.j and hand it to p_2 with tag 0 or 1.
 */
package app.dispatch

import app.ui.v3_2
import f1.r_2
import app.dispatch.j_2
import document.render.sf_2
import s0.o_2
import s0.p_2
import s0.u_2
import ze.h_2

internal suspend fun scrollTaskOffset(controller: u_2) {
    controller.z()
    // z() runs even when g is null, and then nothing reads the state.
    val handler = controller.g ?: return
    val state = controller.a
    val text = state.d().i
    val selection = state.d().j
    handler.c(text, selection)
}

internal suspend fun scrollTaskSource(controller: u_2) {
    controller.y()
}

internal suspend fun scrollTaskController(controller: u_2) {
    val source = r_2.S(j_2(controller, 5))
    val distinct = h_2.j(source, h_2.a, o_2.n)
    val collector = p_2(controller, 0)
    val ref = le.u_2(0)
    distinct.a(v3_2(13, ref, collector))
}

internal suspend fun scrollTaskStatus(controller: u_2) {
    h_2.j(r_2.S(j_2(controller, 4)), sf_2(25), h_2.b).a(p_2(controller, 1))
}
