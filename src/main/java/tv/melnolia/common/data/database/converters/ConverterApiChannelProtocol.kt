/*
 * Room type converter that stores a list of channel protocols as one JSON text column and parses
 * it back with Gson.
 */
package tv.melnolia.common.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tv.melnolia.common.model.entity.ApiChannelProtocol

class ConverterApiChannelProtocol {
    @TypeConverter
    fun fromString(value: String): List<ApiChannelProtocol> {
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build ApiChannelProtocol items.
        val listType = object : TypeToken<List<ApiChannelProtocol>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(value: List<ApiChannelProtocol>): String {
        return Gson().toJson(value) ?: ""
    }
}
