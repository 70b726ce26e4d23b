/*
 * Supplies the address form layout for country code "TC" through one shared INSTANCE. getFields
 * gives the fields and getCountryCode gives the code they apply to. Only constants are held.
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
public final class TurksAndCaicosAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final TurksAndCaicosAddressRules INSTANCE = new TurksAndCaicosAddressRules();

    @NonNull
    public static final String countryCode = "TC";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // Locality, labelled City, comes before PostalCode, labelled Postal. Unlike the Bangladesh
        // or Sri Lanka layouts with the same order, PostalCode is flagged true here. All fields
        // except AddressLine2 are true.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null)), new AddressField(FieldType.PostalCode, true, new FieldLabel(false, null, FieldLabelType.Postal, 2, null))});
    }

    /**
     * Returns the same value as the static countryCode field.
     */
    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
