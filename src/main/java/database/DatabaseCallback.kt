package database

import storage.Database

/** Hook that receives the database; does nothing unless overridden. */
interface DatabaseCallback {

    /**
     * The empty default body means implementers override this only when they need it.
     */
    fun onCreate(db: Database) {
    }
}
