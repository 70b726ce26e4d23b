/*
 * Supplies the address form layout for country code "MY" through one shared INSTANCE. getFields
 * returns six fields and getCountryCode names the code. Only constants are held, so there is no
 * required call order.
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
public final class MalaysiaAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final MalaysiaAddressRules INSTANCE = new MalaysiaAddressRules();

    @NonNull
    public static final String countryCode = "MY";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // After the address lines come DependentLocality labelled VillageTownship, PostalCode
        // labelled Postal, Locality labelled City and AdministrativeArea labelled State. The flag
        // is true for AddressLine1, PostalCode and Locality, and false for the rest.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.DependentLocality, false, new FieldLabel(false, null, FieldLabelType.VillageTownship, 2, null)), new AddressField(FieldType.PostalCode, true, new FieldLabel(false, null, FieldLabelType.Postal, 2, null)), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null)), new AddressField(FieldType.AdministrativeArea, false, new FieldLabel(false, null, FieldLabelType.State, 2, null))});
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
