package com.valdano.pga.rydercup.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;

import java.util.Locale;

import timber.log.Timber;

/**
 * Class of methods that are used throughout the app for retrieving, modifying and saving images.
 */
public class ImageUtils {

    private static final String FOCAL_POINT_WIDTH = "[width]";
    private static final String FOCAL_POINT_HEIGHT = "[height]";

    /**
     * @param imageView    {@link ImageView} the image is going to become
     * @param url          - URL of image to load
     * @param defaultImage image shown on error or when there is no URL
     */
    private static void loadImagePicasso(@NonNull ImageView imageView,
                                         @Nullable String url, @DrawableRes int defaultImage) {

        if (!TextUtils.isEmpty(url)) {
            try {
                // Cancelling any earlier request on this view keeps an older load from overwriting
                // this one, which matters when views are recycled.
                clearImage(imageView);
                Picasso.with(BaseApplication.getContext())
                        .load(url)
                        .placeholder(R.drawable.media_loading)
                        .error(defaultImage)
                        .into(
                                imageView,
                                new Callback() {

                                    /**
                                     * If an error occurs, {@link Picasso} already set the error image because
                                     * of the {@link Picasso#error(int)} function.
                                     */
                                    @Override
                                    public void onError() {
                                        Timber.e("Error loading media: " + url);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // no op
                                    }

                                }
                        );
            } catch (IllegalArgumentException | IllegalStateException e) {
                Timber.e(e, "Error loading image. Attempting to set the media placeholder.");
                imageView.setImageResource(defaultImage);
            }
        } else {
            imageView.setImageResource(defaultImage);
        }
    }

    /**
     * @param imageView    {@link ImageView} the image is going to become
     * @param url          - URL of image to load
     * @param rotation     rotation in degrees
     * @param defaultImage image shown when loading fails
     */
    private static void loadPicklePicasso(@NonNull ImageView imageView,
                                         @Nullable String url, final float rotation, @DrawableRes int defaultImage) {

        if (!TextUtils.isEmpty(url)) {
            try {
                clearImage(imageView);
                Picasso.with(BaseApplication.getContext())
                        .load(url)
                        .error(defaultImage)
                        .rotate(rotation)
                        .fit()
                        .centerInside()
                        .into(imageView,
                                new Callback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError() {
                                        Timber.e("Error loading media: " + url);
                                    }
                                }
                        );
            } catch (IllegalArgumentException | IllegalStateException e) {
                Timber.e(e, "Error loading image. Attempting to set the media placeholder.");
                imageView.setImageResource(defaultImage);
            }
        } else {
            // Unlike the other loaders, an empty URL clears the view instead of showing a default
            // image.
            imageView.setImageDrawable(null);
        }
    }

    private static void clearImage(@NonNull ImageView imageView) {
        Picasso.with(BaseApplication.getContext())
                .cancelRequest(imageView);
        imageView.setImageDrawable(null);
    }

    private static void resetAndShowDefaultImage(@NonNull ImageView imageView) {
        clearImage(imageView);
        imageView.setImageResource(R.drawable.media_generic);
    }

    /**
     * @param imageView   {@link ImageView} the image is going to become
     * @param url         - URL of image to load
     */
    public static void loadImage(@NonNull final ImageView imageView, @Nullable final String url) {
        if (TextUtils.isEmpty(url)) {
            resetAndShowDefaultImage(imageView);
            Timber.e("No url to load image from");
            return;
        }

        // Posted so the view has a chance to be measured first. If it is still unmeasured, a
        // one-shot layout listener retries the load after layout.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                final String formatted = measureForUrl(imageView, url);
                if (!TextUtils.isEmpty(formatted)) {
                    loadImagePicasso(imageView, formatted, R.drawable.media_generic);
                    return;
                }

                imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself first, so it runs at most once per
                                // call.
                                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                final String formatted = measureForUrl(imageView, url);
                                if (TextUtils.isEmpty(formatted)) {
                                    resetAndShowDefaultImage(imageView);
                                } else {
                                    loadImagePicasso(imageView, formatted,
                                            R.drawable.media_generic);
                                }
                            }
                        }
                );
                imageView.requestLayout();
                // Shows the default image until the view has been measured
                loadImagePicasso(imageView, formatted, R.drawable.media_generic);
            }
        });
    }

    /**
     * Requests an image to be modified to fill the given {@link ImageView} then centered and
     * clipped if necessary.
     *
     * @param imageView        Image view this method was called on
     * @param imageUrl         URL of the image to be loaded.
     */
    public static void loadImageWithFitAndCenterCrop(@NonNull final ImageView imageView, @Nullable final String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                clearImage(imageView);
                Picasso.with(BaseApplication.getContext())
                        .load(imageUrl)
                        .placeholder(R.drawable.media_loading)
                        .error(R.drawable.media_generic)
                        .fit()
                        .centerCrop()
                        .into(imageView,
                                new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        // no op; Picasso handles filling in the image automatically
                                    }

                                    @Override
                                    public void onError() {
                                        Timber.e("Error loading centered and cropped media: " + imageUrl);
                                    }
                                }
                        );
            } catch (IllegalArgumentException | IllegalStateException e) {
                Timber.e(e, "Error loading centered and cropped image. Attempting to set the media placeholder.");
                imageView.setImageResource(R.drawable.media_generic);
            }
        } else {
            imageView.setImageResource(R.drawable.media_generic);
        }
    }

    /**
     * Caches the images for later use by the video player.
     *
     * @param imageView use the measurements of this image for the desired size
     * @param urls      List of all the urls to be cached
     */
    public static void cacheImagesForVideo(@NonNull final ImageView imageView, @NonNull final String... urls) {
        imageView.post(new Runnable() {
            @Override
            public void run() {
                // urls must hold at least one entry, because urls[0] is read unconditionally. The
                // first URL decides whether the view counts as measured. After that, each URL is
                // formatted on its own, and any that still cannot be measured is skipped.
                final String formatted = measureForUrl(imageView, urls[0]);
                if (!TextUtils.isEmpty(formatted)) {
                    for (String url : urls) {
                        String newUrl = measureForUrl(imageView, url);
                        if (!TextUtils.isEmpty(newUrl)) {
                            Timber.v("Caching %s", newUrl);
                            // fetch only warms Picasso's cache and has no target view.
                            Picasso.with(imageView.getContext()).load(newUrl).fetch();
                        }
                    }
                } else {
                    imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    for (String url : urls) {
                                        String newUrl = measureForUrl(imageView, url);
                                        if (!TextUtils.isEmpty(newUrl)) {
                                            Timber.v("Caching %s", newUrl);
                                            Picasso.with(imageView.getContext()).load(newUrl).fetch();
                                        }
                                    }
                                }
                            }
                    );
                    imageView.requestLayout();
                }
            }
        });
    }

    /**
     * Loads an image into a view, showing a black placeholder while it loads.
     *
     * @param imageView   {@link ImageView} the image is going to become
     * @param url         - URL of image to load
     */
    public static void loadImageWithBlackPlaceholder(@NonNull final ImageView imageView, @Nullable final String url) {
        if (!TextUtils.isEmpty(url)) {
            // Measured synchronously first. An unmeasured view with placeholders in its URL gives
            // a null URL here, and the load is retried once after layout.
            final String formatted = measureForUrl(imageView, url);
            if (TextUtils.isEmpty(formatted)) {
                imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                if (!TextUtils.isEmpty(measureForUrl(imageView, url))) {
                                    loadImageWithBlackPlaceholder(imageView, url);
                                }
                            }
                        }
                );
                imageView.requestLayout();
            }

            try {
                clearImage(imageView);
                Picasso.with(BaseApplication.getContext())
                        .load(formatted)
                        .placeholder(android.R.color.black)
                        .into(
                                imageView,
                                new Callback() {

                                    @Override
                                    public void onError() {
                                        Timber.e("Error loading media: " + formatted);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // no op
                                    }

                                }
                        );
            } catch (IllegalArgumentException | IllegalStateException e) {
                Timber.e(e, "Error loading image. Attempting to set the media placeholder.");
                imageView.setImageResource(android.R.color.black);
            }
        } else {
            imageView.setImageResource(android.R.color.black);
        }
    }

    /**
     *
     * @param imageView {@link ImageView} the image is going to become
     * @param url       - URL of image to load
     * @param rotation  rotation in degrees
     */
    public static void loadPickle(@NonNull ImageView imageView, @Nullable String url, float rotation) {
        if (url != null) {
            int width = BaseApplication.getContext().getResources().getDimensionPixelSize(R.dimen.pickle_image_width);
            int height = BaseApplication.getContext().getResources().getDimensionPixelSize(R.dimen.pickle_image_height);
            // Pickle images are sized from dimension resources, not from the view. The height
            // placeholder also gets ",a_270" appended, so a height of 200 becomes "200,a_270".
            url = url.replace(FOCAL_POINT_WIDTH, Integer.toString(width));
            url = url.replace(FOCAL_POINT_HEIGHT, Integer.toString(height) + ",a_270");
        }

        loadPicklePicasso(imageView, url, rotation, R.drawable.media_generic);
    }

    /**
     * This is a utility method to check for image measurements and update the url
     * before passing it on to {@link Picasso}.
     * <p>
     * If the measurements aren't ready, then return null.
     *
     * @param imageView view that will display the image
     * @param url       The url with the unmeasured placeholders
     * @return the url with the placeholders filled in
     */
    @Nullable
    private static String measureForUrl(@NonNull final ImageView imageView, @Nullable final String url) {
        // A URL without both placeholders is returned unchanged, with no measuring. A null URL is
        // also returned unchanged, as null.
        if (url == null || !url.contains(FOCAL_POINT_WIDTH) || !url.contains(FOCAL_POINT_HEIGHT)) {
            return url;
        }

        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // If the view has not been laid out yet, the layout params are used instead. MATCH_PARENT
        // and WRAP_CONTENT are negative, so they fall through to the null return below.
        if (width == 0 || height == 0) {
            width = imageView.getLayoutParams().width;
            height = imageView.getLayoutParams().height;
        }

        if (width <= 0 || height <= 0) {
            Timber.e("ImageView is not measured correctly: width: %d, height: %d", width, height);
            Timber.e("With url: %s", url);
            return null;
        }

        // For example, "[width]x[height]" in a 320×180 view becomes "320x180".
        String newUrl = url.replace(FOCAL_POINT_WIDTH, Integer.toString(width));
        newUrl = newUrl.replace(FOCAL_POINT_HEIGHT, Integer.toString(height));
        return newUrl;
    }

    /**
     * Loads a headshot into the {@link ImageView} passed in.
     *
     * @param imageView An {@link ImageView} to load the headshot into.
     * @param playerId  The PGA player id.
     * @param width     Desired width of the image
     * @param height    Desired height of the image
     */
    public static void loadPlayerHeadshot(@NonNull ImageView imageView, @NonNull String playerId,
                                          int width, int height) {
        String url = ConfigManager.getConfigManager().getAppConfig().getImageConfig().getHeadshotUrl();
        url = url.replace("[player_id]", playerId);
        // For example, a width of 120 and a height of 160 give "120x160".
        url = url.replace("[size]", String.format(Locale.getDefault(), "%sx%s", width, height));

        loadImagePicasso(imageView, url, R.drawable.ic_player_headshot_placeholder);
    }

    /**
     * Loads a flag into the {@link ImageView} passed in.
     *
     * @param imageView   An {@link ImageView} to load the flag into.
     * @param countryCode The country's code.
     */
    public static void loadFlag(@NonNull ImageView imageView, @NonNull String countryCode) {
        String url = ConfigManager.getConfigManager().getAppConfig().getImageConfig().getFlagUrl();
        url = url.replace("[country_code]", countryCode);

        loadImage(imageView, url);
    }

    public static String getThumbnailUrl(@NonNull String thumbnailId) {
        String url = ConfigManager.getConfigManager().getAppConfig().getImageConfig().getGalleryThumbnailUrl();
        String size;
        url = url.replace("[gallery_thumbnail_id]", thumbnailId);

        DisplayMetrics displayMetrics = BaseApplication.getContext().getResources().getDisplayMetrics();
        boolean isTablet = DeviceUtils.isTablet();
        // Densities not listed here, such as 420 dpi, fall to the default case. 'M' separates the
        // two numbers, and it becomes '-' in the URL, so "263M148" becomes "263-148".
        switch (displayMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_MEDIUM:
                size = "130M73";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                size = "263M148";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
            case DisplayMetrics.DENSITY_400:
                size = isTablet ? "390M220" : "357M201";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
            case DisplayMetrics.DENSITY_560:
                size = isTablet ? "480M270" : "357M201";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                size = isTablet ? "480M270" : "357M201";
                break;
            default:
                Timber.e("Unrecognized display metric: " + displayMetrics.densityDpi);
                size = "263M148"; //for error
                break;
        }
        url = url.replace("[size]", size.replace('M', '-'));

        return url;
    }

    /**
     * Rotates the bitmap by the given number of degrees.
     *
     * @return the rotated bitmap, or null if it could not be created
     */
    public static Bitmap rotate(@NonNull Bitmap source, int rotation) {
        int w = source.getWidth();
        int h = source.getHeight();

        Matrix mtx = new Matrix();
        mtx.postRotate(rotation);
        try {
            return Bitmap.createBitmap(source, 0, 0, w, h, mtx, true);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Must run before the first Picasso.with call, because Picasso allows the singleton to be set
     * only once. Debug indicators are shown only on local debug builds.
     */
    public static void initPicasso() {
        Picasso.setSingletonInstance(
                new Picasso.Builder(BaseApplication.getContext())
                        .indicatorsEnabled(Utils.isLocalDebugBuild())
                        .downloader(new OkHttp3Downloader(OkHttpUtil.client()))
                        .build());
    }
}
