/*
 * Moshi adapter that converts between JSON values and org.json JSONObject.
 */
package tv.melnolia.common.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class JSONObjectAdapter {
    /**
     * Only a JSON object, which Moshi reads as a Map, becomes a JSONObject. Other values and any
     * JSONException yield null.
     */
    @FromJson
    private fun fromJson(reader: JsonReader): JSONObject? =
            try {
                (reader.readJsonValue() as? Map<*, *>)?.let { JSONObject(it) }
            } catch (e: JSONException) {
                null
            }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        // A null value writes nothing. Passing a buffer writes the JSON text raw, not as a quoted
        // string.
        value?.let { json ->
            Buffer().writeUtf8(json.toString()).let { writer.value(it) }
        }
    }
}
