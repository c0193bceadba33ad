/*
 * Loads page content for a given content path through MWIClient. Fragments arrive as a
 * Base64-encoded, compressed JSON payload. That payload is decompressed and parsed with a module
 * that maps each known fragment type to its subclass, and unknown types to
 * UndefinedContentFragmentType. Page tabs come uncompressed and are converted by ContentTabMapper.
 */
package com.selronix.rydercup.repositories

import android.util.Base64
import com.selronix.rydercup.graphql.GetRyderCupContentFragmentsQuery
import com.selronix.rydercup.graphql.GetRyderCupContentTabsQuery
import com.selronix.rydercup.model.FutureVenues
import com.selronix.rydercup.model.HeroCarousel
import com.selronix.rydercup.model.HistoryScore
import com.selronix.rydercup.model.KopSubheader
import com.selronix.rydercup.model.RyderCupContentFragment
import com.selronix.rydercup.model.RyderCupContentFragments
import com.selronix.rydercup.model.RyderCupContentTab
import com.selronix.rydercup.model.SecondaryHero
import com.selronix.rydercup.model.UndefinedContentFragmentType
import com.selronix.rydercup.model.mappers.ContentTabMapper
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

class RyderCupContentRepository @Inject constructor(private val mwiClient: MWIClient) {

    // Unknown fragment types fall back to UndefinedContentFragmentType
    private val module = SerializersModule {
        polymorphic(RyderCupContentFragment::class) {
            subclass(SecondaryHero::class)
            subclass(HistoryScore::class)
            subclass(KopSubheader::class)
            subclass(HeroCarousel::class)
            subclass(FutureVenues::class)
            // Only the five subclasses above are recognised; anything else becomes
            // UndefinedContentFragmentType instead of throwing during decoding.
            defaultDeserializer { UndefinedContentFragmentType.serializer() }
        }
    }

    // Payload is Base64-encoded, compressed JSON
    private fun RyderCupContentFragments.Companion.fromCompressed(payload: String): RyderCupContentFragments {
        val decodedBytes = Base64.decode(payload, Base64.DEFAULT)
        val decompressedPayload = Unzip.decompress(decodedBytes)
        // Decoding with this module is what lets the RyderCupContentFragment values inside resolve
        // to the registered subclasses.
        return jsonManager(module).decodeFromString(decompressedPayload)
    }

    /**
     * The path is passed through to the query unchanged, for example one of the
     * ContentFragmentPaths constants.
     */
    fun fetchContentFragment(path: String): Flow<Resource<RyderCupContentFragments>> {
        return mwiClient.getDataForQuery(
            query = GetRyderCupContentFragmentsQuery(path = path),
            mapper = { response ->
                with(RyderCupContentFragments) {
                    // Unlike the mixed media repository, the payload is read directly with no null
                    // fragment check, so the result type is non-null.
                    RyderCupContentFragments.fromCompressed(response.ryderCupContentFragmentsCompressed.payload)
                }
            }
        )
    }

    /**
     * Each tab in the response is converted by ContentTabMapper.toDtoList into a
     * RyderCupContentTab list.
     */
    fun fetchContentPageTabs(path: String): Flow<Resource<List<RyderCupContentTab>>> {
        return mwiClient.getDataForQuery(
            query = GetRyderCupContentTabsQuery(path = path),
            mapper = { response ->
                ContentTabMapper.run { response.ryderCupContentPageTabs.tabs.toDtoList() }
            }
        )
    }
}
