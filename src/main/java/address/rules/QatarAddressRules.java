/*
 * Supplies the address form layout for country code "QA" through one shared INSTANCE. getFields
 * lists the fields and getCountryCode returns the code. The class keeps only constants.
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
public final class QatarAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final QatarAddressRules INSTANCE = new QatarAddressRules();

    @NonNull
    public static final String countryCode = "QA";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // Three fields and no postal code entry. AddressLine1 and Locality, labelled City, are
        // flagged true and AddressLine2 is flagged false. A new list is built on every call.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null))});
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
