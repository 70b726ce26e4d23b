/*
 * Supplies the address form layout for country code "VN" through one shared INSTANCE. getFields
 * returns five fields and getCountryCode names their code. Only constants are held, so call order
 * does not matter.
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
public final class VietnamAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final VietnamAddressRules INSTANCE = new VietnamAddressRules();

    @NonNull
    public static final String countryCode = "VN";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // The order is the two address lines, Locality labelled City, AdministrativeArea labelled
        // Province, then PostalCode labelled Postal. Only AddressLine1 and Locality carry a true
        // flag, so the area and postal code are flagged false.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null)), new AddressField(FieldType.AdministrativeArea, false, new FieldLabel(false, null, FieldLabelType.Province, 2, null)), new AddressField(FieldType.PostalCode, false, new FieldLabel(false, null, FieldLabelType.Postal, 2, null))});
    }

    /**
     * Returns the static countryCode constant.
     */
    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
