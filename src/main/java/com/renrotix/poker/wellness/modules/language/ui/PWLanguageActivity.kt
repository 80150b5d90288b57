/*
 * Lists languages with the toolbar hidden and moves to the dashboard or login screen when the view
 * model emits on retrieveDashboard or retrieveLogin. The view model is built lazily with the
 * repository from LanguageModule. onCreate registers the observers first, then attaches the
 * adapter and requests the languages. Loaded languages refresh the adapter from
 * viewModel.mListLanguage, and error and loading states are shown on the layout.
 */
package com.renrotix.poker.wellness.modules.language.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renrotix.poker.wellness.common.data.di.LanguageModule
import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.poker.wellness.modules.language.databinding.ActivityPwLanguageBinding
import com.renrotix.poker.wellness.modules.language.ui.adapter.PWLanguageAdapter
import com.renrotix.poker.wellness.modules.language.viewmodel.PWLanguageViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class PWLanguageActivity : RenrotixActivity() {
    private var _binding: ActivityPwLanguageBinding? = null
    private val binding get() = _binding!!
    private val viewModel: PWLanguageViewModel by viewModels {
        createFactory(PWLanguageViewModel(LanguageModule.provideRepository()))
    }
    private lateinit var adapter: MRecyclerViewAdapter<PWLanguage>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPwLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideToolbar()
        setActionBarTitle("")
        // Observers come before setUpUI, yet the lateinit adapter is safe: LiveData calls back
        // only once the activity is started, after onCreate finishes.
        setUpObservers()
        setUpUI()
    }

    private fun setUpObservers() {
        viewModel.retrieveLanguage.observe(this) { response ->
            response?.let {
                adapter.update(viewModel.mListLanguage)
            }
        }

        viewModel.retrieveDashboard.observe(this) { response ->
            response?.let {
                // Any non-null emission navigates; the string is a view id passed to
                // navigation.goToActivity.
                goToView("renrotix.dashboard")
            }
        }

        viewModel.retrieveLogin.observe(this) { response ->
            response?.let {
                goToView("renrotix.login")
            }
        }

        viewModel.mOnMessageError.observe(this) { response ->
            response?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }

        // Only an explicit true shows the progress bar; null or false hides it.
        viewModel.mIsViewLoading.observe(this) { response ->
            binding.pb.visibility = if (response == true) View.VISIBLE else View.GONE
        }
    }

    private fun setUpUI() {
        // Each tapped item goes straight to the view model to be saved; the navigation observers
        // react to its result.
        adapter = PWLanguageAdapter().getAdapter {
            selectedLanguage(it)
        }
        binding.rvLanguages.adapter = adapter
        viewModel.getLanguage()
    }

    private fun selectedLanguage(language: PWLanguage) {
        viewModel.saveLanguageSelected(language)
    }

    private fun goToView(viewId: String) {
        // A failed navigation is logged at debug level and not rethrown.
        try {
            navigation.goToActivity(this, null, viewId, true)
        } catch (e: Exception) {
            mLog.d("message ${e.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LanguageModule.destroy()
    }
}
