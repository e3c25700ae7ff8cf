/*
 * Turns a successful online-test response into list rows tagged as online tests and saves each
 * test name in the local database. It then shows the list on the main thread.
 */
package brinoria.quiz.activity

import android.util.Log
import android.view.View
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import brinoria.quiz.room.entity.OnlineTestEntity
import brinoria.quiz.supports.ViewTypes
import retrofit2.Response

internal suspend fun CategoryListActivity.handleOnlineTestResponse(response: Response<List<HashMap<String, Any>>>) {
    binding.emptyLay.visibility = View.GONE
    Log.i("serverResponse", "getOnlineTest success : ${Gson().toJson(response.body())}")
    // The list is replaced rather than appended to, so rows from any earlier load are dropped.
    categoryList = ArrayList()
    response.body()!!.forEach {
        it["viewType"] = ViewTypes.OnlineTestList
        categoryList.add(it)
        // The row id is passed as 0 for every insert. Only the test name string is stored.
        appInternalDatabase.appInternalDao().insertOnlineTest(OnlineTestEntity(0, it["testname"].toString()))
    }
    // The UI update switches to Main, while the database inserts above run on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        showOnlineTestUi()
    }
}
