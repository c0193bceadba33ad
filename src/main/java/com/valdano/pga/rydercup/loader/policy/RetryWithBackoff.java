package com.valdano.pga.rydercup.loader.policy;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Delays increasingly larger amounts of time, up to maxRetries, on retry
 *<p>Importantly, there is no randomization of the delay time, so it's not really exponential backoff
 */
public class RetryWithBackoff implements Function<Observable<? extends Throwable>, Observable<?>> {
	private final int maxRetries;
	private int retryCount;

	public RetryWithBackoff(int maxRetries) {
		this.maxRetries = maxRetries;
		this.retryCount = 0;
	}

	@Override
	public Observable<?> apply(Observable<? extends Throwable> observable) {
		return observable.flatMap(throwable -> {
			retryCount++;
			// With maxRetries 3, the first two errors wait 5 and 25 seconds (5 to the power of the
			// count) before resubscribing, and the third is passed on. The count is never reset,
			// so a reused instance continues from it.
			if (retryCount < maxRetries) {
				// When this Observable calls onNext, the original Observable will be retried (i.e. re-subscribed).
				return Observable.timer((long) Math.pow(5, retryCount), TimeUnit.SECONDS);
			}
			return Observable.error(throwable);
		});
	}
}
