/*
 * Lists five test kinds as plain enum constants with no fields or behaviour.
 */
package brinoria.quiz.supports

enum class TestTypes {
    MorningDailyTest,
    EveningDailyTest,
    NotificationMorningDailyTest,
    NotificationEveningDailyTest,
    DummyTest
}
