/*
 * Supplies one fixed set of default values for a payment sheet, all built once in the static
 * initializer when the class is first used. The instance getters on the shared INSTANCE return
 * those static fields directly. Each call therefore hands back the same object, and no copy is
 * made. The list defaults are empty read-only lists, and several optional defaults are plain null,
 * so callers must treat an empty list or a null as "not configured".
 */
package ui.paymentsheet;

import android.content.res.ColorStateList;

import androidx.compose.runtime.internal.StabilityInferred;

import com.stripe.android.paymentsheet.u1_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import mr.k_2;

@StabilityInferred(parameters = 0)
public final class PaymentSheetDefaults {
    public static final int BITMASK;
    /**
     * These boolean constants are compile-time constants. Java inlines their values into any class
     * compiled against them, so changing one here takes effect in a caller only after that caller
     * is recompiled.
     */
    public static final boolean IS_CHECKOUT_ENABLED = true;
    public static final boolean IS_COMPACT = false;
    public static final boolean IS_DEBUG_ONLY = false;
    public static final boolean IS_ENABLED_BY_DEFAULT = true;
    public static final boolean IS_SANDBOX = false;
    public static final boolean IS_SAVE_ENABLED = false;

    /**
     * Assigned null and never changed. The matching getter returns null, so every caller needs its
     * own fallback.
     */
    @Nullable
    public static final com.stripe.android.paymentsheet.addresselement.a_2 addressElementConfig = null;

    @NotNull
    public static final u1_2.t_2 addressCollectionMode;

    @NotNull
    public static final List<String> allowedCountries;

    @NotNull
    public static final u1_2.b_2 defaultAppearance;

    @Nullable
    public static final u1_2.m_2 defaultBillingDetails;

    @NotNull
    public static final u1_2.c_2 defaultCustomerConfig;

    @NotNull
    public static final u1_2.d0_2 defaultCustomerState;

    @NotNull
    public static final u1_2.s_2 defaultLinkConfig;

    @NotNull
    public static final u1_2.d_2 defaultPaymentConfig;

    @Nullable
    public static final u1_2.o_2 defaultShippingDetails;

    /**
     * The only instance the shown code creates. All getters are instance methods, so callers reach
     * the defaults through this field.
     */
    @NotNull
    public static final PaymentSheetDefaults INSTANCE;

    @Nullable
    public static final String merchantName = null;

    @NotNull
    public static final List<u1_2.k_2> paymentMethodOrder;

    @Nullable
    public static final u1_2.z_2 paymentMethodConfig = null;

    @NotNull
    public static final List<String> requiredFields;

    @NotNull
    public static final List<k_2> supportedPaymentMethods;

    @NotNull
    public static final u1_2.g_2 themeConfig;

    @Nullable
    public static final ColorStateList tintColorStateList = null;

    @Nullable
    public static final String customerId = null;

    @Nullable
    public static final String customerEmail = null;

    static {
        // The instance is created before any other field is assigned. Nothing here reads a field
        // during construction, so this order is harmless, but a constructor that read these fields
        // would see them unset.
        PaymentSheetDefaults paymentSheetDefaults = new PaymentSheetDefaults();
        INSTANCE = paymentSheetDefaults;
        defaultAppearance = new u1_2.b_2();
        defaultCustomerConfig = new u1_2.c_2(null, null, null, null, 15, null);
        defaultPaymentConfig = new u1_2.d_2(null, null, null, null, false, 31, null);
        defaultBillingDetails = null;
        defaultShippingDetails = null;
        defaultLinkConfig = new u1_2.s_2(null, 1, null);
        // Kotlin's emptyList returns a read-only list. Mutating calls on it throw
        // UnsupportedOperationException, so a caller that needs to add entries must copy the list
        // first.
        allowedCountries = CollectionsKt.emptyList();
        supportedPaymentMethods = CollectionsKt.emptyList();
        requiredFields = CollectionsKt.emptyList();
        addressCollectionMode = u1_2.t_2.Automatic;
        themeConfig = u1_2.g_2.a_2.c;
        paymentMethodOrder = CollectionsKt.emptyList();
        defaultCustomerState = new u1_2.d0_2(false, null, null, 7, null);
        // Assigned last, after every object default has been built.
        BITMASK = 8;
    }

    
    /**
     * Returns the shared static object itself. If that object is mutable, any change a caller
     * makes to it alters the default for every later caller.
     */
    @NotNull
    public final u1_2.b_2 getDefaultAppearance() {
        return defaultAppearance;
    }

    
    @NotNull
    public final u1_2.c_2 getDefaultCustomerConfig() {
        return defaultCustomerConfig;
    }

    
    @NotNull
    public final u1_2.d_2 getDefaultPaymentConfig() {
        return defaultPaymentConfig;
    }

    
    /**
     * Null, because the static initializer sets defaultBillingDetails to null;
     * defaultShippingDetails below is null the same way.
     */
    @Nullable
    public final u1_2.m_2 getDefaultBillingDetails() {
        return defaultBillingDetails;
    }

    
    @Nullable
    public final u1_2.o_2 getDefaultShippingDetails() {
        return defaultShippingDetails;
    }

    
    @NotNull
    public final u1_2.s_2 getDefaultLinkConfig() {
        return defaultLinkConfig;
    }

    
    @NotNull
    public final u1_2.t_2 getAddressCollectionMode() {
        return addressCollectionMode;
    }

    
    @NotNull
    public final List<String> getAllowedCountries() {
        return allowedCountries;
    }

    
    @NotNull
    public final List<k_2> getSupportedPaymentMethods() {
        return supportedPaymentMethods;
    }

    
    @NotNull
    public final List<String> getRequiredFields() {
        return requiredFields;
    }

    
    @NotNull
    public final u1_2.g_2 getThemeConfig() {
        return themeConfig;
    }

    
    @NotNull
    public final List<u1_2.k_2> getPaymentMethodOrder() {
        return paymentMethodOrder;
    }

    
    /**
     * Always null. The field is a final constant initialised to null.
     */
    @Nullable
    public final ColorStateList getTintColorStateList() {
        return tintColorStateList;
    }

    
    @Nullable
    public final String getMerchantName() {
        return merchantName;
    }

    
    @Nullable
    public final String getCustomerId() {
        return customerId;
    }

    
    @Nullable
    public final String getCustomerEmail() {
        return customerEmail;
    }

    
    @Nullable
    public final com.stripe.android.paymentsheet.addresselement.a_2 getAddressElementConfig() {
        return addressElementConfig;
    }

    
    @Nullable
    public final u1_2.z_2 getPaymentMethodConfig() {
        return paymentMethodConfig;
    }

    
    /**
     * Returns the object built from fixed arguments in the static initializer, shared like the
     * other defaults.
     */
    @NotNull
    public final u1_2.d0_2 getDefaultCustomerState() {
        return defaultCustomerState;
    }
}
