/*
 * When the banner finishes loading, this empties the given layout and adds the ad view, so only
 * the ad shows.
 */
package brinoria.quiz.activity

import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView

internal class BannerAdListener(private val adsLay: LinearLayout, private val adView: AdView) :
    AdListener() {
    override fun onAdLoaded() {
        adsLay.removeAllViews()
        adsLay.addView(adView)
    }
}
