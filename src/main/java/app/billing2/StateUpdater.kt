package app.billing2

import app.support.AboutContent

/**
 * Variant 0 forwards [inline] to the session's controller.
 *
 * Variant 1 sets the markdown of the [AboutContent] state, built from the
 * current state when [inline] is set and cleared otherwise, and then saves
 * the content.
 */
class StateUpdater private constructor(
    private val variant: Int,
    private val target: Any,
    private val inline: Boolean,
) {

    constructor(owner: DocumentSession, inline: Boolean) : this(0, owner, inline)

    constructor(inline: Boolean, owner: AboutContent) : this(1, owner, inline)

    suspend fun run() {
        if (variant == 0) {
            (target as DocumentSession).controller.setActive(inline)
            return
        }

        val owner = target as AboutContent
        val markdown = if (!inline) {
            null
        } else {
            // A null state fails here, before the state is changed or saved.
            owner.buildMarkdown(requireNotNull(owner.state.value))
        }
        val state = owner.state
        // The state is read again after building, and the copy only replaces markdown.
        state.value = requireNotNull(state.value).copy(markdown = markdown)
        // The save happens only after the new markdown is in the state.
        owner.save()
    }
}
