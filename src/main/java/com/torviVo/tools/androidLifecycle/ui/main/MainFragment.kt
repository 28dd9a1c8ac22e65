/*
 * Shows the logged lifecycle events in a list and lets the user clear them, filter them by
 * activity or fragment, and open a documentation link. The host context is kept as a
 * MainFragmentListener from onAttach until onDetach, so link clicks from the adapter reach it only
 * while the fragment is attached. onViewCreated sets up, in order, the button and checkbox
 * handlers, the recycler adapter and the observer on SingletonLogger.logsData. Each of these steps
 * needs the binding that onCreateView inflates.
 */
package com.torviVo.tools.androidLifecycle.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torviVo.tools.androidLifecycle.adapter.LifecycleAdapter
import com.torviVo.tools.androidLifecycle.databinding.MainFragmentBinding
import com.torviVo.tools.androidLifecycle.models.BaseActivity
import com.torviVo.tools.androidLifecycle.models.BaseFragment
import com.torviVo.tools.androidLifecycle.repo.logger.Logger
import com.torviVo.tools.androidLifecycle.repo.logger.ReleaseLogger
import com.torviVo.tools.androidLifecycle.repo.logger.SingletonLogger
import com.torviVo.tools.androidLifecycle.repo.logger.SuperLogger
import com.torviVo.tools.androidLifecycle.repo.logger.WowLogger

class MainFragment : BaseFragment(), LifecycleAdapter.CubeItemListener {

    private var _binding: MainFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null binding.
     */
    private val binding get() = _binding!!
    val adapter = LifecycleAdapter(listener = this)
    private var listener: MainFragmentListener? = null

    companion object {
        fun newInstance() = MainFragment()
    }

    interface MainFragmentListener {
        fun openUrl(url: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reuses a binding that is still set, otherwise inflates without attaching, since the
        // returned root is added to the container by the fragment manager.
        if (_binding == null) {
            _binding = MainFragmentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so its views can be released while the fragment instance itself lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initAdapter()
        initObservers()
    }

    override val logger: Logger = SuperLogger(
        SingletonLogger.instance,
        WowLogger(),
        ReleaseLogger()
    )

    private fun initObservers() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; a null list is
        // skipped and the adapter keeps its current items.
        SingletonLogger.logsData.observe(viewLifecycleOwner) {
            adapter.submitList(it ?: return@observe)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initAdapter() {
        binding.recycler.adapter = adapter
    }

    private fun initUi() {
        binding.apply {
            clearButton.setOnClickListener {
                SingletonLogger.clean()
            }
            // Passes this fragment's TAG and the new checked state to SingletonLogger; the
            // activity box below does the same with BaseActivity.TAG.
            showFragmentBox.setOnCheckedChangeListener { button, checked ->
                SingletonLogger.shouldShowItems(TAG, checked)
            }
            showActivityBox.setOnCheckedChangeListener { button, checked ->
                SingletonLogger.shouldShowItems(BaseActivity.TAG, checked)
            }


        }
    }

    fun toggleState(): Boolean {
        return adapter.toggleState()
    }

    override fun onLinkClicked(docLink: String) {
        // Does nothing when the host does not implement MainFragmentListener or the fragment is
        // detached.
        listener?.openUrl(docLink)
    }
}
