package com.selronix.rydercup.model.mappers

/**
 * The list forms differ only in null handling: a null list yields null, and null elements stay null,
 * keeping their positions.
 */
abstract class BaseMapper<D, E> {

    abstract fun toDto(entity: E): D

    fun toNullableDto(entity: E?): D? {
        return if (entity != null) toDto(entity) else null
    }

    fun toDtoList(entityList: List<E>): List<D> = entityList.map { toDto(it) }

    fun toNullableDtoList(entityList: List<E>?): List<D>? = entityList?.map { toDto(it) }

    fun toDtoListWithNulls(entityList: List<E?>): List<D?> =
        entityList.map { if (it != null) toDto(it) else null }

    fun toNullableDtoListWithNulls(entityList: List<E?>?): List<D?>? =
        entityList?.map { if (it != null) toDto(it) else null }

    // Receiver forms, for callers inside with(mapper) { entity.toDto() }
    @JvmName("toDtoOf")
    fun E.toDto(): D = toDto(this)

    @JvmName("toDtoListOf")
    fun List<E>.toDtoList(): List<D> = toDtoList(this)
}
