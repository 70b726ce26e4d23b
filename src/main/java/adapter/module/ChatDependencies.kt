/*
 * Holds one process-wide, replaceable BackupStore, starting as a DefaultBackupStore.
 */
package adapter.module

import backup.BackupStore
import backup.DefaultBackupStore

object ChatDependencies {
    @JvmStatic
    var provider: BackupStore = DefaultBackupStore()
}
