package com.valdano.android.videoplayer.playable.pipeline

import com.valdano.android.videoplayer.PlayerError
import com.valdano.android.videoplayer.playable.Playable
import com.valdano.android.videoplayer.playable.PlayablePromise
import com.valdano.android.videoplayer.playable.PlayablePromiseResolver

/**
 * A [PipelinePlayablePromiseResolver] is a [PlayablePromiseResolver] which iterates over
 * a pipeline of [PlayablePromiseResolver]s.
 *
 * A pipeline looks like:
 * ```
 * |------------------|   |------------------|   |------------------|
 * |PlayablePromise 1 |   |PlayablePromise 2 |   |PlayablePromise 3 |   ...
 * |------------------|   |------------------|   |------------------|
 *         |                       |                      |
 * |------------------|   |------------------|   |------------------|
 * |   Resolver 1     |   |    Resolver 2    |   |    Resolver 3    |   ...
 * |------------------|   |------------------|   |------------------|
 *         |-----------------------^------------------^
 * ```
 *
 * In other words a [PlayablePromise] is taken from the head of the pipe, a [PlayablePromiseResolver]
 * is looked up for the [PlayablePromise] type from the [stepProvider], and the [PlayablePromiseResolver]
 * handles returning a [Playable]. This [Playable] is then handed to
 * [stepProvider.nextStep] (as [PlayablePromiseResolverContext.playable]) to look up
 * the next [PlayablePromiseResolver], and so on.
 *
 * This continues until there are no remaining [PlayablePromiseResolver]s in the chain
 * at which point the last [Playable] in the chain is returned.
 *
 * A [PlayablePromise] is taken in the [resolve] method and the first step in the
 * pipeline is taken; if any step fails, its error is passed on to the listener, and
 * [cancel] cancels the step currently running.
 *
 * NOTE: A PipelinePlayable maybe stateless however a [PipelinePlayablePromiseResolver]
 * does manage state round multiple calls of [resolve] through a [PlayablePromiseResolverContext].
 */
class PipelinePlayablePromiseResolver(val stepProvider: PipelinePlayableResolverStepProvider) : PlayablePromiseResolver<PlayablePromise> {

    /**
     * Kept across resolve calls; holds the promise being handled and the Playable the last
     * completed step produced.
     */
    var currentPromiseContext: PlayablePromiseResolverContext? = null
    /**
     * Set by every nextStep lookup, so it is null once the pipeline has run out of steps.
     */
    var nextPipelineStep: PipelineResolverContext? = null

    /**
     * A [PlayablePromise] is resolved one step in the pipeline at a time, where each
     * successful step joins the next step through the [Playable] it returns.
     */
    override fun resolve(playablePromise: PlayablePromise, listener: PlayablePromiseResolver.PlayablePromiseResolverListener) {
        // Re-entry from onComplete finds the Playable the step just produced here, so it carries
        // over into the next lookup.
        val previousPlayable = currentPromiseContext?.playable
        currentPromiseContext = PlayablePromiseResolverContext(playablePromise, previousPlayable)

        // The provider ends the pipeline by returning null; it must do so at some point or the
        // steps never stop.
        nextPipelineStep = stepProvider.nextStep(currentPromiseContext!!)
        if (nextPipelineStep != null) {
            nextPipelineStep!!.resolver.resolve(
                    nextPipelineStep!!.playablePromise,
                    object : PlayablePromiseResolver.PlayablePromiseResolverListener {
                        // A step that completes synchronously re-enters resolve before its own
                        // resolve returns, so the call stack grows with each step.
                        override fun onComplete(playable: Playable) {
                            /*
                            Keep a track of the "update state" as it occurs. Each step does the
                            work its PlayablePromise needs and returns a Playable that is passed
                            on to the next step of the pipeline for more work.
                             */
                            currentPromiseContext = PlayablePromiseResolverContext(nextPipelineStep!!.playablePromise, playable)
                            // The context must be updated first, because resolve reads its
                            // Playable as the previous one.
                            resolve(nextPipelineStep!!.playablePromise, listener)
                        }

                        // An error ends the pipeline: no later step runs and the step's error is
                        // passed on unchanged.
                        override fun onError(error: PlayerError) {
                            currentPromiseContext = null
                            listener.onError(error)
                        }
                    }
            )
        } else if (currentPromiseContext?.playable != null) {
            /*
            All the steps in the pipeline have been completed. Return the last Playable.
            */
            val lastPlayable = currentPromiseContext!!.playable!!
            currentPromiseContext = null
            listener.onComplete(lastPlayable)
        } else {
            //If a pipeline is setup incorrectly.
            listener.onError(PlayerError(PlayerError.ErrorCode.PLAYABLE_ERROR, "PipelinePlayablePromiseResolver failed to create a Playable."))
        }
    }

    /**
     * Only the step held in nextPipelineStep is cancelled; after the last lookup returned null
     * this does nothing.
     */
    override fun cancel() {
        nextPipelineStep?.resolver?.cancel()
    }

    /**
     * A convenience POJO to pass back the current [playablePromise] being processed, along
     * with the [playable] produced by the previous step, if any.
     */
    data class PlayablePromiseResolverContext(val playablePromise: PlayablePromise, val playable: Playable?)

    /**
     * A [PlayablePromiseResolver] is "looked up" for a particular [PlayablePromise].
     * This encapsulation gives a pairing of the two.
     */
    data class PipelineResolverContext(val resolver: PlayablePromiseResolver<PlayablePromise>, val playablePromise: PlayablePromise)

    /**
     * An interface to iterate over the steps in the pipeline one-by-one. Using the
     * [resolverContext] a "lookup" can be made for the pair of
     * [PlayablePromiseResolver] and [PlayablePromise]. This is useful when looking
     * to find the [PlayablePromiseResolver] for the [PlayablePromise].
     */
    interface PipelinePlayableResolverStepProvider {
        /**
         * Returning null on the first lookup, before any Playable exists, ends in a
         * PLAYABLE_ERROR.
         */
        fun nextStep(resolverContext: PipelinePlayablePromiseResolver.PlayablePromiseResolverContext): PipelineResolverContext?
    }
}
