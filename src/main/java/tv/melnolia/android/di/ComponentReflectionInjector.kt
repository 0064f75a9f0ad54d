/*
 * Injects any object into a Dagger component without the caller choosing an overload. It picks the
 * component method whose single parameter type matches the target's class or its nearest
 * superclass. The method table for each component class is built once by reflection and kept in a
 * shared static cache.
 */
package tv.melnolia.android.di

import java.lang.reflect.Method
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class ComponentReflectionInjector<T>(private val componentClass: Class<T>, private val component: T) {
    private val methods: HashMap<Class<*>, Method> = getMethods(componentClass)

    fun inject(target: Any) {
        var c: Class<*>? = target.javaClass
        var method = methods[c]
        // Walks up the superclass chain until a match is found, so a subclass of a registered type
        // uses its parent's overload.
        while (method == null && c != null) {
            c = c.superclass
            method = methods[c]
        }
        if (method == null) {
            throw RuntimeException("No " + target.javaClass + " injecting method exists in " + componentClass + " component")
        }
        try {
            method.invoke(component, target)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    companion object {
        private val cache = ConcurrentHashMap<Class<*>, HashMap<Class<*>, Method>>()

        private fun getMethods(componentClass: Class<*>): HashMap<Class<*>, Method> {
            var map: HashMap<Class<*>, Method>? = cache[componentClass]
            if (map == null) {
                synchronized(cache) {
                    map = cache[componentClass]
                    if (map == null) {
                        map = HashMap()
                        for (method in componentClass.methods) {
                            val methodParams: Array<Class<*>> = method.parameterTypes
                            if (methodParams.size == 1) {
                                // Every public one-argument method is registered. If two methods
                                // share a parameter type, the later one in reflection order
                                // replaces the earlier.
                                map!![methodParams[0]] = method
                            }
                        }
                        cache[componentClass] = map!!
                    }
                }
            }
            return map!!
        }
    }
}
