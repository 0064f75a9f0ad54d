/*
 * RxBus event pairing a Recorded with an Epg that may be null.
 */
package tv.melnolia.common.model.rxbus

import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded

data class RecordedUpdateEvent(
    val recorded: Recorded,
    val epg: Epg?
) : RxBus.RxBusEvent
