/*
 * Lists languages and lets the user pick one; the view model saves the choice, and the screen
 * closes when the view model reports completion. The view model is built lazily from repositories
 * supplied by LanguageModule and LabelModule plus a new MLocalRepository. onCreate inflates the
 * layout and registers the LiveData observers. It then fills the title and description from
 * locally stored labels, attaches the adapter and asks the view model to load languages, which are
 * then pushed into the adapter. Error messages, the loading state and a logout signal are routed
 * to the screen through the same observers.
 */
package com.renrotix.poker.wellness.modules.language.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renrotix.poker.wellness.common.data.di.LabelModule
import com.renrotix.poker.wellness.common.data.di.LanguageModule
import com.renrotix.poker.wellness.common.data.language.PWLanguage
import com.renrotix.poker.wellness.modules.language.databinding.ActivityPwChangeLanguageBinding
import com.renrotix.poker.wellness.modules.language.ui.adapter.PWLanguageAdapter
import com.renrotix.poker.wellness.modules.language.viewmodel.PWChangeLanguageViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class PWChangeLanguageActivity : RenrotixActivity() {
    private var _binding: ActivityPwChangeLanguageBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every use must come after inflation.
     */
    private val binding get() = _binding!!
    private val viewModel: PWChangeLanguageViewModel by viewModels {
        createFactory(PWChangeLanguageViewModel(LanguageModule.provideRepository(), LabelModule.provideRepository(), MLocalRepository()))
    }
    private lateinit var adapter: MRecyclerViewAdapter<PWLanguage>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPwChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
        setActionBarTitle("")
        // Observers are registered before the adapter exists. This works because LiveData delivers
        // to a lifecycle owner only once it is started, and by then setUpUI has already assigned
        // the adapter.
        setUpObservers()
        setUpUI()
    }

    private fun setUpObservers() {
        viewModel.retrieveLanguage.observe(this) { response ->
            response?.let {
                // The emitted value only acts as a signal; the list itself is read from
                // viewModel.mListLanguage.
                adapter.update(viewModel.mListLanguage)
            }
        }

        viewModel.operationCompleted.observe(this) { response ->
            response?.let {
                // Any non-null emission closes the screen, whatever its value.
                finish()
            }
        }

        viewModel.mOnMessageError.observe(this) { response ->
            response?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(this) { response ->
            binding.pb.visibility = if (response == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(this) { response ->
            response?.let {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        val localLabels = viewModel.getLocalLabels()
        // If the labels are null or no entry matches, the text from the layout is kept.
        localLabels?.labels?.find { it.variable == "text_50" }?.let {
            binding.tvTitle.text = it.translation
        }

        localLabels?.labels?.find { it.variable == "text_51" }?.let {
            binding.tvDescription.text = it.translation
        }

        adapter = PWLanguageAdapter().getAdapter {
            selectedLanguage(it)
        }
        binding.rvLanguages.adapter = adapter
        viewModel.getLanguage()
    }

    private fun selectedLanguage(language: PWLanguage) {
        viewModel.saveLanguageSelected(language)
    }

    override fun onDestroy() {
        super.onDestroy()
        LanguageModule.destroy()
        LabelModule.destroy()
    }
}
