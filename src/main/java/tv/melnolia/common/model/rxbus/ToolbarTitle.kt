package tv.melnolia.common.model.rxbus

/**
 * Asks the home screen to show this title in its toolbar.
 */
data class ToolbarTitle(val title: String) : RxBus.RxBusEvent
