/*
 * RxBus event that carries one Boolean flag, isUnlocked.
 */
package tv.melnolia.common.model.rxbus

data class IsUnlockedEvent(
    val isUnlocked: Boolean
) : RxBus.RxBusEvent
