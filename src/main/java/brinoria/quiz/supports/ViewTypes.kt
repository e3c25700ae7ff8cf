/*
 * Lists fifteen plain enum constants with no fields or methods, so only each constant's identity
 * and ordinal can be used.
 */
package brinoria.quiz.supports

enum class ViewTypes {
    HomepageListItemOne,
    HomepageListItemTwo,
    HomepageListItemThree,
    HomepageDynamicAd,
    CategoryList,
    QuestionList,
    PracticeList,
    TakeTestList,
    OnlineTestList,
    NotificationList,
    SettingsListItemOne,
    SettingsListItemTwo,
    SettingsListItemThree,
    ShareListItem,
    DailyTestItem

}
