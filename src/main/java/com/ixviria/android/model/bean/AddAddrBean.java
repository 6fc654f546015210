/*
 * Holds one postal address as Parcelable data and checks its fields. Instances come from a
 * ShippingAddressBean through a constructor, from a BillingAddress through getAddAddrBean, from a
 * Parcel through CREATOR, or from the empty constructor plus setters. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. The isValid methods read the current
 * field values and return a boolean. Only isValidBRNumber also stores a message for getErrorMsg,
 * so that check must run before the getter is read.
 */
package com.ixviria.android.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixviria.android.R;
import unnamed.TaxCodeValidator;
import com.vv.rootlib.utils.VovaUIUtil;

import java.util.regex.Pattern;

public class AddAddrBean implements Parcelable {

    private int address_id;
    private String first_name;
    private String last_name;
    private String consignee;// 收货人

    private String country;
    private String country_text;
    private String province;
    private String province_text;
    private String city;
    private String city_text;
    private String district;
    private String district_text;

    private String address;// 详细地址1
    private String sign_building;// 详细地址2
    private String zipcode;// 邮编
    private String tel;// 电话号码
    private String tax_code_type;
    private String tax_code_value;
    /**
     * Stored as an int flag; the String overload of setSetDefault turns text into this value,
     * using 0 when the text is missing or not a number.
     */
    private int set_default;// 是否设为默认地址
    private MiddleEastInfo mideast_info;
    private String email;
    private String order_sn;
    /**
     * Message from the most recent failing isValidBRNumber call. It starts empty and a later
     * passing check never clears it. It is not written to a Parcel, so an unparcelled copy starts
     * empty again.
     */
    private String errorMsg = "";

    public String getCountry_text() {
        return country_text;
    }

    public void setCountry_text(String country_text) {
        this.country_text = country_text;
    }


    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public AddAddrBean() {

    }

    /**
     * Includes errorMsg, which is otherwise not carried through the Parcel.
     */
    @Override
    public String toString() {
        return "AddAddrBean{" +
                "address_id=" + address_id +
                ", first_name='" + first_name + '\'' +
                ", consignee='" + consignee + '\'' +
                ", last_name='" + last_name + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", province_text='" + province_text + '\'' +
                ", city='" + city + '\'' +
                ", city_text='" + city_text + '\'' +
                ", district='" + district + '\'' +
                ", district_text='" + district_text + '\'' +
                ", address='" + address + '\'' +
                ", sign_building='" + sign_building + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", tel='" + tel + '\'' +
                ", tax_code_type='" + tax_code_type + '\'' +
                ", tax_code_value='" + tax_code_value + '\'' +
                ", set_default=" + set_default +
                ", mideast_info=" + mideast_info +
                ", email='" + email + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", country_text='" + country_text + '\'' +

                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }


    /**
     * Copies fields from a ShippingAddressBean, which must be non-null; country_text and order_sn
     * are not copied and stay null. The MiddleEastInfo2 block is converted field by field into a
     * MiddleEastInfo only when present; otherwise mideast_info stays null.
     */
    public AddAddrBean(ShippingAddressBean bean) {
        this.address_id = bean.getAddress_id();
        this.first_name = bean.getFirst_name();
        this.consignee = bean.getConsignee();
        this.last_name = bean.getLast_name();
        this.country = bean.getCountry_id();
        this.province = bean.getProvince_id();
        this.province_text = bean.getProvince_text();
        this.city = bean.getCity_id();
        this.city_text = bean.getCity_text();
        this.district = bean.getDistrict_id();
        this.district_text = bean.getDistrict_text();
        this.address = bean.getAddress();
        this.sign_building = bean.getSign_building();
        this.zipcode = bean.getZip_code();
        this.tel = bean.getTel();
        this.tax_code_type = bean.getTax_code_type();
        this.tax_code_value = bean.getTax_code_value();
        this.set_default = bean.getIs_default();
        this.email = bean.getEmail();
        MiddleEastInfo2 info2 = bean.getMideast_info();
        if (info2 != null) {
            this.mideast_info = new MiddleEastInfo(info2.getAlternative_phone_number(), info2.getAddress_detail(),
                    info2.getLandmark_nearby(), info2.getLocation_type(), info2.getShipping_note());
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in one
     * method without the other shifts every later value. errorMsg is not read, so it keeps its
     * initial empty value.
     */
    protected AddAddrBean(Parcel in) {
        address_id = in.readInt();
        first_name = in.readString();
        last_name = in.readString();
        consignee = in.readString();
        country = in.readString();
        country_text = in.readString();
        province = in.readString();
        province_text = in.readString();
        city = in.readString();
        city_text = in.readString();
        district = in.readString();
        district_text = in.readString();
        address = in.readString();
        sign_building = in.readString();
        zipcode = in.readString();
        tel = in.readString();
        tax_code_type = in.readString();
        tax_code_value = in.readString();
        set_default = in.readInt();
        email = in.readString();
        order_sn = in.readString();
        // MiddleEastInfo's class loader is passed so the nested Parcelable can be rebuilt; a null
        // written by writeParcelable comes back as null.
        mideast_info = in.readParcelable(MiddleEastInfo.class.getClassLoader());
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince_text() {
        return province_text;
    }

    public void setProvince_text(String province_text) {
        this.province_text = province_text;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_text() {
        return city_text;
    }

    public void setCity_text(String city_text) {
        this.city_text = city_text;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict_text() {
        return district_text;
    }

    public void setDistrict_text(String district_text) {
        this.district_text = district_text;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSign_building() {
        return sign_building;
    }

    public void setSign_building(String sign_building) {
        this.sign_building = sign_building;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTax_code_type() {
        return tax_code_type;
    }

    public void setTax_code_type(String tax_code_type) {
        this.tax_code_type = tax_code_type;
    }

    public String getTax_code_value() {
        return tax_code_value;
    }

    public void setTax_code_value(String tax_code_value) {
        this.tax_code_value = tax_code_value;
    }

    public int getSet_default() {
        return set_default;
    }

    public void setSet_default(int set_default) {
        this.set_default = set_default;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    /**
     * Parses the text with Integer.parseInt and falls back to 0 when the text is null or parsing
     * throws. For example "1" gives 1, while "yes" or " 1" with a leading space give 0.
     */
    public void setSet_default(String set_default) {
        int is_default = 0;
        if (set_default != null) {
            try {
                is_default = Integer.parseInt(set_default);
            } catch (Exception e) {

            }
        }
        this.set_default = is_default;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public MiddleEastInfo getMideast_info() {
        return mideast_info;
    }

    public void setMideast_info(MiddleEastInfo mideast_info) {
        this.mideast_info = mideast_info;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(address_id);
        dest.writeString(first_name);
        dest.writeString(last_name);
        // An empty or null consignee is filled in as first_name, a space and last_name, so "X" and
        // "Y" give "X Y". This also changes the field on this object, not only the written copy.
        if (consignee == null || TextUtils.isEmpty(consignee)) {
            consignee = first_name + " " + last_name;
        }
        dest.writeString(consignee);
        dest.writeString(country);
        dest.writeString(country_text);
        dest.writeString(province);
        dest.writeString(province_text);
        dest.writeString(city);
        dest.writeString(city_text);
        dest.writeString(district);
        dest.writeString(district_text);
        dest.writeString(address);
        dest.writeString(sign_building);
        dest.writeString(zipcode);
        dest.writeString(tel);
        dest.writeString(tax_code_type);
        dest.writeString(tax_code_value);
        dest.writeInt(set_default);
        dest.writeString(email);
        dest.writeString(order_sn);
        // flags are passed through to the nested Parcelable.
        dest.writeParcelable(mideast_info, flags);
    }


    /**
     * Android looks up this static field to rebuild instances; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<AddAddrBean> CREATOR = new Creator<AddAddrBean>() {
        @Override
        public AddAddrBean createFromParcel(Parcel in) {
            return new AddAddrBean(in);
        }

        @Override
        public AddAddrBean[] newArray(int size) {
            return new AddAddrBean[size];
        }
    };

    /**
     * Null fails; otherwise the format check is left to VovaUIUtil.INSTANCE.isEmail.
     */
    public boolean isValidEmail() {
        if (email == null || !VovaUIUtil.INSTANCE.isEmail(email)) {
            return false;
        }
        return true;
    }

    /**
     * Passes when first_name is non-null and non-empty, since the weighted length is positive
     * exactly when the string has at least one character.
     */
    public boolean isValidFirstName() {
        if (first_name == null || getNewLengthWithString(first_name) <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Same rule as isValidFirstName, applied to last_name.
     */
    public boolean isValidLastName() {
        if (last_name == null || getNewLengthWithString(last_name) <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Requires a weighted length of at least 6, so "12345" fails and "123456" passes. Because
     * characters in the CJK range count twice, three of them also reach 6.
     */
    public boolean isValidPhoneNumber() {
        if (tel == null || getNewLengthWithString(tel) < 6) {
            return false;
        }
        return true;
    }

    /**
     * The alternative number is optional. The check passes when there is no mideast_info or its
     * number is empty; otherwise it needs the same weighted length of at least 6 as
     * isValidPhoneNumber.
     */
    public boolean isValidAlternativeMiddleEastPhoneNumber() {
        if (null == mideast_info || TextUtils.isEmpty(mideast_info.getAlternative_phone_number())
                || getNewLengthWithString(mideast_info.getAlternative_phone_number()) >= 6) {
            return true;
        }
        return false;
    }

    /**
     * Only district_text is checked, by raw length; the district id is ignored, unlike isValidCity
     * and isValidState, which accept either the id or the text.
     */
    public boolean isValidDistrict() {
        if (district_text == null || district_text.length() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Passes if either the city id or the city text is non-empty, so a picked id with no typed
     * text still counts.
     */
    public boolean isValidCity() {
        return (city != null && city.length() > 0) || (city_text != null && getNewLengthWithString(city_text) > 0);
    }

    /**
     * Same rule as isValidCity, applied to the province id and province_text.
     */
    public boolean isValidState() {
        return (province != null && province.length() > 0) || (province_text != null && getNewLengthWithString(province_text) > 0);
    }

    /**
     * Only the first address line is required; sign_building is not checked.
     */
    public boolean isValidAddr1() {
        if (address == null || getNewLengthWithString(address) <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns the string length with each character from U+4E00 to U+9FA5 counted twice. The value
     * must be non-null because length() is called at once; every caller in this class checks for
     * null or emptiness first.
     */
    public static int getNewLengthWithString(String value) {
        int lenth = value.length();
        int valueLenth = 0;
        for (int i = 0; i < value.length(); i++) {
            char temp = value.charAt(i);
            // 是中文，长度加1
            if (temp >= 0x4E00 && temp <= 0x9FA5)
                valueLenth++;
        }
        // Adding the raw length last turns the CJK count into the extra weight. For example, "ab"
        // gives 0 + 2 = 2, while "a" followed by one such character gives 1 + 2 = 3.
        valueLenth += lenth;
        return valueLenth;
    }

    /**
     * 邮政编码检测
     */
    public boolean isValidZipCode() {
        if (zipcode == null) {
            return false;
        }
        // After trimming, the value must start with a letter or digit and contain only letters,
        // digits, spaces and hyphens, with at most 9 letters or digits. "12345-6789" passes with
        // 9, "1234567890" fails with 10, and an empty or blank value fails the pattern.
        String newStr = zipcode.trim();
        return newStr.replaceAll("[^(a-zA-Z0-9)]", "").length() <= 9
                && Pattern.matches("^[a-zA-Z0-9][a-zA-Z0-9 -]*$", newStr);
    }

    /**
     * Returns the message left by the last failing isValidBRNumber call on this instance, or an
     * empty string if none has failed.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Type "2" is checked as a CNPJ of at least 14 characters. Every other type, null included, is
     * checked as a CPF of at least 11 characters that must also pass TaxCodeValidator.validateCpf. Lengths count
     * the raw characters. Failures store a message in errorMsg, and a passing check leaves it
     * unchanged.
     */
    public boolean isValidBRNumber() {
        if ("2".equals(tax_code_type)) {
            if (TextUtils.isEmpty(tax_code_value) || tax_code_value.length() < 14) {
               errorMsg = VovaUIUtil.INSTANCE.getString(R.string.app_edit_address_CNPJ_number_tip);
                return false;
            } else {
                return true;
            }
        } else {
            if (TextUtils.isEmpty(tax_code_value) || tax_code_value.length() < 11) {
                errorMsg = VovaUIUtil.INSTANCE.getString(R.string.app_edit_address_CPF_number_tip);
                return false;
            } else if (!TaxCodeValidator.validateCpf(tax_code_value)) {
                errorMsg = VovaUIUtil.INSTANCE.getString(R.string.app_tax_cpf_invalid);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Builds a new bean from a BillingAddress through the setters; district, district_text,
     * mideast_info and order_sn are not copied and stay null. A null address fails at the first
     * getter.
     */
    public static AddAddrBean getAddAddrBean(BillingAddress address) {
        AddAddrBean addAddrBean = new AddAddrBean();
        addAddrBean.setAddress_id(address.getAddress_id());
        addAddrBean.setCountry_text(address.getCountry_text());
        addAddrBean.setConsignee(address.getConsignee());
        addAddrBean.setFirst_name(address.getFirst_name());
        addAddrBean.setLast_name(address.getLast_name());
        addAddrBean.setCountry(address.getCountry_id());
        addAddrBean.setProvince(address.getProvince_id());
        addAddrBean.setProvince_text(address.getProvince_text());
        addAddrBean.setCity(address.getCity_id());
        addAddrBean.setCity_text(address.getCity_text());
        addAddrBean.setAddress(address.getAddress());
        addAddrBean.setSign_building(address.getSign_building());
        addAddrBean.setTax_code_type(address.getTax_code_type());
        addAddrBean.setTax_code_value(address.getTax_code_value());
        addAddrBean.setZipcode(address.getZip_code());
        addAddrBean.setTel(address.getTel());
        // Which setSetDefault overload runs depends on the type is_default() returns; the String
        // form maps missing or non-numeric text to 0.
        addAddrBean.setSet_default(address.is_default());
        addAddrBean.setEmail(address.getEmail());
        return addAddrBean;
    }
}
