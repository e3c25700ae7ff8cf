/*
 * Feeds ViewPager2 one page per fragmentList entry, and each page is built only from its position
 * index.
 */
package brinoria.quiz.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import brinoria.quiz.fragment.ResultViewFragment
import brinoria.quiz.fragment.TestViewFragment

class TestFragmentAdapter(
    activity: FragmentActivity,
    private val fragmentList: ArrayList<HashMap<String, Any>>,
    private var flag: Boolean
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragmentList.size

    /**
     * With five entries and flag false, positions 0 to 3 give test pages and position 4 gives the
     * result page.
     */
    override fun createFragment(position: Int): Fragment {

        // The last page shows the result unless the flag is set
        return if (position == fragmentList.size - 1 && !flag) {
            ResultViewFragment.newInstance(position)
        } else {
            TestViewFragment.newInstance(position)
        }
    }
}
