/*
 * Turns the list in items into data-bound rows. onCreateViewHolder inflates the subclass's layout
 * into a BindingViewHolder, and onBindViewHolder then calls onItemPrepare, onItemBound and
 * bindItem on that binding, in that order, for each row. Nothing here calls notify after items
 * changes.
 */
package app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Set from the parent in onCreateViewHolder, so reading it before the first holder is created
	 * throws.
	 */
	lateinit var context: Context
	val items = ArrayList<T>()

	abstract fun getLayoutRes(): Int
	abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)
	open fun onItemPrepare(binding: ViewDataBinding) {}
	open fun onItemBound(binding: ViewDataBinding, item: T?) {}

	override fun getItemCount(): Int {
		return if (items.isNotEmpty()) items.size else 0
	}

	final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// This cast holds because onCreateViewHolder only ever returns a BindingViewHolder.
		holder as BaseListAdapter<*>.BindingViewHolder
		val item = items[position]
		val b = holder.binding
		onItemPrepare(b)
		onItemBound(b, item)
		// The item is looked up by position, but bindItem receives holder.layoutPosition.
		bindItem(b, item, holder.layoutPosition)
	}

	final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		context = parent.context
		// attachToRoot is false because RecyclerView adds the row view to the parent itself.
		val binding = DataBindingUtil.inflate<ViewDataBinding>(
						  LayoutInflater.from(parent.context),
						  getLayoutRes(),
						  parent,
						  false)

		return BindingViewHolder(binding)
	}

	inner class BindingViewHolder(val binding: ViewDataBinding) : BindingViewHolderBase<T>(binding)
}
