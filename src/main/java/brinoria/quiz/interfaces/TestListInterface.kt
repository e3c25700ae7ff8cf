package brinoria.quiz.interfaces

/**
 * Implemented by the activity hosting the test pages; the pages call it for navigation,
 * results, timer and bookmarks.
 */
interface TestListInterface {
    fun showRewarded(clickFunction: () -> Unit)
    fun resultOnClick(click: String)
    fun getLastPosition(): Int
    fun getTotalQuestions(): Int
    fun setListItem(position: Int, value: HashMap<String, Any>)
    fun getListItem(position: Int): HashMap<String, Any>
    fun previousPage()
    fun nextPage()
    fun gotoPage(position: Int)
    fun startCountDown()
    fun stopCountDown()
    fun updateBookmark(questionId: Int, isBookmark: Int)
    fun isReview(): Boolean
    fun setResultPage()
}
