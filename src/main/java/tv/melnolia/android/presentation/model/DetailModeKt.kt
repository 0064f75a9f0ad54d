/*
 * Reads broadcastId from either DetailMode case, so callers need not branch on the mode.
 */
@file:JvmName("DetailModeKt")

package tv.melnolia.android.presentation.model

val DetailMode.broadcastId
    get() = when (this) {
        is DetailMode.Specific -> this.broadcastId
        is DetailMode.General -> this.broadcastId
    }
