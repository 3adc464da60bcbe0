/*
 * Shows and edits the signed-in user's account screen: nickname, avatar and phone number, plus
 * entry points for setting a password, rebinding the phone and unregistering. onCreate collects
 * the view model's uiState twice. One collector fills the fields and shows errors; the other maps
 * it to isLoading and opens or closes a loading dialog. An avatar change goes from the popup to a
 * permission request, then to the gallery or camera, then to onActivityResult, which previews the
 * image and stores its Uri in avatarUri. saveData later turns that Uri into a File through
 * uriToFile and passes it with the nickname to viewModel.save, while isDataSaved and
 * currentNickname decide whether the exit button leaves at once or asks to save.
 */
package com.velvonia.bookshelf.ui.accountInfo

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.velvonia.bookshelf.R
import com.velvonia.bookshelf.databinding.ActivityAccountInfo1Binding
import com.velvonia.bookshelf.databinding.LayoutPopupWindowBinding
import com.velvonia.bookshelf.ui.forgetPassword.ForgetPasswordActivity
import com.velvonia.bookshelf.ui.rebindPhone.RebindPhoneActivity
import com.velvonia.bookshelf.ui.view.getLoadingDialog
import com.velvonia.bookshelf.ui.view.showRebindPhoneDialog
import com.velvonia.bookshelf.ui.view.showSaveDialog
import com.velvonia.bookshelf.ui.view.showUnregisterDialog
import com.velvonia.bookshelf.utils.showToast
import com.velvonia.sdk.base.app.InjectorAppBaseActivity
import com.velvonia.sdk.base.models.enum_.SmsCodeEnum
import com.velvonia.sdk.base.router.RouterPath

import java.io.File
import java.io.FileInputStream

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AccountInfoActivity : InjectorAppBaseActivity() {
    companion object {
        /**
         * Request codes for startActivityForResult; onActivityResult only tests for the gallery
         * code, so any other successful result, the camera one included, goes to the camera
         * branch.
         */
        const val OPEN_GALLERY_CODE = 1001
        const val OPEN_CAMERA_CODE = 1002
        fun startActivity(activity: Activity) {
            Intent(activity, AccountInfoActivity::class.java).apply {
                activity.startActivity(this)
            }
        }
    }

    /**
     * Uri of an avatar picked or taken but not yet saved; null means saveData sends no file, and
     * it is cleared after a successful save.
     */
    private var avatarUri: Uri? = null
    /**
     * Absolute path of the file the camera was asked to write into, read back in onActivityResult
     * when the camera returns no thumbnail.
     */
    private var photoPath: String? = null
    /**
     * Turns false as soon as the user chooses gallery or camera and true again only after a
     * successful save; the exit button checks it.
     */
    private var isDataSaved = true
    lateinit var binding: ActivityAccountInfo1Binding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use, so viewModelFactory must already be set by then, otherwise the
     * lateinit access throws.
     */
    private val viewModel: AccountInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AccountInfoViewModel::class.java)
    }

    var loadingDialog: MaterialDialog? = null
    /**
     * These three are assigned only when uiState emits, so reading them before the first emission,
     * for example from the exit button or the phone row, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneNum: String
    lateinit var nicknameSaved: String
    lateinit var currentNickname: String
    /**
     * Inflates the binding and wires all click handlers before returning the root view; binding is
     * first assigned here, so every other member that touches it relies on this having run.
     */
    override fun layout(): Any {
        binding = ActivityAccountInfo1Binding.inflate(layoutInflater)
        binding.title.tvTitle.text = getString(R.string.user_info)
        binding.title.tvTail.visibility = View.VISIBLE
        binding.title.tvTail.text = "保存"

        binding.title.tvTail.setOnClickListener {
            saveData()
        }

        binding.llChangeAvatar.setOnClickListener {
            // 获取图片操作
            uploadAvatar()
        }
        binding.title.imvExit.setOnClickListener {
            // Leaves directly only when no avatar change is pending and the edited nickname still
            // equals the last value from uiState; otherwise the save prompt is shown and its
            // callback finishes the activity.
            if (isDataSaved && binding.etUserNickname.text.toString() == currentNickname) {
                finish()
                return@setOnClickListener
            }
            showSaveDialog(this, supportFragmentManager) {
                finish()
            }
        }
        binding.llUnregister.setOnClickListener {
            onUnregister()
        }
        binding.llPhone.setOnClickListener {
            onRebindPhone()
        }

        binding.llSetPassword.setOnClickListener {
            // The SMS code is sent first, and the password screen opens only if sending succeeds.
            lifecycleScope.launch {
                // 发送验证码
                val smsTypeValue = SmsCodeEnum.SMSCODE_SET_PASSWORD.value()
                viewModel.sendSMSCode(smsTypeValue).onSuccess {
                    // 跳转到重置密码的界面，并指定是从什么地方进的
                    ForgetPasswordActivity.startActivity(this@AccountInfoActivity, 2)
                }
            }
        }
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置头像
        Glide.with(this).load(
            if (viewModel.avatar.isNotEmpty()) viewModel.avatar
            else getDrawable(R.drawable.img_avatar_default))
            .into(binding.imvAvatar)
        lifecycleScope.launch {
            recordStatisticData(
                "setting_account_information",
                RouterPath.StatisticDataValue.EVENTTYPE_VISIT)
        }
        // Every emission overwrites the fields with the view-model values, so an emission after
        // the user starts typing replaces the edited nickname; errorMsg is toasted on each
        // emission that carries one.
        lifecycleScope.launch {
            viewModel.uiState.collect {
                nicknameSaved = it.nickname
                phoneNum = it.phoneNumber
                currentNickname = it.nickname
                binding.etUserNickname.setText(it.nickname)
                binding.tvAccount.text = it.phoneNumber

                it.errorMsg?.let { it1 -> showToast(it1) }
            }
        }
        // Show loading progress.
        lifecycleScope.launch {
            // Only changes in isLoading reach the collector, so a repeated true does not open a
            // second dialog; a false dismisses the current dialog if it is showing and drops the
            // reference.
            viewModel.uiState.map {
                it.isLoading
            }.distinctUntilChanged().collect {
                if (it) {
                    loadingDialog = getLoadingDialog(this@AccountInfoActivity)
                } else {
                    loadingDialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    loadingDialog = null
                }
            }
        }
    }

    /**
     * Logs the username-edit click event; called only after a successful save.
     */
    private fun recordEditAction() {
        lifecycleScope.launch {
            recordStatisticData(
                "setting_update_username",
                RouterPath.StatisticDataValue.EVENTTYPE_CLICK)
        }
    }

    /**
     * After the user confirms the unregister dialog, a code is sent with sendSMSCode's default
     * type, and the phone screen opens with the unregister key only on success.
     */
    private fun onUnregister() {
        showUnregisterDialog(this, supportFragmentManager) {
            lifecycleScope.launch {
                viewModel.sendSMSCode().onSuccess {
                    RebindPhoneActivity.startActivity(this@AccountInfoActivity, "request_unregister_key")
                }
            }
        }
    }

    private fun onRebindPhone() {
        // Shows phoneNum from the latest uiState; confirming opens the rebind screen with the
        // rebind key without sending a code first.
        showRebindPhoneDialog(this, phoneNum, supportFragmentManager) {
            RebindPhoneActivity.startActivity(this, "request_rebind_key")
        }
    }

    private fun saveData() {
        lifecycleScope.launch {
            binding.etUserNickname.clearFocus()
            // An empty nickname stops the save with a toast before any file work or view-model
            // call.
            if (binding.etUserNickname.text.toString().isEmpty()) {
                showToast("昵称不能为空")
                return@launch
            }

            // Only a pending avatar is converted to a file; with no new avatar, null is passed and
            // only the nickname is saved.
            val file = avatarUri?.let { uriToFile(it) }
            viewModel.save(binding.etUserNickname.text.toString(), file).also {
                // On failure nothing is reset, so avatarUri and isDataSaved keep their values and
                // the exit button keeps prompting.
                if (it) {
                    showToast("保存成功")
                    avatarUri = null
                    isDataSaved = true
                    recordEditAction()
                }
            }
        }
    }

    /**
     * Picks from the external images collection; the chosen item comes back in onActivityResult as
     * the result's data Uri under OPEN_GALLERY_CODE.
     */
    fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
        )
        startActivityForResult(
            intent, OPEN_GALLERY_CODE
        )
    }

    private fun openCamera() {
        // 用于保存调用相机拍照后所生成的文件
        val file = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.absolutePath.toString()
        )
        val outputImage = File(
            file, "${System.currentTimeMillis()}.png"
        )
        photoPath = outputImage.absolutePath
        // From API 24 the target file is registered in MediaStore with its path in DATA, and the
        // returned content Uri goes to the camera; earlier versions pass a file Uri directly. If
        // insert returns null, EXTRA_OUTPUT is null.
        val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val values = ContentValues(1).apply {
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.DATA, outputImage.absolutePath)
            }
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
        } else {
            Uri.fromFile(outputImage)
        }
        // 启动相机程序
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Lets the camera app read and write the content Uri it was given.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            }
        }
        if (!Build.MANUFACTURER.contains("vivo")) {
        }
        startActivityForResult(intent, OPEN_CAMERA_CODE)
    }

    // 方式一, 原生方案接收拍照结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, so avatarUri keeps its previous value.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            OPEN_GALLERY_CODE -> {
                // 获取照片方案一
                data?.let {
                    // The picked content Uri is previewed and kept as-is; uriToFile resolves it
                    // only at save time.
                    Glide.with(this).load(it.data)
                        .into(binding.imvAvatar)
                    avatarUri = it.data
                }
            }
            else -> {
                // 获取照片方案二(缩略图)
                if (data?.hasExtra("data") == true) {
                    // When the camera returns a thumbnail Bitmap in the data extra, that small
                    // image is previewed and inserted into MediaStore; avatarUri becomes the
                    // parsed result, or null if the insert returned null.
                    val thumbnail = data.extras?.get("data") as Bitmap
                    binding.imvAvatar.setImageBitmap(thumbnail)
                    avatarUri = MediaStore.Images.Media.insertImage(
                        contentResolver, thumbnail,
                        "${System.currentTimeMillis()}.png", ""
                    )?.let { Uri.parse(it) }
                } else { // 获取照片方案三(大图)
                    // Otherwise the full image is read from photoPath, where the camera was told
                    // to write; it is previewed, decoded and inserted into MediaStore, so
                    // avatarUri points at that new entry.
                    Glide.with(this).load(photoPath)
                        .into(binding.imvAvatar)
                    photoPath?.let {
                        // use closes the stream even if decoding throws.
                        val bitmap = FileInputStream(it).use { stream -> BitmapFactory.decodeStream(stream) }
                        avatarUri = MediaStore.Images.Media.insertImage(
                            contentResolver, bitmap,
                            "${System.currentTimeMillis()}.png", ""
                        )?.let { Uri.parse(it) }
                    }

                }
            }
        }
    }

    /**
     * Assigned in uploadAvatar before any popup button can be tapped, so the dismiss calls in its
     * listeners see an initialized window.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Kept as a field so onRequestPermissionsResult can dismiss the camera tips dialog.
     */
    private var tipsDialog: AlertDialog? = null
    private fun uploadAvatar() {
        val popupWindowBinding = LayoutPopupWindowBinding.inflate(layoutInflater)
        popupWindowBinding.apply {
            tvGallery.setOnClickListener {
                // Marks the data unsaved as soon as a source is chosen, even if the user later
                // cancels the picker.
                isDataSaved = false
                popupWindow.dismiss()
                val extraTips = "粤高中学习平台需要获取相册读取权限，用于保证头像更换功能正常使用"
                val requestPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                // The tips dialog is handed to requestPermissionsHasTips, whose callback opens the
                // gallery.
                val dialog = permissionTipsNoConfirm(requestPermission, extraTips) {}
                requestPermissionsHasTips(tipsDialog = dialog) {
                    openGallery()
                }
            }
            // The tips dialog is stored in tipsDialog, then camera permission is requested; the
            // answer arrives in onRequestPermissionsResult.
            tvCamera.setOnClickListener { view ->
                isDataSaved = false
                popupWindow.dismiss()
                val extraTips = "粤高中学习平台需要获取摄像头权限，用于保证头像更换功能正常使用"
                val requestPermission = Manifest.permission.CAMERA
                // Alert dialog for tips is showing, make it global and dismiss in onRequestPermissionsResult.
                tipsDialog = permissionTipsNoConfirm(requestPermission, extraTips) {}
                checkCameraPermission()
            }
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width, fits its
        // content height and is anchored at the bottom of the screen.
        popupWindow = PopupWindow(popupWindowBinding.root, -1, -2).apply {
            isOutsideTouchable = true
            showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Uses request code 1.
     */
    private fun checkCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            1
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked: a grant in the first result opens the camera, and
        // anything else shows the denial dialog.
        tipsDialog?.dismiss()
        // Only the first result is checked; an empty array, as when the request is interrupted,
        // counts as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle("权限被拒绝")
            alertDialogBuilder.setMessage("您拒绝了某些权限，该功能将不能使用，请前往权限设置页面进行授权")
            alertDialogBuilder.setCancelable(false) // 设置为不可取消
            // The OK button has no action; with cancelling disabled it is the only way to close
            // the dialog.
            alertDialogBuilder.setPositiveButton("确定") { _, _ ->
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }

    /**
     * Resolves a Uri to a File for upload by asking its provider for the DATA path column.
     */
    private fun uriToFile(uri: Uri): File {
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = managedQuery(uri, filePathColumn, null, null, null)
        val imgPath: String? =
            if (cursor == null) {
                // With no cursor, the Uri's own path is used, as for a file Uri.
                uri.path
            } else {
                val colunm_index =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                // Only the first row is read. With no row or a null DATA value, the content is
                // copied to a cache file instead.
                if (cursor.moveToFirst()) cursor.getString(colunm_index) else null
            }
        // With no path, the content is streamed into a new cache file named by the current
        // millisecond count; if openInputStream returns null, the File returned was never written.
        if (imgPath == null) {
            val copy = File(cacheDir, "${System.currentTimeMillis()}.png")
            contentResolver.openInputStream(uri)?.use { input ->
                copy.outputStream().use { output -> input.copyTo(output) }
            }
            return copy
        }
        // The File is built from the path without checking that it exists or can be read.
        return File(imgPath)
    }
}
