package com.selrano.descarga.domain.repositories

/** The live features' bootstrap documents. No first-commit caller uses a member of it yet. */
interface LivePlusRepository
