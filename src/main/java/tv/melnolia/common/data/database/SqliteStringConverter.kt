package tv.melnolia.common.data.database

/**
 * The converter AppDatabase declares for the whole database. No column of the current entities
 * needs it (the list columns name their own converters), so no DAO impl holds an instance of it.
 */
class SqliteStringConverter
