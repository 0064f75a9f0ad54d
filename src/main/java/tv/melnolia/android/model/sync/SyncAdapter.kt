/*
 * Sync adapter that fills its fields through the app's injector in its constructor. It reports any
 * Synchronization run that does not succeed to the framework as an I/O error.
 */
package tv.melnolia.android.model.sync

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import javax.inject.Inject
import tv.melnolia.android.MyApplication
import tv.melnolia.common.model.Model
import tv.melnolia.common.model.synchronization.Synchronization

/**
 * Runs the app's Synchronization when Android performs a sync for the app's account.
 */
class SyncAdapter(context: Context) : AbstractThreadedSyncAdapter(context, true) {

    @Inject
    lateinit var synchronization: Synchronization

    @Inject
    lateinit var model: Model

    init {
        // Runs in the constructor, so synchronization is set before onPerformSync; reading a
        // lateinit field that was not injected throws.
        MyApplication.inject(this)
    }

    override fun onPerformSync(
        account: Account?,
        extras: Bundle?,
        authority: String?,
        provider: ContentProviderClient?,
        syncResult: SyncResult
    ) {
        // Any result other than SYNC_SUCCESSFUL increments numIoExceptions, which the sync
        // framework counts as a soft error.
        if (synchronization.run() != Synchronization.SYNC_SUCCESSFUL) {
            syncResult.stats.numIoExceptions++
        }
    }
}
