/*
 * A single Robolectric test that makes the game's calls into AdManager in order and prints each
 * result instead of asserting. It builds an activity and gives the looper five seconds for consent
 * and the first loads. It then shows each kind of ad, idling the looper after each rewarded show
 * so the posted reward lands before the video status is printed.
 */
package com.vallera.cannondefense.colormanwar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: plays the Unity player's part, which is not rebuilt here. Run it with
 * {@code mvn -q test -Dtest=HostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void playsTheGame() {
        // Sends Robolectric's captured log to the console, so the stub SDK's messages appear
        // between the printed results.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = AdManager.GetInstance(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        System.out.println("IsIntersReady: " + ads.IsIntersReady());
        System.out.println("ShowAds(true): " + ads.ShowAds(true));
        System.out.println("IsRewardedReady: " + ads.IsRewardedReady());
        System.out.println("ShowRewardedAds(true): " + ads.ShowRewardedAds(true));
        // idle() runs only work that is already due, which here is the posted reward and dismissal
        // of the show just made.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("GetVideoStatus: " + AdManager.GetVideoStatus());
        System.out.println("IsRewardedInterstitialReady: " + ads.IsRewardedInterstitialReady());
        System.out.println("ShowRewardedInterstitialAds(true): " + ads.ShowRewardedInterstitialAds(true));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("GetVideoStatus: " + AdManager.GetVideoStatus());
        // BannerDestory hides the banner view instead of removing it, so BannerShow can show it
        // again.
        ads.BannerDestory();
        System.out.println("BannerDestory: banner visibility " + AdManager.admobbanner.bannerView.getVisibility());
        ads.BannerShow();
        System.out.println("BannerShow: banner visibility " + AdManager.admobbanner.bannerView.getVisibility());
    }
}
