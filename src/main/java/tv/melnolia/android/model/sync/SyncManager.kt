/*
 * Creates and registers the app's sync account the first time a sync is requested. It then asks
 * the framework to run the sync for the authority read from resources.
 */
package tv.melnolia.android.model.sync

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.res.Resources
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.android.MyApplication
import tv.melnolia.android.R
import tv.melnolia.common.util.Config

/**
 * Asks Android to run the app's sync adapter, for the account of the app's authenticator.
 */
@Singleton
class SyncManager @Inject constructor(
    private val config: Config,
    private val application: MyApplication,
    private val resources: Resources
) {
    private val authority: String
        get() = resources.getString(R.string.sync_authority)

    /**
     * lazy defers account creation to the first startSyncImmediately call and runs the block once
     * per SyncManager. Kotlin's default lazy is synchronized, so concurrent first calls do not
     * register the account twice.
     */
    private val account: Account by lazy {
        Account(resources.getString(R.string.app_name), resources.getString(R.string.account_type)).also {
            // Adding an account that already exists is refused and changes nothing.
            AccountManager.get(application).addAccountExplicitly(it, null, null)
            // Marks the account syncable for this authority, so that requests for it are run.
            ContentResolver.setIsSyncable(it, authority, 1)
        }
    }

    /**
     * Requests a manual, expedited sync; the system runs SyncAdapter on its own thread.
     */
    fun startSyncImmediately() {
        val extras = Bundle().apply {
            putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
            putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
        }
        ContentResolver.requestSync(account, authority, extras)
    }
}
