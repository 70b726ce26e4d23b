/*
 * Supplies the address form layout for country code "TA" through one shared INSTANCE. getFields
 * lists the fields and getCountryCode returns that code. The class keeps only constants, so
 * callers need no setup.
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
public final class TaAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final TaAddressRules INSTANCE = new TaAddressRules();

    @NonNull
    public static final String countryCode = "TA";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // Four fields: the two address lines, then Locality labelled City and PostalCode labelled
        // Postal. Only AddressLine1 and Locality are flagged true. The address lines pass null for
        // their label.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null)), new AddressField(FieldType.PostalCode, false, new FieldLabel(false, null, FieldLabelType.Postal, 2, null))});
    }

    /**
     * Returns the countryCode constant unchanged.
     */
    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
