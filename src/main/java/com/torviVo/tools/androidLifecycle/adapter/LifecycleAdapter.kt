/*
 * Shows LifecycleEvents in a RecyclerView in one of two layouts, a one-line simple row or a
 * colored card, chosen for the whole list by isSimpleView. submitList and addEvent mutate, in
 * place, the list passed to the constructor. Card holders share adapter state. A long press
 * toggles date and class visibility on every card, and a tap opens or closes a single card's extra
 * text and buttons. Those buttons pass links to the optional CubeItemListener. Every state change
 * except addEvent calls notifyDataSetChanged, so all visible rows are rebound.
 */
package com.torviVo.tools.androidLifecycle.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torviVo.tools.androidLifecycle.R
import com.torviVo.tools.androidLifecycle.databinding.ListItemCubeBinding
import com.torviVo.tools.androidLifecycle.databinding.ListItemSimpleBinding
import com.torviVo.tools.androidLifecycle.extenstions.toTimestamp
import com.torviVo.tools.androidLifecycle.local.Constants
import com.torviVo.tools.androidLifecycle.models.BaseActivity
import com.torviVo.tools.androidLifecycle.models.LifecycleEvents

class LifecycleAdapter(
    private val events: ArrayList<LifecycleEvents> = arrayListOf(),
    private val listener: CubeItemListener? = null
) : RecyclerView.Adapter<LifecycleAdapter.BaseViewHolder<ViewBinding>>(), BaseAdapter {

    /**
     * Starts false, so rows begin in the card layout.
     */
    private var isSimpleView: Boolean = false
    /**
     * The single card whose details are open, or null for none. It is compared with ==, so any
     * event equal by equals counts as clicked.
     */
    private var currentClickedEvent: LifecycleEvents? = null
    /**
     * When true, every card shows its date and class. When false, only the clicked card does.
     */
    private var isItemsExpanded: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        // viewType is the ordinal from getItemViewType. SIMPLE (0) builds a simple row, and any
        // other value builds a card.
        val vh = if (viewType == RecyclerViewType.SIMPLE.ordinal) {
            val binding = ListItemSimpleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SimpleViewHolder(binding)
        } else {
            val binding = ListItemCubeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CubeViewHolder(binding)
        }
        // Unchecked cast that widens each concrete binding type to the adapter's ViewBinding type
        // parameter.
        return vh as BaseViewHolder<ViewBinding>
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so flipping isSimpleView changes all rows at once.
        return if (isSimpleView) RecyclerViewType.SIMPLE.ordinal
        else RecyclerViewType.CUBE.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, position: Int) {
        holder.bind(events[position])
    }

    override fun getItemCount(): Int = events.size

    fun toggleState(): Boolean {
        isSimpleView = !isSimpleView
        // A full refresh is needed because every item's view type changes, which forces new
        // holders.
        notifyDataSetChanged()
        return isSimpleView
    }

    fun submitList(newEventsList: ArrayList<LifecycleEvents>) {
        // If newEventsList is this same list, clear empties it first and nothing is added back.
        events.clear()
        events.addAll(newEventsList)
        notifyDataSetChanged()
    }

    override fun addEvent(newEvent: LifecycleEvents) {
        events.add(newEvent)
        // The new item is last. For example, with 3 events the insertion is reported at position
        // 3.
        notifyItemInserted(events.size - 1)
    }

    /**
     * binding is public so subclasses reach their typed views, and the binding root becomes
     * itemView.
     */
    abstract class BaseViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(event: LifecycleEvents)
    }

    inner class SimpleViewHolder(binding: ListItemSimpleBinding) : BaseViewHolder<ListItemSimpleBinding>(binding) {

        override fun bind(event: LifecycleEvents) {
            // Produces, for example, "<timestamp>/ MainActivity: onCreate".
            binding.listItemText.text = "${event.date.toTimestamp()}/ ${event.className}: ${event.line}"
        }
    }

    inner class CubeViewHolder(binding: ListItemCubeBinding) : BaseViewHolder<ListItemCubeBinding>(binding) {

        /**
         * Set by bind, so the listeners registered once in init act on whatever event the holder
         * currently shows. It is null before the first bind.
         */
        private var currentEvent: LifecycleEvents? = null

        init {
            // Returning false leaves the long press unconsumed, so the card's click listener can
            // also run on release.
            binding.listItemCardView.setOnLongClickListener {
                isItemsExpanded = !isItemsExpanded
                notifyDataSetChanged()
                false
            }

            binding.listItemCardView.setOnClickListener {
                // Tapping the open card closes it, and tapping another card moves the selection
                // there.
                currentClickedEvent = if (currentClickedEvent == currentEvent) null else currentEvent
                notifyDataSetChanged()
            }

            binding.listItemReadMoreBtn.setOnClickListener {
                // Uses documentationName up to its first "(". For example, "onCreate(Bundle)"
                // becomes the prefix plus "onCreate", and a name without "(" is used whole.
                // Nothing happens without a listener.
                if (!currentEvent?.documentationName.isNullOrEmpty() && listener != null) {
                    val link = "${Constants.DOCUMENTATION_SEARCH_LINK_PREFIX}${currentEvent?.documentationName?.split("(")?.get(0)
                        ?: currentEvent?.documentationName}"
                    listener.onLinkClicked(link)
                }
            }

            binding.listItemDocsBtn.setOnClickListener {
                // Passes docLink unchanged, and does nothing when it is null or empty or when no
                // listener is set.
                if (!currentEvent?.docLink.isNullOrEmpty()) {
                    currentEvent?.docLink?.let { docLink -> listener?.onLinkClicked(docLink) }
                }
            }
        }

        override fun bind(event: LifecycleEvents) {
            currentEvent = event
            // A null event color falls back to the purple_200 resource.
            binding.listItemCardView.setCardBackgroundColor(event.color ?: ContextCompat.getColor(binding.root.context, R.color.purple_200))
            binding.listItemText.text = event.line
            binding.listItemDate.text = event.date.toTimestamp(false)
            // Change class and activity/fragment colors
            val colorClass = if (event.className.startsWith(BaseActivity.TAG)) "<span style=\"color: #0000ff\">${event.className}</span>"
            else "<span style=\"color: #ff0000\">${event.className}</span>"
            // Class names starting with BaseActivity.TAG are shown blue and all others red. API 24
            // and later use the flags overload, while older releases use the deprecated one.
            binding.listItemClass.text = 
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(colorClass, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(colorClass)
                }

            // Recomputed on every bind, since each click triggers a full rebind.
            val isClickedEvent = currentClickedEvent == currentEvent

            // INVISIBLE keeps the space of the date and class views, so collapsing doesn't change
            // the card's height.
            if (isItemsExpanded || isClickedEvent) {
                binding.listItemDate.visibility = View.VISIBLE
                binding.listItemClass.visibility = View.VISIBLE
            } else {
                binding.listItemDate.visibility = View.INVISIBLE
                binding.listItemClass.visibility = View.INVISIBLE
            }


            // The description, buttons and divider appear only on the clicked card and use GONE,
            // so closed cards shrink.
            binding.listItemExtra.text = event.shortDescription
            binding.listItemExtra.visibility = if (isClickedEvent) View.VISIBLE
            else View.GONE
            binding.listItemReadMoreBtn.visibility = if (isClickedEvent) View.VISIBLE
            else View.GONE
            binding.listItemDocsBtn.visibility = if (isClickedEvent) View.VISIBLE
            else View.GONE
            binding.divider.visibility = if (isClickedEvent) View.VISIBLE
            else View.GONE
        }
    }

    /**
     * Receives the search or documentation link built by a card button.
     */
    interface CubeItemListener {
        fun onLinkClicked(docLink: String)
    }

    /**
     * Ordinals serve as view-type ids: SIMPLE is 0 and CUBE is 1.
     */
    enum class RecyclerViewType {
        SIMPLE,
        CUBE
    }
}
