/*
 * Fills the view model's name, phone, city and addressDetail from extras, a picked contact, a city
 * dialog or typing. It calls saveAddress only when all four are non-blank. The outcome comes back
 * through saveConfig: success toasts and closes, and failure toasts the error message and stays.
 */
package com.garrifen.vip.presentation.screen.confirm_address

import android.provider.ContactsContract
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.activity.BaseDBActivity
import com.garrifen.base.common.ext.parseState
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.feature_vip.R
import com.garrifen.feature_vip.databinding.ActivityConfirmAddressBinding
import com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds or modifies the shipping address. ConfirmOrderActivity passes the saved name, phone, city
 * and address as extras when modifying; the fields are two-way bound to the view model, and a
 * successful save closes the screen (ConfirmOrderActivity reloads the address on resume).
 */
@Route(path = GlobalConstants.ACTIVITY_CON_ADDRESS)
class ConfirmAddressActivity : BaseDBActivity<ActivityConfirmAddressBinding>(R.layout.activity_confirm_address) {

    /**
     * Koin gives this activity its own ConfirmOrderViewModel instance; it is not shared with the
     * order screen.
     */
    private val mViewModel: ConfirmOrderViewModel by viewModel()

    /**
     * This must be registered as a property initialiser, before the activity starts. A null uri
     * means the picker was dismissed without a choice.
     */
    private val pickContact = registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        uri ?: return@registerForActivityResult
        contentResolver.query(uri, null, null, null, null)?.use { c ->
            if (!c.moveToFirst()) return@use
            // Only the first row is read. The name is written even if the phone lookup later finds
            // nothing.
            mViewModel.name.value = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
            // The contact's _ID links it to its rows in the phone table queried next.
            val id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
            try {
                // When the contact has several numbers, only the first returned row is used.
                contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?", arrayOf(id), null)?.use { p ->
                    if (p.moveToFirst()) mViewModel.phone.value =
                        p.getString(p.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
            } catch (e: SecurityException) {
                // Without the contacts read permission only the name is filled in.
            }
        }
    }

    /**
     * The layout gets the view model for its two-way bound fields, and the base class gets it as
     * the screen's view model.
     */
    override fun onBindViewModel(): BaseViewModel {
        mDatabind.vm = mViewModel
        return mViewModel
    }

    override fun initData() {
        mDatabind.included.actionBack.setOnClickListener { finish() }
        // An absent extra leaves that field as the view model already holds it.
        intent.getStringExtra("name")?.let { mViewModel.name.value = it }
        intent.getStringExtra("phone")?.let { mViewModel.phone.value = it }
        intent.getStringExtra("city")?.let { mViewModel.city.value = it }
        intent.getStringExtra("address")?.let { mViewModel.addressDetail.value = it }

        mDatabind.ivContacts.setOnClickListener { pickContact.launch(null) }
        // The region is typed into a shared input dialog rather than picked from a list.
        mDatabind.llAddressSelect.setOnClickListener {
            MaterialAlertDialogBuilder(this)
                .setView(com.garrifen.feature_base.R.layout.dialog_input)
                .setTitle("所在地区")
                .setPositiveButton(com.garrifen.feature_base.R.string.action_confirm) { dialog, _ ->
                    val city = (dialog as AlertDialog).findViewById<EditText>(com.garrifen.feature_base.R.id.et_duihuanma)
                        ?.text?.toString()?.trim()
                    // Input that is blank after trimming leaves the city unchanged.
                    if (!city.isNullOrEmpty()) mViewModel.city.value = city
                }
                .show()
        }
        mDatabind.btSubmit.setOnClickListener {
            // Trimming before the check makes a field of only spaces count as empty, and it is the
            // trimmed text that gets saved.
            val name = mViewModel.name.value?.trim()
            val phone = mViewModel.phone.value?.trim()
            val city = mViewModel.city.value?.trim()
            val address = mViewModel.addressDetail.value?.trim()
            if (name.isNullOrEmpty() || phone.isNullOrEmpty() || city.isNullOrEmpty() || address.isNullOrEmpty()) {
                ToastUtil.showToast("请完善收货信息")
                return@setOnClickListener
            }
            // After the null-or-empty check, all four values smart-cast to non-null strings.
            mViewModel.saveAddress(name, phone, city, address)
        }
        mViewModel.saveConfig.observe(this) { state ->
            parseState(state, {
                ToastUtil.showToast("保存成功")
                finish()
            }, {
                // On failure the screen stays open and keeps what was entered.
                ToastUtil.showToast(it.errorMsg)
            })
        }
    }
}
