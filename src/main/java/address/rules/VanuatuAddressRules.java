/*
 * Supplies the address form layout for country code "VU" through one shared INSTANCE. getFields
 * lists the fields and getCountryCode returns the code. The class holds only constants.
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
public final class VanuatuAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final VanuatuAddressRules INSTANCE = new VanuatuAddressRules();

    @NonNull
    public static final String countryCode = "VU";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // Three fields with no postal code entry. AddressLine1 and Locality, labelled City, carry
        // a true flag and AddressLine2 a false one. A fresh list is created on each call.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null))});
    }

    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
