/*
 * Reads EPG id rows from the DAO, filtered by the unlocked flag, where each row's epg_ids holds
 * comma-separated ids. It joins them into one string, splits them into Ints, or groups them by
 * catchup. The Int list and catchup map both start from the async query.
 */
package tv.melnolia.common.data.repository

import io.reactivex.Maybe
import io.reactivex.Single
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.database.EpgIdQueryDao

@Singleton
class EpgIdQueryRepository @Inject constructor(private val epgIdQueryDao: EpgIdQueryDao) {

    fun getEpgIds(isUnlocked:Boolean) = epgIdQueryDao.getEpgIds(isUnlocked)

    /**
     * Joins rows in DAO order with one comma between them, so rows "1,2" and "3" give "1,2,3", and
     * no rows give an empty string.
     */
    fun getAllEpgIds(isUnlocked:Boolean): String {
        var result = StringBuilder()
        for (epgIdQueryEntity in getEpgIds(isUnlocked)) {
            if (result.isNotEmpty()) result.append(",")
            result.append(epgIdQueryEntity.epg_ids)
        }
        return result.toString()
    }

    fun getAllEpgIdsAsync(isUnlocked:Boolean): Maybe<String> {
        return epgIdQueryDao.getEpgIdsAsync(isUnlocked).map { it ->
            var result = StringBuilder()
            for (epgIdQueryEntity in it) {
                if (result.isNotEmpty()) result.append(",")
                result.append(epgIdQueryEntity.epg_ids)
            }
            result.toString()
        }
    }

    /**
     * Each comma-separated piece must parse as an Int, or toInt throws and the Single errors.
     */
    fun getAllEpgIdsAsIntListAsync(isUnlocked:Boolean): Single<List<Int>> {
        return getAllEpgIdsAsync(isUnlocked)
                .map { it.split(",") }
                .flattenAsFlowable { it }
                .map(String::toInt)
                .toList()
    }

    /**
     * The map follows row order, and a later row with the same catchup replaces the earlier list.
     * The first list of the pair holds every id and comes from a second, blocking query. toSingle
     * errors if the DAO Maybe is empty.
     */
    fun getSpecialEpgIdsAsync(isUnlocked:Boolean): Single<Pair<List<Int>, LinkedHashMap<Int, List<Int>>>> {
        return epgIdQueryDao.getEpgIdsAsync(isUnlocked)
                .map { catchupsEpgIds -> LinkedHashMap<Int, List<Int>>().also { result ->
                        for (item in catchupsEpgIds) {
                            var catchupGroupIds = LinkedList<Int>()
                            for(id in item.epg_ids.split(",")) {
                                catchupGroupIds.add(id.toInt())
                            }
                            result[item.catchup] = catchupGroupIds
                        }
                    }

                }.map {linkedHashMap ->
                   getAllEpgIdsAsIntListAsync(isUnlocked).blockingGet() to linkedHashMap
                }.toSingle()
    }
}
