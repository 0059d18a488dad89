/*
 * A coroutine-style job that opens a content Uri through the repository's resultCache. Calling
 * invoke copies every argument into a fresh job with the new completion, then starts it through v.
 * Both routes pass the same two jobs to ActionButtonRow.runJobs: a UriResolverJob over the
 * resolver and Uri, and a FileOpenCoroutine4 over the name, listener, Uri, filter and tag. The
 * routes differ only in the trailing selector numbers given to those jobs: 2 and 14 for route 0,
 * and 4 and 15 for the other route.
 */
package app.data

import app.viewer.FileOpenCoroutine4

/**
 * Suspend job over a content [android.net.Uri]; the route id picks one of two variants.
 */
class UriQueryJob(
    val `$repository`: app.data.FileEntryRepository,
    val `$resolver`: android.content.ContentResolver,
    val `$uri`: android.net.Uri,
    val `$fileName`: String,
    val `$listener`: FileIdentity,
    val `$filter`: String,
    val `$tag`: String,
    completion: Function1<Any?>?,
    val `$routeId`: Int
) : be.i_2(1, completion), Function1<Function1<Any?>?, Any?> {
    /**
     * The resume point: 0 runs the call, 1 hands back the resumed value, and anything else throws.
     */
    var `label`: Int = 0

    /**
     * Each run gets its own instance, so two calls never share a label.
     */
    override fun invoke(p1: Function1<Any?>?): Any? = when (`$routeId`) {
        0 -> UriQueryJob(`$repository`, `$resolver`, `$uri`, `$fileName`, `$listener`, `$filter`, `$tag`, p1, 0).v(ud.o_2.a)
        else -> UriQueryJob(`$repository`, `$resolver`, `$uri`, `$fileName`, `$listener`, `$filter`, `$tag`, p1, 1).v(ud.o_2.a)
    }

    override fun v(`$result`: Any?): Any? = when (`$routeId`) {
        0 -> {
            when (`label`) {
                0 -> {
                    // Set before returning, so a resume after suspension returns $result instead
                    // of starting the jobs again.
                    label = 1
                    // Whatever runJobs returns, whether a value or the suspension marker, goes
                    // straight back to the caller.
                    return ActionButtonRow.runJobs(`$repository`.resultCache, UriResolverJob(`$resolver`, `$uri`, `$repository`, null, 2), FileOpenCoroutine4(`$repository`, `$fileName`, `$listener`, `$uri`, `$filter`, `$tag`, null, 14), `this`)
                }
                // After a suspension, the value passed to the resume becomes the job's result
                // unchanged.
                1 -> `$result`
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        else -> {
            when (`label`) {
                0 -> {
                    label = 1
                    // Same as route 0 except that the selectors are 4 and 15.
                    return ActionButtonRow.runJobs(`$repository`.resultCache, UriResolverJob(`$resolver`, `$uri`, `$repository`, null, 4), FileOpenCoroutine4(`$repository`, `$fileName`, `$listener`, `$uri`, `$filter`, `$tag`, null, 15), `this`)
                }
                1 -> `$result`
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
