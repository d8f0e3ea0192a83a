/*
 * Property delegate that builds a fragment's ViewBinding on first read by reflectively calling the
 * binding class's static bind(View) on the fragment view. It caches the binding and drops it when
 * the view lifecycle is destroyed, so the next read binds the new view.
 */
package com.syvazo.basic.utils.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(private val viewBindingClass: Class<VB>) {
    // 创建私有的binding对象变量，注意这不是懒加载
    private var binding: VB? = null

    /**
     * Read only while the fragment has a view: requireView and viewLifecycleOwner throw otherwise.
     */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): VB {

        // 首次访问时通过反射调用 bind 创建 binding
        if (binding == null) {

            val bind: Method = viewBindingClass.getMethod("bind", View::class.java)
            val bindingImpl = bind.invoke(null, thisRef.requireView()) as VB
            binding = bindingImpl
            // viewLifecycleOwner绑定到Fragment的view的生命周期
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    // 视图销毁时释放对binding的引用
                    binding = null
                }
            })
        }

        return binding!!
    }
}
