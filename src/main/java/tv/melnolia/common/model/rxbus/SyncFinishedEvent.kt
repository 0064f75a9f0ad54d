/*
 * RxBus event with an Int type, an optional message and two mutable flags that default to false.
 */
package tv.melnolia.common.model.rxbus

data class SyncFinishedEvent(
    val type: Int,
    val message: String? = null,
    var hasChannelsSettingsChanged: Boolean = false,
    var hasRecordedChanged: Boolean = false
) : RxBus.RxBusEvent
