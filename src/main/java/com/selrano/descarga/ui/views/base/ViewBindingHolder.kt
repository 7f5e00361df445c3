package com.selrano.descarga.ui.views.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the view binding of an Epoxy model's view. The binding class is the type argument of
 * [ViewBindingEpoxyModelWithHolder] in the model's class; its static `bind(View)` is looked up
 * once per model class.
 */
class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {

    lateinit var viewBinding: ViewBinding
        private set

    override fun bindView(itemView: View) {
        viewBinding = bindMethodOf(epoxyModelClass).invoke(null, itemView) as ViewBinding
    }

    private companion object {
        val bindMethods = ConcurrentHashMap<Class<*>, Method>()

        fun bindMethodOf(modelClass: Class<*>): Method = bindMethods.getOrPut(modelClass) {
            var type: Class<*>? = modelClass
            var bindingClass: Class<*>? = null
            while (type != null && bindingClass == null) {
                val superType = type.genericSuperclass
                if (superType is ParameterizedType &&
                    superType.rawType == ViewBindingEpoxyModelWithHolder::class.java
                ) {
                    bindingClass = superType.actualTypeArguments[0] as Class<*>
                }
                type = type.superclass
            }
            checkNotNull(bindingClass) { "No view binding type on $modelClass" }
                .getDeclaredMethod("bind", View::class.java)
        }
    }
}
