package com.selrano.descarga.domain.repositories

/**
 * Local storage of one entity type. Objects are matched by the value of a named field, and
 * [update] replaces a stored object with the same primary key.
 */
interface DatabaseRepository<T> {
    fun fetchByIdName(id: String, fieldName: String): T?
    fun fetchAll(): List<T>
    suspend fun update(obj: T)
    fun deleteAll()
}
