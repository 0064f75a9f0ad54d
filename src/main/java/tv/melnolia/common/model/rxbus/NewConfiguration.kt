/*
 * RxBus event that wraps an Android Configuration for its subscribers.
 */
package tv.melnolia.common.model.rxbus

import android.content.res.Configuration

data class NewConfiguration(
    val newConfiguration: Configuration
) : RxBus.RxBusEvent
