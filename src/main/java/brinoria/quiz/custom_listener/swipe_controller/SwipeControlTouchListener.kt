package brinoria.quiz.custom_listener.swipe_controller

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

/**
 * Added to a ViewPager2's inner RecyclerView. Swallows the drags that would move to a page the
 * current SwipeDirection does not allow, so the pager never starts scrolling for them.
 */
class SwipeControlTouchListener : RecyclerView.OnItemTouchListener {
    private var swipeDirection = SwipeDirection.ALL
    private var initialX = 0f

    fun setSwipeDirection(direction: SwipeDirection) {
        swipeDirection = direction
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) initialX = e.x
        // A right-to-left drag past the touch slop leads to the next page, which LEFT does not allow
        return swipeDirection == SwipeDirection.LEFT && e.actionMasked == MotionEvent.ACTION_MOVE &&
            initialX - e.x > ViewConfiguration.get(rv.context).scaledTouchSlop
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
