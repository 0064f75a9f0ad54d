package tv.melnolia.android.view.player

/**
 * One row of the settings menu; TYPE decides what a click on it does.
 */
class OsdMenuItem(
    val TYPE: Int,
    var title: String,
    var subtitle: String,
    val isSelectable: Boolean,
    var isSelected: Boolean
)
