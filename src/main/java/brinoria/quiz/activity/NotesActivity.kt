/*
 * Shows a question, converted from HTML by Utility.htmlToString, above a drawing view that the
 * clear button wipes. The question comes from the "question" extra and is empty when that extra is
 * absent. The binding is kept in a nullable field and dropped in onDestroy.
 */
package brinoria.quiz.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import brinoria.quiz.databinding.ActivityNotesBinding
import brinoria.quiz.supports.Utility

class NotesActivity : AppCompatActivity() {

    private var _binding: ActivityNotesBinding? = null
    /**
     * Throws if used before inflate in onCreate or after onDestroy.
     */
    private val binding get() = _binding!!

    var question: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val getIntent: Bundle? = intent.extras
        if (getIntent != null) {
            question = getIntent.getString("question") ?: ""
        }

        binding.questionText.text = Utility.htmlToString(question)
        binding.clearBtn.setOnClickListener {
            binding.signatureView.clear()
        }
        binding.backArrow.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears whatever super just stored, so a recreated instance gets an empty bundle instead
        // of the saved view state.
        outState.clear()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        if (_binding != null) {
            _binding = null
        }
        super.onDestroy()
    }
}
