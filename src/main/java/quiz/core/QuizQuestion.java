package quiz.core;

/** One row of tamil_quiz as the quiz screen plays it; answerState is 5 until an option (1 to 4) is picked. */
public class QuizQuestion {
	public int id;
	public String questionText;
	public String option1Text;
	public String option2Text;
	public String option3Text;
	public String option4Text;
	public String correctPosition;
	public int answerState;
}
