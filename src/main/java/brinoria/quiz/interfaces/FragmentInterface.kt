/*
 * Declares one callback, onLoadHint, taking no arguments and returning nothing.
 */
package brinoria.quiz.interfaces

interface FragmentInterface {
    fun onLoadHint()
}
