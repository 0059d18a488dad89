/*
 * Runs one of three document jobs, chosen by kind at construction: a RecalcJob, a
 * SaveDocumentCoroutine2 or an UndoWorkbookAction. Each public constructor fixes kind and stores
 * its arguments in the same shared fields. invoke dispatches on kind, and the matching run method
 * builds the job from those fields. It then hands the job, with context, scope and two of the
 * state holders, to AsyncUtils.ensureCellFinished. secondStore is declared as State so it can
 * carry the different holder type that each kind needs.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import java.io.File
import app.document3.DocumentLoader

/**
 * The constructor is private, so kind can only be 0, 1 or 2 and always matches the type stored in
 * secondStore.
 */
class DocumentOpenCoroutine private constructor(
    val kind: Int,
    val loader: DocumentLoader?,
    val firstRenderer: Function1<*, *>?,
    val secondRenderer: Function1<*, *>?,
    val firstSupplier: MutableState<*>?,
    val secondSupplier: MutableState<*>?,
    val thirdSupplier: MutableState<*>?,
    val fourthSupplier: MutableState<*>?,
    val useCache: Boolean,
    val cacheDir: File?,
    val tempDir: File?,
    val context: Context?,
    val scope: LoaderOptions?,
    val firstStore: MutableIntState?,
    val secondStore: State<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0. secondStore must be a MutableIntState, because runKindZero casts it back to that
     * type.
     */
    constructor(
        context: Context?,
        firstRenderer: Function1<*, *>?,
        secondRenderer: Function1<*, *>?,
        useCache: Boolean,
        cacheDir: File?,
        tempDir: File?,
        firstSupplier: MutableState<*>?,
        secondSupplier: MutableState<*>?,
        thirdSupplier: MutableState<*>?,
        loader: DocumentLoader?,
        firstStore: MutableIntState?,
        secondStore: MutableIntState?,
        scope: LoaderOptions?,
        fourthSupplier: MutableState<*>?,
    ) : this(
        0, loader, firstRenderer, secondRenderer, firstSupplier, secondSupplier, thirdSupplier, fourthSupplier,
        useCache, cacheDir, tempDir, context, scope, firstStore, secondStore,
    )

    /**
     * Kind 1. The constructors differ in parameter order and in the type of secondStore, so the
     * argument order at a call site decides the kind.
     */
    constructor(
        loader: DocumentLoader?,
        firstRenderer: Function1<*, *>?,
        secondRenderer: Function1<*, *>?,
        firstSupplier: MutableState<*>?,
        useCache: Boolean,
        cacheDir: File?,
        tempDir: File?,
        secondSupplier: MutableState<*>?,
        thirdSupplier: MutableState<*>?,
        firstStore: MutableIntState?,
        secondStore: State<*>?,
        context: Context?,
        scope: LoaderOptions?,
        fourthSupplier: MutableState<*>?,
    ) : this(
        1, loader, firstRenderer, secondRenderer, firstSupplier, secondSupplier, thirdSupplier, fourthSupplier,
        useCache, cacheDir, tempDir, context, scope, firstStore, secondStore,
    )

    /**
     * Kind 2. secondStore must be a MutableState, because runKindTwo casts it back to that type.
     */
    constructor(
        loader: DocumentLoader?,
        firstRenderer: Function1<*, *>?,
        secondRenderer: Function1<*, *>?,
        useCache: Boolean,
        cacheDir: File?,
        tempDir: File?,
        firstSupplier: MutableState<*>?,
        secondSupplier: MutableState<*>?,
        thirdSupplier: MutableState<*>?,
        firstStore: MutableIntState?,
        fourthSupplier: MutableState<*>?,
        context: Context?,
        scope: LoaderOptions?,
        secondStore: MutableState<*>?,
    ) : this(
        2, loader, firstRenderer, secondRenderer, firstSupplier, secondSupplier, thirdSupplier, fourthSupplier,
        useCache, cacheDir, tempDir, context, scope, firstStore, secondStore,
    )

    /**
     * The else branch handles kind 2, the only other value the constructors set.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) = when (kind) {
        0 -> runKindZero()
        1 -> runKindOne()
        else -> runKindTwo()
    }

    private suspend fun runKindZero() {
        val target = secondStore as MutableIntState?

        val job = RecalcJob(
            context,
            firstRenderer,
            secondRenderer,
            useCache,
            cacheDir,
            tempDir,
            firstSupplier,
            secondSupplier,
            thirdSupplier,
            loader,
            firstStore,
            target,
            null,
        )

        // The two state arguments here are fourthSupplier and then thirdSupplier. Kind 2 passes
        // its pair the other way round, with secondStore first.
        AsyncUtils.ensureCellFinished(
            context, scope, fourthSupplier, thirdSupplier, job,
        )
    }

    private suspend fun runKindOne() {
        val containerState = secondStore

        // The save job receives secondStore uncast as a plain State, and the same holder is passed
        // on to ensureCellFinished below.
        val job = SaveDocumentCoroutine2(
            loader,
            firstRenderer,
            secondRenderer,
            firstSupplier,
            useCache,
            cacheDir,
            tempDir,
            secondSupplier,
            thirdSupplier,
            firstStore,
            containerState,
            null,
        )

        AsyncUtils.ensureCellFinished(
            context, scope, fourthSupplier, containerState, job,
        )
    }

    private suspend fun runKindTwo() {
        val ref = secondStore as MutableState<*>?

        val job = UndoWorkbookAction(
            loader,
            firstRenderer,
            secondRenderer,
            useCache,
            cacheDir,
            tempDir,
            firstSupplier,
            secondSupplier,
            thirdSupplier,
            firstStore,
            fourthSupplier,
            null,
        )

        // Unlike the other kinds, the secondStore holder comes before fourthSupplier here. The
        // undo job itself does not receive secondStore.
        AsyncUtils.ensureCellFinished(
            context, scope, ref, fourthSupplier, job,
        )
    }
}
