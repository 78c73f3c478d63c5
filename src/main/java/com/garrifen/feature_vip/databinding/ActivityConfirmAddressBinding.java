/*
 * Typed handle for the confirm address form: name, phone and address inputs, a city label with its
 * selection row, a contacts icon, a submit button and a white-background title bar included from
 * the base module. A ConfirmOrderViewModel is attached through the abstract setVm, which a
 * concrete subclass implements, and read back with getVm. The inflate overloads create the view
 * tree and bind wraps an existing one, each supplying DataBindingUtil's default component when the
 * caller gives none.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garrifen.feature_base.databinding.LayoutBaseTitleBgWhiteBinding;
import com.garrifen.feature_vip.R;
import com.garrifen.vip.presentation.screen.confirm_order.ConfirmOrderViewModel;

public abstract class ActivityConfirmAddressBinding extends ViewDataBinding {
    public final MaterialButton btSubmit;
    public final EditText etAddress;
    public final EditText etName;
    public final EditText etPhone;
    public final LayoutBaseTitleBgWhiteBinding included;
    public final ImageView ivContacts;
    public final LinearLayout llAddressSelect;
    /**
     * Marked bindable so the data binding processor generates a BR id for it that change
     * notifications can refer to.
     */
    @Bindable
    protected ConfirmOrderViewModel mVm;
    public final TextView tvCity;

    public abstract void setVm(ConfirmOrderViewModel confirmOrderViewModel);

    /**
     * The view references are assigned once here and never reassigned; mVm is left unset by this
     * constructor.
     */
    protected ActivityConfirmAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btSubmit, EditText etAddress, EditText etName, EditText etPhone, LayoutBaseTitleBgWhiteBinding included, ImageView ivContacts, LinearLayout llAddressSelect, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.included = included;
        this.ivContacts = ivContacts;
        this.llAddressSelect = llAddressSelect;
        this.tvCity = tvCity;
    }

    /**
     * Returns null until setVm has been called, since mVm has no initializer.
     */
    public ConfirmOrderViewModel getVm() {
        return this.mVm;
    }

    public static ActivityConfirmAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityConfirmAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_address, root, attachToRoot, component);
    }

    public static ActivityConfirmAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmAddressBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityConfirmAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_address, null, false, component);
    }

    public static ActivityConfirmAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmAddressBinding bind(View view, Object component) {
        // Only meaningful for a view inflated from activity_confirm_address; the layout id tells
        // the library which generated binding to build for the view.
        return (ActivityConfirmAddressBinding) bind(component, view, R.layout.activity_confirm_address);
    }
}
