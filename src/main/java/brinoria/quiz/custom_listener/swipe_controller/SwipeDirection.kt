package brinoria.quiz.custom_listener.swipe_controller

/**
 * Which neighbouring pages a swipe may reach: ALL allows both, LEFT only the previous page.
 */
enum class SwipeDirection {
    ALL, LEFT
}
