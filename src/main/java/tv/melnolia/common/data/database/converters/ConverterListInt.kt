package tv.melnolia.common.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of ints as JSON text, for example [1, 2, 3] becomes "[1,2,3]"; a null list is
 * stored as "null" and comes back as null.
 */
class ConverterListInt {
    @TypeConverter
    fun fromString(value: String?): List<Int>? {
        val listType = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(value: List<Int>?): String {
        return Gson().toJson(value) ?: ""
    }
}
