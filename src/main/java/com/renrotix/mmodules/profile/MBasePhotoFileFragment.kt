package com.renrotix.mmodules.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mmedia.utils.MEncoderResult
import com.renrotix.v4.mmedia.utils.MMediaHelper
import com.renrotix.v4.mmedia.utils.PermissionsEnums
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

abstract class MBasePhotoFileFragment :
    RenrotixFragment(),
    EasyPermissions.PermissionCallbacks {
    companion object {
        /**
         * Request code passed to EasyPermissions for the camera and storage permission request.
         */
        const val RC_CAMERA_PERM = 100
    }

    /**
     * Este objecto se utiliza en el [MMediaHelper.createLocalProfilePicture]
     * */
    @Deprecated("Don't use this variable", ReplaceWith("currentPhotoPath"), DeprecationLevel.WARNING)
    var photoFile:File? = null
    // Path of the file taken using the camera
    var currentPhotoPath: String? = null
        /**
         * Only createImageFile and mChooseImage write this, so it always points to the file of the
         * most recent capture request, or is null.
         */
        private set

    // MARK: -
    private val appInfo: MAppInfo by lazy { MAppInfo.getInstance() }

    @Deprecated(message = "Use updateFileEncoded variable", replaceWith = ReplaceWith("updateFileEncoded & updateFileName"), level = DeprecationLevel.WARNING)
    private val _updateFile = MSingleLiveEvent<File>()
    val updateFile: MSingleLiveEvent<File> = _updateFile

    private val _updateFileEncoded = MSingleLiveEvent<String>()
    val updateFileEncoded: MSingleLiveEvent<String> = _updateFileEncoded

    private val _updateFileName = MSingleLiveEvent<String>()
    val updateFileName: MSingleLiveEvent<String> = _updateFileName

    // MARK: - Galería
    protected lateinit var galleryPickerForActivityResult: ActivityResultLauncher<Intent>

    // MARK: - Cámara
    private lateinit var photoPickerForActivityResult: ActivityResultLauncher<Intent>

    /**
     * Both launchers are registered during construction because the Activity Result API only
     * accepts registration before the fragment reaches STARTED. Registering later, from a click
     * handler, would throw.
     */
    init {
        galleryPickerForActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only exceptions raised while starting processImage are caught here. Encoding
                // runs inside a coroutine, so its errors surface as MEncoderResult.Error instead.
                try {
                    // Obtener la Uri del archivo seleccionado
                    val uri: Uri? = result.data?.data
                    if (uri != null) {
                        // Codificar archivo!
                        processImage(uri)
                    } else {
                        getMLog().e("galleryPickerForActivityResult uri ${result.data?.data}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getMLog().e("galleryPickerForActivityResult error $e")
                }
            }
        }
        // Launcher para la cámara
        photoPickerForActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Manejar el resultado cuando se captura la foto
            if (result.resultCode == Activity.RESULT_OK) {
                getMLog().d("photoPickerForActivityResult currentPhotoPath $currentPhotoPath")
                processImageFromCamera()
            } else {
                getMLog().d("photoPickerForActivityResult failure ${result.resultCode}")
            }
        }
    }

    // MARK: - EasyPermissions
    /**
     * FUNCTION
     * @param [requestCode] Int
     * EasyPermissions callback (success)
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The picker reopens for any request code, so every permission request from this fragment
        // leads back here, but only once all its permissions are granted: a partial grant would
        // ask again without end. The denied ones reach onPermissionsDenied.
        if (mHasPermission()) mStartPhotoPicker {
            getMLog().e("mStartPhotoPicker error : ${it.message}")
        }
    }

    /**
     * FUNCTION
     * @param [requestCode] Int
     * EasyPermissions callback (error)
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Redirect user to AppSettings app
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }


    /**
     * FUNCTION
     * @return [Boolean]
     * verify if user has a permissions
     */
    private fun mHasPermission():Boolean = EasyPermissions.hasPermissions(requireContext(), *PermissionsEnums.CAMERA_READ_WRITE.permission)

    /**
     * FUNCTION
     * @return [Unit]
     * throw request permission flow
     */
    private fun mRequestPermissions() {
        // Ask for permissions
        EasyPermissions.requestPermissions(this, getString(R.string.m_request_permission_message),
            RC_CAMERA_PERM, *PermissionsEnums.CAMERA_READ_WRITE.permission)
    }
    // MARK: - Camera
    // MARK: - createImageFile
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts random digits between prefix and suffix, giving
        // JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg, so two shots in the same second never collide.
        return storageDir?.let { dir ->
            File.createTempFile("JPEG_${timeStamp}_", ".jpg", dir).apply {
                // Save the file path
                currentPhotoPath = absolutePath
            }
        } ?:  run{
            // Clears the path so that a path from an earlier capture is never processed when
            // external storage is unavailable and getExternalFilesDir returns null.
            currentPhotoPath = null
            return null
        }
    }

    // MARK: - mStartPhotoPicker
    /**
     * FUNCTION
     * @param [errorCallback]
     * Prompt with alert Dialog to chose a option in chose foto process
     */
    protected fun mStartPhotoPicker( errorCallback:(exception:Exception) -> Unit){
        // Request Camera permissions if not
        // then go to Picker process
        if (mHasPermission()){
            val types:List<String> = listOf(
                getString(R.string.m_photo_option),
                getString(R.string.m_gallery_option)
            )

            // Crear y mostrar el diálogo con el listado
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.m_select_photo_title)

            // Configurar los elementos del listado
            builder.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, types)) { dialog, which ->
                // Manejar la selección según el índice
                if (types[which].equals(getString(R.string.m_photo_option), ignoreCase = true)) {
                    // Tomar foto
                    try {
                        dispatchTakePictureIntent()
                    }catch (ex:Exception) {
                        errorCallback.invoke(ex)
                    }

                } else if (types[which].equals(getString(R.string.m_gallery_option), ignoreCase = true)) {
                    // Elegir de la galería
                    mGoToGallery()
                }
            }
            // Mostrar el diálogo
            val dialog = builder.create()
            dialog.show()
        } else {
            // Without permission no dialog is shown. After a grant, onPermissionsGranted reopens
            // the picker.
            mRequestPermissions()
        }
    }


    // MARK: - mGoToGallery
    protected fun mGoToGallery(){
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // The chooser title is shown to the user when several gallery apps can handle ACTION_PICK.
        galleryPickerForActivityResult.launch(Intent.createChooser(intent, "Seleccionar una imagen"))
    }

    private fun processImage(uri: Uri) {
        // The name is read on the main thread before switching to IO. If the provider reports no
        // display name, observers receive an empty name.
        val fileName:String = DocumentFile.fromSingleUri(requireContext(), uri)?.name ?: ""
        getMLog().d("image uri $uri")
        getMLog().d("image fileName $fileName")
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                uri.encodeImage(fragment = this@MBasePhotoFileFragment)
            }
            // lifecycleScope resumes on the main thread, so the events are set there. The encoded
            // value is always set before the name.
            when (result) {
                is MEncoderResult.FileEncoder -> {
                    _updateFileEncoded.value = result.value
                    _updateFileName.value = fileName
                    getMLog().d("processImage success !")
                }
                is MEncoderResult.Error -> {
                    getMLog().e("Error ${result.error}")
                    mShowBaseError(error = result.error, view)
                }
            }
        }
    }
    /**
     * Reads the path that createImageFile or mChooseImage stored before the camera was launched.
     * If that path is null, nothing is encoded and no event is sent.
     */
    private fun processImageFromCamera() {
        currentPhotoPath?.let { filePath ->
            val file = File(filePath)
            val fileName:String = file.name
            val uri:Uri = Uri.fromFile(file)
            getMLog().d("image uri $uri")
            getMLog().d("image fileName $fileName")
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    uri.encodeCameraImage(fragment = this@MBasePhotoFileFragment)
                }
                // Unlike the gallery path, a camera encoding error is only logged and is not shown
                // to the user.
                when (result) {
                    is MEncoderResult.FileEncoder -> {
                        _updateFileEncoded.value = result.value
                        _updateFileName.value = fileName
                        getMLog().d("processImage success !")
                    }
                    is MEncoderResult.Error -> {
                        getMLog().e("Error ${result.error}")
                    }
                }
            }
        }

    }

    @Throws(Exception::class)
    protected fun dispatchTakePictureIntent() {
        // If resolveActivity finds no camera app, or the file cannot be created, this returns
        // without launching and without raising an error.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Verifica si hay una aplicación de cámara instalada en el dispositivo
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            // Crea el archivo donde guardar la foto
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                getMLog().e("dispatchTakePictureIntent error ${ex.message}")
                // Error al crear el archivo
                null
            }
            // Si el archivo fue creado correctamente, continua
            photoFile?.also {
                // The authority must match the FileProvider declared in the manifest, otherwise
                // getUriForFile throws IllegalArgumentException. That exception is rethrown so it
                // reaches the errorCallback in mStartPhotoPicker.
                try {
                    // Obtiene la URI de la foto capturada
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "${appInfo.appId}.provider",
                        it
                    )
                    getMLog().d("dispatchTakePictureIntent photoURI $photoURI")
                    // Enviar el archivo de la foto a la aplicación de cámara Intent
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Ir a Photo flow
                    photoPickerForActivityResult.launch(takePictureIntent)
                }catch (ex:Exception) {
                    throw ex
                }

            }
        }
    }

    // MARK: - mChooseImage
    @Deprecated(
        message = "mChooseImage() is deprecated",
        replaceWith = ReplaceWith("dispatchTakePictureIntent()"),
        level = DeprecationLevel.WARNING
    )
    protected fun mChooseImage() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            try {
                photoFile = MMediaHelper.createLocalProfilePicture(requireContext())
                // The camera callback encodes the file at currentPhotoPath
                currentPhotoPath = photoFile?.absolutePath
                photoFile?.also {
                    val uri = FileProvider.getUriForFile(requireContext(), "${appInfo.appId}.provider", it)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    // Below API 23, write and read access to the output URI is granted explicitly
                    // to every activity that can handle the capture intent.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                        val resInfoList = requireContext().packageManager?.queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        val collection = resInfoList?.mapTo(ArrayList<String>()) { it.activityInfo.packageName }
                        collection?.run {
                            forEach {
                                requireContext().grantUriPermission(it, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                        }
                    }
                    photoPickerForActivityResult.launch(takePictureIntent)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                getMLog().e("mChooseImage exception $e")
            }
        }
    }

    /**
     * Forwarding to EasyPermissions is what triggers onPermissionsGranted and onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
