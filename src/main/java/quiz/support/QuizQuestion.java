package quiz.support;

/**
 * One row of DailyQuiz as the daily-test screen plays it; status is 5 until an option (1 to 4) is
 * picked, and answer is the correct option's number as text.
 */
public class QuizQuestion {
	public int id;
	public String question;
	public String option1;
	public String option2;
	public String option3;
	public String option4;
	public String answer;
	public String category;
	public int status;
}
