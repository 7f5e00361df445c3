package com.selrano.descarga.domain.utils.helpers

/** No first-commit caller uses a member of it yet. */
class SyncSportEventsUseCaseTestHelper
