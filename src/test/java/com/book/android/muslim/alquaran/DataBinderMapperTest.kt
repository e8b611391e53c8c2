/*
 * Robolectric tests for the data-binding layer: every layout DataBinderMapperImpl maps must
 * inflate through DataBindingUtil into a binding whose view fields are all filled, an included
 * layout must be bound as a nested binding of its screen, and getDataBinder must refuse a root
 * whose layout tag is missing or names another layout.
 */
package com.book.android.muslim.alquaran

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * Inflates with the app's AppTheme so that theme attributes the layouts read resolve under
     * Robolectric.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithAllViewsBound() {
        val layoutIds = DataBinderMapperImpl.layoutIds
        // The count pins the mapped set, so adding or removing a bound layout must change this
        // number.
        assertEquals(45, layoutIds.size())
        for (i in 0 until layoutIds.size()) {
            val layoutId = layoutIds.keyAt(i)
            val name = RuntimeEnvironment.getApplication().resources.getResourceEntryName(layoutId)
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, null, false)
            assertNotNull(name, binding)
            // Inflation tags the root with its binding under R.id.dataBinding, which later lookups
            // of a binding from its view depend on.
            assertSame(name, binding, binding.root.getTag(R.id.dataBinding))
            var type: Class<*>? = binding.javaClass
            // Walks from the concrete binding class up to ViewDataBinding, whose own fields are
            // not checked; a null View or nested binding field means an id in the layout was not
            // found.
            while (type != ViewDataBinding::class.java) {
                for (field in type!!.declaredFields) {
                    if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                        field.isAccessible = true
                        assertNotNull("$name: ${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
        }
    }

    @Test
    fun includedLayoutsAreBoundAsNestedBindingsOfTheirScreen() {
        val binding: app.databinding.SurahListBaseBinding = DataBindingUtil.inflate(inflater, R.layout.activity_new_listen, null, false)
        assertSame(binding, binding.appBarBinding.mContainingBinding)
        assertSame(binding.appBarBinding, binding.appBarBinding.root.getTag(R.id.dataBinding))
        assertSame(binding.frAdsSmall, binding.shimmerBelowSearchBinding.root.parent)
    }

    @Test(expected = RuntimeException::class)
    fun aRootWithoutItsLayoutTagIsRefused() {
        val root = inflater.inflate(R.layout.dialog_no_internet, null, false)
        root.tag = null
        DataBinderMapperImpl().getDataBinder(null, root, R.layout.dialog_no_internet)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aRootTaggedForAnotherLayoutIsRefused() {
        val root = inflater.inflate(R.layout.dialog_no_internet, null, false) as ViewGroup
        root.tag = "layout/dialog_rate_app_0"
        DataBinderMapperImpl().getDataBinder(null, root, R.layout.dialog_no_internet)
    }
}
