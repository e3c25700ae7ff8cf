/*
 * Shows the counts for one position of the host's result list and forwards Retry, Review and back
 * presses. newInstance puts the position into the arguments and onCreate reads it back. onAttach
 * casts the host to TestListInterface, and onResume reads the host's map at that position into six
 * labels. The binding exists only between onViewCreated and onDestroyView.
 */
package brinoria.quiz.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import brinoria.quiz.R
import brinoria.quiz.databinding.FragmentResultViewBinding
import brinoria.quiz.interfaces.TestListInterface

/**
 * The page after the last question. Shows the counts the host keeps in its result map at this
 * position, and offers Retry and Review.
 */
class ResultViewFragment : Fragment(R.layout.fragment_result_view) {

    private lateinit var testListInterface: TestListInterface
    /**
     * Stays -1 when the fragment has no arguments Bundle; a Bundle that lacks the key gives 0
     * instead.
     */
    private var position = -1
    private var _binding: FragmentResultViewBinding? = null
    /**
     * Throws outside the onViewCreated to onDestroyView window, because _binding is null there.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(position: Int): ResultViewFragment {
            val fragment = ResultViewFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement TestListInterface makes this cast throw
        // ClassCastException.
        testListInterface = context as TestListInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments?.getInt("position") ?: -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentResultViewBinding.bind(view)
        binding.apply {
            headerBack.setOnClickListener { requireActivity().onBackPressed() }
            // The host tells Retry from Review only by these two strings.
            retryCard.setOnClickListener { testListInterface.resultOnClick("retry") }
            reviewCard.setOnClickListener { testListInterface.resultOnClick("review") }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on resume: the host rebuilds the result map just before this page is shown, possibly
        // after the view was created.
        val result = testListInterface.getListItem(position)
        binding.apply {
            // A missing key still shows as text, e.g. "Correct : null".
            totalText.text = "Total Questions : ${result["total"]}"
            completedText.text = "Completed : ${result["completed"]}"
            correctText.text = "Correct : ${result["correct"]}"
            wrongText.text = "Wrong : ${result["wrong"]}"
            skippedText.text = "Skipped : ${result["skipped"]}"
            notAttemptText.text = "Not Attempt : ${result["not_attempt"]}"
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
