/*
 * Requests an Amazon ad bid for an ad slot and then loads the Google publisher ad view, folding
 * the bid's targeting into the request when a bid arrives. loadAd picks the Amazon slot id through
 * getUUId. Both callbacks set the view's size and load it with a request completed by
 * buildAdRequest, which adds fixed OS and app keys plus position and mode values.
 */
package com.valdano.pga.rydercup.amazonsdk;

import android.content.Context;
import android.text.TextUtils;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdUtil;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.ads.DFPConfig;
import com.valdano.pga.rydercup.utils.Utils;
import com.valdano.pga.rydercup.viewmodels.DFPAdViewModel;

import timber.log.Timber;

public class AmazonSdkUtils {
  public static void loadAd(final PublisherAdView adView, final AdSize adSize,
      final DFPAdViewModel dfpAdViewModel) {
    DFPConfig dfpConfig = ConfigManager.getConfigManager().getDfpConfig();
    // When the Amazon SDK is off in config, no request of any kind is made here and the ad view is
    // left unloaded.
    if (!dfpConfig.isAmazonSdkEnabled()) {
      return;
    }
    final DTBAdRequest adLoader = new DTBAdRequest();

    final Context context = adView.getContext();

    DTBAdSize size =
        new DTBAdSize(adSize.getWidth(), adSize.getHeight(), getUUId(adSize, context, dfpConfig));
    adLoader.setSizes(size);

    adLoader.loadAd(new DTBAdCallback() {
      @Override
      public void onFailure(AdError adError) {
        // A failed bid falls back to a plain request that carries only the custom targeting, so
        // the slot is still requested.
        Timber.e("Failure to load add: %s", adError.getMessage());
        adView.setAdSizes(adSize);
        adView.loadAd(buildAdRequest(new PublisherAdRequest.Builder(), context, dfpAdViewModel).build());
      }

      @Override
      public void onSuccess(DTBAdResponse dtbAdResponse) {
        adView.setAdSizes(adSize);

        // Starts from a builder that already carries the bid response's targeting, then adds the
        // same custom keys as the failure path.
        PublisherAdRequest.Builder adBuilder = DTBAdUtil.INSTANCE.createPublisherAdRequestBuilder(
            dtbAdResponse
        );
        adView.loadAd(buildAdRequest(adBuilder, context, dfpAdViewModel).build());
      }
    });
  }

  private static PublisherAdRequest.Builder buildAdRequest(PublisherAdRequest.Builder requestBuilder,
      Context context, DFPAdViewModel dfpAdViewModel) {
    requestBuilder.addCustomTargeting(context.getString(R.string.dfp_os_name_key),
        context.getString(R.string.dfp_os_name_value))
        .addCustomTargeting(context.getString(R.string.dfp_mobile_app_key),
        context.getString(R.string.dfp_mobile_app_value))
        .addCustomTargeting(context.getString(R.string.dfp_ad_position_key),
        dfpAdViewModel.getAdRequest().getCustomTargeting().getString(context.getString(R.string.dfp_ad_position_key)))
        .addCustomTargeting(context.getString(R.string.dfp_app_mode_key),
        ConfigManager.getConfigManager().getDfpConfig().getMode());
    // The mod value, like the ad position value above, is copied from the targeting already on the
    // view model's ad request. It is skipped when Utils.isChamp() is true.
    if (!Utils.isChamp()) {
      requestBuilder.addCustomTargeting(context.getString(R.string.dfp_mod_key),
          dfpAdViewModel.getAdRequest().getCustomTargeting().getString(context.getString(R.string.dfp_mod_key)));
    }
    return requestBuilder;
  }

  private static String getUUId(AdSize adSize, Context context, DFPConfig dfpConfig) {
    // Compared by identity, so only the MEDIUM_RECTANGLE constant itself selects the rectangle id;
    // any other size, including a new instance with equal dimensions, gets the banner id. An empty
    // configured id falls back to the matching string resource.
    if (adSize == AdSize.MEDIUM_RECTANGLE) {
      return TextUtils.isEmpty(dfpConfig.getAmazonSdkConfig().getRectAppId()) ?
          context.getString(R.string.amazon_uuid_320_250) :
          dfpConfig.getAmazonSdkConfig().getRectAppId();
    } else {
      return TextUtils.isEmpty(dfpConfig.getAmazonSdkConfig().getBannerId()) ?
          context.getString(R.string.amazon_uuid_320_50) :
          dfpConfig.getAmazonSdkConfig().getBannerId();
    }
  }
}
