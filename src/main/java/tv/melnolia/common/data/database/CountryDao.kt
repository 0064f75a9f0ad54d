/*
 * Country table queries that Room carries out, on top of BaseDao's inserts, updates and deletes;
 * deleteAll and fetchAll get their SQL here.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.Country

@Dao
interface CountryDao : BaseDao<Country> {

    @Query("DELETE FROM country")
    override fun deleteAll()

    @Query("SELECT * FROM country")
    override fun fetchAll(): List<Country>

    /**
     * Completes empty, not with an error, when no row has the id.
     */
    @Query("SELECT * FROM country WHERE id = :countryId")
    fun getCountryById(countryId: Long): Maybe<Country>

    /**
     * Ids with no country are skipped; the rows come in table order, not in the order of the ids.
     */
    @Query("SELECT * FROM country WHERE id IN (:countryIds)")
    fun getCountriesByIds(countryIds: List<Int>): List<Country>

    /**
     * id is NOT NULL, so this counts all rows; an empty table gives 0.
     */
    @Query("select count(id) from country")
    fun getCountryCount(): Int
}
