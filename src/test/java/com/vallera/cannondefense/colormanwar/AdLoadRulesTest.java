/*
 * Robolectric tests of two load rules shared by the interstitial, rewarded, rewarded interstitial
 * and banner holders that AdManager keeps in statics. The first rule is that a failed load waits a
 * capped delay before it retries. The second is that loadAd sends no request while an ad is held
 * or a load is in flight. Each test starts a fresh game through AdManagerTest.startGame and runs
 * the main looper past LOADS_DONE_MILLIS, so the first loads have already finished. After that,
 * time moves only through runFor, so every retry lands on a known millisecond.
 */
package com.vallera.cannondefense.colormanwar;

import static com.vallera.cannondefense.colormanwar.AdManagerTest.LOADS_DONE_MILLIS;
import static com.vallera.cannondefense.colormanwar.AdManagerTest.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.LoadAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** The load rules that the ad jobs rest on: backoff after a failed load, and one load at a time. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadRulesTest {
    /**
     * A fixed load error, handed straight to each listener's onAdFailedToLoad instead of coming
     * back from an AdRequest.
     */
    static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");

    @Before
    public void setUp() throws Exception {
        AdManagerTest.startGame();
        runFor(LOADS_DONE_MILLIS);
    }

    /** The retry comes exactly after the wait. */
    static void assertRetriedAfter(long millis, BooleanSupplier loaded) {
        // Checks both sides of the boundary. With 4000, runFor(3999) must leave loaded false and
        // the next runFor(1) must make it true, so a delay that is off by one fails here.
        runFor(millis - 1);
        assertFalse(loaded.getAsBoolean());
        runFor(1);
        assertTrue(loaded.getAsBoolean());
    }

    @Test
    public void aFailedLoadIsRetriedAfterTheCappedBackoffOfItsKind() {
        AdmobInterstitialAd interstitial = AdManager.admobinterstitialAd;
        // A high attempt count. The test expects the wait still to be 4000 ms, which is a cap and
        // not a delay that keeps growing with the count, and a successful reload puts the count
        // back to 0.
        interstitial.retryAttempt = 6;
        new InterstitialLoadCallback(interstitial).onAdFailedToLoad(NO_FILL);
        assertRetriedAfter(4000, interstitial::isReady);
        assertEquals(0, interstitial.retryAttempt);

        RewardedAdManager rewarded = AdManager.admobrewardedad;
        rewarded.retryCount = 6;
        new RewardedAdLoadListener(rewarded).onAdFailedToLoad(NO_FILL);
        assertRetriedAfter(4000, rewarded::isReady);
        assertEquals(0, rewarded.retryCount);

        AdmobRewardedInterstitialAd rewardedInterstitial = AdManager.admobrewardedinterstitialad;
        rewardedInterstitial.retryAttempt = 6;
        new RewardedInterstitialLoadListener(rewardedInterstitial).onAdFailedToLoad(NO_FILL);
        assertRetriedAfter(4000, rewardedInterstitial::isReady);
        assertEquals(0, rewardedInterstitial.retryAttempt);

        AdmobBannerAd banner = AdManager.admobbanner;
        banner.retryAttempt = 6;
        banner.onAdFailedToLoad(NO_FILL);
        // The banner's cap is 64000 ms. Its retry is seen through retryAttempt returning to 0,
        // because the test reads no held banner ad.
        assertRetriedAfter(64000, () -> banner.retryAttempt == 0);
    }

    /** With an ad held a load keeps it; with a load in flight no request goes out. */
    static void assertOneLoadAtATime(Runnable loadAd, Supplier<Object> held, Runnable dropHeldAndMarkLoading) {
        // First round: an ad is already held, so once posted work has run, loadAd must have left
        // that same object in place.
        Object before = held.get();
        loadAd.run();
        // runFor(0) drains work already posted to the main looper, which is where the stub
        // AdRequest answers a load.
        runFor(0);
        assertSame(before, held.get());
        // Second round: the held ad is dropped and loading is set, as if a request were already
        // out. A new loadAd must then send nothing, so the slot is still null after the looper
        // drains.
        dropHeldAndMarkLoading.run();
        loadAd.run();
        runFor(0);
        assertNull(held.get());
    }

    @Test
    public void noSecondLoadStartsWhileOneIsInFlightOrAnAdIsHeld() {
        AdmobInterstitialAd interstitial = AdManager.admobinterstitialAd;
        assertOneLoadAtATime(interstitial::loadAd, () -> interstitial.interstitialAd, () -> {
            interstitial.interstitialAd = null;
            interstitial.loading = true;
        });

        RewardedAdManager rewarded = AdManager.admobrewardedad;
        assertOneLoadAtATime(rewarded::loadAd, () -> rewarded.rewardedAd, () -> {
            rewarded.rewardedAd = null;
            rewarded.loading = true;
        });

        AdmobRewardedInterstitialAd rewardedInterstitial = AdManager.admobrewardedinterstitialad;
        assertOneLoadAtATime(rewardedInterstitial::loadAd, () -> rewardedInterstitial.rewardedInterstitialAd, () -> {
            rewardedInterstitial.rewardedInterstitialAd = null;
            rewardedInterstitial.loading = true;
        });
    }
}
