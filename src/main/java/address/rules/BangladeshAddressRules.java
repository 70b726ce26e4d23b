/*
 * Supplies the address form layout for country code "BD" through one shared INSTANCE, pairing the
 * field list from getFields with the code from getCountryCode. The class holds only constants, so
 * no setup or call order is needed.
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
public final class BangladeshAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final BangladeshAddressRules INSTANCE = new BangladeshAddressRules();

    @NonNull
    public static final String countryCode = "BD";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // The order is AddressLine1, AddressLine2, Locality labelled City, then PostalCode
        // labelled Postal. The flag is true only for AddressLine1 and Locality. Each call builds a
        // new list.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null)), new AddressField(FieldType.PostalCode, false, new FieldLabel(false, null, FieldLabelType.Postal, 2, null))});
    }

    /**
     * Returns the same static constant that callers can also read directly.
     */
    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
