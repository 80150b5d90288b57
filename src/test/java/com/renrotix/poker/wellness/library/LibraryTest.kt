/*
 * Tests the shared library's helpers: date formatting and parsing, age in years, capitalising, a
 * LiveData observer that skips null, a key-value pair adapter, a dependent's nick and full name,
 * and inflation of three profile layouts. The first test covers the normal results and the second
 * covers edge cases. Observers need a resumed lifecycle owner, which the owner helper builds.
 */
package com.renrotix.poker.wellness.library

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.mmodules.profile.adapter.PairAdapter
import com.renrotix.mmodules.profile.data.model.MDependents
import com.renrotix.mmodules.profile.databinding.FragmentMProfileBinding
import com.renrotix.mmodules.profile.databinding.LayoutMSettingsDialogBinding
import com.renrotix.mmodules.profile.databinding.RowMProfileKeyValueBinding
import com.renrotix.poker.wellness.PWTest
import com.renrotix.v4.mcore.core.extensions.getDateTodayFormat
import com.renrotix.v4.mcore.core.extensions.mCapitalize
import com.renrotix.v4.mcore.core.extensions.mDateYear
import com.renrotix.v4.mcore.core.extensions.mFormat
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.extensions.mFormatDateTimeZoneUTC
import com.renrotix.v4.mcore.core.extensions.mParse
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

@RunWith(AndroidJUnit4::class)
class LibraryTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a lifecycle owner already RESUMED, so LiveData hands values to an observer right
     * away.
     */
    private fun owner() = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }.apply { registry.currentState = Lifecycle.State.RESUMED }

    @Test
    fun libraryCallsWork() {
        assertEquals("05/03/2024", "2024-03-05".mFormatDate("yyyy-MM-dd", "dd/MM/yyyy"))
        assertEquals("5 de marzo", "2024-03-05".mFormatDate("yyyy-MM-dd", "d 'de' MMMM", Locale("es")))
        val iso = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        assertEquals("2024-03-05", iso.mFormat(iso.mParse("2024-03-05")))
        // 90000000 ms is 25 hours, so formatted in UTC it is one day and one hour after the epoch.
        assertEquals("1970-01-02 01:00", 90000000L.mFormatDateTimeZoneUTC("yyyy-MM-dd HH:mm"))
        assertEquals(LocalDate.now().toString(), getDateTodayFormat())
        // mDateYear gives the whole years from a yyyy-MM-dd date to today, as two digits.
        assertEquals("30", LocalDate.now().minusYears(30).toString().mDateYear())
        assertEquals("Ana María", "ANA MARÍA".mCapitalize())

        val seen = mutableListOf<String>()
        // The observer is added before the value is set, and it receives that one value.
        MutableLiveData<String>().apply { nonNullObserve(owner()) { seen += it }; value = "one" }
        assertEquals(listOf("one"), seen)

        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = PairAdapter().getAdapter().apply { update(listOf("Name" to "Ana", "Plan" to "Gold")) }
        // Measuring and laying out at 480 by 800 makes the list create its rows, so they can be
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 480, 800)
        assertEquals(listOf("Name", "Ana", "Plan", "Gold"), PWTest.rows(list).flatMap { PWTest.texts(it) })

        // A nick of "Hi" for "Hijo". The full name puts the given names before both surnames and
        // capitalises them.
        val son = MDependents("Hijo", "PEREZ", "GOMEZ", "JUAN CARLOS")
        assertEquals("Hi", son.getNick())
        assertEquals("Juan Carlos Perez Gomez", son.getCompleteName())

        val inflater = LayoutInflater.from(context)
        FragmentMProfileBinding.inflate(inflater)
        LayoutMSettingsDialogBinding.inflate(inflater)
        RowMProfileKeyValueBinding.inflate(inflater)
    }

    @Test
    fun libraryRules() {
        // parse failures give empty text or null
        assertEquals("", "05-03-2024x".mFormatDate("yyyy/MM/dd", "dd/MM/yyyy"))
        assertEquals("", "marzo".mFormatDate("yyyy-MM-dd", "dd/MM/yyyy", Locale("es")))
        assertEquals("", "not a date".mDateYear())
        val iso = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        assertNull(iso.mParse("2024/03/05"))
        // null dates
        assertNull(iso.mParse(null))
        assertNull(iso.mFormat(null))
        // padding, and the year not counted before its anniversary
        val today = LocalDate.now()
        // Worked: seven years ago today gives "07". One day later the seventh anniversary is
        // tomorrow, so "06". Today gives "00". Eleven years less a day gives "10".
        assertEquals("07", today.minusYears(7).toString().mDateYear())
        assertEquals("06", today.minusYears(7).plusDays(1).toString().mDateYear())
        assertEquals("00", today.toString().mDateYear())
        assertEquals("10", today.minusYears(11).plusDays(1).toString().mDateYear())
        // The optional pattern lets the date use slashes.
        assertEquals("07", today.minusYears(7).toString().replace("-", "/").mDateYear("yyyy/MM/dd"))
        // other limiters split words, rejoined with spaces
        assertEquals("Foo Bar", "FOO-BAR".mCapitalize("-"))
        // null values are not delivered
        val seen = mutableListOf<String?>()
        // The initial "a" and the later "b" arrive, and the null in between is never delivered.
        MutableLiveData<String?>("a").apply { nonNullObserve(owner()) { seen += it }; value = null; value = "b" }
        assertEquals(listOf("a", "b"), seen)
        // short relationships have no nick; empty names keep their spaces
        assertEquals("", MDependents("Yo", "", "", "Ana").getNick())
        // An empty second surname still leaves its joining space, so the name ends with a space.
        assertEquals("Ana Perez ", MDependents("Madre", "PEREZ", "", "ANA").getCompleteName())
    }
}
