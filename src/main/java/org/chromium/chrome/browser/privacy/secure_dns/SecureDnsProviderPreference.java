/*
 * Renders a secure DNS setting as one preference whose bound views mirror a single DnsConfig value
 * holding a URL, a secure flag and a validated flag. Radio changes, spinner selections and URL
 * edits each build a candidate config, offer it through callChangeListener, adopt it if accepted,
 * and call updateViews, which pushes mConfig back into the radios, spinner, summary and URL field.
 * Spinner entry 0 is a custom-URL entry backed by the text field; later entries are providers.
 * Edits to the URL field post mValidator one second later, cancelling any pending post.
 */
package org.chromium.chrome.browser.privacy.secure_dns;

import J.N;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;

import org.chromium.chrome.R;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescription;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescriptionLayout;

import unnamed.DnsConfig;
import unnamed.DnsProvider;
import unnamed.DnsProviderList;
import unnamed.DnsValidator;

public class SecureDnsProviderPreference extends Preference
        implements RadioGroup.OnCheckedChangeListener,
                AdapterView.OnItemSelectedListener,
                TextWatcher {
    public RadioButtonWithDescriptionLayout mRadioGroup;
    public RadioButtonWithDescription mInsecureRadio;
    public RadioButtonWithDescription mSecureRadio;
    public Spinner mProviderSpinner;
    public TextView mSummaryText;
    public EditText mUrlEditText;
    public TextInputLayout mUrlInputLayout;
    /**
     * Constructor order is (url, secure, validated), so this starts as an empty URL, insecure and
     * unvalidated; the listeners only ever replace it with a new instance.
     */
    public DnsConfig mConfig = new DnsConfig("", false, false);
    public final DnsValidator mValidator;
    /**
     * Backing list for the spinner adapter: index 0 is the custom entry, indices 1 onward are the
     * shuffled providers.
     */
    public final ArrayList mProviders;
    public final String mSummaryTemplate;
    public final String mErrorMessage;
    public final String mHintText;

    public SecureDnsProviderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        DnsValidator validator = new DnsValidator();
        validator.preference = this;
        mValidator = validator;
        setLayoutResource(R.layout.secure_dns_provider_preference);
        mSummaryTemplate = context.getString(R.string.secure_dns_provider_summary);
        mErrorMessage = context.getString(R.string.secure_dns_error);
        mHintText = context.getString(R.string.secure_dns_hint);

        ArrayList providers = DnsProviderList.getProviders();
        ArrayList list = new ArrayList<>(providers.size() + 1);

        // Entry 0 gets empty strings besides its label, and findSelectedProviderIndex skips it, so
        // it is the fallback for any URL that matches no provider.
        list.add(
                new DnsProvider(
                        context.getString(R.string.sharing_hub_screenshot_label), "", ""));
        // Shuffles the list returned by getProviders in place, so provider order after the custom
        // entry can differ between instances.
        Collections.shuffle(providers);
        list.addAll(providers);
        mProviders = list;
    }

    /**
     * Scans positions from 1 and returns the first provider whose url equals mConfig.url, else 0;
     * an empty URL or a typed URL not in the list both give 0, the custom entry.
     */
    public final int findSelectedProviderIndex() {
        for (int i = 1; i < mProviderSpinner.getCount(); i++) {
            if (((DnsProvider) mProviderSpinner.getItemAtPosition(i)).url.equals(mConfig.url)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Does nothing until onBindViewHolder has set the views. Each widget is changed only when it
     * disagrees with mConfig, which keeps setSelection and setText from feeding repeated changes
     * back into the listeners.
     */
    public final void updateViews() {
        if (mRadioGroup == null) {
            return;
        }

        if (mSecureRadio.r.isChecked() != mConfig.secure) {
            mSecureRadio.h(mConfig.secure);
        }

        if (mInsecureRadio.r.isChecked() != !mConfig.secure) {
            mInsecureRadio.h(!mConfig.secure);
        }

        // Selection follows the URL: a known provider URL selects that provider, anything else
        // selects the custom entry.
        int selectedProviderIndex = findSelectedProviderIndex();
        if (mProviderSpinner.getSelectedItemPosition() != selectedProviderIndex) {
            mProviderSpinner.setSelection(selectedProviderIndex);
        }
        if (mConfig.secure) {
            mProviderSpinner.setVisibility(View.VISIBLE);
            // A provider is chosen, so its name fills "$1" in the template, e.g. "Using $1" with
            // name "Foo" becomes "Using Foo", parsed as HTML.
            if (selectedProviderIndex > 0) {
                mSummaryText.setText(
                        Html.fromHtml(
                                mSummaryTemplate.replace(
                                        "$1",
                                        ((DnsProvider) mProviderSpinner.getSelectedItem()).name)));
                mSummaryText.setVisibility(View.VISIBLE);
                mUrlInputLayout.setVisibility(View.GONE);
            } else {
                // setText fires afterTextChanged, which copies the text into mConfig.url when
                // accepted, so the following pass finds them equal and leaves the field alone.
                if (!mUrlEditText.getText().toString().equals(mConfig.url)) {
                    mUrlEditText.setText(mConfig.url);
                    mUrlEditText.removeCallbacks(mValidator);
                    if (mConfig.secure) {
                        mUrlEditText.requestFocus();
                        mUrlEditText.postDelayed(mValidator, 1000);
                    }
                }
                boolean isEmpty = !(mConfig.validated || "https://".startsWith(mConfig.url));
                mUrlInputLayout.setError(isEmpty ? mErrorMessage : null);
                mUrlInputLayout.setVisibility(View.VISIBLE);
                mSummaryText.setVisibility(View.GONE);
            }
        } else {
            mProviderSpinner.setVisibility(View.GONE);
            mSummaryText.setVisibility(View.GONE);
            mUrlInputLayout.setVisibility(View.GONE);
        }

        // Passes the validation state to native code.
        N.VZ(5, mConfig.validated);
    }

    /**
     * Views are looked up again on every bind, this object is attached as spinner and text
     * listener, and updateViews then shows mConfig in the fresh views.
     */
    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        mRadioGroup =
                (RadioButtonWithDescriptionLayout)
                        holder.findViewById(R.id.secure_dns_mode_options);
        mRadioGroup.r = this;
        mInsecureRadio =
                (RadioButtonWithDescription)
                        holder.findViewById(R.id.secure_dns_mode_insecure_button);
        mSecureRadio =
                (RadioButtonWithDescription)
                        holder.findViewById(R.id.secure_dns_mode_secure_button);
        View secureContent = holder.findViewById(R.id.secure_dns_mode_secure_content);
        mProviderSpinner = secureContent.findViewById(R.id.secure_dns_mode_provider_selection);
        mProviderSpinner.setOnItemSelectedListener(this);
        Context context = secureContent.getContext();
        ArrayAdapter adapter =
                new ArrayAdapter(
                        context, R.layout.spinner_item, mProviders);
        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        mProviderSpinner.setAdapter(adapter);
        mSummaryText =
                secureContent.findViewById(R.id.secure_dns_mode_provider_selection_details);
        mSummaryText.setMovementMethod(LinkMovementMethod.getInstance());
        mUrlEditText = secureContent.findViewById(R.id.secure_dns_mode_provider_url_input);
        mUrlEditText.addTextChangedListener(this);
        mUrlEditText.setRawInputType(InputType.TYPE_TEXT_VARIATION_URI);
        mUrlInputLayout =
                (TextInputLayout) secureContent.findViewById(R.id.secure_dns_mode_provider_url);

        mRadioGroup.a(secureContent, mSecureRadio);

        updateViews();
    }

    /**
     * An unchanged flag returns early, so radio toggles made by updateViews are ignored. A
     * rejected change still calls updateViews, which restores the radio matching the old mConfig.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        boolean newSecureValue;
        if (checkedId == R.id.secure_dns_mode_secure_button) {
            newSecureValue = true;
        } else {
            newSecureValue = false;
        }

        if (mConfig.secure == newSecureValue) {
            return;
        }

        DnsConfig newConfig = new DnsConfig(mConfig.url, newSecureValue, mConfig.validated);
        if (callChangeListener(newConfig)) {
            if (!newConfig.equals(mConfig)) {
                mConfig = newConfig;
                updateViews();
            }
        } else {
            updateViews();
        }
    }

    /**
     * Returns early when position already matches mConfig.url, which covers setSelection from
     * updateViews. Choosing entry 0 copies its empty URL: with a provider at index 2 selected,
     * picking 0 sets url to "", and updateViews shows an empty custom field with no error.
     */
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (findSelectedProviderIndex() == position) {
            return;
        }

        DnsProvider provider = (DnsProvider) parent.getItemAtPosition(position);
        DnsConfig newConfig = new DnsConfig(provider.url, mConfig.secure, mConfig.validated);
        if (callChangeListener(newConfig)) {
            if (!newConfig.equals(mConfig)) {
                mConfig = newConfig;
                updateViews();
            }
        } else {
            updateViews();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * The validated flag carries over from the previous URL. Every edit, accepted or not,
     * reschedules mValidator one second out, so it runs only after a second with no further edits.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        DnsConfig newConfig = new DnsConfig(s.toString(), mConfig.secure, mConfig.validated);
        if (callChangeListener(newConfig)) {
            if (!newConfig.equals(mConfig)) {
                mConfig = newConfig;
                updateViews();
            }
        } else {
            updateViews();
        }
        mUrlEditText.removeCallbacks(mValidator);
        mUrlEditText.postDelayed(mValidator, 1000);
    }
}
