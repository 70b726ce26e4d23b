package ui.paymentsheet;

import android.content.res.ColorStateList;

import androidx.compose.runtime.internal.StabilityInferred;

import com.stripe.android.paymentsheet.u1_2;

import ez.l_2;
import ez.m_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import mr.k_2;

/**
 * Kotlin-style object holding default payment sheet values. Every field is final and assigned
 * once, either inline or in the static block.
 */
@StabilityInferred(parameters = 0)
public final class PaymentSheetDefaults {
    public static final int BITMASK;
    public static final boolean IS_CHECKOUT_ENABLED = true;
    public static final boolean IS_COMPACT = false;
    public static final boolean IS_DEBUG_ONLY = false;
    public static final boolean IS_ENABLED_BY_DEFAULT = true;
    public static final boolean IS_SANDBOX = false;
    public static final boolean IS_SAVE_ENABLED = false;

    @m_2
    public static final com.stripe.android.paymentsheet.addresselement.a_2 addressElementConfig = null;

    @l_2
    public static final u1_2.t_2 addressCollectionMode;

    @l_2
    public static final List<String> allowedCountries;

    @l_2
    public static final u1_2.b_2 defaultAppearance;

    @m_2
    public static final u1_2.m_2 defaultBillingDetails;

    @l_2
    public static final u1_2.c_2 defaultCustomerConfig;

    @l_2
    public static final u1_2.d0_2 defaultCustomerState;

    @l_2
    public static final u1_2.s_2 defaultLinkConfig;

    @l_2
    public static final u1_2.d_2 defaultPaymentConfig;

    @m_2
    public static final u1_2.o_2 defaultShippingDetails;

    @l_2
    public static final PaymentSheetDefaults INSTANCE;

    @m_2
    public static final String merchantName = null;

    @l_2
    public static final List<u1_2.k_2> paymentMethodOrder;

    @m_2
    public static final u1_2.z_2 paymentMethodConfig = null;

    @l_2
    public static final List<String> requiredFields;

    @l_2
    public static final List<k_2> supportedPaymentMethods;

    @l_2
    public static final u1_2.g_2 themeConfig;

    @m_2
    public static final ColorStateList tintColorStateList = null;

    @m_2
    public static final String customerId = null;

    @m_2
    public static final String customerEmail = null;

    static {
        // INSTANCE is assigned before the other fields, so any code run from the constructor would
        // still see them unset.
        PaymentSheetDefaults paymentSheetDefaults = new PaymentSheetDefaults();
        INSTANCE = paymentSheetDefaults;
        defaultAppearance = new u1_2.b_2();
        // The trailing 15 and null follow Kotlin's default-argument constructor convention. Each
        // set bit of 15 (binary 1111) makes one of the four leading arguments take its declared
        // default, so the nulls passed here are ignored.
        defaultCustomerConfig = new u1_2.c_2(null, null, null, null, 15, null);
        defaultPaymentConfig = new u1_2.d_2(null, null, null, null, false, 31, null);
        defaultBillingDetails = null;
        defaultShippingDetails = null;
        defaultLinkConfig = new u1_2.s_2(null, 1, null);
        // Kotlin's emptyList() is read-only and shared, so callers must copy it before adding
        // entries.
        allowedCountries = CollectionsKt.emptyList();
        supportedPaymentMethods = CollectionsKt.emptyList();
        requiredFields = CollectionsKt.emptyList();
        addressCollectionMode = u1_2.t_2.Automatic;
        themeConfig = u1_2.g_2.a_2.c;
        paymentMethodOrder = CollectionsKt.emptyList();
        defaultCustomerState = new u1_2.d0_2(false, null, null, 7, null);
        BITMASK = 8;
    }

    
    @l_2
    public final u1_2.b_2 getDefaultAppearance() {
        return defaultAppearance;
    }

    
    @l_2
    public final u1_2.c_2 getDefaultCustomerConfig() {
        return defaultCustomerConfig;
    }

    
    @l_2
    public final u1_2.d_2 getDefaultPaymentConfig() {
        return defaultPaymentConfig;
    }

    
    /**
     * Always null here, so callers must handle an absent value.
     */
    @m_2
    public final u1_2.m_2 getDefaultBillingDetails() {
        return defaultBillingDetails;
    }

    
    @m_2
    public final u1_2.o_2 getDefaultShippingDetails() {
        return defaultShippingDetails;
    }

    
    @l_2
    public final u1_2.s_2 getDefaultLinkConfig() {
        return defaultLinkConfig;
    }

    
    @l_2
    public final u1_2.t_2 getAddressCollectionMode() {
        return addressCollectionMode;
    }

    
    @l_2
    public final List<String> getAllowedCountries() {
        return allowedCountries;
    }

    
    @l_2
    public final List<k_2> getSupportedPaymentMethods() {
        return supportedPaymentMethods;
    }

    
    @l_2
    public final List<String> getRequiredFields() {
        return requiredFields;
    }

    
    @l_2
    public final u1_2.g_2 getThemeConfig() {
        return themeConfig;
    }

    
    @l_2
    public final List<u1_2.k_2> getPaymentMethodOrder() {
        return paymentMethodOrder;
    }

    
    @m_2
    public final ColorStateList getTintColorStateList() {
        return tintColorStateList;
    }

    
    @m_2
    public final String getMerchantName() {
        return merchantName;
    }

    
    @m_2
    public final String getCustomerId() {
        return customerId;
    }

    
    @m_2
    public final String getCustomerEmail() {
        return customerEmail;
    }

    
    @m_2
    public final com.stripe.android.paymentsheet.addresselement.a_2 getAddressElementConfig() {
        return addressElementConfig;
    }

    
    @m_2
    public final u1_2.z_2 getPaymentMethodConfig() {
        return paymentMethodConfig;
    }

    
    @l_2
    public final u1_2.d0_2 getDefaultCustomerState() {
        return defaultCustomerState;
    }
}
