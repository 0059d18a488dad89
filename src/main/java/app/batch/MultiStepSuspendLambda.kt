/*
 * Packs thirty resumable bodies into one class, chosen by kind (0 to 28 by number, 29 through the
 * else branches), with label recording where a body resumes. A caller goes through invoke, which
 * asks r for a fresh instance carrying the same kind, the captured and extra values, and the
 * invoke argument where the kind needs it, then runs that instance's first step with t. Each body
 * in t sets label before any call that can return the suspended marker, returns that marker, and
 * on the next t call reads label to skip work already done. Kinds 20, 21 and 24 never suspend and
 * reuse label as an input number instead of a resume point.
 */
package app.batch

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.webkit.WebView
import com.cynevex.universalfileopener.R
import app.ads.DocumentHandle
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import app.docx.DocxWordCountRange
import app.docx.DocxWordCountSegment
import app.docx.ItemRenderContext
import app.docx.LazyItemList
import app.docx.LazyKeyedItem
import app.docx.ListQuery
import app.docx.PageRenderer
import app.docx.WordCountStatistics
import app.mapping.SegmentChecks
import org.json.JSONObject
import docx.DispatchFunction
import app.viewer3.ViewerViewModel
import app.viewer3.PollingDone
import app.viewer4.BitmapRefCounter
import app.viewer4.HtmlLoadClient
import app.viewer4.HtmlSource
import app.viewer4.MatchPosition
import app.viewer4.PageBitmapCache
import app.viewer4.ScriptResultCallback
import app.viewer4.SearchMatch
import app.viewer4.ValueCollector
import app.document3.SessionRegistry
import app.document3.UploadDescriptor
import app.document2.ViewerIntent
import androidx.compose.runtime.MutableState

/**
 * Several suspend lambda bodies sharing one class: [kind] selects the body and [label] is the
 * point to resume at.
 */
class MultiStepSuspendLambda(
    var label: Int,
    val kind: Int,
    var captured: Any?,
    val extra: Any?,
    completion: pd.c_2?,
) : rd.i_2(2, completion), zd.e_2 {
    /**
     * Starts at label 0, the entry step of the chosen body; captured and extra keep whatever r
     * passes in.
     */
    constructor(captured: Any?, extra: Any?, completion: pd.c_2?, kind: Int) : this(0, kind, captured, extra, completion)

    /**
     * Leaves captured null; r fills it afterwards with the invoke argument for kinds 0, 8, 13, 14
     * and 15, and kind 11 only uses captured to hold its block across a suspension.
     */
    constructor(extra: Any?, completion: pd.c_2?, kind: Int) : this(0, kind, null, extra, completion)

    /**
     * Always builds kind 10: the block is kept in captured and the r4.d_2 value in extra, and the
     * body later calls the block with that value's b.
     */
    constructor(block: zd.e_2, data: r4.d_2, completion: pd.c_2?) : this(0, 10, block as rd.i_2, data, completion)

    /** Waits for the next frame, then releases the bitmap; the bitmap is released on failure too. */
    private fun releaseAfterFrame(result: Any?): Any? {
        // Kind 27 keeps the bitmap in extra and its counter in captured, as r sets them.
        val bitmap = extra as Bitmap
        val counter = captured as BitmapRefCounter
        val resumedAt = label
        if (resumedAt != 0) {
            if (resumedAt != 1) {
                // Labels other than 0 and 1 are rejected with the message used throughout t.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                w7.u_2.u0(result)
            } catch (e: Throwable) {
                counter.release(w7.u_2.c0(bitmap))
                throw e
            }
        } else {
            w7.u_2.u0(result)
            val frame = try {
                val callback = DispatchFunction(13)
                // label becomes 1 before the frame call, so when that call suspends and the
                // coroutine later resumes, t lands in the resumed branch above instead of
                // scheduling again.
                label = 1
                f1.t_2.y(i).a(this, callback)
            } catch (e: Throwable) {
                counter.release(w7.u_2.c0(bitmap))
                throw e
            }
            // Returning the suspended marker skips the release below; it happens on the resumed
            // call at label 1 instead.
            if (frame === qd.a_2.COROUTINE_SUSPENDED) {
                return frame
            }
        }
        // Reached when the frame call finished without suspending or after a successful resume, so
        // the counter is released once for each finished run of this body.
        counter.release(w7.u_2.c0(bitmap))
        return kd.o_2.a
    }

    /**
     * Kind 28 body: passes the index after the match to listState.f with 0 as its second argument
     * and suspends if that call does; a null match skips the call and finishes at once.
     */
    private fun scrollPastMatch(result: Any?): Any? {
        val resumedAt = label
        if (resumedAt != 0) {
            if (resumedAt != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            w7.u_2.u0(result)
        } else {
            w7.u_2.u0(result)
            val match = captured as SearchMatch?
            if (match != null) {
                val listState = extra as androidx.compose.foundation.lazy.LazyListState
                // For a match at index 4 the call receives 5.
                val index = match.index + 1
                label = 1
                val scrolled = listState.f(index, 0, this)
                if (scrolled === qd.a_2.COROUTINE_SUSPENDED) {
                    return qd.a_2.COROUTINE_SUSPENDED
                }
            }
        }
        return kd.o_2.a
    }

    /**
     * Each call builds a fresh instance through r and runs its first step through t with kd.o_2.a
     * as the starting result, so this instance's label and fields are left untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 3 to 6 and 8 discard what t returns and report the suspended marker; their
            // bodies in t end only by returning that marker or throwing, so no finished value is
            // lost.
            3, 4, 5, 6 -> {
                (r(p1 as ke.x_2, p2 as pd.c_2) as MultiStepSuspendLambda).t(kd.o_2.a)
                return qd.a_2.COROUTINE_SUSPENDED
            }

            8 -> {
                (r(p1 as w2.s2_2, p2 as pd.c_2) as MultiStepSuspendLambda).t(kd.o_2.a)
                return qd.a_2.COROUTINE_SUSPENDED
            }

            // Kinds 14 and 15 take a differently typed first argument but otherwise behave like
            // the else branch.
            14 -> return (r(p1 as c9.i_2, p2 as pd.c_2) as MultiStepSuspendLambda).t(kd.o_2.a)

            15 -> return (r(p1 as ne.f_2, p2 as pd.c_2) as MultiStepSuspendLambda).t(kd.o_2.a)

            // The first argument is an item index; r stores it as the new instance's label, which
            // the kind 20 body reads as that index.
            20 -> {
                val index = (p1 as Number).toInt()
                val completion = p2 as pd.c_2
                return (r(index, completion) as MultiStepSuspendLambda).t(kd.o_2.a)
            }

            else -> return (r(p1 as ke.x_2, p2 as pd.c_2) as MultiStepSuspendLambda).t(kd.o_2.a)
        }
    }

    /**
     * Creates the instance that actually runs: most kinds copy captured and extra as they are,
     * kinds 0, 8, 13, 14 and 15 put value into captured, kind 20 puts value into label, and kinds
     * 21 and 24 carry this instance's label over as data. A cast here throws ClassCastException
     * when captured or extra holds the wrong type for the kind.
     */
    override fun r(value: Any?, completion: pd.c_2): pd.c_2 {
        when (kind) {
            0 -> {
                val lambda = MultiStepSuspendLambda(extra as BatchSessionViewModel, completion, 0)
                lambda.captured = value
                return lambda
            }

            1 -> return MultiStepSuspendLambda(captured as ec.b1_2, extra as Bitmap, completion, 1)
            2 -> return MultiStepSuspendLambda(captured as r0.c_2, extra as r0.b0_2, completion, 2)
            3 -> return MultiStepSuspendLambda(captured as r0.l1_2, extra as j4.h0_2, completion, 3)
            4 -> return MultiStepSuspendLambda(captured as ne.j0_2, extra as j4.h0_2, completion, 4)
            5 -> return MultiStepSuspendLambda(captured as ke.c1_2?, extra as r0.p_2, completion, 5)
            6 -> return MultiStepSuspendLambda(captured as r0.d0_2, extra as b1.r9_2, completion, 6)
            7 -> return MultiStepSuspendLambda(captured as h0.j1_2, extra as r0.a1_2, completion, 7)
            8 -> {
                val lambda = MultiStepSuspendLambda(extra as r0.a1_2, completion, 8)
                lambda.captured = value
                return lambda
            }

            9 -> return MultiStepSuspendLambda(captured as r4.y_2, extra as r4.j0_2, completion, 9)
            // Kind 10 goes through the three-argument constructor, which fixes kind at 10.
            10 -> return MultiStepSuspendLambda((captured as rd.i_2) as zd.e_2, extra as r4.d_2, completion)
            11 -> return MultiStepSuspendLambda(extra as g5.d_2, completion, 11)
            12 -> return MultiStepSuspendLambda(captured as r8.h_2, extra as c9.i_2, completion, 12)
            13 -> {
                val lambda = MultiStepSuspendLambda(extra as s0.h_2, completion, 13)
                lambda.captured = value
                return lambda
            }

            14 -> {
                val lambda = MultiStepSuspendLambda(extra as s8.l_2, completion, 14)
                lambda.captured = value
                return lambda
            }

            15 -> {
                val lambda = MultiStepSuspendLambda(extra as c1.m_2, completion, 15)
                lambda.captured = value
                return lambda
            }

            16 -> return MultiStepSuspendLambda(captured as ViewerViewModel, extra as df.t_2, completion, 16)
            17 -> return MultiStepSuspendLambda(captured as ViewerViewModel, extra as eb.x0_2, completion, 17)
            18 -> return MultiStepSuspendLambda(captured as ViewerViewModel, extra as ViewerIntent, completion, 18)
            19 -> return MultiStepSuspendLambda(captured as ViewerViewModel, extra as UploadDescriptor, completion, 19)
            20 -> {
                val lambda = MultiStepSuspendLambda(captured as LazyItemList, extra as ItemRenderContext, completion, 20)
                // label here is not a resume point but the item index; the kind 20 body reads it
                // and never changes it.
                lambda.label = (value as Number).toInt()
                return lambda
            }

            21 -> {
                val renderer = captured as PageRenderer
                // The current label is passed on unchanged; for kind 21 it holds the page number
                // handed to PageRenderer.render.
                return MultiStepSuspendLambda(label, 21, renderer, extra as DocumentHandle, completion)
            }

            22 -> return MultiStepSuspendLambda(captured as WebView, extra as HtmlSource, completion, 22)
            23 -> return MultiStepSuspendLambda(captured as d0.d_2, extra as MutableState<Any?>, completion, 23)
            24 -> {
                val segments = captured as ArrayList<*>
                // For kind 24 label carries the paragraph count used by the consistency checks and
                // as the size of the per-paragraph array.
                return MultiStepSuspendLambda(label, 24, segments, extra as DocxWordCountRange?, completion)
            }

            25 -> return MultiStepSuspendLambda(captured as zd.e_2, extra as ListQuery, completion, 25)
            26 -> return MultiStepSuspendLambda(captured as WebView, extra as String, completion, 26)
            27 -> return MultiStepSuspendLambda(captured as BitmapRefCounter, extra as Bitmap, completion, 27)
            28 -> return MultiStepSuspendLambda(captured as SearchMatch?, extra as androidx.compose.foundation.lazy.LazyListState, completion, 28)
            else -> return MultiStepSuspendLambda(captured as androidx.compose.foundation.lazy.LazyListState, extra as MatchPosition, completion, 29)
        }
    }

    /**
     * Runs or resumes the body for kind; result is kd.o_2.a on the first call from invoke and the
     * value of the last suspended call on a resume, and the branches pass result to w7.u_2.u0
     * before using it.
     */
    public override fun t(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                val resumedAt = label
                // Kind 0 loads the batch session once: label 0 does the loading and suspends in
                // resumePending, label 1 resumes after it.
                if (resumedAt != 0) {
                    if (resumedAt != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    w7.u_2.u0(result)
                }
                // Two try levels: the inner one turns any Exception other than cancellation into
                // the persistence error and still refreshes, and the outer one holds every
                // Throwable in failure so the flag calls below run before it is rethrown.
                var failure: Throwable? = null
                try {
                    try {
                        if (resumedAt != 0) {
                            // On resume the result is examined inside the try, so anything
                            // w7.u_2.u0 throws here is handled like a loading error.
                            w7.u_2.u0(result)
                        } else {
                            val vm = extra as BatchSessionViewModel
                            // A null from load means nothing was stored and leads to the default
                            // session below.
                            val json: JSONObject? = vm.source.load()
                            var session: BatchSession? = null
                            if (json != null) {
                                // A parse exception is caught here and turned into a value by
                                // w7.u_2.H; the next step maps any kd.i_2 result to no session.
                                val parsed: Any? = try {
                                    BatchConverter.sessionFromJson(json)
                                } catch (e: Throwable) {
                                    w7.u_2.H(e)
                                }
                                session = (if (parsed is kd.i_2) null else parsed) as BatchSession?
                            }
                            if (session == null) {
                                // Used both when nothing was stored and when parsing failed, so
                                // vm.result is never left null by this body.
                                session = BatchSession(null, null, false, 511)
                            }
                            vm.result = session
                            SessionRegistry.register((extra as BatchSessionViewModel).sessionKey)
                            val target = extra as BatchSessionViewModel
                            // captured is cleared before suspending, so only the view model in
                            // extra is held across the wait.
                            captured = null
                            // label is set to 1 first so that a resume after resumePending
                            // suspends skips the loading and goes straight to refresh.
                            label = 1
                            if (BatchSessionViewModel.resumePending(target, this) === suspended) {
                                return suspended
                            }
                        }
                        (extra as BatchSessionViewModel).refresh()
                    } catch (e: CancellationException) {
                        // Cancellation is not reported as a persistence error.
                        throw e
                    } catch (e: Exception) {
                        // Any other Exception passes R.string.batch_error_persistence to
                        // errorMessage through m and then refreshes anyway.
                        val errorMessage = (extra as BatchSessionViewModel).errorMessage
                        errorMessage.m(null, R.string.batch_error_persistence)
                        (extra as BatchSessionViewModel).refresh()
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                // Runs after success, a handled exception and any other Throwable alike, but not
                // when the body returned the suspended marker, so the calls on isLoading and
                // isReady happen only once the body has finished.
                val isLoading = (extra as BatchSessionViewModel).isLoading
                isLoading.m(null, false)
                val isReady = (extra as BatchSessionViewModel).isReady
                isReady.m(null, true)
                // A stored Throwable, cancellation included, is rethrown only after both flag
                // calls.
                if (failure != null) {
                    throw failure
                }
                return kd.o_2.a
            }

            1 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                val info: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    info = result
                } else {
                    w7.u_2.u0(result)
                    // Kind 1 hands a block built around the bitmap to ke.a0_2.F together with
                    // ke.k0_2.a, and label 1 marks that call.
                    val dispatcher: re.e_2 = ke.k0_2.a
                    val block = c1.u_2(extra as Bitmap, null, 11)
                    label = 1
                    // Whether F returns directly or the value arrives on resume, it is cast to
                    // BitmapInfo and handed to the callback in captured.
                    info = ke.a0_2.F(dispatcher, block, this)
                    if (info === suspended) {
                        return suspended
                    }
                }
                (captured as ec.b1_2).invoke(info as BitmapInfo)
                return kd.o_2.a
            }

            2 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        w7.u_2.u0(result)
                        // A resume at label 2 always throws b3.e_2(0) instead of returning.
                        throw b3.e_2(0)
                    }
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    val callback = DispatchFunction(13)
                    label = 1
                    val context = i
                    if (f1.t_2.y(context).a(this, f1.a1_2(0, callback)) === suspended) {
                        return suspended
                    }
                }
                // After the first call completes, a null from i() ends the body; a non-null value
                // goes to ne.r0_2.m with a collector over extra, and the body returns the
                // suspended marker whatever m returns.
                val shared = (captured as r0.c_2).i()
                if (shared != null) {
                    val collector = r0.a_2(0, extra as r0.b0_2)
                    label = 2
                    ne.r0_2.m(shared as ne.r0_2, collector, this)
                    return suspended
                }
                return kd.o_2.a
            }

            3 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    throw b3.e_2(0)
                }
                w7.u_2.u0(result)
                // Kind 3 hands a handler wrapping extra to target.b and returns the suspended
                // marker without looking at b's result; a resume at label 1 throws.
                val target = captured as r0.l1_2
                val handler = r0.g_2(extra as j4.h0_2)
                label = 1
                target.b(handler, this)
                return suspended
            }

            4 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                // Kind 4 has two resume points: label 1 after the first call, label 2 after
                // collection, and a resume at label 2 throws.
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    throw b3.e_2(0)
                }
                if (label == 1) {
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    val callback = DispatchFunction(13)
                    label = 1
                    val context = i
                    if (f1.t_2.y(context).a(this, f1.a1_2(0, callback)) === suspended) {
                        return suspended
                    }
                }
                // The captured flow is collected with a collector over extra; if c returns without
                // the suspended marker the body throws b3.e_2(0), so it never returns anything but
                // that marker.
                val flow: ne.e_2 = captured as ne.j0_2
                val collector = r0.a_2(1, extra as j4.h0_2)
                label = 2
                if (flow.c(collector, this) === suspended) {
                    return suspended
                }
                throw b3.e_2(0)
            }

            5 -> {
                // Blinks by switching the alpha between 1 and 0 every 500 ms; the alpha ends at 0.
                val state = extra as r0.p_2
                val alpha = state.c
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                val resumedAt = label
                if (resumedAt == 0) {
                    w7.u_2.u0(result)
                    // Label 1 is set before the optional job goes to ke.a0_2.h, so the blinking
                    // starts only after that call returns or resumes; a null job starts it at
                    // once.
                    val job = captured as ke.c1_2?
                    if (job != null) {
                        label = 1
                        if (ke.a0_2.h(job, this) === suspended) {
                            return suspended
                        }
                    }
                } else if (resumedAt == 1) {
                    w7.u_2.u0(result)
                } else if (resumedAt != 2 && resumedAt != 3 && resumedAt != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (resumedAt == 2) {
                        w7.u_2.u0(result)
                        throw b3.e_2(0)
                    }
                    if (resumedAt != 3) {
                        if (resumedAt == 4) {
                            w7.u_2.u0(result)
                            alpha.i(1.0f)
                        } else {
                            alpha.i(1.0f)
                            // When state.a is false the body sets label 2, calls ke.a0_2.e and
                            // returns the suspended marker; a resume at label 2 throws.
                            if (!state.a) {
                                label = 2
                                ke.a0_2.e(this)
                                return suspended
                            }
                        }
                        // Phase rule for resumes: label 3 marks a wait after alpha was set to 1,
                        // so resuming there sets 0; label 4 marks a wait after 0, so resuming
                        // there sets 1 and waits again at label 3.
                        label = 3
                        if (ke.a0_2.j(500L, this) === suspended) {
                            return suspended
                        }
                    } else {
                        w7.u_2.u0(result)
                    }
                    // Trace: start at 1, wait 500 ms, resume at 3 and set 0, wait at 4, resume and
                    // set 1, wait at 3 again; the loop body only runs past a wait when ke.a0_2.j
                    // does not return the suspended marker.
                    do {
                        alpha.i(0.0f)
                        label = 4
                        if (ke.a0_2.j(500L, this) === suspended) {
                            return suspended
                        }
                        alpha.i(1.0f)
                        label = 3
                    } while (ke.a0_2.j(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Covers failures from every resume step except label 1, whose result check
                    // sits before the try.
                    alpha.i(0.0f)
                    throw e
                }
            }

            6 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    throw b3.e_2(0)
                }
                w7.u_2.u0(result)
                // Kind 6 passes both values to w2.r2.b and returns the suspended marker; a resume
                // at label 1 throws.
                val target = captured as r0.d0_2
                val source = extra as b1.r9_2
                label = 1
                w2.r2.b(target, source, this)
                return suspended
            }

            7 -> {
                val unit: Any = kd.o_2.a
                val node = extra as r0.a1_2
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1 && label != 2 && label != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Labels 1, 2 and 3 only record which call on node.z was made, and any of them
                    // resumes straight to the done value.
                    w7.u_2.u0(result)
                    return unit
                }
                w7.u_2.u0(result)
                // Only ordinals 17, 18 and 19 act: 17 calls e(false) at label 1, 18 calls s at
                // label 3 and passes on the suspended marker, 19 calls f at label 2; any other
                // ordinal does nothing.
                when ((captured as h0.j1_2).ordinal) {
                    17 -> {
                        val z = node.z
                        label = 1
                        z.e(false, this)
                        return unit
                    }

                    18 -> {
                        val z = node.z
                        label = 3
                        if (z.s(this) === suspended) {
                            return suspended
                        }
                        return unit
                    }

                    19 -> {
                        val z = node.z
                        label = 2
                        z.f(this)
                        return unit
                    }

                    else -> return unit
                }
            }

            8 -> {
                val node = extra as r0.a1_2
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    throw b3.e_2(0)
                }
                w7.u_2.u0(result)
                // Kind 8 gathers node's x_3, y and E, the options from node.B.b(node.C), a bound
                // reference to onImeActionPerformed and further values built from node, then
                // passes them with scope to r0.e0_2.C and returns the suspended marker; a resume
                // at label 1 throws.
                val scope = captured as w2.s2_2
                val x = node.x_3
                val y = node.y
                val options = node.B.b(node.C)
                val onImeAction = c3.j_2(
                    1, 8, r0.a1_2::class.java, node, "onImeActionPerformed",
                    "onImeActionPerformed-KlQnJC8(I)Z"
                )
                val w = r0.w0(node, 12)
                val events = node.E
                val local = v2.m_2.e(node, w2.r1_2.t) as androidx.compose.ui.platform.ViewConfiguration
                val x0 = r0.x0_2(node, 8)
                label = 1
                r0.e0_2.C(scope, x, y, options, onImeAction, w, events, local, x0, this)
                return suspended
            }

            9 -> {
                val data = extra as r4.j0_2
                val store = captured as r4.y_2
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        w7.u_2.u0(result)
                        return result
                    }
                    if (label != 2) {
                        if (label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        w7.u_2.u0(result)
                        return result
                    }
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    // Kind 9 branches on the state read from store.h.b(): an r4.d_2 runs the
                    // transform at once, an r4.i0_2 rethrows its b, an r4.k0_2 raises an
                    // IllegalStateException, and an r4.l0_2 or r4.r0_2 must be the very instance
                    // in data.c before the store is prepared.
                    val current = store.h.b()
                    if (current is r4.d_2) {
                        val transform: rd.i_2 = data.a
                        val context = data.d
                        label = 1
                        // Labels 1 and 3 both end the body by returning what store.h().b gives,
                        // directly or on resume.
                        return store.h().b(eb.i0_2(store, context, transform as zd.e_2, null), this)
                    }
                    if (current !is r4.l0_2 && current !is r4.r0_2) {
                        if (current is r4.i0_2) {
                            throw current.b
                        }
                        if (current is r4.k0_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw b3.e_2(0)
                    }
                    // A state that is not the one recorded in data.c rethrows its b instead of
                    // running the transform.
                    if (current !== data.c) {
                        throw (current as r4.l0_2).b
                    }
                    // Label 2 resumes after r4.y_2.e and then falls through to the same transform
                    // call, now under label 3.
                    label = 2
                    if (r4.y_2.e(store, this) === suspended) {
                        return suspended
                    }
                }
                val transform: rd.i_2 = data.a
                val context = data.d
                label = 3
                return store.h().b(eb.i0_2(store, context, transform as zd.e_2, null), this)
            }

            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    return result
                }
                w7.u_2.u0(result)
                // Kind 10 calls the block with extra's b and returns its result, which is the
                // suspended marker when the block suspends; label 1 hands the later value back
                // unchanged.
                val block = captured as rd.i_2
                val value = (extra as r4.d_2).b
                label = 1
                return (block as zd.e_2).invoke(value, this)
            }

            11 -> {
                val job = extra as g5.d_2
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                // Kind 11 works through items counted by the AtomicInteger in job.k's i: label 1
                // waits for the next channel element, label 2 waits for the block handling it.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        w7.u_2.u0(result)
                    } else {
                        // On resume at label 1 result is the received element, and the block comes
                        // back from captured, where the loop stored it before suspending.
                        val block: zd.e_2 = captured as a1.l_2
                        w7.u_2.u0(result)
                        captured = null
                        label = 2
                        if (block.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // After a resumed step the count drops by one; reaching zero ends the body,
                    // otherwise the loop below takes the next element.
                    if (((job.k as androidx.lifecycle.b_2).i as AtomicInteger).decrementAndGet() == 0) {
                        return kd.o_2.a
                    }
                } else {
                    w7.u_2.u0(result)
                    // The body must only start while the count is positive, otherwise the check
                    // fails.
                    if (((job.k as androidx.lifecycle.b_2).i as AtomicInteger).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                // Handles one pending element per count until the counter drops to zero.
                do {
                    // Each round first passes job.h's Q() to ke.a0_2.m, then receives from the
                    // channel in job.j; with a count of 3 the loop takes three elements, one block
                    // call each, and returns after the third decrement.
                    ke.a0_2.m((job.h as ke.x_2).Q())
                    val block: zd.e_2 = job.i as a1.l_2
                    val channel = job.j as me.e_2
                    captured = block
                    label = 1
                    val element = channel.g(this)
                    if (element === suspended) {
                        return suspended
                    }
                    captured = null
                    label = 2
                    if (block.invoke(element, this) === suspended) {
                        return suspended
                    }
                } while (((job.k as androidx.lifecycle.b_2).i as AtomicInteger).decrementAndGet() != 0)
                return kd.o_2.a
            }

            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    return result
                }
                w7.u_2.u0(result)
                // Kind 12 returns what r8.h_2.a gives for the loader and request with 1 as the
                // third argument, and a resumed value is returned as is; kind 14 runs this kind as
                // its inner block.
                val loader = captured as r8.h_2
                val request = extra as c9.i_2
                label = 1
                return r8.h_2.a(loader, request, 1, this)
            }

            13 -> {
                val holder = extra as s0.h_2
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    val scope = captured as ke.x_2
                    // Kind 13 builds a flow from holder through f1.t_2.S and collects it with a
                    // collector that also holds the scope from captured; the body ends when
                    // collection ends.
                    val flow = f1.t_2.S(mc.a0_2(14, holder))
                    val collector = b1.q3_2(7, holder, scope)
                    label = 1
                    if (flow.c(collector, this) === suspended) {
                        return suspended
                    }
                }
                return kd.o_2.a
            }

            14 -> {
                var painter = extra as s8.l_2
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // captured held the request on entry but is replaced with the painter before
                    // suspending, so the resumed call reads the painter back from it.
                    painter = captured as s8.l_2
                    w7.u_2.u0(result)
                    outcome = result
                } else {
                    w7.u_2.u0(result)
                    val request = captured as c9.i_2
                    val loader = painter.A.getValue() as r8.h_2
                    // The request is copied into a builder; d is set to s8.j_2(painter) and q, r
                    // and s are cleared.
                    val builder = c9.i_2.a(request)
                    builder.d = s8.j_2(painter)
                    builder.q = null
                    builder.r = null
                    builder.s = null
                    val defined = request.z
                    // o is filled only when defined.a is null, so an existing value there is kept.
                    if (defined.a == null) {
                        builder.o = s8.j_2(painter)
                        builder.q = null
                        builder.r = null
                        builder.s = null
                    }
                    // Without defined.b the scale comes from painter.v: t2.l_2.b or t2.l_2.d give
                    // FIT, every other value gives FILL.
                    if (defined.b == null) {
                        val scale = painter.v
                        builder.p = if (scale != t2.l_2.b && scale != t2.l_2.d) d9.f_2.FILL else d9.f_2.FIT
                    }
                    // Any defined.c other than EXACT makes builder.f INEXACT.
                    if (defined.c != d9.d_2.EXACT) {
                        builder.f = d9.d_2.INEXACT
                    }
                    val sizedRequest = builder.a()
                    captured = painter
                    label = 1
                    // The sized request is run as a kind 12 instance through ke.a0_2.F with
                    // pe.m_2.a.m; label 1 marks that call.
                    outcome = ke.a0_2.F(pe.m_2.a.m, MultiStepSuspendLambda(loader, sizedRequest, null, 12), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A c9.p_2 outcome yields s8.g_2 with a painter made from its a; a c9.e_2 yields
                // s8.e_2 whose painter is null when the drawable is null; any other type throws
                // b3.e_2(0).
                val imageResult = outcome as c9.j_2
                if (imageResult is c9.p_2) {
                    return s8.g_2(painter.j(imageResult.a), imageResult)
                }
                if (imageResult !is c9.e_2) {
                    throw b3.e_2(0)
                }
                val drawable: Drawable? = imageResult.a
                var errorPainter: h2.b_2? = null
                if (drawable != null) {
                    errorPainter = painter.j(drawable)
                }
                return s8.e_2(errorPainter, imageResult)
            }

            15 -> {
                // Polls every 250 ms while the check returns true, then emits the end marker.
                val collector = captured as ne.f_2
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                var pending: Any?
                if (label == 1) {
                    w7.u_2.u0(result)
                    pending = result
                } else {
                    // Labels: 1 waits for the check, 3 waits for the 250 ms call, 2 waits for the
                    // end marker to be sent; resuming at 3 rejoins the entry path and runs the
                    // check again.
                    if (label == 2) {
                        w7.u_2.u0(result)
                        return kd.o_2.a
                    }
                    if (label != 0 && label != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    val check = extra as c1.m_2
                    // captured keeps the collector across each suspension and is cleared before
                    // the final send.
                    captured = collector
                    label = 1
                    pending = check.invoke(this)
                    if (pending === suspended) {
                        return suspended
                    }
                }
                // Trace: check results true, true, false give two 250 ms waits and then one
                // PollingDone; a first false sends PollingDone without waiting.
                while (pending as Boolean) {
                    captured = collector
                    label = 3
                    if (ke.a0_2.j(250L, this) === suspended) {
                        return suspended
                    }
                    val check = extra as c1.m_2
                    captured = collector
                    label = 1
                    pending = check.invoke(this)
                    if (pending === suspended) {
                        return suspended
                    }
                }
                captured = null
                label = 2
                if (collector.b(PollingDone, this) === suspended) {
                    return suspended
                }
                return kd.o_2.a
            }

            16 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    found = result
                } else {
                    w7.u_2.u0(result)
                    // Kind 16 looks the key up with dao.g; the body returns the entity's b, or
                    // null when dao.g finds nothing.
                    val dao = (captured as ViewerViewModel).dao
                    val key = (extra as df.t_2).m as String
                    label = 1
                    found = dao.g(key, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val entity = found as eb.c_2?
                return entity?.b
            }

            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    return result
                }
                w7.u_2.u0(result)
                // Kind 17 passes the record to dao.i and returns its result, directly or on
                // resume.
                val dao = (captured as ViewerViewModel).dao
                val record = extra as eb.x0_2
                label = 1
                return dao.i(record, this)
            }

            18 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    found = result
                } else {
                    w7.u_2.u0(result)
                    val dao = (captured as ViewerViewModel).dao
                    // Same lookup as kind 16, keyed by the intent id.
                    val key = (extra as ViewerIntent).id
                    label = 1
                    found = dao.g(key, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val entity = found as eb.c_2?
                return entity?.b
            }

            19 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    found = result
                } else {
                    w7.u_2.u0(result)
                    val dao = (captured as ViewerViewModel).dao
                    // Same lookup as kind 16, keyed by the upload descriptor id.
                    val key = (extra as UploadDescriptor).id
                    label = 1
                    found = dao.g(key, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val entity = found as eb.c_2?
                return entity?.b
            }

            20 -> {
                // Kind 20 never suspends: label is the item index set in r, the item at that index
                // is wrapped with the list and context in dc.c_2, and p1.g_2 receives it with true
                // and a fixed number.
                val index = label
                w7.u_2.u0(result)
                val list = captured as LazyItemList
                val item = list.items.get(index) as LazyKeyedItem
                val context = extra as ItemRenderContext
                val content = dc.c_2(item, list, context, 29)
                return p1.g_2(content, true, -2101174316)
            }

            21 -> {
                w7.u_2.u0(result)
                // Sizes the bitmap cache from the heap limit.
                val maxMemoryBytes = Runtime.getRuntime().maxMemory()
                // A negative maxMemory is treated as 0, so both sizes below are at least 0 and the
                // require checks hold.
                val appCap = if (maxMemoryBytes < 0L) 0L else maxMemoryBytes
                val mem3000To8000Bytes = 0x4000000L
                val mem0To3000Bytes = 0x2000000L
                val decoderCapBytes = minOf(mem3000To8000Bytes, appCap / 4L)
                // Example: a 256 MiB heap gives appCap / 8 = 32 MiB, equal to the 32 MiB cap, so
                // the reserve is 32 MiB; a 128 MiB heap gives 16 MiB.
                val reservedHeadroomBytes = minOf(mem0To3000Bytes, appCap / 8L)
                require(decoderCapBytes >= 0)
                require(reservedHeadroomBytes >= 0)
                // The pool gets half the reserve, for example 16 MiB from 32 MiB, with 4 as its
                // second argument.
                val pool = a6.c0_2(reservedHeadroomBytes / 2, 4)
                val renderer = captured as PageRenderer
                // label carries the page number set in r, not a resume point; this body never
                // suspends and returns render's result directly.
                val page = label
                val cache = PageBitmapCache(pool, 0)
                val document = extra as DocumentHandle
                return renderer.render(page, mc.a0_2(24, document), cache)
            }

            22 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    val web = captured as WebView
                    val src = extra as HtmlSource
                    label = 1
                    // Resumes once the page has finished loading.
                    val continuation = ke.j_2(1, md.e_2.x(this))
                    continuation.s()
                    // The client is installed and the f1.a1_2 callback registered before loading,
                    // so a load that completes quickly still reaches HtmlLoadClient.
                    web.setWebViewClient(HtmlLoadClient(continuation))
                    continuation.v(f1.a1_2(5, web))
                    // A null html throws IllegalArgumentException before anything is loaded, with
                    // the client already installed.
                    val html = requireNotNull(src.html)
                    // Loaded as UTF-8 text/html with no base URL and no history URL.
                    web.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                    if (continuation.r() === suspended) {
                        return suspended
                    }
                }
                return kd.o_2.a
            }

            23 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    val source = captured as d0.d_2
                    // Kind 23 builds a flow from source with f1.t_2.S and copies each value into
                    // the MutableState through ValueCollector; the body ends when collection ends.
                    val flow = f1.t_2.S(d0.e_2(source, 2))
                    val collector = ValueCollector(0, extra as MutableState<Any?>)
                    label = 1
                    if (flow.c(collector, this) === suspended) {
                        return suspended
                    }
                }
                return kd.o_2.a
            }

            24 -> {
                // Counts paragraphs, words, non-space characters, characters and segments for the
                // whole text and for the selected range.
                w7.u_2.u0(result)
                // label holds the paragraph count; when SegmentChecks.isConsistent rejects it with
                // these segments, totals and selection both end up null.
                val segments = captured as ArrayList<*>
                val paragraphCount = label
                val totals: WordCountStatistics?
                if (!SegmentChecks.isConsistent(paragraphCount, segments)) {
                    totals = null
                } else {
                    var words = 0
                    var nonSpaceChars = 0
                    var chars = 0
                    @Suppress("UNCHECKED_CAST")
                    for (segment in segments as ArrayList<DocxWordCountSegment>) {
                        val text = segment.text
                        val length = text.length
                        // inWord starts false in each segment, so a word continues only within one
                        // segment's text; for example "ab  c" gives 5 chars, 3 non-space chars and
                        // 2 words.
                        var inWord = false
                        var offset = 0
                        while (offset < length) {
                            // Walks by code point, so a surrogate pair counts as one character and
                            // offset moves by its charCount.
                            val codePoint = Character.codePointAt(text, offset)
                            // Both tests are used, so a character that isWhitespace skips, such as
                            // a no-break space, still counts as a space.
                            val isSpace = Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint)
                            // Each counter stops at Int.MAX_VALUE instead of wrapping to a
                            // negative number.
                            if (chars < Int.MAX_VALUE) {
                                chars++
                            }
                            if (isSpace) {
                                inWord = false
                            } else {
                                if (nonSpaceChars < Int.MAX_VALUE) {
                                    nonSpaceChars++
                                }
                                if (!inWord) {
                                    if (words < Int.MAX_VALUE) {
                                        words++
                                    }
                                    inWord = true
                                }
                            }
                            offset += Character.charCount(codePoint)
                        }
                    }
                    // totals uses label as the paragraph count and the number of segments as the
                    // segment count.
                    val size = segments.size
                    totals = WordCountStatistics(paragraphCount, words, nonSpaceChars, chars, size)
                }
                var selection: WordCountStatistics? = null
                val range = extra as DocxWordCountRange?
                if (range != null) {
                    val count = label
                    val start = range.start
                    val end = range.end
                    if (SegmentChecks.isConsistent(count, segments)) {
                        val size = segments.size
                        val startSegment = start.segment
                        val startOffset = start.offset
                        // The range counts only if both ends fall inside the list, start is not
                        // after end, a same-segment range is non-empty and each offset lies within
                        // its text on a code point boundary; otherwise selection stays null.
                        if (startSegment >= 0 && startSegment < size) {
                            val size1 = segments.size
                            val endSegment = end.segment
                            val endOffset = end.offset
                            if (endSegment >= 0 && endSegment < size1 && startSegment <= endSegment &&
                                (startSegment != endSegment || startOffset < endOffset)
                            ) {
                                val startText = (segments.get(startSegment) as DocxWordCountSegment).text
                                val endText = (segments.get(endSegment) as DocxWordCountSegment).text
                                if (startOffset >= 0 && startOffset <= startText.length &&
                                    endOffset >= 0 && endOffset <= endText.length &&
                                    SegmentChecks.isCodePointBoundary(startOffset, startText) &&
                                    SegmentChecks.isCodePointBoundary(endOffset, endText)
                                ) {
                                    // seenParagraphs has one slot per paragraph, so each paragraph
                                    // is counted once however many of its segments the range
                                    // touches.
                                    val seenParagraphs = BooleanArray(count)
                                    var words = 0
                                    var segmentsTouched = 0
                                    var paragraphs = 0
                                    var chars = 0
                                    var nonSpaceChars = 0
                                    for (index in startSegment..endSegment) {
                                        val segment = segments.get(index) as DocxWordCountSegment
                                        // Only the first and last segment are cut by the offsets;
                                        // segments in between are counted whole.
                                        val from = if (index == startSegment) startOffset else 0
                                        val to = if (index == endSegment) endOffset else segment.text.length
                                        val text = segment.text
                                        var inWord = false
                                        var offset = from
                                        while (offset < to) {
                                            val codePoint = Character.codePointAt(text, offset)
                                            val isSpace = Character.isWhitespace(codePoint) ||
                                                Character.isSpaceChar(codePoint)
                                            if (chars < Int.MAX_VALUE) {
                                                chars++
                                            }
                                            if (isSpace) {
                                                inWord = false
                                            } else {
                                                if (nonSpaceChars < Int.MAX_VALUE) {
                                                    nonSpaceChars++
                                                }
                                                if (!inWord) {
                                                    if (words < Int.MAX_VALUE) {
                                                        words++
                                                    }
                                                    inWord = true
                                                }
                                            }
                                            offset += Character.charCount(codePoint)
                                        }
                                        // A segment counts as touched when part of its text is
                                        // inside the range, or when it lies before the end segment
                                        // even with an empty slice. Example: start at offset 5 of
                                        // a 5-character segment 0, end at offset 0 of segment 2:
                                        // segments 0 and 1 count, segment 2 does not, giving 2.
                                        if (from < to || index < endSegment) {
                                            segmentsTouched++
                                            val paragraph = segment.paragraphIndex
                                            if (!seenParagraphs[paragraph]) {
                                                seenParagraphs[paragraph] = true
                                                paragraphs++
                                            }
                                        }
                                    }
                                    selection = WordCountStatistics(paragraphs, words, nonSpaceChars, chars, segmentsTouched)
                                }
                            }
                        }
                    }
                }
                // Both results go into kd.g_2, and either may be null.
                return kd.g_2(totals, selection)
            }

            25 -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    found = result
                } else {
                    w7.u_2.u0(result)
                    val search = captured as zd.e_2
                    val query = extra as ListQuery
                    label = 1
                    // Kind 25 runs the query through search.n; the found value must be an
                    // Iterable, and it goes with 5 to ld.o_2.O1, whose result passes through
                    // ld.o_2.W1.
                    found = search.n(query, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                return ld.o_2.W1(ld.o_2.O1(found as Iterable<*>, 5))
            }

            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                    return result
                }
                w7.u_2.u0(result)
                val web = captured as WebView
                val js = extra as String
                label = 1
                // As in kind 22, a continuation is built and s() called on it before the script
                // runs; the body returns r()'s value, which may be the suspended marker.
                val continuation = ke.j_2(1, md.e_2.x(this))
                continuation.s()
                // evaluateJavascript hands its result to ScriptResultCallback, which holds
                // continuation; a resume at label 1 returns the result unchanged.
                web.evaluateJavascript(js, ScriptResultCallback(continuation))
                return continuation.r()
            }

            // Kind 27 lives in releaseAfterFrame, which keeps its own try blocks around the frame
            // call.
            27 -> return releaseAfterFrame(result)

            // Kind 28 lives in scrollPastMatch.
            28 -> return scrollPastMatch(result)

            else -> {
                val suspended: Any = qd.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    w7.u_2.u0(result)
                } else {
                    w7.u_2.u0(result)
                    val listState = captured as androidx.compose.foundation.lazy.LazyListState
                    // Kind 29 passes the index after MatchPosition.index() to listState.f with 0,
                    // so a position of 7 gives 8; label 1 resumes straight to the done value.
                    val index = (extra as MatchPosition).index() + 1
                    label = 1
                    if (listState.f(index, 0, this) === suspended) {
                        return suspended
                    }
                }
                return kd.o_2.a
            }
        }
    }
}
