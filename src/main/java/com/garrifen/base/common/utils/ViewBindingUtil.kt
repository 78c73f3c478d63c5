/*
 * Inflates a ViewBinding chosen by reflection from the generic type arguments found in owner's
 * superclass chain.
 */
package com.garrifen.base.common.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 按 owner 的父类泛型参数（绑定类）调用它的静态 inflate(LayoutInflater, ViewGroup, boolean)
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB {
    var type = owner.javaClass.genericSuperclass
    // Walks up until the first parameterized superclass. If there is none below Object,
    // genericSuperclass turns null and the cast throws.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    // Takes the first type argument that is a ViewBinding class, so other type arguments may come
    // before it. With no match, first throws NoSuchElementException.
    val bindingClass = type.actualTypeArguments.first { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>
    val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    // The receiver is null because inflate is static, and the result is cast to VB unchecked.
    return inflate.invoke(null, inflater, parent, attach) as VB
}
