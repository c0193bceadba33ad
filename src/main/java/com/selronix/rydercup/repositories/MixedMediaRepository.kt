/*
 * Fetches mixed media, latest news and content options through MWIClient, each as a Flow of
 * Resource built from a GraphQL query and a mapper. Both media methods use the same
 * GetMixedMediaQuery. They then unpack the compressed payload the same way: Base64-decode it,
 * decompress it with Unzip, and parse the JSON with a serializer module that registers the
 * polymorphic MixedMedia types. They differ only in the query arguments they send and the type
 * they decode into. Content options need no unpacking and go straight through
 * ContentOptionsMapper.
 */
package com.selronix.rydercup.repositories

import android.util.Base64
import com.apollographql.apollo.api.Optional
import com.selronix.rydercup.graphql.GetMixedMediaQuery
import com.selronix.rydercup.graphql.GetMixedMediaQuery.Data.RyderCupMixedMediaCompressed.Companion.mixedMediaFragment
import com.selronix.rydercup.graphql.GetRyderCupContentOptionsQuery
import com.selronix.rydercup.graphql.type.RyderCupContentType
import com.selronix.rydercup.graphql.type.RyderCupTeamType
import com.selronix.rydercup.model.MixedMedia
import com.selronix.rydercup.model.MixedMediaItems
import com.selronix.rydercup.model.RyderCupContentOptions
import com.selronix.rydercup.model.RyderCupLatestNews
import com.selronix.rydercup.model.UndefinedMediaType
import com.selronix.rydercup.model.VideoMixedMedia
import com.selronix.rydercup.model.mappers.ContentOptionsMapper
import com.selronix.rydercup.utils.Unzip
import com.selronix.rydercup.utils.jsonManager
import com.valrador.rydercup.mwintegration.client.MWIClient
import com.valrador.rydercup.mwintegration.client.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

class MixedMediaRepository @Inject constructor(private val mwiClient: MWIClient) {

    // Unknown media types fall back to UndefinedMediaType instead of failing the whole list
    private val module = SerializersModule {
        polymorphic(MixedMedia::class) {
            subclass(VideoMixedMedia::class)
            // Any entry whose type is not registered here (only VideoMixedMedia is) is decoded as
            // UndefinedMediaType, so one unknown item does not fail the whole list.
            defaultDeserializer { UndefinedMediaType.serializer() }
        }
    }

    // Payload is Base64-encoded, compressed JSON
    private fun MixedMediaItems.Companion.fromCompressed(payload: String): MixedMediaItems {
        val decodedBytes = Base64.decode(payload, Base64.DEFAULT)
        val decompressedPayload = Unzip.decompress(decodedBytes)
        // The JSON is a bare array, so it is decoded as List<MixedMedia> first and then wrapped in
        // MixedMediaItems.
        return MixedMediaItems(jsonManager(module).decodeFromString<List<MixedMedia>>(decompressedPayload))
    }

    /**
     * Same unpacking steps as the MixedMediaItems version, but it returns the decoded list as is
     * and uses the same serializer module.
     */
    private fun RyderCupLatestNews.Companion.fromCompressed(payload: String): List<RyderCupLatestNews> {
        val decodedBytes = Base64.decode(payload, Base64.DEFAULT)
        val decompressedPayload = Unzip.decompress(decodedBytes)
        return jsonManager(module).decodeFromString(decompressedPayload)
    }

    /**
     * With no arguments this asks for up to 10 VIDEOS items in descending order. Categories and
     * offset are always wrapped in Optional.present, so a null value is sent as an explicit null
     * instead of being left out of the query.
     */
    fun fetchVideoUpNextMixedMedia(
        ascending: Boolean = false,
        type: Optional<RyderCupContentType?> = Optional.present(RyderCupContentType.VIDEOS),
        categories: List<String>? = null,
        limit: Optional<Int?> = Optional.present(10),
        offset: Int? = null
    ): Flow<Resource<MixedMediaItems?>> {
        return mwiClient.getDataForQuery(
            query = GetMixedMediaQuery(
                ascending = ascending,
                type = type,
                categories = Optional.present(categories),
                limit = limit,
                offset = Optional.present(offset),
            ),
            mapper = { response ->
                with(MixedMediaItems) {
                    // If the compressed field does not resolve to the mixed media fragment, the
                    // let block is skipped and the Resource carries null.
                    response.ryderCupMixedMediaCompressed.mixedMediaFragment()?.let { fromCompressed(it.payload) }
                }
            }
        )
    }

    /**
     * Pages through news with offset and limit, for example offset 0 then 6 then 12 for pages of
     * six. Type, topic, team, year and player have no defaults, so every caller must pass them.
     * Each is sent as Optional.present, which means a null becomes an explicit null filter value.
     */
    fun fetchLatestNews(
        ascending: Boolean = false,
        type: RyderCupContentType?,
        topic: String?,
        team: RyderCupTeamType?,
        year: Int?,
        player: List<String>?,
        offset: Int = 0,
        limit: Int = 6,
    ): Flow<Resource<List<RyderCupLatestNews>?>> {
        return mwiClient.getDataForQuery(
            query = GetMixedMediaQuery(
                ascending = ascending,
                type = Optional.present(type),
                topic = Optional.present(topic),
                year = Optional.present(year),
                team = Optional.present(team),
                player = Optional.present(player),
                offset = Optional.present(offset),
                limit = Optional.present(limit),
            ),
            mapper = { response ->
                with(RyderCupLatestNews) {
                    // A missing fragment gives a null list; otherwise the payload is decoded
                    // straight into List<RyderCupLatestNews>.
                    response.ryderCupMixedMediaCompressed.mixedMediaFragment()?.let { fromCompressed(it.payload) }
                }
            }
        )
    }

    /**
     * There is no payload decoding here; the content options field is mapped directly, and the
     * result type is non-null.
     */
    fun fetchContentOptions(): Flow<Resource<RyderCupContentOptions>> {
        return mwiClient.getDataForQuery(
            query = GetRyderCupContentOptionsQuery(),
            mapper = { response -> with(ContentOptionsMapper) { response.ryderCupContentOptions.toDto() } }
        )
    }
}
