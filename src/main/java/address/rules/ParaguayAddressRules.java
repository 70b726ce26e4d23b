/*
 * Supplies the address form layout for country code "PY" through one shared INSTANCE. getFields
 * gives the fields and getCountryCode the matching code. Only constants are held, so call order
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
public final class ParaguayAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final ParaguayAddressRules INSTANCE = new ParaguayAddressRules();

    @NonNull
    public static final String countryCode = "PY";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // PostalCode, labelled Postal and flagged false, comes before Locality, labelled City and
        // flagged true. AddressLine1 is flagged true and AddressLine2 false. The address lines
        // pass null for their label.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.PostalCode, false, new FieldLabel(false, null, FieldLabelType.Postal, 2, null)), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null))});
    }

    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
