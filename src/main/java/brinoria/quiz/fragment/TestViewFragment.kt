/*
 * Shows one multiple-choice question from a list held by the hosting activity and records what the
 * user does with it. The activity must implement TestListInterface, and onAttach casts it to that
 * type. The question is a mutable HashMap fetched by position. The fragment reads question,
 * option1–option4 and answer_pos from it, and writes user_click, hint_click, show_hint and
 * is_bookmarked back into the same map, which setListItem returns to the host before any page
 * change. Tapping an option colours the choice and the correct option, locks all four, and posts a
 * 1.5-second auto-advance through the shared handler and runnable; onStop and onDestroyView cancel
 * it. The "from" key decides whether a bookmark toggle or a hint/show-answer button appears, and
 * the goto and share dialogs stop and restart the host's countdown for timed sources.
 */
package brinoria.quiz.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import brinoria.quiz.R
import brinoria.quiz.databinding.FragmentTestViewBinding
import brinoria.quiz.databinding.GotoDialogLayBinding
import brinoria.quiz.databinding.TestViewShareDialogBinding
import brinoria.quiz.interfaces.FragmentInterface
import brinoria.quiz.interfaces.TestListInterface
import brinoria.quiz.sharedpreference.SharedPreference
import brinoria.quiz.supports.Utility

/**
 * Create instances through newInstance so the position argument exists. The host activity must
 * implement TestListInterface, or the cast in onAttach throws a ClassCastException.
 */
class TestViewFragment() : Fragment(R.layout.fragment_test_view), FragmentInterface {

    /**
     * The host activity, set in onAttach. Every read or write of question data, paging and
     * countdown control goes through it.
     */
    private lateinit var testListInterface : TestListInterface
    /**
     * The question map for this page, assigned in onViewCreated. Answers, hints and bookmarks
     * change it in place, so the host only sees those changes once setListItem is called. Reading
     * it before onViewCreated throws because it is lateinit.
     */
    private lateinit var testListItem : HashMap<String,Any>
    /**
     * Zero-based question index taken from the arguments. It is shown to the user as position + 1.
     */
    private var position = -1
    /**
     * Index of the final question, read from the host. When it equals position, the next button
     * changes its icon or is hidden.
     */
    private var lastPosition = 0
    /**
     * Non-null only between onViewCreated and onDestroyView. The binding getter throws outside
     * that window, so any delayed callback that touches views must be removed before the view is
     * destroyed.
     */
    private var _binding: FragmentTestViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Main-looper handler, created on first use. It only posts and removes the auto-advance
     * runnable.
     */
    val handler : Handler by lazy { Handler(Looper.getMainLooper()) }
    companion object {
        /**
         * Stores position in the arguments Bundle, which the fragment framework keeps when it
         * recreates the fragment.
         */
        fun newInstance(position: Int): TestViewFragment {
            val fragment = TestViewFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast if the activity does not implement TestListInterface.
        testListInterface = context as TestListInterface
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key. The -1 fallback therefore applies only when
        // there is no arguments bundle at all.
        position = arguments?.getInt("position") ?: -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated from the layout passed to the constructor.
        _binding = FragmentTestViewBinding.bind(view)
        // Text sizes are set before any content is filled in. onResume applies them again.
        setFontSize()
        testListItem = testListInterface.getListItem(position)
        lastPosition = testListInterface.getLastPosition()
        binding.apply {
            // The topic title is optional and keeps the layout's text when the key is absent.
            if (testListItem.containsKey("topic")){
                testCategoryTitle.text = testListItem["topic"].toString()
            }

            if (testListItem.containsKey("from")) {
                // The bookmark toggle appears only for these two sources. is_bookmarked must be an
                // Int; 0 means not bookmarked and any other value shows the filled icon.
                if (testListItem["from"].toString()=="sub_take_test" || testListItem["from"].toString()=="bookmark_icon"){
                    fragmentTestViewBookmarkLay.visibility =  View.VISIBLE
                    if (testListItem["is_bookmarked"] as Int == 0){
                        fragmentTestViewBookmark.setImageResource(R.drawable.un_bookmark_new)
                    } else {
                        fragmentTestViewBookmark.setImageResource(R.drawable.bookmark_new)
                    }
                    // Each tap flips the map value and calls updateBookmark with ques_id straight
                    // away. The map and the host therefore agree even if the user never pages
                    // away.
                    fragmentTestViewBookmark.setOnClickListener {
                        if (testListItem["is_bookmarked"] as Int == 0){
                            testListItem["is_bookmarked"] = 1
                            testListInterface.updateBookmark(testListItem["ques_id"] as Int,1)
                            fragmentTestViewBookmark.setImageResource(R.drawable.bookmark_new)
                            Utility.normalToast(requireContext(),"Added to Bookmarks")
                        } else {
                            testListItem["is_bookmarked"] = 0
                            testListInterface.updateBookmark(testListItem["ques_id"] as Int,0)
                            fragmentTestViewBookmark.setImageResource(R.drawable.un_bookmark_new)
                            Utility.normalToast(requireContext(),"Removed from Bookmarks")
                        }
                    }
                }
            }

            if (testListItem.containsKey("from")) {
                // The hint button exists only for practice_list items. It is hidden in review mode
                // and when show_hint is missing.
                if (testListItem["from"].toString()=="practice_list"){
                    if (testListItem.containsKey("show_hint")){
                        if (!testListInterface.isReview()){
                            fragmentTestViewHintLay.visibility = View.VISIBLE
                            // show_hint holds the hint button's state. 0 means a hint is
                            // available. 1 means the hint was used and "Show Answer" is available.
                            // 2 means the answer was shown and the button is disabled. Any other
                            // value disables the hint look. For states other than 0, getHint is
                            // applied again when the view is rebuilt, unless a user_click exists;
                            // in that case the option repaint further down takes over.
                            when (testListItem["show_hint"] as Int) {
                                0 -> {
                                    fragmentTestViewHint.background =  ContextCompat.getDrawable(requireActivity(),R.drawable.hint_background)
                                    fragmentTestViewHintLay.isEnabled = true
                                }
                                1 -> {
                                    fragmentTestViewHintLay.isEnabled = true
                                    fragmentTestViewHint.text = "Show Answer"
                                    if (!testListItem.containsKey("user_click")) {
                                        getHint()
                                    }
                                    fragmentTestViewHint.background =  ContextCompat.getDrawable(requireActivity(),R.drawable.show_anwser_background)
                                }
                                2 ->{
                                    fragmentTestViewHint.text = "Show Answer"
                                    fragmentTestViewHintLay.isEnabled = false
                                    if (!testListItem.containsKey("user_click")) {
                                        getHint()
                                        // Passing false repaints the correct option and the
                                        // hint_click option without posting an auto-advance,
                                        // because this is a redraw rather than a tap.
                                        showAnswer(false)
                                    }
                                    fragmentTestViewHint.background =  ContextCompat.getDrawable(requireActivity(),R.drawable.disable_show_anwser_background)
                                }
                                else -> {
                                    if (!testListItem.containsKey("user_click")) {
                                        getHint()
                                    }
                                    fragmentTestViewHintLay.isEnabled = false
                                    fragmentTestViewHint.background =  ContextCompat.getDrawable(requireActivity(),R.drawable.disable_hint_background)
                                }
                            }
                        } else {
                            fragmentTestViewHintLay.visibility = View.GONE
                        }
                    } else {
                        fragmentTestViewHintLay.visibility = View.GONE
                    }
                    // A tap in state 1 reveals the answer and moves to state 2. A tap in state 0
                    // applies the hint and moves to state 1. State 2 never reaches here because
                    // the button is disabled.
                    fragmentTestViewHintLay.setOnClickListener {
                        if (testListItem["show_hint"] as Int == 1){
                            showAnswer()
                            fragmentTestViewHintLay.isEnabled = false
                            testListItem["show_hint"] = 2
                            fragmentTestViewHint.background =  ContextCompat.getDrawable(requireActivity(),R.drawable.disable_show_anwser_background)

                        }
                        else if (testListItem["show_hint"] as Int == 0){
                            onhintload()
                        }
                    }
                }
            }

            // Restores an earlier answer with flag false, so nothing auto-advances. In review, an
            // unanswered item is painted from answer_pos instead. For example, answer_pos 3 with
            // user_click 0 calls optionClickListener(3, false), which paints option 3 correct and
            // also stores 3 into user_click.
            if (testListItem.containsKey("result_click")) {
                if (testListItem["result_click"].toString() == "review") {
                    if (testListItem.containsKey("user_click") && testListItem["user_click"] as Int !=0) {
                        optionClickListener(testListItem["user_click"] as Int, false)
                    } else {
                        optionClickListener(testListItem["answer_pos"] as Int, false)
                    }
                } else if (testListItem.containsKey("user_click") && testListItem["user_click"] as Int !=0) {
                    // An item that was already answered comes back with both navigation buttons
                    // enabled and its options locked by the repaint.
                    fragmentTestViewNextBtn.isEnabled = true
                    fragmentTestViewPreBtn.isEnabled = true
                    optionClickListener(testListItem["user_click"] as Int, false)
                }
            } else if (testListItem.containsKey("user_click") && testListItem["user_click"] as Int !=0) {
                fragmentTestViewNextBtn.isEnabled = true
                fragmentTestViewPreBtn.isEnabled = true
                optionClickListener(testListItem["user_click"] as Int, false)
            }
            fragmentTestViewTotalQuestionsCount.text =
                "Total Questions : ${testListInterface.getTotalQuestions()}"
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift on
            // the first question.
            fragmentTestViewPreBtn.visibility = if (position == 0) {
                View.INVISIBLE

            } else {
                View.VISIBLE
            }
            // On the last question, the next button shows a check icon in a test and is hidden in
            // review. Its click still calls setListItem and nextPage.
            if (lastPosition == position) {
                if (!testListInterface.isReview()) {
                    fragmentTestViewNextBtn.setImageResource(R.drawable.check_2)
                } else {
                    fragmentTestViewNextBtn.visibility = View.INVISIBLE
                }
            }
            // Question and option strings are HTML and are converted before display.
            fragmentTestViewQuestion.text = Utility.htmlToString(testListItem["question"].toString())
            fragmentTestViewOptionOneText.text = Utility.htmlToString(testListItem["option1"].toString())
            fragmentTestViewOptionTwoText.text = Utility.htmlToString(testListItem["option2"].toString())
            fragmentTestViewOptionThreeText.text = Utility.htmlToString(testListItem["option3"].toString())
            fragmentTestViewOptionFourText.text = Utility.htmlToString(testListItem["option4"].toString())


            // Shows a 1-based number, so position 0 displays as 1.
            fragmentTestViewQuestionsCount.text = (position + 1).toString()

            // A tap uses the default flag true, which schedules the auto-advance.
            fragmentTestViewOptionLayOne.setOnClickListener {
                optionClickListener(1)
            }

            fragmentTestViewOptionLayTwo.setOnClickListener {
                optionClickListener(2)
            }

            fragmentTestViewOptionLayThree.setOnClickListener {
                optionClickListener(3)
            }

            fragmentTestViewOptionLayFour.setOnClickListener {
                optionClickListener(4)
            }

            // The item is saved before paging so that user_click, hint_click, show_hint and
            // is_bookmarked reach the host. Without this, edits made on this page would be lost
            // when the page changes.
            fragmentTestViewNextBtn.setOnClickListener {
                testListInterface.setListItem(position,testListItem)
                testListInterface.nextPage()
            }
            fragmentTestViewPreBtn.setOnClickListener {
                testListInterface.setListItem(position,testListItem)
                testListInterface.previousPage()
            }
            fragmentTestViewGotoLay.setOnClickListener {
                gotoDialog()
            }
            fragmentTestViewShareLay.setOnClickListener {
                shareDialog()
            }

        }
    }

    /**
     * The most recently posted auto-advance, kept so onStop and onDestroyView can remove it from
     * the handler. It is never reset to null after it runs.
     */
    private var runnable : Runnable?=null
    /**
     * Records userInput (1 to 4) as the answer and paints the result. flag is true for a real tap
     * and schedules the advance; false is used to redraw a saved state.
     */
    private fun optionClickListener(userInput : Int, flag : Boolean = true) {
        binding.apply {
            // Answering a practice question disables the hint button in its current look. Practice
            // items must carry an Int show_hint here, or the cast throws.
            if (testListItem.containsKey("from")) {
                if (testListItem["from"].toString()=="practice_list") {
                    when (testListItem["show_hint"] as Int) {
                        0 -> {
                            fragmentTestViewHintLay.isEnabled = false
                            fragmentTestViewHint.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.disable_hint_background)
                        }
                        1 -> {
                            fragmentTestViewHint.text = "Show Answer"
                            fragmentTestViewHintLay.isEnabled = false
                            fragmentTestViewHint.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.disable_show_anwser_background)
                        }
                    }
                }
            }

            // The choice is stored before painting so that setListItem in the runnable or in
            // onStop sends it to the host.
            testListItem["user_click"] = userInput
            // This equality is between Int and Any?, so it only matches when answer_pos is stored
            // as an Int. A correct pick paints just that option green.
            if (userInput == testListItem["answer_pos"]) {
                when (userInput) {
                    1 -> fragmentTestViewOptionLayOne.run {
                        setBackgroundResource(R.drawable.option_correct_lay)
                        fragmentTestViewOptionOne.setBackgroundResource(R.drawable.option_correct)
                        fragmentTestViewOptionOne.setTextColor(Color.parseColor("#ffffff"))
                    }
                    2 -> fragmentTestViewOptionLayTwo.run {
                        setBackgroundResource(R.drawable.option_correct_lay)
                        fragmentTestViewOptionTwo.setBackgroundResource(R.drawable.option_correct)
                        fragmentTestViewOptionTwo.setTextColor(Color.parseColor("#ffffff"))
                    }
                    3 -> fragmentTestViewOptionLayThree.run {
                        setBackgroundResource(R.drawable.option_correct_lay)
                        fragmentTestViewOptionThree.setBackgroundResource(R.drawable.option_correct)
                        fragmentTestViewOptionThree.setTextColor(Color.parseColor("#ffffff"))
                    }
                    4 -> fragmentTestViewOptionLayFour.run {
                        setBackgroundResource(R.drawable.option_correct_lay)
                        fragmentTestViewOptionFour.setBackgroundResource(R.drawable.option_correct)
                        fragmentTestViewOptionFour.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            } else {
                // A wrong pick is painted first and the correct option afterwards. For example,
                // answer_pos 2 with a tap on 4 gives option 4 the wrong style and option 2 the
                // correct style.
                when (userInput) {
                    1 -> {
                        fragmentTestViewOptionLayOne.setBackgroundResource(R.drawable.option_wrong_lay)
                        fragmentTestViewOptionOne.setBackgroundResource(R.drawable.option_wrong)
                        fragmentTestViewOptionOne.setTextColor(Color.parseColor("#ffffff"))
                    }
                    2 -> {
                        fragmentTestViewOptionLayTwo.setBackgroundResource(R.drawable.option_wrong_lay)
                        fragmentTestViewOptionTwo.setBackgroundResource(R.drawable.option_wrong)
                        fragmentTestViewOptionTwo.setTextColor(Color.parseColor("#ffffff"))
                    }
                    3 -> {
                        fragmentTestViewOptionLayThree.setBackgroundResource(R.drawable.option_wrong_lay)
                        fragmentTestViewOptionThree.setBackgroundResource(R.drawable.option_wrong)
                        fragmentTestViewOptionThree.setTextColor(Color.parseColor("#ffffff"))
                    }
                    4 -> {
                        fragmentTestViewOptionLayFour.setBackgroundResource(R.drawable.option_wrong_lay)
                        fragmentTestViewOptionFour.setBackgroundResource(R.drawable.option_wrong)
                        fragmentTestViewOptionFour.setTextColor(Color.parseColor("#ffffff"))
                    }
                }

                when (testListItem["answer_pos"]) {
                    1 -> {
                        fragmentTestViewOptionLayOne.setBackgroundResource(R.drawable.option_correct_lay)
                        fragmentTestViewOptionOne.setBackgroundResource(R.drawable.option_correct)
                        fragmentTestViewOptionOne.setTextColor(Color.parseColor("#ffffff"))
                    }
                    2 -> {
                        fragmentTestViewOptionLayTwo.setBackgroundResource(R.drawable.option_correct_lay)
                        fragmentTestViewOptionTwo.setBackgroundResource(R.drawable.option_correct)
                        fragmentTestViewOptionTwo.setTextColor(Color.parseColor("#ffffff"))
                    }
                    3 -> {
                        fragmentTestViewOptionLayThree.setBackgroundResource(R.drawable.option_correct_lay)
                        fragmentTestViewOptionThree.setBackgroundResource(R.drawable.option_correct)
                        fragmentTestViewOptionThree.setTextColor(Color.parseColor("#ffffff"))
                    }
                    4 -> {
                        fragmentTestViewOptionLayFour.setBackgroundResource(R.drawable.option_correct_lay)
                        fragmentTestViewOptionFour.setBackgroundResource(R.drawable.option_correct)
                        fragmentTestViewOptionFour.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            }

            // Locking all four options means each question accepts only one answer.
            fragmentTestViewOptionLayOne.isEnabled = false
            fragmentTestViewOptionLayTwo.isEnabled = false
            fragmentTestViewOptionLayThree.isEnabled = false
            fragmentTestViewOptionLayFour.isEnabled = false

            // Both navigation buttons are disabled for the 1500 ms wait so that a manual page
            // change cannot race the posted nextPage. The runnable saves the item, advances, and
            // then re-enables the buttons.
            if (flag) {
                fragmentTestViewNextBtn.isEnabled = false
                fragmentTestViewPreBtn.isEnabled = false
                runnable = Runnable {
                    Log.i("crazy_man", "$testListItem")
                    testListInterface.setListItem(position, testListItem)
                    testListInterface.nextPage()
                    fragmentTestViewNextBtn.isEnabled = true
                    fragmentTestViewPreBtn.isEnabled = true
                }
                handler.postDelayed(runnable!!, 1500)
            }
        }
    }

    /**
     * Paints the state after "Show Answer": the correct option green and the hint_click option
     * red. Those are the two options getHint left visible. flag works as in optionClickListener.
     */
    private fun showAnswer(flag : Boolean = true) {
        binding.apply {
            fragmentTestViewHint.text = "Show Answer"
            fragmentTestViewHintLay.isEnabled = false
            fragmentTestViewHint.background =  ContextCompat.getDrawable(requireActivity(),R.drawable.disable_show_anwser_background)
            when (testListItem["answer_pos"]) {
                1 -> {
                    fragmentTestViewOptionLayOne.setBackgroundResource(R.drawable.option_correct_lay)
                    fragmentTestViewOptionOne.setBackgroundResource(R.drawable.option_correct)
                    fragmentTestViewOptionOne.setTextColor(Color.parseColor("#ffffff"))
                }
                2 -> {
                    fragmentTestViewOptionLayTwo.setBackgroundResource(R.drawable.option_correct_lay)
                    fragmentTestViewOptionTwo.setBackgroundResource(R.drawable.option_correct)
                    fragmentTestViewOptionTwo.setTextColor(Color.parseColor("#ffffff"))
                }
                3 -> {
                    fragmentTestViewOptionLayThree.setBackgroundResource(R.drawable.option_correct_lay)
                    fragmentTestViewOptionThree.setBackgroundResource(R.drawable.option_correct)
                    fragmentTestViewOptionThree.setTextColor(Color.parseColor("#ffffff"))
                }
                4 -> {
                    fragmentTestViewOptionLayFour.setBackgroundResource(R.drawable.option_correct_lay)
                    fragmentTestViewOptionFour.setBackgroundResource(R.drawable.option_correct)
                    fragmentTestViewOptionFour.setTextColor(Color.parseColor("#ffffff"))
                }
            }

            // hint_click must be an Int. 0 or any value outside 1 to 4 paints nothing red.
            when (testListItem["hint_click"] as Int) {
                1 -> {
                    fragmentTestViewOptionLayOne.setBackgroundResource(R.drawable.option_wrong_lay)
                    fragmentTestViewOptionOne.setBackgroundResource(R.drawable.option_wrong)
                    fragmentTestViewOptionOne.setTextColor(Color.parseColor("#ffffff"))
                }
                2 -> {
                    fragmentTestViewOptionLayTwo.setBackgroundResource(R.drawable.option_wrong_lay)
                    fragmentTestViewOptionTwo.setBackgroundResource(R.drawable.option_wrong)
                    fragmentTestViewOptionTwo.setTextColor(Color.parseColor("#ffffff"))
                }
                3 -> {
                    fragmentTestViewOptionLayThree.setBackgroundResource(R.drawable.option_wrong_lay)
                    fragmentTestViewOptionThree.setBackgroundResource(R.drawable.option_wrong)
                    fragmentTestViewOptionThree.setTextColor(Color.parseColor("#ffffff"))
                }
                4 -> {
                    fragmentTestViewOptionLayFour.setBackgroundResource(R.drawable.option_wrong_lay)
                    fragmentTestViewOptionFour.setBackgroundResource(R.drawable.option_wrong)
                    fragmentTestViewOptionFour.setTextColor(Color.parseColor("#ffffff"))
                }
            }

            fragmentTestViewOptionLayOne.isEnabled = false
            fragmentTestViewOptionLayTwo.isEnabled = false
            fragmentTestViewOptionLayThree.isEnabled = false
            fragmentTestViewOptionLayFour.isEnabled = false
            if (flag) {
                fragmentTestViewNextBtn.isEnabled = false
                fragmentTestViewPreBtn.isEnabled = false
                runnable = Runnable {
                    testListInterface.setListItem(position, testListItem)
                    testListInterface.nextPage()
                    fragmentTestViewNextBtn.isEnabled = true
                    fragmentTestViewPreBtn.isEnabled = true
                }
                handler.postDelayed(runnable!!, 1500)
            }
        }
    }

    /**
     * Full-screen translucent dialog that jumps to a question number the user types in.
     */
    private fun gotoDialog() {
        val dialog = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar)
        val gotoDiaLayBinding = GotoDialogLayBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(gotoDiaLayBinding.root)
        gotoDiaLayBinding.apply {
            gotoDiaBtn.setOnClickListener {
                // Empty input only shows a toast. Input with more digits than the total count is
                // rejected before toInt runs. For example, with 50 questions, "123" has 3 digits
                // against 2 and is rejected.
                if (gotoDiaNumber.text.toString().trim().isEmpty()) {
                    Toast.makeText(requireActivity(), "Enter the question no", Toast.LENGTH_LONG)
                        .show()
                } else if (testListInterface.getTotalQuestions().toString().length < gotoDiaNumber.text.toString().length) {
                    Toast.makeText(
                        requireActivity(),
                        "You can go from 1 to ${lastPosition + 1} questions only",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (testListInterface.getTotalQuestions() >= gotoDiaNumber.text.toString()
                        .toInt() && gotoDiaNumber.text.toString()
                        .toInt() >= 1
                ) {
                    // The 1-based input is converted to an index, so "7" with 50 questions calls
                    // gotoPage(6).
                    testListInterface.gotoPage(gotoDiaNumber.text.toString().toInt() - 1)
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "You can go from 1 to ${lastPosition + 1} questions only",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Timed tests pause their countdown while the dialog is open
            dialog.setOnDismissListener {
                // When "from" is absent, the lookup returns null and its toString is "null", so
                // neither comparison matches.
                if ((testListItem.containsKey("from") && testListItem["from"].toString()=="sub_take_test")
                    || testListItem["from"].toString()=="daily_test"){
                    testListInterface.startCountDown()
                }
            }

            // The countdown stops before the dialog shows, and the dismiss listener restarts it.
            // Each opening therefore pairs one stop with one start.
            if ((testListItem.containsKey("from") && testListItem["from"].toString()=="sub_take_test")
                || testListItem["from"].toString()=="daily_test"){
                testListInterface.stopCountDown()
            }

            dialog.show()
        }
    }

    /**
     * Lets the user share this question as plain text, either without the answer (first radio
     * button) or with it (second radio button).
     */
    private fun shareDialog() {
        val dialog = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar)
        val testViewShareDialogBinding = TestViewShareDialogBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(testViewShareDialogBinding.root)
        testViewShareDialogBinding.apply {
            // The preview field cannot take touch focus or long presses, so its text cannot be
            // edited or selected.
            testViewShareQuestion.isFocusableInTouchMode = false
            testViewShareQuestion.isLongClickable = false
            testViewShareQuestion.setOnLongClickListener { true }
            // finalVal is captured by the listeners below, so the share button always sends
            // whichever variant was selected last.
            var finalVal = getShareContent(0)
            testViewShareQuestion.setText(finalVal)
            testViewShareRadioButtonOne.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    finalVal = getShareContent(0)
                    testViewShareQuestion.setText(finalVal)
                }
            }
            testViewShareRadioButtonTwo.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    finalVal = getShareContent(1)
                    testViewShareQuestion.setText(finalVal)
                }
            }
            testViewShareButton.setOnClickListener {
                // The footer is added only when sharing. The dialog is dismissed right after, so
                // it is appended once.
                finalVal += "\n\n\n" + resources.getString(R.string.practice_share_qus)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, finalVal)
                intent.type = "text/plain"
                // A chooser lets the user pick any app that accepts ACTION_SEND with text/plain.
                startActivity(Intent.createChooser(intent, "Share via"))
                dialog.dismiss()
            }
        }
        // Timed tests pause their countdown while the dialog is open
        dialog.setOnDismissListener {
            if ((testListItem.containsKey("from") && testListItem["from"].toString()=="sub_take_test")
                || testListItem["from"].toString()=="daily_test"){
                testListInterface.startCountDown()
            }
        }
        // Same pause and resume pairing as in gotoDialog.
        if ((testListItem.containsKey("from") && testListItem["from"].toString()=="sub_take_test")
            || testListItem["from"].toString()=="daily_test"){
            testListInterface.stopCountDown()
        }

        dialog.show()
    }

    /**
     * pos 0 builds a challenge: a random lead line, the question, options A to D and a prompt. Any
     * other pos builds the question, the options and the answer text.
     */
    private fun getShareContent(pos:Int):String{
        val finalContent : String
        if (pos==0) {
            val main = arrayListOf<String>()
            main.add("If you brilliant find the answer")
            main.add("Can you find answer for this question?")
            main.add("If you genius find the answer")
            main.add("Find the answer")
            main.add("Find the right answer")
            // After shuffling, element 0 is a random pick from the five lead lines.
            main.shuffle()

            val stringBuilder = StringBuilder()
            stringBuilder.append(resources.getString(R.string.app_full_name))
            stringBuilder.append("\n\n")
            stringBuilder.append(main[0])
            stringBuilder.append("\n\n")
            stringBuilder.append("Question : \n\n")
            stringBuilder.append("${Utility.htmlToString(testListItem["question"].toString())}")
            stringBuilder.append("\n\n")
            stringBuilder.append("Options : \n\n")
            stringBuilder.append("A. ${Utility.htmlToString(testListItem["option1"].toString())}\n")
            stringBuilder.append("B. ${Utility.htmlToString(testListItem["option2"].toString())}\n")
            stringBuilder.append("C. ${Utility.htmlToString(testListItem["option3"].toString())}\n")
            stringBuilder.append("D. ${Utility.htmlToString(testListItem["option4"].toString())}")
            stringBuilder.append("\n\n")
            stringBuilder.append("Which one is your Answer?")
            finalContent = stringBuilder.toString()
        } else {
            // answer_pos 1 to 3 selects the matching option. Any other value, including a missing
            // one, falls through to option4.
            val ans = when(testListItem["answer_pos"]){
                1 ->{
                    testListItem["option1"].toString()
                }
                2 ->{
                    testListItem["option2"].toString()
                }
                3 ->{
                    testListItem["option3"].toString()
                }
                else ->{
                    testListItem["option4"].toString()
                }
            }

            val stringBuilder = StringBuilder()
            stringBuilder.append(resources.getString(R.string.app_full_name))
            stringBuilder.append("\n\n")
            stringBuilder.append("Question : \n\n")
            stringBuilder.append("${Utility.htmlToString(testListItem["question"].toString())}")
            stringBuilder.append("\n\n")
            stringBuilder.append("Options : \n\n")
            stringBuilder.append("A. ${Utility.htmlToString(testListItem["option1"].toString())}\n")
            stringBuilder.append("B. ${Utility.htmlToString(testListItem["option2"].toString())}\n")
            stringBuilder.append("C. ${Utility.htmlToString(testListItem["option3"].toString())}\n")
            stringBuilder.append("D. ${Utility.htmlToString(testListItem["option4"].toString())}")
            stringBuilder.append("\n\n")
            stringBuilder.append("Answer : ${Utility.htmlToString(ans)}")
            finalContent = stringBuilder.toString()
        }
        return finalContent
    }

    // Leaves only the correct option and one wrong option visible
    private fun getHint() {
        // First hides and disables all four options, then re-shows the correct one and one wrong
        // one. An existing hint_click is reused so the same wrong option appears on every redraw.
        // Otherwise a random one is chosen and stored. For example, with answer_pos 3, the list
        // becomes [1, 2, 4]; if the shuffle puts 4 first, hint_click becomes 4 and options 3 and 4
        // stay visible.
        binding.apply {
            fragmentTestViewOptionLayOne.isEnabled = false
            fragmentTestViewOptionLayTwo.isEnabled = false
            fragmentTestViewOptionLayThree.isEnabled = false
            fragmentTestViewOptionLayFour.isEnabled = false
            fragmentTestViewOptionLayOne.visibility = View.INVISIBLE
            fragmentTestViewOptionLayTwo.visibility = View.INVISIBLE
            fragmentTestViewOptionLayThree.visibility = View.INVISIBLE
            fragmentTestViewOptionLayFour.visibility = View.INVISIBLE

            val list = arrayListOf<Int>()
            list.add(1)
            list.add(2)
            list.add(3)
            list.add(4)

            when (testListItem["answer_pos"]) {
                1 -> {
                    fragmentTestViewOptionLayOne.apply {
                        isEnabled = true
                        visibility = View.VISIBLE
                    }
                }
                2 -> {
                    fragmentTestViewOptionLayTwo.apply {
                        isEnabled = true
                        visibility = View.VISIBLE
                    }
                }
                3 -> {
                    fragmentTestViewOptionLayThree.apply {
                        isEnabled = true
                        visibility = View.VISIBLE
                    }
                }
                4 -> {
                    fragmentTestViewOptionLayFour.apply {
                        isEnabled = true
                        visibility = View.VISIBLE
                    }
                }
            }

            // The argument is typed Any?, so this removes the matching element by value rather
            // than by index.
            list.remove(testListItem["answer_pos"])
            list.shuffle()

            if (testListItem["hint_click"] as Int != 0){
                when(testListItem["hint_click"] as Int){
                    1 ->{
                        fragmentTestViewOptionLayOne.apply {
                            isEnabled = true
                            visibility = View.VISIBLE
                        }
                    }
                    2 ->{
                        fragmentTestViewOptionLayTwo.apply {
                            isEnabled = true
                            visibility = View.VISIBLE
                        }
                    }
                    3 ->{
                        fragmentTestViewOptionLayThree.apply {
                            isEnabled = true
                            visibility = View.VISIBLE
                        }
                    }
                    4 ->{
                        fragmentTestViewOptionLayFour.apply {
                            isEnabled = true
                            visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                testListItem["hint_click"] = list[0]
                when(list[0].toString().toInt()) {
                    1 -> {
                        fragmentTestViewOptionLayOne.apply {
                            isEnabled = true
                            visibility = View.VISIBLE
                        }
                    }
                    2 -> {
                        fragmentTestViewOptionLayTwo.apply {
                            isEnabled = true
                            visibility = View.VISIBLE
                        }
                    }
                    3 -> {
                        fragmentTestViewOptionLayThree.apply {
                            isEnabled = true
                            visibility = View.VISIBLE
                        }
                    }
                    4 -> {
                        fragmentTestViewOptionLayFour.apply {
                            isEnabled = true
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the test_font_size preference, in sp, to the question and to each option's label and
     * text. It runs in onViewCreated and in onResume, so a size changed elsewhere takes effect
     * when the user returns.
     */
    private fun setFontSize(){
        binding.apply {
            fragmentTestViewQuestion.setTextSize(Dimension.SP,SharedPreference.getFontSize(requireActivity(),"test_font_size").toFloat())
            fragmentTestViewOptionOne.setTextSize(Dimension.SP,SharedPreference.getFontSize(requireActivity(),"test_font_size").toFloat())
            fragmentTestViewOptionOneText.setTextSize(Dimension.SP,SharedPreference.getFontSize(requireActivity(),"test_font_size").toFloat())
            fragmentTestViewOptionTwo.setTextSize(Dimension.SP,SharedPreference.getFontSize(requireActivity(),"test_font_size").toFloat())
            fragmentTestViewOptionTwoText.setTextSize(Dimension.SP,SharedPreference.getFontSize(requireActivity(),"test_font_size").toFloat())
            fragmentTestViewOptionThree.setTextSize(Dimension.SP,SharedPreference.getFontSize(requireActivity(),"test_font_size").toFloat())
            fragmentTestViewOptionThreeText.setTextSize(Dimension.SP,SharedPreference.getFontSize(requireActivity(),"test_font_size").toFloat())
            fragmentTestViewOptionFour.setTextSize(Dimension.SP,SharedPreference.getFontSize(requireActivity(),"test_font_size").toFloat())
            fragmentTestViewOptionFourText.setTextSize(Dimension.SP,SharedPreference.getFontSize(requireActivity(),"test_font_size").toFloat())
        }
    }


    override fun onResume() {
        super.onResume()
        setFontSize()
    }

    /**
     * If an advance was posted, it is cancelled while the fragment is stopped. The item is saved
     * and the buttons are re-enabled, so the answer is kept and navigation still works afterwards.
     * Because runnable is never cleared, this block also runs after the advance has already fired;
     * removeCallbacks then does nothing and the item is saved again.
     */
    override fun onStop() {
        super.onStop()
        runnable?.let {
            handler.removeCallbacks(it)
            testListInterface.setListItem(position, testListItem)
            binding.fragmentTestViewNextBtn.isEnabled = true
            binding.fragmentTestViewPreBtn.isEnabled = true
        }
    }

    /**
     * The pending runnable is removed because it touches binding, which is null from here on. Both
     * steps run on the main thread, so the runnable cannot run in between them.
     */
    override fun onDestroyView() {
        if (_binding != null) {
            _binding = null
        }
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }

    /**
     * Applies the hint and moves show_hint from 0 to 1, giving the button its "Show Answer" look
     * so the next tap reveals the answer.
     */
    fun onhintload() {
        getHint()
        binding.fragmentTestViewHint.text = "Show Answer"
        testListItem["show_hint"] = 1
        binding.fragmentTestViewHint.background =  ContextCompat.getDrawable(requireActivity(),R.drawable.show_anwser_background)
    }

    override fun onLoadHint() {
    }
}
