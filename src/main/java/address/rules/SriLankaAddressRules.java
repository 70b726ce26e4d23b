/*
 * Supplies the address form layout for country code "LK" through one shared INSTANCE. getFields
 * gives the fields and getCountryCode names their code. Only constants are held, so no setup or
 * call order is needed.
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
public final class SriLankaAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final SriLankaAddressRules INSTANCE = new SriLankaAddressRules();

    @NonNull
    public static final String countryCode = "LK";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // The order is AddressLine1, AddressLine2, Locality labelled City, then PostalCode
        // labelled Postal. The flag is true only for AddressLine1 and Locality. Each call returns
        // a new list.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null)), new AddressField(FieldType.PostalCode, false, new FieldLabel(false, null, FieldLabelType.Postal, 2, null))});
    }

    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
