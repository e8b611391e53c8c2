/*
 * Gives a ViewHolder whose item view is the root of the given data binding.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolderBase<T>(binding: ViewDataBinding) :
	RecyclerView.ViewHolder(binding.root)
