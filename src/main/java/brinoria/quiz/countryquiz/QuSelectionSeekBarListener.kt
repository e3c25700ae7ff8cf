/*
 * Copies a seek bar's progress into a text view as a decimal number.
 */
package brinoria.quiz.countryquiz

import android.widget.SeekBar
import android.widget.TextView

internal class QuSelectionSeekBarListener(val tv: TextView): SeekBar.OnSeekBarChangeListener {
    /**
     * fromUser is ignored, so code-driven changes update the text too; progress 7 shows "7".
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        tv.text = progress.toString()
    }

    /**
     * Touch start and stop do nothing; only the progress value is shown.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
