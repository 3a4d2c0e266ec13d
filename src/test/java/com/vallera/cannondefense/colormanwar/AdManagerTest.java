/*
 * Robolectric tests that drive AdManager's public methods from a plain Activity and check ads,
 * toasts, views and log lines. startGame wipes AdManager's and ConsentManager's static state and
 * builds a new activity, so each test starts with no ads. runFor advances the main looper's clock,
 * and the stub SDK posts every load answer, reward and dismissal there. The tests rely on that
 * order: a show takes effect at once, but rewards and dismissals arrive only after the looper
 * runs.
 */
package com.vallera.cannondefense.colormanwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;

/** The game's jobs, through AdManager as the Unity player calls it. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Enough looper time for consent, SDK start-up and the first loads to finish. AdLoadRulesTest
     * reuses it too.
     */
    static final long LOADS_DONE_MILLIS = 5000;

    Activity activity;
    AdManager manager;

    @Before
    public void setUp() throws Exception {
        activity = startGame();
        // startGame has already called GetInstance, so this must return that same manager, as the
        // first test checks.
        manager = AdManager.GetInstance(activity);
    }

    /** AdManager keeps its state in statics, which outlive a test in Robolectric's class loader. */
    static Activity startGame() throws Exception {
        // The private singleton field can only be cleared by reflection. Without it, GetInstance
        // would return the manager left over from an earlier test, bound to that test's activity.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdManager.context = null;
        AdManager.admobinterstitialAd = null;
        AdManager.admobrewardedinterstitialad = null;
        AdManager.admobrewardedad = null;
        AdManager.admobbanner = null;
        AdManager.videostatus = false;
        // The consent singleton is cleared as well, so consent is requested afresh for the new
        // activity.
        ConsentManager.instance = null;
        // setup() takes the activity through create, start and resume, so its content view exists
        // for the banner to join.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Creating the manager starts consent and the loads, but these only advance when the
        // looper is run.
        AdManager.GetInstance(activity);
        return activity;
    }

    static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startCreatesTheAdsAndPutsTheBannerInTheContentView() {
        assertNotNull(AdManager.admobinterstitialAd);
        assertNotNull(AdManager.admobrewardedad);
        assertNotNull(AdManager.admobrewardedinterstitialad);
        // The banner view's parent must be the activity's content frame itself, not a wrapper.
        assertSame(activity.findViewById(android.R.id.content), AdManager.admobbanner.bannerView.getParent());
        assertSame(manager, AdManager.GetInstance(activity));
    }

    @Test
    public void interstitialShowsAndReloadsAfterDismissal() {
        // No load has answered before the looper runs, so ShowAds shows a toast instead of an ad.
        manager.ShowAds(true);
        assertEquals("No Ads Ready", ShadowToast.getTextOfLatestToast());

        runFor(LOADS_DONE_MILLIS);
        assertTrue(manager.IsIntersReady());
        InterstitialAd shown = AdManager.admobinterstitialAd.interstitialAd;
        manager.ShowAds(true);
        // runFor(0) runs the show's posted dismissal. After it the interstitial must not be ready,
        // and within one more second of looper time a different ad object must be held, which is
        // the reload started on dismissal.
        runFor(0);
        assertFalse(manager.IsIntersReady());
        runFor(1000);
        assertTrue(manager.IsIntersReady());
        assertNotSame(shown, AdManager.admobinterstitialAd.interstitialAd);
    }

    @Test
    public void rewardedPaysAndFallsBackToTheRewardedInterstitial() {
        runFor(LOADS_DONE_MILLIS);
        assertTrue(manager.IsRewardedReady());
        // After the posted reward and dismissal run, the video status is set and the rewarded slot
        // is empty, while the rewarded interstitial is still ready for the fallback.
        manager.ShowRewardedAds(true);
        runFor(0);
        assertTrue(AdManager.GetVideoStatus());
        assertNull(AdManager.admobrewardedad.rewardedAd);
        assertTrue(manager.IsRewardedInterstitialReady());

        // With no rewarded ad left, the call falls back to the rewarded interstitial. The status
        // reads false right after the call and turns true only when the looper delivers the
        // reward.
        manager.ShowRewardedAds(true);
        assertFalse(AdManager.GetVideoStatus());
        runFor(0);
        assertTrue(AdManager.GetVideoStatus());
        assertNull(AdManager.admobrewardedinterstitialad.rewardedInterstitialAd);
    }

    @Test
    public void rewardedInterstitialPaysTheReward() {
        // With nothing loaded yet, this call shows its own rewarded toast rather than the
        // interstitial one.
        manager.ShowRewardedInterstitialAds(true);
        assertEquals("No Rewarded Ads Ready", ShadowToast.getTextOfLatestToast());

        runFor(LOADS_DONE_MILLIS);
        manager.ShowRewardedInterstitialAds(true);
        runFor(0);
        assertTrue(AdManager.GetVideoStatus());
        assertFalse(manager.IsRewardedInterstitialReady());
    }

    @Test
    public void bannerLoadsAfterLayoutAndHidesAndShows() {
        // Hiding works even before the banner has loaded. The test then expects a successful load
        // to make the banner visible again.
        manager.BannerDestory();
        assertEquals(View.INVISIBLE, AdManager.admobbanner.bannerView.getVisibility());
        runFor(LOADS_DONE_MILLIS);
        assertEquals(View.VISIBLE, AdManager.admobbanner.bannerView.getVisibility());

        manager.BannerDestory();
        assertEquals(View.INVISIBLE, AdManager.admobbanner.bannerView.getVisibility());
        manager.BannerShow();
        assertEquals(View.VISIBLE, AdManager.admobbanner.bannerView.getVisibility());
    }

    @Test
    public void bannerBelowApi30LoadsBeforeItsContainerIsLaidOut() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static shared with later tests, so it is forced to 29 and restored in
        // finally. The banner is built on an activity that is created but not resumed. The
        // expected log line "adsize = <screenWidthDp>=50" shows the width was taken from the
        // configuration together with the stub's 50 dp height.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            new AdmobBannerAd(Robolectric.buildActivity(Activity.class).create().get()).loadBanner();
            int screenWidthDp = activity.getResources().getConfiguration().screenWidthDp;
            assertTrue(ShadowLog.getLogsForTag("AdmobBannerAd").stream()
                    .anyMatch(log -> log.msg.equals("adsize = " + screenWidthDp + "=50")));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void logLevelLogsTheGamesAnalyticsEvent() {
        // The stub analytics logs each event under its tag with its parameters in a sorted map, so
        // the whole line can be matched exactly.
        manager.LogLevel("level_start", "level", "3");
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("Logging event: level_start {level=3}")));
    }
}
