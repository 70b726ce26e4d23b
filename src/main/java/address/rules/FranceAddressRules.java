/*
 * Supplies the address form layout for country code "FR" through a single shared INSTANCE.
 * getFields and getCountryCode together tell callers which fields apply and to which code. No
 * mutable state is kept.
 */
package address.rules;

import androidx.compose.runtime.internal.StabilityInferred;
import annotations.NonNull;
import java.util.List;
import kotlin.collections.CollectionsKt;
import symbols.AddressField;
import symbols.AddressFormat;
import symbols.FieldLabel;
import symbols.FieldLabelType;
import symbols.FieldType;

@StabilityInferred(parameters = 1)
public final class FranceAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final FranceAddressRules INSTANCE = new FranceAddressRules();

    @NonNull
    public static final String countryCode = "FR";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // PostalCode comes before Locality here. Every field except AddressLine2 carries a true
        // flag, so the postal code is flagged unlike the Bangladesh, Israel or Vietnam layouts.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.PostalCode, true, new FieldLabel(false, null, FieldLabelType.Postal, 2, null)), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null))});
    }

    /**
     * Reads back the countryCode constant, so instance and static access agree.
     */
    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
