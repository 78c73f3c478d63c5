/*
 * Inflates the page's data binding in place of the plain layout from BaseFragment, and keeps the
 * binding only while the view exists.
 */
package com.garrifen.base.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.garrifen.base.common.utils.inflateWithGeneric

/**
 * Fragment绑定View
 * dataBinding:DB
 */
abstract class BaseDBFragment<DB : ViewDataBinding>(private val contentLayoutId: Int) :
    BaseFragment(contentLayoutId) {
    private var _binding: DB? = null
    override fun getContentLayoutId(): Int = contentLayoutId
    /**
     * Throws before onCreateView and after onDestroyView, because the backing field is null
     * outside that span.
     */
    val mDatabind: DB get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = inflateWithGeneric(this, inflater, container, false)
        // Tying the binding to the view lifecycle stops its LiveData updates once the view is
        // destroyed, even if the fragment stays alive.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
