package com.selrano.descarga.domain.repositories

/** The carrier's account lookup. No first-commit caller uses a member of it yet. */
interface IzziRepository
