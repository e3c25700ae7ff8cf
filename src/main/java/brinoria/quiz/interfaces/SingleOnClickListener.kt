package brinoria.quiz.interfaces

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores repeated clicks within a second of the last one.
 */
abstract class SingleOnClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun singleOnClick(v: View?)

    override fun onClick(v: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
        singleOnClick(v)
    }
}
