/*
 * Runnable that carries the result of a native ad load, namely the ad data, the view binder and
 * the ad info. It hands them to the LevelPlay native ad when run, so that delivery can be posted
 * to run later on whatever runs it.
 */
package app.nativead;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdUpdater implements Runnable {

  @Override
  public void run() {
    // The ad stores the loaded data and binder, then tells its listener (when it has one).
    nativeAd.onNativeAdLoaded(adInfo, adapterNativeAdData, adapterNativeAdViewBinder);
  }

  public final LevelPlayNativeAd nativeAd;

  public final AdapterNativeAdData adapterNativeAdData;

  public final AdapterNativeAdViewBinder adapterNativeAdViewBinder;

  public final AdInfo adInfo;

  /**
   * All four values are captured here and passed unchanged to onNativeAdLoaded, with no null
   * checks at this point.
   */
  public NativeAdUpdater(
      final LevelPlayNativeAd nativeAd,
      final AdapterNativeAdData adapterNativeAdData,
      final AdapterNativeAdViewBinder adapterNativeAdViewBinder,
      final AdInfo adInfo) {
    super();
    this.nativeAd = nativeAd;
    this.adapterNativeAdData = adapterNativeAdData;
    this.adapterNativeAdViewBinder = adapterNativeAdViewBinder;
    this.adInfo = adInfo;
  }
}
