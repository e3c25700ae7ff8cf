package brinoria.quiz.countryquiz

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.util.Collections
import java.util.Random

/**
 * Activity that builds multiple-choice quiz rows from the country rows in cursor c and writes them
 * into the "quiz" table of countryquiz.db. It also acts as the click listener for its own views.
 */
class Quiz_activity : AppCompatActivity(), View.OnClickListener {


    /**
     * Question type codes, one picked at random per question. Only the values 1 to 10 match a
     * branch in showRecords. A code listed twice is drawn twice as often.
     */
    var countryquiz = ArrayList<Int>()
    /**
     * Country rows. Each row is read by column name: country, typeofgovt, capital, continent,
     * currency, isdcode, sports, bird, flower, animal and fullflag. It must be non-null and hold
     * at least one row before showRecords runs, because every read goes through c!!.
     */
    var c: Cursor? = null

    /*-----database for storing the quiz-----*/
    var database: SQLiteDatabase? = null
    /**
     * Cursor position of the row the current question is built from. The wrong-answer loop skips
     * this position so it never draws the source row again.
     */
    var q_id = 0

    /**
     * showRecords declares its own local count, so this field is not changed by it.
     */
    var count = 0
    /**
     * Number of questions showRecords generates and inserts in one call.
     */
    var id = 0
    /**
     * Value written to the q_id column of each inserted quiz row. It goes up by one per row and is
     * not reset in showRecords, so a second call carries on the numbering from where the first
     * stopped.
     */
    var qussisze = 0
    /**
     * Question templates for the current question only. A branch adds one or two, and after the
     * shuffle question[0] is the one stored. The list is cleared at the end of each pass.
     */
    var question = ArrayList<String>()
    /**
     * Options for the current question. The correct answer goes in first at index 0, then up to
     * three distinct wrong values follow. The list is cleared at the end of each pass.
     */
    var choice = ArrayList<String>()
    /**
     * Topic label for the current question. It holds exactly one entry per pass, and part[0] is
     * what gets stored.
     */
    var part = ArrayList<String>()
    /**
     * Set by whichever type branch runs and stored in its own column. The options are shuffled, so
     * the answer cannot be found by its position among them.
     */
    lateinit var answer: String
    /**
     * Builds and inserts id quiz rows. Each pass picks a random source row and a random type from
     * countryquiz. It then asks either that row's topic value from its country or the country from
     * that value, and gathers three wrong options of the same kind from other rows.
     */
    private fun showRecords() {

        // Each pass produces exactly one inserted row, or stops with an exception when the rules
        // below are not met.
        for (i in 0 until id) {

            // The source row is drawn with rand.nextInt(c!!.count), which yields 0..count-1. With
            // an empty cursor that call throws IllegalArgumentException.
            val rand = Random()

            /* ---- for generate the random question id ---- */

            q_id = rand.nextInt(c!!.count)

            // Draws the type index. nextInt(countryquiz.size) needs countryquiz to be non-empty,
            // or it throws.
            val rd = Random()

            /*------picks a random question type from countryquiz-----*/
            val rnd = rd.nextInt(countryquiz.size)

            // cc must be between 1 and 10. Any other value matches no branch, so question and
            // choice stay empty and the reads of question[0] and choice[0] at insert time throw.
            val cc = countryquiz[rnd]

            // The cursor must be on the source row before any column is read. The wrong-answer
            // loop of the previous pass left it on another row.
            c!!.moveToPosition(q_id)

            /*------0 or 1: which column is asked and which is the answer-----*/
            var swap2 = 0

            /*------ for swaping and finding the question and question id to the correct answer-----*/

            if (cc == 1) {
                // swap2 is 0 or 1. With 0 the country is given and the topic column is asked; with
                // 1 the topic value is given and the country is asked. The wrong-answer loop below
                // checks swap2 to read the same column as the answer.
                swap2 = rd.nextInt(2)

                // Type 1, government. The country is given and its typeofgovt value is the answer.
                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("typeofgovt"))
                    choice.add(answer)
                    part.add("Government")
                    question.add("$capital is a ---- type of government.")
                } else {

                    // The typeofgovt value is given and the country is the answer. Two templates
                    // are added, so the shuffle below picks one of them at random.
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("typeofgovt"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Government")
                    question.add("$capital government is belongs to the following continent ? ")
                    question.add("Which of the following continent adapts  $capital  type of government ?")
                }

            }
            /*------ for swaping and finding the question and question id to the correct answer-----*/

            if (cc == 2) {
                // Type 2, capital. The direction is chosen the same way as in type 1.
                swap2 = rd.nextInt(2)

                // The country is given and the capital is the answer. Two templates are added, so
                // either wording can end up stored.
                if (swap2 == 0) {

                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("capital"))
                    choice.add(answer)
                    part.add("Capital")
                    question.add("Which is the capital of $capital  ?")

                    question.add("The capital of  $capital is ----------")

                } else {

                    // The capital is given and the country is the answer. There is a single
                    // template.
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("capital"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Capital")
                    question.add("$capital  is the capital of ----------")
                }
            }

            // Type 3, continent. The continent column repeats across many rows, which leaves few
            // distinct wrong values to draw from.
            if (cc == 3) {
                swap2 = rd.nextInt(2)

                // The country is given and the continent is the answer.
                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("continent"))
                    choice.add(answer)
                    part.add("Continent")
                    question.add("$capital is a country in ------- continent ?")

                    println("cc ans $answer")
                } else {
                    // The continent is given and the country is the answer.
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("continent"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Continent")
                    question.add("$capital  is the continent of ----------")
                    println("cc ans $answer")
                }
            }

            // Type 4, currency. The country is given with 0, the currency is given with 1.
            if (cc == 4) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("currency"))
                    choice.add(answer)
                    part.add("Currency")
                    question.add("Choose the name of the currency used in $capital ?")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("currency"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Currency")
                    question.add("$capital  is the currency  of ------- ?")
                }
            }
            // Type 5, ISD code. The country is given with 0, the isdcode value is given with 1.
            if (cc == 5) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("isdcode"))
                    choice.add(answer)
                    part.add("ISD code")
                    question.add("Select ISD code of  $capital  ?")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("isdcode"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("ISD code")
                    question.add("$capital  is the ISD code of -------?")
                }
            }
            // Type 6, sports. The country is given with 0, the sports value is given with 1.
            if (cc == 6) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("sports"))
                    choice.add(answer)
                    part.add("Sports")
                    question.add("$capital 's national game is -------")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("sports"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Sports")
                    question.add("$capital is the national game of  --------")
                }
            }

            // Type 7, bird. The country is given with 0, the bird value is given with 1.
            if (cc == 7) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("bird"))
                    choice.add(answer)
                    part.add("Bird")
                    question.add("$capital ’s national bird is ----------?")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("bird"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Bird")
                    question.add("$capital  is the national bird of --------?")
                }
            }
            // Type 8, flower. With swap2 0 two templates are added, so either wording can end up
            // stored.
            if (cc == 8) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("flower"))
                    choice.add(answer)
                    part.add("Flower")
                    question.add("The national flower of $capital  is ?")
                    question.add(" ------  is the National flower of $capital  ?")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("flower"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Flower")
                    question.add("$capital  is the National flower of ------- ")
                }
            }
            // Type 9, animal. The country is given with 0, the animal value is given with 1.
            if (cc == 9) {
                swap2 = rd.nextInt(2)

                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("animal"))
                    choice.add(answer)
                    part.add("Animal")
                    question.add("$capital ’s national animal is --------")
                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("animal"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Animal")
                    question.add("$capital is the national animal of -------")
                }
            }
            // Type 10, flag. Both branches are identical: the fullflag value itself is stored as
            // the question text and the country is always the answer. swap2 therefore changes
            // nothing here.
            if (cc == 10) {
                swap2 = rd.nextInt(2)
                if (swap2 == 0) {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("fullflag"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Flag")
                    question.add(capital)

                } else {
                    val capital = c!!.getString(c!!.getColumnIndexOrThrow("fullflag"))
                    answer = c!!.getString(c!!.getColumnIndexOrThrow("country"))
                    choice.add(answer)
                    part.add("Flag")
                    question.add(capital)

                }
            }

            // Picks which template lands at question[0]. When a branch added two, either is
            // equally likely. When it added one, the shuffle has no effect.
            Collections.shuffle(question)

            /*------- Choice method--------*/

            val rnd2 = Random()
            // Local value that shadows the count field. It is the bound for the wrong-answer
            // draws.
            val count = c!!.count
            /*----for guessing the wrong answers----*/
            for (j in 0 until c!!.count) {
                // Rows are drawn with repetition, so the same row can come up more than once. The
                // loop makes at most count draws in total, and it stops early once four options
                // exist.
                val rand2 = rnd2.nextInt(count)
                /*------fetching the wrong answer for number 1-----*/

                if (cc == 1) {

                    // Every type and direction below follows the same pattern. Stop at four
                    // options, skip the source row, and add the drawn value only if it differs
                    // from every option already held. The column read must match the column the
                    // answer came from.
                    if (swap2 == 0) {
                        // The size check runs before the draw is used. So after the fourth option
                        // is added, the next pass ends the loop. break leaves only the j loop, not
                        // the outer question loop.
                        if (choice.size >= 4) {
                            break
                        }
                        // Excludes the source row by position. Other rows that share the answer's
                        // value are excluded by the content comparison below.
                        if (rand2 != q_id) {
                            // Moves the cursor off the source row. The outer loop calls
                            // moveToPosition(q_id) again at the start of the next question.
                            c!!.moveToPosition(rand2)

                            // In Kotlin, != on String compares content, so a duplicate from a
                            // different row is rejected too.
                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("typeofgovt"))) {

                                // The depth of the checks follows the current size. Size 1
                                // compares against choice[0]; size 2 against [0] and [1]; size 3
                                // against [0], [1] and [2]. Example: from [Asia], drawing Asia is
                                // rejected, Europe gives [Asia, Europe], and a second Europe is
                                // rejected at choice[1].
                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("typeofgovt"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("typeofgovt"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("typeofgovt")
                                                    )
                                                )

                                            }
                                        } else {

                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow("typeofgovt")
                                                )
                                            )
                                        }
                                    }
                                } else {

                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow("typeofgovt")
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // swap2 1, so the answer is a country name and the wrong options must be
                        // country names as well.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {

                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow("country")
                                                )
                                            )
                                        }
                                    }
                                } else {

                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow("country")
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 2-----*/
                if (cc == 2) {
                    // Type 2, country given. The wrong options come from the capital column.
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("capital"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("capital"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("capital"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow(
                                                            "capital"
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "capital"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "capital"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 2, capital given. The wrong options are country names.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow(
                                                            "country"
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {

                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow("country")
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 3-----*/
                if (cc == 3) {
                    // Type 3, country given. The wrong options come from continent. When few
                    // distinct continents exist, four distinct options may not all be found within
                    // count draws.
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("continent"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("continent"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("continent"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("continent")
                                                    )
                                                )

                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow("continent")
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow("continent")
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 3, continent given. The wrong options are country names.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )

                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 4-----*/
                if (cc == 4) {
                    // Type 4, country given. The wrong options come from currency.
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("currency"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("currency"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("currency"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("currency")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "currency"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "currency"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 4, currency given. The wrong options are country names.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 5-----*/
                if (cc == 5) {
                    // Type 5, country given. The wrong options come from isdcode.
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("isdcode"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("isdcode"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("isdcode"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow(
                                                            "isdcode"
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "isdcode"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "isdcode"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 5, ISD code given. The wrong options are country names.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow(
                                                            "country"
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 6-----*/
                if (cc == 6) {
                    // Type 6, country given. The wrong options come from sports.
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("sports"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("sports"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("sports"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("sports")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "sports"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "sports"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 6, sports value given. The wrong options are country names.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }

                }

                /*------fetching the wrong answer for number 7-----*/
                if (cc == 7) {
                    // Type 7, country given. The wrong options come from bird.
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("bird"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("bird"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("bird"))) {

                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("bird")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "bird"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "bird"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 7, bird given. The wrong options are country names.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 8-----*/
                if (cc == 8) {
                    // Type 8, country given. The wrong options come from flower.
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("flower"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("flower"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("flower"))) {

                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("flower")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow("flower")
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow("flower")
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 8, flower given. The wrong options are country names.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /*------fetching the wrong answer for number 9-----*/
                if (cc == 9) {
                    // Type 9, country given. The wrong options come from animal.
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("animal"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("animal"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("animal"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("animal")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "animal"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {

                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "animal"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Type 9, animal given. The wrong options are country names.
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {

                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }


                /*------fetching the wrong answer for number 10-----*/
                if (cc == 10) {
                    // Type 10. Both branches draw country names, which matches the country answer
                    // both question branches set.
                    if (swap2 == 0) {
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)

                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                if (choice.size >= 2) {
                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {

                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow("country")
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        if (choice.size >= 4) {
                            break
                        }
                        if (rand2 != q_id) {
                            c!!.moveToPosition(rand2)
                            if (choice[0] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                if (choice.size >= 2) {


                                    if (choice[1] != c!!.getString(c!!.getColumnIndexOrThrow("country"))) {
                                        if (choice.size == 3) {
                                            if (choice[2] != c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            ) {

                                                choice.add(
                                                    c!!.getString(
                                                        c!!.getColumnIndexOrThrow(
                                                            "country"
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            choice.add(
                                                c!!.getString(
                                                    c!!.getColumnIndexOrThrow(
                                                        "country"
                                                    )
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    choice.add(
                                        c!!.getString(
                                            c!!.getColumnIndexOrThrow(
                                                "country"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }


            println("cc ans c $choice")
            // Runs only after the wrong-answer loop, so the correct answer ends up at a random one
            // of the four positions. The answer is kept in its own column below.
            Collections.shuffle(choice)

            // Opened on each pass with MODE_PRIVATE; the file is created if it does not exist.
            // This local value shadows the database field, so the field is left unchanged.
            val database = applicationContext.openOrCreateDatabase("countryquiz.db", Context.MODE_PRIVATE, null)

            val values = ContentValues()
            // Stores the running counter qussisze here, not the cursor position held in the q_id
            // field.
            values.put("q_id", qussisze)
            values.put("question", question[0])
            // Reads choice[0] to choice[3]. If the loop above ended with fewer than four distinct
            // options, these reads throw IndexOutOfBoundsException.
            values.put("choice1", choice[0])
            values.put("choice2", choice[1])
            values.put("choice3", choice[2])
            values.put("choice4", choice[3])
            values.put("answer", answer)
            values.put("part", part[0])
            // Every new row starts with isclick 0.
            values.put("isclick", 0)
            database.insert("quiz", null, values)

            // All three lists must be emptied here. The next pass relies on choice[0] being its
            // own answer and on question[0] and part[0] belonging to the new question.
            question.clear()
            choice.clear()
            part.clear()
            // Incremented only after the insert, so the first row of a fresh activity gets 0.
            qussisze++
        }
    }
}
