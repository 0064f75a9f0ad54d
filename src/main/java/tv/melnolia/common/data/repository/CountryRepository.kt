/*
 * Looks up countries through CountryDao and turns a list of country ids into one display string.
 */
package tv.melnolia.common.data.repository

import android.content.Context
import io.reactivex.Maybe
import tv.melnolia.common.data.database.CountryDao
import tv.melnolia.common.model.entity.Country
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryRepository @Inject constructor(private val countryDao: CountryDao, private val context: Context) {
    fun getCountryById(countryId: Long): Maybe<Country> = countryDao.getCountryById(countryId)

    /**
     * Null or empty input returns null. Otherwise the names are joined with ", " in the order the
     * DAO returns them, so A and B give "A, B". Ids with no matching rows yield an empty string.
     */
    fun getCountrysStringByIds(countryIds: List<Int>?): String? {
        if (countryIds == null || countryIds.isEmpty()) return null
            val stringBuilder = StringBuilder()
            countryDao.getCountriesByIds(countryIds)
                .forEach {
                    if (stringBuilder.isNotEmpty()) stringBuilder.append(", ")
                    stringBuilder.append(it.name)
                }
        return stringBuilder.toString()
    }
}
