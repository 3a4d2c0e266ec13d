/*
 * Runnable posted by AdManager.ShowOpenAds. Its run reads AdManager.videostatus into a local and
 * returns.
 */
package com.vallera.cannondefense.colormanwar;

public final class VideoStatusCheckTask implements Runnable {

    @Override
    public final void run() {
        try{
            boolean videostatus = AdManager.videostatus;
        }
        catch (Exception ex)
        {

        }

    }
}
