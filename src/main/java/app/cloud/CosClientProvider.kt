/*
 * Supplies upload clients by wrapping a fresh CosBucketManager in InstanceFactory and casting the
 * result to TransferOperations.
 */
package app.cloud

import android.content.Context
import app.manager.InstanceFactory

object CosClientProvider{

    fun createBucketManager(context: Context): TransferOperations {
        val helper = CosBucketManager(context)
        return InstanceFactory(helper).get() as TransferOperations
    }
}
