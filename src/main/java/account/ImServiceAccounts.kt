/*
 * The IM user ids of the app's own accounts: the service account that sends system notices and
 * the business manager who answers as human customer service.
 */
package account

object ImServiceAccounts {
    const val serviceAccountId = "1"
    const val businessManagerId = "2"
}
