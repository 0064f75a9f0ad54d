/*
 * Passes the sync requests Robolectric records on to the app's sync adapter. It drains them for
 * each account of the app's type and returns how many runs it made.
 */
package tv.melnolia

import android.accounts.AccountManager
import android.content.Context
import android.content.SyncResult
import org.robolectric.shadows.ShadowContentResolver
import tv.melnolia.android.R
import tv.melnolia.android.model.sync.SyncAdapter

/**
 * The system's part of syncing, which Robolectric doesn't do: runs the app's sync adapter, on a
 * thread of its own as Android does, for each sync the app has requested since the last call.
 */
object SyncHost {
    fun runRequestedSyncs(context: Context): Int {
        val authority = context.getString(R.string.sync_authority)
        var runs = 0
        for (account in AccountManager.get(context).getAccountsByType(context.getString(R.string.account_type))) {
            // Accounts for which no sync was ever requested have no status and are skipped.
            val status = ShadowContentResolver.getStatus(account, authority) ?: continue
            // Each pending request gets its own run, and every run uses the status's current
            // extras.
            while (status.syncRequests > 0) {
                status.syncRequests--
                val extras = status.syncExtras
                // join makes each run finish before the next one starts and before the call
                // returns.
                Thread { SyncAdapter(context).onPerformSync(account, extras, authority, null, SyncResult()) }
                    .apply { start(); join() }
                runs++
            }
        }
        return runs
    }
}
