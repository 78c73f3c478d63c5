/*
 * Binds a screen layout to a VipUpdateViewModel and to two boolean variables, nianKaCheck and
 * isSVIP. From these it writes price strings, enabled states, backgrounds and text colours into
 * the views. Each setter, and each change of the model's configInfo LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. The bits are 0x1 configInfo, 0x2 nianKaCheck, 0x4 vm, 0x8
 * isSVIP and 0x10 full invalidation, and executeBindings adds higher bits that select the VIP or
 * SVIP price branch.
 */
package com.garrifen.feature_vip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garrifen.feature_vip.BR;
import com.garrifen.feature_vip.R;
import com.garrifen.vip.data.api.response.ResponseLevelConfigInfo;
import com.garrifen.vip.presentation.screen.updata.VipUpdateViewModel;

/**
 * The view fields and the three variable fields mNianKaCheck, mVm and mIsSVIP are inherited from
 * ActivityVipUpdateBinding; this class fills them and keeps the views in step with them.
 */
public class ActivityVipUpdateBindingImpl extends ActivityVipUpdateBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 11 to 21 of the bindings array; slots 0 to 10 are views found by tag,
     * which the constructor untags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_back, 11);
        sViewsWithIds.put(R.id.tv_title_name, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.radiagroup, 14);
        sViewsWithIds.put(R.id.radio_button_vip, 15);
        sViewsWithIds.put(R.id.radio_button_svip, 16);
        sViewsWithIds.put(R.id.btn_commit, 17);
        sViewsWithIds.put(R.id.ll_yinsi, 18);
        sViewsWithIds.put(R.id.checkbox, 19);
        sViewsWithIds.put(R.id.tv_vip_xieyi, 20);
        sViewsWithIds.put(R.id.webView, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Every read and write holds the lock on this binding, so a bit set while executeBindings runs
     * is not lost.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree once and fills a 22-slot array, indices 0 to 21, which the private
     * constructor casts into typed view fields.
     */
    public ActivityVipUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityVipUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only vm.configInfo is observed, under local
        // field id 0.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (android.widget.CheckBox) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RadioGroup) bindings[14]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.webkit.WebView) bindings[21]
        );
        // Clearing the tags of the bound views, the root included, removes the markers that
        // mapBindings used to find them.
        this.llNianka.setTag(null);
        this.llYueka.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoneyNianka.setTag(null);
        this.tvMoneyYueka.setTag(null);
        this.tvNiankaVip.setTag(null);
        this.tvSvipMoneyUnit.setTag(null);
        this.tvVipMoneyUnit.setTag(null);
        this.tvYuanjiaSvip.setTag(null);
        this.tvYuanjiaVip.setTag(null);
        this.tvYuekaVip.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll marks 0x10 so that the
        // first pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing it in; that bit is part of every mask in
     * executeBindings (0x12, 0x18, 0x1d), so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, after a setter or a LiveData change and before
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare. The cast unboxes
     * the two boolean variables, so a null Boolean for either of them throws instead of being
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.nianKaCheck == variableId) {
            setNianKaCheck((boolean) variable);
        } else if (BR.vm == variableId) {
            setVm((com.garrifen.vip.presentation.screen.updata.VipUpdateViewModel) variable);
        } else if (BR.isSVIP == variableId) {
            setIsSVIP((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, marks 0x2, notifies listeners of this binding's own property and schedules
     * a rebind; only the enabled states, under mask 0x12, depend on it.
     */
    @Override
    public void setNianKaCheck(boolean NianKaCheck) {
        this.mNianKaCheck = NianKaCheck;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nianKaCheck);
        super.requestRebind();
    }

    /**
     * Marks 0x4, which is in mask 0x1d, so the next pass re-reads configInfo from the new model
     * and moves the LiveData observer to it. A null vm leaves every price string null.
     */
    @Override
    public void setVm(@Nullable VipUpdateViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Marks 0x8, which feeds both the style mask 0x18 and the price mask 0x1d, because switching
     * level changes the colours and also which level's prices are shown.
     */
    @Override
    public void setIsSVIP(boolean IsSVIP) {
        this.mIsSVIP = IsSVIP;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSVIP);
        super.requestRebind();
    }

    /**
     * Local field 0 is the configInfo LiveData registered in executeBindings; any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfigInfo((androidx.lifecycle.MutableLiveData<com.garrifen.vip.data.api.response.ResponseLevelConfigInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a whole-object change (BR._all), which is the id a LiveData value update
     * arrives with; returning true asks for a rebind.
     */
    private boolean onChangeVmConfigInfo(androidx.lifecycle.MutableLiveData<com.garrifen.vip.data.api.response.ResponseLevelConfigInfo> VmConfigInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: setIsSVIP(true) alone gives dirty 0x8. Mask 0x12 is clear, so the enabled
     * states stay as they are. Mask 0x18 restyles the views. Mask 0x1d adds 0x100, 0x1000, 0x4000
     * and 0x400000, and those bits make the pass read configInfo and only the SVIP prices.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are copied into locals once, so the whole pass works from one set of
        // values even if a setter runs meanwhile.
        boolean nianKaCheck = mNianKaCheck;
        com.garrifen.vip.presentation.screen.updata.VipUpdateViewModel vm = mVm;
        boolean isSVIP = mIsSVIP;
        boolean dynLlYuekaIsEnabledXNianKaCheck = false;
        Drawable isSVIPLlYuekaBackground = null;
        Drawable isSVIPLlNiankaBackground = null;
        int isSVIPTvMoneyYuekaColor = 0;
        int isSVIPTvMoneyNiankaColor = 0;
        int isSVIPTvSvipMoneyUnitColor = 0;
        int isSVIPTvVipMoneyUnitColor = 0;
        MutableLiveData<ResponseLevelConfigInfo> vmConfigInfo = null;
        ResponseLevelConfigInfo vmConfigInfoValue = null;
        ResponseLevelConfigInfo.Level vmConfigInfoSVip = null;
        ResponseLevelConfigInfo.Level.Price vmConfigInfoSVipPrice = null;
        ResponseLevelConfigInfo.Level.Price.Month vmConfigInfoSVipPriceMonth = null;
        ResponseLevelConfigInfo.Level.Price.Year vmConfigInfoSVipPriceYear = null;
        String vmConfigInfoSVipPriceMonthReal = null;
        String vmConfigInfoSVipPriceYearReal = null;
        String vmConfigInfoSVipPriceMonthYuanjia = null;
        String vmConfigInfoSVipPriceYearYuanjia = null;
        ResponseLevelConfigInfo.Level vmConfigInfoVip = null;
        ResponseLevelConfigInfo.Level.Price vmConfigInfoVipPrice = null;
        ResponseLevelConfigInfo.Level.Price.Month vmConfigInfoVipPriceMonth = null;
        ResponseLevelConfigInfo.Level.Price.Year vmConfigInfoVipPriceYear = null;
        String vmConfigInfoVipPriceMonthReal = null;
        String vmConfigInfoVipPriceYearReal = null;
        String vmConfigInfoVipPriceMonthYuanjia = null;
        String vmConfigInfoVipPriceYearYuanjia = null;
        String isSVIPMonthYuanjia = null;
        String isSVIPYearYuanjia = null;
        String isSVIPYearReal = null;
        String isSVIPMonthReal = null;

        // Mask 0x12 is nianKaCheck or full invalidation; the other four views use the negation, so
        // exactly one group of four is enabled.
        if ((dirtyFlags & 0x12L) != 0) {
            dynLlYuekaIsEnabledXNianKaCheck = !nianKaCheck;
        }
        // Mask 0x1d covers configInfo, vm, isSVIP or full invalidation, every input the price text
        // depends on.
        if ((dirtyFlags & 0x1dL) != 0) {
                if((dirtyFlags & 0x18L) != 0) {
                    if (isSVIP) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Each branch sets four bits, one per price string, for the chosen level only:
                // 0x100, 0x1000, 0x4000 and 0x400000 for SVIP, or 0x80, 0x800, 0x2000 and 0x200000
                // for VIP.
                if((dirtyFlags & 0x1dL) != 0) {
                    if (isSVIP) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        // Both containers get the same drawable and all four price texts get the same colour,
        // chosen only by isSVIP.
        if ((dirtyFlags & 0x18L) != 0) {
            // background and price colours follow the selected level
            isSVIPLlYuekaBackground = isSVIP
                    ? AppCompatResources.getDrawable(this.llYueka.getContext(), R.drawable.selector_svip_update)
                    : AppCompatResources.getDrawable(this.llYueka.getContext(), R.drawable.selector_vip_update);
            isSVIPTvSvipMoneyUnitColor = getColorFromResource(this.tvSvipMoneyUnit,
                    isSVIP ? R.color.select_text_money : R.color.color_vip_yueka);
            isSVIPTvMoneyYuekaColor = isSVIP ? getColorFromResource(this.tvMoneyYueka, R.color.select_text_money)
                    : getColorFromResource(this.tvMoneyYueka, R.color.color_vip_yueka);
            isSVIPLlNiankaBackground = AppCompatResources.getDrawable(this.llNianka.getContext(),
                    isSVIP ? R.drawable.selector_svip_update : R.drawable.selector_vip_update);
            isSVIPTvVipMoneyUnitColor = getColorFromResource(this.tvVipMoneyUnit,
                    isSVIP ? R.color.select_text_money : R.color.color_vip_yueka);
            isSVIPTvMoneyNiankaColor = isSVIP ? getColorFromResource(this.tvMoneyNianka, R.color.select_text_money)
                    : getColorFromResource(this.tvMoneyNianka, R.color.color_vip_yueka);
        }
        // 0x607980 is the union of the eight price bits set above, so configInfo is read only when
        // a 0x1d input changed.
        if ((dirtyFlags & 0x607980L) != 0) {

                // read vm.configInfo
                if (vm != null) {
                    vmConfigInfo = vm.getConfigInfo();
                }
                // Moves the observer to the current LiveData and drops the previous one when vm
                // changed; with a null vm the registration is cleared. Registering before getValue
                // makes later value changes reach onChangeVmConfigInfo.
                updateLiveDataRegistration(0, vmConfigInfo);

                if (vmConfigInfo != null) {
                    // read vm.configInfo.getValue()
                    vmConfigInfoValue = vmConfigInfo.getValue();
                }

            // 0x405100 holds the four SVIP bits, so this branch runs only when isSVIP is true. A
            // null anywhere along value, sVip, price, month or year leaves the matching string
            // null.
            if ((dirtyFlags & 0x405100L) != 0) {

                    // read vm.configInfo.value.sVip
                    if (vmConfigInfoValue != null) {
                        vmConfigInfoSVip = vmConfigInfoValue.getSVip();
                    }
                    // read vm.configInfo.value.sVip.price
                    if (vmConfigInfoSVip != null) {
                        vmConfigInfoSVipPrice = vmConfigInfoSVip.getPrice();
                    }

                    if ((dirtyFlags & 0x400000L) != 0) {
                        // read vm.configInfo.value.sVip.price.month.real
                        if (vmConfigInfoSVipPrice != null) {
                            vmConfigInfoSVipPriceMonth = vmConfigInfoSVipPrice.getMonth();
                        }
                        if (vmConfigInfoSVipPriceMonth != null) {
                            vmConfigInfoSVipPriceMonthReal = vmConfigInfoSVipPriceMonth.getReal();
                        }
                    }
                    if ((dirtyFlags & 0x100L) != 0) {
                        // read vm.configInfo.value.sVip.price.monthYuanjia
                        if (vmConfigInfoSVipPrice != null) {
                            vmConfigInfoSVipPriceMonthYuanjia = vmConfigInfoSVipPrice.getMonthYuanjia();
                        }
                    }
                    if ((dirtyFlags & 0x1000L) != 0) {
                        // read vm.configInfo.value.sVip.price.yearYuanjia
                        if (vmConfigInfoSVipPrice != null) {
                            vmConfigInfoSVipPriceYearYuanjia = vmConfigInfoSVipPrice.getYearYuanjia();
                        }
                    }
                    if ((dirtyFlags & 0x4000L) != 0) {
                        // read vm.configInfo.value.sVip.price.year.real
                        if (vmConfigInfoSVipPrice != null) {
                            vmConfigInfoSVipPriceYear = vmConfigInfoSVipPrice.getYear();
                        }
                        if (vmConfigInfoSVipPriceYear != null) {
                            vmConfigInfoSVipPriceYearReal = vmConfigInfoSVipPriceYear.getReal();
                        }
                    }
            }
            // 0x202880 holds the four VIP bits, which are set only when isSVIP is false, so at
            // most one of the two level branches runs in a pass.
            if ((dirtyFlags & 0x202880L) != 0) {

                    // read vm.configInfo.value.vip
                    if (vmConfigInfoValue != null) {
                        vmConfigInfoVip = vmConfigInfoValue.getVip();
                    }
                    // read vm.configInfo.value.vip.price
                    if (vmConfigInfoVip != null) {
                        vmConfigInfoVipPrice = vmConfigInfoVip.getPrice();
                    }

                    if ((dirtyFlags & 0x2000L) != 0) {
                        // read vm.configInfo.value.vip.price.year.real
                        if (vmConfigInfoVipPrice != null) {
                            vmConfigInfoVipPriceYear = vmConfigInfoVipPrice.getYear();
                        }
                        if (vmConfigInfoVipPriceYear != null) {
                            vmConfigInfoVipPriceYearReal = vmConfigInfoVipPriceYear.getReal();
                        }
                    }
                    if ((dirtyFlags & 0x200000L) != 0) {
                        // read vm.configInfo.value.vip.price.month.real
                        if (vmConfigInfoVipPrice != null) {
                            vmConfigInfoVipPriceMonth = vmConfigInfoVipPrice.getMonth();
                        }
                        if (vmConfigInfoVipPriceMonth != null) {
                            vmConfigInfoVipPriceMonthReal = vmConfigInfoVipPriceMonth.getReal();
                        }
                    }
                    if ((dirtyFlags & 0x800L) != 0) {
                        // read vm.configInfo.value.vip.price.yearYuanjia
                        if (vmConfigInfoVipPrice != null) {
                            vmConfigInfoVipPriceYearYuanjia = vmConfigInfoVipPrice.getYearYuanjia();
                        }
                    }
                    if ((dirtyFlags & 0x80L) != 0) {
                        // read vm.configInfo.value.vip.price.monthYuanjia
                        if (vmConfigInfoVipPrice != null) {
                            vmConfigInfoVipPriceMonthYuanjia = vmConfigInfoVipPrice.getMonthYuanjia();
                        }
                    }
            }
        }
        // Picks the chosen level's four strings; the other level's locals are still null here
        // because their branch did not run.
        if ((dirtyFlags & 0x1dL) != 0) {
            if(isSVIP) {
                    isSVIPMonthYuanjia = vmConfigInfoSVipPriceMonthYuanjia;
                    isSVIPYearYuanjia = vmConfigInfoSVipPriceYearYuanjia;
                    isSVIPYearReal = vmConfigInfoSVipPriceYearReal;
                    isSVIPMonthReal = vmConfigInfoSVipPriceMonthReal;
            }
            else {
                    isSVIPMonthYuanjia = vmConfigInfoVipPriceMonthYuanjia;
                    isSVIPYearYuanjia = vmConfigInfoVipPriceYearYuanjia;
                    isSVIPYearReal = vmConfigInfoVipPriceYearReal;
                    isSVIPMonthReal = vmConfigInfoVipPriceMonthReal;
            }
        }

        // Applies the drawables and colours computed under the same 0x18 mask, so views are only
        // touched when isSVIP changed or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.llNianka, isSVIPLlNiankaBackground);
            ViewBindingAdapter.setBackground(this.llYueka, isSVIPLlYuekaBackground);
            this.tvMoneyNianka.setTextColor(isSVIPTvMoneyNiankaColor);
            this.tvMoneyYueka.setTextColor(isSVIPTvMoneyYuekaColor);
            this.tvSvipMoneyUnit.setTextColor(isSVIPTvSvipMoneyUnitColor);
            this.tvVipMoneyUnit.setTextColor(isSVIPTvVipMoneyUnitColor);
        }

        // With nianKaCheck true, tvMoneyNianka, tvNiankaVip, tvSvipMoneyUnit and tvYuanjiaSvip are
        // enabled and tvMoneyYueka, tvVipMoneyUnit, tvYuanjiaVip and tvYuekaVip are disabled;
        // false flips both groups.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvMoneyNianka.setEnabled(nianKaCheck);
            this.tvMoneyYueka.setEnabled(dynLlYuekaIsEnabledXNianKaCheck);
            this.tvNiankaVip.setEnabled(nianKaCheck);
            this.tvSvipMoneyUnit.setEnabled(nianKaCheck);
            this.tvVipMoneyUnit.setEnabled(dynLlYuekaIsEnabledXNianKaCheck);
            this.tvYuanjiaSvip.setEnabled(nianKaCheck);
            this.tvYuanjiaVip.setEnabled(dynLlYuekaIsEnabledXNianKaCheck);
            this.tvYuekaVip.setEnabled(dynLlYuekaIsEnabledXNianKaCheck);
        }
        // Year prices go to tvMoneyNianka and tvYuanjiaSvip, and month prices go to tvMoneyYueka
        // and tvYuanjiaVip, for whichever level is selected, so tvYuanjiaSvip shows VIP data when
        // isSVIP is false. A null string is passed to setText unchanged.
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.tvMoneyNianka, isSVIPYearReal);
            TextViewBindingAdapter.setText(this.tvMoneyYueka, isSVIPMonthReal);
            TextViewBindingAdapter.setText(this.tvYuanjiaSvip, isSVIPYearYuanjia);
            TextViewBindingAdapter.setText(this.tvYuanjiaVip, isSVIPMonthYuanjia);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.configInfo
        flag 1 (0x2L): nianKaCheck
        flag 2 (0x4L): vm
        flag 3 (0x8L): isSVIP
        flag 4 (0x10L): null
    flag mapping end*/
}
