package brinoria.quiz.interfaces

/**
 * Reports a list item click: itemName tells which item, value carries its data.
 */
interface ListItemOnClickListener {
    fun onItemClick(itemName: String, value: Any)
}
