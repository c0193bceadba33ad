package com.selronix.rydercup.model.mappers

/**
 * Variations differ only in null handling: a null list yields null, and null elements stay null,
 * keeping their positions.
 */
abstract class BaseMapper<D, E> {

    abstract fun toDto(entity: E): D

    fun toNullableDto(entity: E?): D? {
        return if (entity != null) toDto(entity) else null
    }

    fun toDtoListVariation1(entityList: List<E>): List<D> = entityList.map { toDto(it) }

    fun toDtoListVariation2(entityList: List<E>?): List<D>? = entityList?.map { toDto(it) }

    fun toDtoListVariation3(entityList: List<E?>): List<D?> =
        entityList.map { if (it != null) toDto(it) else null }

    fun toDtoListVariation4(entityList: List<E?>?): List<D?>? =
        entityList?.map { if (it != null) toDto(it) else null }

    // Receiver forms, for callers inside with(mapper) { entity.toDto() }
    @JvmName("toDtoOf")
    fun E.toDto(): D = toDto(this)

    @JvmName("toDtoListVariation1Of")
    fun List<E>.toDtoListVariation1(): List<D> = toDtoListVariation1(this)
}
