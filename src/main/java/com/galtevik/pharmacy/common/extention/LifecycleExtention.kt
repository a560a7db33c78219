/*
 * Ties observation, navigation, keyboard hiding and view binding to the lifecycle of an activity
 * or fragment. Both observe forms choose their owner through observingOwner. The plain-function
 * forms only forward to the extensions for Java callers. viewBinding caches one binding per
 * fragment view and clears it when that view's lifecycle ends.
 */
package com.galtevik.pharmacy.common.extention

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment with a view observes through its view's lifecycle, so observers added again when the
 * view is recreated don't pile up.
 */
private val LifecycleOwner.observingOwner: LifecycleOwner
    get() = if (this is Fragment && view != null) viewLifecycleOwner else this

fun <T> LifecycleOwner.observe(observer: LiveData<T>, block: (T) -> Unit) {
    // The owner is picked when observe is called: if the fragment has no view yet, it observes
    // with the fragment's own lifecycle until the fragment is destroyed.
    observer.observe(observingOwner) { block(it) }
}

/**
 * Collects while the owner is at least started; collection restarts on the next start.
 */
fun <T> LifecycleOwner.observe(observer: Flow<T>, block: (T) -> Unit) {
    val owner = observingOwner
    // Launched in the chosen owner's scope, so for a fragment's view the collection ends for good
    // when the view is destroyed, instead of waiting for another start.
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { observer.collect { block(it) } }
    }
}

@JvmName("observeOf") fun <T> observe(owner: LifecycleOwner, source: LiveData<T>, action: (T) -> Unit) =
    owner.observe(source, action)

@JvmName("observeOfFlow") fun <T> observe(owner: LifecycleOwner, source: Flow<T>, action: (T) -> Unit) =
    owner.observe(source, action)

fun <T> Flow<T>.observe(owner: LifecycleOwner, block: (T) -> Unit) = owner.observe(this, block)

/**
 * Navigates only when the current destination has the action, so a second tap or a late callback
 * after leaving the screen does nothing.
 */
fun Fragment.navigateSafe(directions: NavDirections) {
    val controller = findNavController()
    if (controller.currentDestination?.getAction(directions.actionId) != null) {
        controller.navigate(directions)
    }
}

@JvmName("navigateSafeOf") fun navigateSafe(fragment: Fragment, directions: NavDirections) = fragment.navigateSafe(directions)

/**
 * actionId may be an action or a destination; an id the graph can't reach is only logged.
 */
fun Fragment.navigateSafe(actionId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    try {
        // navigate throws IllegalArgumentException for an id that is neither an action nor a
        // reachable destination; other exceptions still propagate.
        findNavController().navigate(actionId, args, navOptions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/**
 * Uses the activity's focused view and falls back to the fragment's root; when neither exists,
 * nothing happens.
 */
fun Fragment.hideKeyboard() {
    (activity?.currentFocus ?: view)?.hideKeypad()
}

@JvmName("hideKeyboardOf") fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

/**
 * Binds the fragment's view on first use and drops the binding when the view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        // Null before the first read, and null again after the view lifecycle's onDestroy.
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            binding?.let { return it }
            val lifecycle = thisRef.viewLifecycleOwner.lifecycle
            val newBinding = bind(thisRef.requireView())
            // If the view lifecycle is already DESTROYED, the binding is returned but neither kept
            // nor observed, so later reads bind again instead of holding a dead view.
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                lifecycle.addObserver(this)
                binding = newBinding
            }
            return newBinding
        }

        // Dropping the reference stops the fragment, which outlives its views, from holding the
        // old view tree.
        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }
