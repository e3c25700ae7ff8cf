package brinoria.quiz.interfaces;

/**
 * Supplies the time picker dialog theme. Java, so Kotlin callers may use both
 * getTimePickerTheme() overrides and the timePickerTheme property syntax.
 */
public interface ThemeInterface {
    int getTimePickerTheme();
}
