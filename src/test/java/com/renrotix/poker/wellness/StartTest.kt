package com.renrotix.poker.wellness

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrotix.poker.wellness.modules.language.R
import com.renrotix.poker.wellness.modules.language.ui.PWLanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.RecyclerView

@RunWith(AndroidJUnit4::class)
class StartTest {
    @Test
    fun freshInstallOpensLanguageList() {
        val screen = PWTest.launch<PWLanguageActivity>()
        val rows = PWTest.rows(screen.findViewById<RecyclerView>(R.id.rvLanguages))
        assertEquals(listOf("English", "Español"), rows.flatMap { PWTest.texts(it) })
    }
}
