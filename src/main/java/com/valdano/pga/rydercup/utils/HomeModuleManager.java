/*
 * Turns a home-feed module list into one view model per module and reports when all of them are
 * ready. onMessage receives a HomeModuleContainer from EventBus on the main thread. It resets a
 * null-filled slot list with one slot per module. Some slots are filled at once (CTA, leaderboard,
 * omega, ad, pre-event, and tablet SINGLE as invalid); the rest are filled later by a
 * ModuleObserver when a loader's observable emits. After every fill, checkFinishedLoading checks
 * whether any slot is still null and, once none are, calls onModulesComplete or
 * onAllModulesFailed. Containers and connectivity updates only arrive between subscribeToEventBus
 * and unsubscribeFromEventBus.
 */
package com.valdano.pga.rydercup.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.bus.network.ConnectivityBus;
import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.enums.HomeModuleType;
import com.valdano.pga.rydercup.enums.NetworkConnectivity;
import com.valdano.pga.rydercup.loader.ContentLoader;
import com.valdano.pga.rydercup.loader.CourseLoader;
import com.valdano.pga.rydercup.loader.LiveVideoLoader;
import com.valdano.pga.rydercup.loader.ScoringLoader;
import com.valdano.pga.rydercup.model.BaseModel;
import com.valdano.pga.rydercup.model.ads.DFPConfig;
import com.valdano.pga.rydercup.model.home.AdModule;
import com.valdano.pga.rydercup.model.home.CtaModule;
import com.valdano.pga.rydercup.model.home.HomeModule;
import com.valdano.pga.rydercup.model.home.HomeModuleContainer;
import com.valdano.pga.rydercup.model.home.OmegaModule;
import com.valdano.pga.rydercup.model.home.PreEventModule;
import com.valdano.pga.rydercup.model.top5.Leaderboard;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class HomeModuleManager {
    private static final String INDEX_MODULE_STATEMENT = "Index %d:%s";

    /**
     * Held weakly, so this manager does not keep the callback alive; once it is cleared, results
     * are dropped without notice.
     */
    private final WeakReference<HomeModuleCallbacks> callbacks;
    private final ArrayList<HomeModule> homeModules;
    /**
     * Positions match homeModules; a null slot means that module has not been processed yet, which
     * is what checkFinishedLoading counts on.
     */
    private final ArrayList<HomeModuleViewModel> homeViewModels;
    /**
     * Keyed by module index so that processCarouselAds walks the carousels in feed order.
     */
    private final TreeMap<Integer, HomeModuleViewModel> carousels;

    /**
     * Latest value from ConnectivityBus, passed to ContentLoader.getContent; it stays null until
     * the bus first emits.
     */
    @Nullable
    private NetworkConnectivity networkConnectivity = null;
    @Nullable
    private Disposable disposable;
    /**
     * Bumped for each successful container; every ModuleObserver keeps the value current at its
     * creation, so results from an older load can be recognised and ignored.
     */
    private int loadGeneration = 0;

    public HomeModuleManager(@Nullable HomeModuleCallbacks callback) {
        this.homeModules = new ArrayList<>();
        this.homeViewModels = new ArrayList<>();
        this.carousels = new TreeMap<>();
        this.callbacks = new WeakReference<>(callback);
    }

    /**
     * Each call stores a new subscription in disposable, replacing the earlier one without
     * disposing it.
     */
    public void subscribeToEventBus() {
        EventBus.getDefault().register(this);
        registerConnectivityObservable();
    }

    /**
     * The isRegistered check avoids unregistering when not registered; disposable is disposed but
     * left non-null.
     */
    public void unsubscribeFromEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * An error on the bus is only logged, and RxJava ends the subscription there, so
     * networkConnectivity keeps its last value.
     */
    private void registerConnectivityObservable() {
        this.disposable = ConnectivityBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        networkConnectivity -> this.networkConnectivity = networkConnectivity,
                        throwable -> Timber.e(throwable, "Exception on connectivity bus")
                );
    }

    @SuppressWarnings({"unchecked", "PMD.CyclomaticComplexity", "PMD.NcssCount"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(HomeModuleContainer moduleContainer) {
        if (!moduleContainer.doesErrorExist()) {
            List<HomeModule> newModules = moduleContainer.modules;
            // Ads are removed from the container's own list before indexing, so every index below
            // refers to the filtered list.
            removeAdsOnTablet(newModules);

            // The bump comes before any observer is built, so new observers capture the new
            // generation and observers still pending from the previous container fail the check.
            ++loadGeneration;
            carousels.clear();
            homeModules.clear();
            homeModules.addAll(newModules);
            ListUtils.nulls(homeViewModels, homeModules.size());

            Timber.i("--------- Loading home modules ---------");

            // Slots after idx are still null during the loop, so the synchronous
            // checkFinishedLoading calls cannot report completion before the last slot. Loader
            // results are observed on the main thread, which this handler occupies, so they arrive
            // after the loop. Example: three CTA modules log 1/3, 2/3, then 3/3 and complete. An
            // empty list never calls checkFinishedLoading and so sends no callback.
            for (int idx = 0; idx < homeModules.size(); ++idx) {
                HomeModule module = homeModules.get(idx);
                HomeModuleType type = HomeModuleType.fromModule(module);

                Timber.i("Module type %s for module -> %s", type, module);

                switch (type) {
                    case CAROUSEL:
                        // fall through
                    case SINGLE:
                        // On tablets a SINGLE is marked invalid without loading, so it is counted
                        // among the failures.
                        if (type == HomeModuleType.SINGLE && DeviceUtils.isTablet()) {
                            homeViewModels.set(idx, HomeModuleViewModel.invalid());
                            Timber.i(INDEX_MODULE_STATEMENT, idx, module);
                            checkFinishedLoading();
                        } else {
                            // Only carousels go into the carousels map, which processCarouselAds
                            // later reads.
                            boolean isCarousel = type == HomeModuleType.CAROUSEL;
                            ContentLoader.getInstance().getContent(module.getParams(), networkConnectivity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ModuleObserver(this, idx, module, isCarousel));
                        }
                        break;
                    case CTA:
                        CtaModule ctaModule = CtaModule.fromHomeModule(module);
                        homeViewModels.set(idx, new HomeModuleViewModel<>(ctaModule, module));
                        Timber.i(INDEX_MODULE_STATEMENT, idx, module);
                        checkFinishedLoading();
                        break;
                    case TOPCONTENT_NEWS:
                        // fall through
                    case TOPCONTENT_VIDEOS:
                        // fall through
                    case TOPCONTENT_GALLERY:
                        ContentLoader.getInstance().getTopContent(module)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ModuleObserver(this, idx, module));
                        break;
                    case TOPCONTENT_LIVE:
                        LiveVideoLoader.getInstance().getLiveVideo(module)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ModuleObserver(this, idx, module));
                        break;
                    case LEADERBOARD:
                        // No loader runs; the slot gets a fresh, empty Leaderboard.
                        Leaderboard leaderboard = new Leaderboard();

                        homeViewModels.set(idx, new HomeModuleViewModel<>(leaderboard, module));
                        Timber.i(INDEX_MODULE_STATEMENT, idx, module);
                        checkFinishedLoading();
                        break;
                    case COURSE:
                        CourseLoader.getInstance().getCourse(module)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ModuleObserver(this, idx, module));
                        break;
                    case SCORING:
                        ScoringLoader.getInstance().getScoringModule(module)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ModuleObserver(this, idx, module));
                        break;
                    case OMEGA:
                        OmegaModule omegaModule = new OmegaModule();
                        homeViewModels.set(idx, new HomeModuleViewModel<>(omegaModule, module));
                        checkFinishedLoading();
                        break;
                    case AD:
                        // A failing AdModule constructor turns the slot invalid. On tablets this
                        // case is not reached, because removeAdsOnTablet has already removed ads.
                        AdType adType = AdType.fromString(module.getParams());
                        try {
                            AdModule adModule = new AdModule(adType);
                            homeViewModels.set(idx, new HomeModuleViewModel<>(adModule, module));
                            Timber.i(INDEX_MODULE_STATEMENT, idx, module);
                            checkFinishedLoading();
                        } catch (IllegalArgumentException e) {
                            moduleError(idx, e.toString());
                        }
                        break;
                    case TOPCONTENT_PRE_EVENT:
                        PreEventModule preEventModule = new PreEventModule(module.getTitle(), module.getParams());
                        homeViewModels.set(idx, new HomeModuleViewModel<>(preEventModule, module));
                        checkFinishedLoading();
                        break;
                    // Unknown types must still fill their slot; a slot left null would keep
                    // checkFinishedLoading from ever reporting.
                    default:
                        moduleError(idx, String.format(Locale.US, "Unhandled module at index %d in the home feed: %s", idx, module));
                        break;
                }

            }
        } else {
            // The current module and view-model lists are left as they were.
            if (callbacks.get() != null) {
                callbacks.get().onAllModulesFailed(moduleContainer.getErrorLoading());
            }
        }
    }

    /**
     * Mutates the caller's list in place through the iterator; phones keep every module.
     */
    private void removeAdsOnTablet(@NonNull List<HomeModule> list) {
        if (!DeviceUtils.isTablet()) {
            return;
        }

        Iterator<HomeModule> iterator = list.iterator();
        while (iterator.hasNext()) {
            HomeModule module = iterator.next();
            HomeModuleType type = HomeModuleType.fromModule(module);
            if (type == HomeModuleType.AD) {
                iterator.remove();
            }
        }
    }

    private void moduleError(int index, @NonNull String errorMessage) {
        Timber.e(errorMessage);
        homeViewModels.set(index, HomeModuleViewModel.invalid());
        checkFinishedLoading();
    }

    /**
     * A full pass gives onModulesComplete when at least one slot is valid. Example: five slots
     * with two invalid give onModulesComplete(list, 2), while five invalid give
     * onAllModulesFailed(null). The list passed is this manager's own homeViewModels, which is
     * cleared and refilled on the next container.
     */
    private void checkFinishedLoading() {
        int numLoaded = ListUtils.countNonNull(homeViewModels);
        Timber.i("%d / %d modules processed", numLoaded, homeModules.size());
        if (numLoaded != homeModules.size()) {
            return;
        }

        int numFails = 0;
        for (HomeModuleViewModel m : homeViewModels) {
            if (!m.isValid()) {
                ++numFails;
            }
        }
        if (numFails > 0) {
            Timber.e("Failed modules: %d", numFails);
        }

        if (callbacks.get() != null) {
            if (numFails < homeModules.size()) {
                processCarouselAds();
                callbacks.get().onModulesComplete(homeViewModels, numFails);
            } else {
                callbacks.get().onAllModulesFailed(null);
            }
        }
    }

    /**
     * displayIndex counts only valid, shown carousels, starting at 1. Example: carousels at
     * indices 2, 5 and 9 with 5 hidden give display numbers 1 (odd) and 2 (even). With hideEven
     * true and hideOdd false, only the carousel at index 9 gets setShouldHideFirstAd(true).
     * Skipped carousels are left unchanged.
     */
    private void processCarouselAds() {
        if (!DeviceUtils.isTablet()) {
            return;
        }

        DFPConfig dfpConfig = ConfigManager.getConfigManager().getDfpConfig();
        int displayIndex = 0;
        for (int index : carousels.keySet()) {
            HomeModuleViewModel model = carousels.get(index);
            if (!model.isValid() || !model.shouldShow()) {
                continue;
            }

            boolean isIndexEven = ++displayIndex % 2 == 0;
            boolean hideAd = (dfpConfig.hideEven() && isIndexEven) || (dfpConfig.hideOdd() && !isIndexEven);
            model.setShouldHideFirstAd(hideAd);
        }
    }

    /**
     * Writes one loader result into its owner's slot, holding the manager weakly so a pending
     * request does not keep it alive.
     */
    private static class ModuleObserver<T extends BaseModel> implements Observer<T> {

        @NonNull
        private final WeakReference<HomeModuleManager> owner;
        @NonNull
        private final HomeModule module;
        private final int index;
        private final boolean isCarousel;
        private final int generation;

        public ModuleObserver(@NonNull HomeModuleManager ownerPage, int index, @NonNull HomeModule module) {
            this(ownerPage, index, module, false);
        }

        public ModuleObserver(@NonNull HomeModuleManager ownerPage, int index, @NonNull HomeModule module, boolean isCarousel) {
            this.owner = new WeakReference<>(ownerPage);
            this.index = index;
            this.module = module;
            this.isCarousel = isCarousel;
            this.generation = ownerPage.loadGeneration;
        }

        @Override
        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
            // no op
        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull T content) {
            // A newer container has arrived, so this result belongs to a stale slot layout and is
            // dropped.
            if (owner.get() != null && owner.get().loadGeneration != generation) {
                return;
            }
            // Invalid content goes through onError so the slot becomes invalid. If the owner is
            // gone, onError also does nothing.
            if (owner.get() != null && content.isValid()) {
                Timber.i("Index %d: Fetched %s", index, module);
                HomeModuleViewModel model = new HomeModuleViewModel<>(content, module);
                owner.get().homeViewModels.set(index, model);

                if (isCarousel) {
                    owner.get().carousels.put(index, model);
                }

                owner.get().checkFinishedLoading();
            } else {
                onError(new RuntimeException(String.format(Locale.US, "Invalid item: %s", content)));
            }
        }

        @Override
        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
            // The same generation check as onNext keeps stale failures from overwriting slots of a
            // newer load.
            if (owner.get() != null && owner.get().loadGeneration == generation) {
                Timber.e(e, "Index %d: Failed %s", index, module);
                owner.get().homeViewModels.set(index, HomeModuleViewModel.invalid());
                owner.get().checkFinishedLoading();
            }
        }

        @Override
        public void onComplete() {
            // no op
        }

    }

    /**
     * failedCount is the number of invalid slots in the list. onAllModulesFailed receives the
     * container's error, or null when every module ended invalid.
     */
    public interface HomeModuleCallbacks {
        void onModulesComplete(@NonNull List<HomeModuleViewModel> homeViewModels, int failedCount);
        void onAllModulesFailed(@Nullable Throwable throwable);
    }
}
