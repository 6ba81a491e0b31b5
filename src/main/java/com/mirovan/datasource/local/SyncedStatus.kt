package com.mirovan.datasource.local

/**
 * Rows store the ordinal, so the order of these entries must not change.
 */
enum class SyncedStatus {
    /**
     * Ordinal 0. ImageEntity defaults both status columns to it.
     */
    PENDING,
    IN_PROGRESS,
    SUCCESS,
    FAILURE
}
