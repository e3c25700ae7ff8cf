package brinoria.quiz.activity

import android.view.View
import brinoria.quiz.adapter.TestFragmentAdapter
import brinoria.quiz.databinding.ActivityTestViewBinding
import brinoria.quiz.supports.CustomDialog

/**
 * Main-thread halves of TestViewActivity's loading, result and finish steps.
 */
internal fun setUpViewpagerUi(activity: TestViewActivity, binding: ActivityTestViewBinding) {
    activity.apply {
        if (testList.isEmpty()) {
            binding.emptyLay.visibility = View.VISIBLE
            if (emptyContent.isNotEmpty()) binding.emptyText.text = emptyContent
            binding.notesLay.visibility = View.GONE
            return
        }
        testFragmentAdapter = TestFragmentAdapter(this, testList, isFromReview)
        binding.testViewpager.adapter = testFragmentAdapter
        binding.testSeekbar.max = getTotalQuestions()

        // A practice left part way offers to go back to the question it was left at
        if (category == "practice_list" && lastAttended > 0) CustomDialog.practiceAlertDialog(this, lastAttended) { gotoPage(it) }

        if (category == "sub_take_test" || category == "daily_test") startCountDown()
    }
}

/**
 * Runs after setResult: rebuilds the pages from the start, for a retry or for the review (which
 * has no result page).
 */
internal fun resultOnClickUi(activity: TestViewActivity) {
    activity.apply {
        if (isFromReview) testList.removeAt(testList.lastIndex)
        else countDownTimerValue = 0
        binding.testViewpager.isUserInputEnabled = true
        binding.notesLay.visibility = View.VISIBLE
        binding.testSeekbar.visibility = View.VISIBLE
        binding.testSeekbar.max = getTotalQuestions()
        testFragmentAdapter = TestFragmentAdapter(this, testList, isFromReview)
        binding.testViewpager.adapter = testFragmentAdapter
        gotoPage(0)
        if (category == "sub_take_test" || category == "daily_test") startCountDown()
    }
}

/**
 * "Yes" on the finish confirmation: the test ends and its result page is shown.
 */
internal fun backPressedDialogAction(activity: TestViewActivity): () -> Unit = {
    activity.getFinalResult()
}

internal fun updateFinalResultsUi(activity: TestViewActivity) {
    activity.onActivityFinish()
}

internal fun getFinalResultUi(activity: TestViewActivity) {
    activity.apply {
        if (category == "sub_take_test" || category == "daily_test") stopCountDown()
        gotoPage(getTotalQuestions())
    }
}
