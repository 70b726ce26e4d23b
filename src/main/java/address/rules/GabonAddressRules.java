/*
 * Supplies the address form layout for country code "GA" through one shared INSTANCE. getFields
 * lists the fields and getCountryCode returns the matching code. Only constants are held.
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
public final class GabonAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final GabonAddressRules INSTANCE = new GabonAddressRules();

    @NonNull
    public static final String countryCode = "GA";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // Three fields with no postal code entry. Only AddressLine1 and Locality, labelled City,
        // are flagged true. A fresh list and fresh field objects are created on each call.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null))});
    }

    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
