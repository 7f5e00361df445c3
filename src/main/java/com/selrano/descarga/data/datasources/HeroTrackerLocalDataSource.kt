package com.selrano.descarga.data.datasources

/**
 * Local store of the hero tracker. No first-commit caller uses a member of it yet.
 */
interface HeroTrackerLocalDataSource
