/*
 * Supplies the address form layout for country code "MZ" through one shared INSTANCE. getFields
 * lists five fields and getCountryCode returns the code they apply to. The class has only
 * constants.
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
public final class MozambiqueAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final MozambiqueAddressRules INSTANCE = new MozambiqueAddressRules();

    @NonNull
    public static final String countryCode = "MZ";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // The order is the two address lines, PostalCode labelled Postal, Locality labelled City,
        // then AdministrativeArea labelled Province. Only AddressLine1 and Locality carry a true
        // flag. Each call builds new objects.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.PostalCode, false, new FieldLabel(false, null, FieldLabelType.Postal, 2, null)), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null)), new AddressField(FieldType.AdministrativeArea, false, new FieldLabel(false, null, FieldLabelType.Province, 2, null))});
    }

    /**
     * Returns the countryCode constant, matching the static field.
     */
    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
