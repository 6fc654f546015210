/*
 * Drives a form screen for adding or editing a shipping or billing address. Intent extras and
 * `fromType` decide the mode, the title and which fields show. A presenter feeds cascading
 * country, state, city and district data back through the view callbacks, and those callbacks fill
 * the region lists and the -1-based id fields that the pickers and `fillAddressFromForm` read.
 * Device location and place autocomplete can prefill the form. Saving copies the form into a
 * `ShippingAddress`, validates it and opens a confirm screen; its result returns through
 * `onAddressSaved`, which logs analytics and finishes. `baseContentView` must run first because it
 * creates `binding` and `viewState`, and `initView` must run before `doTransaction` so that
 * `canLocate` is set when it is read.
 */
package com.ixviria.android.module.usercenter.address.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.base.manager.LocationClient;
import com.ixviria.android.databinding.ActivityAddressAddLayoutBinding;
import com.ixviria.android.model.TitleBarModule;
import com.ixviria.android.model.bean.Address;
import com.ixviria.android.model.bean.LocationRegion;
import com.ixviria.android.model.bean.MiddleEastInfo;
import com.ixviria.android.model.bean.RegionBean;
import com.ixviria.android.model.bean.RegionListBean;
import com.ixviria.android.model.checkoutv2.ShippingAddress;
import com.ixviria.android.module.usercenter.address.AddressConfig;
import com.ixviria.android.view.CountryAddressDialog;
import com.ixviria.android.view.dialog.LocationTypeDialog;
import com.vv.bodylib.vbody.annoinject.entity.SnowBaseEntity;
import com.vv.bodylib.vbody.aop.ApiAspect;
import com.vv.bodylib.vbody.base.BaseActivity;
import com.vv.bodylib.vbody.bean.CountryBean;
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil;
import com.vv.bodylib.vbody.pointout.sp.OrderProcess;
import com.vv.bodylib.vbody.pointout.sp.SnowPlowPointOut;
import com.vv.bodylib.vbody.pointout.sp.v2.DataEventStruct;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEvent;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowEventType;
import com.vv.bodylib.vbody.pointout.sp.v2.SnowPlowPointHelper;
import com.vv.bodylib.vbody.utils.CommonParamsUtils;
import com.vv.bodylib.vbody.utils.CountryUtil;
import com.vv.bodylib.vbody.utils.ImmersionBarUtils;
import com.vv.bodylib.vbody.utils.toast.ToastUtil;
import com.vv.eventbus.EventType;
import com.vv.eventbus.MessageEvent;
import com.vv.rootlib.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AddressEditPresenter;
import unnamed.AddressEditPresenterContract;
import unnamed.AddressEditView;
import unnamed.AddressValidator;
import unnamed.AppNavigator;
import unnamed.ClickClosure;
import unnamed.DialogHelper;
import unnamed.JoinPointFactory;
import unnamed.Logger2;
import unnamed.OperateAspect;
import unnamed.PlaceSearchController;
import unnamed.PreferenceStore2;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.ThrowableLogger;
import unnamed.UserSession;

public class AddressEditActivity extends BaseActivity implements AddressEditView, View.OnClickListener {

    /**
     * Static join-point descriptors for `onClick` and `onDestroy`. `ajc$preClinit` fills them in
     * the static initializer, and those two methods use them to build runtime join points for the
     * aspects.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Runs once when the class loads, so both static parts are set before any instance can
        // handle a click or be destroyed.
        ajc$preClinit();
    }

    /**
     * Assigned in `baseContentView`. Almost every method dereferences it, so no form logic may run
     * before that call.
     */
    public ActivityAddressAddLayoutBinding binding;

    /**
     * Observable state bound to the layout. It is created together with `binding`, and
     * `readIntentExtras` writes into it.
     */
    public AddressEditState viewState;

    /**
     * Created in `doTransaction` before `readIntentExtras`. `readIntentExtras` and `populateForm`
     * call into it, so they would fail if the order were reversed.
     */
    public AddressEditPresenterContract presenter;

    /**
     * Only created when `fromType != 3`. The locate click and `onRequestPermissionsResult` repeat
     * that guard, and `onDestroy` also null-checks it.
     */
    public LocationClient locationClient;

    /**
     * The picker dialogs are built lazily on first show and then reused. State, city and district
     * get fresh data on every show; the country dialog keeps the list it was built with.
     */
    public CountryAddressDialog<RegionBean> districtDialog;

    public CountryAddressDialog<CountryBean> countryDialog;

    public CountryAddressDialog<RegionBean> stateDialog;

    public CountryAddressDialog<RegionBean> cityDialog;

    /**
     * Lists the presenter last delivered. A null or empty list means no picker, so the field
     * becomes free text. Location callbacks reset the state and city lists to null.
     */
    public RegionListBean stateRegions;

    public RegionListBean cityRegions;

    public RegionListBean districtRegions;

    /**
     * Written only through `AddressEditState.updateCountry`. Country-specific rules such as tax
     * code and state optionality read it.
     */
    public String countryCode;

    /**
     * Last region result from geolocation. State and city callbacks use it as a fallback name
     * source. Picking a country or tapping clear location resets it to null.
     */
    public LocationRegion locationRegion;

    /**
     * True once an existing address is shown or an order address is loaded. It selects the edit
     * title and the result path in `onAddressSaved`.
     */
    public boolean isEditing = false;

    //跳转来源
    public int fromType = 0;
    /**
     * The address passed in or loaded for editing. `submitAddress` copies only its `order_sn` into
     * the new address.
     */
    public ShippingAddress shippingAddress;

    /**
     * When non-empty and no address bean was passed, `readIntentExtras` switches the screen into
     * order-edit mode (`fromType` 3).
     */
    public String orderSn = "";

    public boolean isAddressListEmpty = false;

    /**
     * A billing address wins over edit mode when choosing the title and the analytics type. It
     * also stops email from being required and hides auto-locate.
     */
    public boolean isBilling = false;

    //税号类型
    public int taxCodeType;

    //页面打开时间
    public long startTimeMillis = 0L;

    //对应的区域id
    public int countryId, stateId, cityId, districtId;
    /**
     * Raw label from the location-type dialog ("Business" or "Home"). It is set only in
     * `onLocationTypeSelected` and copied into `MiddleEastInfo` by `fillAddressFromForm`.
     */
    public String locationType;

    //现在定位的是province还是city
    public int pendingLocateTarget = 0;

    /**
     * Title bar model whose back icon opens the presenter's exit dialog instead of closing the
     * screen directly.
     */
    @SuppressLint("ParcelCreator")
    public class TitleModule extends TitleBarModule {
        /**
         * Forwards every argument unchanged and fixes the last superclass argument at -1.
         */
        public TitleModule(@NotNull String title, boolean fake, boolean showLeftIcon, boolean showRightIcon, int leftIconRes) {
            super(title, fake, showLeftIcon, showRightIcon, leftIconRes, -1);
        }

        @Override
        public void leftClick(@NotNull View view) {
            presenter.showExitDialog();
        }
    }

    // 视图状态
    public class AddressEditState {
        /**
         * Plain field, not observable. `readIntentExtras` sets it to true only for a temporary
         * login on a non-billing form, and `validateAddress` checks email only when it is true.
         */
        public boolean emailRequired;

        /**
         * `specialCountry` and `middleEastFields` are recomputed on every country update.
         * `updateCity` can also turn `middleEastFields` on.
         */
        public final ObservableBoolean specialCountry = new ObservableBoolean();
        public final ObservableBoolean middleEastFields = new ObservableBoolean();
        /**
         * True only while the selected city id passes the SA check. It gates the district value in
         * `fillAddressFromForm` and district validation.
         */
        public final ObservableBoolean saDistrictEnabled = new ObservableBoolean();
        /**
         * Set by `refreshStateField` and `refreshCityState`. True when a non-empty picker list
         * exists, which also makes focus skip past the text box.
         */
        public final ObservableBoolean stateEnabled = new ObservableBoolean();
        public final ObservableBoolean cityEnabled = new ObservableBoolean();
        public final ObservableBoolean locationEnabled = new ObservableBoolean();
        public final ObservableField<String> countryName = new ObservableField<>();
        public final ObservableField<String> stateName = new ObservableField<>();
        public final ObservableField<String> cityName = new ObservableField<>();
        public final ObservableField<String> districtName = new ObservableField<>();
        /**
         * Visibility of the auto-locate control, decided once in `readIntentExtras`.
         */
        public final ObservableBoolean autoLocateVisible = new ObservableBoolean();
        /**
         * The `show*` flags are all derived from `fromType` in `updateFieldVisibility`.
         */
        public final ObservableBoolean showNameFields = new ObservableBoolean();
        public final ObservableBoolean showPhoneFields = new ObservableBoolean();
        public final ObservableBoolean showAddressFields = new ObservableBoolean();
        public final ObservableBoolean showZipFields = new ObservableBoolean();
        public final ObservableBoolean showStateFields = new ObservableBoolean();
        public final ObservableBoolean showCityFields = new ObservableBoolean();
        public final ObservableBoolean showDistrictFields = new ObservableBoolean();
        public final ObservableBoolean showRegionSection = new ObservableBoolean();
        public final ObservableBoolean showEditableFields = new ObservableBoolean();
        public final ObservableBoolean showNonFillSection = new ObservableBoolean();
        public final ObservableBoolean showLandmarkFields = new ObservableBoolean();
        public final ObservableBoolean showMideastFields = new ObservableBoolean();
        public final ObservableBoolean showNoteField = new ObservableBoolean();
        public final ObservableBoolean showMobileField = new ObservableBoolean();
        public final ObservableBoolean showBuildingField = new ObservableBoolean();
        public final ObservableBoolean showSaveButton = new ObservableBoolean();

        /**
         * Binding entry point for clicks. It dispatches straight to `onViewClick`, without the
         * aspect wrapper that `onClick` uses.
         */
        public void handleViewClick(View view) {
            onViewClick(view);
        }

        /**
         * Also writes the activity's `countryCode`. Country rules are re-applied only for a
         * special country whose name differs from the text currently shown in `countryInput`,
         * which keeps an unchanged country from clearing the tax field.
         */
        public void updateCountry(String name, String id) {
            countryName.set(name);
            countryCode = id;

            specialCountry.set(CountryUtil.INSTANCE.isSpecialCountry(name, id));
            middleEastFields.set(CountryUtil.INSTANCE.isMiddleEastPlan(id));

            if (specialCountry.get() && !name.equals(binding.countryInput.getText().toString())) {
                applyCountryRules();
            }
        }

        /**
         * A null name clears the text box but leaves `stateName` unchanged. An empty string, as
         * passed by the clear and country-pick paths, sets `stateName` to "".
         */
        public void updateState(String name, String id) {
            if (name == null) {
                binding.stateInput.setText("");
            } else {
                stateName.set(name);
            }
        }

        /**
         * The SA check uses the city id argument, not the country. An SA city switches on the
         * Middle East fields and the district field. Any other city turns off only the district,
         * so `middleEastFields` stays as it was.
         */
        public void updateCity(String name, String id) {
            if (name != null && !TextUtils.isEmpty(name)) {
                cityName.set(name);
            } else {
                binding.cityInput.setText("");
            }

            if (CountryUtil.INSTANCE.isSACountry(id)) {
                middleEastFields.set(true);
                saDistrictEnabled.set(true);
            } else {
                saDistrictEnabled.set(false);
            }
        }

        /**
         * A null or empty name clears the district box instead of setting the observable.
         */
        public void updateDistrict(String name) {
            if (name != null && !TextUtils.isEmpty(name)) {
                districtName.set(name);
            } else {
                binding.districtInput.setText("");
            }
        }

        public void setCityEnabled(boolean enabled) {
            cityEnabled.set(enabled);
        }

        public void setStateEnabled(boolean enabled) {
            stateEnabled.set(enabled);
        }
    }

    // 标记表单是否有非法字段
    public boolean hasInvalidField = false;

    // 表单是否有效
    public boolean formValid = true;

    /**
     * Analytics category set in `doTransaction`: billing, then edit, otherwise add.
     */
    public AnalyticsAssistUtil.Address.AddressTypeEnum addressType;
    // 字段对应的埋点名称
    public HashMap<EditText, String> fieldHints = new HashMap<>();

    // 是否请求手动定位
    public boolean locateRequested = false;

    // 定位完成标记
    public boolean locationLoaded = false;

    // 搜索边界
    public LatLngBounds searchBounds = null;

    // 当前国家是否支持定位
    public boolean canLocate = false;

    @Override
    public int getLayoutId() {
        return 2131558441;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBarUtils.INSTANCE.initImmersionBar(this, binding.getRoot(), 2131099680, true);
    }

    @Override
    public void initView() {
        super.initView();
        // Labels, anchors and listeners must be attached before `readIntentExtras` fills any text,
        // so that the label tags exist for error restoring.
        bindFieldHints();

        // The whitelist is either "*", which allows every country, or a JSON array of country
        // codes compared with the selected code.
        String whiteCountryList = PreferenceStore2.INSTANCE.getValue("init_can_locate_country", "", "vova_sharedpreferences");
        String locationCountry = CountryUtil.INSTANCE.getSelectedCountryCode();
        if (whiteCountryList.equals("*")) {
            canLocate = true;
        } else {
            if (!TextUtils.isEmpty(locationCountry)) {
                // Any parse or element-conversion exception is printed and leaves `canLocate`
                // false. An empty selected country skips parsing entirely.
                try {
                    JsonParser jsonParse = new JsonParser();
                    JsonArray jsonArr = jsonParse.parse(whiteCountryList).getAsJsonArray();
                    if (jsonArr != null) {
                        Iterator<JsonElement> it = jsonArr.iterator();
                        while (it.hasNext()) {
                            JsonElement jsonEle = it.next();
                            if (locationCountry != null && jsonEle != null && locationCountry.equals(jsonEle.getAsString())) {
                                canLocate = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // Runs once after the first layout, when widths are known, then removes itself so later
        // layouts don't repeat it.
        binding.phoneLabel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，避免重复回调
                binding.phoneLabel.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 获取tvRight的宽度
                int tvRightWidth = binding.postalCodeLabel.getWidth();
                // 获取ivSearch的宽度
                int ivSearchWidth = binding.searchIcon.getWidth();
                // 计算tvLeft的最大宽度
                int maxLeftWidth = ScreenUtils.getScreenWidth() - (tvRightWidth + ivSearchWidth + ScreenUtils.dpToPxInt(40.0F));

                // 设置最大宽度
                binding.phoneLabel.setMaxWidth(maxLeftWidth);

                // 测量文本宽度
                Paint paint = binding.phoneLabel.getPaint();
                float textWidth = paint.measureText(binding.phoneLabel.getText().toString());

                // 如果文本宽度超过最大宽度，则更新文本
                if (textWidth >= maxLeftWidth) {
                    binding.phoneLabel.setText(getString(2131886739));
                }
            }
        });
    }

    @Override
    public void doTransaction() {
        presenter = new AddressEditPresenter(this);
        presenter.takeView(this);
        // The place suggestion list shows only for countries where location is allowed.
        if(canLocate){
            binding.suggestionList.setVisibility(View.VISIBLE);
        }else{
            binding.suggestionList.setVisibility(View.GONE);
        }

        // Must come before `updateFieldVisibility` and before the location start, because it can
        // change `fromType` to 3 (order edit).
        readIntentExtras();

        updateFieldVisibility();

        // Order edit never starts location. `locationLoaded` is set at once so that `hideLoading`
        // can dismiss progress without waiting for a fix.
        if (fromType != 3) {
            locationClient = new LocationClient(this, this::onLocationReceived);
            locationClient.startLocation();
        } else {
            locationLoaded = true;
        }
        addressType = AnalyticsAssistUtil.Address.AddressTypeEnum.ADDRESS_ADD;
        if (isBilling) {
            addressType = AnalyticsAssistUtil.Address.AddressTypeEnum.ADDRESS_BILLING;
        } else if (isEditing) {
            addressType = AnalyticsAssistUtil.Address.AddressTypeEnum.ADDRESS_EDIT;
        }
        // Logs one visit under the type just chosen.
        AnalyticsAssistUtil.Address.INSTANCE.address_qty(addressType);
    }

    @Override
    @Nullable
    public SnowBaseEntity createSnowBaseParam() {
        // Only `fromType` 0 and 1 have a page entity. Every other source returns null.
        if (fromType == 1) {
            return new SnowBaseEntity("checkout_address_edit", "", null, "", null, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);
        }
        if (fromType == 0) {
            return new SnowBaseEntity("my_address_edit", "", null, "", null, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);
        }
        return null;
    }

    /**
     * 读取页面传递的参数
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        // `fromType` defaults to 0 and the booleans to false when the caller omits them. `orderSn`
        // may be null, which `TextUtils.isEmpty` treats as empty.
        shippingAddress = intent.getParcelableExtra("address_bean");
        fromType = intent.getIntExtra("is_from_type", 0);
        isBilling = intent.getBooleanExtra("isBillingAddress", false);
        isAddressListEmpty = intent.getBooleanExtra("isAddressListEmpty", false);
        orderSn = intent.getStringExtra("order_sn");

        if (UserSession.INSTANCE.isTempLogin() && !isBilling) {
            viewState.emailRequired = true;
        } else {
            viewState.emailRequired = false;
        }

        // Three entry modes: edit a passed address, load one by order number (which forces
        // `fromType` 3 and edit mode), or start a new address with an optional prefilled email and
        // the presenter's default country.
        if (shippingAddress != null) {
            populateForm(shippingAddress);
        } else if (!TextUtils.isEmpty(orderSn)) {
            isEditing = true;
            fromType = 3;
            presenter.loadOrderAddress(orderSn);
        } else {
            String email = intent.getStringExtra("email");
            binding.emailInput.setText(TextUtils.isEmpty(email) ? "" : email);
            // Puts the cursor after the prefilled email.
            binding.emailInput.setSelection(binding.emailInput.getText().toString().length());
            presenter.selectDefaultCountry();
        }

        // Title precedence: billing, then editing, otherwise add. `isEditing` is already final
        // here because the branch above ran first.
        String resCountry = getString(2131886259);
        if (isBilling) {
            resCountry = getString(2131886260);
        } else if (isEditing) {
            resCountry = getString(2131886261);
        }

        binding.titleBar.setTitleBarModule(new TitleModule(
                resCountry,
                true,
                true,
                false,
                2131231206));

        binding.countryLabel.setText(isEditing ? 2131886249 : 2131886248);

        // Auto-locate needs a location-enabled country and is hidden for billing, order edit (3)
        // and source 4.
        viewState.autoLocateVisible.set(!isBilling
                && fromType != 3
                && fromType != 4
                && canLocate);
        new HashMap<String, String>().put("empty", "1");
    }

    /**
     * 配置页面字段的可见性
     */
    public final void updateFieldVisibility() {
        // Source 4 hides every section. Order edit (3) keeps the contact fields but hides the
        // state, city and district rows and the non-fill section, so the region can't be changed.
        viewState.showNameFields.set(fromType != 4);
        viewState.showPhoneFields.set(fromType != 4);
        viewState.showAddressFields.set(fromType != 4);
        viewState.showZipFields.set(fromType != 4);
        viewState.showStateFields.set(fromType != 4 && fromType != 3);
        viewState.showCityFields.set(fromType != 4 && fromType != 3);
        viewState.showDistrictFields.set(fromType != 4 && fromType != 3);
        viewState.showRegionSection.set(fromType != 4 && fromType != 3);
        if (fromType == 3) {
            viewState.showNonFillSection.set(false);
        } else {
            viewState.showNonFillSection.set(true);
        }
        viewState.showEditableFields.set(fromType != 4);
        viewState.showLandmarkFields.set(fromType != 4);
        viewState.showMideastFields.set(fromType != 4);
        viewState.showNoteField.set(fromType != 4);
        viewState.showMobileField.set(fromType != 4);
        viewState.showBuildingField.set(fromType != 4);
        viewState.showSaveButton.set(fromType != 4);
    }

    /**
     * 绑定字段的 label、滚动锚点和埋点名称
     */
    public final void bindFieldHints() {
        // `setLayoutLabel` also stores each label as the layout's tag; `updateFieldState` restores
        // the hint from that tag after an error clears.
        setLayoutLabel(binding.countryLayout, getString(2131886407));
        setLayoutLabel(binding.stateLayout, getString(2131886255));
        setLayoutLabel(binding.cityLayout, getString(2131886405));
        setLayoutLabel(binding.districtLayout, getString(2131886116));
        setLayoutLabel(binding.zipLayout, getString(2131886262));
        setLayoutLabel(binding.searchLayout, getString(2131886415));
        setLayoutLabel(binding.nameLayout, getString(2131886411));
        setLayoutLabel(binding.houseLayout, getString(2131886413));
        setLayoutLabel(binding.phoneLayout, getString(2131886418));
        setLayoutLabel(binding.emailLayout, getString(2131886423));

        // 可选字段
        setLayoutLabel(binding.extraLayout, String.format("%s(%s)", getString(2131886416), getString(2131886417)));
        setLayoutLabel(binding.altCityLayout, getString(2131886973));
        setLayoutLabel(binding.streetLayout, getString(2131886971));
        setLayoutLabel(binding.extraInfoLayout, getString(2131886981));
        setLayoutLabel(binding.tagLayout, getString(2131886983));
        setLayoutLabel(binding.noteLayout, getString(2131887013));

        //获取焦点时滚动到的位置
        setFieldTag(binding.stateInput, binding.stateRow);
        setFieldTag(binding.cityInput, binding.cityRow);
        setFieldTag(binding.zipInput, binding.districtRow);
        setFieldTag(binding.placeSearchField, binding.streetRow);

        setFieldTag(binding.extraInput, binding.extraLayout);
        setFieldTag(binding.nameInput, binding.nameRow);
        setFieldTag(binding.houseInput, binding.houseRow);
        setFieldTag(binding.phoneInput, binding.phoneRow);
        setFieldTag(binding.emailInput, binding.countryRow);
        setFieldTag(binding.postalCodeInput, binding.postalCodeRow);

        setFieldTag(binding.altCityInput, binding.tagRow);
        setFieldTag(binding.streetInput, binding.streetLayout);
        setFieldTag(binding.extraInfoInput, binding.extraInfoLayout);
        setFieldTag(binding.tagInput, binding.tagLayout);
        setFieldTag(binding.noteInput, binding.noteLayout);

        // Analytics field names used for fill and check-fail events. The country and district
        // inputs have no entry, so no such events fire for them.
        fieldHints.put(binding.stateInput, "state");
        fieldHints.put(binding.cityInput, "city");
        fieldHints.put(binding.zipInput, "zipCode");
        fieldHints.put(binding.placeSearchField, "addressLine1");
        fieldHints.put(binding.extraInput, "addressLine2");
        fieldHints.put(binding.nameInput, "firstName");
        fieldHints.put(binding.houseInput, "lastName");
        fieldHints.put(binding.phoneInput, "phoneNumber");
        fieldHints.put(binding.emailInput, "email");
        fieldHints.put(binding.altCityInput, "alternativePhoneNumber");
        fieldHints.put(binding.streetInput, "addressDetail");
        fieldHints.put(binding.extraInfoInput, "landmarkNearby");
        fieldHints.put(binding.tagInput, "locationType");
        fieldHints.put(binding.noteInput, "shippingNote");

        //为所有字段设置有焦点监听和输入监听
        setupField(binding.countryInput);
        setupField(binding.stateInput);
        setupField(binding.cityInput);
        setupField(binding.districtInput);
        setupField(binding.zipInput);
        setupField(binding.placeSearchField);

        setupField(binding.extraInput);
        setupField(binding.nameInput);
        setupField(binding.houseInput);
        setupField(binding.phoneInput);
        setupField(binding.emailInput);
        setupField(binding.postalCodeInput);

        setupField(binding.altCityInput);
        setupField(binding.streetInput);
        setupField(binding.extraInfoInput);
        setupField(binding.tagInput);
        setupField(binding.noteInput);

        // These two inputs get a two-line styled hint instead of the layout hint.
        setStyledHint(binding.streetInput, getString(2131886970));
        setStyledHint(binding.extraInfoInput, getString(2131886982));
    }

    /**
     * 根据国家代码应用特殊规则（如巴西税号）
     */
    @SuppressLint("SetTextI18n")
    public final void applyCountryRules() {
        // Turns location off, swaps the two tax label texts for Brazil, then resets the tax field
        // to type one.
        viewState.locationEnabled.set(false);

        if (CountryUtil.INSTANCE.isBRCountry(viewState.countryName.get(), countryCode)) {
            binding.searchLabel.setText(2131886804);
            binding.extraInfoHint.setText(2131886803);
        }
        applyTaxCodeOne(viewState.countryName.get(), countryCode);
    }

    /**
     * 填充已有地址数据
     */
    @Override
    public void populateForm(ShippingAddress address) {
        // Marks edit mode before filling. Each `setText` fires the field's text watcher, which
        // clears any error shown on it.
        shippingAddress = address;
        isEditing = true;

        binding.emailInput.setText(address.getEmail());
        binding.nameInput.setText(shippingAddress.getFirst_name());
        binding.houseInput.setText(shippingAddress.getLast_name());
        binding.phoneInput.setText(shippingAddress.getTel());
        binding.zipInput.setText(shippingAddress.getZipcode());
        binding.placeSearchField.setText(shippingAddress.getAddress());
        binding.extraInput.setText(shippingAddress.getSign_building());

        // The presenter restores country and region from the saved ids; its callbacks fill the
        // state and city fields.
        presenter.initAddress(shippingAddress);

        if (CountryUtil.INSTANCE.isSpecialCountry(null, shippingAddress.getCountry())) {
            // Choosing the tax type clears the tax input, so the saved tax value must be written
            // after it.
            if (isTaxCodeOne(shippingAddress.getTax_code_type())) {
                applyTaxCodeOne(null, shippingAddress.getCountry());
            } else if (isTaxCodeTwo(shippingAddress.getTax_code_type())) {
                applyTaxCodeTwo(null, shippingAddress.getCountry());
            }
            binding.postalCodeInput.setText(shippingAddress.getTax_code_value());
        }

        // Middle East extras are shown when either the province or the country id passes the
        // Middle East check. The location type is mapped from "Business" or "Home" to display
        // text; any other value leaves the field empty.
        if (shippingAddress.getMideast_info() != null) {
            if (CountryUtil.INSTANCE.isMiddleEastPlan(shippingAddress.getProvince()) || CountryUtil.INSTANCE.isMiddleEastPlan(shippingAddress.getCountry())) {
                binding.altCityInput.setText(shippingAddress.getMideast_info().getAlternative_phone_number());
                binding.streetInput.setText(shippingAddress.getMideast_info().getAddress_detail());
                binding.extraInfoInput.setText(shippingAddress.getMideast_info().getLandmark_nearby());
                String locationType = shippingAddress.getMideast_info().getLocation_type();
                if ("Business".equals(locationType)) {
                    binding.tagInput.setText(getString(2131886984));
                } else if ("Home".equals(locationType)) {
                    binding.tagInput.setText(getString(2131886985));
                }
                binding.noteInput.setText(shippingAddress.getMideast_info().getShipping_note());
            }
        }
        // The district text is restored only when the saved city id is an SA city.
        if (CountryUtil.INSTANCE.isSACountry(shippingAddress.getCity())) {
            binding.districtInput.setText(shippingAddress.getDistrict_text());
        }
    }

    /**
     * 校验输入并提交地址
     */
    public final void submitAddress() {
        AnalyticsAssistUtil.CheckOut.INSTANCE.click_button_checkoutAddress_save();
        // Always builds a fresh address from the form rather than changing the passed-in one,
        // carrying over only the order number.
        ShippingAddress addr = new ShippingAddress();
        fillAddressFromForm(addr);
        if (shippingAddress != null){
            addr.setOrder_sn(shippingAddress.getOrder_sn());//订单号
        }
        // `true` means check-only mode: no field highlighting, and a verification dialog on
        // failure. On success the confirm screen opens with request 4099, whose OK result
        // `onActivityResult` handles.
        if (validateAddress(addr, true)) {
            presenter.fillAddressId(addr);
            AppNavigator.INSTANCE.openAddressConfirm(this, addr, fromType, isAddressListEmpty,
                    isBilling, 4099);
        }
    }

    /**
     * 将表单输入填充到 ShippingAddress 对象
     */
    public final void fillAddressFromForm(ShippingAddress addr) {
        // Every text value is trimmed, so whitespace-only input becomes empty and fails the
        // validators that reject empty values.
        addr.setEmail(binding.emailInput.getText().toString().trim());
        addr.setFirst_name(binding.nameInput.getText().toString().trim());
        addr.setLast_name(binding.houseInput.getText().toString().trim());
        addr.setTel(binding.phoneInput.getText().toString().trim());
        addr.setProvince_text(binding.stateInput.getText().toString().trim());
        addr.setCity_text(binding.cityInput.getText().toString().trim());
        // The district text is sent only while an SA city is selected.
        if (viewState.saDistrictEnabled.get()) {
            addr.setDistrict_text(binding.districtInput.getText().toString().trim());
        }
        addr.setZipcode(binding.zipInput.getText().toString().trim());
        addr.setAddress(binding.placeSearchField.getText().toString().trim());
        addr.setSign_building(binding.extraInput.getText().toString().trim());

        if (viewState.middleEastFields.get()) {
            MiddleEastInfo mideastInfo = new MiddleEastInfo(
                    binding.altCityInput.getText().toString().trim(),
                    binding.streetInput.getText().toString().trim(),
                    binding.extraInfoInput.getText().toString().trim(),
                    locationType,
                    binding.noteInput.getText().toString().trim());

            addr.setMideast_info(mideastInfo);
        }

        // The tax type is stored as its decimal string, for example type 2 becomes "2".
        if (CountryUtil.INSTANCE.isSpecialCountry(null, countryCode)) {
            addr.setTax_code_type(taxCodeType + "");
            addr.setTax_code_value(binding.postalCodeInput.getText().toString().trim());
        }

        // New and edited addresses are always saved as non-default here. The country id is sent as
        // a string even when it is 0.
        addr.setDefault_status("0");
        addr.setCountry(countryId + "");
        addr.setCountry_text(binding.countryInput.getText().toString().trim());

        // A -1 id means no state is chosen, so no province id is set. An id with an empty text box
        // sends "0": for example, `stateId` 12 with the state box cleared gives province "0".
        if (hasState()) {
            addr.setProvince(stateId + "");
            if (binding.stateInput.getText().toString().trim().isEmpty()) {
                addr.setProvince("0");
            }
        }
        if (hasCity()) {
            addr.setCity(cityId + "");
            if (binding.cityInput.getText().toString().trim().isEmpty()) {
                addr.setCity("0");
            }
        }

        // The district id is sent only for SA cities. It keeps whatever the last district list or
        // pick set.
        if (CountryUtil.INSTANCE.isSACountry(cityId + "")) {
            addr.setDistrict(districtId + "");
        }
    }

    /**
     * 校验过程中更新单个字段的视觉状态（hint、错误文字、边框）
     */
    public final void updateFieldState(TextInputLayout layout, EditText input, TextView errorView,
                                  String errorMsg, boolean hasError, boolean focusOnError) {
        // When in error the floating hint is blanked and the separate error view shows instead.
        // Clearing restores the label saved in the tag by `setLayoutLabel`.
        layout.setHint(hasError ? "" : (String) layout.getTag());

        // A null or empty message keeps the error view's previous text, which lets the `NoText`
        // variant reuse preset messages.
        if (!TextUtils.isEmpty(errorMsg)) {
            errorView.setText(errorMsg);
        }

        errorView.setVisibility(hasError ? View.VISIBLE : View.GONE);

        input.setBackgroundResource(hasError ? 2131231091 : 2131231090);
        // `validateAddress` passes focus=`!hasInvalidField`, so only the first failing field takes
        // focus.
        if (hasError && focusOnError) {
            input.requestFocus();
        }

        // Only ever turns true within a pass; it is reset at the start of `validateAddress`.
        hasInvalidField = hasError || hasInvalidField;

        // One check-fail event per failing field that has an analytics name.
        if (fieldHints.get(input) != null && hasError) {
            AnalyticsAssistUtil.Address.INSTANCE.addAddress_checkFail(addressType, fieldHints.get(input));
        }
    }


    /**
     * Same as `updateFieldState` with no message, leaving the error view's text as it was.
     */
    public final void updateFieldStateNoText(TextInputLayout layout, EditText input, TextView errorView, boolean hasError, boolean focusOnError) {
        updateFieldState(layout, input, errorView, null, hasError, focusOnError);
    }

    /**
     * 设置 EditText 的样式化 hint（字号 + 颜色）
     */
    public final void setStyledHint(EditText hintView, String value) {
        // The leading newline pushes the hint onto a second line. Both spans cover indices 1 to
        // length+1, only the value: for "Apt" the text is "\nApt" and the spans cover [1,4).
        SpannableString spannableString = new SpannableString("\n" + value);
        spannableString.setSpan(new AbsoluteSizeSpan(28), 1, value.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.INSTANCE.getColor(2131099801)), 1, value.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        hintView.setHint(spannableString);
        // Top padding of 20 px so the two-line hint doesn't touch the top edge.
        hintView.setPadding(0, 20, 0, 0);
    }

    /**
     * 为输入框添加焦点变化和文本变化监听
     */
    public void setupField(EditText input) {
        if (ScreenUtils.isRtl()) {
            input.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        // For source 4 each call schedules a scroll to the bottom after 500 ms. `bindFieldHints`
        // calls this once per field, so there is one such thread per field.
        if (fromType == 4) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500L);
                        binding.scrollContainer.fullScroll(View.FOCUS_DOWN);
                    } catch (InterruptedException e) {
                        ThrowableLogger.printIfDebug(e);
                    }
                }
            }.start();
        }
        // Focus changes drive picker skipping, scroll-to-anchor and fill analytics.
        input.setOnFocusChangeListener((v, hasFocus) ->
                onFieldFocusChanged(input, v, hasFocus));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyFieldTextChanged(AddressEditActivity.this, input);
            }
        });
    }

    /**
     * 不同税号类型的处理（巴西 CPF/CNPJ）
     */
    public final void applyTaxCodeOne(String countryNew, String countryCodeNew) {
        // Clears the old value first, because a value for the other type would not fit the new
        // length limit. Type one allows up to 11 characters.
        binding.postalCodeInput.setText("");
        if (CountryUtil.INSTANCE.isBRCountry(countryNew, countryCodeNew)) {
            setLayoutLabel(binding.postalCodeLayout, getString(2131886400));
            taxCodeType = 1;
            fieldHints.put(binding.postalCodeInput, getString(2131886804));
            binding.postalCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        // While the tax error label is visible, the hint stays blank so it doesn't overlap the
        // error.
        if (binding.extraLabel.getVisibility() == View.VISIBLE) {
            binding.postalCodeLayout.setHint("");
        }
        // The two label views act as a toggle: the selected one marks the active tax type.
        binding.searchLabel.setSelected(true);
        binding.extraInfoHint.setSelected(false);
    }

    /**
     * 不同税号类型的处理
     */
    public final void applyTaxCodeTwo(String countryNew, String countryCodeNew) {
        // Type two allows up to 14 characters and sets the opposite toggle selection.
        binding.postalCodeInput.setText("");
        if (CountryUtil.INSTANCE.isBRCountry(countryNew, countryCodeNew)) {
            setLayoutLabel(binding.postalCodeLayout, getString(2131886398));
            taxCodeType = 2;
            fieldHints.put(binding.postalCodeInput, getString(2131886803));
            binding.postalCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        }
        if (binding.extraLabel.getVisibility() == View.VISIBLE) {
            binding.postalCodeLayout.setHint("");
        }
        binding.searchLabel.setSelected(false);
        binding.extraInfoHint.setSelected(true);
    }

    @Override
    public void baseContentView(@NotNull ViewDataBinding viewBinding) {
        super.baseContentView(viewBinding);
        // Start time used for the add-completion duration in `onAddressSaved`.
        startTimeMillis = System.currentTimeMillis();

        binding = (ActivityAddressAddLayoutBinding) viewBinding;
        // Must exist before any form method runs. `readIntentExtras` and the dialogs all write
        // into it.
        viewState = new AddressEditState();
        binding.setViewModel(viewState);

        new Handler();
        binding.titleBar.leftIcon.setImageResource(2131231206);
        // Back icon and hardware back both route to the presenter's exit dialog.
        binding.titleBar.leftIcon.setOnClickListener(this::onBackClick);
        binding.titleBar.setTitleBarModule(new TitleModule(
                getString(2131886421),
                true,
                true,
                false,
                2131231206));
        // Clicking `countryLabel` triggers save.
        binding.countryLabel.setOnClickListener(this::onSaveClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. An OK result from request 4099 (the confirm
        // screen) is treated as a successful save of the address it returns.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 4099 && data != null) {
            onAddressSaved(data.getParcelableExtra("address_bean"), true);
        }
    }

    @Override
    public void onBackPressed() {
        presenter.showExitDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Mirrors the creation guard: in order-edit mode there is no location client to forward
        // permission results to.
        if (fromType != 3) {
            locationClient.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Stops location, destroys, then clears the presenter. The aspect is notified in
            // `finally`, so it hears about destruction even if a step throws.
            JoinPoint point = JoinPointFactory.makeRuntimeJoinPointNoArg(ajc$tjp_1, this, this);
            try {
                if (fromType != 3) {
                    LocationClient client = locationClient;
                    if (client != null) {
                        client.stop();
                    }
                }
                super.onDestroy();
                presenter.clear();
            } finally {
                ApiAspect.aspectOf().onActivityDestroyMethod(point);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged rather than wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * 点击事件经切面转发到 BaseActivity.onClick
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Packs this activity, the clicked view and the join point into a closure and passes
            // it to the click aspect's around advice; the base `onClick` path is reached through
            // `onClickAspect`.
            JoinPoint point = JoinPointFactory.makeRuntimeJoinPoint(ajc$tjp_0, this, this, v);
            OperateAspect aspect = OperateAspect.aspectOf();
            Object[] closureArgs = {this, v, point};
            aspect.aroundClick(new ClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            //切换巴西用户类型
            case 2131363388:
                // The two tax-type toggles switch between type one and type two for the current
                // country.
                applyTaxCodeOne(viewState.countryName.get(), countryCode);
                break;
            case 2131363957:
                applyTaxCodeTwo(viewState.countryName.get(), countryCode);
                break;
            case 2131363808:
                showHelpDialog();
                break;
            case 2131365142:
                // Until the province list is restored, the state click fetches provinces and sets
                // `pendingLocateTarget` to 1. `refreshStateField` then opens the picker, or
                // focuses the text box if the list comes back empty.
                if (presenter.isProvinceRestored()) {
                    showStateDialog();
                } else {
                    hideKeyboard(binding.cityInput);
                    pendingLocateTarget = 1;
                    presenter.refreshProvince(countryId);
                }
                break;
            case 2131365101:
                // City click: with both lists ready it opens the picker. Otherwise it fetches what
                // is missing, cities for the current state or provinces first, with target 2 so
                // the city picker or text box follows.
                if (presenter.isProvinceRestored() && presenter.isCityRestored()) {
                    showCityDialog();
                } else if (presenter.isProvinceRestored()) {
                    pendingLocateTarget = 2;
                    presenter.refreshCity(stateId);
                } else {
                    pendingLocateTarget = 2;
                    presenter.refreshProvince(countryId);
                }
                break;
            case 2131364395:
                showDistrictDialog();
                break;
            case 2131364394:
                // Order edit keeps the country fixed, so the country picker is blocked.
                if (fromType == 3) {
                    return;
                }
                hideKeyboard(binding.stateInput);
                hideKeyboard(binding.cityInput);
                showCountryDialog();
                break;
            case 2131364400:
                LocationTypeDialog locationTypeDialog = new LocationTypeDialog();
                locationTypeDialog.setClickListener(this::onLocationTypeSelected);
                locationTypeDialog.replaceAndShow(getSupportFragmentManager());
                break;
            case 2131364792://清除位置
                AnalyticsAssistUtil.Address.INSTANCE.click_address_autolocal_clear();
                AnalyticsAssistUtil.Address.INSTANCE.address_locate_clear_click(addressType);
                // Clearing location drops the located region, empties and re-enables the state and
                // city fields, and lets the presenter choose the default country again.
                locationRegion = null;
                viewState.updateState("", "");
                viewState.setStateEnabled(true);
                viewState.updateCity("", "");
                viewState.setCityEnabled(true);
                presenter.selectDefaultCountry();
                break;
            case 2131363213:
            case 2131364793://定位
                AnalyticsAssistUtil.Address.INSTANCE.click_address_autolocate();
                AnalyticsAssistUtil.Address.INSTANCE.address_locate_click(addressType);
                // Flags the request so the next fix runs reverse geocoding. Order edit has no
                // client, so only the flag is set.
                locateRequested = true;
                if (fromType != 3) {
                    locationClient.startLocation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击保存按钮
     */
    @SensorsDataInstrumented
    private void onSaveClick(View view) {
        // Logs the save click, then runs the same submit path as other entry points.
        AnalyticsAssistUtil.Address.INSTANCE.address_save_click(addressType);
        submitAddress();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 获取地址成功
     */
    @Override
    public void onAddressLocated(LocationRegion result, Address addr) {
        // Presenter callbacks can arrive after `finish()`; they are ignored then.
        if (isFinishing()) {
            return;
        }
        locationRegion = result;
        // A result without a country region still resets the ids below but leaves the country and
        // text fields unchanged.
        if (locationRegion.getRegion() != null) {
            viewState.updateCountry(locationRegion.getRegion().getRegion_name(),
                    locationRegion.getRegion().getRegion_id() + "");
            presenter.selectLocation(locationRegion);
            countryId = locationRegion.getRegion().getRegion_id();
            binding.placeSearchField.setText(addr.getAddressLine());
            binding.zipInput.setText(addr.getPostalCode());
        }
        // State and city ids go back to -1 and their lists to null, so stale picks from the
        // previous country aren't sent while the presenter reloads them.
        stateId = -1;
        cityRegions = null;
        stateRegions = null;
        cityId = -1;
    }

    /**
     * 获取地址
     */
    @Override
    public void onRegionLocated(LocationRegion result) {
        if (isFinishing()) {
            return;
        }
        locationRegion = result;
        // Same as `onAddressLocated` without filling street or postal code.
        if (locationRegion.getRegion() != null) {
            viewState.updateCountry(locationRegion.getRegion().getRegion_name(),
                    locationRegion.getRegion().getRegion_id() + "");
            presenter.selectLocation(locationRegion);
            countryId = locationRegion.getRegion().getRegion_id();
        }

        stateId = -1;
        cityRegions = null;
        stateRegions = null;
        cityId = -1;
    }

    /**
     * 获取国家
     */
    @Override
    public void onCountrySelected(String country, int cId, int countryType) {
        if (isFinishing()) {
            return;
        }
        // Sets the display name and code first, which may apply country rules, then the numeric id
        // used in `fillAddressFromForm`.
        viewState.updateCountry(country, cId + "");
        countryId = cId;
    }

    /**
     * 获取省份
     */
    @Override
    public void onStateLocated(String stateName, String stateId) {
        if (isFinishing()) {
            return;
        }
        // When the presenter gives no name, the province from the located region is used if
        // available.
        if (stateName == null) {
            if (locationRegion != null && locationRegion.getProvince() != null) {
                stateName = locationRegion.getProvince().getRegion_name();
            }
        }

        // Drops the list, so the state field becomes free text with the optional or required
        // label.
        stateRegions = null;
        viewState.updateState(stateName, stateId);

        refreshStateField();
        refreshStateLabel();
        // Runs after the refresh, so both ids end as -1 and no province or city id is sent for a
        // located state.
        resetStateAndCity();
    }

    /**
     * 获取城市
     */
    @Override
    public void onCityLocated(String cityName, String cityId) {
        if (isFinishing()) {
            return;
        }
        cityRegions = null;
        // Falls back to the located city's name when none is given. Afterwards `cityId` is -1, so
        // no city id is sent.
        if (cityName == null) {
            if (locationRegion != null && locationRegion.getCity() != null) {
                cityName = locationRegion.getCity().getRegion_name();
            }
        }

        viewState.updateCity(cityName, cityId);
        refreshCityState();
        resetCity();
    }

    /**
     * 获取行政区
     */
    @Override
    public void onDistrictsLoaded(RegionListBean list) {
        if (isFinishing()) {
            return;
        }
        // A null list shows placeholder text and disables the district picker. Otherwise the first
        // district is preselected, both its id and its name.
        if (list == null) {
            viewState.updateDistrict(getString(2131886972));
            districtRegions = null;
        } else {
            districtId = list.getReginIdByPos(0);
            viewState.updateDistrict(list.getReginName(0));
            districtRegions = list;
        }
    }

    /**
     * 获取省份列表并请求城市列表
     */
    @Override
    public void onStatesLoaded(
            RegionListBean regionListBean,
            int spos,
            int cpos,
            String targetRegionId,
            boolean isCache) {
        if (isFinishing()) {
            return;
        }
        stateRegions = regionListBean;
        // `spos` chooses the preselected state. `refreshStateField` runs before the city request,
        // so any pending state-picker action happens against this list.
        stateId = regionListBean.getReginIdByPos(spos);
        viewState.updateState(regionListBean.getReginName(spos), regionListBean.getSelectedRegionId(spos));
        refreshStateField();
        // Chains into the city load for the chosen state. `cpos` and `targetRegionId` are passed
        // through for the city preselection.
        presenter.refreshCityOf(stateId, cpos, targetRegionId);
        refreshStateLabel();
    }

    /**
     * 获取城市列表
     */
    @Override
    public void onCitiesLoaded(RegionListBean regionListBean, int cpos, boolean isCache) {
        if (isFinishing()) {
            return;
        }
        cityRegions = regionListBean;
        // Both branches show the list entry at `cpos`, but the id differs. With a located city,
        // the id comes from the location, for example located city 501 and list entry 502 give
        // `cityId` 501. Otherwise the id is the list entry's.
        if (locationRegion != null && locationRegion.getRegion() != null && locationRegion.getCity() != null) {
            cityId = locationRegion.getCity().getRegion_id();
            viewState.updateCity(regionListBean.getReginName(cpos), regionListBean.getReginIdByPos(cpos) + "");
        } else {
            cityId = regionListBean.getReginIdByPos(cpos);
            viewState.updateCity(regionListBean.getReginName(cpos), regionListBean.getReginIdByPos(cpos) + "");
        }

        // SA cities need districts, so their list is requested here.
        if (CountryUtil.INSTANCE.isSACountry(cityId + "")) {
            presenter.refreshDistrict(cityId);
        }

        refreshCityState();
    }

    /**
     * 显示加载进度条
     */
    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        showProgressBar(true);
    }

    /**
     * 隐藏加载进度条
     */
    @Override
    public void hideLoading() {
        if (isFinishing()) {
            return;
        }
        // Progress stays up until location has loaded once, even if the presenter's work finished
        // earlier.
        if (locationLoaded) {
            showProgressBar(false);
        }
    }

    /**
     * 验证并校验地址字段
     */
    public final boolean validateAddress(ShippingAddress address, boolean mustBeValid) {
        // `mustBeValid` true only computes the result and shows a verification dialog on failure.
        // False paints every field's error state. Each check ANDs into `formValid`.
        // `hasInvalidField` changes only through `updateFieldState`, so in check-only mode every
        // field would have been told to take focus.
        AddressValidator validator = new AddressValidator(address);

        formValid = true;
        hasInvalidField = false;
        boolean error = false;

        error = !validator.isFirstNameValid();
        if (!mustBeValid) {
            updateFieldStateNoText(binding.nameLayout, binding.nameInput, binding.nameLabel, error, !hasInvalidField);
        }
        formValid = !error && formValid;

        error = !validator.isLastNameValid();
        if (!mustBeValid) {
            updateFieldStateNoText(binding.houseLayout, binding.houseInput, binding.houseLabel, error, !hasInvalidField);
        }
        formValid = !error && formValid;

        error = !validator.isAddressValid();
        if (!mustBeValid) {
            updateFieldStateNoText(binding.searchLayout, binding.placeSearchField, binding.streetLabel, error, !hasInvalidField);
        }
        formValid = !error && formValid;

        //省份列表
        error = !(stateRegions != null && stateRegions.getRegion_list() != null && stateRegions.getRegion_list().size() != 0);
        if (presenter.isProvinceRestored() && !error) {
            error = !validator.isStateListValid();
            formValid = !error && formValid;
            if (!mustBeValid) {
                updateFieldStateNoText(binding.stateLayout, binding.stateInput, binding.stateLabel, error, error);
            }
        } else {
            if (AddressConfig.Companion.getInstance().isSpecialCountry(countryCode)) {
                error = !validator.isStateOptionalValid();
                if (!mustBeValid) {
                    updateFieldStateNoText(binding.stateLayout, binding.stateInput, binding.stateLabel, error, error);
                }
                formValid = !error && formValid;
            }
        }
        //城市列表
        error = !(cityRegions != null && cityRegions.getRegion_list() != null && cityRegions.getRegion_list().size() != 0);
        if (presenter.isCityRestored() && !error) {
            error = !validator.isCityListValid();
            formValid = !error && formValid;
            if (!mustBeValid) {
                updateFieldStateNoText(binding.cityLayout, binding.cityInput, binding.cityLabel, error, error);
            }
        } else {
            error = !validator.isCityNameValid();
            if (!mustBeValid) {
                updateFieldStateNoText(binding.cityLayout, binding.cityInput, binding.cityLabel, error, !hasInvalidField);
            }
            formValid = !error && formValid;
        }

        // The district is checked only while an SA city is selected.
        if (viewState.saDistrictEnabled.get()) {
            error = !validator.isDistrictValid();
            if (!mustBeValid) {
                updateFieldStateNoText(binding.districtLayout, binding.districtInput, binding.districtLabel, error, error);
            }
            formValid = !error && formValid;
        }

        // The validator decides pass or fail; the message is chosen locally. An empty value gives
        // the required message, more than 9 letters and digits gives the length message, and
        // anything else that breaks the pattern gives the format message.
        error = !validator.isZipValid();
        Editable zipText = binding.zipInput.getText();
        String zipError = "";
        if (!mustBeValid) {
            String zipStr = (zipText == null ? "" : zipText.toString()).trim();
            if (zipStr.isEmpty()) {
                zipError = ResourceUtils.getString(2131886263);
            } else if (zipStr.replaceAll("[^(a-zA-Z0-9)]", "").length() > 9) {
                zipError = ResourceUtils.getString(2131886270);
            } else if (!Pattern.matches("^[a-zA-Z0-9][a-zA-Z0-9 -]*$", zipStr)) {
                zipError = ResourceUtils.getString(2131886271);
            }
            // If the validator fails but none of the three local rules match, the message stays
            // empty and the error view keeps its previous text.
            updateFieldState(binding.zipLayout, binding.zipInput, binding.hintText, zipError, error, !hasInvalidField);
        }
        formValid = !error && formValid;

        error = !validator.isPhoneValid();
        if (!mustBeValid) {
            updateFieldState(binding.phoneLayout, binding.phoneInput, binding.noteLabel, getString(2131886254), error, !hasInvalidField);
        }
        formValid = !error && formValid;

        // Separate messages for a missing and a malformed email. Both count only when email is
        // required.
        if (viewState.emailRequired) {
            error = TextUtils.isEmpty(address.getEmail());
            if (error) {
                if (!mustBeValid) {
                    updateFieldState(binding.emailLayout, binding.emailInput, binding.emailLabel, getString(2131886250), true, !hasInvalidField);
                }
                formValid = !error && formValid;
            } else {
                error = !validator.isEmailValid();
                if (!mustBeValid) {
                    updateFieldState(binding.emailLayout, binding.emailInput, binding.emailLabel, getString(2131886251), error, !hasInvalidField);
                }
                formValid = !error && formValid;
            }
        }

        // The tax check runs only when the last check left `error` false: the email check if email
        // is required, otherwise the phone check. It fails only for Brazil with an invalid tax
        // code.
        if (!error) {
            error = (CountryUtil.INSTANCE.isBRCountry(null, countryCode) && !validator.isTaxCodeValid());

            if (!mustBeValid) {
                if (error) {
                    // The error text comes from `address.getErrorMsg()`.
                    binding.extraLabel.setText(address.getErrorMsg());
                }
                updateFieldStateNoText(binding.postalCodeLayout, binding.postalCodeInput, binding.extraLabel, error, !hasInvalidField);
            }
            formValid = !error && formValid;
        }

        error = !validator.isAlternativePhoneValid();
        if (!mustBeValid) {
            updateFieldStateNoText(binding.altCityLayout, binding.altCityInput, binding.tagLabel, error, !hasInvalidField);
        }
        formValid = !error && formValid;

        // Both dialog buttons re-run validation in display mode, so closing also highlights the
        // failing fields.
        if (!formValid && mustBeValid) {
            DialogHelper.show(
                    AddressEditActivity.this,
                    DialogHelper.buildVerificationDialog(
                            AddressEditActivity.this,
                            getString(2131886258),
                            getString(2131886257),
                            view -> onVerificationEdit(address, view),
                            null,
                            view -> onVerificationClose(address, view),
                            false,
                            getString(2131886278),
                            true,
                            getString(2131886291)
                    )

            );
            AnalyticsAssistUtil.Address.INSTANCE.addressVerification_qty();
        }
        return formValid;
    }

    @SensorsDataInstrumented
    private void onVerificationEdit(ShippingAddress address, View view) {
        AnalyticsAssistUtil.Address.INSTANCE.addressVerification_edit_click();
        validateAddress(address, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onVerificationClose(ShippingAddress address, View view) {
        AnalyticsAssistUtil.Address.INSTANCE.addressVerification_close_click();
        validateAddress(address, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Type strings "1" and "3" map to the first tax variant, "2" and "4" to the second. Any other
     * value, null included, matches neither.
     */
    public final boolean isTaxCodeOne(String type) {
        return "3".equals(type) || "1".equals(type);
    }

    public final boolean isTaxCodeTwo(String type) {
        return "2".equals(type) || "4".equals(type);
    }

    /**
     * -1 is the sentinel for "no id chosen". Location callbacks and `resetStateAndCity` set it.
     */
    public final boolean hasState() {
        return stateId != -1;
    }

    public final boolean hasCity() {
        return cityId != -1;
    }

    public final void resetStateAndCity() {
        stateId = -1;
        cityId = -1;
    }

    public final void resetCity() {
        cityId = -1;
    }

    /**
     * 根据省份列表状态更新省份输入
     */
    public final void refreshStateField() {
        // With provinces restored, the state picker is enabled only for a non-empty list.
        // `pendingLocateTarget` 1 either opens the picker or focuses the text box for manual
        // entry. Target 2 is handed to `refreshCityState`. The target is then consumed.
        if (presenter.isProvinceRestored()) {
            boolean empty = stateRegions == null || stateRegions.getRegion_list() == null
                    || stateRegions.getRegion_list().size() == 0;
            viewState.setStateEnabled(!empty);
            if (pendingLocateTarget == 1) {
                if (empty) {
                    updateFieldStateNoText(binding.stateLayout, binding.stateInput, binding.stateLabel, false, true);
                    binding.stateInput.requestFocus();
                    binding.stateInput.setSelection(binding.stateInput.getText().toString().trim().length());
                } else {
                    showStateDialog();
                }
            } else if (pendingLocateTarget == 2) {
                refreshCityState();
            }
            pendingLocateTarget = 0;
        } else {
            // Provinces not restored: both fields are enabled, which turns off focus skipping on
            // them.
            viewState.setStateEnabled(true);
            viewState.setCityEnabled(true);
        }
    }

    /**
     * 根据城市列表状态更新城市输入
     */
    public final void refreshCityState() {
        // Needs both lists restored. Target 2 opens the city picker, or with an empty list focuses
        // the text box with the cursor at the end.
        if (presenter.isCityRestored() && presenter.isProvinceRestored()) {
            boolean empty = cityRegions == null || cityRegions.getRegion_list() == null
                    || cityRegions.getRegion_list().size() == 0;
            viewState.setCityEnabled(!empty);
            if (pendingLocateTarget == 2) {
                if (empty) {
                    updateFieldStateNoText(binding.cityLayout, binding.cityInput, binding.cityLabel, false, true);
                    binding.cityInput.requestFocus();
                    binding.cityInput.setSelection(binding.cityInput.getText().toString().trim().length());
                } else {
                    showCityDialog();
                }
            }
            // Resets the target even when it was not 2, so a stale request can't fire later.
            pendingLocateTarget = 0;
        } else {
            viewState.setCityEnabled(true);
        }
    }

    /**
     * 更新省份输入框标签（是否可选）
     */
    public final void refreshStateLabel() {
        // The state is required when a list exists or the country is special. Otherwise the label
        // gets the optional suffix, for example "State(optional)".
        String label = getString(2131886255);
        if (stateRegions != null && stateRegions.getRegion_list() != null && stateRegions.getRegion_list().size() != 0) {
            setLayoutLabel(binding.stateLayout, label);
        } else {
            if (AddressConfig.Companion.getInstance().isSpecialCountry(countryCode)) {
                setLayoutLabel(binding.stateLayout, label);
            } else {
                label = String.format("%s(%s)", label, getString(2131886417));
                setLayoutLabel(binding.stateLayout, label);
            }
        }
        // Any earlier state error is cleared whenever the label changes.
        updateFieldStateNoText(binding.stateLayout, binding.stateInput, binding.stateLabel, false, false);
    }

    /**
     * 地址保存结果回调
     */
    public void onAddressSaved(ShippingAddress address, boolean success) {
        if (isFinishing()) {
            return;
        }
        // For checkout (`fromType` 1) this method only logs. It neither sets a result nor finishes
        // the screen.
        if (success) {
            ToastUtil.showToast(2131886404, 0);
            if (fromType == 1) {
                SnowPlowPointOut.orderProcessClick("shippingDetail",
                        new OrderProcess("appSuccess", "", "button_checkoutAddress_save", "",
                                new HashMap<String, String>()), "", "");
                HashMap<String, String> map = new HashMap<>();
                DataEventStruct struct = new DataEventStruct("checkout_address_edit_success", map, "", "");
                SnowPlowEvent event = new SnowPlowEvent<>("checkout_address_edit", SnowPlowEventType.DATA, struct, "",
                        "", new HashMap<String, String>(), new HashMap<String, String>());
                SnowPlowPointHelper.trackEvent(event);
                if (!isEditing) {
                    // Whole seconds since `baseContentView`, truncated: opened 95,400 ms ago gives
                    // 95.
                    long seconds = (System.currentTimeMillis() - startTimeMillis) / 1000L;
                    AnalyticsAssistUtil.Address.INSTANCE.addAddress_complete_time(seconds);
                }
            } else {
                if (!isBilling) {
                    HashMap<String, String> map = new HashMap<>();
                    DataEventStruct struct = new DataEventStruct("my_address_edit_success", map, "", "");
                    SnowPlowEvent event = new SnowPlowEvent<>("my_address_edit", SnowPlowEventType.DATA, struct, "", "",
                            new HashMap<String, String>(), new HashMap<String, String>());
                    SnowPlowPointHelper.trackEvent(event);
                }
                if (isEditing) {
                    // Order edit notifies the other page through the event bus instead of setting
                    // a result.
                    if (fromType == 3) {
                        EventBus.getDefault()
                                .post(new MessageEvent(EventType.NOTIFY_TO_RN_PAGE, "",
                                        "NativeToRN_EditAddress_Success"));
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    Logger2.info("AddressEditActivity:: onSaveAddress bean:" + address.toString());
                    bundle.putParcelable("address_bean", address);
                    intent.putExtras(bundle);
                    if (fromType != 3) {
                        // Edits return result code 4097 with the saved address. New addresses
                        // return 4098.
                        setResult(4097, intent);
                    }
                    showProgressBar(false);
                    finish();
                } else {
                    long seconds = (System.currentTimeMillis() - startTimeMillis) / 1000L;
                    AnalyticsAssistUtil.Address.INSTANCE.addAddress_complete_time(seconds);
                    Intent intent = new Intent();
                    intent.putExtra("address_bean", address);
                    setResult(4098, intent);
                    finish();
                }
            }
        } else if (fromType == 1) {
            SnowPlowPointOut.orderProcessClick("shippingDetail",
                    new OrderProcess("appFailure", "", "button_checkoutAddress_save", "", new HashMap<String, String>()),
                    "", "");
        }
    }

    /**
     * 国家选择回调
     */
    private void onCountryPicked(CountryBean bean) {
        countryDialog.dismiss();
        // A new country invalidates the located region and the typed state and city before the
        // province list for it is requested.
        locationRegion = null;
        viewState.updateState("", "");
        binding.stateInput.setText("");
        viewState.updateCity("", "");
        binding.cityInput.setText("");
        onCountrySelected(bean.getRegion_name(), bean.getRegion_id(), 0);

        presenter.refreshProvince(bean.getRegion_id());
        AnalyticsAssistUtil.Address.INSTANCE.address_selectionBox_option_click(addressType);
    }

    /**
     * 城市选择回调
     */
    private void onCityPicked(RegionBean bean) {
        cityDialog.dismiss();
        // The picked id replaces any located city id. Districts are fetched only when `updateCity`
        // just switched the district field on for an SA city.
        cityId = bean.getRegion_id();
        //SA
        viewState.updateCity(bean.getRegion_name(), bean.getRegion_id() + "");
        if (viewState.saDistrictEnabled.get()) {
            presenter.refreshDistrict(bean.getRegion_id());
        }
        AnalyticsAssistUtil.Address.INSTANCE.address_selectionBox_option_click(addressType);
    }

    /**
     * 区域选择回调
     */
    private void onDistrictPicked(RegionBean bean) {
        districtDialog.dismiss();
        // The display name is set directly on the observable, bypassing `updateDistrict`'s empty
        // handling.
        districtId = bean.getRegion_id();
        viewState.districtName.set(bean.getRegion_name());
    }

    /**
     * 地点搜索选中后回调
     */
    private Unit onPlaceSelected(String placeId) {

        // Hides the keyboard and drops focus before geocoding, so the suggestion popup and
        // keyboard don't stay open.
        KeyboardUtils.Companion.hideKeyboard(this);
        binding.placeSearchField.clearFocus();
        presenter.geocodeAddress(placeId);
        AnalyticsAssistUtil.Address.INSTANCE.selectionBox_option_click(addressType);
        // Returns null where Kotlin expects `Unit`, which the Kotlin caller ignores.
        return null;
    }

    /**
     * 获取定位回调
     */
    private Unit onLocationReceived(Location location) {
        // Any callback, even a null fix, counts as loaded and lets progress hide.
        locationLoaded = true;
        hideLoading();
        if (location != null) {
            // The device coordinates are stored as "longitude,latitude", for example "55.27,25.2".
            CommonParamsUtils.INSTANCE.setLongitudeAndLatitude(location.getLongitude() + "," + location.getLatitude());

        }
        if (canLocate) {
            if (location != null) {
                // A box of ±1 degree around the fix, clamped to valid ranges rather than wrapped.
                // For example, latitude 89.5 gives latMax 90.5, which is clamped to 90.
                double latMin = location.getLatitude() - 1;
                double lngMin = location.getLongitude() - 1;

                double latMax = location.getLatitude() + 1;
                double lngMax = location.getLongitude() + 1;
                if (latMin < -90) {
                    latMin = -90;
                }
                if (lngMin < -180) {
                    lngMin = -180;
                }
                if (latMax > 90) {
                    latMax = 90;
                }
                if (lngMax > 180) {
                    lngMax = 180;
                }
                searchBounds = new LatLngBounds(
                        new LatLng(latMin, lngMin), // 西南顶点
                        new LatLng(latMax, lngMax)  // 东北顶点
                );
                if (locateRequested) {
                    presenter.reverseGeocode(location.getLatitude(), location.getLongitude());
                }
            }

            // Autocomplete is set up on every callback for location-enabled countries, and with
            // null bounds if no fix has arrived yet.
            PlaceSearchController placeController = new PlaceSearchController(this, searchBounds, this::onPlaceSelected);
            placeController.setupAutocomplete();
        }


        return null;
    }

    /**
     * 地址类型选择回调
     */
    private Unit onLocationTypeSelected(String label) {
        // Stores the raw label for the submitted data and shows its translated text. Unknown
        // labels are stored but not shown.
        locationType = label;
        if ("Business".equals(label)) {
            binding.tagInput.setText(getString(2131886984));
        } else if ("Home".equals(label)) {
            binding.tagInput.setText(getString(2131886985));
        }
        return null;
    }

    /**
     * 显示国家选择弹窗
     */
    public final void showCountryDialog() {
        // Built once from the active countries at first show, so later changes to that list don't
        // reach the dialog. With no active countries nothing opens.
        if (countryDialog == null) {
            ArrayList<CountryBean> activeCountries = (ArrayList) CountryUtil.INSTANCE.getActiveCountries();
            if (activeCountries == null || activeCountries.isEmpty()) {
                return;
            }
            countryDialog = new CountryAddressDialog<>(this);
            countryDialog.setItemClickListener(this::onCountryPicked);
            setDialogCallbacks(countryDialog);
            CountryAddressDialog.DataAdapter.AdapterData<CountryBean> data = new CountryAddressDialog.DataAdapter.AdapterData<>();
            ArrayList<CountryAddressDialog.DataAdapter.ListItem> items = new ArrayList<>();
            for (int i = 0; i < activeCountries.size(); i++) {
                items.add(new CountryAddressDialog.DataAdapter.ListItem(i, activeCountries.get(i).getRegion_name()));
            }
            data.setData(activeCountries);
            data.setSourceItems(items);
            data.getFilteredItems().clear();
            data.getFilteredItems().addAll(items);
            data.setSearchType(0);
            countryDialog.setData(data);
        }
        // Clears any previous search text before each show.
        countryDialog.clearSearch();
        countryDialog.show();
        AnalyticsAssistUtil.Address.INSTANCE.addAddress_selectionBox_qty(addressType);
    }

    /**
     * 显示省份选择弹窗
     */
    public final void showStateDialog() {
        // Without a non-empty list there is nothing to pick, so the method returns and the field
        // stays free text.
        if (stateRegions == null || stateRegions.getRegion_list() == null || stateRegions.getRegion_list().size() == 0) {
            return;
        }
        if (stateDialog == null) {
            stateDialog = new CountryAddressDialog<>(this);
            stateDialog.setItemClickListener(this::onStatePicked);
            setDialogCallbacks(stateDialog);
        }

        // The data is rebuilt on every show because the province list changes with the country.
        // Each list item keeps its index into the source list.
        CountryAddressDialog.DataAdapter.AdapterData<RegionBean> data = new CountryAddressDialog.DataAdapter.AdapterData<>();
        ArrayList<CountryAddressDialog.DataAdapter.ListItem> items = new ArrayList<>();

        for (int i = 0; i < stateRegions.getRegion_list().size(); i++) {
            items.add(new CountryAddressDialog.DataAdapter.ListItem(i,
                    ((RegionBean) stateRegions.getRegion_list().get(i)).getRegion_name()));
        }
        data.setData((ArrayList) stateRegions.getRegion_list());
        data.setSourceItems(items);
        data.getFilteredItems().clear();
        data.getFilteredItems().addAll(items);
        data.setSearchType(1);
        stateDialog.resetData(data);
        stateDialog.show();
        AnalyticsAssistUtil.Address.INSTANCE.addAddress_selectionBox_qty(addressType);
    }

    /**
     * 选择省份回调
     */
    private void onStatePicked(RegionBean bean) {
        stateDialog.dismiss();
        // A new state invalidates the city, which is cleared before the city list for this state
        // is requested.
        stateId = bean.getRegion_id();
        viewState.updateState(bean.getRegion_name(), bean.getRegion_id() + "");
        viewState.updateCity("", "");
        binding.cityInput.setText("");
        presenter.refreshCity(bean.getRegion_id());
        AnalyticsAssistUtil.Address.INSTANCE.address_selectionBox_option_click(addressType);
    }

    /**
     * 显示城市选择弹窗
     */
    public final void showCityDialog() {
        if (cityRegions == null || cityRegions.getRegion_list() == null || cityRegions.getRegion_list().size() == 0) {
            return;
        }
        if (cityDialog == null) {
            cityDialog = new CountryAddressDialog<>(this);
            cityDialog.setItemClickListener(this::onCityPicked);
            setDialogCallbacks(cityDialog);
        }
        CountryAddressDialog.DataAdapter.AdapterData<RegionBean> data = new CountryAddressDialog.DataAdapter.AdapterData<>();
        ArrayList<CountryAddressDialog.DataAdapter.ListItem> items = new ArrayList<>();

        for (int i = 0; i < cityRegions.getRegion_list().size(); i++) {
            items.add(new CountryAddressDialog.DataAdapter.ListItem(i,
                    ((RegionBean) cityRegions.getRegion_list().get(i)).getRegion_name()));
        }
        data.setData((ArrayList) cityRegions.getRegion_list());
        data.setSourceItems(items);
        data.getFilteredItems().clear();
        data.getFilteredItems().addAll(items);
        data.setSearchType(2);
        cityDialog.resetData(data);
        cityDialog.show();
        AnalyticsAssistUtil.Address.INSTANCE.addAddress_selectionBox_qty(addressType);
    }

    public final void setDialogCallbacks(CountryAddressDialog dialog) {
        // Search analytics: clear, an empty result, and any non-empty query.
        dialog.setSearchListener(new CountryAddressDialog.SearchListener() {
            @Override
            public void onClear() {
                AnalyticsAssistUtil.Address.INSTANCE.address_selectionBox_clear_click(addressType);
            }

            @Override
            public void onResult(boolean isResult) {
                if (!isResult) {
                    AnalyticsAssistUtil.Address.INSTANCE.addAddress_selectionBox_search_noResults(addressType);
                }
            }

            @Override
            public void onSearch(@NotNull String query) {
                if (!TextUtils.isEmpty(query)) {
                    AnalyticsAssistUtil.Address.INSTANCE.address_selectionBox_search_fulfill(addressType);
                }
            }
        });
    }


    /**
     * Same construction as the state and city pickers, with search type 3. It sends no open
     * analytics.
     */
    public final void showDistrictDialog() {
        if (districtRegions == null || districtRegions.getRegion_list() == null || districtRegions.getRegion_list().size() == 0) {
            return;
        }
        if (districtDialog == null) {
            districtDialog = new CountryAddressDialog<>(this);
            districtDialog.setItemClickListener(this::onDistrictPicked);
            setDialogCallbacks(districtDialog);
        }
        CountryAddressDialog.DataAdapter.AdapterData<RegionBean> data = new CountryAddressDialog.DataAdapter.AdapterData<>();
        ArrayList<CountryAddressDialog.DataAdapter.ListItem> items = new ArrayList<>();
        for (int i = 0; i < districtRegions.getRegion_list().size(); i++) {
            items.add(new CountryAddressDialog.DataAdapter.ListItem(i,
                    ((RegionBean) districtRegions.getRegion_list().get(i)).getRegion_name()));
        }
        data.setData((ArrayList) districtRegions.getRegion_list());
        data.setSourceItems(items);
        data.getFilteredItems().clear();
        data.getFilteredItems().addAll(items);
        data.setSearchType(3);
        districtDialog.resetData(data);
        districtDialog.show();
    }

    public final void hideKeyboard(EditText input) {
        input.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding through the decor view's window token works whichever view holds the keyboard.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        presenter.showExitDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 字段获取焦点时滚动到对应位置
     */
    public class ScrollToAnchorRunnable implements Runnable {
        /**
         * A single shared instance. Each focus change replaces the anchor before posting.
         */
        public View anchorView;

        public void setAnchor(View v) {
            anchorView = v;
        }

        @Override
        public void run() {
            View anchor = anchorView;
            if (anchor != null) {
                // Scrolls so the anchor sits 73 dp below the top of the scroll view.
                binding.scrollContainer.scrollTo(0, anchor.getTop() - ScreenUtils.dpToPx(73));
            }
        }
    }

    public ScrollToAnchorRunnable scrollRunnable = new ScrollToAnchorRunnable();

    public final void setLayoutLabel(TextInputLayout layout, String label) {
        // The tag keeps the label so `updateFieldState` can restore it after blanking the hint for
        // an error.
        layout.setTag(label);
        layout.setHint(label);
    }

    public final void setFieldTag(EditText input, View hintView) {
        input.setTag(hintView);
    }


    /**
     * 显示帮助对话框
     */
    public final void showHelpDialog() {

        // An information dialog whose only action is click tracking.
        DialogHelper.show(this, DialogHelper.buildInfoDialog(this,
                "",
                getString(2131886403),
                null,
                null,
                view -> SensorsDataAutoTrackHelper.trackViewOnClick(view),
                false,
                false));
    }

    private void onFieldFocusChanged(EditText input, View view, boolean hasFocus) {
        // When a picker list exists, focus on the state or city text box moves to the next field
        // so that typing doesn't replace a picked value. The district box always forwards to the
        // zip field.
        if (hasFocus && view == binding.stateInput && viewState.stateEnabled.get()) {
            binding.cityInput.requestFocus();
        } else if (hasFocus && view == binding.cityInput && viewState.cityEnabled.get()) {
            binding.zipInput.requestFocus();
        } else if (hasFocus && view == binding.districtInput) {
            binding.zipInput.requestFocus();
        } else {
            if (hasFocus && input.getTag() != null) {
                scrollRunnable.setAnchor((View) input.getTag());
                // The 200 ms delay lets the layout settle, for example while the keyboard opens,
                // before scrolling to the anchor.
                binding.scrollContainer.postDelayed(scrollRunnable, 200L);
            }

            // A fill event fires when a named field loses focus with non-blank text.
            if (!hasFocus && !TextUtils.isEmpty(input.getText().toString().trim())) {
                if (fieldHints.get(input) != null) {
                    AnalyticsAssistUtil.Address.INSTANCE.address_Fulfill(addressType, fieldHints.get(input));
                }
            }
        }
    }

    /**
     * 输入框文本变化时清除该字段的错误状态
     */
    public final void clearFieldError(EditText input) {
        // Only these ten inputs have error views; typing in any other field changes nothing.
        if (input == binding.stateInput) {
            updateFieldStateNoText(binding.stateLayout, binding.stateInput, binding.stateLabel, false, false);
        } else if (input == binding.cityInput) {
            updateFieldStateNoText(binding.cityLayout, binding.cityInput, binding.cityLabel, false, false);
        } else if (input == binding.placeSearchField) {
            updateFieldStateNoText(binding.searchLayout, binding.placeSearchField, binding.streetLabel, false, false);
        } else if (input == binding.districtInput) {
            updateFieldStateNoText(binding.districtLayout, binding.districtInput, binding.districtLabel, false, false);
        } else if (input == binding.zipInput) {
            updateFieldStateNoText(binding.zipLayout, binding.zipInput, binding.hintText, false, false);
        } else if (input == binding.nameInput) {
            updateFieldStateNoText(binding.nameLayout, binding.nameInput, binding.nameLabel, false, false);
        } else if (input == binding.houseInput) {
            updateFieldStateNoText(binding.houseLayout, binding.houseInput, binding.houseLabel, false, false);
        } else if (input == binding.phoneInput) {
            updateFieldStateNoText(binding.phoneLayout, binding.phoneInput, binding.noteLabel, false, false);
        } else if (input == binding.postalCodeInput) {
            updateFieldStateNoText(binding.postalCodeLayout, binding.postalCodeInput, binding.extraLabel, false, false);
        } else if (input == binding.emailInput) {
            updateFieldStateNoText(binding.emailLayout, binding.emailInput, binding.emailLabel, false, false);
        }
    }

    /**
     * 通知输入框文本变化
     */
    public static void notifyFieldTextChanged(AddressEditActivity activity, EditText input) {
        // Static bridge used by the text watcher.
        activity.clearFieldError(input);
    }

    public static void ajc$preClinit() {
        // Builds the two join-point descriptors from method signatures; `onClick` and `onDestroy`
        // use them at runtime.
        JoinPointFactory factory = new JoinPointFactory("AddressEditActivity.java", AddressEditActivity.class);
        // Method: onClick
        ajc$tjp_0 = factory.makeJoinPoint("method-execution", factory.makeSignature("1", "onClick", "com.ixviria.android.module.usercenter.address.edit.AddressEditActivity", "android.view.View", "v", "", "void"), 1237);
        // Method: onDestroy
        ajc$tjp_1 = factory.makeJoinPoint("method-execution", factory.makeSignature("4", "onDestroy", "com.ixviria.android.module.usercenter.address.edit.AddressEditActivity", "", "", "", "void"), 1585);
    }

    /**
     * Static entry that runs the base click handling for the given activity.
     */
    public static final void onClickAspect(AddressEditActivity this$0, View v, JoinPoint thisJoinPoint) {
        this$0.callSuperOnClick(v);
    }

    /**
     * Needed so the base class's `onClick` can be reached from the static bridge, which cannot use
     * `super` itself.
     */
    private void callSuperOnClick(View v) {
        super.onClick(v);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
