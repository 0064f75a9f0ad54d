package tv.melnolia.common.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tv.melnolia.common.model.entity.ApiContentSource

/**
 * Room type converter that stores content sources as a JSON array string in a single column. A
 * null list is stored as "null" (or read from NULL) and comes back as null.
 */
class ConverterApiContentSource {
    @TypeConverter
    fun fromString(value: String?): List<ApiContentSource>? {
        val listType = object : TypeToken<List<ApiContentSource>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(value: List<ApiContentSource>?): String {
        return Gson().toJson(value) ?: ""
    }
}
