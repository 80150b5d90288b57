/*
 * Shows the signed-in user's profile: name, position, business, personal and group points, a
 * monthly card-progress bar with its legend, and a grid of the user's cards, plus a photo change
 * and a settings menu. onViewCreated wires the LiveData observers and the edit-photo click, and
 * each onResume builds the adapters, applies translated labels and asks the view model for info,
 * cards and progress, whose results come back through those observers. A picked photo arrives from
 * the base class as an encoded file, which is stored in the view model, and then as a file name,
 * which starts the upload. The settings dialog calls back into this fragment to log out or change
 * the language.
 */
package com.renrotix.poker.wellness.modules.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.profile.MBasePhotoFileFragment
import com.renrotix.poker.wellness.common.data.di.AffiliateModule
import com.renrotix.poker.wellness.common.data.di.CardModule
import com.renrotix.poker.wellness.common.data.card.PWCard
import com.renrotix.poker.wellness.common.data.card.PWCardProgress
import com.renrotix.poker.wellness.modules.profile.R
import com.renrotix.poker.wellness.modules.profile.databinding.FragmentPwProfileBinding
import com.renrotix.poker.wellness.modules.profile.ui.adapter.PWCardProgressAdapter
import com.renrotix.poker.wellness.modules.profile.ui.adapter.PWLetterAdapter
import com.renrotix.poker.wellness.modules.profile.ui.dialog.PWProfileSettingsCallback
import com.renrotix.poker.wellness.modules.profile.ui.dialog.PWProfileSettingsDialog
import com.renrotix.poker.wellness.modules.profile.viewmodel.PWProfileViewModel
import com.renrotix.poker.wellness.shared.common.utils.PWBundleKey
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

/**
 * Implements PWProfileSettingsCallback so the settings dialog can call onLogout and
 * onChangeLanguage on this fragment.
 */
class PWProfileFragment: MBasePhotoFileFragment(), PWProfileSettingsCallback {
    private var _binding: FragmentPwProfileBinding? = null
    /**
     * Valid only after onCreateView assigns _binding and until onDestroyView clears it; reading it
     * outside that throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Both adapters are created in setUpUI on every onResume, so the observers check isInitialized
     * before touching them.
     */
    private lateinit var adapterProgress: MRecyclerViewAdapter<PWCardProgress>
    private lateinit var adapterLetter: MRecyclerViewAdapter<PWCard>

    /**
     * The factory wraps a PWProfileViewModel built from the affiliate and card repositories and a
     * new MLocalRepository.
     */
    private val viewModel: PWProfileViewModel by viewModels {
        createFactory(
            PWProfileViewModel(
                AffiliateModule.provideRepository(),
                CardModule.provideRepository(),
                MLocalRepository()
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPwProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title stays blank until setUpUI finds the translated label text_33.
        setCustomTitle("")
        // Without this flag onCreateOptionsMenu is not called and the settings item never appears.
        setHasOptionsMenu(true)
        setUpObservers()
        setUpEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later read of binding throws.
        _binding = null
    }

    private fun setUpObservers() {
        // The emitted value is only a signal; the fields are read from viewModel.userInfo.
        viewModel.retrieveInfo.observe(viewLifecycleOwner) {
            it?.let {
                loadAffiliateInfo()
            }
        }

        // A result that came while the screen was away can arrive at a new view's start, before
        // onResume builds the adapters; onResume then asks for it again.
        viewModel.retrieveListLetter.observe(viewLifecycleOwner) {
            it?.let {
                if (::adapterLetter.isInitialized) adapterLetter.update(viewModel.mListLetter)
            }
        }

        viewModel.retrieveMonthlyProgress.observe(viewLifecycleOwner) {
            it?.let {
                if (::adapterProgress.isInitialized) loadDataProgress()
            }
        }

        viewModel.completeUpdateUserPhoto.observe(viewLifecycleOwner) {
            it?.let {
                // Re-enables the edit button that updateAvatar disabled when the upload started.
                binding.ivEdit.isEnabled = true
                loadAffiliatePhoto()
            }
        }

        viewModel.mErrorUpdateUserPhoto.observe(viewLifecycleOwner) {
            it?.let {
                binding.ivEdit.isEnabled = true
                mShowBaseError(it, binding.rlContainer)
            }
        }

        viewModel.mViewLoadingPhoto.observe(viewLifecycleOwner) {
            it?.let { loading ->
                binding.pbPhotoUser.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { error ->
            error?.let { showMessageBase(it) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { loading ->
            loading?.let {
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        // Any non-null value signs the user off, false included.
        viewModel.mLogout.observe(viewLifecycleOwner) { isLogout ->
            isLogout?.let { mSignOff() }
        }

        // Observer when fetching updated file encoded from image picker
        updateFileEncoded.observe(viewLifecycleOwner) {
            val fileEncoded = it ?: return@observe
            // Only the encoded file is kept here; updateAvatar passes just the file name to
            // updatePhoto.
            viewModel.mFileEncoded = fileEncoded
        }

        updateFileName.observe(viewLifecycleOwner) {
            val fileName = it ?: return@observe
            updateAvatar(fileName)
        }
    }

    private fun setUpUI() {
        // When labels is null, the texts keep their layout defaults; otherwise the first label
        // whose variable matches each key wins.
        val labels = viewModel.labels
        labels?.let {
            it.labels.find { x -> x.variable == "text_33" }?.let { variable ->
                setCustomTitle(variable.translation)
            }

            it.labels.find { x -> x.variable == "text_25" }?.let { variable ->
                binding.tvLabelMyScore.text = variable.translation
            }

            it.labels.find { x -> x.variable == "text_26" }?.let { variable ->
                binding.tvLabelGroupScore.text = variable.translation
            }

            it.labels.find { x -> x.variable == "text_31" }?.let { variable ->
                binding.tvMyProgress.text = variable.translation
            }

            it.labels.find { x -> x.variable == "text_27" }?.let { variable ->
                binding.tvMyCards.text = variable.translation
            }
        }

        // Each resume replaces the previous adapters with new ones, which start empty until the
        // observers push data.
        adapterProgress = PWCardProgressAdapter().getAdapter()
        binding.rvLegendProgress.adapter = adapterProgress

        adapterLetter = PWLetterAdapter().getAdapter {
            goToViewActivity(
                "renrotix.card.detail",
                bundleOf(PWBundleKey.CARD_ARG.key to it)
            )
        }
        binding.rvMyCards.adapter = adapterLetter

        // These three requests run on every resume, so the screen reloads whenever it comes back
        // into view.
        viewModel.getInfo()
        viewModel.getMyLetters()
        viewModel.getMonthlyProgress()
    }

    private fun setUpEvents() {
        binding.ivEdit.setOnClickListener {
            // Picker failures are only printed; the button stays enabled and nothing is shown to
            // the user.
            mStartPhotoPicker { e ->
                e?.printStackTrace()
            }
        }
    }

    /**
     * The bar's maximum is the larger of the summed segment totals and userInfo.totalLetters, so
     * the segments always fit. With totals 3 and 5 the sum is 8: if totalLetters is 10 the maximum
     * is 10, and if it is 6 the maximum stays 8.
     */
    private fun loadDataProgress() {
        var sum = 0
        val listProgress = viewModel.mListProgress
        for (i in listProgress) {
            sum += i.total
        }

        var total = sum
        val maxLetters = viewModel.userInfo.totalLetters
        if (maxLetters >= sum) {
            total = maxLetters
        }

        binding.pbMyProgress.setMaxProgressBar(total)

        // Each progress entry becomes one bar segment, given as its count and its color.
        val newProgress = listProgress.map {
            Pair(it.total.toDouble(), it.color)
        }
        binding.pbMyProgress.setProgress(newProgress)

        adapterProgress.update(listProgress)
    }

    private fun loadAffiliateInfo() {
        val affiliate = viewModel.userInfo

        binding.tvName.text = affiliate.getFullName()
        binding.tvPosition.text = affiliate.position
        binding.tvBusiness.text = affiliate.business
        binding.tvMyScore.text = "+ ${affiliate.myPoints}"
        binding.tvGroupScore.text = "+ ${affiliate.groupPoints}"
        binding.tvMinValue.text = "0"
        // The scale labels run from 0 to totalLetters, even when the bar's maximum was raised to
        // the larger summed total.
        binding.tvMaxValue.text = "${affiliate.totalLetters}"

        loadAffiliatePhoto()
    }

    private fun loadAffiliatePhoto() {
        val affiliate = viewModel.userInfo

        // Shows the profile placeholder until the photo loads or if it fails, drawn circular at a
        // fixed size, with pbPhotoUser as the loading indicator.
        MAppImageLoader.load(
            binding.ivUser,
            binding.pbPhotoUser,
            affiliate.photo,
            placeholder = com.renrotix.mmodules.profile.R.drawable.ic_m_icon_profile,
            isCirculated = true,
            isFixedSizeImage = true
        )
    }

    private fun updateAvatar(fileName: String) {
        // Blocks a second upload until completeUpdateUserPhoto or mErrorUpdateUserPhoto re-enables
        // the button.
        binding.ivEdit.isEnabled = false
        viewModel.updatePhoto(fileName)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_pw_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only menu_setting is handled here; every other item goes to the base class.
        return if (item.itemId == R.id.menu_setting) {
            showSettingsDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showSettingsDialog() {
        val dialog = PWProfileSettingsDialog()
        // The callback is set before show so the dialog can reach onLogout and onChangeLanguage.
        dialog.setCallBack(this)
        dialog.show(childFragmentManager, PWProfileSettingsDialog.TAG)
    }

    override fun onLogout() {
        // Clears the stored session before mSignOff.
        MDataInjector.providePreferences().clearSession()
        mSignOff()
    }

    override fun onChangeLanguage() {
        goToViewActivity("renrotix.language.change")
    }

    private fun goToViewActivity(viewId: String, bundle: Bundle? = null) {
        try {
            // A navigation failure is logged and swallowed, and the user stays on this screen.
            getNavigation().goToActivity(requireContext(), bundle, viewId, false)
        } catch (e: Exception) {
            e.printStackTrace()
            mLog.e(e)
        }
    }

    private fun showMessageBase(message: String) {
        mShowBaseError(message, binding.rlContainer)
    }

    override fun onResume() {
        super.onResume()
        // Building the UI here rather than in onViewCreated refreshes the labels and data each
        // time the screen resumes.
        setUpUI()
    }
}
