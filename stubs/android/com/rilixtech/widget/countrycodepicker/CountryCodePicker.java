// Stand-in for CountryCodePicker (not served by the registry): a text view holding a country
// (region + dialling code, shown as "+20"); a tap opens a list of libphonenumber's regions, and
// isValid() checks the registered number field with libphonenumber for the selected region.
// Java so that Kotlin callers can use both isValid() and .isValid.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends AppCompatTextView {
    private static final String UNKNOWN_REGION = "ZZ";
    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    private String region;
    private TextView numberView;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub reads no XML attributes, unlike the library, whose layout attributes can set
        // the default country; here the first region comes from the device locale, or US when that
        // region is not supported.
        String country = Locale.getDefault().getCountry().toUpperCase(Locale.ROOT);
        selectRegion(util.getSupportedRegions().contains(country) ? country : "US");
        setOnClickListener(v -> showRegionList());
    }

    /** The number field whose text isValid() checks. */
    public void registerPhoneNumberTextView(TextView textView) {
        numberView = textView;
    }

    /** Selects the first region that uses this dialling code; an unknown code changes nothing. */
    public void setCountryForPhoneCode(int phoneCode) {
        String found = util.getRegionCodeForCountryCode(phoneCode);
        if (!UNKNOWN_REGION.equals(found)) selectRegion(found);
    }

    /** True when the registered field holds a valid number of the selected region. */
    public boolean isValid() {
        if (numberView == null) return false;
        try {
            Phonenumber.PhoneNumber number = util.parse(numberView.getText().toString(), region);
            return util.isValidNumberForRegion(number, region);
        } catch (NumberParseException e) {
            return false;
        }
    }

    /** The dialling code without the plus, e.g. "20". */
    public String getSelectedCountryCode() {
        return String.valueOf(util.getCountryCodeForRegion(region));
    }

    /** The dialling code with the plus, e.g. "+20". */
    public String getSelectedCountryCodeWithPlus() {
        return "+" + getSelectedCountryCode();
    }

    /** The ISO region code, e.g. "EG". */
    public String getSelectedCountryNameCode() {
        return region;
    }

    private void selectRegion(String regionCode) {
        region = regionCode;
        setText(getSelectedCountryCodeWithPlus());
    }

    private void showRegionList() {
        final List<String> regions = new ArrayList<>(util.getSupportedRegions());
        Collections.sort(regions, (a, b) -> displayName(a).compareToIgnoreCase(displayName(b)));
        String[] labels = new String[regions.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = displayName(regions.get(i)) + " (+" + util.getCountryCodeForRegion(regions.get(i)) + ")";
        }
        // The list here is a plain dialog of names and codes, without the library's flags or
        // search box.
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> selectRegion(regions.get(which)))
                .show();
    }

    private static String displayName(String regionCode) {
        return new Locale("", regionCode).getDisplayCountry();
    }
}
