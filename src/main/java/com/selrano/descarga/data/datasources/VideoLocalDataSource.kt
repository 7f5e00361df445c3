package com.selrano.descarga.data.datasources

/**
 * Local store of videos. No first-commit caller uses a member of it yet.
 */
interface VideoLocalDataSource
